/*
 * Adds a reference to the dvs object to an entity event argument, so XML output carries both the
 * inherited entity data and this dvs element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsEventArgument", propOrder = {
    "dvs"
})
public class DvsEventArgument
    extends EntityEventArgument
    implements Serializable
{

    // Required in the schema mapping, but null until setDvs runs; the setter stores whatever
    // reference it is given.
    @XmlElement(required = true)
    protected ManagedObjectReference dvs;

    public ManagedObjectReference getDvs() {
        return dvs;
    }

    public void setDvs(ManagedObjectReference value) {
        this.dvs = value;
    }

}
