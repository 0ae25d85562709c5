package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class extends VirtualMachineCloneSpec. JAXB writes the inherited clone elements first, then
 * name and contentLibItemInfo in the propOrder given here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineCheckoutSpec", propOrder = {
    "name",
    "contentLibItemInfo"
})
public class VirtualMachineCheckoutSpec
    extends VirtualMachineCloneSpec
{

    // The schema requires name, but nothing enforces it. A null name is omitted from the output
    // rather than rejected.
    @XmlElement(required = true)
    protected String name;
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
