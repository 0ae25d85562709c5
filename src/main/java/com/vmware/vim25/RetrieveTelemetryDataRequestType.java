package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RetrieveTelemetryDataRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetrieveTelemetryDataRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="paginationSpec" type="{urn:lanvolor}HostTelemetryPaginationSpec" minOccurs="0"/>
 *         &lt;element name="filterSpec" type="{urn:lanvolor}HostTelemetryFilterSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveTelemetryDataRequestType", propOrder = {
    "_this",
    "paginationSpec",
    "filterSpec"
})
public class RetrieveTelemetryDataRequestType {

    // propOrder puts the optional paginationSpec between the two required elements, so the XML
    // order is _this, paginationSpec, filterSpec whatever the field order.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional. A null paginationSpec is left out of the XML, which reads the same as one that was
    // never sent.
    protected HostTelemetryPaginationSpec paginationSpec;
    // filterSpec is required by the schema, but the setter stores null without any check. A
    // request built without calling setFilterSpec still holds null here.
    @XmlElement(required = true)
    protected HostTelemetryFilterSpec filterSpec;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the paginationSpec property.
     * 
     * @return
     *     possible object is
     *     {@link HostTelemetryPaginationSpec }
     *     
     */
    public HostTelemetryPaginationSpec getPaginationSpec() {
        return paginationSpec;
    }

    /**
     * Sets the value of the paginationSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostTelemetryPaginationSpec }
     *     
     */
    public void setPaginationSpec(HostTelemetryPaginationSpec value) {
        this.paginationSpec = value;
    }

    /**
     * Gets the value of the filterSpec property.
     * 
     * @return
     *     possible object is
     *     {@link HostTelemetryFilterSpec }
     *     
     */
    public HostTelemetryFilterSpec getFilterSpec() {
        return filterSpec;
    }

    /**
     * Sets the value of the filterSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostTelemetryFilterSpec }
     *     
     */
    public void setFilterSpec(HostTelemetryFilterSpec value) {
        this.filterSpec = value;
    }

}
