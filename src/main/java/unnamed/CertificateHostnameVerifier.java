/*
 * Verifies a TLS hostname against the first peer certificate's subject alternative names. verify
 * takes that certificate and hands it to matchesHostname. IP-literal hosts are compared against IP
 * entries case-insensitively, and other hosts are lowercased and matched against DNS entries
 * through verifyHostname. That matcher allows one leftmost wildcard label. The subject's common
 * name is never consulted, and an SSLException yields false.
 */
package unnamed;

import java.security.cert.Certificate;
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

	/**
	 * IP entries come first, then DNS entries, in a list sized to hold both exactly.
	 */
	public static List<String> getSubjectAltNames(X509Certificate certificate) {
		List<String> subjectAltNames = CertificateHostnameVerifier.getSubjectAltNamesOfType(certificate, 7);
		List<String> dnsSubjectAltNames = CertificateHostnameVerifier.getSubjectAltNamesOfType(certificate, 2);
		ArrayList<String> subjectAltNamesList = new ArrayList<>(subjectAltNames.size()
				+ dnsSubjectAltNames.size());
		subjectAltNamesList.addAll(subjectAltNames);
		subjectAltNamesList.addAll(dnsSubjectAltNames);
		return subjectAltNamesList;
	}

	// Type 7 is an IP address entry, type 2 a DNS name entry.
	public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
		Collection<List<?>> subjectAltNames;
		ArrayList<String> result = new ArrayList<>();
		try {
			subjectAltNames = certificate.getSubjectAlternativeNames();
		} catch (CertificateParsingException e) {
			// A parse failure or a missing SAN extension gives an empty list, so no name can
			// match.
			return Collections.emptyList();
		}
		if (subjectAltNames == null) {
			return Collections.emptyList();
		}
		for (List altName : subjectAltNames) {
			Integer altNameType;
			// Skips malformed entries: null, fewer than two elements, or a type tag that is null
			// or differs from the requested one.
			if (altName == null
					|| altName.size() < 2
					|| (altNameType = (Integer) altName.get(0)) == null
					|| altNameType != type) continue;
			String altNameSubject = (String) altName.get(1);
			if (altNameSubject == null) continue;
			result.add(altNameSubject);
		}
		return result;
	}

	public boolean matchesHostname(String hostname, X509Certificate certificate) {
		// IP hosts must equal an IP entry exactly; equalsIgnoreCase only matters for hex digits in
		// IPv6 text.
		if (Util.verifyAsIpAddress(hostname)) {
			List<String> subjectAltNames = CertificateHostnameVerifier.getSubjectAltNamesOfType(certificate, 7);
			int count = subjectAltNames.size();
			for (int i = 0; i < count; ++i) {
				if (!hostname.equalsIgnoreCase(subjectAltNames.get(i))) continue;
				return true;
			}
			return false;
		}
		// Locale.US keeps lowercasing independent of the device locale.
		String hostName = hostname.toLowerCase(Locale.US);
		List<String> altNames = CertificateHostnameVerifier.getSubjectAltNamesOfType(certificate, 2);
		for (String altName: altNames) {
			if (verifyHostname(hostName, altName)) return true;
		}
		return false;
	}

	private static boolean verifyHostname(String hostname, String pattern) {
		// Rejects empty names, names starting with a dot and names ending in "..", for host and
		// pattern alike.
		if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..")) {
			if (pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
				// Appending a trailing dot makes "example.com" and "example.com." compare equal.
				if (!hostname.endsWith(".")) hostname = hostname + '.';
				if (!pattern.endsWith(".")) pattern = pattern + '.';
				pattern = pattern.toLowerCase(Locale.US);
				if (!pattern.contains("*")) {
					return hostname.equals(pattern);
				} else {
					// A wildcard is accepted only as a "*." prefix with no other star, and a bare
					// "*." is refused. The length check ensures the star covers at least one
					// character.
					if (!pattern.startsWith("*.")
							|| pattern.indexOf('*', 1) != -1
							|| hostname.length() < pattern.length()
							|| "*.".equals(pattern)) {
						return false;
					}

					String suffix = pattern.substring(1);
					if (!hostname.endsWith(suffix)) {
						return false;
					} else {
						// The star must cover exactly one label. Host "a.example.com." with suffix
						// ".example.com." starts the suffix at 1, and no dot precedes it, so it
						// matches. "b.a.example.com." has a dot at 1 before index 3, so it fails.
						int suffixStartIndexInHostname = hostname.length() - suffix.length();
						return (suffixStartIndexInHostname <= 0
								|| hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) == -1);
					}
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean verify(String hostname, SSLSession session) {
		try {
			Certificate[] certificates = session.getPeerCertificates();
			// Index 0 is the peer's own certificate; the cast assumes an X.509 chain.
			X509Certificate certificate = (X509Certificate) certificates[0];
			return matchesHostname(hostname, certificate);
		} catch (SSLException e) {
			return false;
		}
	}
}
