package com.vmware.vim.vasa.data.policy.capability.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * An instance of a constraint.
 *       
 * 
 * <p>Java class for ConstraintInstance complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConstraintInstance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="propertyInstance" type="{http://capability.policy.data.vasa.vim.vmware.com/xsd}PropertyInstance" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConstraintInstance", propOrder = {"propertyInstance"})
public class ConstraintInstance extends com.vmware.vim.vasa.AdbBean {

    // Each constraint needs at least one propertyInstance. Under FIELD access JAXB writes this
    // field directly and bypasses the getter.
    @XmlElement(required = true)
    protected List<PropertyInstance> propertyInstance;

    /**
     * Gets the value of the propertyInstance property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the propertyInstance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPropertyInstance().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PropertyInstance }
     * 
     * 
     */
    public List<PropertyInstance> getPropertyInstance() {
        // Never returns null: an instance read without any propertyInstance element gets an empty
        // list here.
        if (propertyInstance == null) {
            propertyInstance = new ArrayList<PropertyInstance>();
        }
        // The stored list is returned, so changes go straight into the marshalled output.
        return this.propertyInstance;
    }

    public static class Factory {
        public static ConstraintInstance parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ConstraintInstance.class);
        }
    }
}
