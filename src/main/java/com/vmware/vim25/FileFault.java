package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileFault", propOrder = {
    "file"
})
public class FileFault
    extends VimFault
{

    @XmlElement(required = true)
    protected String file;

    public String getFile() {
        return file;
    }

    public void setFile(String value) {
        this.file = value;
    }

}
