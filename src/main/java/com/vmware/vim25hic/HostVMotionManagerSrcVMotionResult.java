package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from source migrate.
 * 
 * 
 * <p>Java class for HostVMotionManagerSrcVMotionResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerSrcVMotionResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:hic}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="vmDowntime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="vmPrecopyStunTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="vmPrecopyBandwidth" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerSrcVMotionResult", propOrder = {
    "vmDowntime",
    "vmPrecopyStunTime",
    "vmPrecopyBandwidth"
})
public class HostVMotionManagerSrcVMotionResult
    extends DynamicData
    implements Serializable
{

    // All three values are optional Longs. null means the response did not carry the value, which
    // is different from a reported 0. The schema gives no unit for them.
    protected Long vmDowntime;
    protected Long vmPrecopyStunTime;
    protected Long vmPrecopyBandwidth;

    /**
     * Gets the value of the vmDowntime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVmDowntime() {
        // This can return null. Assign it to a long only after a null check, because unboxing null
        // throws NullPointerException.
        return vmDowntime;
    }

    /**
     * Sets the value of the vmDowntime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVmDowntime(Long value) {
        // Passing null clears the value so that the element is left out on output.
        this.vmDowntime = value;
    }

    /**
     * Gets the value of the vmPrecopyStunTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVmPrecopyStunTime() {
        return vmPrecopyStunTime;
    }

    /**
     * Sets the value of the vmPrecopyStunTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVmPrecopyStunTime(Long value) {
        this.vmPrecopyStunTime = value;
    }

    /**
     * Gets the value of the vmPrecopyBandwidth property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVmPrecopyBandwidth() {
        return vmPrecopyBandwidth;
    }

    /**
     * Sets the value of the vmPrecopyBandwidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVmPrecopyBandwidth(Long value) {
        this.vmPrecopyBandwidth = value;
    }

}
