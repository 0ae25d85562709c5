package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VirtualVolumeBitmapResult complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualVolumeBitmapResult", propOrder = {
        "chunkBitmap",
        "nextChunkOffsetBytes"
})
public class VirtualVolumeBitmapResult extends com.vmware.vim.vasa.AdbBean {

    // byte[] maps to base64Binary in XML. The setter keeps the caller's array itself, so later
    // changes to that array show up here and in the output.
    @XmlElement(required = true)
    protected byte[] chunkBitmap;
    // Boxed Long so that null can mean absent: a null value writes no element, while a primitive
    // would always emit 0.
    protected Long nextChunkOffsetBytes;

    /**
     * Gets the value of the chunkBitmap property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getChunkBitmap() {
        return chunkBitmap;
    }

    /**
     * Sets the value of the chunkBitmap property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setChunkBitmap(byte[] value) {
        this.chunkBitmap = value;
    }

    /**
     * Gets the value of the nextChunkOffsetBytes property.
     * 
     * @return possible object is {@link Long }
     */
    public Long getNextChunkOffsetBytes() {
        return nextChunkOffsetBytes;
    }

    /**
     * Sets the value of the nextChunkOffsetBytes property.
     * 
     * @param value
     *            allowed object is {@link Long }
     */
    public void setNextChunkOffsetBytes(Long value) {
        this.nextChunkOffsetBytes = value;
    }

}
