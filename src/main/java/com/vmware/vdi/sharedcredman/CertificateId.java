package com.vmware.vdi.sharedcredman;

import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.Objects;

import javax.security.auth.x500.X500Principal;

/**
 * Wrapper for certificate identifier
 */
public class CertificateId {
	/**
	 * Format used to render the issuer distinguished name.
	 */
	public static final String DN_FORMAT = "RFC1779";
	/**
	 * Issuer and serial together form the whole identity used by equals and hashCode.
	 */
	private final X500Principal issuer;
	private final BigInteger serial;

	/** Certificates are entirely defined by the serial number and the issuer */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass comparison means an instance never equals a subclass instance.
		if (o == null || getClass() != o.getClass()) return false;
		CertificateId that = (CertificateId) o;
		return Objects.equals(issuer, that.issuer) && Objects.equals(serial, that.serial);
	}

	@Override
	public int hashCode() {
		return Objects.hash(issuer, serial);
	}

	@SuppressWarnings("WeakerAccess")
	public CertificateId(X509Certificate cert) {
		issuer = cert.getIssuerX500Principal();
		serial = cert.getSerialNumber();
	}

	@SuppressWarnings({"WeakerAccess", "unused"})
	public CertificateId(String issuerName, String serialNumber) {
		// A null issuer becomes an empty name and a null serial becomes 0, so two null-argument
		// ids compare equal.
		issuer = new X500Principal(issuerName == null ? "" : issuerName);
		serial = new BigInteger(serialNumber == null ? "0" : serialNumber);
	}

	/** @return The  certificate issuer. */
	@SuppressWarnings("unused")
	public X500Principal getIssuer() {
		return issuer;
	}

	/** @return The certificate issuer in String format. */
	@SuppressWarnings({"WeakerAccess", "unused"})
	public String issuerAsString() {
		// Rendered in RFC 1779 format, so the text can differ from other DN renderings of the same
		// principal.
		return issuer.getName(DN_FORMAT);
	}

	/** @return The certificate serial number. */
	@SuppressWarnings({"unused", "WeakerAccess"})
	public BigInteger getSerial() {
		return serial;
	}

	/** @return The certificate serial number as a string. */
	@SuppressWarnings({"WeakerAccess", "unused"})
	public String serialAsString() {
		return serial.toString();
	}

	@Override
	public String toString() {
        StringBuilder sb = new StringBuilder();
		sb.append("CertificateId:[");
        sb.append("issuer=").append(issuerAsString());
        sb.append(",serial=").append(serialAsString());
        sb.append(']');
        return sb.toString();
	}
}
