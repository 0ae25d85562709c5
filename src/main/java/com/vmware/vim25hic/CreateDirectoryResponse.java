/*
 * Binds the CreateDirectoryResponse root element, whose returnval is a plain string rather than an
 * object reference, so callers read it as text.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CreateDirectoryResponse")
public class CreateDirectoryResponse
    implements Serializable
{


    // Marked required for XML, but an absent or null string is not caught by this class itself.
    @XmlElement(required = true)
    protected String returnval;


    public String getReturnval() {
        return returnval;
    }


    public void setReturnval(
        String value) {
        this.returnval = value;
    }

}
