/*
 * Carries a rolled-up compliance view for one entity: a reference to the entity, an array of
 * per-profile ComplianceResult objects, an overall status string and the oldest check time. The
 * no-argument constructor leaves all four fields null, and the full constructor sets them in one
 * call. The setters replace single fields later. Nothing here derives the status or the oldest
 * time from the array; both are whatever the caller passes in. toString renders the fields, then
 * the superclass text.
 */
package com.vmware.vim.binding.impl.sps.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.profile.RollupComplianceResult;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Aggregated compliance information for an entity and compliance status for each
 * profile
 * 
 */
public class RollupComplianceResultImpl extends RollupComplianceResult {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference entity;

   /**
    * Stored by reference as given, so a caller that changes the array after setting it also
    * changes what this object holds.
    */
   private ComplianceResult[] result;

   private String rollupComplianceStatus;

   /**
    * Printed through Calendar.toString, which gives the calendar's long internal description
    * rather than a short date.
    */
   private Calendar oldestCheckTime;

   public RollupComplianceResultImpl() {

   }

   public RollupComplianceResultImpl(ManagedObjectReference entity,
                                     ComplianceResult[] result,
                                     String rollupComplianceStatus,
                                     Calendar oldestCheckTime) {
      this.entity = entity;
      this.result = result;
      this.rollupComplianceStatus = rollupComplianceStatus;
      this.oldestCheckTime = oldestCheckTime;
   }

   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   public ComplianceResult[] getResult() {
      return this.result;
   }

   public void setResult(ComplianceResult[] result) {
      this.result = result;
   }

   public String getRollupComplianceStatus() {
      return this.rollupComplianceStatus;
   }

   public void setRollupComplianceStatus(String rollupComplianceStatus) {
      this.rollupComplianceStatus = rollupComplianceStatus;
   }

   public Calendar getOldestCheckTime() {
      return this.oldestCheckTime;
   }

   public void setOldestCheckTime(Calendar oldestCheckTime) {
      this.oldestCheckTime = oldestCheckTime;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.sps.profile.RollupComplianceResultImpl");
      objString.append(":\n");
      objString.append("entity = ");
      // A null entity prints as null; otherwise it prints as class name, at sign and hex hashCode,
      // so a hash of 31 prints as ...@1f.
      if (this.entity == null) {
         objString.append("null");
      } else  {
         objString.append(this.entity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.entity.hashCode()));
      }
      objString.append(",\n");
      objString.append("result = ");
      // The array prints through String.valueOf as its type and identity hash, so the individual
      // results and their statuses do not appear.
      objString.append(this.result);
      objString.append(",\n");
      objString.append("rollupComplianceStatus = ");
      objString.append(this.rollupComplianceStatus);
      objString.append(",\n");
      objString.append("oldestCheckTime = ");
      objString.append(this.oldestCheckTime);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
