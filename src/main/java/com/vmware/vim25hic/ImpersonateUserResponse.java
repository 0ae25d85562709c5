/*
 * A root-element response holding one user session as its return value, bound directly through the
 * field.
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
@XmlRootElement(name = "ImpersonateUserResponse")
public class ImpersonateUserResponse implements Serializable {

    // Marked required for the schema only; the setter accepts null and nothing here checks it.
    @XmlElement(required = true)
    protected UserSession returnval;

    public UserSession getReturnval() {
        return returnval;
    }

    public void setReturnval(UserSession returnval) {
        this.returnval = returnval;
    }

}
