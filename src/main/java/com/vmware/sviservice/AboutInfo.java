package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AboutInfo", propOrder = {
    "apiVersion",
    "build",
    "minEsxVersion",
    "minVcVersion",
    "productVersion"
})
public class AboutInfo {

    protected String apiVersion;
    protected String build;
    protected String minEsxVersion;
    protected String minVcVersion;
    protected String productVersion;

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String value) {
        this.apiVersion = value;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String value) {
        this.build = value;
    }

    public String getMinEsxVersion() {
        return minEsxVersion;
    }

    public void setMinEsxVersion(String value) {
        this.minEsxVersion = value;
    }

    public String getMinVcVersion() {
        return minVcVersion;
    }

    public void setMinVcVersion(String value) {
        this.minVcVersion = value;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String value) {
        this.productVersion = value;
    }

}
