package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Parameters for the UpdateAccess method.
 *         
 * 
 * <p>Java class for UpdateAccessRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateAccessRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:vim25}HostVmciAccessManagerAccessSpec" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateAccessRequestType", propOrder = {
    "_this",
    "spec"
})
public class UpdateAccessRequestType
    implements Serializable
{

    // propOrder writes _this first and spec after it, regardless of declaration order. A null
    // _this is omitted, not rejected.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // At least one spec is required. There is no setter, so entries are added through getSpec. An
    // empty list produces no spec elements, so the required flag alone does not guarantee that
    // anything is sent.
    @XmlElement(required = true)
    protected List<HostVmciAccessManagerAccessSpec> spec;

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
     * Gets the value of the spec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the spec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostVmciAccessManagerAccessSpec }
     * 
     * 
     */
    public List<HostVmciAccessManagerAccessSpec> getSpec() {
        // Lazily created so that getSpec never returns null. Calling it once leaves an empty list
        // in place where the field was previously null.
        if (spec == null) {
            spec = new ArrayList<HostVmciAccessManagerAccessSpec>();
        }
        return this.spec;
    }

}
