/*
 * Named XML type carrying a single ManagedObjectReference in _this, exposed as getThis and
 * setThis.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListSmartCardTrustAnchorsRequestType", propOrder = {
    "_this"
})
public class ListSmartCardTrustAnchorsRequestType
    implements Serializable
{

    // The field is named _this because this is a Java keyword, and with field access the element
    // name comes from the field. It is required only in the mapping, since setThis stores any
    // value, null included.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
