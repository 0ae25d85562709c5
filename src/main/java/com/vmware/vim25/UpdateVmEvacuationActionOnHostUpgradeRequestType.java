/*
 * Request payload for UpdateVmEvacuationActionOnHostUpgrade. JAXB binds _this and then action, in
 * that order, under the named XML type via field access.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateVmEvacuationActionOnHostUpgradeRequestType", propOrder = {
    "_this",
    "action"
})
public class UpdateVmEvacuationActionOnHostUpgradeRequestType {

    // Required reference, written first per propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required String; nothing here restricts which values are accepted, so any text is serialized
    // as given.
    @XmlElement(required = true)
    protected String action;

    /**
     * Gets ManagedObjectReference
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }


    /**
     * Gets String
     */
    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        this.action = value;
    }

}
