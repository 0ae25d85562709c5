package com.jaldetro.directory.pool;

import com.jaldetro.directory.model.AdDomain;

import java.util.Objects;

/**
 * An AdDomainKey represents the pool key
 *
 */
public class AdDomainKey {
	
	/**
	 * The AdDomain
	 */
	private AdDomain adDomain;
	
	/**
	 * The protocol
	 */
	private String protocol;
	
	/**
	 * The NetBios name of the AdDomain
	 */
	private String netbiosName;
	
	/**
	 * Whether to use domain context for the JNDI context
	 */
	private boolean useDomainContext;
	
	/**
	 * Whether we are borrowing a GC connection
	 */
	private boolean isGC;
	
	/**
	 * Creates an AdDomainKey from the specified AdDomain
	 *
	 * @param adDomain the AdDomain
	 * @param useDomainContext whether to use domain context
	 * @param isGC whether the key is for a GC conn
	 */
	public AdDomainKey(AdDomain adDomain, boolean useDomainContext, boolean isGC) {
		// The constructor reads adDomain straight away, so a null AdDomain throws
		// NullPointerException. Protocol and NetBIOS name are copied so the key keeps its identity
		// after nullifyAdDomain.
		this.adDomain = adDomain;
		this.protocol = adDomain.getProtocol();
		this.netbiosName = adDomain.getNetbiosName();
		this.useDomainContext = useDomainContext;
		this.isGC = isGC;
	}
	
	@Override
	public int hashCode() {
		// Hashing and equality use the same four fields and leave out adDomain. Keys built from
		// different AdDomain objects with the same protocol and NetBIOS name therefore share one
		// pool entry.
		return Objects.hash(isGC, useDomainContext, protocol, netbiosName);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AdDomainKey other = (AdDomainKey) obj;
		return isGC() == other.isGC() &&
			   isUseDomainContext() == other.isUseDomainContext() &&
			   Objects.equals(getProtocol(), other.getProtocol()) &&
			   Objects.equals(getNetbiosName(), other.getNetbiosName());
	}

	/**
	 * Gets the protocol of the AD domain
	 *
	 * @return the AD domain protocol
	 */
	public String getProtocol() {
		return protocol;
	}
	
	/**
	 * Gets the NetBios name
	 *
	 * @return the NetBios name
	 */
	public String getNetbiosName() {
		return netbiosName;
	}

	/**
	 * Whether to use domain context for the JNDI context
	 *
	 * @return whether to use domain context
	 */
	public boolean isUseDomainContext() {
		return useDomainContext;
	}

	/**
	 * Whether the key is for a GC conn
	 *
	 * @return whether the key is for a GC conn
	 */
	public boolean isGC() {
		return isGC;
	}

	/**
	 * @return the adDomain
	 */
	public AdDomain getAdDomain() {
		return adDomain;
	}

	/**
	 * Nullify the AdDomain once we store the fields required
	 * for maintaining uniqueness in the HashMap
	 */
	public void nullifyAdDomain() {
		// Equality and hash never read adDomain, so clearing it keeps the key's place in
		// hash-based maps. getAdDomain returns null afterwards.
		this.adDomain = null;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdDomainKey [protocol=");
		builder.append(protocol);
		builder.append(", netbiosName=");
		builder.append(netbiosName);
		builder.append(", useDomainContext=");
		builder.append(useDomainContext);
		builder.append(", isGC=");
		builder.append(isGC);
		builder.append("]");
		return builder.toString();
	}
	
}
