package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VslmMigrateSpec", propOrder = {
    "profile",
    "consolidate",
    "disksCrypto"
})
public class VslmMigrateSpec
    extends DynamicData
{

    protected List<VirtualMachineProfileSpec> profile;
    protected Boolean consolidate;
    protected DiskCryptoSpec disksCrypto;

    public List<VirtualMachineProfileSpec> getProfile() {
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

    public Boolean isConsolidate() {
        return consolidate;
    }

    public void setConsolidate(Boolean value) {
        this.consolidate = value;
    }

    public DiskCryptoSpec getDisksCrypto() {
        return disksCrypto;
    }

    public void setDisksCrypto(DiskCryptoSpec value) {
        this.disksCrypto = value;
    }

}
