/*
 * Carries a RetrieveHostCustomizations call: a required _this reference followed by an optional
 * list of host references, in that element order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveHostCustomizationsRequestType", propOrder = {
    "_this",
    "hosts"
})
public class RetrieveHostCustomizationsRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Not marked required, so hosts may be absent from the XML; the field then stays null until
    // getHosts is first called.
    protected List<ManagedObjectReference> hosts;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

    // Creates an empty ArrayList on first use and returns that live list on each call, so hosts
    // are added through it; there is no setter.
    public List<ManagedObjectReference> getHosts()
    {
        if (hosts == null)
        {
            hosts = new ArrayList<ManagedObjectReference>();
        }
        return this.hosts;
    }
}
