package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * Has no state of its own; it only groups the nested RuntimeImpl.
 */
public class HealthStatusSystem_Impl
{

   /**
    * Runtime health snapshot holding overall system health plus per-component hardware status.
    * Either part may be null.
    */
   public static class RuntimeImpl extends com.vmware.vim.binding.vim.host.HealthStatusSystem.Runtime {

    private final static long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.host.SystemHealthInfo systemHealthInfo;

      public com.vmware.vim.binding.vim.host.SystemHealthInfo
         getSystemHealthInfo()
       { return this.systemHealthInfo; }

      public void setSystemHealthInfo(
            com.vmware.vim.binding.vim.host.SystemHealthInfo systemHealthInfo)
      { this.systemHealthInfo = systemHealthInfo; }

      private com.vmware.vim.binding.vim.host.HardwareStatusInfo hardwareStatusInfo;

      public com.vmware.vim.binding.vim.host.HardwareStatusInfo
         getHardwareStatusInfo()
       { return this.hardwareStatusInfo; }

      public void setHardwareStatusInfo(
            com.vmware.vim.binding.vim.host.HardwareStatusInfo hardwareStatusInfo)
      { this.hardwareStatusInfo = hardwareStatusInfo; }

       public RuntimeImpl()
       {//Begin of RuntimeImpl()
       }//End of RuntimeImpl()

       public RuntimeImpl(
          com.vmware.vim.binding.vim.host.SystemHealthInfo systemHealthInfo,
          com.vmware.vim.binding.vim.host.HardwareStatusInfo hardwareStatusInfo)
       {//Begin of RuntimeImpl()
           this.systemHealthInfo = systemHealthInfo;
           this.hardwareStatusInfo = hardwareStatusInfo;
       }//End of RuntimeImpl()

       public String toString()
       {//Begin of toString()
           final StringBuilder stringBuilder = new StringBuilder(80);

           stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.HealthStatusSystem_Impl.RuntimeImpl");
           stringBuilder.append(":\n");
           stringBuilder.append("systemHealthInfo = ");
           // Both fields print as class name and hex hashCode only, so a HardwareStatusInfoImpl
           // here does not expand into its arrays.
           if (this.systemHealthInfo == null)
           {//Begin of if()
              stringBuilder.append("null");
           }//End of if()
           else
           {//Begin of else
              stringBuilder.append(this.systemHealthInfo.getClass().getName());
              stringBuilder.append("@");
              stringBuilder.append(Integer.toHexString(this.systemHealthInfo.hashCode()));
           }//End of else
           stringBuilder.append(",\n");
           stringBuilder.append("hardwareStatusInfo = ");
           if (this.hardwareStatusInfo == null)
           {//Begin of if()
              stringBuilder.append("null");
           }//End of if()
           else
           {//Begin of else
              stringBuilder.append(this.hardwareStatusInfo.getClass().getName());
              stringBuilder.append("@");
              stringBuilder.append(Integer.toHexString(this.hardwareStatusInfo.hashCode()));
           }//End of else
           // The parent's dump is appended on a new line after "inherited from".
           stringBuilder.append("\ninherited from ");
           stringBuilder.append(super.toString());
           return stringBuilder.toString();
       }//End of toString()

   }

}
