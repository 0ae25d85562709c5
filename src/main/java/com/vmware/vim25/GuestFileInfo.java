package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestFileInfo", propOrder = {
    "path",
    "type",
    "size",
    "attributes"
})
public class GuestFileInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String path;
    @XmlElement(required = true)
    protected String type;
    protected long size;
    @XmlElement(required = true)
    protected GuestFileAttributes attributes;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

    public GuestFileAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(GuestFileAttributes value) {
        this.attributes = value;
    }

}
