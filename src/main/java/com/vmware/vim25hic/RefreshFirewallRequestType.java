/*
 * Request body for a refresh call, bound by JAXB through its field. The single object reference is
 * exposed unchanged by the getter and setter pair.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshFirewallRequestType", propOrder = { "_this" } )
public class RefreshFirewallRequestType implements Serializable {

    // Required in the schema, but nothing here checks it: setThis stores null or any other
    // reference as passed.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
