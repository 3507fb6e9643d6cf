package unnamed;

/**
 * A connection that can send a ping frame.
 */
public interface MultiplexedConnection {
    void writePing(boolean reply, int payload1, int payload2);
}
