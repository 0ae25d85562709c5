/*
 * Holds a certificate path and an optional trust anchor, and derives reporting status from them:
 * trust, expiry, days left and the full chain. getNotAfter finds the earliest expiry across the
 * path and the anchor, and isExpired, getDaysToExpiry and compareTo build on it. Each of these
 * reads the clock through getCurrentDate. compareTo puts trusted paths before untrusted ones, then
 * unexpired before expired, and treats every other pair as equal. toString calls each status
 * method in turn, so its output depends on the time it runs.
 */
package com.jaldetro.directory.model;

import com.jaldetro.directory.util.AdCertUtils;

import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Domain certificate path. Used for reporting certificate status.
 * 
 */
public class AdCertificatePath implements Comparable<AdCertificatePath> {
	//
	// Instance fields
	//

	private List<X509Certificate> certPath;
	/**
	 * A null anchor makes isTrusted false and leaves getChain returning the stored path unchanged.
	 */
	private X509Certificate trustAnchor;

	//
	// Constructor
	//

	public AdCertificatePath(List<X509Certificate> certPath, X509Certificate trustAnchor) {
		// The list is stored as given, not copied, so later changes the caller makes to it show up
		// here.
		this.certPath = certPath;
		this.trustAnchor = trustAnchor;
	}

	//
	// Public methods
	//

	public boolean isTrusted() {
		return trustAnchor != null;
	}

	/**
	 * Scans every path certificate and then the anchor, keeping the earliest notAfter. For
	 * example, path certificates expiring in 400 and 90 days with an anchor expiring in 1000 days
	 * give the 90-day date. Returns null when the path is null or empty and there is no anchor.
	 */
	public Date getNotAfter() {
		Date earliestNotAfter = null;
		if (certPath != null) {
			for (int idx = 0; idx < certPath.size(); idx++) {
				X509Certificate cert = certPath.get(idx);
				if ((earliestNotAfter == null) || earliestNotAfter.after(cert.getNotAfter())) {
					earliestNotAfter = cert.getNotAfter();
				}
			}
		}
		if (trustAnchor != null) {
			if ((earliestNotAfter == null) || earliestNotAfter.after(trustAnchor.getNotAfter())) {
				earliestNotAfter = trustAnchor.getNotAfter();
			}
		}
		return earliestNotAfter;
	}

	public boolean isExpired() {
		Date now = getCurrentDate();
		Date notAfter = getNotAfter();
		// With no certificates at all, notAfter is null and the path counts as not expired.
		return (notAfter == null) ? false : now.after(notAfter);
	}

	public long getDaysToExpiry() {
		long daysToExpiry = Long.MAX_VALUE;
		Date notAfter = getNotAfter();
		if (notAfter != null) {
			// The duration runs from now to notAfter. It is negative after expiry and is then
			// clamped to 0. toDays truncates, so 47 hours left gives 1. Long.MAX_VALUE remains
			// when there are no certificates.
			Duration delta = Duration.between(getCurrentDate().toInstant(), notAfter.toInstant());
			daysToExpiry = delta.isNegative() ? 0 : delta.toDays();
		}
		return daysToExpiry;
	}

	public List<X509Certificate> getChain() {
		List<X509Certificate> fullChain;
		// Without an anchor the stored list itself is returned. With one, a copy gets the anchor
		// appended unless the copy already contains it, so the caller's list is left unmodified.
		if (trustAnchor == null) {
			fullChain = certPath;
		} else {
			fullChain = new ArrayList<>(certPath);
			if (!fullChain.contains(trustAnchor)) {
				fullChain.add(trustAnchor);
			}
		}
		return fullChain;
	}

	/**
	 * Every expiry calculation in this class reads the clock through this method.
	 */
	public static Date getCurrentDate() {
		Date now = new Date();
		return now;
	}

	@Override
	public int compareTo(AdCertificatePath other) {
		// A negative result sorts this path first. Paths that match on both flags compare as 0
		// whatever their actual expiry dates.
		if (isTrusted() != other.isTrusted()) {
			return isTrusted() ? -1 : 1;
		}
		if (isExpired() != other.isExpired()) {
			return isExpired() ? 1 : -1;
		}

		return 0;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdCertificatePath [isTrusted=");
		builder.append(isTrusted());
		builder.append(", isExpired=");
		builder.append(isExpired());
		builder.append(", daysToExpiry=");
		builder.append(getDaysToExpiry());
		builder.append(", path=");
		boolean first = true;
		List<X509Certificate> chain = getChain();
		// A null chain is treated as empty, giving "path=]".
		for (X509Certificate cert : (chain == null) ? new ArrayList<X509Certificate>() : chain) {
			if (first) {
				first = false;
			} else {
				builder.append(", ");
			}
			builder.append("{");
			builder.append(AdCertUtils.getCertificateSummary(cert));
			builder.append("}");
		}
		builder.append("]");
		return builder.toString();
	}
}
