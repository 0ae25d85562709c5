/*
 * Carries the one managed object reference that a GetVchaClusterHealth request is sent to. It has
 * no root element annotation, so it is marshalled only as the content of an enclosing element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetVchaClusterHealthRequestType", propOrder = {
    "_this"
})
public class GetVchaClusterHealthRequestType
    implements Serializable
{

    // The underscore is needed because this is a Java keyword; the accessors drop it as getThis
    // and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    /**
     * 获取this属性的值。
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
     * 设置this属性的值。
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
