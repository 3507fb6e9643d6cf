package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public interface DnsResolver {

    List<InetAddress> lookup(String hostname) throws UnknownHostException;
    /**
     * Default resolver that delegates each lookup to the system resolver (OkHttp's Dns.SYSTEM).
     */
    DnsResolver SYSTEM = Dns.SYSTEM::lookup;
}
