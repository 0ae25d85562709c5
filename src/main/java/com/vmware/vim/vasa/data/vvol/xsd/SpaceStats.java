package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SpaceStats complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpaceStats", propOrder = {
        "committed",
        "logical",
        "objectId",
        "unshared",
        "unsharedValid"
})
public class SpaceStats extends com.vmware.vim.vasa.AdbBean {

    // The long counters are primitives: always written, 0 when never set, and 0 when absent on
    // input, so a zero cannot be told from a missing value.
    protected long committed;
    protected long logical;
    // objectId is required in the schema, but a null is omitted on marshal rather than rejected.
    @XmlElement(required = true)
    protected String objectId;
    protected long unshared;
    // Stored independently of unshared: setting either leaves the other unchanged, and the default
    // is false.
    protected boolean unsharedValid;

    /**
     * Gets the value of the committed property.
     * 
     */
    public long getCommitted() {
        return committed;
    }

    /**
     * Sets the value of the committed property.
     * 
     */
    public void setCommitted(long value) {
        this.committed = value;
    }

    /**
     * Gets the value of the logical property.
     * 
     */
    public long getLogical() {
        return logical;
    }

    /**
     * Sets the value of the logical property.
     * 
     */
    public void setLogical(long value) {
        this.logical = value;
    }

    /**
     * Gets the value of the objectId property.
     * 
     * @return possible object is {@link String }
     */
    public String getObjectId() {
        return objectId;
    }

    /**
     * Sets the value of the objectId property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setObjectId(String value) {
        this.objectId = value;
    }

    /**
     * Gets the value of the unshared property.
     * 
     */
    public long getUnshared() {
        return unshared;
    }

    /**
     * Sets the value of the unshared property.
     * 
     */
    public void setUnshared(long value) {
        this.unshared = value;
    }

    /**
     * Gets the value of the unsharedValid property.
     * 
     */
    public boolean isUnsharedValid() {
        return unsharedValid;
    }

    /**
     * Sets the value of the unsharedValid property.
     * 
     */
    public void setUnsharedValid(boolean value) {
        this.unsharedValid = value;
    }

}
