/*
 * Holds the health result of a performance service as a data object. The result holds a stats
 * object description, four Boolean checks, a remediation string, per-host results and a
 * verbose-mode flag, all optional. Each Boolean property has a deprecated is-getter next to a
 * get-getter of the same boxed type, plus a setter. Only the verbose-mode property is annotated
 * with version11; every other property uses version7.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectInformation;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfNodeInformation;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanPerfsvcHealthResult")
@data
@propertyOrder({
  "statsObjectInfo",
  "statsObjectConsistent",
  "statsObjectPolicyConsistent",
  "datastoreCompatible",
  "enoughFreeSpace",
  "remediateAction",
  "hostResults",
  "verboseModeStatus",
})
public interface VsanPerfsvcHealthResult extends DynamicData {

  // Optional nested object description, typed by VsanObjectInformation from the cluster package.
  @optional
  @versionClass(version7.class)
  public VsanObjectInformation getStatsObjectInfo();

  @optional
  @versionClass(version7.class)
  public void setStatsObjectInfo(VsanObjectInformation val);

  // Deprecated is-getter; getStatsObjectConsistent below returns the same boxed Boolean without
  // the deprecation mark.
  @optional
  @versionClass(version7.class)
  @Deprecated
  public Boolean isStatsObjectConsistent();

  @optional
  @versionClass(version7.class)
  public Boolean getStatsObjectConsistent();

  @optional
  @versionClass(version7.class)
  public void setStatsObjectConsistent(Boolean val);

  // Same deprecated is-getter and get-getter pairing as the consistency flag above, for the policy
  // check.
  @optional
  @versionClass(version7.class)
  @Deprecated
  public Boolean isStatsObjectPolicyConsistent();

  @optional
  @versionClass(version7.class)
  public Boolean getStatsObjectPolicyConsistent();

  @optional
  @versionClass(version7.class)
  public void setStatsObjectPolicyConsistent(Boolean val);

  // Boxed Boolean, so null can mean the check has no value, distinct from true or false.
  @optional
  @versionClass(version7.class)
  @Deprecated
  public Boolean isDatastoreCompatible();

  @optional
  @versionClass(version7.class)
  public Boolean getDatastoreCompatible();

  @optional
  @versionClass(version7.class)
  public void setDatastoreCompatible(Boolean val);

  // Deprecated form again; use the getEnoughFreeSpace getter below, which returns the same type.
  @optional
  @versionClass(version7.class)
  @Deprecated
  public Boolean isEnoughFreeSpace();

  @optional
  @versionClass(version7.class)
  public Boolean getEnoughFreeSpace();

  @optional
  @versionClass(version7.class)
  public void setEnoughFreeSpace(Boolean val);

  // Optional string, so null is allowed when no action is given.
  @optional
  @versionClass(version7.class)
  public String getRemediateAction();

  @optional
  @versionClass(version7.class)
  public void setRemediateAction(String val);

  // Optional array of per-node entries typed by VsanPerfNodeInformation; callers should handle
  // null as well as empty.
  @list
  @optional
  @versionClass(version7.class)
  public VsanPerfNodeInformation[] getHostResults();

  @list
  @optional
  @versionClass(version7.class)
  public void setHostResults(VsanPerfNodeInformation[] val);

  // Annotated with version11 rather than version7, the version every other property in this type
  // carries.
  @optional
  @versionClass(version11.class)
  @Deprecated
  public Boolean isVerboseModeStatus();

  @optional
  @versionClass(version11.class)
  public Boolean getVerboseModeStatus();

  @optional
  @versionClass(version11.class)
  public void setVerboseModeStatus(Boolean val);
}
