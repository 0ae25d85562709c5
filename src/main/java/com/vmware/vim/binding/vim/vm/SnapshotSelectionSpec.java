/*
 * Carries one optional whole-number setting, retentionDays, as a nullable Integer, so leaving it
 * unset is distinct from setting zero. The class is a mutable holder: a public field, a
 * constructor that fills it, an accessor pair over the same field, and a toString that renders the
 * field after the superclass's dynamic values.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v8_0_3_0.class)
@wsdlName("SnapshotSelectionSpec")
@data
@propertyOrder({ "retentionDays" })
public class SnapshotSelectionSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // No range is checked here; null, zero and negative values are all stored as given.
   public Integer retentionDays;

   /**
    * Default constructor
    */
   public SnapshotSelectionSpec() { }

   /**
    * Convenience constructor
    */
   public SnapshotSelectionSpec( Integer retentionDays) {
      this.retentionDays = retentionDays;
   }


   @optional
   @versionClass(v8_0_3_0.class)
   public Integer getRetentionDays() {
      return this.retentionDays;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public void setRetentionDays( Integer retentionDays) {
      this.retentionDays = retentionDays;
   }

   /**
    * @return A human-readable representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.SnapshotSelectionSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            objString.append(i0 < getDynamicProperty().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null retentionDays prints as the text null; for example, 30 prints as retentionDays = 30
      // followed by a newline, and then the closing brace.
      objString.append("   ").append("retentionDays = ").append(getRetentionDays()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
