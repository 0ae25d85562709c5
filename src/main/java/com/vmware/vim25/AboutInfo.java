package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AboutInfo", propOrder = {
    "name",
    "fullName",
    "vendor",
    "version",
    "patchLevel",
    "build",
    "localeVersion",
    "localeBuild",
    "osType",
    "productLineId",
    "apiType",
    "apiVersion",
    "instanceUuid",
    "licenseProductName",
    "licenseProductVersion"
})
public class AboutInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String fullName;
    @XmlElement(required = true)
    protected String vendor;
    @XmlElement(required = true)
    protected String version;
    protected String patchLevel;
    @XmlElement(required = true)
    protected String build;
    protected String localeVersion;
    protected String localeBuild;
    @XmlElement(required = true)
    protected String osType;
    @XmlElement(required = true)
    protected String productLineId;
    @XmlElement(required = true)
    protected String apiType;
    @XmlElement(required = true)
    protected String apiVersion;
    protected String instanceUuid;
    protected String licenseProductName;
    protected String licenseProductVersion;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String value) {
        this.vendor = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getPatchLevel() {
        return patchLevel;
    }

    public void setPatchLevel(String value) {
        this.patchLevel = value;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String value) {
        this.build = value;
    }

    public String getLocaleVersion() {
        return localeVersion;
    }

    public void setLocaleVersion(String value) {
        this.localeVersion = value;
    }

    public String getLocaleBuild() {
        return localeBuild;
    }

    public void setLocaleBuild(String value) {
        this.localeBuild = value;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String value) {
        this.osType = value;
    }

    public String getProductLineId() {
        return productLineId;
    }

    public void setProductLineId(String value) {
        this.productLineId = value;
    }

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String value) {
        this.apiType = value;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String value) {
        this.apiVersion = value;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

    public String getLicenseProductName() {
        return licenseProductName;
    }

    public void setLicenseProductName(String value) {
        this.licenseProductName = value;
    }

    public String getLicenseProductVersion() {
        return licenseProductVersion;
    }

    public void setLicenseProductVersion(String value) {
        this.licenseProductVersion = value;
    }

}
