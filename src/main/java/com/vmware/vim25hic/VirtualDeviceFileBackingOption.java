package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDeviceFileBackingOption", propOrder = {
    "fileNameExtensions"
})
public class VirtualDeviceFileBackingOption
    extends VirtualDeviceBackingOption
{

    protected ChoiceOption fileNameExtensions;

    public ChoiceOption getFileNameExtensions() {
        return fileNameExtensions;
    }

    public void setFileNameExtensions(ChoiceOption value) {
        this.fileNameExtensions = value;
    }

}
