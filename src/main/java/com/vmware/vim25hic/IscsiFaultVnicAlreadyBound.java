/*
 * JAXB bean for the IscsiFault subtype that reports one vnicDevice string, bound by field and
 * serialized under the type name IscsiFaultVnicAlreadyBound.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiFaultVnicAlreadyBound", propOrder = {
    "vnicDevice"
})
public class IscsiFaultVnicAlreadyBound
    extends IscsiFault
    implements Serializable
{

    // Required in the XML schema, yet nothing here rejects null, so a bean built in code may lack
    // it.
    @XmlElement(required = true)
    protected String vnicDevice;

    public String getVnicDevice() {
        return vnicDevice;
    }

    public void setVnicDevice(String value) {
        this.vnicDevice = value;
    }

}
