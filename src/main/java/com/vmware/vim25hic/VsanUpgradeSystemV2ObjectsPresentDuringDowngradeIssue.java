package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue", propOrder = {
    "uuids"
})
public class VsanUpgradeSystemV2ObjectsPresentDuringDowngradeIssue
    extends VsanUpgradeSystemPreflightCheckIssue
{

    protected List<String> uuids;

    public List<String> getUuids() {
        if (uuids == null) {
            uuids = new ArrayList<String>();
        }
        return this.uuids;
    }

}
