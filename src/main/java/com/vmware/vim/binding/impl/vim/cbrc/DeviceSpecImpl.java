package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Pairs a managed object reference with a device key; both are stored as given.
 */
public
class DeviceSpecImpl
      extends DeviceSpec
{
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;
   /**
    * A primitive, so the no-arg constructor leaves it 0 and an unset key cannot be told from key
    * 0.
    */
   private int deviceKey;

   public DeviceSpecImpl()
   {
   }

   public DeviceSpecImpl(
      ManagedObjectReference vm,
      int deviceKey)
   {
      this.vm = vm;
      this.deviceKey = deviceKey;
   }

   @Override
   public ManagedObjectReference
   getVm()
   {
      return this.vm;
   }

   @Override
   public void
   setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   @Override
   public int
   getDeviceKey()
   {
      return this.deviceKey;
   }

   @Override
   public void
   setDeviceKey(int deviceKey)
   {
      this.deviceKey = deviceKey;
   }

   @Override
   public String
   toString()
   {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vim.binding.impl.vim.cbrc.DeviceSpecImpl:\n");
      builder.append("vm = ");
      // Only the reference's class name and hex hash code are printed, so its identity shows here
      // but not its contents.
      if (this.vm == null) {
         builder.append("null");
      } else {
         builder.append(this.vm.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.vm.hashCode()));
      }
      builder.append(",\n");
      builder.append("deviceKey = ");
      builder.append(this.deviceKey);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
