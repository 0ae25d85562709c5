package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * key is required. fault is optional and stays null when no fault element was present.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegKeyRecordSpec", propOrder = {
    "key",
    "fault"
})
public class GuestRegKeyRecordSpec
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected GuestRegKeySpec key;
    // Not marked required, so check for null before reading it; a null here means no fault element
    // was received or set.
    protected LocalizedMethodFault fault;

    /**
     * 获取key属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GuestRegKeySpec }
     *     
     */
    public GuestRegKeySpec getKey() {
        return key;
    }

    /**
     * 设置key属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GuestRegKeySpec }
     *     
     */
    public void setKey(GuestRegKeySpec value) {
        this.key = value;
    }

    /**
     * 获取fault属性的值。
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getFault() {
        return fault;
    }

    /**
     * 设置fault属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}
