/*
 * JAXB bean for an IscsiFault subtype whose one element, pnicDevice, unlike its sibling types,
 * names a pnic rather than a vnic device.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiFaultPnicInUse", propOrder = {
    "pnicDevice"
})
public class IscsiFaultPnicInUse
    extends IscsiFault
    implements Serializable
{

    // The required flag only affects the schema; setPnicDevice stores null or any string without
    // checking it.
    @XmlElement(required = true)
    protected String pnicDevice;

    public String getPnicDevice() {
        return pnicDevice;
    }

    public void setPnicDevice(String value) {
        this.pnicDevice = value;
    }

}
