/*
 * Request payload with only a target managed object reference, written by JAXB from the field
 * under the propOrder entry _this.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryWhatIfEnterMaintenanceRequestType", propOrder = {
    "_this"
})
public class QueryWhatIfEnterMaintenanceRequestType implements Serializable {

    // Marked required, but nothing here checks for null, so callers must set it before
    // marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return this._this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
