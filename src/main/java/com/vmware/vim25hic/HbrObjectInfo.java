package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends DynamicData; its fifteen elements follow the inherited ones in exactly this propOrder,
 * which must list every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HbrObjectInfo", propOrder = {
    "objectType",
    "managed",
    "runningPoint",
    "contentID",
    "descriptorPath",
    "parentUri",
    "policy",
    "sizeKb",
    "allocatedSizeKb",
    "unsharedSizeKb",
    "totalAllocatedSizeKb",
    "tags",
    "dependents",
    "nativeSnapshotSupported",
    "nativeLinkedClone"
})
public class HbrObjectInfo
    extends DynamicData
    implements Serializable
{

    // Only objectType is marked required; the setter still accepts null.
    @XmlElement(required = true)
    protected String objectType;
    // managed is primitive, so an absent element reads as false, and it is always written, unlike
    // the Boolean fields below.
    protected boolean managed;
    // As a Boolean wrapper, null means the element was absent, so isRunningPoint can return null
    // and unboxing it would throw.
    protected Boolean runningPoint;
    // Null when absent; as a Long, zero and missing stay distinct.
    protected Long contentID;
    protected String descriptorPath;
    protected String parentUri;
    protected String policy;
    // Primitive long, so a missing sizeKb reads as 0 and cannot be told from a real zero.
    protected long sizeKb;
    // The same holds for allocatedSizeKb: it is always written and reads as 0 when absent.
    protected long allocatedSizeKb;
    // As a nullable Long, null leaves the element out, unlike sizeKb and allocatedSizeKb.
    protected Long unsharedSizeKb;
    protected Long totalAllocatedSizeKb;
    // Repeated elements; both lists start null and are created on first get.
    protected List<HbrObjectTag> tags;
    protected List<String> dependents;
    protected Boolean nativeSnapshotSupported;
    // nativeLinkedClone, like nativeSnapshotSupported, has three states: true, false, or null for
    // absent.
    protected Boolean nativeLinkedClone;

    /**
     * Gets the value of the objectType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectType() {
        return objectType;
    }

    /**
     * Sets the value of the objectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectType(String value) {
        this.objectType = value;
    }

    /**
     * Gets the value of the managed property.
     * 
     */
    public boolean isManaged() {
        return managed;
    }

    /**
     * Sets the value of the managed property.
     * 
     */
    public void setManaged(boolean value) {
        this.managed = value;
    }

    /**
     * Gets the value of the runningPoint property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRunningPoint() {
        return runningPoint;
    }

    /**
     * Sets the value of the runningPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRunningPoint(Boolean value) {
        this.runningPoint = value;
    }

    /**
     * Gets the value of the contentID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getContentID() {
        return contentID;
    }

    /**
     * Sets the value of the contentID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setContentID(Long value) {
        this.contentID = value;
    }

    /**
     * Gets the value of the descriptorPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescriptorPath() {
        return descriptorPath;
    }

    /**
     * Sets the value of the descriptorPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescriptorPath(String value) {
        this.descriptorPath = value;
    }

    /**
     * Gets the value of the parentUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentUri() {
        return parentUri;
    }

    /**
     * Sets the value of the parentUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentUri(String value) {
        this.parentUri = value;
    }

    /**
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicy(String value) {
        this.policy = value;
    }

    /**
     * Gets the value of the sizeKb property.
     * 
     */
    public long getSizeKb() {
        return sizeKb;
    }

    /**
     * Sets the value of the sizeKb property.
     * 
     */
    public void setSizeKb(long value) {
        // Any long is accepted, including negative values; no range check is done here.
        this.sizeKb = value;
    }

    /**
     * Gets the value of the allocatedSizeKb property.
     * 
     */
    public long getAllocatedSizeKb() {
        return allocatedSizeKb;
    }

    /**
     * Sets the value of the allocatedSizeKb property.
     * 
     */
    public void setAllocatedSizeKb(long value) {
        this.allocatedSizeKb = value;
    }

    /**
     * Gets the value of the unsharedSizeKb property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getUnsharedSizeKb() {
        return unsharedSizeKb;
    }

    /**
     * Sets the value of the unsharedSizeKb property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setUnsharedSizeKb(Long value) {
        this.unsharedSizeKb = value;
    }

    /**
     * Gets the value of the totalAllocatedSizeKb property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalAllocatedSizeKb() {
        // Null when absent; check it before unboxing to long.
        return totalAllocatedSizeKb;
    }

    /**
     * Sets the value of the totalAllocatedSizeKb property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalAllocatedSizeKb(Long value) {
        this.totalAllocatedSizeKb = value;
    }

    /**
     * Gets the value of the tags property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tags property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTags().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HbrObjectTag }
     * 
     * 
     */
    public List<HbrObjectTag> getTags() {
        // An empty tags list writes no tag elements, the same as never touching it.
        if (tags == null) {
            tags = new ArrayList<HbrObjectTag>();
        }
        return this.tags;
    }

    /**
     * Gets the value of the dependents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dependents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDependents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDependents() {
        // Returns the live list; there is no setter, so replace its contents with clear and
        // addAll.
        if (dependents == null) {
            dependents = new ArrayList<String>();
        }
        return this.dependents;
    }

    /**
     * Gets the value of the nativeSnapshotSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNativeSnapshotSupported() {
        // May return null; test with Boolean.TRUE.equals rather than unboxing.
        return nativeSnapshotSupported;
    }

    /**
     * Sets the value of the nativeSnapshotSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNativeSnapshotSupported(Boolean value) {
        this.nativeSnapshotSupported = value;
    }

    /**
     * Gets the value of the nativeLinkedClone property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNativeLinkedClone() {
        return nativeLinkedClone;
    }

    /**
     * Sets the value of the nativeLinkedClone property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNativeLinkedClone(Boolean value) {
        this.nativeLinkedClone = value;
    }

}
