/*
 * Groups data-protection settings: an archival target location, a usage threshold, pairing entries
 * and the incoming replication port. All four properties are optional, so an instance may carry
 * any subset of them. pairingInfo is an array of DataProtectionPairingInfo entries marked @list,
 * while archivalTarget nests a DataProtectionArchivalLocation that holds the target's datastore
 * URL.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version20.class)
@wsdlName("VsanDataProtectionInfo")
@data
@propertyOrder(
        value = {
                "archivalTarget",
                "usageThreshold",
                "pairingInfo",
                "incomingReplicationPort"
        }
)
public interface DataProtectionInfo extends DynamicData {
    @optional
    @versionClass(version20.class)
    DataProtectionArchivalLocation getArchivalTarget();

    // The parameter is named archivalLocation, but it sets the archivalTarget property.
    @optional
    @versionClass(version20.class)
    void setArchivalTarget(DataProtectionArchivalLocation archivalLocation);

    // The threshold is a boxed Integer with no range check here, so null means unset and any int
    // value is accepted.
    @optional
    @versionClass(version20.class)
    java.lang.Integer getUsageThreshold();

    @optional
    @versionClass(version20.class)
    void setUsageThreshold(java.lang.Integer usageThreshold);

    @list
    @optional
    @versionClass(version20.class)
    DataProtectionPairingInfo[] getPairingInfo();

    @list
    @optional
    @versionClass(version20.class)
    void setPairingInfo(DataProtectionPairingInfo[] pairingInfo);

    // The port is a boxed Integer, so an absent port is null rather than 0, and no range check is
    // made here.
    @optional
    @versionClass(version20.class)
    java.lang.Integer getIncomingReplicationPort();

    @optional
    @versionClass(version20.class)
    void setIncomingReplicationPort(java.lang.Integer incomingReplicationPort);
}
