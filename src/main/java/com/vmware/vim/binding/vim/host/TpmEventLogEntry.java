package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes a Trusted Platform Module (TPM) event log entry.
 */
@versionClass(version8.class)
@wsdlName("HostTpmEventLogEntry")
@data
@propertyOrder({"pcrIndex", "eventDetails"})
public class TpmEventLogEntry extends DynamicDataImpl {
   // Fixed serial version. Changing it breaks deserialization of instances written earlier.
   private static final long serialVersionUID = 1L;

   // Defaults to 0 under the no-argument constructor, so an unset index looks the same as PCR 0.
   public int pcrIndex;
   // Declared as the base type, so it can hold a TpmOptionEventDetails or a
   // TpmSoftwareComponentEventDetails.
   public TpmEventDetails eventDetails;

   /**
    * Default constructor for TpmEventLogEntry
    */
   public TpmEventLogEntry() {
   }

   /**
    * All-argument constructor for TpmEventLogEntry which simply assigns all passed in
    * arguments to properties of the same name in this instance.
    */
   public TpmEventLogEntry(
         final int pcrIndex,
         final TpmEventDetails eventDetails) {
      this.pcrIndex = pcrIndex;
      this.eventDetails = eventDetails;
   }

   /**
    * See the pcrIndex property
    *
    * The index of the PCR whose value changed.
    *
    */
   @versionClass(version8.class)
   public int getPcrIndex() {
      return this.pcrIndex;
   }

   /**
    * See the pcrIndex property
    *
    * The index of the PCR whose value changed.
    *
    */
   @versionClass(version8.class)
   public void setPcrIndex(final int pcrIndex) {
      this.pcrIndex = pcrIndex;
   }

   /**
    * See the eventDetails property
    *
    * The details of the event.
    */
   @versionClass(version8.class)
   public TpmEventDetails getEventDetails() {
      return this.eventDetails;
   }

   /**
    * See the eventDetails property
    *
    * The details of the event.
    */
   @versionClass(version8.class)
   public void setEventDetails(final TpmEventDetails eventDetails) {
      this.eventDetails = eventDetails;
   }

   /**
    * Return a human-readable representation of this object
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.TpmEventLogEntry");
      objString.append(":\n");
      objString.append("pcrIndex = ");
      objString.append(this.pcrIndex);
      objString.append(",\n");
      objString.append("eventDetails = ");
      // Only the class name and identity hash of the details are printed, as "class@hexhash",
      // never their fields. Call toString on eventDetails itself to see the contents.
      if (this.eventDetails == null) {
         objString.append("null");
      } else {
         objString.append(this.eventDetails.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.eventDetails.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
