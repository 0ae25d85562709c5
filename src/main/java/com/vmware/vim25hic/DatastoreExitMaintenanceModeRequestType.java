package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreExitMaintenanceModeRequestType", propOrder = {
    "_this"
})
public class DatastoreExitMaintenanceModeRequestType
    implements Serializable
{

    // Target of the call; required in the schema, but a null value is just omitted on marshalling,
    // not refused.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    /**
     * Recupera il valore della proprietà this.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Imposta il valore della proprietà this.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
