/*
 * Holds an entity event argument that adds one datacenter reference, which JAXB binds to a
 * "datacenter" XML element.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterEventArgument", propOrder = {
    "datacenter"
})
public class DatacenterEventArgument
    extends EntityEventArgument
{

    // Marked required in the XML schema, but the setter below still accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference datacenter;

    public ManagedObjectReference getDatacenter() {
        return datacenter;
    }

    public void setDatacenter(ManagedObjectReference value) {
        this.datacenter = value;
    }

}
