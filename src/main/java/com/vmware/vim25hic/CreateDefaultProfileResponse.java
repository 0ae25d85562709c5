/*
 * Binds the CreateDefaultProfileResponse root element. Unlike the reference-returning responses,
 * its returnval is a full ApplyProfile structure that is unmarshalled in place rather than a
 * pointer to a server object.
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
@XmlRootElement(name = "CreateDefaultProfileResponse")
public class CreateDefaultProfileResponse
    implements Serializable
{


    // Required in the schema mapping; the field holds whatever ApplyProfile instance was set,
    // without copying.
    @XmlElement(required = true)
    protected ApplyProfile returnval;


    public ApplyProfile getReturnval() {
        return returnval;
    }


    public void setReturnval(
        ApplyProfile value) {
        this.returnval = value;
    }

}
