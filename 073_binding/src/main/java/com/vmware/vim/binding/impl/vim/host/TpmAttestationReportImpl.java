/*
 * Carries a TPM attestation result as three values: an array of PCR digest entries, an array of
 * event log entries, and a flag. Constructors and setters store the given arrays by reference, and
 * getters return the same arrays. toString lists the three fields and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmAttestationReport;
import com.vmware.vim.binding.vim.host.TpmDigestInfo;
import com.vmware.vim.binding.vim.host.TpmEventLogEntry;

public class TpmAttestationReportImpl extends DynamicDataImpl implements TpmAttestationReport {

   private static final long serialVersionUID = 1L;

   private TpmDigestInfo[] tpmPcrValues;
   private TpmEventLogEntry[] tpmEvents;
   /**
    * A primitive, so it reads false until it is set, unlike the arrays, which start as null.
    */
   private boolean tpmLogReliable;

   public TpmAttestationReportImpl() {
   }
   
   public TpmAttestationReportImpl(TpmDigestInfo[] tpmPcrValues, TpmEventLogEntry[] tpmEvents, boolean tpmLogReliable) {
      this.tpmPcrValues = tpmPcrValues;
      this.tpmEvents = tpmEvents;
      this.tpmLogReliable = tpmLogReliable;
   }

   public TpmDigestInfo[] getTpmPcrValues() {
      return tpmPcrValues;
   }
   
   public void setTpmPcrValues(TpmDigestInfo[] tpmPcrValues) {
      this.tpmPcrValues = tpmPcrValues;
   }
   
   public TpmEventLogEntry[] getTpmEvents() {
      return tpmEvents;
   }
   
   public void setTpmEvents(TpmEventLogEntry[] tpmEvents) {
      this.tpmEvents = tpmEvents;
   }
   
   public boolean isTpmLogReliable() {
      return tpmLogReliable;
   }
   
   public void setTpmLogReliable(boolean tpmLogReliable) {
      this.tpmLogReliable = tpmLogReliable;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.TpmAttestationReportImpl:\n");
      // Arrays print through Object.toString, as type and hash, so their entries do not appear; a
      // null array prints "null".
      objString.append("tpmPcrValues").append(" = ").append(tpmPcrValues).append(",\n");
      objString.append("tpmEvents").append(" = ").append(tpmEvents).append(",\n");
      // The last field ends with no comma, and the single newline below closes the field list
      // before the inherited part.
      objString.append("tpmLogReliable").append(" = ").append(tpmLogReliable);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
