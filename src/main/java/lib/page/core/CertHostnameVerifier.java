/*
 * Decides whether a host name is covered by the peer certificate of an SSL session. verify takes
 * the first peer certificate and hands it to verifyHostname. That method compares IP-literal hosts
 * with IP-address subject alternative names, and compares other hosts, lowercased, with DNS
 * alternative names through matchDomain. Only when the certificate lists no DNS alternative names
 * does it fall back to the first CN attribute of the subject DN, parsed inline by walking a
 * DnParser cursor. matchDomain allows one leading "*." wildcard that stands for exactly one label.
 */
package lib.page.core;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Verifies that a host name matches the peer certificate of an SSL session.
 */
public final class CertHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the class holds only static fields, so one object serves every caller.
     */
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    /**
     * GeneralName tag numbers reported by X509Certificate.getSubjectAlternativeNames: 2 for
     * dNSName entries, 7 for iPAddress entries.
     */
    private static final int ALT_DNS_NAME = 2;
    private static final int ALT_IPA_NAME = 7;
    /**
     * Purely syntactic test for an IP literal, applied to the whole host. Text with a colon, made
     * of hex digits, colons and dots, counts as IPv6, and digits and dots alone count as IPv4, so
     * "999.1" also takes the IP path.
     */
    public static final Pattern IP_ADDRESS_PATTERN =
            Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException,
            // when the peer was not verified, so that case yields false.
            Certificate[] certs = session.getPeerCertificates();
            // The peer's own certificate comes first in the chain; the cast throws
            // ClassCastException for a non-X.509 certificate, and that exception is not caught
            // here.
            X509Certificate x509 = (X509Certificate) certs[0];
            return verifyHostname(host, x509);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns true on the first matching name. An IllegalStateException from a malformed subject
     * DN is not caught and reaches the caller, including verify.
     */
    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        boolean hasDns = false;
        // IP hosts are compared as text, ignoring case, with no address normalisation, and never
        // fall back to the CN.
        if (IP_ADDRESS_PATTERN.matcher(hostname).matches()) {
            List<String> ips = getSubjectAltNames(certificate, ALT_IPA_NAME);
            for (int i = 0, size = ips.size(); i < size; i++) {
                if (hostname.equalsIgnoreCase(ips.get(i))) {
                    return true;
                }
            }
        } else {
            // Lowercasing with Locale.US keeps the result independent of the default locale.
            // matchDomain lowercases only the certificate side, so mixed-case hosts match only
            // because of this step.
            hostname = hostname.toLowerCase(Locale.US);
            List<String> dns = getSubjectAltNames(certificate, ALT_DNS_NAME);
            for (int i = 0, size = dns.size(); i < size; i++) {
                if (matchDomain(hostname, dns.get(i))) {
                    return true;
                }
                // Set only after a name has failed to match, so the CN fallback below runs only
                // when the certificate lists no DNS names at all.
                hasDns = true;
            }

            if (!hasDns) {
                X500Principal principal = certificate.getSubjectX500Principal();
                // Only check the DN if the subjectAlternativeNames don't exist
                DnParser parser = new DnParser(principal);
                // The cursor fields are reset and the DN is copied into a new char array, because
                // the value parsers below write unescaped characters back into that array in
                // place.
                parser.pos = 0;
                parser.beg = 0;
                parser.end = 0;
                parser.cur = 0;
                String dn = parser.dn;
                parser.chars = dn.toCharArray();
                String cn = null;
                // A null attribute type means the DN has no more attributes.
                String attributeType = parser.nextAttributeType();
                // The first "cn" attribute of the DN is the one that is matched
                while (attributeType != null) {
                    int length = parser.length;
                    // A type with nothing after it ends the scan without a value.
                    if (parser.pos == length) {
                        break;
                    }
                    String value;
                    char first = parser.chars[parser.pos];
                    // For a quoted value, characters up to the closing quote are compacted toward
                    // the front, with escapes resolved through readEscapedChar; an unterminated
                    // quote throws.
                    if (first == '"') {
                        // quoted value
                        parser.pos++;
                        parser.beg = parser.pos;
                        parser.end = parser.pos;
                        while (true) {
                            if (parser.pos == length) {
                                throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                            }
                            char current = parser.chars[parser.pos];
                            if (current == '"') {
                                parser.pos++;
                                // Spaces after the closing quote are skipped so the separator
                                // check below sees the next comma, semicolon or plus.
                                while (parser.pos < length && parser.chars[parser.pos] == ' ') {
                                    parser.pos++;
                                }
                                value = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            if (current == '\\') {
                                // The write index end starts at pos and advances with it, so the
                                // write lands on a position that has already been read.
                                parser.chars[parser.end] = parser.readEscapedChar();
                            } else {
                                parser.chars[parser.end] = current;
                            }
                            parser.pos++;
                            parser.end++;
                        }
                    } else if (first == '#') {
                        // hex encoded value
                        if (parser.pos + 4 >= length) {
                            throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                        }
                        parser.beg = parser.pos;
                        parser.pos++;
                        while (true) {
                            int p = parser.pos;
                            if (p != length) {
                                char current = parser.chars[p];
                                if (current != '+' && current != ',' && current != ';') {
                                    if (current == ' ') {
                                        parser.end = p;
                                        parser.pos = p + 1;
                                        while (parser.pos < length && parser.chars[parser.pos] == ' ') {
                                            parser.pos++;
                                        }
                                        break;
                                    }
                                    if (current >= 'A' && current <= 'F') {
                                        // Adding 32 maps 'A'..'F' to 'a'..'f' in place, so the
                                        // returned value is lowercase hex.
                                        parser.chars[p] = (char) (current + 32);
                                    }
                                    parser.pos = p + 1;
                                    continue;
                                }
                            }
                            parser.end = p;
                            break;
                        }
                        int hexLength = parser.end - parser.beg;
                        // hexLength counts the '#', so it must be odd and at least 5: a '#'
                        // followed by an even number of hex digits, at least four. For "#0403" it
                        // is 5, which gives two bytes.
                        if (hexLength < 5 || (hexLength & 1) == 0) {
                            throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                        }
                        // decoded only to validate the hex digits
                        byte[] bytes = new byte[hexLength / 2];
                        for (int i = 0, p = parser.beg + 1; i < bytes.length; i++, p += 2) {
                            bytes[i] = (byte) parser.readByte(p);
                        }
                        // The value kept is the '#' and hex text itself, not the decoded bytes.
                        value = new String(parser.chars, parser.beg, hexLength);
                    } else if (first != '+' && first != ',' && first != ';') {
                        // plain value, trailing spaces are stripped
                        parser.beg = parser.pos;
                        parser.end = parser.pos;
                        while (true) {
                            if (parser.pos >= length) {
                                value = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            char current = parser.chars[parser.pos];
                            if (current == ' ') {
                                // cur marks where this run of spaces begins in the output; if the
                                // run is followed by the end or a separator, the value is cut at
                                // cur. For "a b ," cur is 3 at the last space, giving "a b".
                                parser.cur = parser.end;
                                parser.pos++;
                                parser.chars[parser.end++] = ' ';
                                while (parser.pos < length && parser.chars[parser.pos] == ' ') {
                                    parser.chars[parser.end++] = ' ';
                                    parser.pos++;
                                }
                                if (parser.pos == length || parser.chars[parser.pos] == ','
                                        || parser.chars[parser.pos] == '+' || parser.chars[parser.pos] == ';') {
                                    value = new String(parser.chars, parser.beg, parser.cur - parser.beg);
                                    break;
                                }
                                continue;
                            }
                            if (current == ';' || current == '+' || current == ',') {
                                value = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            if (current == '\\') {
                                // The escape is resolved by readEscapedChar and written at end;
                                // end never runs ahead of pos, so text not yet read is not
                                // overwritten.
                                parser.chars[parser.end++] = parser.readEscapedChar();
                                parser.pos++;
                                continue;
                            }
                            parser.chars[parser.end++] = current;
                            parser.pos++;
                        }
                    } else {
                        // A separator right after the attribute type gives an empty value.
                        value = "";
                    }
                    // Attribute names compare case-insensitively and the first CN wins; any later
                    // CN is ignored.
                    if ("cn".equalsIgnoreCase(attributeType)) {
                        cn = value;
                        break;
                    }
                    if (parser.pos >= parser.length) {
                        break;
                    }
                    // After a value the cursor must sit on a separator; anything else throws.
                    char separator = parser.chars[parser.pos];
                    if (separator != ',' && separator != ';' && separator != '+') {
                        throw new IllegalStateException("Malformed DN: ".concat(dn));
                    }
                    parser.pos++;
                    attributeType = parser.nextAttributeType();
                    // A trailing separator with no attribute after it makes the DN malformed.
                    if (attributeType == null) {
                        throw new IllegalStateException("Malformed DN: ".concat(dn));
                    }
                }
                if (cn != null) {
                    // The CN is matched with the same wildcard rules as DNS names.
                    return matchDomain(hostname, cn);
                }
            }
        }
        // Reached when no IP name matched, when DNS names existed but none matched, or when the DN
        // has no CN.
        return false;
    }

    /**
     * Host and pattern are each rejected when null, empty, starting with a dot or ending in two
     * dots.
     */
    public static boolean matchDomain(String test, String domain) {
        if (test == null || test.length() == 0
                || test.startsWith(".") || test.endsWith("..")) {
            return false;
        }

        if (domain == null || domain.length() == 0
                || domain.startsWith(".") || domain.endsWith("..")) {
            return false;
        }

        // A trailing dot is added to both, so "example.com" and "example.com." compare equal.
        if (!test.endsWith(".")) {
            test += '.';
        }

        if (!domain.endsWith(".")) {
            domain += '.';
        }

        // Only the pattern is lowercased here; test is expected to be lowercase already, as
        // verifyHostname makes it.
        domain = domain.toLowerCase(Locale.US);

        if (!domain.contains("*")) { // contains() uses indexOf()
            return test.equals(domain);
        }

        // *.host.domain.com wildcard
        if (!domain.startsWith("*.") || domain.indexOf('*', 1) != -1) {
            return false;
        }

        // A host shorter than the pattern cannot fill the wildcard.
        if (test.length() < domain.length()) {
            return false;
        }

        // A bare "*" becomes "*." above and must not match every host.
        if ("*.".equals(domain)) {
            return false;
        }

        // Match the last portion
        String suffix = domain.substring(1);
        if (!test.endsWith(suffix)) {
            return false;
        }

        // Check that the first portion does not contain a dot
        int dotIndex = test.length() - suffix.length();
        return dotIndex <= 0 || test.lastIndexOf('.', dotIndex - 1) == -1;
    }

    /**
     * Returns a list of the certificate's subjectAltNames of the specified type. The {@code type}
     * should be one of {@code ALT_DNS_NAME} or {@code ALT_IPA_NAME}. Entries that are null or
     * have fewer than two elements are ignored.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        ArrayList<String> result = new ArrayList<String>();
        try {
            // Each entry is a list whose first element is the Integer tag and whose second is the
            // value, a String for the DNS and IP types.
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                // A certificate without the extension yields an empty list.
                return Collections.emptyList();
            }
            for (Iterator<?> it = subjectAltNames.iterator(); it.hasNext();) {
                List<?> entry = (List<?>) it.next();
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) {
                    continue;
                }
                if (altNameType.intValue() == type) {
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            // An unparsable extension is treated as having no names, so a DNS-name check then
            // falls back to the CN.
            return Collections.emptyList();
        }
    }
}
