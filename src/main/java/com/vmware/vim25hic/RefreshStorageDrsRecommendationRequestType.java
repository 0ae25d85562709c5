/*
 * Request body for a refresh call that names two objects, bound by JAXB through its fields. The
 * accessor pairs read and replace each reference independently, with no checks on either.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the marshalled order: the _this element always comes before pod, whatever order
 * the setters were called in.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshStorageDrsRecommendationRequestType", propOrder = { "_this", "pod" } )
public class RefreshStorageDrsRecommendationRequestType implements Serializable {

    @XmlElement( required = true )
    protected ManagedObjectReference _this;
    // Also required in the schema; like _this, the setter accepts null.
    @XmlElement( required = true )
    protected ManagedObjectReference pod;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


    public ManagedObjectReference getPod() {
        return pod;
    }


    public void setPod( ManagedObjectReference value ) {
        this.pod = value;
    }


}
