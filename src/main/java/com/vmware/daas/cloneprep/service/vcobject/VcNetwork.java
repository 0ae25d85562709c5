package com.vmware.daas.cloneprep.service.vcobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

@EvdatixDataClass
public class VcNetwork extends VcBasicInfo {
public String   vSwitchName; // virtual Switch -- vswitch0 or dvport group.
public String   networkType; // VLAN trunk, VXLAN etc.
public int      capacity;
}
