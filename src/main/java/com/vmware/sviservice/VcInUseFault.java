package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VcInUseFault", propOrder = {
    "vcConfigId",
    "serviceUrl"
})
public class VcInUseFault extends SviFault {

    protected String vcConfigId;
    protected String serviceUrl;

    public String getVcConfigId() {
        return vcConfigId;
    }

    public void setVcConfigId(String value) {
        this.vcConfigId = value;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String value) {
        this.serviceUrl = value;
    }

}
