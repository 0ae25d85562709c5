package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter criteria to get alarms from storage providers
 * 
 * 
 * <p>Java class for AlarmFilter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmFilter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="alarmStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="alarmType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="entityId" type="{http://www.w3.org/2001/XMLSchema}anyType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pageMarker" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmFilter", propOrder = {"alarmStatus", "alarmType", "entityId", "entityType", "pageMarker"})
public class AlarmFilter extends com.vmware.vim.vasa.AdbBean {

    // Every filter element is optional and a null field is not written, so leaving all of them
    // null sends an empty filter. Elements go out in propOrder, not field order.
    protected String alarmStatus;
    protected String alarmType;
    // Typed Object because the schema element is anyType; the getter doc lists String, boxed
    // numbers, Boolean and Character as values. The list may stay null until getEntityId is first
    // called.
    protected List<Object> entityId;
    protected String entityType;
    // Optional paging token, carried here as an opaque string; null leaves it out.
    protected String pageMarker;

    /**
     * Gets the value of the alarmStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlarmStatus() {
        return alarmStatus;
    }

    /**
     * Sets the value of the alarmStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlarmStatus(String value) {
        this.alarmStatus = value;
    }

    /**
     * Gets the value of the alarmType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlarmType() {
        return alarmType;
    }

    /**
     * Sets the value of the alarmType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlarmType(String value) {
        this.alarmType = value;
    }

    /**
     * Gets the value of the entityId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entityId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntityId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * {@link String }
     * {@link Long }
     * {@link Boolean }
     * {@link Double }
     * {@link Short }
     * {@link Float }
     * {@link Integer }
     * {@link Byte }
     * {@link Character }
     * 
     * 
     */
    public List<Object> getEntityId() {
        // Lazy creation means an absent list and an empty list look the same to callers, and an
        // empty list writes no entityId elements.
        if (entityId == null) {
            entityId = new ArrayList<Object>();
        }
        // The live list is returned, not a copy. There is no setter, so adding and clearing go
        // through this reference.
        return this.entityId;
    }

    /**
     * Gets the value of the entityType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityType(String value) {
        this.entityType = value;
    }

    /**
     * Gets the value of the pageMarker property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPageMarker() {
        return pageMarker;
    }

    /**
     * Sets the value of the pageMarker property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPageMarker(String value) {
        this.pageMarker = value;
    }

}
