package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All six elements are required in the schema and are written in propOrder order. Nothing in this
 * class checks them, so a field left null is simply missing from the output unless schema
 * validation runs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineCheckinSpec", propOrder = {
    "snapshotName",
    "snapshotDescription",
    "contentLibItemInfo",
    "previousTemplate",
    "previousTemplateNewName",
    "currentTemplateName"
})
public class VirtualMachineCheckinSpec
    extends DynamicData
    implements Serializable
{

    // The snapshot name and description are plain strings, stored as given.
    @XmlElement(required = true)
    protected String snapshotName;
    @XmlElement(required = true)
    protected String snapshotDescription;
    // This is the same nested type that VirtualMachineCheckoutSpec uses. Its uuid is required, but
    // its version is optional.
    @XmlElement(required = true)
    protected VirtualMachineContentLibraryItemInfo contentLibItemInfo;
    // The previous template is a reference, while the two template names below are strings.
    @XmlElement(required = true)
    protected ManagedObjectReference previousTemplate;
    // A name is required here even though previousTemplate is a separate element. Neither is
    // derived from the other in this class.
    @XmlElement(required = true)
    protected String previousTemplateNewName;
    // A plain string, stored as given.
    @XmlElement(required = true)
    protected String currentTemplateName;

    /**
     * Gets the value of the snapshotName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSnapshotName() {
        return snapshotName;
    }

    /**
     * Sets the value of the snapshotName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSnapshotName(String value) {
        this.snapshotName = value;
    }

    /**
     * Gets the value of the snapshotDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSnapshotDescription() {
        return snapshotDescription;
    }

    /**
     * Sets the value of the snapshotDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSnapshotDescription(String value) {
        this.snapshotDescription = value;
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
     * Gets the value of the currentTemplateName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentTemplateName() {
        return currentTemplateName;
    }

    /**
     * Sets the value of the currentTemplateName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentTemplateName(String value) {
        this.currentTemplateName = value;
    }

}
