package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpgradeSystemPreflightCheckResult", propOrder = {
    "diskMappingToRestore"
})
public class VsanUpgradeSystemPreflightCheckResult
    extends DynamicData
{

    protected VsanHostDiskMapping diskMappingToRestore;

    public VsanHostDiskMapping getDiskMappingToRestore() {
        return diskMappingToRestore;
    }

    public void setDiskMappingToRestore(VsanHostDiskMapping value) {
        this.diskMappingToRestore = value;
    }

}
