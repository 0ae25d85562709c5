package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The CPU hardware information block.
 * 
 */
@versionClass(version2.class)
@wsdlName("HostCpuInfo")
@data
@propertyOrder({  "numCpuPackages", "numCpuCores", "numCpuThreads", "hz" })
public class CpuInfo extends DynamicDataImpl {

   /** Backing serialization ID field */
   private static final long serialVersionUID = 1L;

   /** Number of Physical CPU Packages on the host.
    */
   public short numCpuPackages;
   /** Number of cores available on the host.
    */
   public short numCpuCores;
   /** Number of threads available on the host.
    */
   public short numCpuThreads;
   /** CPU speed in Hertz.
    */
   public long hz;

   // All four fields start at zero until a setter or a direct field write fills them.
   public CpuInfo() {
   }

   // Values are stored as given, with no range check. The counts are shorts, so anything above
   // 32767 must be narrowed by the caller and wraps: (short) 40000 becomes -25536.
   public CpuInfo(
         short numCpuPackages,
         short numCpuCores,
         short numCpuThreads,
         long hz) {
      this.numCpuPackages = numCpuPackages;
      this.numCpuCores = numCpuCores;
      this.numCpuThreads = numCpuThreads;
      // hz needs a long because 2.6 GHz is 2,600,000,000, which is past the int maximum of
      // 2,147,483,647.
      this.hz = hz;
   }

   /**
    * @return the number of Physical CPU Packages on the host.
    */
   @versionClass(version2.class)
   public short getNumCpuPackages() {
      return this.numCpuPackages;
   }

   /**
    * Set the number of Physical CPU Packages on the host.
    *
    * @param numCpuPackages           the value to set
    */
   @versionClass(version2.class)
   public void setNumCpuPackages(short numCpuPackages) {
      this.numCpuPackages = numCpuPackages;
   }

   /**
    * @return the number of cores available on the host.
    */
   @versionClass(version2.class)
   public short getNumCpuCores() {
      return this.numCpuCores;
   }

   /**
    * Set the number of cores available on the host.
    *
    * @param numCpuCores           the value to set
    */
   @versionClass(version2.class)
   public void setNumCpuCores(short numCpuCores) {
      this.numCpuCores = numCpuCores;
   }

   /**
    * @return the number of threads available on the host.
    */
   @versionClass(version2.class)
   public short getNumCpuThreads() {
      return this.numCpuThreads;
   }

   /**
    * Set the number of threads available on the host.
    *
    * @param numCpuThreads           the value to set
    */
   @versionClass(version2.class)
   public void setNumCpuThreads(short numCpuThreads) {
      this.numCpuThreads = numCpuThreads;
   }

   /**
    * @return the CPU speed in Hertz.
    */
   @versionClass(version2.class)
   public long getHz() {
      return this.hz;
   }

   /**
    * Set the CPU speed in Hertz.
    *
    * @param hz           the value to set
    */
   @versionClass(version2.class)
   public void setHz(long hz) {
      this.hz = hz;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      // The class name is a literal, so a subclass still prints this name unless it overrides
      // toString.
      objString.append("com.vmware.vim.binding.vim.host.CpuInfo");
      objString.append(":\n");
      // Fields print in the order listed in propertyOrder.
      objString.append("numCpuPackages").append(" = ").append(this.numCpuPackages).append(",\n");
      objString.append("numCpuCores").append(" = ").append(this.numCpuCores).append(",\n");
      objString.append("numCpuThreads").append(" = ").append(this.numCpuThreads).append(",\n");
      objString.append("hz").append(" = ").append(this.hz);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
