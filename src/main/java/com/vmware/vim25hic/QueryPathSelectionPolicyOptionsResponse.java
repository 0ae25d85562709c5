/*
 * Root element holding the list of path-selection policy options returned by the query.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryPathSelectionPolicyOptionsResponse")
public class QueryPathSelectionPolicyOptionsResponse implements Serializable
{

    protected List<HostPathSelectionPolicyOption> returnval;

    // Never returns null: a missing list is replaced by a new empty one, which is then kept and
    // returned on later calls.
    public List<HostPathSelectionPolicyOption> getReturnval()
    {
        if (returnval == null) {
            returnval = new ArrayList<HostPathSelectionPolicyOption>();
        }
        return this.returnval;
    }

}
