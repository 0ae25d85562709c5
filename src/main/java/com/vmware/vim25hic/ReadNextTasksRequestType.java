/*
 * JAXB-bound request holder carrying a target reference and a count limit, marshalled as two
 * elements in the order _this then maxCount. Field access means JAXB reads and writes the fields
 * directly, bypassing these accessors.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadNextTasksRequestType", propOrder = {
    "_this",
    "maxCount"
})
public class ReadNextTasksRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Primitive int, so an unset count is still marshalled, with the value 0, rather than being
    // left out.
    protected int maxCount;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int value) {
        this.maxCount = value;
    }

}
