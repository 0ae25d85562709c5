/*
 * Extends ProtectedVm.ReplicationProviderVmDetails with a list of configuration issues, each held
 * as an Exception. The two-argument constructor hands migrationSupported to the superclass and
 * keeps the issue array itself, so later changes the caller makes to that array show through the
 * getter. toString prints the inherited dynamicType, dynamicProperty and migrationSupported
 * values, then the issues. Both array fields use the same indented, bracketed list format.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.replication.ProtectedVm;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * EVDATIX Data Object type dr.storageProvider.VmProtectionDetails.
 *
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderVmProtectionDetails")
@data
@propertyOrder({
   "configurationIssue"
})
public class VmProtectionDetails
      extends ProtectedVm.ReplicationProviderVmDetails
      
{
    private static final long serialVersionUID = 1L;

   // Null and a zero-length array are distinct here: toString prints null for the first and an
   // empty bracketed list for the second.
   public Exception [] configurationIssue;


   public VmProtectionDetails() {
   }

   public VmProtectionDetails(
      Boolean migrationSupported,
      Exception [] configurationIssue)
   {
      // Java requires the superclass to be built first, so migrationSupported is passed up before
      // this class stores configurationIssue.
      super(
         migrationSupported);
      this.configurationIssue = configurationIssue;
   }


   @list
   @optional
   @versionClass(version0.class)
   public Exception [] getConfigurationIssue() {
      return this.configurationIssue;
   }

   @list
   @optional
   @versionClass(version0.class)
   public void setConfigurationIssue(Exception [] configurationIssue) {
      this.configurationIssue = configurationIssue;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storageProvider.VmProtectionDetails) {" + "\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [" + "\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("migrationSupported = ");
      // The value is read through the inherited isMigrationSupported accessor rather than through
      // a field of this class.
      objString.append(isMigrationSupported());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("configurationIssue = ");
      if (getConfigurationIssue() == null) {
         objString.append("null");
      } else {
         // The label names the wire type evdatix.MethodFault, even though the Java field type is
         // Exception.
         objString.append("(evdatix.MethodFault) [" + "\n");
         for (int i = 0; i < getConfigurationIssue().length; i++) {
            objString.append("      ");
            // Each issue is turned into text by string concatenation, which calls its toString or
            // yields null for a null element. The text is then passed to StringUtil.indent with
            // true, the same flag used for dynamic properties.
            objString.append(StringUtil.indent("" + getConfigurationIssue()[i], true));
            if (i < getConfigurationIssue().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Unlike the other entries, the last field is followed by a newline and closing brace with
      // no trailing comma.
      objString.append("\n" + "}");
      return objString.toString();
   }
}
