/*
 * Root element CheckCertificateTrustedResponse wrapping a single returnval boolean, bound by field
 * access.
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
@XmlRootElement(name = "CheckCertificateTrustedResponse")
public class CheckCertificateTrustedResponse  implements Serializable
{

    // As a primitive, it defaults to false when the returnval element is absent, so an absent
    // element cannot be told apart from an explicit false.
    protected boolean returnval;

    public boolean isReturnval() {
        return returnval;
    }

    public void setReturnval(boolean value) {
        this.returnval = value;
    }

}
