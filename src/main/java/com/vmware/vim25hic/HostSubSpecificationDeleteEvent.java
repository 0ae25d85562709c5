/*
 * Extends HostEvent with one required string, subSpecName, bound through field access to the XML
 * type HostSubSpecificationDeleteEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSubSpecificationDeleteEvent", propOrder = {
    "subSpecName"
})
public class HostSubSpecificationDeleteEvent
    extends HostEvent
    implements Serializable
{

    // The setter does no check, so a null name can still be stored despite required = true.
    @XmlElement(required = true)
    protected String subSpecName;

    public String getSubSpecName() {
        return subSpecName;
    }

    public void setSubSpecName(String value) {
        this.subSpecName = value;
    }

}
