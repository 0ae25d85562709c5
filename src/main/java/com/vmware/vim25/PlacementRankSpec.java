package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlacementRankSpec", propOrder = {
    "specs",
    "clusters"
})
public class PlacementRankSpec
    extends DynamicData
{

    protected List<PlacementSpec> specs;
    protected List<ManagedObjectReference> clusters;

    public List<PlacementSpec> getSpecs() {
        if (specs == null) {
            specs = new ArrayList<PlacementSpec>();
        }
        return this.specs;
    }

    public List<ManagedObjectReference> getClusters() {
        if (clusters == null) {
            clusters = new ArrayList<ManagedObjectReference>();
        }
        return this.clusters;
    }

}
