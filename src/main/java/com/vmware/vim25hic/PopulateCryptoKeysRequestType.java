/*
 * Pairs a target object reference with a list of CryptoKeyId values as a request body, bound by
 * field access in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PopulateCryptoKeysRequestType", propOrder = {
    "_this",
    "keys"
})
public class PopulateCryptoKeysRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional in the schema, unlike _this; both a null list and an empty one marshal as zero key
    // elements.
    protected List<CryptoKeyId> keys;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public List<CryptoKeyId> getKeys() {
        if (keys == null) {
            keys = new ArrayList<CryptoKeyId>();
        }
        return this.keys;
    }

}
