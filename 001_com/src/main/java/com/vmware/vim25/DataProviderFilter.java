package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataProviderFilter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderFilter">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="criteria" type="{urn:vim25}DataProviderPropertyPredicate" maxOccurs="unbounded"/>
 *         &lt;element name="operator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderFilter", propOrder = {
    "criteria",
    "operator"
})
public class DataProviderFilter
    extends DynamicData
{

    // The schema gives no minOccurs here, so at least one criterion is expected. Yet the list
    // starts null and the getter hands out an empty one; nothing in this class enforces the
    // minimum.
    @XmlElement(required = true)
    protected List<DataProviderPropertyPredicate> criteria;
    // A plain String, not the DataProviderFilterLogicalOperator enum, so any text is accepted.
    // Null omits the element.
    protected String operator;

    /**
     * Gets the value of the criteria property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the criteria property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCriteria().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataProviderPropertyPredicate }
     * 
     * 
     */
    public List<DataProviderPropertyPredicate> getCriteria() {
        // Lazy creation means this getter never returns null, even though the list may still be
        // empty.
        if (criteria == null) {
            criteria = new ArrayList<DataProviderPropertyPredicate>();
        }
        // Returns the stored list, so criteria added here are kept.
        return this.criteria;
    }

    /**
     * Gets the value of the operator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperator(String value) {
        // No check against the enum's values happens here.
        this.operator = value;
    }

}
