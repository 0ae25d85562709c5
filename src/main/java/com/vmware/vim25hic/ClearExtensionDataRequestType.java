/*
 * Request body made of a target reference and an optional list of key strings, bound by field in
 * the order given by propOrder.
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
@XmlType(name = "ClearExtensionDataRequestType", propOrder = {
    "_this",
    "keys"
})
public class ClearExtensionDataRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional; if it is left empty, no keys elements are written.
    protected List<String> keys;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Lazily creates the list and returns it live, so keys are added to the returned list because
    // there is no setter.
    public List<String> getKeys() {
        if (keys == null) {
            keys = new ArrayList<String>();
        }
        return this.keys;
    }

}
