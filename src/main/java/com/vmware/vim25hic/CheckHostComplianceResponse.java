/*
 * Binds the root element CheckHostComplianceResponse, whose single returnval child carries a
 * ComplianceResult.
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
@XmlRootElement(name = "CheckHostComplianceResponse")
public class CheckHostComplianceResponse
    implements Serializable
{

    // Marked required, yet unmarshalling a reply without this element leaves the field null, so
    // callers should test it.
    @XmlElement(required = true)
    protected ComplianceResult returnval;

    public ComplianceResult getReturnval() {
        return returnval;
    }

    public void setReturnval(ComplianceResult value) {
        this.returnval = value;
    }

}
