package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterMismatch", propOrder = {
    "expectedDatacenter"
})
public class DatacenterMismatch
    extends MigrationFault
{

    @XmlElement(required = true)
    protected ManagedObjectReference expectedDatacenter;

    public ManagedObjectReference getExpectedDatacenter() {
        return expectedDatacenter;
    }

    public void setExpectedDatacenter(ManagedObjectReference value) {
        this.expectedDatacenter = value;
    }

}
