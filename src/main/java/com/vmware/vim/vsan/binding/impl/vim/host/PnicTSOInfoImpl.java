/*
 * Records one nicName with two flags, isSupported and isEnabled, in a DynamicDataImpl-based data
 * object set through the constructor or setters. The flags are independent fields, so nothing here
 * stops isEnabled from being true while isSupported is false. toString prints the inherited
 * dynamic fields, then the name, then both flags as true or false.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.PnicTSOInfo;

public
class PnicTSOInfoImpl extends DynamicDataImpl implements PnicTSOInfo {

   /**
    * version id
    */
   private static final long serialVersionUID = 1L;

   private String  nicName;
   private boolean isSupported;
   private boolean isEnabled;

   /**
    * Both flags start false and nicName starts null.
    */
   public PnicTSOInfoImpl() { }

   public
   PnicTSOInfoImpl(String  nicName, boolean isSupported, boolean isEnabled) {
      this.nicName = nicName;
      this.isSupported = isSupported;
      this.isEnabled = isEnabled;
   }

   public String               getNicName() {
      return nicName;
   }
   public void                setNicName(String nicName) {
      this.nicName = nicName;
   }

   /**
    * The getter names keep the field's is prefix, giving isIsSupported and isIsEnabled, and
    * toString calls these exact names.
    */
   public boolean             isIsSupported() {
      return isSupported;
   }
   public void                setIsSupported(boolean isSupported) {
      this.isSupported = isSupported;
   }

   public boolean             isIsEnabled() {
      return isEnabled;
   }
   public void                setIsEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.PnicTSOInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(
                      StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nicName = ");
      objString.append(getNicName()).append(",\n");
      objString.append("   ").append("isSupported = ");
      objString.append(isIsSupported()).append(",\n");
      objString.append("   ").append("isEnabled = ");
      // A boolean is appended as true or false. The last field ends with a newline and brace
      // instead of a comma.
      objString.append(isIsEnabled()).append("\n}");
      return objString.toString();
   }
}
