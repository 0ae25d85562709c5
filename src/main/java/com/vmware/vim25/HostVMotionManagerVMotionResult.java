package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Results received after the migration completes on the destination.
 * 
 * 
 * <p>Java class for HostVMotionManagerVMotionResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerVMotionResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="dstVmId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="vmDowntime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="vmStunTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="vmPagesSrcTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="vmNumRemotePageFaults" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="dstMigrationTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="vmotionRTT" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="isVmotionAtHighRTT" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="cptXferTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="cptCacheUsed" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="devCptStreamSize" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="devCptStreamTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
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
{

    // This uses the same binding rules as the source-side result: field access, with propOrder
    // naming every field and fixing the XML sequence. Wrapper types are used so that an absent
    // element reads back as null and a null field is not written.
    protected Integer dstVmId;
    // This class and HostVMotionManagerSrcVMotionResult each declare their own vmDowntime,
    // vmotionRTT and isVmotionAtHighRTT. They share no base beyond DynamicData, so setting a value
    // on one never affects the other.
    protected Long vmDowntime;
    protected Long vmStunTime;
    protected Long vmPagesSrcTime;
    // This is a count held as a Long to match the schema's long, so it is not limited to int
    // range.
    protected Long vmNumRemotePageFaults;
    protected Long dstMigrationTime;
    protected Long vmotionRTT;
    // Kept as an Integer because the schema declares int. It is not a boolean flag type despite
    // the name.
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
        // Null when dstVmId was not sent, and unboxing it to int without a check throws.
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
        // The value is stored as given. No unit or range is enforced here, and null drops the
        // element on output.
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
