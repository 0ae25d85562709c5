/*
 * Wraps the GetDefaultCompliance result as a top-level XML element of anonymous type holding one
 * HostProfileConfigInfo in returnval.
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
@XmlRootElement(name = "GetDefaultComplianceResponse")
public class GetDefaultComplianceResponse
    implements Serializable
{

    // Required in the binding but null until set or unmarshalled. getReturnval passes the stored
    // reference through unchanged.
    @XmlElement(required = true)
    protected HostProfileConfigInfo returnval;

    public HostProfileConfigInfo getReturnval() {
        return returnval;
    }

    public void setReturnval(HostProfileConfigInfo value) {
        this.returnval = value;
    }

}
