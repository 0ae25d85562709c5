package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoFault", propOrder = {
    "configID",
    "externalComponent"
})
public class CryptoFault extends SviFault {

    protected String configID;
    protected CryptoFaultComponent externalComponent;

    public String getConfigID() {
        return configID;
    }

    public void setConfigID(String value) {
        this.configID = value;
    }

    public CryptoFaultComponent getExternalComponent() {
        return externalComponent;
    }

    public void setExternalComponent(CryptoFaultComponent value) {
        this.externalComponent = value;
    }

}
