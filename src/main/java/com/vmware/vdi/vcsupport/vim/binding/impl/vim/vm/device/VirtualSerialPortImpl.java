package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSerialPort;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Adds only yieldOnPoll to the generic device. Of the nested backings, only the pipe one adds
 * state for serial ports.
 */
public class VirtualSerialPortImpl extends VirtualSerialPort {

   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so the no-arg constructor leaves it false and there is no unset state, unlike the
    * Boolean in the pipe backing.
    */
   private boolean yieldOnPoll;

   public VirtualSerialPortImpl() {
   }

   public VirtualSerialPortImpl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable,
                                Integer controllerKey, Integer unitNumber, boolean yieldOnPoll) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, yieldOnPoll);
      this.yieldOnPoll = yieldOnPoll;
   }

   @Override
   public boolean isYieldOnPoll() {
      return yieldOnPoll;
   }

   @Override
   public void setYieldOnPoll(boolean yieldOnPoll) {
      this.yieldOnPoll = yieldOnPoll;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortImpl");
      result.append(":\n");

      result.append("yieldOnPoll = ");
      // Appended directly as true or false. A primitive needs no null branch.
      result.append(yieldOnPoll);

      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

   public static class URIBackingInfoImpl extends VirtualSerialPort.URIBackingInfo {

      private static final long serialVersionUID = 1L;

      public URIBackingInfoImpl() {
      }

      /**
       * All three parameters are Strings, so a swapped argument compiles without warning.
       */
      public URIBackingInfoImpl(String deviceName, String direction, String serviceUri) {
         super(deviceName, direction, serviceUri);
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(0);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortImpl.URIBackingInfoImpl");
         result.append(":\n");

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }

   /**
    * The only serial backing with state of its own: endpoint and noRxLoss, both of which may be
    * null.
    */
   public static class PipeBackingInfoImpl extends VirtualSerialPort.PipeBackingInfo {

      private static final long serialVersionUID = 1L;
      private String endpoint;
      private Boolean noRxLoss;

      public PipeBackingInfoImpl() {
      }

      /**
       * Only pipeName goes to the superclass. endpoint and noRxLoss are stored here without
       * checks.
       */
      public PipeBackingInfoImpl(String pipeName, String endpoint, Boolean noRxLoss) {
         super(pipeName, endpoint, noRxLoss);
         this.endpoint = endpoint;
         this.noRxLoss = noRxLoss;
      }

      @Override
      public String getEndpoint() {
         return endpoint;
      }

      @Override
      public void setEndpoint(String endpoint) {
         this.endpoint = endpoint;
      }

      /**
       * Returns the same Boolean as getNoRxLoss, since both are interface methods. It can be null,
       * so unboxing it in a condition throws NullPointerException when unset.
       */
      @Override
      public Boolean isNoRxLoss() {
         return noRxLoss;
      }

      @Override
      public Boolean getNoRxLoss() {
         return noRxLoss;
      }

      @Override
      public void setNoRxLoss(Boolean noRxLoss) {
         this.noRxLoss = noRxLoss;
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(80);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortImpl.PipeBackingInfoImpl");
         result.append(":\n");

         result.append("endpoint = ");
         // A null endpoint or noRxLoss prints as the text "null".
         result.append(endpoint);
         result.append(",\n");

         result.append("noRxLoss = ");
         result.append(noRxLoss);

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }

   public static class DeviceBackingInfoImpl extends VirtualSerialPort.DeviceBackingInfo {

      private static final long serialVersionUID = 1L;

      public DeviceBackingInfoImpl() {
      }

      public DeviceBackingInfoImpl(String deviceName, Boolean useAutoDetect) {
         super(deviceName, useAutoDetect);
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(0);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortImpl.DeviceBackingInfoImpl");
         result.append(":\n");

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }

   public static class FileBackingInfoImpl extends VirtualSerialPort.FileBackingInfo {

      private static final long serialVersionUID = 1L;

      public FileBackingInfoImpl() {
      }

      public FileBackingInfoImpl(String fileName, ManagedObjectReference datastore) {
         super(fileName, datastore, null);
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(0);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortImpl.FileBackingInfoImpl");
         result.append(":\n");

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }
}
