/*
 * Holds the _this reference of a RetrieveManagedMethodExecuter call for field-based JAXB binding,
 * with getThis and setThis standing in for the reserved word.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveManagedMethodExecuterRequestType", propOrder = {
    "_this"
})
public class RetrieveManagedMethodExecuterRequestType implements Serializable
{

    // Null after construction; marked required in the schema only.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

}
