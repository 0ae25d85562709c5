package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDVSConvertSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfDVSConvertSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DVSConvertSpec" type="{urn:vim25}DVSConvertSpec" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDVSConvertSpec", propOrder = {
    "dvsConvertSpec"
})
public class ArrayOfDVSConvertSpec {

    // The element name DVSConvertSpec differs from the field name, so it is stated here. Each list
    // entry becomes one element.
    @XmlElement(name = "DVSConvertSpec")
    protected List<DVSConvertSpec> dvsConvertSpec;

    /**
     * Gets the value of the dvsConvertSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dvsConvertSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDVSConvertSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSConvertSpec }
     * 
     * 
     */
    public List<DVSConvertSpec> getDVSConvertSpec() {
        // Built lazily, so an untouched instance keeps a null list and writes no items.
        if (dvsConvertSpec == null) {
            dvsConvertSpec = new ArrayList<DVSConvertSpec>();
        }
        // Returns the list itself rather than a copy. There is no setter.
        return this.dvsConvertSpec;
    }

}
