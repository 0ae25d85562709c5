package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts _this before the entity list. Any new field must be added here too, or the type
 * no longer binds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseInventoryViewFolderRequestType", propOrder = {
    "_this",
    "entity"
})
public class CloseInventoryViewFolderRequestType
    implements Serializable
{

    // The field is named _this because this is a Java keyword, and field access uses that name for
    // the element.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Marked required, yet the list starts empty and an empty list marshals to no entity elements.
    // Nothing in this class rejects that.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> entity;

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
     * Gets the value of the entity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entity property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getEntity() {
        // The list is built lazily, so the getter never returns null. It hands back the stored
        // list itself, so additions made by callers go into the request.
        if (entity == null) {
            entity = new ArrayList<ManagedObjectReference>();
        }
        return this.entity;
    }

}
