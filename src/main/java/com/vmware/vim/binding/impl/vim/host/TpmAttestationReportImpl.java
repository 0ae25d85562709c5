package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmAttestationReport;
import com.vmware.vim.binding.vim.host.TpmDigestInfo;
import com.vmware.vim.binding.vim.host.TpmEventLogEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Snapshot of a host's TPM state: the PCR values, the event log, and whether the log was reliable.
 * It only holds data and checks nothing.
 */
public class TpmAttestationReportImpl extends TpmAttestationReport
{
    
   /**
    * Constructor.
    */ 
   public TpmAttestationReportImpl() {
   }
    
   /**
    * Constructor. 
    * 
    * @param tpmPcrValues (required), see {@link #getTpmPcrValues()}.
    * @param tpmEvents (required), see {@link #getTpmEvents()}.
    * @param tpmLogReliable (required), see {@link #isTpmLogReliable()}.
    */ 
   public TpmAttestationReportImpl(
      TpmDigestInfo[] tpmPcrValues,
      TpmEventLogEntry[] tpmEvents,
      boolean tpmLogReliable) {
      this.tpmPcrValues = tpmPcrValues;
      this.tpmEvents = tpmEvents;
      // All three values are stored as given. The arrays are kept by reference, not copied.
      this.tpmLogReliable = tpmLogReliable;
   }

   /**
    * List of PCR values extracted from the host.
    * <p>
    * The host might extend a PCR multiple times. Subsequently, the same PCR
    * number can have multiple entries in the tpmPcrValues field.
    * <p>
    * <b>Required:</b> true
    *
    * @return com.vmware.vim.binding.vim.host.TpmDigestInfo[] tpmPcrValues.
    */
   public TpmDigestInfo[] getTpmPcrValues() {
      return this.tpmPcrValues;
   }

   /**
    * List of PCR values extracted from the host.
    * <p>
    * The host might extend a PCR multiple times. Subsequently, the same PCR
    * number can have multiple entries in the tpmPcrValues field.
    * <p>
    * <b>Required:</b> true
    *
    * @param tpmPcrValues the com.vmware.vim.binding.vim.host.TpmDigestInfo[]
    * to set.
    */
   public void setTpmPcrValues(TpmDigestInfo[] tpmPcrValues) {
      this.tpmPcrValues = tpmPcrValues;
   }

   /**
    * List of TPM Events extracted from the host.
    * <p>
    * Each TPM Event can cause one or more PCR extends.
    * <p>
    * <b>Required:</b> true
    *
    * @return com.vmware.vim.binding.vim.host.TpmEventLogEntry[] tpmEvents.
    */
   public TpmEventLogEntry[] getTpmEvents() {
      return this.tpmEvents;
   }

   /**
    * List of TPM Events extracted from the host.
    * <p>
    * Each TPM Event can cause one or more PCR extends.
    * <p>
    * <b>Required:</b> true
    *
    * @param tpmEvents the
    * com.vmware.vim.binding.vim.host.TpmEventLogEntry[] to set.
    */
   public void setTpmEvents(TpmEventLogEntry[] tpmEvents) {
      this.tpmEvents = tpmEvents;
   }

   /**
    * True if the TPM event log was tamper proof.
    * <p>
    * <b>Required:</b> true
    *
    * @return boolean tpmLogReliable.
    */
   public boolean isTpmLogReliable() {
      return this.tpmLogReliable;
   }

   /**
    * True if the TPM event log was tamper proof.
    * <p>
    * <b>Required:</b> true
    *
    * @param tpmLogReliable the boolean to set.
    */
   public void setTpmLogReliable(boolean tpmLogReliable) {
      this.tpmLogReliable = tpmLogReliable;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(200);
      builder.append("(vim.host.TpmAttestationReport) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) builder.append("null");
      else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("tpmPcrValues = ");
      // PCR values print in array order, so repeated PCR numbers show up as separate entries.
      if (getTpmPcrValues() == null) builder.append("null");
      else {
         builder.append("(vim.host.TpmDigestInfo) [\n");
         for (int idx = 0; idx < getTpmPcrValues().length; ++idx) {
            builder.append("      ").append(StringUtil.indent("" + getTpmPcrValues()[idx], true));
            if (idx < getTpmPcrValues().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("tpmEvents = ");
      // A null event list prints as null. An empty one prints brackets with no entries, so the two
      // cases stay distinguishable in logs.
      if (getTpmEvents() == null) builder.append("null");
      else {
         builder.append("(vim.host.TpmEventLogEntry) [\n");
         for (int idx = 0; idx < getTpmEvents().length; ++idx) {
            builder.append("      ").append(StringUtil.indent("" + getTpmEvents()[idx], true));
            if (idx < getTpmEvents().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      // This prints true or false and is never null, because the field is a primitive.
      builder.append("   ").append("tpmLogReliable = ").append(isTpmLogReliable());
      builder.append("\n}");
      return builder.toString();
   }

   private static final long serialVersionUID = 1L;
   private TpmDigestInfo[] tpmPcrValues;
   private TpmEventLogEntry[] tpmEvents;
   /**
    * After the no-arg constructor this is false until it is set, so a report that was never filled
    * in reads as unreliable.
    */
   private boolean tpmLogReliable;
}
