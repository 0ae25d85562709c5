package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from destination migrate.
 * 
 * 
 * <p>Java class for HostVMotionManagerVMotionResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerVMotionResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:hic}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dstVmId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="vmDowntime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="vmStunTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="vmPagesSrcTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="vmNumRemotePageFaults" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerVMotionResult", propOrder = {
    "dstVmId",
    "vmDowntime",
    "vmStunTime",
    "vmPagesSrcTime",
    "vmNumRemotePageFaults"
})
public class HostVMotionManagerVMotionResult
    extends DynamicData
    implements Serializable
{

    // Every element here is optional. dstVmId is an Integer rather than an int, so null means no
    // id was reported, while 0 is a reported value.
    protected Integer dstVmId;
    protected Long vmDowntime;
    protected Long vmStunTime;
    protected Long vmPagesSrcTime;
    // vmNumRemotePageFaults is a count. The schema gives no unit for the three timing values above
    // it.
    protected Long vmNumRemotePageFaults;

    /**
     * Gets the value of the dstVmId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDstVmId() {
        // This can return null. Check for null before assigning it to an int.
        return dstVmId;
    }

    /**
     * Sets the value of the dstVmId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDstVmId(Integer value) {
        this.dstVmId = value;
    }

    /**
     * Gets the value of the vmDowntime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVmDowntime() {
        // This returns null when the destination did not report downtime. Check for null before
        // unboxing.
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
        this.vmDowntime = value;
    }

    /**
     * Gets the value of the vmStunTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVmStunTime() {
        return vmStunTime;
    }

    /**
     * Sets the value of the vmStunTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVmStunTime(Long value) {
        this.vmStunTime = value;
    }

    /**
     * Gets the value of the vmPagesSrcTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVmPagesSrcTime() {
        return vmPagesSrcTime;
    }

    /**
     * Sets the value of the vmPagesSrcTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVmPagesSrcTime(Long value) {
        this.vmPagesSrcTime = value;
    }

    /**
     * Gets the value of the vmNumRemotePageFaults property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVmNumRemotePageFaults() {
        // This returns null when no count was reported, which is different from zero faults.
        return vmNumRemotePageFaults;
    }

    /**
     * Sets the value of the vmNumRemotePageFaults property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVmNumRemotePageFaults(Long value) {
        this.vmNumRemotePageFaults = value;
    }

}
