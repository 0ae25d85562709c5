/*
 * Describes one graphics device as a mutable data object: device, vendor, PCI id and type strings,
 * a memory size in kilobytes, and an array of managed object references held in vm. Each field has
 * a plain reader and writer, and the six-argument constructor sets them all in one step. toString
 * prints each field on its own line before the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.GraphicsInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class GraphicsInfoImpl
   extends DynamicDataImpl
   implements GraphicsInfo {

   private static final long serialVersionUID = 1L;

   private String deviceName;
   private String vendorName;
   private String pciId;
   private String graphicsType;
   /**
    * A primitive long, so the no-arg constructor leaves it 0 rather than null, and the setter
    * accepts any value, including negatives, without checks; for example, 4194304 here means 4
    * GiB.
    */
   private long memorySizeInKB;
   /**
    * Null after the no-arg constructor; the constructor and setVm keep the caller's array itself,
    * so later edits to it show through getVm.
    */
   private ManagedObjectReference[] vm;

   public GraphicsInfoImpl() {
   }

   public GraphicsInfoImpl(String deviceName, String vendorName, String pciId, 
                           String graphicsType, long memorySizeInKB, 
                           ManagedObjectReference[] vm) {
      this.deviceName = deviceName;
      this.vendorName = vendorName;
      this.pciId = pciId;
      this.graphicsType = graphicsType;
      this.memorySizeInKB = memorySizeInKB;
      this.vm = vm;
   }

   /**
    * Reader method.
    */
   public String getDeviceName() {
      return this.deviceName;
   }

   /**
    * Writer method.
    */
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * Reader method.
    */
   public String getVendorName() {
      return this.vendorName;
   }

   /**
    * Writer method.
    */
   public void setVendorName(String vendorName) {
      this.vendorName = vendorName;
   }

   /**
    * Reader method.
    */
   public String getPciId() {
      return this.pciId;
   }

   /**
    * Writer method.
    */
   public void setPciId(String pciId) {
      this.pciId = pciId;
   }

   /**
    * Reader method.
    */
   public String getGraphicsType() {
      return this.graphicsType;
   }

   /**
    * Writer method.
    */
   public void setGraphicsType(String graphicsType) {
      this.graphicsType = graphicsType;
   }

   /**
    * Reader method.
    */
   public long getMemorySizeInKB() {
      return this.memorySizeInKB;
   }

   /**
    * Writer method.
    */
   public void setMemorySizeInKB(long memorySizeInKB) {
      this.memorySizeInKB = memorySizeInKB;
   }

   /**
    * Reader method.
    */
   public ManagedObjectReference[] getVm() {
      return this.vm;
   }

   /**
    * Writer method.
    */
   public void setVm(ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      // 240 is a starting capacity for the six fields, and the builder grows if the strings are
      // longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.vim.host.GraphicsInfoImpl");
      objString.append(":\n");
      objString.append("deviceName = ");
      objString.append(this.deviceName);
      objString.append(",\n");
      objString.append("vendorName = ");
      objString.append(this.vendorName);
      objString.append(",\n");
      objString.append("pciId = ");
      objString.append(this.pciId);
      objString.append(",\n");
      objString.append("graphicsType = ");
      objString.append(this.graphicsType);
      objString.append(",\n");
      objString.append("memorySizeInKB = ");
      objString.append(this.memorySizeInKB);
      objString.append(",\n");
      objString.append("vm = ");
      // Like any array passed to append, vm prints as its type code and hash rather than the
      // referenced objects, or as null when unset.
      objString.append(this.vm);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
