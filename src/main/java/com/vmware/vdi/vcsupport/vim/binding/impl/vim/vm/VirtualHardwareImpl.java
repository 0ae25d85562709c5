package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.VirtualHardware;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;

/**
 * Hardware settings holder. numCPU and memoryMB are primitives that default to 0, while the boxed
 * fields stay null until set.
 */
public class VirtualHardwareImpl extends VirtualHardware {
   private static final long serialVersionUID = 1L;

   private int numCPU;

   /**
    * Boxed, so null means no value was given, unlike numCPU, which can only read 0.
    */
   private java.lang.Integer numCoresPerSocket;

   private int memoryMB;

   private java.lang.Boolean virtualICH7MPresent;

   private java.lang.Boolean virtualSMCPresent;

   private VirtualDevice[] device;

   public VirtualHardwareImpl()
   {
   }

   public VirtualHardwareImpl(
      int numCPU,
      java.lang.Integer numCoresPerSocket,
      int memoryMB,
      java.lang.Boolean virtualICH7MPresent,
      java.lang.Boolean virtualSMCPresent,
      VirtualDevice[] device)
   {
      this.numCPU = numCPU;
      this.numCoresPerSocket = numCoresPerSocket;
      this.memoryMB = memoryMB;
      this.virtualICH7MPresent = virtualICH7MPresent;
      this.virtualSMCPresent = virtualSMCPresent;
      this.device = device;
   }

   public int getNumCPU()
   {
      return this.numCPU;
   }

   public void setNumCPU(int numCPU)
   {
      this.numCPU = numCPU;
   }

   public java.lang.Integer getNumCoresPerSocket()
   {
      return this.numCoresPerSocket;
   }

   public void setNumCoresPerSocket(java.lang.Integer numCoresPerSocket)
   {
      this.numCoresPerSocket = numCoresPerSocket;
   }

   public int getMemoryMB()
   {
      return this.memoryMB;
   }

   public void setMemoryMB(int memoryMB)
   {
      this.memoryMB = memoryMB;
   }

   /**
    * Both accessors return the same Boolean, possibly null, and unboxing null throws
    * NullPointerException.
    */
   public java.lang.Boolean isVirtualICH7MPresent()
   {
      return this.virtualICH7MPresent;
   }

   public java.lang.Boolean getVirtualICH7MPresent()
   {
      return this.virtualICH7MPresent;
   }

   public void setVirtualICH7MPresent(java.lang.Boolean virtualICH7MPresent)
   {
      this.virtualICH7MPresent = virtualICH7MPresent;
   }

   public java.lang.Boolean isVirtualSMCPresent()
   {
      return this.virtualSMCPresent;
   }

   public java.lang.Boolean getVirtualSMCPresent()
   {
      return this.virtualSMCPresent;
   }

   public void setVirtualSMCPresent(java.lang.Boolean virtualSMCPresent)
   {
      this.virtualSMCPresent = virtualSMCPresent;
   }

   public VirtualDevice[] getDevice()
   {
      return this.device;
   }

   /**
    * Stores the array reference as given, so changes the caller makes afterwards are visible here.
    */
   public void setDevice(VirtualDevice[] device)
   {
      this.device = device;
   }

   public java.lang.String toString()
   {
      java.lang.StringBuilder sb = new java.lang.StringBuilder(240);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.VirtualHardwareImpl");
      sb.append(":\n");

      sb.append("numCPU = ");
      sb.append(this.numCPU);
      sb.append(",\n");

      sb.append("numCoresPerSocket = ");
      sb.append(this.numCoresPerSocket);
      sb.append(",\n");

      sb.append("memoryMB = ");
      sb.append(this.memoryMB);
      sb.append(",\n");

      sb.append("virtualICH7MPresent = ");
      sb.append(this.virtualICH7MPresent);
      sb.append(",\n");

      sb.append("virtualSMCPresent = ");
      sb.append(this.virtualSMCPresent);
      sb.append(",\n");

      // The array itself is appended, so the output shows its type and hash rather than each
      // device.
      sb.append("device = ");
      sb.append(this.device);
   // No separator follows device, so its text runs straight into the "inherited from" line.
   sb.append("\ninherited from ");
   sb.append(super.toString());

      return sb.toString();
   }

}
