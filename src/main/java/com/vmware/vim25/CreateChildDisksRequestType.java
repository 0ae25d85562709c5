package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateChildDisksRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateChildDisksRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="childDiskSpec" type="{urn:vim25}VirtualDiskManagerChildDiskSpec" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateChildDisksRequestType", propOrder = {
    "_this",
    "childDiskSpec"
})
public class CreateChildDisksRequestType {

    // The field name is the element name "_this", because this is reserved in Java. The schema
    // requires it, but a null is not rejected here.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // This list has no setter and is filled only through getChildDiskSpec(). The schema permits an
    // empty list.
    protected List<VirtualDiskManagerChildDiskSpec> childDiskSpec;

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
     * Gets the value of the childDiskSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the childDiskSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildDiskSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualDiskManagerChildDiskSpec }
     * 
     * 
     */
    public List<VirtualDiskManagerChildDiskSpec> getChildDiskSpec() {
        // The list is created on demand so callers can add to it straight away. An unset list and
        // an empty list produce the same XML: no childDiskSpec elements.
        if (childDiskSpec == null) {
            childDiskSpec = new ArrayList<VirtualDiskManagerChildDiskSpec>();
        }
        return this.childDiskSpec;
    }

}
