/*
 * Reply to a disk registration call, bound by JAXB through its field. It carries the returned
 * storage object in returnval, read and replaced without checks.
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
@XmlRootElement( name = "RegisterDiskResponse" )
public class RegisterDiskResponse implements Serializable {

    // Required in the schema. The getter returns the stored reference itself, so changes made
    // through it affect this response.
    @XmlElement( required = true )
    protected VStorageObject returnval;

    public VStorageObject getReturnval() {
        return returnval;
    }


    public void setReturnval( VStorageObject value ) {
        this.returnval = value;
    }


}
