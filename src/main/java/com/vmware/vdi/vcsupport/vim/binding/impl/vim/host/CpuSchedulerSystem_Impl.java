package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Only a container for the nested implementation class; it holds no state of its own.
 */
public class CpuSchedulerSystem_Impl {
   /**
    * Static nested, so it can be created without a CpuSchedulerSystem_Impl instance. The three
    * flags are primitives, and the no-argument constructor leaves all of them false.
    */
   public static class HyperThreadScheduleInfoImpl extends com.vmware.vim.binding.vim.host.CpuSchedulerSystem.HyperThreadScheduleInfo { private static final long serialVersionUID = 1L;

      private boolean available;
      private boolean active;
      private boolean config;

      public HyperThreadScheduleInfoImpl() {
      }

      public HyperThreadScheduleInfoImpl(
         boolean available,
         boolean active,
         boolean config) {
            this.available = available;
            this.active = active;
            this.config = config;
      }

      @Override
      public boolean isAvailable() {
          return this.available;
      }

      @Override
      public void setAvailable(boolean available) {
          this.available = available;
      }

      @Override
      public boolean isActive() {
          return this.active;
      }

      @Override
      public void setActive(boolean active) {
          this.active = active;
      }

      @Override
      public boolean isConfig() {
          return this.config;
      }

      @Override
      public void setConfig(boolean config) {
          this.config = config;
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder sb = new StringBuilder(120);
         // This literal puts '.' before the nested name.
         // HyperThreadScheduleInfoImpl.class.getName() would give
         // "...CpuSchedulerSystem_Impl$HyperThreadScheduleInfoImpl" with '$'.
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.CpuSchedulerSystem_Impl.HyperThreadScheduleInfoImpl");
         sb.append(":\n");
         sb.append("available = ");
         sb.append(this.available);
         sb.append(",\n");
         sb.append("active = ");
         sb.append(this.active);
         sb.append(",\n");
         sb.append("config = ");
         sb.append(this.config);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }
}
