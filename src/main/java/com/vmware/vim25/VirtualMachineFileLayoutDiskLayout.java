package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFileLayoutDiskLayout", propOrder = {
    "key",
    "diskFile"
})
public class VirtualMachineFileLayoutDiskLayout
    extends DynamicData
{

    protected int key;
    protected List<String> diskFile;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public List<String> getDiskFile() {
        if (diskFile == null) {
            diskFile = new ArrayList<String>();
        }
        return this.diskFile;
    }

}
