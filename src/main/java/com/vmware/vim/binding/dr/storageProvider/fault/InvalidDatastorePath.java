/*
 * A fault object for a migration parameter problem with a datastore path, adding a single path
 * string to the five VM and protection group values held by MigrationParametersBaseFault. The
 * six-argument constructor hands the first five values to the base constructor and keeps only path
 * itself. Because the base fields are private, toString reads them back through the inherited
 * getters. It lists the inherited fault cause and messages, then the five base values, then path,
 * each on its own indented line.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Invalid datastore path
 */
@wsdlName("DrStorageProviderFaultInvalidDatastorePath")
@propertyOrder({"path"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.InvalidDatastorePath")
@versionClass(version0.class)
public class InvalidDatastorePath extends MigrationParametersBaseFault {
   private static final long serialVersionUID = 1L;

   // Leaves path and the five base values null.
   public InvalidDatastorePath() {}

   public InvalidDatastorePath(
       String protectedVmId,
       String vmName,
       ManagedObjectReference vm,
       ManagedObjectReference group,
       String groupName,
       String path
   ) {
      // Runs before path is assigned, since Java requires the super call first; the base stores
      // the five values as given.
      super(
          protectedVmId,
          vmName,
          vm,
          group,
          groupName
      );
      this.path = path;
   }

   /**
    * Datastore path
    */
   @versionClass(version0.class)
   public String getPath() {
      return this.path;
   }

   /**
    * Datastore path
    */
   @versionClass(version0.class)
   public void setPath(String path) {
      this.path = path;
   }

   @Override
   public String toString() {
      // A starting size only; long names or references make the builder grow past it.
      final StringBuilder objString = new StringBuilder(320); // Initial capacity
      objString.append("(dr.storageProvider.fault.InvalidDatastorePath) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else { // != null
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            // Each message element passes true to indent, while the single values in this method
            // pass false.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectedVmId = ");
      // String fields go straight to append: StringBuilder writes a null String as the text null,
      // so no branch is needed, unlike the reference fields below.
      objString.append(getProtectedVmId());
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ").append("path = ");
      // path is the last entry, so it closes with a plain newline instead of a comma.
      objString.append(getPath());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   @versionClass(version0.class)
   private String path;
}
