package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SviCloneProgress", propOrder = {
    "sviCloneId",
    "currentState"
})
public class SviCloneProgress {

    protected String sviCloneId;
    protected CompletionResult currentState;

    public String getSviCloneId() {
        return sviCloneId;
    }

    public void setSviCloneId(String value) {
        this.sviCloneId = value;
    }

    public CompletionResult getCurrentState() {
        return currentState;
    }

    public void setCurrentState(CompletionResult value) {
        this.currentState = value;
    }

}
