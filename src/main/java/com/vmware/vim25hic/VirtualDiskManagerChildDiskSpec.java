package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The parent path is written before the child path, following propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskManagerChildDiskSpec", propOrder = {
    "parentDiskPath",
    "childDiskPath"
})
public class VirtualDiskManagerChildDiskSpec
    extends DynamicData
    implements Serializable
{

    // Required in the schema. The path string is stored as given, with no format check here.
    @XmlElement(required = true)
    protected String parentDiskPath;
    // Also required. A null value is not rejected unless schema validation is enabled.
    @XmlElement(required = true)
    protected String childDiskPath;

    /**
     * Gets the value of the parentDiskPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentDiskPath() {
        return parentDiskPath;
    }

    /**
     * Sets the value of the parentDiskPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentDiskPath(String value) {
        this.parentDiskPath = value;
    }

    /**
     * Gets the value of the childDiskPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildDiskPath() {
        return childDiskPath;
    }

    /**
     * Sets the value of the childDiskPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildDiskPath(String value) {
        this.childDiskPath = value;
    }

}
