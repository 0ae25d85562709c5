/*
 * Carries one host UUID string as a mutable value object. It is also the base that
 * DataProtectionLoadBalancerDetailedInfoImpl extends through its one-argument constructor. The
 * string is stored unchecked, and toString prints the inherited dynamic type and dynamic
 * properties followed by the UUID.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancerBasicInfo;

public class DataProtectionLoadBalancerBasicInfoImpl extends DynamicDataImpl implements DataProtectionLoadBalancerBasicInfo  {
   private static final long serialVersionUID = 1L;
   private String hostUuid;

   public DataProtectionLoadBalancerBasicInfoImpl() {
   }

   /**
    * Called by the detailed subclass through super, so any check added here also applies there.
    */
   public DataProtectionLoadBalancerBasicInfoImpl(String hostUuid) {

      this.hostUuid = hostUuid;
   }

   public String getHostUuid() {
      return this.hostUuid;
   }

   public void setHostUuid(String hostUuid) {
      this.hostUuid = hostUuid;
   }

   /**
    * The subclass overrides this method and writes hostUuid itself, so a layout change here does
    * not reach its output.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.DataProtectionLoadBalancerBasicInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty)");
         objString.append(" [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostUuid");
      objString.append(" = ");
      // A null UUID prints as null.
      objString.append(getHostUuid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
