package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This data object specifies a list of filter predicates to be evaluated
 * against a given property.
 * 
 * 
 * <p>Java class for DataProviderFilter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderFilter"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:vim25}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="criteria" type="{urn:vim25}DataProviderPropertyPredicate" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="operator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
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

    // Fields are bound directly, so their names are the element names in propOrder. Properties
    // inherited from DynamicData come first in the XML.
    protected List<DataProviderPropertyPredicate> criteria;
    // Optional free string. When this is null no operator element is written, and nothing here
    // checks its value.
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
        // The list is allocated on first access so the getter never returns null. A list left null
        // and an empty list both marshal to no criteria elements.
        if (criteria == null) {
            criteria = new ArrayList<DataProviderPropertyPredicate>();
        }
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
        this.operator = value;
    }

}
