package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceDomainConfig;

/**
 * File service settings: an enable flag, memory and CPU sizes, a network reference, domain
 * configurations and a file analytics flag.
 */
public class FileServiceConfigImpl extends DynamicDataImpl implements FileServiceConfig {

   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so it reads false when never set; the sizing fields are boxed Longs and stay null
    * instead.
    */
   private boolean enabled;
   private Long fileServerMemoryMB;
   private Long fileServerCPUMhz;
   private Long fsvmMemoryMB;
   private Long fsvmCPU;
   private ManagedObjectReference network;
   private FileServiceDomainConfig[] domains;
   /**
    * Boxed, so it has three states: true, false and null.
    */
   private Boolean fileAnalyticsEnabled;

   public FileServiceConfigImpl() {
   }

   /**
    * Arrays and references are stored as given, without copying; later changes by the caller are
    * visible here.
    */
   public FileServiceConfigImpl(boolean enabled, Long fileServerMemoryMB, Long fileServerCPUMhz,
         Long fsvmMemoryMB, Long fsvmCPU, ManagedObjectReference network,
         FileServiceDomainConfig[] domains, Boolean fileAnalyticsEnabled) {
      this.enabled = enabled;
      this.fileServerMemoryMB = fileServerMemoryMB;
      this.fileServerCPUMhz = fileServerCPUMhz;
      this.fsvmMemoryMB = fsvmMemoryMB;
      this.fsvmCPU = fsvmCPU;
      this.network = network;
      this.domains = domains;
      this.fileAnalyticsEnabled = fileAnalyticsEnabled;
   }

   /**
    * Gets the enabled property.
    * 
    * @return the value of the property.
    */
   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Sets the enabled property.
    * 
    * @param enabled The value to set.
    */
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Gets the fileServerMemoryMB property.
    * 
    * @return the value of the property.
    */
   public Long getFileServerMemoryMB() {
      return this.fileServerMemoryMB;
   }

   /**
    * Sets the fileServerMemoryMB property.
    * 
    * @param fileServerMemoryMB The value to set.
    */
   public void setFileServerMemoryMB(Long fileServerMemoryMB) {
      this.fileServerMemoryMB = fileServerMemoryMB;
   }

   /**
    * Gets the fileServerCPUMhz property.
    * 
    * @return the value of the property.
    */
   public Long getFileServerCPUMhz() {
      return this.fileServerCPUMhz;
   }

   /**
    * Sets the fileServerCPUMhz property.
    * 
    * @param fileServerCPUMhz The value to set.
    */
   public void setFileServerCPUMhz(Long fileServerCPUMhz) {
      this.fileServerCPUMhz = fileServerCPUMhz;
   }

   /**
    * Gets the fsvmMemoryMB property.
    * 
    * @return the value of the property.
    */
   public Long getFsvmMemoryMB() {
      return this.fsvmMemoryMB;
   }

   /**
    * Sets the fsvmMemoryMB property.
    * 
    * @param fsvmMemoryMB The value to set.
    */
   public void setFsvmMemoryMB(Long fsvmMemoryMB) {
      this.fsvmMemoryMB = fsvmMemoryMB;
   }

   /**
    * Gets the fsvmCPU property.
    * 
    * @return the value of the property.
    */
   public Long getFsvmCPU() {
      return this.fsvmCPU;
   }

   /**
    * Sets the fsvmCPU property.
    * 
    * @param fsvmCPU The value to set.
    */
   public void setFsvmCPU(Long fsvmCPU) {
      this.fsvmCPU = fsvmCPU;
   }

   /**
    * Gets the network property.
    * 
    * @return the value of the property.
    */
   public ManagedObjectReference getNetwork() {
      return this.network;
   }

   /**
    * Sets the network property.
    * 
    * @param network The value to set.
    */
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   /**
    * Gets the domains property.
    * 
    * @return the value of the property.
    */
   public FileServiceDomainConfig[] getDomains() {
      return this.domains;
   }

   /**
    * Sets the domains property.
    * 
    * @param domains The value to set.
    */
   public void setDomains(FileServiceDomainConfig[] domains) {
      this.domains = domains;
   }

   /**
    * Gets the fileAnalyticsEnabled property.
    * 
    * @return the value of the property.
    */
   public Boolean isFileAnalyticsEnabled() {
      return this.fileAnalyticsEnabled;
   }

   /**
    * Reads the same field as isFileAnalyticsEnabled, so the two accessors always return the same
    * value.
    */
   public Boolean getFileAnalyticsEnabled() {
      return this.fileAnalyticsEnabled;
   }

   /**
    * Sets the fileAnalyticsEnabled property.
    * 
    * @param fileAnalyticsEnabled The value to set.
    */
   public void setFileAnalyticsEnabled(Boolean fileAnalyticsEnabled) {
      this.fileAnalyticsEnabled = fileAnalyticsEnabled;
   }

   public String toString() {
      // 400 is a starting capacity; nested domain blocks can make the text longer, and the builder
      // grows.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.FileServiceConfig) {\n");
      // Print out inherited properties
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Print out locally defined properties. 
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("fileServerMemoryMB = ").append(getFileServerMemoryMB())
            .append(",\n");
      objString.append("   ").append("fileServerCPUMhz = ").append(getFileServerCPUMhz()).append(
            ",\n");
      objString.append("   ").append("fsvmMemoryMB = ").append(getFsvmMemoryMB()).append(",\n");
      objString.append("   ").append("fsvmCPU = ").append(getFsvmCPU()).append(",\n");
      objString.append("   ").append("network = ");
      if (getNetwork() == null) {
         objString.append("null");
      } else {
         // A non-null reference is rendered by its own toString and passed through
         // StringUtil.indent; null is printed bare.
         objString.append(StringUtil.indent("" + getNetwork(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("domains = ");
      if (getDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FileServiceDomainConfig) [\n");
         for (int i = 0; i < getDomains().length; i++) {
            objString.append("      ");
            // Each domain renders its own block; with two domains only the first gets a trailing
            // comma.
            objString.append(StringUtil.indent("" + getDomains()[i], true));
            if (i < getDomains().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Last property, so no comma follows; a null flag prints as "null".
      objString.append("   ").append("fileAnalyticsEnabled = ").append(isFileAnalyticsEnabled())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }

}
