/*
 * Extends HostEvent with one required HostSubSpecification, bound through field access to the XML
 * type HostSubSpecificationUpdateEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSubSpecificationUpdateEvent", propOrder = {
    "hostSubSpec"
})
public class HostSubSpecificationUpdateEvent
    extends HostEvent
    implements Serializable
{

    // Held by reference and not copied, so changes made to the object later show through this
    // event.
    @XmlElement(required = true)
    protected HostSubSpecification hostSubSpec;

    public HostSubSpecification getHostSubSpec() {
        return hostSubSpec;
    }

    public void setHostSubSpec(HostSubSpecification value) {
        this.hostSubSpec = value;
    }

}
