/*
 * Root element whose only content is the list of hint entries a network hint query returns.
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
@XmlRootElement(name = "QueryNetworkHintResponse")
public class QueryNetworkHintResponse implements Serializable
{

    protected List<PhysicalNicHintInfo> returnval;

    // Never returns null: a missing result gives a new empty list, and later calls return that
    // same stored list.
    public List<PhysicalNicHintInfo> getReturnval()
    {
        if (returnval == null) {
            returnval = new ArrayList<PhysicalNicHintInfo>();
        }
        return this.returnval;
    }

}
