package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on the wire follows propOrder, not field order. If a field is renamed, its
 * propOrder entry must change too, or building the JAXB context fails.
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
{

    // All six elements are marked required, but that only shapes the schema. A field that is never
    // set stays null and is omitted on marshal.
    @XmlElement(required = true)
    protected String snapshotName;
    @XmlElement(required = true)
    protected String snapshotDescription;
    // The setter stores the object it is given, not a copy. Later changes made to that object show
    // up here.
    @XmlElement(required = true)
    protected VirtualMachineContentLibraryItemInfo contentLibItemInfo;
    // previousTemplate is carried as a ManagedObjectReference. Only the reference is marshalled,
    // not the template's own properties.
    @XmlElement(required = true)
    protected ManagedObjectReference previousTemplate;
    // previousTemplateNewName and currentTemplateName are plain strings. No length, character or
    // uniqueness rule is applied to them here.
    @XmlElement(required = true)
    protected String previousTemplateNewName;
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
