package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDeltaMigrationManagerConfigurationSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfDeltaMigrationManagerConfigurationSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeltaMigrationManagerConfigurationSpec" type="{urn:vim25}DeltaMigrationManagerConfigurationSpec" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDeltaMigrationManagerConfigurationSpec", propOrder = {
    "deltaMigrationManagerConfigurationSpec"
})
public class ArrayOfDeltaMigrationManagerConfigurationSpec {

    // The element name is stated because the capitalised schema name
    // DeltaMigrationManagerConfigurationSpec does not match the field name. Each list entry
    // becomes one element.
    @XmlElement(name = "DeltaMigrationManagerConfigurationSpec")
    protected List<DeltaMigrationManagerConfigurationSpec> deltaMigrationManagerConfigurationSpec;

    /**
     * Gets the value of the deltaMigrationManagerConfigurationSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deltaMigrationManagerConfigurationSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeltaMigrationManagerConfigurationSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeltaMigrationManagerConfigurationSpec }
     * 
     * 
     */
    public List<DeltaMigrationManagerConfigurationSpec> getDeltaMigrationManagerConfigurationSpec() {
        // Built on first access, so the getter never returns null. Until then the field is null
        // and nothing is marshalled.
        if (deltaMigrationManagerConfigurationSpec == null) {
            deltaMigrationManagerConfigurationSpec = new ArrayList<DeltaMigrationManagerConfigurationSpec>();
        }
        // This is the live list, which is the only way to fill it because there is no setter.
        return this.deltaMigrationManagerConfigurationSpec;
    }

}
