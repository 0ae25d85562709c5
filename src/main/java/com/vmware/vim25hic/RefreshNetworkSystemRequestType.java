/*
 * Request body for a refresh call, bound by JAXB through its field. The getter and setter read and
 * replace the only object reference it carries.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshNetworkSystemRequestType", propOrder = { "_this" } )
public class RefreshNetworkSystemRequestType implements Serializable {

    // Field access binds this field directly. It is marked required in the schema, but no
    // validation happens on set.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
