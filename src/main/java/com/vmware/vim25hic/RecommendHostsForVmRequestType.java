/*
 * Request holder with three references written in the order _this, vm, pool; the first two are
 * marked required and pool is optional.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecommendHostsForVmRequestType", propOrder = {
    "_this",
    "vm",
    "pool"
})
public class RecommendHostsForVmRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the schema mapping, but the setter accepts null and nothing here checks it
    // before marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // No required flag, so a null pool is left out of the marshalled request rather than written
    // as an empty element.
    protected ManagedObjectReference pool;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public ManagedObjectReference getPool() {
        return pool;
    }

    public void setPool(ManagedObjectReference value) {
        this.pool = value;
    }

}
