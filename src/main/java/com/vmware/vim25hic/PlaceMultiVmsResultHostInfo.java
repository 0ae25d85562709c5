/*
 * Pairs a host reference with a task reference for one entry of a placement result. Both fields
 * are bound by field access, host first.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceMultiVmsResultHostInfo", propOrder = {
    "host",
    "task"
})
public class PlaceMultiVmsResultHostInfo
    extends DynamicData
    implements Serializable
{

    // Both fields are marked required in the schema. The setters do not check for null, so a
    // missing value is only caught by whatever validates the XML.
    @XmlElement(required = true)
    protected ManagedObjectReference host;
    @XmlElement(required = true)
    protected ManagedObjectReference task;

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public ManagedObjectReference getTask() {
        return task;
    }

    public void setTask(ManagedObjectReference value) {
        this.task = value;
    }

}
