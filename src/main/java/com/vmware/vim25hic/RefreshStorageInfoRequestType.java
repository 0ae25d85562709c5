package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RefreshStorageInfoRequestType", propOrder = { "_this" } )
public class RefreshStorageInfoRequestType implements Serializable {

    // Serialised as the element _this, named from the field; keep the field name unless adding an
    // explicit name.
    @XmlElement( required = true )
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis( ManagedObjectReference value ) {
        this._this = value;
    }


}
