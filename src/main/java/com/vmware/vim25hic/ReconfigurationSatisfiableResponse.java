/*
 * Maps the root element ReconfigurationSatisfiableResponse to a holder for a list of
 * VsanPolicySatisfiability results under returnval, marked required in the mapping.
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
@XmlRootElement(name = "ReconfigurationSatisfiableResponse")
public class ReconfigurationSatisfiableResponse
    implements Serializable
{

    @XmlElement(required = true)
    protected List<VsanPolicySatisfiability> returnval;

    // Creates the list on first access and returns that same live instance afterwards, so it is
    // never null and an empty reply gives an empty list.
    public List<VsanPolicySatisfiability> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<VsanPolicySatisfiability>();
        }
        return this.returnval;
    }

}
