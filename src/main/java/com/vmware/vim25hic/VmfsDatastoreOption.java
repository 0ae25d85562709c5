package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmfsDatastoreOption", propOrder = {
    "info",
    "spec"
})
public class VmfsDatastoreOption
    extends DynamicData
{

    @XmlElement(required = true)
    protected VmfsDatastoreBaseOption info;
    @XmlElement(required = true)
    protected VmfsDatastoreSpec spec;

    public VmfsDatastoreBaseOption getInfo() {
        return info;
    }

    public void setInfo(VmfsDatastoreBaseOption value) {
        this.info = value;
    }

    public VmfsDatastoreSpec getSpec() {
        return spec;
    }

    public void setSpec(VmfsDatastoreSpec value) {
        this.spec = value;
    }

}
