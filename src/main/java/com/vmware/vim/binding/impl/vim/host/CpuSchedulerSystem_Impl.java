package com.vmware.vim.binding.impl.vim.host;

/**
 * The outer class only groups the nested implementation and holds no state of its own.
 */
public class CpuSchedulerSystem_Impl {
   /**
    * Three independent flags, all false by default. No setter checks the others, so e.g. active
    * may be true while available is false.
    */
   public static class HyperThreadScheduleInfoImpl extends com.vmware.vim.binding.vim.host.CpuSchedulerSystem.HyperThreadScheduleInfo {
       private static final long serialVersionUID = 1L;
       private boolean available;
       private boolean active;
       private boolean config;

      public HyperThreadScheduleInfoImpl() {
      }

      public HyperThreadScheduleInfoImpl(boolean $available, boolean $active, boolean $config) {
         this.available = $available;
         this.active = $active;
         this.config = $config;
      }

      public boolean isAvailable() {
         return this.available;
      }

      public void setAvailable(boolean $available) {
         this.available = $available;
      }

      public boolean isActive() {
         return this.active;
      }

      public void setActive(boolean $active) {
         this.active = $active;
      }

      public boolean isConfig() {
         return this.config;
      }

      public void setConfig(boolean $config) {
         this.config = $config;
      }

      public java.lang.String toString() {
         java.lang.StringBuilder buf = new java.lang.StringBuilder(120);
         buf.append("com.vmware.vim.binding.impl.vim.host.CpuSchedulerSystem_Impl.HyperThreadScheduleInfoImpl").append(":\n");
         buf.append("available = ").append(this.available).append(",\n");
         buf.append("active = ").append(this.active).append(",\n");
         buf.append("config = ").append(this.config).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
