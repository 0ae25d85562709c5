package com.vmware.vim.vasa.data;

/**
 * Represents the VASA provider information, such as Vendor and Model (in
 * "VendorModel" format), provided to any clients when logging on to the
 * vasaService web service.
 */
public class VasaProviderInfo {

    /**
     * VASA provider info
     */
    private String name;
    /**
     * Versions are held as text, so nothing here parses or range-checks them.
     */
    private String vasaApiVersion;
    private String vasaProviderVersion;
    /**
     * The setter stores the array by reference; it is null until set.
     */
    private VendorModel[] supportedVendorModel;

    /**
     * Information related to the newly created session.
     */
    private String sessionId;
    /**
     * Zero until set. The value is in seconds, so 1800 means 30 minutes.
     */
    private long defaultSessionTimeoutInSeconds;
    /**
     * Null until set.
     */
    private String defaultNamespace;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the vasaApiVersion
     */
    public String getVasaApiVersion() {
        return vasaApiVersion;
    }

    /**
     * @param vasaApiVersion the vasaApiVersion to set
     */
    public void setVasaApiVersion(String vasaApiVersion) {
        this.vasaApiVersion = vasaApiVersion;
    }

    /**
     * @return the vasaProviderVersion
     */
    public String getVasaProviderVersion() {
        return vasaProviderVersion;
    }

    /**
     * @param vasaProviderVersion the vasaProviderVersion to set
     */
    public void setVasaProviderVersion(String vasaProviderVersion) {
        this.vasaProviderVersion = vasaProviderVersion;
    }

    /**
     * @return the supportedVendorModel
     */
    public VendorModel[] getSupportedVendorModel() {
        // Returns the internal array, so edits by callers change this object.
        return supportedVendorModel;
    }

    /**
     * @param supportedVendorModel the supportedVendorModel to set
     */
    public void setSupportedVendorModel(VendorModel[] supportedVendorModel) {
        this.supportedVendorModel = supportedVendorModel;
    }

    /**
     * @return the sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * @param sessionId the sessionId to set
     */
    public void setSessionId(String sessionId) {
        // Stored as given, with no format or null check.
        this.sessionId = sessionId;
    }

    /**
     * @return the defaultSessionTimeoutInSeconds
     */
    public long getDefaultSessionTimeoutInSeconds() {
        return defaultSessionTimeoutInSeconds;
    }

    /**
     * @param defaultSessionTimeoutInSeconds the defaultSessionTimeoutInSeconds
     * to set
     */
    public void setDefaultSessionTimeoutInSeconds(
                                         long defaultSessionTimeoutInSeconds) {
        // There is no range check, so zero or negative timeouts are kept unchanged.
        this.defaultSessionTimeoutInSeconds = defaultSessionTimeoutInSeconds;
    }

    /**
     * @return the defaultNamespace
     */
    public String getDefaultNamespace() {
        // Returns null if the namespace was never set.
        return defaultNamespace;
    }

    /**
     * @param defaultNamespace the defaultNamespace to set
     */
    public void setDefaultNamespace(String defaultNamespace) {
        this.defaultNamespace = defaultNamespace;
    }
}
