package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfApplyHostProfileConfigurationSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfApplyHostProfileConfigurationSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ApplyHostProfileConfigurationSpec" type="{urn:vim25}ApplyHostProfileConfigurationSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfApplyHostProfileConfigurationSpec", propOrder = {
    "applyHostProfileConfigurationSpec"
})
public class ArrayOfApplyHostProfileConfigurationSpec implements Serializable {

    // The element "ApplyHostProfileConfigurationSpec" and the field differ in their first letter,
    // so the name must be stated here. JAXB accesses the field directly, not through the getter.
    @XmlElement(name = "ApplyHostProfileConfigurationSpec")
    protected List<ApplyHostProfileConfigurationSpec> applyHostProfileConfigurationSpec;

    /**
     * Gets the value of the applyHostProfileConfigurationSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the applyHostProfileConfigurationSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplyHostProfileConfigurationSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApplyHostProfileConfigurationSpec }
     * 
     * 
     */
    public List<ApplyHostProfileConfigurationSpec> getApplyHostProfileConfigurationSpec() {
        // Callers always receive a list, never null. An empty list and a null field marshal
        // identically, to zero elements, which minOccurs="0" allows.
        if (applyHostProfileConfigurationSpec == null) {
            applyHostProfileConfigurationSpec = new ArrayList<ApplyHostProfileConfigurationSpec>();
        }
        return this.applyHostProfileConfigurationSpec;
    }

}
