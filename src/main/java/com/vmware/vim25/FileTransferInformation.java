package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileTransferInformation", propOrder = {
    "attributes",
    "size",
    "url"
})
public class FileTransferInformation
    extends DynamicData
{

    @XmlElement(required = true)
    protected GuestFileAttributes attributes;
    protected long size;
    @XmlElement(required = true)
    protected String url;

    public GuestFileAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(GuestFileAttributes value) {
        this.attributes = value;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

}
