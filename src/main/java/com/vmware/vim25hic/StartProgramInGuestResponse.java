/*
 * Maps the XML root element StartProgramInGuestResponse to a serializable object holding one long,
 * returnval, which JAXB reads and writes directly as a field.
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
@XmlRootElement(name = "StartProgramInGuestResponse")
public class StartProgramInGuestResponse
    implements Serializable
{

    // As a primitive long it defaults to 0 and can never be null, so a reply without this value
    // reads as 0.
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
