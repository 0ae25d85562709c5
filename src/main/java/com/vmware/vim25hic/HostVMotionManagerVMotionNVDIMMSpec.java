package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Vmotion NVDIMM spec describes a device that we use during vmotion
 * 
 * 
 * <p>Java class for HostVMotionManagerVMotionNVDIMMSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerVMotionNVDIMMSpec"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:hic}HostVMotionManagerVMotionDeviceSpec"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="deviceNumber" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="filename" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="parentFilename" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerVMotionNVDIMMSpec", propOrder = {
    "deviceNumber",
    "filename",
    "parentFilename"
})
public class HostVMotionManagerVMotionNVDIMMSpec
    extends HostVMotionManagerVMotionDeviceSpec
    implements Serializable
{

    // These elements follow the ones inherited from HostVMotionManagerVMotionDeviceSpec.
    // deviceNumber is a mandatory primitive int, so an unset value is written as 0.
    protected int deviceNumber;
    // The schema requires filename, but the setter does not check for null.
    @XmlElement(required = true)
    protected String filename;
    // parentFilename is optional, and null leaves it out of the output.
    protected String parentFilename;

    /**
     * Gets the value of the deviceNumber property.
     * 
     */
    public int getDeviceNumber() {
        return deviceNumber;
    }

    /**
     * Sets the value of the deviceNumber property.
     * 
     */
    public void setDeviceNumber(int value) {
        this.deviceNumber = value;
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

}
