package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import java.util.Calendar;

/**
 * The configuration of a virtual machine as the server reports it: the properties that the
 * configuration spec sets, plus the template flag and the virtual hardware.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineConfigInfo")
@data
@propertyOrder({"changeVersion", "modified", "name", "guestFullName", "version", "uuid", "instanceUuid", "template", "guestId", "annotation", "files", "tools", "flags", "hardware", "extraConfig", "ftInfo", "vAppConfig", "managedBy", "cpuAllocation", "memoryAllocation", "datastoreUrl"})
public class ConfigInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String changeVersion;
   public Calendar modified;
   public String name;
   public String guestFullName;
   public String version;
   public String uuid;
   public String instanceUuid;
   public boolean template;
   public String guestId;
   public String annotation;
   public FileInfo files;
   public ToolsConfigInfo tools;
   public FlagInfo flags;
   public VirtualHardware hardware;
   public com.vmware.vim.binding.vim.option.OptionValue[] extraConfig;
   public FaultToleranceConfigInfo ftInfo;
   public com.vmware.vim.binding.vim.vApp.VmConfigInfo vAppConfig;
   public com.vmware.vim.binding.vim.ext.ManagedByInfo managedBy;

   public ConfigInfo() {
   }

   public ConfigInfo(String changeVersion, Calendar modified, String name, String guestFullName, String version, String uuid, String instanceUuid, boolean template, String guestId, String annotation, FileInfo files, ToolsConfigInfo tools, FlagInfo flags, VirtualHardware hardware, com.vmware.vim.binding.vim.option.OptionValue[] extraConfig, FaultToleranceConfigInfo ftInfo, com.vmware.vim.binding.vim.vApp.VmConfigInfo vAppConfig, com.vmware.vim.binding.vim.ext.ManagedByInfo managedBy) {
      this.changeVersion = changeVersion;
      this.modified = modified;
      this.name = name;
      this.guestFullName = guestFullName;
      this.version = version;
      this.uuid = uuid;
      this.instanceUuid = instanceUuid;
      this.template = template;
      this.guestId = guestId;
      this.annotation = annotation;
      this.files = files;
      this.tools = tools;
      this.flags = flags;
      this.hardware = hardware;
      this.extraConfig = extraConfig;
      this.ftInfo = ftInfo;
      this.vAppConfig = vAppConfig;
      this.managedBy = managedBy;
   }

   @versionClass(version1.class)
   public String getChangeVersion() {
      return changeVersion;
   }

   @versionClass(version1.class)
   public void setChangeVersion(String changeVersion) {
      this.changeVersion = changeVersion;
   }

   @versionClass(version1.class)
   public Calendar getModified() {
      return modified;
   }

   @versionClass(version1.class)
   public void setModified(Calendar modified) {
      this.modified = modified;
   }

   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version1.class)
   public String getGuestFullName() {
      return guestFullName;
   }

   @versionClass(version1.class)
   public void setGuestFullName(String guestFullName) {
      this.guestFullName = guestFullName;
   }

   @versionClass(version1.class)
   public String getVersion() {
      return version;
   }

   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @versionClass(version1.class)
   public String getUuid() {
      return uuid;
   }

   @versionClass(version1.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @optional
   @versionClass(version1.class)
   public String getInstanceUuid() {
      return instanceUuid;
   }

   @optional
   @versionClass(version1.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   @versionClass(version1.class)
   public boolean isTemplate() {
      return template;
   }

   @versionClass(version1.class)
   public void setTemplate(boolean template) {
      this.template = template;
   }

   @versionClass(version1.class)
   public String getGuestId() {
      return guestId;
   }

   @versionClass(version1.class)
   public void setGuestId(String guestId) {
      this.guestId = guestId;
   }

   @optional
   @versionClass(version1.class)
   public String getAnnotation() {
      return annotation;
   }

   @optional
   @versionClass(version1.class)
   public void setAnnotation(String annotation) {
      this.annotation = annotation;
   }

   @versionClass(version1.class)
   public FileInfo getFiles() {
      return files;
   }

   @versionClass(version1.class)
   public void setFiles(FileInfo files) {
      this.files = files;
   }

   @optional
   @versionClass(version1.class)
   public ToolsConfigInfo getTools() {
      return tools;
   }

   @optional
   @versionClass(version1.class)
   public void setTools(ToolsConfigInfo tools) {
      this.tools = tools;
   }

   @versionClass(version1.class)
   public FlagInfo getFlags() {
      return flags;
   }

   @versionClass(version1.class)
   public void setFlags(FlagInfo flags) {
      this.flags = flags;
   }

   @versionClass(version1.class)
   public VirtualHardware getHardware() {
      return hardware;
   }

   @versionClass(version1.class)
   public void setHardware(VirtualHardware hardware) {
      this.hardware = hardware;
   }

   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.option.OptionValue[] getExtraConfig() {
      return extraConfig;
   }

   @optional
   @versionClass(version1.class)
   public void setExtraConfig(com.vmware.vim.binding.vim.option.OptionValue[] extraConfig) {
      this.extraConfig = extraConfig;
   }

   @optional
   @versionClass(version1.class)
   public FaultToleranceConfigInfo getFtInfo() {
      return ftInfo;
   }

   @optional
   @versionClass(version1.class)
   public void setFtInfo(FaultToleranceConfigInfo ftInfo) {
      this.ftInfo = ftInfo;
   }

   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.vApp.VmConfigInfo getVAppConfig() {
      return vAppConfig;
   }

   @optional
   @versionClass(version1.class)
   public void setVAppConfig(com.vmware.vim.binding.vim.vApp.VmConfigInfo vAppConfig) {
      this.vAppConfig = vAppConfig;
   }

   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.ext.ManagedByInfo getManagedBy() {
      return managedBy;
   }

   @optional
   @versionClass(version1.class)
   public void setManagedBy(com.vmware.vim.binding.vim.ext.ManagedByInfo managedBy) {
      this.managedBy = managedBy;
   }

   /** The VM's CPU reservation, limit and shares (read by the agent manager). */
   public com.vmware.vim.binding.vim.ResourceAllocationInfo cpuAllocation;
   /** The VM's memory reservation, limit and shares. */
   public com.vmware.vim.binding.vim.ResourceAllocationInfo memoryAllocation;

   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.ResourceAllocationInfo getCpuAllocation() {
      return cpuAllocation;
   }

   @versionClass(version1.class)
   public void setCpuAllocation(com.vmware.vim.binding.vim.ResourceAllocationInfo cpuAllocation) {
      this.cpuAllocation = cpuAllocation;
   }

   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vim.ResourceAllocationInfo getMemoryAllocation() {
      return memoryAllocation;
   }

   @versionClass(version1.class)
   public void setMemoryAllocation(com.vmware.vim.binding.vim.ResourceAllocationInfo memoryAllocation) {
      this.memoryAllocation = memoryAllocation;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.vm.ConfigInfo) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("changeVersion = "); objString.append(getChangeVersion());
      objString.append(",\n");
      objString.append("   "); objString.append("modified = "); objString.append(getModified());
      objString.append(",\n");
      objString.append("   "); objString.append("name = "); objString.append(getName());
      objString.append(",\n");
      objString.append("   "); objString.append("guestFullName = "); objString.append(getGuestFullName());
      objString.append(",\n");
      objString.append("   "); objString.append("version = "); objString.append(getVersion());
      objString.append(",\n");
      objString.append("   "); objString.append("uuid = "); objString.append(getUuid());
      objString.append(",\n");
      objString.append("   "); objString.append("instanceUuid = "); objString.append(getInstanceUuid());
      objString.append(",\n");
      objString.append("   "); objString.append("template = "); objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   "); objString.append("guestId = "); objString.append(getGuestId());
      objString.append(",\n");
      objString.append("   "); objString.append("annotation = "); objString.append(getAnnotation());
      objString.append(",\n");
      objString.append("   "); objString.append("files = ");
      if (getFiles() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFiles(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("tools = ");
      if (getTools() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTools(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("flags = ");
      if (getFlags() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFlags(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("hardware = ");
      if (getHardware() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHardware(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("extraConfig = ");
      if (getExtraConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         for (int i=0; i<getExtraConfig().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getExtraConfig()[i], true));
            if (i < getExtraConfig().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("ftInfo = ");
      if (getFtInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFtInfo(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vAppConfig = ");
      if (getVAppConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVAppConfig(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("managedBy = ");
      if (getManagedBy() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getManagedBy(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * The datastores the virtual machine's files are on, each by its name and URL.
    */
   public DatastoreUrlPair[] datastoreUrl;

   @optional
   @versionClass(version1.class)
   public DatastoreUrlPair[] getDatastoreUrl() {
      return datastoreUrl;
   }

   @optional
   @versionClass(version1.class)
   public void setDatastoreUrl(DatastoreUrlPair[] datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   /**
    * Where a virtual machine's swap file is placed: as its cluster or host says, in the virtual
    * machine's directory, or on the host's swap datastore.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineConfigInfoSwapPlacementType")
   public static enum SwapPlacementType {
      inherit,
      vmDirectory,
      hostLocal,
   }

   /**
    * A datastore by its name and URL.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineConfigInfoDatastoreUrlPair")
   @data
   @propertyOrder({"name", "url"})
   public static class DatastoreUrlPair extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;
      public String url;

      public DatastoreUrlPair() {
      }

      public DatastoreUrlPair(String name, String url) {
         this.name = name;
         this.url = url;
      }

      @versionClass(version1.class)
      public String getName() {
         return name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public String getUrl() {
         return url;
      }

      @versionClass(version1.class)
      public void setUrl(String url) {
         this.url = url;
      }

      @Override
      public String toString() {
         return "(vim.vm.ConfigInfo.DatastoreUrlPair) { name = " + name + ", url = " + url + " }";
      }
   }

   /**
    * The memory overhead that a host computes for a virtual machine configuration.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualMachineConfigInfoOverheadInfo")
   @data
   @propertyOrder({})
   public static class OverheadInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;


      public OverheadInfo() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.ConfigInfo.OverheadInfo) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   "); objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
