package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The TpmAttestationReport data object type contains the TPM PCR values and
event log of the host.
   *
  **/
@versionClass(version8.class)
@wsdlName("HostTpmAttestationReport")
@data
@propertyOrder({ "tpmPcrValues", "tpmEvents", "tpmLogReliable" })
public class TpmAttestationReport extends DynamicDataImpl {

   /** 
    * Constructs an empty object of this data class.
   **/
   public TpmAttestationReport() {
   }

   /** 
    * Constructs an object of this data class.
    * @param tpmPcrValues {@link #setTpmPcrValues(TpmDigestInfo[]) The TPM PCR values.}
    * @param tpmEvents {@link #setTpmEvents(TpmEventLogEntry[]) The TPM event log entries.}
    * @param tpmLogReliable {@link #setTpmLogReliable(boolean) Is the PCR event log considered reliable?}
   **/
   public TpmAttestationReport(TpmDigestInfo[] tpmPcrValues, TpmEventLogEntry[] tpmEvents,
         boolean tpmLogReliable) {
      // The arrays are stored by reference, and neither array is checked for null.
      this.tpmPcrValues = tpmPcrValues;
      this.tpmEvents = tpmEvents;
      // In the no-argument constructor this boolean stays false, so an unset report reads as not
      // reliable.
      this.tpmLogReliable = tpmLogReliable;
   }

   /// Fields and Methods
   public TpmDigestInfo[] tpmPcrValues;

   /**
    * The TPM PCR values.
For explicitly defined entries, see
{@link com.vmware.vim.binding.vim.host.TpmDigestInfo TpmDigestInfo}.
   */
   @list
   @versionClass(version8.class)
   public TpmDigestInfo[] getTpmPcrValues() {
      // Returns the stored array itself; writes into it change this report.
      return this.tpmPcrValues;
   }

   /**
    * The TPM PCR values.
For explicitly defined entries, see
{@link com.vmware.vim.binding.vim.host.TpmDigestInfo TpmDigestInfo}.
   */
   @list
   @versionClass(version8.class)
   public void setTpmPcrValues(TpmDigestInfo[] v) {
      this.tpmPcrValues = v;
   }
   public TpmEventLogEntry[] tpmEvents;

   /**
    * The TPM event log entries.
   */
   @list
   @versionClass(version8.class)
   public TpmEventLogEntry[] getTpmEvents() {
      // Returns the stored array itself; writes into it change this report.
      return this.tpmEvents;
   }

   /**
    * The TPM event log entries.
   */
   @list
   @versionClass(version8.class)
   public void setTpmEvents(TpmEventLogEntry[] v) {
      this.tpmEvents = v;
   }
   public boolean tpmLogReliable;

   /**
    * Is the PCR event log considered reliable?
   */
   @versionClass(version8.class)
   public boolean isTpmLogReliable() {
      // A boolean getter uses the is prefix, and it never returns null.
      return this.tpmLogReliable;
   }

   /**
    * Is the PCR event log considered reliable?
   */
   @versionClass(version8.class)
   public void setTpmLogReliable(boolean v) {
      this.tpmLogReliable = v;
   }

   // Changing this value makes previously serialized reports fail to deserialize.
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.host.TpmAttestationReport");
      // Both arrays are printed with the array's default toString, so their entries do not appear
      // in the output.
      objString.append(":\n"); objString.append("tpmPcrValues = "); objString.append(tpmPcrValues);
      objString.append(",\n"); objString.append("tpmEvents = "); objString.append(tpmEvents);
      objString.append(",\n"); objString.append("tpmLogReliable = "); objString.append(tpmLogReliable);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
