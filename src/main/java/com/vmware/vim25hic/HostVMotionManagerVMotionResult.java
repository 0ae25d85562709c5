package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly, so each field name is also its XML element name. A field name must match
 * its propOrder entry exactly, or JAXB refuses the class when the context is built. propOrder
 * fixes the order in which elements are written. No serialVersionUID is declared, so the JVM
 * derives one from the class shape. Adding, removing or retyping a field makes instances
 * serialized earlier unreadable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerVMotionResult", propOrder = {
    "dstVmId",
    "vmDowntime",
    "vmStunTime",
    "vmPagesSrcTime",
    "vmNumRemotePageFaults",
    "dstMigrationTime",
    "vmotionRTT",
    "isVmotionAtHighRTT",
    "cptXferTime",
    "cptCacheUsed",
    "devCptStreamSize",
    "devCptStreamTime"
})
public class HostVMotionManagerVMotionResult
    extends DynamicData
    implements Serializable
{

    // Every member is a wrapper type, so null stands for an element that was absent. Unboxing a
    // null value into an int or long throws NullPointerException, so check each value before using
    // it as a number.
    protected Integer dstVmId;
    // The Long values are stored exactly as received. No range, sign or unit is checked here, so
    // negative or very large numbers pass through unchanged.
    protected Long vmDowntime;
    protected Long vmStunTime;
    protected Long vmPagesSrcTime;
    protected Long vmNumRemotePageFaults;
    protected Long dstMigrationTime;
    protected Long vmotionRTT;
    // This is an Integer, not a Boolean. The setter accepts any int value and stores it as is, so
    // callers decide how to read it.
    protected Integer isVmotionAtHighRTT;
    protected Long cptXferTime;
    protected Long cptCacheUsed;
    protected Long devCptStreamSize;
    protected Long devCptStreamTime;

    /**
     * Gets the value of the dstVmId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDstVmId() {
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
        // There is no validation in any setter. Passing null clears the value, and the element is
        // then left out on the next marshal.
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

    /**
     * Gets the value of the dstMigrationTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDstMigrationTime() {
        return dstMigrationTime;
    }

    /**
     * Sets the value of the dstMigrationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDstMigrationTime(Long value) {
        this.dstMigrationTime = value;
    }

    /**
     * Gets the value of the vmotionRTT property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVmotionRTT() {
        return vmotionRTT;
    }

    /**
     * Sets the value of the vmotionRTT property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVmotionRTT(Long value) {
        this.vmotionRTT = value;
    }

    /**
     * Gets the value of the isVmotionAtHighRTT property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIsVmotionAtHighRTT() {
        return isVmotionAtHighRTT;
    }

    /**
     * Sets the value of the isVmotionAtHighRTT property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIsVmotionAtHighRTT(Integer value) {
        this.isVmotionAtHighRTT = value;
    }

    /**
     * Gets the value of the cptXferTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCptXferTime() {
        return cptXferTime;
    }

    /**
     * Sets the value of the cptXferTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCptXferTime(Long value) {
        this.cptXferTime = value;
    }

    /**
     * Gets the value of the cptCacheUsed property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCptCacheUsed() {
        return cptCacheUsed;
    }

    /**
     * Sets the value of the cptCacheUsed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCptCacheUsed(Long value) {
        this.cptCacheUsed = value;
    }

    /**
     * Gets the value of the devCptStreamSize property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDevCptStreamSize() {
        return devCptStreamSize;
    }

    /**
     * Sets the value of the devCptStreamSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDevCptStreamSize(Long value) {
        this.devCptStreamSize = value;
    }

    /**
     * Gets the value of the devCptStreamTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDevCptStreamTime() {
        return devCptStreamTime;
    }

    /**
     * Sets the value of the devCptStreamTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDevCptStreamTime(Long value) {
        this.devCptStreamTime = value;
    }

}
