/*
 * Request body for a refresh call, bound by JAXB through its field. The one object reference is
 * read and replaced through the accessors without any checks.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshGraphicsManagerRequestType", propOrder = { "_this" } )
public class RefreshGraphicsManagerRequestType implements Serializable {

    // With field access JAXB reads this field directly, so the XML element is named after the
    // field and required in the schema.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
