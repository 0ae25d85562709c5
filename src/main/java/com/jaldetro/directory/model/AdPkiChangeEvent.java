/*
 * Describes one change in a directory PKI store, or marks the start, end or failure of a full
 * sync. It is a mutable bean whose setters return this, so calls can be chained. Besides the fixed
 * fields it keeps a free-form attribute map with case-insensitive keys. That map is filled through
 * typed add methods, which drop null values. toString renders every field and the attributes
 * except cACertificate, and shows each certificate as a SHA-1 hash from AdCertUtils.
 */
package com.jaldetro.directory.model;

import com.jaldetro.directory.util.AdCertUtils;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class AdPkiChangeEvent {

	public static enum EventType {
		ADD_OR_UPDATE,
		DELETE,
		FULL_SYNC_START,
		FULL_SYNC_COMPLETE,
		FULL_SYNC_ERROR;
	}

	public static enum StoreType {
		AIA,
		CA,
		NTAUTH,
		TEMPLATE,
		ENROLLSVC;
	}

	private EventType eventType;
	private StoreType storeType;
	private boolean isDelta;
	private String distinguishedName;
	private String objectGuid;
	private int version;
    
    private String dnsForestName;
    private Set<String> netbiosDomainNames;


	/**
	 * Starts as an immutable empty list, so adding to the default list throws
	 * UnsupportedOperationException. getCertificates returns null only after
	 * setCertificates(null).
	 */
	private List<X509Certificate> certificates = Collections.emptyList();
	/**
	 * The case-insensitive order makes "cACertificate" and "cacertificate" one key. A later put in
	 * a different case replaces the value but keeps the first key's spelling.
	 */
	private Map<String, Object> attributes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	
	public EventType getEventType() {
		return eventType;
	}
	
	public AdPkiChangeEvent setEventType(EventType eventType) {
		this.eventType = eventType;
		return this;
	}
	
	public boolean isDelta() {
		return isDelta;
	}

	public AdPkiChangeEvent setDelta(boolean isDelta) {
		this.isDelta = isDelta;
		return this;
	}

	public StoreType getStoreType() {
		return storeType;
	}
	
	public AdPkiChangeEvent setStoreType(StoreType storeType) {
		this.storeType = storeType;
		return this;
	}

	public String getDistinguishedName() {
		return distinguishedName;
	}

	public AdPkiChangeEvent setDistinguishedName(String distinguishedName) {
		this.distinguishedName = distinguishedName;
		return this;
	}

	public String getObjectGuid() {
		return objectGuid;
	}

	public AdPkiChangeEvent setObjectGuid(String objectGuid) {
		this.objectGuid = objectGuid;
		return this;
	}

	public int getVersion() {
		return version;
	}
	
	public AdPkiChangeEvent setVersion(int version) {
		this.version = version;
		return this;
	}

	public String getDnsForestName() {
		return dnsForestName;
	}
	
	public AdPkiChangeEvent setDnsForestName(String dnsForestName) {
		this.dnsForestName = dnsForestName;
		return this;
	}
	

	public Set<String> getNetbiosDomainNames() {
		return netbiosDomainNames;
	}
	
	public AdPkiChangeEvent setNetbiosDomainNames(Set<String> netbiosDomainNames) {
		this.netbiosDomainNames = netbiosDomainNames;
		return this;
	}
	
	public List<X509Certificate> getCertificates() {
		return certificates;
	}
	
	public AdPkiChangeEvent setCertificates(List<X509Certificate> certificates) {
		this.certificates = certificates;
		return this;
	}
	
	/**
	 * Returns the live map, so changes a caller makes to it show up in toString.
	 */
	public Map<String, Object> getAttributes() {
		return attributes;
	}

	/**
	 * Null values are skipped rather than stored. A missing value leaves the key absent instead of
	 * mapping it to null.
	 */
	public void addAttribute(String key, Integer value) {
		if (value == null) return;
		attributes.put(key, value);
	}
	public void addAttribute(String key, Long value) {
		if (value == null) return;
		attributes.put(key, value);
	}
	
	public void addAttribute(String key, String value) {
		if (value == null) return;
		attributes.put(key, value);
	}

	/**
	 * Arrays.asList wraps the array without copying it, so later writes to the array show through
	 * the stored list.
	 */
	public void addAttributes(String key, String[] values) {
		if (values == null) return;
		attributes.put(key, Arrays.asList(values));
	}
	
	/**
	 * Stores the given list itself. If it is stored under cACertificate, toString leaves it out of
	 * the attribute section.
	 */
	public void addAttributes(String key, List<X509Certificate> values) {
		if (values == null) return;
		attributes.put(key, values);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdPkiChangeEvent [eventType=");
		builder.append(eventType);
		builder.append(", isDelta=");
		builder.append(isDelta);
		builder.append(", storeType=");
		builder.append(storeType);
		builder.append(", distinguishedName=");
		builder.append(distinguishedName);
		builder.append(", objectGuid=");
		builder.append(objectGuid);
		builder.append(", version=");
		builder.append(version);
        builder.append(", dnsForestName=");
        builder.append(dnsForestName);
        builder.append(", netbiosDomainNames=");
        builder.append(netbiosDomainNames);
		if (attributes != null) {
			// isFirst puts the ", " separator only between entries, never before the first.
			boolean isFirst = true;
			builder.append(", attributes=[");
			for (Map.Entry<String,Object> entry : attributes.entrySet()) {
				if ("cACertificate".equalsIgnoreCase(entry.getKey())) 
					continue; // Skip since the certs are also being output below.
				
				if (isFirst) {
					isFirst = false;
				} else {
					builder.append(", ");
				}
				builder.append(entry.getKey());
				builder.append("=");
				builder.append(entry.getValue());
			}
			builder.append("]");
		}
		// Each hash is followed by ";", so two certificates print as "[h1;h2;]". An empty list
		// prints "[]".
		if (certificates != null) {
			builder.append(", certificates=[");
			for (X509Certificate certificate : certificates) {
				builder.append(AdCertUtils.getHash(certificate, AdCertUtils.HashAlgorithm.SHA_1));
				builder.append(";");
			}
			builder.append("]");
		}
		builder.append("]");
		return builder.toString();
	}
}
