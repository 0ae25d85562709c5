/*
 * Defines a mutable record holding an IP address string and an allocation id string. Both start
 * null under the no-argument constructor. The outer class only holds the nested record.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.IpPoolManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpPoolManager_Impl  {

   /**
    * Extends IpPoolManager.IpAllocation and keeps both values in its own fields. Its getters
    * therefore return the values stored here.
    */
   public static class IpAllocationImpl  extends IpPoolManager.IpAllocation {
      private static final long serialVersionUID = 1L;
      private String ipAddress;
      private String allocationId;


      public IpAllocationImpl() {}

      public IpAllocationImpl(
            String ipAddress,
            String allocationId) {
         // The base no-argument constructor runs before the two strings are stored. Neither string
         // is checked for null, emptiness or address format.
         super();
         this.ipAddress = ipAddress;
         this.allocationId = allocationId;

      }

      public String getIpAddress() {
         return this.ipAddress ;
      }

      public void setIpAddress(String val) {
         this.ipAddress = val;

      }

      public String getAllocationId() {
         return this.allocationId ;
      }

      public void setAllocationId(String val) {
         this.allocationId = val;

      }


      // Standard methods

      public String toString() {
         // Prints ipAddress and then allocationId. With both unset, the block shows 'ipAddress =
         // null,' and then 'allocationId = null'.
         final StringBuilder __sb = new StringBuilder(160);
         __sb.append("(vim.IpAllocation) {\n");
         __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         __sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            __sb.append("null");
         } else {
            __sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i += 1) {
               __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // The comma goes only between elements, so the last property line carries none.
               if (i < getDynamicProperty().length - 1) {
                  __sb.append(",");
               }
               __sb.append("\n");
            }
            __sb.append("   ").append("]");
         }
         __sb.append(",\n");
         __sb.append("   ").append("ipAddress = ").append(getIpAddress()).append(",\n");
         __sb.append("   ").append("allocationId = ").append(getAllocationId()).append("\n");
         __sb.append("}");
         return __sb.toString();
      }

   }

}
