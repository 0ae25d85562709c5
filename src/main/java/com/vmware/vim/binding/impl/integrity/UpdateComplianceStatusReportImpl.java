/*
 * Bundles the result of a compliance scan: when the scan last ran and the per-item update
 * compliance statuses. Both values come from the two-argument constructor or the setters and are
 * returned unchanged by the getters. toString prints the scan time and the status array, then the
 * superclass description.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.UpdateComplianceStatus;
import com.vmware.vim.binding.integrity.UpdateComplianceStatusReport;

import java.util.Calendar;

@SuppressWarnings("all")
public class UpdateComplianceStatusReportImpl extends DynamicDataImpl implements UpdateComplianceStatusReport {

   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor; the Calendar is kept by reference, not copied.
    */
   private Calendar lastScanTime;

   /**
    * Stored by reference, so changes to the caller's array are visible through getDetailStatuses;
    * the array and its elements may be null.
    */
   private UpdateComplianceStatus[] detailStatuses;

   public UpdateComplianceStatusReportImpl() {
   }

   public UpdateComplianceStatusReportImpl(
      final Calendar lastScanTime,
      final UpdateComplianceStatus[] detailStatuses) {
      this.lastScanTime = lastScanTime;
      this.detailStatuses = detailStatuses;
   }

   public Calendar getLastScanTime() {
      return lastScanTime;
   }

   public void setLastScanTime(Calendar lastScanTime) {
      this.lastScanTime = lastScanTime;
   }

   public UpdateComplianceStatus[] getDetailStatuses() {
      return detailStatuses;
   }

   public void setDetailStatuses(UpdateComplianceStatus[] detailStatuses) {
      this.detailStatuses = detailStatuses;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.UpdateComplianceStatusReportImpl");
      objString.append(":\n");
      objString.append("lastScanTime = ");
      objString.append(lastScanTime);
      objString.append(",\n");
      objString.append("detailStatuses = ");
      // An array appends as its type and hex hash code, so the individual statuses do not appear
      // in this text.
      objString.append(detailStatuses);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
