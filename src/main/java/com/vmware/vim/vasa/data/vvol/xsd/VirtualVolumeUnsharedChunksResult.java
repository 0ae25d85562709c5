package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VirtualVolumeUnsharedChunksResult complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualVolumeUnsharedChunksResult", propOrder = {
        "chunkSizeBytes",
        "scannedChunks",
        "unsharedChunks"
})
public class VirtualVolumeUnsharedChunksResult extends com.vmware.vim.vasa.AdbBean {

    // Values are stored as given, with no range or consistency check between them, and negatives
    // are accepted. Being long, a size such as 4294967296 (above the int limit of 2147483647)
    // fits. Absent elements read back as 0.
    protected long chunkSizeBytes;
    protected long scannedChunks;
    protected long unsharedChunks;

    /**
     * Gets the value of the chunkSizeBytes property.
     * 
     */
    public long getChunkSizeBytes() {
        return chunkSizeBytes;
    }

    /**
     * Sets the value of the chunkSizeBytes property.
     * 
     */
    public void setChunkSizeBytes(long value) {
        this.chunkSizeBytes = value;
    }

    /**
     * Gets the value of the scannedChunks property.
     * 
     */
    public long getScannedChunks() {
        return scannedChunks;
    }

    /**
     * Sets the value of the scannedChunks property.
     * 
     */
    public void setScannedChunks(long value) {
        this.scannedChunks = value;
    }

    /**
     * Gets the value of the unsharedChunks property.
     * 
     */
    public long getUnsharedChunks() {
        return unsharedChunks;
    }

    /**
     * Sets the value of the unsharedChunks property.
     * 
     */
    public void setUnsharedChunks(long value) {
        this.unsharedChunks = value;
    }

}
