/*
 * Carries a VASA provider's identity, version strings, supported models and profiles, and session
 * and batching limits as a mutable bean. A caller fills it through the setters, and readers get
 * each value back through the matching getter, with no checks, defaults or derived values in
 * between. No call order is required, and any field never set reads as null, false or 0.
 */
package com.vmware.vim.vasa.data;

public class VasaProviderInfo {

	private String name;
	private String vasaApiVersion;
	private String vasaProviderVersion;
	/**
	 * Arrays are kept by reference: the setter stores the caller's array and the getter returns
	 * that same array, so later changes to its elements by either side show up here.
	 */
	private VendorModel[] supportedVendorModel;
	private String sessionId;
	private long defaultSessionTimeoutInSeconds;
	private String defaultNamespace;
	private String[] supportedProfile;
	private String uid;
	/**
	 * These four fields have package access, unlike the private ones above, so code in this
	 * package can change them without going through the setters.
	 */
	boolean needsExplicitActivation;
	long maxBatchSize;
	boolean retainVasaProviderCertificate;
        long maxConcurrentRequestsPerSession;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getVasaApiVersion() {
		return vasaApiVersion;
	}
	public void setVasaApiVersion(String vasaApiVersion) {
		this.vasaApiVersion = vasaApiVersion;
	}
	public String getVasaProviderVersion() {
		return vasaProviderVersion;
	}
	public void setVasaProviderVersion(String vasaProviderVersion) {
		this.vasaProviderVersion = vasaProviderVersion;
	}
	public VendorModel[] getSupportedVendorModel() {
		return supportedVendorModel;
	}
	public void setSupportedVendorModel(VendorModel[] supportedVendorModel) {
		this.supportedVendorModel = supportedVendorModel;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public long getDefaultSessionTimeoutInSeconds() {
		return defaultSessionTimeoutInSeconds;
	}
	/**
	 * Any long is accepted, including zero or negative values; the seconds unit comes only from
	 * the name and is not enforced.
	 */
	public void setDefaultSessionTimeoutInSeconds(
			long defaultSessionTimeoutInSeconds) {
		this.defaultSessionTimeoutInSeconds = defaultSessionTimeoutInSeconds;
	}
	public String getDefaultNamespace() {
		return defaultNamespace;
	}
	public void setDefaultNamespace(String defaultNamespace) {
		this.defaultNamespace = defaultNamespace;
	}
	public String[] getSupportedProfile() {
		return supportedProfile;
	}
	public void setSupportedProfile(String[] supportedProfile) {
		this.supportedProfile = supportedProfile;
	}

	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	/**
	 * Boolean getters use the get prefix rather than is, and the field stays false until set.
	 */
	public boolean getNeedsExplicitActivation() {
		return needsExplicitActivation;
	}
	public void setNeedsExplicitActivation(boolean needsExplicitActivation) {
		this.needsExplicitActivation = needsExplicitActivation;
	}
	public long getMaxBatchSize() {
		return maxBatchSize;
	}
	public void setMaxBatchSize(long maxBatchSize) {
		this.maxBatchSize = maxBatchSize;
	}
	public boolean getRetainVasaProviderCertificate() {
		return retainVasaProviderCertificate;
	}
	public void setRetainVasaProviderCertificate(boolean retainVasaProviderCertificate) {
		this.retainVasaProviderCertificate = retainVasaProviderCertificate;
	}
        public long getMaxConcurrentRequestsPerSession() {
                return maxConcurrentRequestsPerSession;
        }
        public void setMaxConcurrentRequestsPerSession(long maxConcurrentRequestsPerSession) {
                this.maxConcurrentRequestsPerSession = maxConcurrentRequestsPerSession;
        }
	
}
