/*
 * Describes the compliance check of one storage object: when it was checked, its profile and
 * object UUID, a required compliance status string and mismatch flag, the violated policies, an
 * operational status and a policy generation id. Every property uses the vim version9 class except
 * objPolicyGenerationId, which uses the vsan version9. A nested enum lists the compliance values.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Storage compliance result.
 */
@versionClass(version9.class)
@wsdlName("VsanStorageComplianceResult")
@data
@propertyOrder({"checkTime","profile","objectUUID","complianceStatus","mismatch","violatedPolicies","operationalStatus","objPolicyGenerationId"})
public interface StorageComplianceResult extends DynamicData {

  /**
   * Last check time on the storage object
   */
  @optional
  @versionClass(version9.class)
  public Calendar getCheckTime();

  // Calendar carries its own time zone with the timestamp; the property is optional, so it may be
  // null.
  @optional
  @versionClass(version9.class)
  public void setCheckTime(Calendar checkTime);


  @optional
  @versionClass(version9.class)
  public String getProfile();

  @optional
  @versionClass(version9.class)
  public void setProfile(String profile);


  @optional
  @versionClass(version9.class)
  public String getObjectUUID();

  @optional
  @versionClass(version9.class)
  public void setObjectUUID(String objectUUID);


  /**
   * Compliance status of the storage object
   */
  @versionClass(version9.class)
  public String getComplianceStatus();

  // Not typed as the nested StorageComplianceStatus enum, so the setter accepts any string, not
  // only that enum's constant names.
  @versionClass(version9.class)
  public void setComplianceStatus(String complianceStatus);


  /**
   * Whether the storage is mis-matched
   */
  @versionClass(version9.class)
  public boolean isMismatch();

  // Primitive boolean, so unlike the optional boxed flags elsewhere it cannot be null and always
  // holds true or false.
  @versionClass(version9.class)
  public void setMismatch(boolean mismatch);


  /**
   * Policies that are violated
   */
  @list
  @optional
  @versionClass(version9.class)
  public StoragePolicyStatus[] getViolatedPolicies();

  @list
  @optional
  @versionClass(version9.class)
  public void setViolatedPolicies(StoragePolicyStatus[] violatedPolicies);


  /**
   * Operational status of the object
   */
  @optional
  @versionClass(version9.class)
  public StorageOperationalStatus getOperationalStatus();

  @optional
  @versionClass(version9.class)
  public void setOperationalStatus(StorageOperationalStatus operationalStatus);


  /**
   * Object's current policy generation Id.
   */
  @optional
  @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
  public String getObjPolicyGenerationId();

  // Written with the fully qualified name because the import already binds the simple name
  // version9 to the vim version package. The vsan version9 is a different class.
  @optional
  @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
  public void setObjPolicyGenerationId(String objPolicyGenerationId);

  /**
   * Compliance status values
   */
  @versionClass(version9.class)
  @wsdlName("VsanStorageComplianceResultStorageComplianceStatus")
  public enum StorageComplianceStatus {

    nonCompliant,

    unknown,

    notApplicable,

    compliant;
  }
}
