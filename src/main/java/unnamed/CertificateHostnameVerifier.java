/*
 * Checks a TLS peer certificate against a requested host using the certificate's subject
 * alternative names. verify passes the first peer certificate to verifyHostname, which matches IP
 * literals against IP entries (type 7) and other hosts against DNS entries (type 2), with one
 * leading wildcard label allowed.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // The first peer certificate is the peer's own; an SSLException from
            // getPeerCertificates makes the check return false instead of throwing.
            return verifyHostname(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String host, X509Certificate certificate) {
        if (Util.verifyAsIpAddress(host)) {
            // IP addresses are matched against the IP address entries (type 7).
            for (String ipAddress : getSubjectAltNamesOfType(certificate, 7)) {
                if (host.equalsIgnoreCase(ipAddress)) {
                    return true;
                }
            }
        } else {
            // Host names are matched against the DNS name entries (type 2), allowing a leading wildcard label.
            String lowerHost = host.toLowerCase(Locale.US);
            for (String pattern : getSubjectAltNamesOfType(certificate, 2)) {
                // Empty names, names that start with a dot and names that end with two dots are
                // skipped, on both the host side and the pattern side.
                if (lowerHost != null && lowerHost.length() != 0 && !lowerHost.startsWith(".") && !lowerHost.endsWith("..") && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                    // Both sides get a trailing dot, so forms such as "a.b" and "a.b." compare as
                    // equal.
                    if (!lowerHost.endsWith(".")) {
                        lowerHost = lowerHost + ".";
                    }
                    if (!pattern.endsWith(".")) {
                        pattern = pattern + ".";
                    }
                    String lowerPattern = pattern.toLowerCase(Locale.US);
                    if (!lowerPattern.contains("*")) {
                        if (lowerHost.equals(lowerPattern)) {
                            return true;
                        }
                    } else if (lowerPattern.startsWith("*.") && lowerPattern.indexOf('*', 1) == -1 && lowerHost.length() >= lowerPattern.length() && !"*.".equals(lowerPattern)) {
                        String substring = lowerPattern.substring(1);
                        if (lowerHost.endsWith(substring)) {
                            // For the pattern "*.b.c." the suffix is ".b.c.": the host "a.b.c."
                            // leaves "a", which has no dot, so it matches; "x.a.b.c." leaves
                            // "x.a", which has a dot, so it fails.
                            int length = lowerHost.length() - substring.length();
                            if (length <= 0 || lowerHost.lastIndexOf('.', length - 1) == -1) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the IP address entries first and then the DNS names, with each type kept in the
     * certificate's order.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate) {
        List<String> ipAddresses = getSubjectAltNamesOfType(certificate, 7);
        List<String> dnsNames = getSubjectAltNamesOfType(certificate, 2);
        List<String> names = new ArrayList<>(ipAddresses.size() + dnsNames.size());
        names.addAll(ipAddresses);
        names.addAll(dnsNames);
        return names;
    }

    /**
     * Each entry is a list holding the integer type and then the value; entries that are null,
     * have fewer than two items, or have a null type or value are skipped.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> names = new ArrayList<>();
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                if (list != null) {
                    if (list.size() >= 2) {
                        Object entryType = list.get(0);
                        Object value;
                        if (entryType != null && (Integer) entryType == type && (value = list.get(1)) != null) {
                            names.add((String) value);
                        }
                    }
                }
            }
            return names;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }
}
