package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RemoveSnapshotRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveSnapshotRequestType", propOrder = {
    "_this",
    "removeChildren",
    "consolidate"
})
public class RemoveSnapshotRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // This is a primitive boolean, so it is always written and is false when never set.
    protected boolean removeChildren;
    // The boxed Boolean makes this element optional: null leaves it out, unlike removeChildren.
    protected Boolean consolidate;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the removeChildren property.
     * 
     */
    public boolean isRemoveChildren() {
        return removeChildren;
    }

    /**
     * Sets the value of the removeChildren property.
     * 
     */
    public void setRemoveChildren(boolean value) {
        this.removeChildren = value;
    }

    /**
     * Gets the value of the consolidate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isConsolidate() {
        // Returns null when consolidate was never set. Unboxing the result directly throws
        // NullPointerException.
        return consolidate;
    }

    /**
     * Sets the value of the consolidate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setConsolidate(Boolean value) {
        this.consolidate = value;
    }

}
