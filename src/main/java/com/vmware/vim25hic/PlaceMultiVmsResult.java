package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Groups a list of per-host placement entries with an optional DRS fault object, bound by field
 * access in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceMultiVmsResult", propOrder = {
    "hostInfos",
    "drsFault"
})
public class PlaceMultiVmsResult
    extends DynamicData
    implements Serializable
{

    // Created lazily by its getter and returned live. Add to it directly, because no setter
    // exists.
    protected List<PlaceMultiVmsResultHostInfo> hostInfos;
    // A plain nullable reference; when null, the element is omitted on marshalling.
    protected ClusterDrsFaults drsFault;

    public List<PlaceMultiVmsResultHostInfo> getHostInfos() {
        if (hostInfos == null) {
            hostInfos = new ArrayList<PlaceMultiVmsResultHostInfo>();
        }
        return this.hostInfos;
    }

    public ClusterDrsFaults getDrsFault() {
        return drsFault;
    }

    public void setDrsFault(ClusterDrsFaults value) {
        this.drsFault = value;
    }

}
