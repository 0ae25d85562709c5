package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The HostNvmeTopology data object type represents the NVM 
 * Topology information of a Host.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeTopology", propOrder = {
    "adapter"
})
public class HostNvmeTopology
    extends DynamicData
    implements Serializable
{

    protected List<HostNvmeTopologyInterface> adapter;

    /**
     * Gets the value of the adapter property.
     * 
     * @return
     *     possible object is
     *     {@link HostNvmeTopologyInterface }
     *     
     */
    public List<HostNvmeTopologyInterface> getAdapter() {
        // The list is created on first call so callers never see null. Adapters are added to the
        // returned list, which is the one this object keeps.
        if (adapter == null) {
            adapter = new ArrayList<HostNvmeTopologyInterface>();
        }
        return this.adapter;
    }

}
