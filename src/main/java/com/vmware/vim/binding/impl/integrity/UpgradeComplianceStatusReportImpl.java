package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.UpgradeComplianceStatus;
import com.vmware.vim.binding.integrity.UpgradeComplianceStatusReport;

import java.util.Calendar;

/** 
 * Implementation of the UpgradeComplianceStatusReport structure.
 */
public
class UpgradeComplianceStatusReportImpl
    extends DynamicDataImpl
    implements UpgradeComplianceStatusReport
{
   /**
    * This stays fixed at 1. Changing it makes streams written with the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /** 
    * Last VUM scan time.
    */
   private Calendar lastScanTime;

   /**
    * This field may be null. Callers that change the returned array change this object's state
    * too.
    */
   private UpgradeComplianceStatus[] detailStatuses;

   /** 
    * Default constructor for <code>UpgradeComplianceStatusReportImpl</code>.
    * 
    */
   public
   UpgradeComplianceStatusReportImpl()
   {
   }

   /** 
    * Constructor for <code>UpgradeComplianceStatusReportImpl</code> with
    * all properties.
    * 
    * @param lastScanTime Value for the lastScanTime field.
    * @param detailStatuses Value for the detailStatuses field.
    */
   public
   UpgradeComplianceStatusReportImpl(final Calendar lastScanTime,
                                     final UpgradeComplianceStatus[]
                                           detailStatuses)
   {
      this.lastScanTime = lastScanTime;
      // The array is stored by reference, not copied, so the caller and this object share the same
      // entries.
      this.detailStatuses = detailStatuses;
   }

   /** 
    * Get the value of the <code>lastScanTime</code> property.
    * 
    * @return The value of the <code>lastScanTime</code> property.
    */
   public Calendar
   getLastScanTime()
   {
      return lastScanTime;
   }

   /** 
    * Set the value for the <code>lastScanTime</code> property.
    * <p>
    * Note this will replace the current value.
    * </p>
    * @param lastScanTime The value for the <code>lastScanTime</code> property.
    */
   public void
   setLastScanTime(final Calendar lastScanTime)
   {
      this.lastScanTime = lastScanTime;
   }

   /** 
    * Get the value of the <code>detailStatuses</code> property.
    * 
    * @return The value of the <code>detailStatuses</code> property.
    */
   public UpgradeComplianceStatus[]
   getDetailStatuses()
   {
      return detailStatuses;
   }

   /** 
    * Set the value for the <code>detailStatuses</code> property.
    * <p>
    * Note this will replace the current value.
    * </p>
    * @param detailStatuses The value for the <code>detailStatuses</code>
    *          property.
    */
   public void
   setDetailStatuses(final UpgradeComplianceStatus[] detailStatuses)
   {
      this.detailStatuses = detailStatuses;
   }

   /** 
    * Return a readable string representation for this
    * <code>UpgradeComplianceStatusReportImpl</code> object.
    * 
    * @return a <code>String</code> value for this
    *          <code>UpgradeComplianceStatusReportImpl</code> object.
    */
   @Override()
   public String
   toString()
   {
      // The value 80 is only an initial capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.UpgradeComplianceStatusReportImpl");
      objString.append(':');
      objString.append('\n');
      objString.append("lastScanTime");
      objString.append(" = ");
      objString.append(lastScanTime);
      objString.append(',');
      objString.append('\n');
      objString.append("detailStatuses");
      objString.append(" = ");
      // Arrays do not override toString, so this prints the array's type and identity hash rather
      // than its entries. A null array prints as "null".
      objString.append(detailStatuses);
      objString.append('\n');
      objString.append("inherited from ");
      // The superclass text comes last, on its own line, after this class's fields.
      objString.append(super.toString());
      return objString.toString();
   }
}
