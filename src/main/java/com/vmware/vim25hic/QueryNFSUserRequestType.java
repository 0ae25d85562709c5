/*
 * Holds one managed-object reference that is written as the "_this" element of the request. JAXB
 * binds the field directly, so getThis and setThis serve Java callers only.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryNFSUserRequestType", propOrder = {
    "_this"
})
public class QueryNFSUserRequestType implements Serializable
{

    // Declared required for the XML element, yet setThis accepts null without any check.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference value)
    {
        this._this = value;
    }

}
