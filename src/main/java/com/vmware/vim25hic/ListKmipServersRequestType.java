/*
 * A JAXB request type with a required ManagedObjectReference written as _this, followed by an
 * optional Integer limit, in that element order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListKmipServersRequestType", propOrder = {
    "_this",
    "limit"
})
public class ListKmipServersRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Uses Integer so null means absent. A null limit is left out of the XML, and a request
    // without a limit element unmarshals with limit null.
    protected Integer limit;

    // Named getThis because this is reserved; the XML element stays _this.
    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer value) {
        this.limit = value;
    }

}
