/*
 * Maps the HostImageConfigGetProfileResponse XML root element to Java through JAXB and carries one
 * HostImageProfileSummary in returnval. The empty type name makes the type anonymous, so it
 * appears only as this root element.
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
@XmlRootElement(name = "HostImageConfigGetProfileResponse")
public class HostImageConfigGetProfileResponse implements Serializable
{

    // Required in the schema, but the setter below still accepts null without a check.
    @XmlElement(required = true)
    protected HostImageProfileSummary returnval;

    /**
     * This is an accessor method for returnval.
     */
    public HostImageProfileSummary getReturnval() {
        return returnval;
    }

    /**
     * This is a mutator method for returnval.
     */
    public void setReturnval(HostImageProfileSummary returnval) {
        this.returnval = returnval;
    }
}
