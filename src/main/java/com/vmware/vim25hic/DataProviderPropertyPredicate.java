package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataProviderPropertyPredicate complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderPropertyPredicate">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="property" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operator" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="comparableValue" type="{urn:vim25}AnyType" minOccurs="0"/>
 *         &lt;element name="comparableList" type="{urn:vim25}AnyType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="comparableQueryIndex" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="arrayOperator" type="{urn:hic:service}DataProviderPropertyPredicateArrayOperator" minOccurs="0"/>
 *         &lt;element name="ignoreCase" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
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
    implements Serializable
{

    // Required by the schema, but the setter accepts null. Callers must set it before the
    // predicate is marshalled.
    @XmlElement(required = true)
    protected String property;
    // A free-form String, also required. Unlike arrayOperator, the schema ties it to no
    // enumeration.
    @XmlElement(required = true)
    protected String operator;
    // Holds any value the schema's AnyType allows. A null value omits the element.
    protected Object comparableValue;
    // Holds list operands. It stays null until getComparableList or unmarshalling fills it.
    protected List<Object> comparableList;
    protected String comparableQueryIndex;
    // Stored as a String rather than DataProviderPropertyPredicateArrayOperator. Use that enum's
    // value() so the text is exactly "AllElements" or "AnyElement", which fromValue can read back.
    protected String arrayOperator;
    // Boxed, so an absent element stays null, which differs from an explicit false.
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
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the comparableList property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getComparableList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<Object> getComparableList() {
        // The list is created on first access and returned live, so adds go straight into what is
        // marshalled. An empty list writes no comparableList elements.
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
        // Returns the boxed value. Auto-unboxing a null result throws NullPointerException.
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
