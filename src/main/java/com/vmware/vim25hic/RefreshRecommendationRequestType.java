/*
 * Request body for a refresh call, bound by JAXB through its field. The getter and setter pass the
 * single object reference through unchanged.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshRecommendationRequestType", propOrder = { "_this" } )
public class RefreshRecommendationRequestType implements Serializable {

    // Required in the schema; the setter does not guard against null, so leaving it unset yields a
    // request without the mandatory element.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
