/*
 * Request body for a plain refresh call, bound by JAXB through its field. It carries one object
 * reference exposed by the getter and setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshRequestType", propOrder = { "_this" } )
public class RefreshRequestType implements Serializable {

    // Bound directly because of field access. It is required in the schema, though the setter
    // accepts null without complaint.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
