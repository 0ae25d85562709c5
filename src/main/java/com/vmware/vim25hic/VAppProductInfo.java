package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppProductInfo", propOrder = {
    "key",
    "classId",
    "instanceId",
    "name",
    "vendor",
    "version",
    "fullVersion",
    "vendorUrl",
    "productUrl",
    "appUrl"
})
public class VAppProductInfo
    extends DynamicData
{

    protected int key;
    protected String classId;
    protected String instanceId;
    protected String name;
    protected String vendor;
    protected String version;
    protected String fullVersion;
    protected String vendorUrl;
    protected String productUrl;
    protected String appUrl;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String value) {
        this.classId = value;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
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

    public String getFullVersion() {
        return fullVersion;
    }

    public void setFullVersion(String value) {
        this.fullVersion = value;
    }

    public String getVendorUrl() {
        return vendorUrl;
    }

    public void setVendorUrl(String value) {
        this.vendorUrl = value;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String value) {
        this.productUrl = value;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String value) {
        this.appUrl = value;
    }

}
