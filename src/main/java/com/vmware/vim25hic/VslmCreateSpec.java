package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VslmCreateSpec", propOrder = {
    "name",
    "keepAfterDeleteVm",
    "backingSpec",
    "capacityInMB",
    "profile",
    "crypto",
    "metadata"
})
public class VslmCreateSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    protected Boolean keepAfterDeleteVm;
    @XmlElement(required = true)
    protected VslmCreateSpecBackingSpec backingSpec;
    protected long capacityInMB;
    protected List<VirtualMachineProfileSpec> profile;
    protected CryptoSpec crypto;
    protected List<KeyValue> metadata;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Boolean isKeepAfterDeleteVm() {
        return keepAfterDeleteVm;
    }

    public void setKeepAfterDeleteVm(Boolean value) {
        this.keepAfterDeleteVm = value;
    }

    public VslmCreateSpecBackingSpec getBackingSpec() {
        return backingSpec;
    }

    public void setBackingSpec(VslmCreateSpecBackingSpec value) {
        this.backingSpec = value;
    }

    public long getCapacityInMB() {
        return capacityInMB;
    }

    public void setCapacityInMB(long value) {
        this.capacityInMB = value;
    }

    public List<VirtualMachineProfileSpec> getProfile() {
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

    public CryptoSpec getCrypto() {
        return crypto;
    }

    public void setCrypto(CryptoSpec value) {
        this.crypto = value;
    }

    public List<KeyValue> getMetadata() {
        if (metadata == null) {
            metadata = new ArrayList<KeyValue>();
        }
        return this.metadata;
    }

}
