package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so marshalling bypasses the accessors. propOrder must name every
 * field, and a rename left out of it stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VasaProviderInfo", propOrder = { "arrayIndependentProvider", "defaultNamespace", "defaultSessionTimeoutInSeconds", "failoverGroupId", "maxBatchSize", "maxConcurrentRequestsPerSession", "name", "needsExplicitActivation", "priority", "retainVasaProviderCertificate", "sessionId", "supportedProfile", "supportedVendorModel", "uid", "vasaApiVersion", "vasaProviderVersion" })
public class VasaProviderInfo extends com.vmware.vim.vasa.AdbBean {

    // Wrapper types let each optional element be absent: null omits the element rather than
    // sending false or zero.
    protected Boolean arrayIndependentProvider;
    protected String defaultNamespace;
    protected Long defaultSessionTimeoutInSeconds;
    protected String failoverGroupId;
    protected Long maxBatchSize;
    protected Long maxConcurrentRequestsPerSession;
    protected String name;
    protected Boolean needsExplicitActivation;
    protected Integer priority;
    protected Boolean retainVasaProviderCertificate;
    protected String sessionId;
    // required only shapes the schema. Marshalling still accepts an empty list or a null uid
    // unless a schema is set for validation.
    @XmlElement(required = true)
    protected List<String> supportedProfile;
    protected List<VendorModel> supportedVendorModel;
    @XmlElement(required = true)
    protected String uid;
    protected String vasaApiVersion;
    protected String vasaProviderVersion;

    // The is-prefixed Boolean getters can return null, so unboxing to boolean throws when the
    // element was absent.
    public Boolean isArrayIndependentProvider() {
        return arrayIndependentProvider;
    }

    public void setArrayIndependentProvider(Boolean value) {
        this.arrayIndependentProvider = value;
    }

    public String getDefaultNamespace() {
        return defaultNamespace;
    }

    public void setDefaultNamespace(String value) {
        this.defaultNamespace = value;
    }

    public Long getDefaultSessionTimeoutInSeconds() {
        return defaultSessionTimeoutInSeconds;
    }

    public void setDefaultSessionTimeoutInSeconds(Long value) {
        this.defaultSessionTimeoutInSeconds = value;
    }

    public String getFailoverGroupId() {
        return failoverGroupId;
    }

    public void setFailoverGroupId(String value) {
        this.failoverGroupId = value;
    }

    public Long getMaxBatchSize() {
        return maxBatchSize;
    }

    public void setMaxBatchSize(Long value) {
        this.maxBatchSize = value;
    }

    public Long getMaxConcurrentRequestsPerSession() {
        return maxConcurrentRequestsPerSession;
    }

    public void setMaxConcurrentRequestsPerSession(Long value) {
        this.maxConcurrentRequestsPerSession = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Boolean isNeedsExplicitActivation() {
        return needsExplicitActivation;
    }

    public void setNeedsExplicitActivation(Boolean value) {
        this.needsExplicitActivation = value;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer value) {
        this.priority = value;
    }

    public Boolean isRetainVasaProviderCertificate() {
        return retainVasaProviderCertificate;
    }

    public void setRetainVasaProviderCertificate(Boolean value) {
        this.retainVasaProviderCertificate = value;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    // Lazily creates the live list, which is never null. Edits to it are marshalled, and there is
    // no setter.
    public List<String> getSupportedProfile() {
        if (supportedProfile == null) {
            supportedProfile = new ArrayList<>();
        }
        return supportedProfile;
    }

    public List<VendorModel> getSupportedVendorModel() {
        if (supportedVendorModel == null) {
            supportedVendorModel = new ArrayList<>();
        }
        return supportedVendorModel;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String value) {
        this.uid = value;
    }

    public String getVasaApiVersion() {
        return vasaApiVersion;
    }

    public void setVasaApiVersion(String value) {
        this.vasaApiVersion = value;
    }

    public String getVasaProviderVersion() {
        return vasaProviderVersion;
    }

    public void setVasaProviderVersion(String value) {
        this.vasaProviderVersion = value;
    }

    public static class Factory {
        public static VasaProviderInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VasaProviderInfo.class);
        }
    }
}
