/*
 * Extends FileSpecImpl with one snapshotUuid string, which is set by the constructor or setter and
 * returned unchanged by the getter. toString prints the inherited dynamic fields and then this
 * value.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class ObjectSpecImpl
   extends com.vmware.vim.binding.impl.nfc.FileSpecImpl
   implements com.vmware.vim.binding.nfc.ObjectSpec
{
   private static final long serialVersionUID = 1L;
   
   /**
    * No check is made, so null or any text is accepted.
    */
   private String snapshotUuid;
   
   public ObjectSpecImpl() {
   }
   
   public ObjectSpecImpl(
      final String snapshotUuid)
   {
      // Only this field is set here, and inherited state is left to the parent no-arg constructor.
      this.snapshotUuid = snapshotUuid;
   }
   
   public String getSnapshotUuid() {
      return snapshotUuid;
   }
   
   public void setSnapshotUuid(final String newValue) {
      snapshotUuid = newValue;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(nfc.ObjectSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // For three entries, commas follow indices 0 and 1 but not 2, because 2 < 2 is false.
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null uuid prints as the word null, because StringBuilder.append does this for a null
      // String.
      objString.append("   ").append("snapshotUuid = ").append(getSnapshotUuid()).append("\n}");
      return objString.toString();
   }
}
