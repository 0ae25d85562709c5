/*
 * Wraps the GetEnabledClusters result as a top-level XML element of anonymous type whose returnval
 * holds any number of object references.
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
@XmlRootElement(name = "GetEnabledClustersResponse")
public class GetEnabledClustersResponse
    implements Serializable
{

    protected List<ManagedObjectReference> returnval;

    // Returns the live list, creating and storing an empty one if the field is null. With no
    // setter, results are added to this list, and an empty list means it holds no entries.
    public List<ManagedObjectReference> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<ManagedObjectReference>();
        }
        return this.returnval;
    }

}
