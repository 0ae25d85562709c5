/*
 * Binds the one argument of GetEnabledClusters to XML: a required object reference written as the
 * element _this.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetEnabledClustersRequestType", propOrder = {
    "_this"
})
public class GetEnabledClustersRequestType
    implements Serializable
{

    // Bound through the field itself rather than through getThis, so the element name follows the
    // field name _this and must match propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
