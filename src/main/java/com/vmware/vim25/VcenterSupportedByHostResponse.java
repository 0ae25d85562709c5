/*
 * Maps the VcenterSupportedByHostResponse root element. JAXB reads its returnval child into a
 * primitive boolean.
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
@XmlRootElement(name = "VcenterSupportedByHostResponse")
public class VcenterSupportedByHostResponse {

    // Primitive, so it defaults to false and cannot be null; a reply without returnval reads as
    // false.
    protected boolean returnval;

    public boolean isReturnval() {
        return returnval;
    }

    public void setReturnval(boolean value) {
        this.returnval = value;
    }

}
