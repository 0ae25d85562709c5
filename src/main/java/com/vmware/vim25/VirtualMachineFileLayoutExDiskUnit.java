package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineFileLayoutExDiskUnit", propOrder = {
    "fileKey"
})
public class VirtualMachineFileLayoutExDiskUnit
    extends DynamicData
{

    protected List<Integer> fileKey;

    public List<Integer> getFileKey() {
        if (fileKey == null) {
            fileKey = new ArrayList<Integer>();
        }
        return this.fileKey;
    }

}
