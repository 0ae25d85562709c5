package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * DataObject representing one CPU Package.
 * 
 */
@versionClass(version2.class)
@wsdlName("HostCpuPackage")
@data
@propertyOrder({  "index", "vendor", "hz", "busHz", "description", "threadId", "cpuFeature" })
public class CpuPackage extends DynamicDataImpl {

   /** Backing serialization ID field */
   private static final long serialVersionUID = 1L;

   /**
    * List of possible vendors of a HostCpuPackage
    */
   @versionClass(version2.class)
   @wsdlName("HostCpuPackageVendor")
   public static enum Vendor {
      /**
       * The vendor field is a plain String, so this class does not limit it to these constant
       * names.
       */
      unknown,
      /** Base Intel x86 package */
      intel,
      /** Base AMD x86 package */
      amd;
   }

   /** Physical package number. Indexes start with 0.
    */
   public short index;
   /** Vendor name of CPU Package.
    */
   public String vendor;
   /** Current CPU Packge info could be modulated by Clock.
    */
   public long hz;
   /** Bus Hz of CPU Package.
    */
   public long busHz;
   /** Vendor-supplied Package description.
    */
   public String description;
   /** Thread id on this host.
    */
   public short[] threadId;
   /** Relevant CPU features implemented for this package.
    */
   public CpuIdInfo[] cpuFeature;

   // Numbers start at zero and the String and array fields at null until set. cpuFeature is
   // optional, so null there is a valid state.
   public CpuPackage() {
   }

   // Both arrays are kept by reference, not copied. Later changes to the caller's array show
   // through this object, and the reverse.
   public CpuPackage(
         short index,
         String vendor,
         long hz,
         long busHz,
         String description,
         short[] threadId,
         CpuIdInfo[] cpuFeature) {
      this.index = index;
      this.vendor = vendor;
      this.hz = hz;
      this.busHz = busHz;
      this.description = description;
      this.threadId = threadId;
      this.cpuFeature = cpuFeature;
   }

   /**
    * @return the physical package number..
    */
   @versionClass(version2.class)
   public short getIndex() {
      return this.index;
   }

   /**
    * Set the physical package number..
    *
    * @param index           the value to set
    */
   @versionClass(version2.class)
   public void setIndex(short index) {
      this.index = index;
   }

   /**
    * @return the vendor name of CPU Package.
    */
   @versionClass(version2.class)
   public String getVendor() {
      return this.vendor;
   }

   /**
    * Set the vendor name of CPU Package.
    *
    * @param vendor           the value to set
    */
   @versionClass(version2.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * @return the current Cpu Package info could be modulated by Clock.
    */
   @versionClass(version2.class)
   public long getHz() {
      return this.hz;
   }

   /**
    * Set the current Cpu Package info could be modulated by Clock.
    *
    * @param hz           the value to set
    */
   @versionClass(version2.class)
   public void setHz(long hz) {
      this.hz = hz;
   }

   /**
    * @return the bus Hz of CPU Package.
    */
   @versionClass(version2.class)
   public long getBusHz() {
      return this.busHz;
   }

   /**
    * Set the bus Hz of CPU Package.
    *
    * @param busHz           the value to set
    */
   @versionClass(version2.class)
   public void setBusHz(long busHz) {
      this.busHz = busHz;
   }

   /**
    * @return the vendor-supplied Package description.
    */
   @versionClass(version2.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * Set the vendor-supplied Package description.
    *
    * @param description           the value to set
    */
   @versionClass(version2.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * @return the thread id on this host.
    */
   @list
   @versionClass(version2.class)
   public short[] getThreadId() {
      // Returns the stored array itself, so writing into it changes this object.
      return this.threadId;
   }

   /**
    * Set the thread id on this host.
    *
    * @param threadId           the value to set
    */
   @list
   @versionClass(version2.class)
   public void setThreadId(short[] threadId) {
      // Keeps the given array, or null, without copying it.
      this.threadId = threadId;
   }

   /**
    * @return the relevant CPU features implemented for this package.
    */
   @list
   @optional
   @versionClass(version2.class)
   public CpuIdInfo[] getCpuFeature() {
      // This is an optional list, so null is a valid value here and callers must check for it
      // before iterating.
      return this.cpuFeature;
   }

   /**
    * Set the relevant CPU features implemented for this package.
    *
    * @param cpuFeature           the value to set
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setCpuFeature(CpuIdInfo[] cpuFeature) {
      this.cpuFeature = cpuFeature;
   }

   @Override
   public String toString() {
      // 280 is a starting capacity; the builder grows if long descriptions or the superclass text
      // need more.
      StringBuilder objString = new StringBuilder(280);
      // The name is a literal, so subclasses print it too unless they override this method.
      objString.append("com.vmware.vim.binding.vim.host.CpuPackage");
      objString.append(":\n");
      objString.append("index").append(" = ").append(this.index).append(",\n");
      objString.append("vendor").append(" = ").append(this.vendor).append(",\n");
      objString.append("hz").append(" = ").append(this.hz).append(",\n");
      objString.append("busHz").append(" = ").append(this.busHz).append(",\n");
      objString.append("description").append(" = ").append(this.description).append(",\n");
      // Arrays append through Object.toString, which gives the array type and an identity hash,
      // not the thread ids or feature entries.
      objString.append("threadId").append(" = ").append(this.threadId).append(",\n");
      objString.append("cpuFeature").append(" = ").append(this.cpuFeature);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
