/*
 * Carries a RetrieveLastVmMigrationStatus call: the _this reference and a vmPathName string, both
 * marked required and emitted in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveLastVmMigrationStatusRequestType", propOrder = {
    "_this",
    "vmPathName"
})
public class RetrieveLastVmMigrationStatusRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // setVmPathName stores the string as passed; this class does no null or empty check on it.
    @XmlElement(required = true)
    protected String vmPathName;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

    public String getVmPathName()
    {
        return vmPathName;
    }

    public void setVmPathName(String vmPathName)
    {
        this.vmPathName = vmPathName;
    }

}
