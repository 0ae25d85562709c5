package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This data type contains a set of criteria objects.
 * 
 * 
 * <p>Java class for DataProviderFilter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderFilter">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="criteria" type="{urn:lanvolor}DataProviderPropertyPredicate" maxOccurs="unbounded"/>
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
    implements Serializable
{

    // The schema requires at least one criteria entry (no minOccurs, unbounded max). Yet the list
    // starts null, and nothing here checks that it holds an entry.
    @XmlElement(required = true)
    protected List<DataProviderPropertyPredicate> criteria;
    // operator is a plain String, not DataProviderFilterLogicalOperator, so any text is stored.
    // That enum's fromValue maps exactly "And" or "Or" and throws for anything else.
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
        // Lazy creation means the getter never returns null. There is no setter, so criteria are
        // added through the returned list.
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
