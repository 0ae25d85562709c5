package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataProviderPropertyPredicate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderPropertyPredicate">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="property" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operator" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="comparableValue" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
 *         &lt;element name="comparableList" type="{http://www.w3.org/2001/XMLSchema}anyType" maxOccurs="unbounded" minOccurs="0"/>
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
    "ignoreCase"
})
public class DataProviderPropertyPredicate
    extends DynamicData
{

    // Both property and operator are required by the schema and are written first, in propOrder.
    // Neither one is checked for null or empty here.
    @XmlElement(required = true)
    protected String property;
    // A free-form string. No enum or check restricts it in this class.
    @XmlElement(required = true)
    protected String operator;
    // Declared Object because the schema type is anyType. The runtime class is whatever the caller
    // set or what JAXB built from the XML.
    protected Object comparableValue;
    // A separate list of anyType values. Both this list and comparableValue are optional, so
    // either, both or neither may be present.
    protected List<Object> comparableList;
    // Boolean wrapper so that the optional element can be absent. Null leaves it out of the XML.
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
        // May return null, and there is no fixed runtime type.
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
        // Never returns null. A call made only to read leaves an empty list, which marshals to no
        // elements.
        if (comparableList == null) {
            comparableList = new ArrayList<Object>();
        }
        // Live list with no setter, so values are added through this reference.
        return this.comparableList;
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
        // Can return null. Unboxing the result straight into a boolean throws NullPointerException
        // when the value is unset.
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
        // Null is accepted and omits the element.
        this.ignoreCase = value;
    }

}
