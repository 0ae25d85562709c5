package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileQueryFlags", propOrder = {
    "fileType",
    "fileSize",
    "modification",
    "fileOwner"
})
public class FileQueryFlags
    extends DynamicData
{

    protected boolean fileType;
    protected boolean fileSize;
    protected boolean modification;
    protected Boolean fileOwner;

    public boolean isFileType() {
        return fileType;
    }

    public void setFileType(boolean value) {
        this.fileType = value;
    }

    public boolean isFileSize() {
        return fileSize;
    }

    public void setFileSize(boolean value) {
        this.fileSize = value;
    }

    public boolean isModification() {
        return modification;
    }

    public void setModification(boolean value) {
        this.modification = value;
    }

    public Boolean isFileOwner() {
        return fileOwner;
    }

    public void setFileOwner(Boolean value) {
        this.fileOwner = value;
    }

}
