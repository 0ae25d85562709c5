package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoKeyId", propOrder = {
    "keyId",
    "providerId"
})
public class CryptoKeyId
    extends DynamicData
{

    @XmlElement(required = true)
    protected String keyId;
    protected KeyProviderId providerId;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String value) {
        this.keyId = value;
    }

    public KeyProviderId getProviderId() {
        return providerId;
    }

    public void setProviderId(KeyProviderId value) {
        this.providerId = value;
    }

}
