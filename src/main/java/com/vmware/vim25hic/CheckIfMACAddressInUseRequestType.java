/*
 * Request body made of a target reference and a list of MAC address strings, bound by field in the
 * order given by propOrder.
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
@XmlType(name = "CheckIfMACAddressInUseRequestType", propOrder = {
    "_this",
    "macAddress"
})
public class CheckIfMACAddressInUseRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Marked required, but the class checks neither that the list is non-empty nor how its entries
    // are formatted.
    @XmlElement(required = true)
    protected List<String> macAddress;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Builds the list lazily and returns it live; entries are added to it directly because there
    // is no setter.
    public List<String> getMacAddress() {
        if (macAddress == null) {
            macAddress = new ArrayList<String>();
        }
        return this.macAddress;
    }

}
