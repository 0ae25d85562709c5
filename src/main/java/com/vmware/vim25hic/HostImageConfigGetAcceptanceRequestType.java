/*
 * Builds the request for the image-config get-acceptance call, whose only element is _this, the
 * target ManagedObjectReference.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostImageConfigGetAcceptanceRequestType", propOrder = {
    "_this"
})
public class HostImageConfigGetAcceptanceRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword, so the accessors are getThis and setThis, while
    // propOrder refers to _this.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    /**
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
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
