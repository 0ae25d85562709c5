/*
 * A serializable data object with two optional properties, a reason string and a targetVm flag, in
 * the order given by @propertyOrder. targetVm is exposed through two getters, the deprecated
 * isTargetVm and getTargetVm, which both read the same field. toString prints the inherited
 * dynamic entries and then both values directly, without the indent helper used for nested
 * objects.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a configuration or permission option of the Update Manager product.
 */
@versionClass(version1.class)
@wsdlName("VcIntegrityOption")
@data
@propertyOrder({"reason", "targetVm"})
public class VcIntegrityOption extends DynamicDataImpl {
	private static final long serialVersionUID = 1L;

   // Leaves both properties null, which toString prints as "null".
   public VcIntegrityOption() {}
   public VcIntegrityOption(
                            String reason,
                            Boolean targetVm) {
      this.reason = reason;
      this.targetVm = targetVm;
   }

   public String reason;
   // A Boolean wrapper rather than a primitive, so null means the flag is unset; unboxing it to
   // boolean while null throws a NullPointerException.
   public Boolean targetVm;

   /**
    * Describes reason why the option is disabled.
    */
   @optional
   @versionClass(version1.class)
   public String getReason() {
      return reason;
   }
   /**
    * Describes reason why the option is disabled.
    */
   @optional
   @versionClass(version1.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   /**
    * Whether this option is targeted at virtual machines.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isTargetVm() {
      // Returns the same field as getTargetVm, so the two getters always agree.
      return targetVm;
   }
   /**
    * Whether this option is targeted at virtual machines.
    */
   @optional
   @versionClass(version1.class)
   public Boolean getTargetVm() {
      return targetVm;
   }
   /**
    * Whether this option is targeted at virtual machines.
    */
   @optional
   @versionClass(version1.class)
   public void setTargetVm(Boolean targetVm) {
      this.targetVm = targetVm;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder( 160 );
      {
         objString.append("(integrity.VcIntegrityOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length -1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        };
        objString.append(",\n");        objString.append("   ").append("reason = ");
        // reason is appended as is; a null string prints as "null", and a multi-line reason is not
        // re-indented.
        objString.append(getReason());
        objString.append(",\n");        objString.append("   ").append("targetVm = ");
        // Reads through the deprecated isTargetVm, which yields the same value as getTargetVm; a
        // null flag prints as "null".
        objString.append(isTargetVm());
        objString.append("\n");
      objString.append("}");
      }
      return objString.toString();
   }
}
