/*
 * Holds the single long result of a LookupVmOverheadMemory reply, bound by JAXB through direct
 * field access to the root element of the same name.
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
@XmlRootElement(name = "LookupVmOverheadMemoryResponse")
public class LookupVmOverheadMemoryResponse implements Serializable{

    // This is a primitive long, so if the element is absent it stays at 0 and a missing value
    // looks the same as zero.
    protected long returnval;

    /**
     * Gets the value of the returnval property.
     * 
     */
    public long getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     */
    public void setReturnval(long value) {
        this.returnval = value;
    }

}
