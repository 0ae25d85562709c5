/*
 * Extends InvalidArgument with two optional strings: which part of a cluster's DAS config failed,
 * and the cluster's name. The constructor passes invalidProperty to the parent and stores entry
 * and clusterName. toString prints the inherited cause, messages and invalidProperty, followed by
 * both strings. A nested enum lists entry values, but entry itself is a plain String and is never
 * compared with that enum.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault for an invalid value found in a cluster's DAS config.
*/
@versionClass(version8.class)
@wsdlName("InvalidDasConfigArgument")
@propertyOrder({"entry", "clusterName"})
@fullyQualifiedEvdatixName("vim.fault.InvalidDasConfigArgument")
public class InvalidDasConfigArgument extends InvalidArgument {
   private static final long serialVersionUID = 1L;

   // Optional and held as a String, so it is null until set, and toString prints null in that
   // case.
   @optional
   @versionClass(version8.class)
   private String entry;

   @optional
   @versionClass(version8.class)
   private String clusterName;

   public InvalidDasConfigArgument() {
   }

   // No argument is checked, and either optional value may be null.
   public InvalidDasConfigArgument(String invalidProperty, String entry, String clusterName) {
      super(invalidProperty);
      this.entry = entry;
      this.clusterName = clusterName;
   }

   /**
    * Entries in the DAS config that can be reported as invalid
    */
   @versionClass(version8.class)
   @wsdlName("InvalidDasConfigArgumentEntryForInvalidArgument")
   public static enum EntryForInvalidArgument {
      /**
       * The constant names are plain identifiers, for example vmConfig.name() gives "vmConfig".
       * Nothing in this class converts between this enum and the entry field, so setEntry accepts
       * any string.
       */
      admissionControl,
      userHeartbeatDs,
      vmConfig
   }

   /**
    * Entry in the DAS config which is invalid
    */
   @optional
   @versionClass(version8.class)
   public String getEntry() {
      return this.entry;
   }

   /**
    * Entry in the DAS config which is invalid
    */
   @optional
   @versionClass(version8.class)
   public void setEntry(String entry) {
      this.entry = entry;
   }

   /**
    * Cluster name whose DAS config is being verified
    */
   @optional
   @versionClass(version8.class)
   public String getClusterName() {
      return this.clusterName;
   }

   /**
    * Cluster name whose DAS config is being verified
    */
   @optional
   @versionClass(version8.class)
   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 200 is only an initial capacity, and longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.InvalidDasConfigArgument) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Messages are indented one level under the field labels; with one message the loop
            // runs once and appends no comma.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Leads into invalidProperty, entry and clusterName, and the last of these closes with a
      // newline instead of a comma.
      objString.append(",\n");
      objString.append("   ").append("invalidProperty = ").append(getInvalidProperty()).append(",\n");
      objString.append("   ").append("entry = ").append(getEntry()).append(",\n");
      objString.append("   ").append("clusterName = ").append(getClusterName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
