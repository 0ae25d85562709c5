package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Status information with regards to the local site.
 */
@managed
@wsdlName("DrLocalSiteStatus")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.LocalSiteStatus")
public interface LocalSiteStatus extends ManagedObject  {

   //
   // Properties
   //

   /**
    * Overall health state of the local site.
    */
   @readonly
   @name("healthyState")
   @versionClass(version0.class)           
   void getHealthyState(Future<HealthyState> result);

   /**
    * Free disk space.
    */
   @readonly
   @name("freeDiskSpace")
   @versionClass(version0.class)           
   void getFreeDiskSpace(Future<Long> result);

   /**
    * Average CPU usage.
    */
   @readonly
   @name("cpuUsage")
   @versionClass(version0.class)           
   void getCpuUsage(Future<Integer> result);

   /**
    * Available memory.
    */
   @readonly
   @name("availableMemory")
   @versionClass(version0.class)           
   void getAvailableMemory(Future<Long> result);

   /**
    * Time difference between this VM and the SSO VM.
    */
   @readonly
   @name("ssoClockSkew")
   @versionClass(version0.class)           
   void getSsoClockSkew(Future<Integer> result);

   /**
    * Time difference between this VM and the VC VM.
    */
   @readonly
   @name("vcClockSkew")
   @versionClass(version0.class)           
   void getVcClockSkew(Future<Integer> result);

   /**
    * Whether the servers of this site are in a healthy state.
    */
   @readonly
   @name("healthy")
   @versionClass(version0.class)           
   void isHealthy(Future<Boolean> result);

   //
   // Nested data objects
   // 
   @data
   @wsdlName("DrLocalSiteStatusHealthyState")
   @propertyOrder({"minDiskSpace", "maxCpuUsage", "minMemory", "maxClockSkew", "minCertRemainingTime"})
   @versionClass(version0.class)           
   public static class HealthyState extends DynamicDataImpl {
      // All five thresholds default to 0 until they are set.
      public HealthyState() {
      }
      
      // Arguments follow the propertyOrder sequence. All five are int, so swapping two of them
      // still compiles and silently stores the wrong threshold.
      public HealthyState(int minDiskSpace, int maxCpuUsage, int minMemory, int maxClockSkew,
         int minCertRemainingTime) {
         this.minDiskSpace = minDiskSpace;
         this.maxCpuUsage = maxCpuUsage;
         this.minMemory = minMemory;
         this.maxClockSkew = maxClockSkew;
         this.minCertRemainingTime = minCertRemainingTime;
      }

      private static final long serialVersionUID = 1L;

      // These thresholds are int, while the interface reports free disk space and available memory
      // as Long. Comparing a reading with its threshold therefore widens the int to long.
      public int minDiskSpace;
      public int maxCpuUsage;
      public int minMemory;
      public int maxClockSkew;
      public int minCertRemainingTime;

   /**
    * Minimum threshold for free disk space.
    */
   @versionClass(version0.class)           
   public int getMinDiskSpace() {
      return this.minDiskSpace;
   }

   /**
    * Minimum threshold for free disk space.
    */
   @versionClass(version0.class)           
   public void setMinDiskSpace(int minDiskSpace) {
      this.minDiskSpace = minDiskSpace;
   }

   /**
    * Maximum threshold for average CPU usage.
    */
   @versionClass(version0.class)           
   public int getMaxCpuUsage() {
      return this.maxCpuUsage;
   }

   /**
    * Maximum threshold for average CPU usage.
    */
   @versionClass(version0.class)           
   public void setMaxCpuUsage(int maxCpuUsage) {
      this.maxCpuUsage = maxCpuUsage;
   }

   /**
    * Minimum threshold for available memory.
    */
   @versionClass(version0.class)           
   public int getMinMemory() {
      return this.minMemory;
   }

   /**
    * Minimum threshold for available memory.
    */
   @versionClass(version0.class)           
   public void setMinMemory(int minMemory) {
      this.minMemory = minMemory;
   }

   /**
    * Maximum threshold for clock skew.
    */
   @versionClass(version0.class)           
   public int getMaxClockSkew() {
      return this.maxClockSkew;
   }

   /**
    * Maximum threshold for clock skew.
    */
   @versionClass(version0.class)           
   public void setMaxClockSkew(int maxClockSkew) {
      this.maxClockSkew = maxClockSkew;
   }

   /**
    * Minimal remaining time that the certificate of a replication peer
    * should be valid.
    */
   @versionClass(version0.class)           
   public int getMinCertRemainingTime() {
      return this.minCertRemainingTime;
   }

   /**
    * Minimal remaining time that the certificate of a replication peer
    * should be valid.
    */
   @versionClass(version0.class)           
   public void setMinCertRemainingTime(int minCertRemainingTime) {
      this.minCertRemainingTime = minCertRemainingTime;
   }

     /**
      * @see java.lang.Object#toString()
      */
     @Override public String toString() {
         // 280 is an initial capacity. Long dynamic properties make the builder grow past it.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(dr.HealthyState) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("minDiskSpace = ");
         // The thresholds are primitives, so they have no null branch and an unset one prints as
         // 0.
         objString.append(getMinDiskSpace()).append(",\n");
         objString.append("   ").append("maxCpuUsage = ");
         objString.append(getMaxCpuUsage()).append(",\n");
         objString.append("   ").append("minMemory = ");
         objString.append(getMinMemory()).append(",\n");
         objString.append("   ").append("maxClockSkew = ");
         objString.append(getMaxClockSkew()).append(",\n");
         objString.append("   ").append("minCertRemainingTime = ");
         // This is the last field, so it ends with a bare newline and no comma.
         objString.append(getMinCertRemainingTime()).append("\n");
      
         objString.append("}");
         return objString.toString();
      }
   }
}
