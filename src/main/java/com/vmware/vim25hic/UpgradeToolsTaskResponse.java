/*
 * Wraps the single reference returned by the tools upgrade task call. The root element name lets
 * JAXB unmarshal this reply directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "UpgradeTools_TaskResponse")
public class UpgradeToolsTaskResponse
    implements Serializable
{

    // Required only in the mapping, since the setter accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
