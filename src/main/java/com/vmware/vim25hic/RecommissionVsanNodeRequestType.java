/*
 * Request holder whose only content is the required _this reference, bound by field access under
 * the type name RecommissionVsanNodeRequestType.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecommissionVsanNodeRequestType", propOrder = {
    "_this"
})
public class RecommissionVsanNodeRequestType
    implements Serializable
{

    // The setter accepts null; the required flag only shapes the schema mapping.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
