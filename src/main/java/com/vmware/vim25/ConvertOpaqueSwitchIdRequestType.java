package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for convertOpaqueSwitchIdRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="convertOpaqueSwitchIdRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="convertSpec" type="{urn:vim25}DVSConvertSpec" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "convertOpaqueSwitchIdRequestType", propOrder = {
    "_this",
    "convertSpec"
})
public class ConvertOpaqueSwitchIdRequestType {

    // The underscore avoids the Java keyword and doubles as the XML element name "_this". This
    // field is required by the schema but not checked here.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // There is no setter for this list. Callers add specs through getConvertSpec(), and zero specs
    // is allowed.
    protected List<DVSConvertSpec> convertSpec;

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
     * Gets the value of the convertSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the convertSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConvertSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSConvertSpec }
     * 
     * 
     */
    public List<DVSConvertSpec> getConvertSpec() {
        // The list is allocated lazily so the getter never returns null. A list left null and an
        // empty list both marshal with no convertSpec elements.
        if (convertSpec == null) {
            convertSpec = new ArrayList<DVSConvertSpec>();
        }
        return this.convertSpec;
    }

}
