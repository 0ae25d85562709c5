package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This data object specifies a comparison predicate against
 * a value within a given property.
 * 
 * 
 * <p>Java class for DataProviderPropertyPredicate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderPropertyPredicate"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:vim25}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="property" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="operator" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="comparableValue" type="{urn:vim25}AnyType" minOccurs="0"/&gt;
 *         &lt;element name="comparableList" type="{urn:vim25}AnyType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="comparableQueryIndex" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="arrayOperator" type="{urn:vim25}DataProviderPropertyPredicateArrayOperator" minOccurs="0"/&gt;
 *         &lt;element name="ignoreCase" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderPropertyPredicate", propOrder = {
    "property",
    "operator",
    "comparableValue",
    "comparableList",
    "comparableQueryIndex",
    "arrayOperator",
    "ignoreCase"
})
public class DataProviderPropertyPredicate
    extends DynamicData
{

    // property and operator are required by the schema, but JAXB does not refuse nulls here
    // without validation. Callers must set both before marshalling.
    @XmlElement(required = true)
    protected String property;
    @XmlElement(required = true)
    protected String operator;
    // The value is typed as Object, so any value can be stored. Marshalling works only if its
    // class is known to the JAXB context in use.
    protected Object comparableValue;
    // This list has no setter and is filled through getComparableList(). Each item is subject to
    // the same JAXB context rule as comparableValue.
    protected List<Object> comparableList;
    protected String comparableQueryIndex;
    // This is stored as a String although the schema names
    // DataProviderPropertyPredicateArrayOperator. Convert with that enum's fromValue, which throws
    // on unlisted text.
    protected String arrayOperator;
    // This is a wrapper Boolean so that null can mean the element is absent. Unboxing the getter's
    // result without a null check throws NullPointerException.
    protected Boolean ignoreCase;

    /**
     * Gets the value of the property property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProperty() {
        return property;
    }

    /**
     * Sets the value of the property property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProperty(String value) {
        this.property = value;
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

    /**
     * Gets the value of the comparableValue property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getComparableValue() {
        return comparableValue;
    }

    /**
     * Sets the value of the comparableValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setComparableValue(Object value) {
        this.comparableValue = value;
    }

    /**
     * Gets the value of the comparableList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the comparableList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComparableList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getComparableList() {
        // The list is created lazily so callers can add items at once. An unset list and an empty
        // list both produce no comparableList elements.
        if (comparableList == null) {
            comparableList = new ArrayList<Object>();
        }
        return this.comparableList;
    }

    /**
     * Gets the value of the comparableQueryIndex property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComparableQueryIndex() {
        return comparableQueryIndex;
    }

    /**
     * Sets the value of the comparableQueryIndex property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComparableQueryIndex(String value) {
        this.comparableQueryIndex = value;
    }

    /**
     * Gets the value of the arrayOperator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArrayOperator() {
        return arrayOperator;
    }

    /**
     * Sets the value of the arrayOperator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArrayOperator(String value) {
        this.arrayOperator = value;
    }

    /**
     * Gets the value of the ignoreCase property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreCase() {
        // This returns null when ignoreCase was never set or was absent in the XML. Only TRUE or
        // FALSE means the element was present.
        return ignoreCase;
    }

    /**
     * Sets the value of the ignoreCase property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreCase(Boolean value) {
        this.ignoreCase = value;
    }

}
