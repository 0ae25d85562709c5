/*
 * Maps the VerifyLifecycleCompatibilityResponse root element. Its returnval child becomes a
 * LifecycleOperationResult through field access.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VerifyLifecycleCompatibilityResponse")
public class VerifyLifecycleCompatibilityResponse {

    // Not marked required, so a reply without returnval leaves this field null.
    protected LifecycleOperationResult returnval;

    public LifecycleOperationResult getReturnval() {
        return returnval;
    }

    public void setReturnval(LifecycleOperationResult value) {
        this.returnval = value;
    }

}
