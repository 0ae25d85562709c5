package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataProviderFilter complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderFilter">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="criteria" type="{urn:hic:service}DataProviderPropertyPredicate" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="operator" type="{urn:hic:service}DataProviderFilterOperator" minOccurs="0"/>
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

    // Bound by field access, so unmarshalling fills this list directly without calling
    // getCriteria. It stays null when no criteria element is present.
    protected List<DataProviderPropertyPredicate> criteria;
    // The schema types this as DataProviderFilterOperator, but any String is stored and sent
    // unchanged. A null value leaves the element out.
    protected String operator;

    /**
     * Gets the value of the criteria property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the criteria property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCriteria().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DataProviderPropertyPredicate }
     * 
     * 
     */
    public List<DataProviderPropertyPredicate> getCriteria() {
        // The list is created on first access, so callers never see null. An empty list marshals
        // to no criteria elements, the same as an absent one.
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
