package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Backing information of a file on a datastore.
 *       
 * 
 * <p>Java class for BaseConfigInfoFileBackingInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BaseConfigInfoFileBackingInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}BaseConfigInfoBackingInfo">
 *       &lt;sequence>
 *         &lt;element name="filePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="backingObjectId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parent" type="{urn:lanvolor}BaseConfigInfoFileBackingInfo" minOccurs="0"/>
 *         &lt;element name="deltaSizeInMB" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseConfigInfoFileBackingInfo", propOrder = {
        "filePath",
        "backingObjectId",
        "parent",
        "deltaSizeInMB"
})
@XmlSeeAlso({
        // Both subclasses are listed so that xsi:type instances unmarshal into the right class.
        // This includes a parent element holding either subtype.
        BaseConfigInfoDiskFileBackingInfo.class,
        BaseConfigInfoRawDiskMappingBackingInfo.class
})
public class BaseConfigInfoFileBackingInfo
    extends BaseConfigInfoBackingInfo
    implements Serializable
{

    // filePath is the only required element added here. The other three are optional, and a null
    // value means the element is omitted.
    @XmlElement(required = true)
    protected String filePath;
    protected String backingObjectId;
    // Recursive: each parent can hold its own parent, forming a chain of backings that ends where
    // parent is null.
    protected BaseConfigInfoFileBackingInfo parent;
    // Boxed Long so that an absent size can be told apart from 0. The value is in MB, so a 2 GB
    // delta is 2048.
    protected Long deltaSizeInMB;

    /**
     * The file path on the datastore.
     *       
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Sets the value of the filePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilePath(String value) {
        this.filePath = value;
    }

    /**
     * Gets the value of the backingObjectId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBackingObjectId() {
        return backingObjectId;
    }

    /**
     * Sets the value of the backingObjectId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBackingObjectId(String value) {
        this.backingObjectId = value;
    }

    /**
     * The parent backing file information, if it exists.
     *       This may be null if it does not exist or it has not been populated.
     * 
     * @return
     *     possible object is
     *     {@link BaseConfigInfoFileBackingInfo }
     *     
     */
    public BaseConfigInfoFileBackingInfo getParent() {
        // Null both when no parent exists and when the chain was not populated. The two cases
        // cannot be told apart here.
        return parent;
    }

    /**
     * Sets the value of the parent property.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseConfigInfoFileBackingInfo }
     *     
     */
    public void setParent(BaseConfigInfoFileBackingInfo value) {
        // Accepts any subclass, such as a disk file or raw disk mapping backing.
        this.parent = value;
    }

    /**
     * The size of the file backing delta disk, in MB.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDeltaSizeInMB() {
        return deltaSizeInMB;
    }

    /**
     * Sets the value of the deltaSizeInMB property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDeltaSizeInMB(Long value) {
        this.deltaSizeInMB = value;
    }

}
