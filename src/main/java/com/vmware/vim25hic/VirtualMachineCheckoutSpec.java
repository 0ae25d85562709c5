package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends VirtualMachineCloneSpec. JAXB writes the inherited clone-spec elements first, then name
 * and contentLibItemInfo in this propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineCheckoutSpec", propOrder = {
    "name",
    "contentLibItemInfo"
})
public class VirtualMachineCheckoutSpec
    extends VirtualMachineCloneSpec
    implements Serializable
{

    // Required in the schema. A null value is not rejected without schema validation.
    @XmlElement(required = true)
    protected String name;
    // The same type as the field in VirtualMachineCheckinSpec. Only its uuid is required.
    @XmlElement(required = true)
    protected VirtualMachineContentLibraryItemInfo contentLibItemInfo;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the contentLibItemInfo property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineContentLibraryItemInfo }
     *     
     */
    public VirtualMachineContentLibraryItemInfo getContentLibItemInfo() {
        return contentLibItemInfo;
    }

    /**
     * Sets the value of the contentLibItemInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineContentLibraryItemInfo }
     *     
     */
    public void setContentLibItemInfo(VirtualMachineContentLibraryItemInfo value) {
        this.contentLibItemInfo = value;
    }

}
