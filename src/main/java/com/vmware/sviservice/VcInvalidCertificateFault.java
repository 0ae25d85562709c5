package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VcInvalidCertificateFault", propOrder = {
    "host",
    "reason"
})
public class VcInvalidCertificateFault extends SviFault {

    protected String host;
    protected VcInvalidCertificateFaultInvalidCertificateReason reason;

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        this.host = value;
    }

    public VcInvalidCertificateFaultInvalidCertificateReason getReason() {
        return reason;
    }

    public void setReason(VcInvalidCertificateFaultInvalidCertificateReason value) {
        this.reason = value;
    }

}
