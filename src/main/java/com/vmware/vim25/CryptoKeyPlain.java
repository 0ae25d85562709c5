package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoKeyPlain", propOrder = {
    "keyId",
    "algorithm",
    "keyData"
})
public class CryptoKeyPlain
    extends DynamicData
{

    @XmlElement(required = true)
    protected CryptoKeyId keyId;
    @XmlElement(required = true)
    protected String algorithm;
    @XmlElement(required = true)
    protected String keyData;

    public CryptoKeyId getKeyId() {
        return keyId;
    }

    public void setKeyId(CryptoKeyId value) {
        this.keyId = value;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String value) {
        this.algorithm = value;
    }

    public String getKeyData() {
        return keyData;
    }

    public void setKeyData(String value) {
        this.keyData = value;
    }

}
