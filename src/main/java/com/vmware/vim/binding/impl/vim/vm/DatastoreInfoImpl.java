/*
 * Describes one datastore as seen for a virtual machine: its summary and capability objects,
 * several size limits, and mode and storage-support strings, on top of a name and configuration
 * tags held by the superclass. The full constructor forwards the name and tags to the superclass
 * and stores everything else here, while setters replace single fields. toString prints the
 * inherited dynamic data first, then the name, tags, the two nested objects and the scalar limits,
 * reading each through its getter.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.vm.DatastoreInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DatastoreInfoImpl extends DatastoreInfo
{
   private static final long serialVersionUID = 1L;

   private Datastore.Summary datastore;
   private Datastore.Capability capability;
   /**
    * This field is primitive, so it is 0 when never set and always prints as a number. The three
    * Long limits below can be null and then print as null.
    */
   private long maxFileSize;
   private Long maxVirtualDiskCapacity;
   private Long maxPhysicalRDMFileSize;
   private Long maxVirtualRDMFileSize;
   private String mode;
   private String vStorageSupport;

   public DatastoreInfoImpl()
   {
   }

   public DatastoreInfoImpl(String name, String[] configurationTag,
                            Datastore.Summary datastore,
                            Datastore.Capability capability,
                            long maxFileSize, Long maxVirtualDiskCapacity,
                            Long maxPhysicalRDMFileSize,
                            Long maxVirtualRDMFileSize,
                            String mode, String vStorageSupport)
   {
      // name and configurationTag are not stored in this class; toString reads them back through
      // getName and getConfigurationTag.
      super(name, configurationTag);

      this.datastore = datastore;
      this.capability = capability;
      this.maxFileSize = maxFileSize;
      this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
      this.mode = mode;
      this.vStorageSupport = vStorageSupport;
   }

   @Override
   public Datastore.Summary getDatastore()
   {
      return datastore;
   }

   @Override
   public void setDatastore(Datastore.Summary datastore)
   {
      this.datastore = datastore;
   }

   @Override
   public Datastore.Capability getCapability()
   {
      return capability;
   }

   @Override
   public void setCapability(Datastore.Capability capability)
   {
      this.capability = capability;
   }

   @Override
   public long getMaxFileSize()
   {
      return maxFileSize;
   }

   @Override
   public void setMaxFileSize(long maxFileSize)
   {
      this.maxFileSize = maxFileSize;
   }

   @Override
   public Long getMaxVirtualDiskCapacity()
   {
      return maxVirtualDiskCapacity;
   }

   @Override
   public void setMaxVirtualDiskCapacity(Long maxVirtualDiskCapacity)
   {
      this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
   }

   @Override
   public Long getMaxPhysicalRDMFileSize()
   {
      return maxPhysicalRDMFileSize;
   }

   @Override
   public void setMaxPhysicalRDMFileSize(Long maxPhysicalRDMFileSize)
   {
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
   }

   @Override
   public Long getMaxVirtualRDMFileSize()
   {
      return maxVirtualRDMFileSize;
   }

   @Override
   public void setMaxVirtualRDMFileSize(Long maxVirtualRDMFileSize)
   {
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
   }

   @Override
   public String getMode()
   {
      return mode;
   }

   @Override
   public void setMode(String mode)
   {
      this.mode = mode;
   }

   @Override
   public String getVStorageSupport()
   {
      return vStorageSupport;
   }

   @Override
   public void setVStorageSupport(String vStorageSupport)
   {
      this.vStorageSupport = vStorageSupport;
   }

   @Override
   public String toString()
   {
      // 480 is a starting capacity only; the longer nested datastore and capability text simply
      // makes the builder grow.
      final StringBuilder result = new StringBuilder(480);
      result.append("(vim.vm.DatastoreInfo) {\n");
      result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      result.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         result.append("null");
      }
      else
      {
         result.append("(evdatix.DynamicProperty) [\n");
         // Dynamic property entries each pass through StringUtil.indent with true, are separated
         // by commas, and have no comma after the last entry.
         for (int i = 0; i < getDynamicProperty().length; i++) {
              result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
              {
                 result.append(",");
              }
              result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("name = ").append(getName()).append(",\n");
      result.append("   ").append("configurationTag = ");
      // A null tag array prints as null, while an empty one prints a bracket pair with no lines
      // between.
      if (getConfigurationTag() == null)
      {
         result.append("null");
      }
      else
      {
         result.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
              // Tags are appended as they are, one per line after six spaces, without the indent
              // call used for dynamic properties.
              result.append("      ").append(getConfigurationTag()[i]);
              if (i < getConfigurationTag().length - 1)
              {
                 result.append(",");
              }
              result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("datastore = ");
      // The null check comes first, so a missing summary prints as plain null. Otherwise the
      // object's own text goes through StringUtil.indent with false.
      if (getDatastore() == null)
      {
         result.append("null");
      }
      else
      {
         result.append(StringUtil.indent("" + getDatastore(), false));
      }
      result.append(",\n");
      result.append("   ").append("capability = ");
      // The capability object is handled the same way as the summary above: plain null when
      // missing, indented text otherwise.
      if (getCapability() == null)
      {
         result.append("null");
      }
      else
      {
         result.append(StringUtil.indent("" + getCapability(), false));
      }
      result.append(",\n");
      // This appends the primitive long directly, so an unset limit shows as maxFileSize = 0
      // rather than null.
      result.append("   ").append("maxFileSize = ").append(getMaxFileSize()).append(",\n");
      result.append("   ").append("maxVirtualDiskCapacity = ").append(getMaxVirtualDiskCapacity()).append(",\n");
      result.append("   ").append("maxPhysicalRDMFileSize = ").append(getMaxPhysicalRDMFileSize()).append(",\n");
      result.append("   ").append("maxVirtualRDMFileSize = ").append(getMaxVirtualRDMFileSize()).append(",\n");
      result.append("   ").append("mode = ").append(getMode()).append(",\n");
      // The last field has no trailing comma before the closing brace.
      result.append("   ").append("vStorageSupport = ").append(getVStorageSupport());
      result.append("\n}");
      return result.toString();
   }
}
