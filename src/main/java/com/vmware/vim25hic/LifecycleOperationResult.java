package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LifecycleOperationResult", propOrder = {
    "unsupportedHosts"
})
public class LifecycleOperationResult
    extends DynamicData
{

    protected List<FolderFailedHostResult> unsupportedHosts;

    public List<FolderFailedHostResult> getUnsupportedHosts() {
        if (unsupportedHosts == null) {
            unsupportedHosts = new ArrayList<FolderFailedHostResult>();
        }
        return this.unsupportedHosts;
    }

}
