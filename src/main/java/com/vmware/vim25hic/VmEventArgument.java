/*
 * Binds an event argument to XML through JAXB, adding one required vm managed-object reference to
 * the inherited entity argument fields.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmEventArgument", propOrder = {
    "vm"
})
public class VmEventArgument
    extends EntityEventArgument
{

    // Required only in the schema; the setter still accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

}
