package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Results received after the migration completes on the source.
 * 
 * 
 * <p>Java class for HostVMotionManagerSrcVMotionResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerSrcVMotionResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="vmDowntime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="vmPrecopyStunTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="vmPrecopyBandwidth" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="srcMigrationTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="latencyAware" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="vmotionRTT" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="isVmotionAtHighRTT" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="svmDiskXferRate" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="svmMinDiskXferRate" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="svmMaxDiskXferRate" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="memPrecopyTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="diskPrecopyTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="numRemoteDisks" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerSrcVMotionResult", propOrder = {
    "vmDowntime",
    "vmPrecopyStunTime",
    "vmPrecopyBandwidth",
    "srcMigrationTime",
    "latencyAware",
    "vmotionRTT",
    "isVmotionAtHighRTT",
    "svmDiskXferRate",
    "svmMinDiskXferRate",
    "svmMaxDiskXferRate",
    "memPrecopyTime",
    "diskPrecopyTime",
    "numRemoteDisks"
})
public class HostVMotionManagerSrcVMotionResult
    extends DynamicData
{

    // With field access JAXB binds these fields directly and writes them in propOrder sequence,
    // not in declaration order. Every field name must appear in propOrder, so renaming a field
    // without updating that list stops the JAXB context from being built. Wrapper types are used
    // because every element is optional: a null field is left out of the XML, while a primitive
    // would always be written.
    protected Long vmDowntime;
    protected Long vmPrecopyStunTime;
    protected Long vmPrecopyBandwidth;
    protected Long srcMigrationTime;
    // Boolean rather than boolean, so that "not reported" (null) stays distinct from false.
    protected Boolean latencyAware;
    protected Long vmotionRTT;
    // Held as an Integer to match the schema's int, even though the name reads like a flag.
    // Changing it to Boolean would no longer match the xsd:int element.
    protected Integer isVmotionAtHighRTT;
    // The item type is stated explicitly as Long. Each list entry becomes one repeated
    // svmDiskXferRate element, and the field may stay null until the getter is first called.
    @XmlElement(type = Long.class)
    protected List<Long> svmDiskXferRate;
    // Min and max are stored independently of each other and of the list. Nothing here derives
    // them from svmDiskXferRate or checks that min does not exceed max.
    protected Long svmMinDiskXferRate;
    protected Long svmMaxDiskXferRate;
    protected Long memPrecopyTime;
    protected Long diskPrecopyTime;
    protected Integer numRemoteDisks;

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
        // Any Long, including a negative one, is stored as given. Passing null removes the element
        // from the marshalled output.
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

    /**
     * Gets the value of the srcMigrationTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSrcMigrationTime() {
        return srcMigrationTime;
    }

    /**
     * Sets the value of the srcMigrationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSrcMigrationTime(Long value) {
        this.srcMigrationTime = value;
    }

    /**
     * Gets the value of the latencyAware property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLatencyAware() {
        // This returns null when the element was absent, so unboxing it directly in a condition
        // throws a NullPointerException. Test for null first.
        return latencyAware;
    }

    /**
     * Sets the value of the latencyAware property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLatencyAware(Boolean value) {
        this.latencyAware = value;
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
     * Gets the value of the svmDiskXferRate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the svmDiskXferRate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSvmDiskXferRate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getSvmDiskXferRate() {
        // The list is created on first read, so callers can always add to it without a setter. A
        // null field and an empty list both marshal to no svmDiskXferRate elements.
        if (svmDiskXferRate == null) {
            svmDiskXferRate = new ArrayList<Long>();
        }
        // The live list is returned, not a copy, so anything added here goes straight into what is
        // marshalled.
        return this.svmDiskXferRate;
    }

    /**
     * Gets the value of the svmMinDiskXferRate property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSvmMinDiskXferRate() {
        return svmMinDiskXferRate;
    }

    /**
     * Sets the value of the svmMinDiskXferRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSvmMinDiskXferRate(Long value) {
        this.svmMinDiskXferRate = value;
    }

    /**
     * Gets the value of the svmMaxDiskXferRate property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSvmMaxDiskXferRate() {
        return svmMaxDiskXferRate;
    }

    /**
     * Sets the value of the svmMaxDiskXferRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSvmMaxDiskXferRate(Long value) {
        this.svmMaxDiskXferRate = value;
    }

    /**
     * Gets the value of the memPrecopyTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMemPrecopyTime() {
        return memPrecopyTime;
    }

    /**
     * Sets the value of the memPrecopyTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMemPrecopyTime(Long value) {
        this.memPrecopyTime = value;
    }

    /**
     * Gets the value of the diskPrecopyTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDiskPrecopyTime() {
        return diskPrecopyTime;
    }

    /**
     * Sets the value of the diskPrecopyTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDiskPrecopyTime(Long value) {
        this.diskPrecopyTime = value;
    }

    /**
     * Gets the value of the numRemoteDisks property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNumRemoteDisks() {
        return numRemoteDisks;
    }

    /**
     * Sets the value of the numRemoteDisks property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNumRemoteDisks(Integer value) {
        this.numRemoteDisks = value;
    }

}
