/*
 * Binds the ComputeResourceEventArgument XML type, adding one compute resource reference to
 * EntityEventArgument; JAXB reads and writes the field directly, bypassing the accessors.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComputeResourceEventArgument", propOrder = {
    "computeResource"
})
public class ComputeResourceEventArgument
    extends EntityEventArgument
{

    // The setter does no null check, so the required flag is not enforced here.
    @XmlElement(required = true)
    protected ManagedObjectReference computeResource;

    public ManagedObjectReference getComputeResource() {
        return computeResource;
    }

    public void setComputeResource(ManagedObjectReference value) {
        this.computeResource = value;
    }

}
