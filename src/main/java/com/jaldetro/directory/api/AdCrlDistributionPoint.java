/*
 * Bundles a CA's cn with its base and delta CRLs, each set through a chaining setter. Equality and
 * hashing ignore the case of the cn and compare both CRLs, so two points with the same CRLs and
 * the cns 'Root-CA' and 'root-ca' are equal.
 */
package com.jaldetro.directory.api;

import java.security.cert.X509CRL;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Base and delta CRLs of an issuing CA certificate
 */
public class AdCrlDistributionPoint {

	private String cn;
	
	private X509CRL baseCrl;
	
	private X509CRL deltaCrl;

	public String getCn() {
		return cn;
	}

	public AdCrlDistributionPoint setCn(String cn) {
		this.cn = cn;
		return this;
	}

	public X509CRL getBaseCrl() {
		return baseCrl;
	}

	public AdCrlDistributionPoint setBaseCrl(X509CRL baseCrl) {
		this.baseCrl = baseCrl;
		return this;
	}

	public X509CRL getDeltaCrl() {
		return deltaCrl;
	}

	public AdCrlDistributionPoint setDeltaCrl(X509CRL deltaCrl) {
		this.deltaCrl = deltaCrl;
		return this;
	}

	@Override
	public int hashCode() {
		// With all three fields null the hash is 31*(31*(31*1+0)+0)+0 = 29791; each non-null field
		// replaces its 0 with its own hash.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((baseCrl == null) ? 0 : baseCrl.hashCode());
		result = prime * result + ((cn == null) ? 0 : caseInsensitiveHash(cn));
		result = prime * result
				+ ((deltaCrl == null) ? 0 : deltaCrl.hashCode());
		return result;
	}

	/**
	 * Folds each code point to upper and then lower case before hashing, so case variants of a cn
	 * hash alike, as the ignore-case check in equals requires.
	 */
	private static int caseInsensitiveHash(String s) {
		return s.codePoints()
				.map(cp -> Character.toLowerCase(Character.toUpperCase(cp)))
				.reduce(0, (h, cp) -> 31 * h + cp);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AdCrlDistributionPoint other = (AdCrlDistributionPoint) obj;
		return StringUtils.equalsIgnoreCase(cn, other.cn) &&
				Objects.equals(baseCrl, other.baseCrl) &&
				Objects.equals(deltaCrl, other.deltaCrl);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("AdCrlDistributionPoint [cn=");
		builder.append(cn);
		// Only the issuer and validity dates of each CRL are printed, and a null CRL is left out
		// entirely.
		if (baseCrl != null) {
			builder.append(", baseCrlIssuer=");
			builder.append(baseCrl.getIssuerX500Principal());
			builder.append(", baseCrlThisUpdate=");
			builder.append(baseCrl.getThisUpdate());
			builder.append(", baseCrlNextUpdate=");
			builder.append(baseCrl.getNextUpdate());
		}
		if (deltaCrl != null) {
			builder.append(", deltaCrlIssuer=");
			builder.append(deltaCrl.getIssuerX500Principal());
			builder.append(", deltaCrlThisUpdate=");
			builder.append(deltaCrl.getThisUpdate());
			builder.append(", deltaCrlNextUpdate=");
			builder.append(deltaCrl.getNextUpdate());
		}
		return builder.toString();
	}
	
	
}
