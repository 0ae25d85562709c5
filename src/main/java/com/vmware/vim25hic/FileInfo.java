package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileInfo", propOrder = {
    "path",
    "fileSize",
    "modification",
    "owner"
})
public class FileInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String path;
    protected Long fileSize;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar modification;
    protected String owner;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long value) {
        this.fileSize = value;
    }

    public XMLGregorianCalendar getModification() {
        return modification;
    }

    public void setModification(XMLGregorianCalendar value) {
        this.modification = value;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

}
