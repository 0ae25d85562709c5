package com.vmware.vim25hic;

import java.io.Serializable;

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
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="paginationSpec" type="{urn:hic}HostTelemetryPaginationSpec" minOccurs="0"/>
 *         &lt;element name="filterSpec" type="{urn:hic}HostTelemetryFilterSpec"/>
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
public class RetrieveTelemetryDataRequestType implements Serializable
{

    // The element name comes from the field, so _this is sent literally with the underscore. The
    // sequence is _this, then the optional paginationSpec, then the required filterSpec; propOrder
    // keeps that order even when paginationSpec is absent.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional: there is no required flag, and a null value just omits the element, so null sends
    // the request without any paginationSpec element.
    protected HostTelemetryPaginationSpec paginationSpec;
    // Required by the schema, though the setter does not check for null; a missing filterSpec
    // yields a request without the element.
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
