package com.vmware.vim.vasa.data.policy.compliance.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <pre>
 * MetaType mixin="true"/**
 * >
 * &lt;p&gt;Java class for OperationalStatus complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationalStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="healthy" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="operationETA" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="operationProgress" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="transitional" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationalStatus", propOrder = { "healthy", "operationETA", "operationProgress", "transitional" })
public class OperationalStatus extends com.vmware.vim.vasa.AdbBean {

    // Every field is optional and uses a wrapper type, so null means the element was absent.
    // isHealthy and isTransitional return Boolean, not boolean, so unboxing a null result, as in
    // if (status.isHealthy()), throws NullPointerException.
    protected Boolean healthy;
    // Fixes the XML type so the calendar is written as an xs:dateTime value.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar operationETA;
    // No range is enforced. Any long, including a negative one, is stored as given.
    protected Long operationProgress;
    protected Boolean transitional;

    /**
     * Gets the value of the healthy property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHealthy() {
        return healthy;
    }

    /**
     * Sets the value of the healthy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHealthy(Boolean value) {
        this.healthy = value;
    }

    /**
     * Gets the value of the operationETA property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getOperationETA() {
        return operationETA;
    }

    /**
     * Sets the value of the operationETA property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setOperationETA(XMLGregorianCalendar value) {
        this.operationETA = value;
    }

    /**
     * Gets the value of the operationProgress property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOperationProgress() {
        return operationProgress;
    }

    /**
     * Sets the value of the operationProgress property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOperationProgress(Long value) {
        this.operationProgress = value;
    }

    /**
     * Gets the value of the transitional property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTransitional() {
        return transitional;
    }

    /**
     * Sets the value of the transitional property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTransitional(Boolean value) {
        this.transitional = value;
    }

    public static class Factory {
        public static OperationalStatus parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, OperationalStatus.class);
        }
    }
}
