/*
 * Pairs an int key with a DatastorePath as a plain data object; getters, setters, the public
 * fields and the two-argument constructor all act on the same two fields without checks. toString
 * prints the inherited dynamicType and dynamicProperty, then key and diskPath, in the order the
 * propertyOrder annotation gives.
 */
package com.vmware.vim.binding.hms;

@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
@com.vmware.vim.binding.evdatix.wsdlName("HmsDiskBacking")
@com.vmware.vim.binding.evdatix.data
@com.vmware.vim.binding.evdatix.propertyOrder({
"key",
"diskPath",
})
public class DiskBacking extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Primitive, so it defaults to 0 and cannot be null; toString prints it without a check.
   public int key;
   // Stored by reference: the constructor and setter keep the caller's object, so later changes to
   // that object show here too.
   public com.vmware.vim.binding.hms.DatastorePath diskPath;

   public DiskBacking() {
   }

   // Assigns both arguments as given with no validation; a null diskPath is accepted and printed
   // as null.
   public DiskBacking(
         int key,
         com.vmware.vim.binding.hms.DatastorePath diskPath) {
      this.key = key;
      this.diskPath = diskPath;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public int getKey() {
      return key;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setKey(int key) {
      this.key = key;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public com.vmware.vim.binding.hms.DatastorePath getDiskPath() {
      return diskPath;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setDiskPath(com.vmware.vim.binding.hms.DatastorePath diskPath) {
      this.diskPath = diskPath;
   }

   // Same layout as the other data classes here: three-space indented "name = value" lines, a
   // comma after every line but the last, and a closing brace.
   @Override
   public String toString() {
      // Starting capacity only; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.DiskBacking) {\n");
      /////////////////////////////////////////////////////////
      // Append "dynamicType".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(getDynamicType());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "dynamicProperty".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // Runs once per dynamic property, so a non-null empty array prints the opening and
         // closing bracket with nothing between.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "key".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("key").append(" = ");
      objString.append(getKey());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "diskPath".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("diskPath").append(" = ");
      // A null path is written directly; only a present path goes through StringUtil.indent.
      if (getDiskPath() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDiskPath(), false));
      }
      // Empty string in place of the comma, so the final property has no trailing separator.
      objString.append("").append("\n");

      objString.append("}");
      return objString.toString();
   }
}
