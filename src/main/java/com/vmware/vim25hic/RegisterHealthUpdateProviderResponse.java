/*
 * Reply to a provider registration call, bound by JAXB through its field. Its one string result is
 * exposed through the getter and setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = { "returnval" } )
@XmlRootElement( name = "RegisterHealthUpdateProviderResponse" )
public class RegisterHealthUpdateProviderResponse implements Serializable {

    // Required in the schema. It is a plain string, so null and empty values are stored and
    // returned unchanged.
    @XmlElement( required = true )
    protected String returnval;

    public String getReturnval() {
        return returnval;
    }


    public void setReturnval( String value ) {
        this.returnval = value;
    }


}
