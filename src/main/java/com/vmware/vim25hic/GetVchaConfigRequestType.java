/*
 * Holds the one managed object reference that a getVchaConfig request targets, bound under the
 * lower-case XML type name getVchaConfigRequestType.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Without a root element annotation, this type is marshalled only as the content of some enclosing
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVchaConfigRequestType", propOrder = {
    "_this"
})
public class GetVchaConfigRequestType
    implements Serializable
{

    // Named _this because this is reserved in Java.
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
