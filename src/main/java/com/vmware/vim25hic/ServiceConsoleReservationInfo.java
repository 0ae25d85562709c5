package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServiceConsoleReservationInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceConsoleReservationInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="serviceConsoleReservedCfg" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="serviceConsoleReserved" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="unreserved" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceConsoleReservationInfo", propOrder = {
    "serviceConsoleReservedCfg",
    "serviceConsoleReserved",
    "unreserved"
})
public class ServiceConsoleReservationInfo
    extends DynamicData
    implements Serializable
{

    // These primitive longs default to 0 and can never be null. An unset value and an explicit 0
    // therefore look the same, and all three elements are always written out.
    protected long serviceConsoleReservedCfg;
    protected long serviceConsoleReserved;
    // With FIELD access the field names are the property names listed in propOrder. Renaming a
    // field without updating propOrder makes JAXB context creation fail.
    protected long unreserved;

    /**
     * Gets the value of the serviceConsoleReservedCfg property.
     * 
     */
    public long getServiceConsoleReservedCfg() {
        return serviceConsoleReservedCfg;
    }

    /**
     * Sets the value of the serviceConsoleReservedCfg property.
     * 
     */
    public void setServiceConsoleReservedCfg(long value) {
        this.serviceConsoleReservedCfg = value;
    }

    /**
     * Gets the value of the serviceConsoleReserved property.
     * 
     */
    public long getServiceConsoleReserved() {
        return serviceConsoleReserved;
    }

    /**
     * Sets the value of the serviceConsoleReserved property.
     * 
     */
    public void setServiceConsoleReserved(long value) {
        this.serviceConsoleReserved = value;
    }

    /**
     * Gets the value of the unreserved property.
     * 
     */
    public long getUnreserved() {
        return unreserved;
    }

    /**
     * Sets the value of the unreserved property.
     * 
     */
    public void setUnreserved(long value) {
        // No range or sign check is made, so any long, negative ones included, is stored.
        this.unreserved = value;
    }

}
