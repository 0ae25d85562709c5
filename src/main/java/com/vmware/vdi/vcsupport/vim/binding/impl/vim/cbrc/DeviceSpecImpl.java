package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class DeviceSpecImpl extends DeviceSpec {
   private static final long serialVersionUID=1L;

   private ManagedObjectReference vm;
   private int deviceKey;

   public DeviceSpecImpl() {
   }

   public DeviceSpecImpl(ManagedObjectReference vm, int deviceKey) {
      this.vm = vm;
      this.deviceKey = deviceKey;
   }

   public ManagedObjectReference getVm() {
      return this.vm;
   }

   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   public int getDeviceKey() {
      return this.deviceKey;
   }

   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   @Override
   public String toString() {
      StringBuilder builder=new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc.DeviceSpecImpl");
      builder.append(":\n");
      builder.append("vm = ");
      // The vm reference is printed as its class name and hex hashCode, not its contents.
      if (vm == null)
         builder.append("null");
      else {
         builder.append(vm.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(vm.hashCode()));
      }
      builder.append(",\n");
      builder.append("deviceKey = ");
      builder.append(deviceKey);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
