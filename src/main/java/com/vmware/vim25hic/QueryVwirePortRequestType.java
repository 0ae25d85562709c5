/*
 * Request payload with three managed object references: the target, a network, and an optional
 * entity. JAXB marshals them from fields in the propOrder sequence _this, network, entity. Only
 * the first two are marked required, so leaving entity null simply drops that element from the
 * output.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryVwirePortRequestType", propOrder = {
    "_this",
    "network",
    "entity"
})
public class QueryVwirePortRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    @XmlElement(required = true)
    protected ManagedObjectReference network;

    // Carries no required flag, unlike the two fields above. A null value leaves the entity
    // element out instead of emitting an empty one.
    protected ManagedObjectReference entity;

    public ManagedObjectReference getThis() {
        return this._this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getNetwork() {
        return this.network;
    }

    public void setNetwork(ManagedObjectReference value) {
        this.network = value;
    }

    public ManagedObjectReference getEntity() {
        return this.entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

}
