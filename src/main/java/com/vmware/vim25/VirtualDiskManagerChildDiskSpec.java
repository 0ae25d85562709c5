package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The MO_VirtualDiskManagerChildDiskSpec data object type contains input spec
 * for parent and child disk to be prepared for disk consolidation.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskManagerChildDiskSpec", propOrder = {
    "parentDiskPath",
    "childDiskPath"
})
public class VirtualDiskManagerChildDiskSpec
    extends DynamicData
{

    // propOrder puts parentDiskPath before childDiskPath in the XML. Reordering the field
    // declarations does not change that, because fields are bound directly and ordered only by
    // propOrder.
    @XmlElement(required = true)
    protected String parentDiskPath;
    // The schema requires both paths, but that is all that enforces it. The setters accept null,
    // and a null path is omitted on output.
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
