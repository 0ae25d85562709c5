package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionManagerExtensionDataUsage", propOrder = {
    "extensionKey",
    "numKeys",
    "size"
})
public class ExtensionManagerExtensionDataUsage
    extends DynamicData
{

    @XmlElement(required = true)
    protected String extensionKey;
    protected long numKeys;
    protected long size;

    public String getExtensionKey() {
        return extensionKey;
    }

    public void setExtensionKey(String value) {
        this.extensionKey = value;
    }

    public long getNumKeys() {
        return numKeys;
    }

    public void setNumKeys(long value) {
        this.numKeys = value;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

}
