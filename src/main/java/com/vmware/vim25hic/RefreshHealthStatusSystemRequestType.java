/*
 * Request body for a refresh call, bound by JAXB through its field. It holds a single object
 * reference that the accessors pass through unchanged.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshHealthStatusSystemRequestType", propOrder = { "_this" } )
public class RefreshHealthStatusSystemRequestType implements Serializable {

    // Required in the schema, yet the setter keeps a null reference as given, so callers must set
    // it before marshalling.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
