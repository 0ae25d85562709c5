package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.HardwareStatusInfo;
import com.vmware.vim.binding.vim.host.HealthStatusSystem;
import com.vmware.vim.binding.vim.host.SystemHealthInfo;

/**
 * @see com.vmware.vim.binding.vim.host.HealthStatusSystem
 */
public class HealthStatusSystem_Impl {

   /**
    * The outer class has no members of its own and only groups this type. This type holds the
    * system health and hardware status objects.
    */
   public static class RuntimeImpl
      extends HealthStatusSystem.Runtime {

      /**
       * Serialized instances stay readable only while this stays 1.
       */
      private static final long serialVersionUID = 1L;
      private SystemHealthInfo systemHealthInfo;
      private HardwareStatusInfo hardwareStatusInfo;

      /**
       * Default constructor.
       */
      public RuntimeImpl() {}


      /**
       * @see com.vmware.vim.binding.vim.host.HealthStatusSystem.Runtime
       */
      public RuntimeImpl(
         SystemHealthInfo systemHealthInfo,
         HardwareStatusInfo hardwareStatusInfo
      ) {
         // Both values are stored as given, and either may be null.
         this.systemHealthInfo = systemHealthInfo;
         this.hardwareStatusInfo = hardwareStatusInfo;
      }


      /**
       * @see com.vmware.vim.binding.vim.host.HealthStatusSystem.Runtime#getSystemHealthInfo
       */
      @Override
      public SystemHealthInfo getSystemHealthInfo() {
         return this.systemHealthInfo;
      }

      /**
       * @see com.vmware.vim.binding.vim.host.HealthStatusSystem.Runtime#getSystemHealthInfo
       */
      @Override
      public void setSystemHealthInfo(final SystemHealthInfo systemHealthInfo) {
         this.systemHealthInfo = systemHealthInfo;
      }

      /**
       * @see com.vmware.vim.binding.vim.host.HealthStatusSystem.Runtime#getHardwareStatusInfo
       */
      @Override
      public HardwareStatusInfo getHardwareStatusInfo() {
         return this.hardwareStatusInfo;
      }

      /**
       * @see com.vmware.vim.binding.vim.host.HealthStatusSystem.Runtime#getHardwareStatusInfo
       */
      @Override
      public void setHardwareStatusInfo(final HardwareStatusInfo hardwareStatusInfo) {
         this.hardwareStatusInfo = hardwareStatusInfo;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.HealthStatusSystem_Impl.RuntimeImpl");
         objString.append(":\n");
         objString.append("systemHealthInfo = ");
         // Both fields show only as class name and hex hashCode. Even when hardwareStatusInfo is a
         // HardwareStatusInfoImpl, none of its own toString output or array contents is included.
         if (this.systemHealthInfo == null) {
      objString.append("null");
   } else {
   objString.append(this.systemHealthInfo.getClass().getName());
            objString.append("@");
         objString.append(Integer.toHexString(this.systemHealthInfo.hashCode()));
      }
         objString.append(",\n");
         objString.append("hardwareStatusInfo = ");
         if (this.hardwareStatusInfo == null) {
      objString.append("null");
   } else {
   objString.append(this.hardwareStatusInfo.getClass().getName());
            objString.append("@");
         objString.append(Integer.toHexString(this.hardwareStatusInfo.hashCode()));
      }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
