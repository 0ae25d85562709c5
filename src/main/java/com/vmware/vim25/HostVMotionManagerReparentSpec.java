package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostVMotionManagerReparentSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerReparentSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="busNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="unitNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="filename" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="transform" type="{urn:vim25}VirtualMachineRelocateTransformation" minOccurs="0"/>
 *         &lt;element name="diskBackingInfo" type="{urn:vim25}VirtualDeviceBackingInfo" minOccurs="0"/>
 *         &lt;element name="controllerType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parentFilename" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parentShared" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="numLinksToConsolidate" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="storagePolicy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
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
{

    // busNumber and unitNumber are primitive, so they are always marshalled and default to 0 when
    // never set. Only the object and wrapper fields below can be left out.
    protected int busNumber;
    protected int unitNumber;
    // filename is the only required object field. Every field after it is minOccurs=0 and is
    // omitted when null.
    @XmlElement(required = true)
    protected String filename;
    // Tells JAXB that transform has the schema type xs:string.
    @XmlSchemaType(name = "string")
    protected VirtualMachineRelocateTransformation transform;
    // diskBackingInfo holds any VirtualDeviceBackingInfo. Null omits the element.
    protected VirtualDeviceBackingInfo diskBackingInfo;
    // controllerType, parentFilename and storagePolicy are plain strings. No value checks are done
    // in this class, and a null leaves the element out.
    protected String controllerType;
    protected String parentFilename;
    // This is Boolean rather than boolean so that null can mean absent. An unset parentShared is
    // omitted instead of being sent as false.
    protected Boolean parentShared;
    // This is Integer for the same reason. Null omits numLinksToConsolidate, whereas 0 is sent as
    // an explicit zero.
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
        // Returns null when the element was absent or never set. Unboxing the result straight to
        // boolean, as in if (spec.isParentShared()), then throws NullPointerException.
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
        // May return null. Unboxing to int throws NullPointerException when numLinksToConsolidate
        // was never set.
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
