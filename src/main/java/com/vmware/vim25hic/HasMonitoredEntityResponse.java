/*
 * Root-element JAXB wrapper for the HasMonitoredEntityResponse element, holding its single boolean
 * result in returnval, read and written by JAXB through the field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HasMonitoredEntityResponse")
public class HasMonitoredEntityResponse
    implements Serializable
{

    // Primitive boolean, so a never-set value reads as false rather than null, and callers cannot
    // tell an unset result from a false one.
    protected boolean returnval;

    /**
     * Gets the value of the returnval property.
     * 
     */
    public boolean isReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     */
    public void setReturnval(boolean value) {
        this.returnval = value;
    }

}
