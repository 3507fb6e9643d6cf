package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface DnsResolver {

    List<InetAddress> lookup(String hostname) throws UnknownHostException;
    /**
     * Default resolver that delegates each lookup to SystemAddressLookup.lookup.
     */
    DnsResolver SYSTEM = SystemAddressLookup::lookup;
}
