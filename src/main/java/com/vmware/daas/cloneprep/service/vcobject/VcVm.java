/*
 * Record for one virtual machine: the inherited moId and name, plus path, UUIDs, guest OS, host
 * name, clone id and snapshots.
 */
package com.vmware.daas.cloneprep.service.vcobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

import java.util.List;

@EvdatixDataClass
public class VcVm extends VcBasicInfo {
public String           vmPath;
public String           instanceUuid;
public String           osType;
public String           computerHostName; // Computer host name as configured in the guest.
public String           cloneId;
public List<VcSnapshot> snapshots;
}
