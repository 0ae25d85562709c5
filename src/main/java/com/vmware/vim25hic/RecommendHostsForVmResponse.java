/*
 * Maps the root element RecommendHostsForVmResponse to a holder for a list of
 * ClusterHostRecommendation entries, one per returnval element.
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
@XmlRootElement(name = "RecommendHostsForVmResponse")
public class RecommendHostsForVmResponse
    implements Serializable
{

    protected List<ClusterHostRecommendation> returnval;

    // Lazily allocates the list and returns the live instance, so an empty reply reads as an empty
    // list and callers change contents in place.
    public List<ClusterHostRecommendation> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<ClusterHostRecommendation>();
        }
        return this.returnval;
    }

}
