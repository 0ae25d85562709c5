package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Single mandatory reference; JAXB writes nothing for a null field, so an unset target produces a
 * request without it.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshStorageSystemRequestType", propOrder = { "_this" } )
public class RefreshStorageSystemRequestType implements Serializable {

    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
