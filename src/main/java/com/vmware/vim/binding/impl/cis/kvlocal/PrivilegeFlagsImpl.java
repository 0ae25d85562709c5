package com.vmware.vim.binding.impl.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PrivilegeFlags data object implementation.
 */
public class PrivilegeFlagsImpl extends DynamicDataImpl implements PrivilegeFlags {
   private static final long serialVersionUID = 1L;

   private String readPrivilege;
   private String writePrivilege;

   public PrivilegeFlagsImpl() {
   }

   public String getReadPrivilege() {
      return this.readPrivilege;
   }

   public void setReadPrivilege(String readPrivilege) {
      this.readPrivilege = readPrivilege;
   }

   public String getWritePrivilege() {
      return this.writePrivilege;
   }

   public void setWritePrivilege(String writePrivilege) {
      this.writePrivilege = writePrivilege;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kvlocal.PrivilegeFlags) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("readPrivilege = ").append(getReadPrivilege()).append(",\n");
      objString.append("   ").append("writePrivilege = ").append(getWritePrivilege()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
