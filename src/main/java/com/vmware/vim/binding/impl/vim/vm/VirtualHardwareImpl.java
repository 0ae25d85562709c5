package com.vmware.vim.binding.impl.vim.vm;

public class VirtualHardwareImpl
    extends com.vmware.vim.binding.vim.vm.VirtualHardware {

   private static final long serialVersionUID = 1L;
   /**
    * numCPU and memoryMB read 0 after the no-argument constructor. The other scalar fields are
    * boxed and may be null.
    */
   private int numCPU;
   private Integer numCoresPerSocket;
   private int memoryMB;
   private Boolean virtualICH7MPresent;
   private Boolean virtualSMCPresent;
   private com.vmware.vim.binding.vim.vm.device.VirtualDevice[] device;

   public VirtualHardwareImpl() {
   }

   /**
    * A null Integer passed for numCPU or memoryMB throws NullPointerException on unboxing. Null is
    * accepted for numCoresPerSocket and the Boolean flags.
    */
   public VirtualHardwareImpl(
         int numCPU,
         Integer numCoresPerSocket,
         int memoryMB,
         Boolean virtualICH7MPresent,
         Boolean virtualSMCPresent,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice[] device) {
      this.numCPU = numCPU;
      this.numCoresPerSocket = numCoresPerSocket;
      this.memoryMB = memoryMB;
      this.virtualICH7MPresent = virtualICH7MPresent;
      this.virtualSMCPresent = virtualSMCPresent;
      // The device array is stored by reference, so later edits by the caller show through
      // getDevice.
      this.device = device;
   }

   public int getNumCPU() {
      return this.numCPU;
   }

   public void setNumCPU(int  numCPU) {
      this.numCPU = numCPU;
   }

   public Integer getNumCoresPerSocket() {
      return this.numCoresPerSocket;
   }

   public void setNumCoresPerSocket(Integer numCoresPerSocket) {
      this.numCoresPerSocket = numCoresPerSocket;
   }

   public int getMemoryMB() {
      return this.memoryMB;
   }

   public void setMemoryMB(int  memoryMB) {
      this.memoryMB = memoryMB;
   }

   public Boolean isVirtualICH7MPresent() {
      return this.virtualICH7MPresent;
   }

   public Boolean getVirtualICH7MPresent() {
      return this.virtualICH7MPresent;
   }

   public void setVirtualICH7MPresent(Boolean virtualICH7MPresent) {
      this.virtualICH7MPresent = virtualICH7MPresent;
   }

   public Boolean isVirtualSMCPresent() {
      return this.virtualSMCPresent;
   }

   public Boolean getVirtualSMCPresent() {
      return this.virtualSMCPresent;
   }

   public void setVirtualSMCPresent(Boolean virtualSMCPresent) {
      this.virtualSMCPresent = virtualSMCPresent;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDevice[] getDevice() {
      return this.device;
   }

   public void setDevice(com.vmware.vim.binding.vim.vm.device.VirtualDevice[] device) {
      this.device = device;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(240);
      str.append("com.vmware.vim.binding.impl.vim.vm.VirtualHardwareImpl");
      str.append(":\n");
      str.append("numCPU = ").append(this.numCPU).append(",\n");
      str.append("numCoresPerSocket = ").append(this.numCoresPerSocket).append(",\n");
      str.append("memoryMB = ").append(this.memoryMB).append(",\n");
      str.append("virtualICH7MPresent = ").append(this.virtualICH7MPresent).append(",\n");
      str.append("virtualSMCPresent = ").append(this.virtualSMCPresent).append(",\n");
      // Prints the array's type and identity hash, not the devices.
      str.append("device = ").append(this.device).append("\n");
      str.append("inherited from ").append(super.toString());
      return str.toString();
   }
}
