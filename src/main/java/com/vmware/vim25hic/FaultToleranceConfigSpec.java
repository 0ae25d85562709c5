package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceConfigSpec", propOrder = {
    "metaDataPath",
    "secondaryVmSpec"
})
public class FaultToleranceConfigSpec
    extends DynamicData
{

    protected FaultToleranceMetaSpec metaDataPath;
    protected FaultToleranceVMConfigSpec secondaryVmSpec;

    public FaultToleranceMetaSpec getMetaDataPath() {
        return metaDataPath;
    }

    public void setMetaDataPath(FaultToleranceMetaSpec value) {
        this.metaDataPath = value;
    }

    public FaultToleranceVMConfigSpec getSecondaryVmSpec() {
        return secondaryVmSpec;
    }

    public void setSecondaryVmSpec(FaultToleranceVMConfigSpec value) {
        this.secondaryVmSpec = value;
    }

}
