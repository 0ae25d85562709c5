package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder fixes the element order. Reordering the fields alone does not change the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDecommissioningCost", propOrder = {
    "copyDataSize",
    "usedDataSize",
    "flashReadCacheSize"
})
public class VsanDecommissioningCost
    extends DynamicData
    implements Serializable
{

    // All three sizes are primitive long. Unset values read as 0 and are always marshalled, so 0
    // cannot signal an unknown size.
    protected long copyDataSize;
    protected long usedDataSize;
    protected long flashReadCacheSize;

    /**
     * Gets the value of the copyDataSize property.
     * 
     */
    public long getCopyDataSize() {
        return copyDataSize;
    }

    /**
     * Sets the value of the copyDataSize property.
     * 
     */
    public void setCopyDataSize(long value) {
        this.copyDataSize = value;
    }

    /**
     * Gets the value of the usedDataSize property.
     * 
     */
    public long getUsedDataSize() {
        return usedDataSize;
    }

    /**
     * Sets the value of the usedDataSize property.
     * 
     */
    public void setUsedDataSize(long value) {
        this.usedDataSize = value;
    }

    /**
     * Gets the value of the flashReadCacheSize property.
     * 
     */
    public long getFlashReadCacheSize() {
        return flashReadCacheSize;
    }

    /**
     * Sets the value of the flashReadCacheSize property.
     * 
     */
    public void setFlashReadCacheSize(long value) {
        this.flashReadCacheSize = value;
    }

}
