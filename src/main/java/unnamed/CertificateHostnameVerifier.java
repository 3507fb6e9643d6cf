package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public boolean verify(String s, SSLSession sSLSession) {
        try {
            // Only the first peer certificate is checked. An unverified session throws
            // SSLPeerUnverifiedException, an SSLException, which gives false.
            return verifyHostname(s, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String s, X509Certificate x509Certificate) {
        if (Util.verifyAsIpAddress(s)) {
            // IP addresses are matched against the IP address entries (type 7).
            Iterator it = getSubjectAltNamesOfType(x509Certificate, 7).iterator();
            while (it.hasNext()) {
                // Compared ignoring case, so hex digits in IPv6 text match in either case.
                if (s.equalsIgnoreCase((String) it.next())) {
                    return true;
                }
            }
        } else {
            // Host names are matched against the DNS name entries (type 2), allowing a leading wildcard label.
            String lowerCase = s.toLowerCase(Locale.US);
            Iterator it2 = getSubjectAltNamesOfType(x509Certificate, 2).iterator();
            while (it2.hasNext()) {
                String str = (String) it2.next();
                // Empty names, names starting with a dot and names ending in two dots are skipped,
                // both for the host and for the certificate entry.
                if (lowerCase != null && lowerCase.length() != 0 && !lowerCase.startsWith(".") && !lowerCase.endsWith("..") && str != null && str.length() != 0 && !str.startsWith(".") && !str.endsWith("..")) {
                    // A trailing dot is added so that "example.com" and "example.com." compare
                    // equal. The host keeps that dot for later entries.
                    if (!lowerCase.endsWith(".")) {
                        lowerCase = lowerCase + ".";
                    }
                    if (!str.endsWith(".")) {
                        str = str + ".";
                    }
                    String lowerCase2 = str.toLowerCase(Locale.US);
                    if (!lowerCase2.contains("*")) {
                        if (lowerCase.equals(lowerCase2)) {
                            return true;
                        }
                    } else if (lowerCase2.startsWith("*.") && lowerCase2.indexOf(42, 1) == -1 && lowerCase.length() >= lowerCase2.length() && !"*.".equals(lowerCase2)) {
                        String substring = lowerCase2.substring(1);
                        if (lowerCase.endsWith(substring)) {
                            int length = lowerCase.length() - substring.length();
                            // The part covered by '*' must contain no dot: "*.example.com" matches
                            // "a.example.com" but not "a.b.example.com".
                            if (length <= 0 || lowerCase.lastIndexOf(46, length - 1) == -1) {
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
     * IP address entries come first, then DNS names.
     */
    public static List<String> getSubjectAltNames(X509Certificate x509Certificate) {
        List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
        List subjectAltNamesOfType2 = getSubjectAltNamesOfType(x509Certificate, 2);
        ArrayList arrayList = new ArrayList(subjectAltNamesOfType.size() + subjectAltNamesOfType2.size());
        arrayList.addAll(subjectAltNamesOfType);
        arrayList.addAll(subjectAltNamesOfType2);
        return arrayList;
    }

    /**
     * Type 2 is dNSName and type 7 is iPAddress in X.509 GeneralName. Malformed entries are
     * skipped, and a parse failure gives an empty list, which means no match.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate x509Certificate, int i) {
        Object obj;
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                if (list != null) {
                    if (list.size() >= 2) {
                        Object obj2 = list.get(0);
                        if (obj2 != null && ((Integer) obj2).intValue() == i && (obj = list.get(1)) != null) {
                            arrayList.add((String) obj);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }
}
