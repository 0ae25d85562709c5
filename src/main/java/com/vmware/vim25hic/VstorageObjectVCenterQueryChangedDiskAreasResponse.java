package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous XML type with its own root element, so this class stands alone as the top-level
 * element in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VstorageObjectVCenterQueryChangedDiskAreasResponse")
public class VstorageObjectVCenterQueryChangedDiskAreasResponse
    implements Serializable
{

    // Required result, held by reference. The setter accepts null, so callers should not assume it
    // is present.
    @XmlElement(required = true)
    protected DiskChangeInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link DiskChangeInfo }
     *     
     */
    public DiskChangeInfo getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiskChangeInfo }
     *     
     */
    public void setReturnval(DiskChangeInfo value) {
        this.returnval = value;
    }

}
