/*
 * Root element CheckForUpdatesResponse with a single optional returnval child of type UpdateSet,
 * bound by field access.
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
@XmlRootElement(name = "CheckForUpdatesResponse")
public class CheckForUpdatesResponse  implements Serializable
{

    // Not required, so a missing returnval element unmarshals to null here, and callers must allow
    // for that.
    protected UpdateSet returnval;

    public UpdateSet getReturnval() {
        return returnval;
    }

    public void setReturnval(UpdateSet value) {
        this.returnval = value;
    }

}
