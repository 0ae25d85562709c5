package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written as _this, then each param in turn. The name _this avoids the Java keyword
 * this, and propOrder uses that field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsConfigureWorkloadCharacterizationRequestType", propOrder = {
    "_this",
    "param"
})
public class DrsConfigureWorkloadCharacterizationRequestType {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // This is not required, so an empty list is allowed and sends no param elements.
    protected List<DrsWorkloadCharacterization> param;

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
     * Gets the value of the param property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the param property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParam().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DrsWorkloadCharacterization }
     * 
     * 
     */
    public List<DrsWorkloadCharacterization> getParam() {
        // Lazy creation means the getter never returns null. Entries are added through the
        // returned reference.
        if (param == null) {
            param = new ArrayList<DrsWorkloadCharacterization>();
        }
        return this.param;
    }

}
