/*
 * Root element CheckGroupMembershipResponse holding a repeated returnval element, with each
 * occurrence unmarshalled into one Boolean entry of a list.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CheckGroupMembershipResponse")
public class CheckGroupMembershipResponse  implements Serializable
{

    // The type attribute pins each element's Java type to Boolean, the boxed type the generic List
    // needs.
    @XmlElement(type = Boolean.class)
    protected List<Boolean> returnval;

    // Returns the live list and creates it on first use, so a response with no returnval elements
    // yields an empty list rather than null.
    public List<Boolean> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<Boolean>();
        }
        return this.returnval;
    }

}
