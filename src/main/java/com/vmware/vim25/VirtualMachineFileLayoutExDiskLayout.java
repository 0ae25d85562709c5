package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFileLayoutExDiskLayout", propOrder = {
    "key",
    "chain"
})
public class VirtualMachineFileLayoutExDiskLayout
    extends DynamicData
{

    protected int key;
    protected List<VirtualMachineFileLayoutExDiskUnit> chain;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public List<VirtualMachineFileLayoutExDiskUnit> getChain() {
        if (chain == null) {
            chain = new ArrayList<VirtualMachineFileLayoutExDiskUnit>();
        }
        return this.chain;
    }

}
