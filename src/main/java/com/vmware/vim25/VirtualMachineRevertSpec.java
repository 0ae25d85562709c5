package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML sequence as previousTemplate, previousTemplateNewName, latestInfo,
 * currentTemplateNewName. Changing the list changes the order on the wire, so keep it in step with
 * the fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineRevertSpec", propOrder = {
    "previousTemplate",
    "previousTemplateNewName",
    "latestInfo",
    "currentTemplateNewName"
})
public class VirtualMachineRevertSpec
    extends DynamicData
{

    // Only the reference to the previous template is marshalled. The setter keeps the object
    // passed in without copying it.
    @XmlElement(required = true)
    protected ManagedObjectReference previousTemplate;
    @XmlElement(required = true)
    protected String previousTemplateNewName;
    // latestInfo has the same type as contentLibItemInfo in the check-in and check-out specs.
    @XmlElement(required = true)
    protected VirtualMachineContentLibraryItemInfo latestInfo;
    // Every field is required in the schema only. None of the setters rejects null, and a null
    // field is omitted on marshal.
    @XmlElement(required = true)
    protected String currentTemplateNewName;

    /**
     * Gets the value of the previousTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getPreviousTemplate() {
        return previousTemplate;
    }

    /**
     * Sets the value of the previousTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setPreviousTemplate(ManagedObjectReference value) {
        this.previousTemplate = value;
    }

    /**
     * Gets the value of the previousTemplateNewName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreviousTemplateNewName() {
        return previousTemplateNewName;
    }

    /**
     * Sets the value of the previousTemplateNewName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreviousTemplateNewName(String value) {
        this.previousTemplateNewName = value;
    }

    /**
     * Gets the value of the latestInfo property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineContentLibraryItemInfo }
     *     
     */
    public VirtualMachineContentLibraryItemInfo getLatestInfo() {
        return latestInfo;
    }

    /**
     * Sets the value of the latestInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineContentLibraryItemInfo }
     *     
     */
    public void setLatestInfo(VirtualMachineContentLibraryItemInfo value) {
        this.latestInfo = value;
    }

    /**
     * Gets the value of the currentTemplateNewName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentTemplateNewName() {
        return currentTemplateNewName;
    }

    /**
     * Sets the value of the currentTemplateNewName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentTemplateNewName(String value) {
        this.currentTemplateNewName = value;
    }

}
