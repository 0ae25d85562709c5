package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;

/**
 * Holds a device together with an operation and a file operation. All three are stored as given
 * without checks, and any of them may be null.
 */
public class VirtualDeviceSpecImpl extends VirtualDeviceSpec {
   private static final long serialVersionUID = 1L;

   private Operation operation;

   private FileOperation fileOperation;

   private VirtualDevice device;

   public VirtualDeviceSpecImpl() {
      super();
   }

   public VirtualDeviceSpecImpl(
         final Operation operation,
         final FileOperation fileOperation,
         final VirtualDevice device) {
      super();
      this.operation = operation;
      this.fileOperation = fileOperation;
      this.device = device;
   }

   public Operation getOperation() {
      return this.operation;
   }

   public void setOperation(
         final Operation operation) {
      this.operation = operation;
   }

   public FileOperation getFileOperation() {
      return this.fileOperation;
   }

   public void setFileOperation(
         final FileOperation fileOperation) {
      this.fileOperation = fileOperation;
   }

   public VirtualDevice getDevice() {
      return this.device;
   }

   public void setDevice(
         final VirtualDevice device) {
      this.device = device;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDeviceSpecImpl");
      builder.append(":\n");
      builder.append("operation = ");
      // append(Object) prints "null" for a null value and otherwise uses the value's own toString.
      // fileOperation below works the same way.
      builder.append(this.operation);
      builder.append(",\n");
      builder.append("fileOperation = ");
      builder.append(this.fileOperation);
      builder.append(",\n");
      builder.append("device = ");
      // The device is shown as its class name and hex hash, not its fields, which keeps this text
      // short. Null prints as "null".
      if (this.device == null)
         builder.append("null");
      else {
         builder.append(this.device.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.device.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
