package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmfsDatastoreOption", propOrder = {
    "spec"
})
public class VmfsDatastoreOption
    extends DynamicData
{

    @XmlElement(required = true)
    protected VmfsDatastoreSpec spec;

    public VmfsDatastoreSpec getSpec() {
        return spec;
    }

    public void setSpec(VmfsDatastoreSpec value) {
        this.spec = value;
    }

}
