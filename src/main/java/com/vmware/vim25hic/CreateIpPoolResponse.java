/*
 * Binds the CreateIpPoolResponse root element, whose returnval is a primitive int rather than a
 * reference or structure.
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
@XmlRootElement(name = "CreateIpPoolResponse")
public class CreateIpPoolResponse
    implements Serializable
{


    // Being a primitive, it defaults to 0 when never set and is always written on marshalling,
    // since it cannot be null; a stored 0 and an absent element both read back as 0.
    protected int returnval;


    public int getReturnval() {
        return returnval;
    }


    public void setReturnval(
        int value) {
        this.returnval = value;
    }

}
