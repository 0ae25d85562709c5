/*
 * Pairs a target object reference with one CryptoKeyId as a request body, bound by field access
 * with _this first and key second.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PopulateCryptoKeyRequestType", propOrder = {
    "_this",
    "key"
})
public class PopulateCryptoKeyRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the schema. The setter still stores null as given.
    @XmlElement(required = true)
    protected CryptoKeyId key;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public CryptoKeyId getKey() {
        return key;
    }

    public void setKey(CryptoKeyId value) {
        this.key = value;
    }

}
