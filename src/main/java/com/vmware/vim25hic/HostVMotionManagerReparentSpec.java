package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostVMotionManagerReparentSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerReparentSpec"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:hic}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="busNumber" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="unitNumber" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="filename" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="transform" type="{urn:hic}VirtualMachineRelocateTransformation" minOccurs="0"/&gt;
 *         &lt;element name="diskBackingInfo" type="{urn:hic}VirtualDeviceBackingInfo" minOccurs="0"/&gt;
 *         &lt;element name="controllerType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="parentFilename" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="parentShared" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="numLinksToConsolidate" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="storagePolicy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerReparentSpec", propOrder = {
    "busNumber",
    "unitNumber",
    "filename",
    "transform",
    "diskBackingInfo",
    "controllerType",
    "parentFilename",
    "parentShared",
    "numLinksToConsolidate",
    "storagePolicy"
})
public class HostVMotionManagerReparentSpec
    extends DynamicData
    implements Serializable
{

    // Fields are bound directly, so each field name is also its XML element name and must appear
    // in propOrder. Renaming a field changes the element written and read. busNumber and
    // unitNumber are primitive ints because the schema makes them mandatory, so an unset value is
    // written as 0 rather than left out.
    protected int busNumber;
    protected int unitNumber;
    // The schema marks filename as mandatory, but setFilename does not reject null. A spec built
    // without a filename produces a document the schema does not accept.
    @XmlElement(required = true)
    protected String filename;
    // From here down every element is optional in the schema and uses an object type. A null field
    // is left out on output and means the element was absent on input.
    protected VirtualMachineRelocateTransformation transform;
    protected VirtualDeviceBackingInfo diskBackingInfo;
    protected String controllerType;
    protected String parentFilename;
    // parentShared is a Boolean rather than a boolean so that "not sent" stays distinct from
    // false. isParentShared can return null, and unboxing that in a condition throws
    // NullPointerException.
    protected Boolean parentShared;
    // numLinksToConsolidate stays null when it was not sent. A value of 0 is written out as a real
    // element, so clear it with null rather than 0.
    protected Integer numLinksToConsolidate;
    protected String storagePolicy;

    /**
     * Gets the value of the busNumber property.
     * 
     */
    public int getBusNumber() {
        return busNumber;
    }

    /**
     * Sets the value of the busNumber property.
     * 
     */
    public void setBusNumber(int value) {
        this.busNumber = value;
    }

    /**
     * Gets the value of the unitNumber property.
     * 
     */
    public int getUnitNumber() {
        return unitNumber;
    }

    /**
     * Sets the value of the unitNumber property.
     * 
     */
    public void setUnitNumber(int value) {
        this.unitNumber = value;
    }

    /**
     * Gets the value of the filename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Sets the value of the filename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilename(String value) {
        this.filename = value;
    }

    /**
     * Gets the value of the transform property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineRelocateTransformation }
     *     
     */
    public VirtualMachineRelocateTransformation getTransform() {
        return transform;
    }

    /**
     * Sets the value of the transform property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineRelocateTransformation }
     *     
     */
    public void setTransform(VirtualMachineRelocateTransformation value) {
        this.transform = value;
    }

    /**
     * Gets the value of the diskBackingInfo property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualDeviceBackingInfo }
     *     
     */
    public VirtualDeviceBackingInfo getDiskBackingInfo() {
        return diskBackingInfo;
    }

    /**
     * Sets the value of the diskBackingInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualDeviceBackingInfo }
     *     
     */
    public void setDiskBackingInfo(VirtualDeviceBackingInfo value) {
        this.diskBackingInfo = value;
    }

    /**
     * Gets the value of the controllerType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControllerType() {
        return controllerType;
    }

    /**
     * Sets the value of the controllerType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControllerType(String value) {
        this.controllerType = value;
    }

    /**
     * Gets the value of the parentFilename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentFilename() {
        return parentFilename;
    }

    /**
     * Sets the value of the parentFilename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentFilename(String value) {
        this.parentFilename = value;
    }

    /**
     * Gets the value of the parentShared property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isParentShared() {
        // This can return null. Test it against Boolean.TRUE or check for null before treating it
        // as a boolean.
        return parentShared;
    }

    /**
     * Sets the value of the parentShared property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setParentShared(Boolean value) {
        this.parentShared = value;
    }

    /**
     * Gets the value of the numLinksToConsolidate property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNumLinksToConsolidate() {
        // This returns null when the element was absent. Check for null before assigning it to an
        // int.
        return numLinksToConsolidate;
    }

    /**
     * Sets the value of the numLinksToConsolidate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNumLinksToConsolidate(Integer value) {
        this.numLinksToConsolidate = value;
    }

    /**
     * Gets the value of the storagePolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStoragePolicy() {
        return storagePolicy;
    }

    /**
     * Sets the value of the storagePolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStoragePolicy(String value) {
        this.storagePolicy = value;
    }

}
