package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vslmVClockInfo", propOrder = {
    "vClockTime"
})
public class VslmVClockInfo
    extends DynamicData
    implements Serializable
{

    // Primitive long, so it is never null; an object built without a value, or read without the
    // element, holds 0.
    protected long vClockTime;

    /**
     * Obtiene el valor de la propiedad vClockTime.
     * 
     */
    public long getVClockTime() {
        return vClockTime;
    }

    /**
     * Define el valor de la propiedad vClockTime.
     * 
     */
    public void setVClockTime(long value) {
        this.vClockTime = value;
    }

}
