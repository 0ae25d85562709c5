/*
 * Request body with a single required managed-object reference, written as the "_this" element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPathSelectionPolicyOptionsRequestType", propOrder = {
    "_this"
})
public class QueryPathSelectionPolicyOptionsRequestType implements Serializable
{

    // JAXB reads and writes this field directly; the accessors below do not take part in binding.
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
