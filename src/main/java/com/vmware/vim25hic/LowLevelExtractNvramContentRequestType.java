package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is _this, checkpointFile, nvramFile, then encryptionBundle. The first three are
 * required and the last is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LowLevelExtractNvramContentRequestType", propOrder = {
        "_this",
        "checkpointFile",
        "nvramFile",
        "encryptionBundle"
})
public class LowLevelExtractNvramContentRequestType implements Serializable{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required strings, but the setters accept null and empty values without checking.
    @XmlElement(required = true)
    protected String checkpointFile;
    // propOrder, not declaration order, puts nvramFile after checkpointFile, so moving field
    // declarations leaves the XML unchanged.
    @XmlElement(required = true)
    protected String nvramFile;
    // Optional: left null, it is omitted from the marshalled request.
    protected String encryptionBundle;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the checkpointFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCheckpointFile() {
        return checkpointFile;
    }

    /**
     * Sets the value of the checkpointFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCheckpointFile(String value) {
        this.checkpointFile = value;
    }

    /**
     * Gets the value of the nvramFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNvramFile() {
        return nvramFile;
    }

    /**
     * Sets the value of the nvramFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNvramFile(String value) {
        this.nvramFile = value;
    }

    /**
     * Gets the value of the encryptionBundle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEncryptionBundle() {
        return encryptionBundle;
    }

    /**
     * Sets the value of the encryptionBundle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEncryptionBundle(String value) {
        // Passing null clears a previously set bundle, so it is left out of the request.
        this.encryptionBundle = value;
    }

}
