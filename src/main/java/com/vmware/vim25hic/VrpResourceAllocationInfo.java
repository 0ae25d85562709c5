package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VrpResourceAllocationInfo", propOrder = {
    "reservationLimit"
})
public class VrpResourceAllocationInfo
    extends ResourceAllocationInfo
    implements Serializable
{

    // Boxed Long rather than long so the element can be absent: null means not sent, unlike 0.
    // Unboxing a null here throws NullPointerException.
    protected Long reservationLimit;

    /**
     * Gets the value of the reservationLimit property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getReservationLimit() {
        return reservationLimit;
    }

    /**
     * Sets the value of the reservationLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setReservationLimit(Long value) {
        this.reservationLimit = value;
    }

}
