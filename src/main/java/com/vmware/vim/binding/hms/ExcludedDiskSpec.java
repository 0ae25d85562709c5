/*
 * Pairs an int key with a Boolean preserveReplicaDisk as a plain data object, tagged with the
 * version19 class rather than the version7 class used by the other disk types here. Accessors,
 * public fields and the two-argument constructor share the same two fields with no checks, and
 * toString prints dynamicType, dynamicProperty, key and preserveReplicaDisk in that order.
 */
package com.vmware.vim.binding.hms;

@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version19.class)
@com.vmware.vim.binding.evdatix.wsdlName("HmsExcludedDiskSpec")
@com.vmware.vim.binding.evdatix.data
@com.vmware.vim.binding.evdatix.propertyOrder({
"key",
"preserveReplicaDisk",
})
public class ExcludedDiskSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Primitive int, 0 when never set and never null.
   public int key;
   // Boxed so that null stays distinct from false; callers must null-check it before unboxing.
   public java.lang.Boolean preserveReplicaDisk;

   public ExcludedDiskSpec() {
   }

   public ExcludedDiskSpec(
         int key,
         java.lang.Boolean preserveReplicaDisk) {
      this.key = key;
      this.preserveReplicaDisk = preserveReplicaDisk;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version19.class)
   public int getKey() {
      return key;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version19.class)
   public void setKey(int key) {
      this.key = key;
   }

   // Deprecated twin of getPreserveReplicaDisk returning the same field; toString reads the value
   // through this one.
   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version19.class)
   @Deprecated
   public java.lang.Boolean isPreserveReplicaDisk() {
      return preserveReplicaDisk;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version19.class)
   public java.lang.Boolean getPreserveReplicaDisk() {
      return preserveReplicaDisk;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version19.class)
   public void setPreserveReplicaDisk(java.lang.Boolean preserveReplicaDisk) {
      this.preserveReplicaDisk = preserveReplicaDisk;
   }

   // Same layout as the sibling data classes: header, indented "name = value" lines separated by
   // commas, closing brace.
   @Override
   public String toString() {
      // Initial capacity only; output longer than this still builds correctly.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.ExcludedDiskSpec) {\n");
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
         // Prints each dynamic property on its own line, with a comma after every one except the
         // last.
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
      // Append "preserveReplicaDisk".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("preserveReplicaDisk").append(" = ");
      // A null value prints as null, not false, and the empty string in place of the comma leaves
      // no separator after the last line.
      objString.append(isPreserveReplicaDisk());
      objString.append("").append("\n");

      objString.append("}");
      return objString.toString();
   }
}
