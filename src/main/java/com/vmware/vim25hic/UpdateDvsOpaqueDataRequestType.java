package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateDvsOpaqueDataRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateDvsOpaqueDataRequestType", propOrder = {
    "_this",
    "selectionSet",
    "opaqueDataSpec",
    "isRuntime"
})
public class UpdateDvsOpaqueDataRequestType
    implements Serializable
{

    // propOrder sends _this, selectionSet, opaqueDataSpec, then isRuntime. Field names are the
    // element names under FIELD access, so renaming a field changes the XML.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Neither list has a setter. Both are filled through their getters or directly by
    // unmarshalling.
    @XmlElement(required = true)
    protected List<SelectionSet> selectionSet;
    // Entries are DVSOpaqueDataConfigSpec. The Ex request takes DVSOpaqueConfigSpec instead, so
    // the two request types are not interchangeable.
    @XmlElement(required = true)
    protected List<DVSOpaqueDataConfigSpec> opaqueDataSpec;
    // This primitive defaults to false and is always written. It has no absent state, unlike the
    // object fields.
    protected boolean isRuntime;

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
     * Gets the value of the selectionSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the selectionSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectionSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SelectionSet }
     * 
     * 
     */
    public List<SelectionSet> getSelectionSet() {
        // The list is created lazily, so the getter never returns null. An empty list writes no
        // selectionSet elements despite the required flag.
        if (selectionSet == null) {
            selectionSet = new ArrayList<SelectionSet>();
        }
        return this.selectionSet;
    }

    /**
     * Gets the value of the opaqueDataSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the opaqueDataSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOpaqueDataSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSOpaqueDataConfigSpec }
     * 
     * 
     */
    public List<DVSOpaqueDataConfigSpec> getOpaqueDataSpec() {
        // The same lazy creation applies here: an untouched request carries zero opaqueDataSpec
        // elements.
        if (opaqueDataSpec == null) {
            opaqueDataSpec = new ArrayList<DVSOpaqueDataConfigSpec>();
        }
        return this.opaqueDataSpec;
    }

    /**
     * Gets the value of the isRuntime property.
     * 
     */
    public boolean isIsRuntime() {
        // The getter is named isIsRuntime because the "is" prefix is added to the property name
        // isRuntime.
        return isRuntime;
    }

    /**
     * Sets the value of the isRuntime property.
     * 
     */
    public void setIsRuntime(boolean value) {
        this.isRuntime = value;
    }

}
