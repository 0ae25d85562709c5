package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so each field name is its XML element name. propOrder fixes the order
 * of the four elements when marshalled. Every bound field must be listed there, or the JAXB
 * context fails to build.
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
        implements Serializable
{

    // required only marks the element as mandatory in a generated schema, and JAXB does not check
    // it. A null reference is simply left out when marshalled, and a missing element leaves the
    // field null on unmarshal.
    @XmlElement(required = true)
    protected ManagedObjectReference previousTemplate;
    @XmlElement(required = true)
    protected String previousTemplateNewName;
    // The same holds for latestInfo and the two name strings, so any of the four can be null.
    @XmlElement(required = true)
    protected VirtualMachineContentLibraryItemInfo latestInfo;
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
