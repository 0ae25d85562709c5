package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiagnosticManagerLogDescriptor", propOrder = {
    "key",
    "fileName",
    "creator",
    "format",
    "mimeType",
    "info"
})
public class DiagnosticManagerLogDescriptor
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String fileName;
    @XmlElement(required = true)
    protected String creator;
    @XmlElement(required = true)
    protected String format;
    @XmlElement(required = true)
    protected String mimeType;
    @XmlElement(required = true)
    protected Description info;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String value) {
        this.creator = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String value) {
        this.mimeType = value;
    }

    public Description getInfo() {
        return info;
    }

    public void setInfo(Description value) {
        this.info = value;
    }

}
