package com.vmware.vim.binding.impl.sps.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.profile.RollupComplianceResult;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
* Class to capture the overall compliance result of 
* a VM. It contains a list of detailed compliance results
* for storage replication, and for disks. 
 */
public class RollupComplianceResultImpl extends DynamicDataImpl implements RollupComplianceResult {
  /** Serialization version */
  private static final long serialVersionUID = 1L;


  private ManagedObjectReference entity;
  private ComplianceResult[] result;
  private String rollupComplianceStatus;
  private Calendar oldestCheckTime;

  public RollupComplianceResultImpl() {
  }

  /**
   * Nothing here derives rollupComplianceStatus or oldestCheckTime from result. All four values
   * are stored exactly as passed, so keeping them consistent is the caller's job.
   */
  public RollupComplianceResultImpl(
      final ManagedObjectReference entity,
      final ComplianceResult[] result,
      final String rollupComplianceStatus,
      final Calendar oldestCheckTime) {
    this.entity = entity;
    this.result = result;
    this.rollupComplianceStatus = rollupComplianceStatus;
    this.oldestCheckTime = oldestCheckTime;
  }

  /**
   * The managed entity whose status is rolled up.
   *
   * @return ManagedObjectReference
   */
  public ManagedObjectReference getEntity() {
    return this.entity;
  }

  /**
   * The managed entity whose status is rolled up.
   *
   * @param entity
   */
  public void setEntity(final ManagedObjectReference entity) {
    this.entity = entity;
  }

  /**
   * A list of detailed compliance results due to rollup.
   *
   * @return ComplianceResult[]
   */
  public ComplianceResult[] getResult() {
    // Returns the stored array itself, not a copy. Changes made to it are seen by this object.
    return this.result;
  }

  /**
   * A list of detailed compliance results due to rollup.
   *
   * @param result
   */
  public void setResult(final ComplianceResult[] result) {
    this.result = result;
  }

  /**
   * The overall rolled up compliance status.
   *
   * @return String
   */
  public String getRollupComplianceStatus() {
    return this.rollupComplianceStatus;
  }

  /**
   * The overall rolled up compliance status.
   *
   * @param rollupComplianceStatus
   */
  public void setRollupComplianceStatus(final String rollupComplianceStatus) {
    this.rollupComplianceStatus = rollupComplianceStatus;
  }

  /**
   * Check time of the oldest compliance check among replication, disk, and vm.
   *
   * @return Calendar
   */
  public Calendar getOldestCheckTime() {
    // Calendar is mutable and is returned as stored. Changing it changes this object's check time.
    return this.oldestCheckTime;
  }

  /**
   * Check time of the oldest compliance check among replication, disk, and vm.
   *
   * @param oldestCheckTime
   */
  public void setOldestCheckTime(final Calendar oldestCheckTime) {
    this.oldestCheckTime = oldestCheckTime;
  }

  /**
   * Returns a string representation of the object.
   * @return a string representation of the object.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder(160);
    buf.append(RollupComplianceResultImpl.class.getName());
    buf.append(":\n");
    buf.append("entity = ");
    if (null == this.entity) {
      buf.append("null");
    } else {
      buf.append(this.entity.getClass().getName());
      buf.append('@');
      buf.append(Integer.toHexString(this.entity.hashCode()));
    }
    buf.append(",\n");
    buf.append("result = ");
    // The result array prints as its type and hash code, not the individual compliance results.
    buf.append(this.result);
    buf.append(",\n");
    buf.append("rollupComplianceStatus = ");
    buf.append(this.rollupComplianceStatus);
    buf.append(",\n");
    buf.append("oldestCheckTime = ");
    // Calendar's own toString is used, which lists its internal fields rather than a formatted
    // date.
    buf.append(this.oldestCheckTime);
    buf.append("\ninherited from ");
    buf.append(super.toString());
    return buf.toString();
  }
}
