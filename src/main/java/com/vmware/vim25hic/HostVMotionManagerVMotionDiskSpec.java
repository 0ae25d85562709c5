package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Vmotion Disk spec describes a disk that we build during vmotion.
 * 
 * 
 * <p>Java class for HostVMotionManagerVMotionDiskSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerVMotionDiskSpec"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:hic}HostVMotionManagerVMotionDeviceSpec"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="parentFilename" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="parentShared" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="numLinksToConsolidate" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerVMotionDiskSpec", propOrder = {
    "parentFilename",
    "parentShared",
    "numLinksToConsolidate"
})
public class HostVMotionManagerVMotionDiskSpec
    extends HostVMotionManagerVMotionDeviceSpec
    implements Serializable
{

    // These three optional elements follow busNumber and controllerType inherited from
    // HostVMotionManagerVMotionDeviceSpec. Each field is null when absent. The same three names
    // also appear in HostVMotionManagerReparentSpec, but the two classes are unrelated and share
    // no values.
    protected String parentFilename;
    protected Boolean parentShared;
    protected Integer numLinksToConsolidate;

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
        // This can return null. Unboxing the result without a check throws NullPointerException.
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
        // This returns null when the element was absent. A value of 0 is a real value that was
        // sent.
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

}
