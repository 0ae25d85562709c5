package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiskCryptoSpec", propOrder = {
    "parent",
    "crypto"
})
public class DiskCryptoSpec
    extends DynamicData
{

    protected DiskCryptoSpec parent;
    @XmlElement(required = true)
    protected CryptoSpec crypto;

    public DiskCryptoSpec getParent() {
        return parent;
    }

    public void setParent(DiskCryptoSpec value) {
        this.parent = value;
    }

    public CryptoSpec getCrypto() {
        return crypto;
    }

    public void setCrypto(CryptoSpec value) {
        this.crypto = value;
    }

}
