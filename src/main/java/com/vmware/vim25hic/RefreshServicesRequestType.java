/*
 * Request body for a refresh call, bound by JAXB through its field. It holds one object reference
 * that the getter and setter pass through unchanged.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshServicesRequestType", propOrder = { "_this" } )
public class RefreshServicesRequestType implements Serializable {

    // Field access binds this field directly to an element named after it. The element is required
    // in the schema, but setting it is not validated.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
