/*
 * Request body for a refresh call, bound by JAXB through its field rather than its accessors. It
 * carries one object reference that the getter and setter read and write directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshDateTimeSystemRequestType", propOrder = { "_this" } )
public class RefreshDateTimeSystemRequestType implements Serializable {

    // Marked required, so the schema treats the element as mandatory. The setter still stores
    // whatever it is given, null included.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
