/*
 * Request body for a refresh call, bound by JAXB through its field. The single object reference is
 * read and replaced through plain accessors.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshRuntimeRequestType", propOrder = { "_this" } )
public class RefreshRuntimeRequestType implements Serializable {

    // Required in the schema, but the setter stores null as readily as a real reference, and
    // nothing checks it.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
