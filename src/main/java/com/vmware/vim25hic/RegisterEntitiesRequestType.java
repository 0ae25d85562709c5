/*
 * Request body for registering entities, bound by JAXB through its fields. It bundles an object
 * reference, a consumer context and an OST node, each with its own getter and setter that store
 * values without checks.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RegisterEntitiesRequestType", propOrder = { "_this", "context", "entityOst" } )
public class RegisterEntitiesRequestType implements Serializable {

    // All three fields are marked required in the schema, but each setter accepts null and nothing
    // here validates them before marshalling.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;
    @XmlElement( required = true )
    protected OvfConsumerContext context;
    @XmlElement( required = true )
    protected OvfConsumerOstNode entityOst;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


    public OvfConsumerContext getContext() {
        return context;
    }


    public void setContext( OvfConsumerContext value ) {
        this.context = value;
    }


    public OvfConsumerOstNode getEntityOst() {
        return entityOst;
    }


    public void setEntityOst( OvfConsumerOstNode value ) {
        this.entityOst = value;
    }


}
