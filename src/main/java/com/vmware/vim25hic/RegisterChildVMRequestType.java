/*
 * Request body for a register call, bound by JAXB through its fields. It pairs two required
 * values, an object reference and a path string, with an optional name and host reference. Each
 * accessor pair reads or replaces one field with no checks.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RegisterChildVMRequestType", propOrder = { "_this", "path", "name", "host" } )
public class RegisterChildVMRequestType implements Serializable {

    @XmlElement( required = true )
    protected ManagedObjectReference _this;
    // Required in the schema, but an empty or null path is stored as given.
    @XmlElement( required = true )
    protected String path;
    // name and host have no XmlElement annotation, so they are optional. JAXB leaves them out of
    // the marshalled XML while they are null.
    protected String name;
    protected ManagedObjectReference host;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


    public String getPath() {
        return path;
    }


    public void setPath( String value ) {
        this.path = value;
    }


    public String getName() {
        return name;
    }


    public void setName( String value ) {
        this.name = value;
    }


    public ManagedObjectReference getHost() {
        return host;
    }


    public void setHost( ManagedObjectReference value ) {
        this.host = value;
    }


}
