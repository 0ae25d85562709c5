/*
 * Carries a RetrieveKmipServersStatus call: a required _this reference and an optional list of
 * KmipClusterInfo entries, written as XML elements in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveKmipServersStatusRequestType", propOrder = {
    "_this",
    "clusters"
})
public class RetrieveKmipServersStatusRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional, so it can be missing from the XML and stays null until getClusters first runs.
    protected List<KmipClusterInfo> clusters;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

    // Lazily creates the list on the first call and then returns that same live list, so, for
    // example, two add calls on it leave two clusters in the request.
    public List<KmipClusterInfo> getClusters()
    {
        if (clusters == null)
        {
            clusters = new ArrayList<KmipClusterInfo>();
        }
        return this.clusters;
    }
}
