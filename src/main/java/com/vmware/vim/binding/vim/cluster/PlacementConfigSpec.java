package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.LatencySensitivity;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.vm.FileInfo;
import com.vmware.vim.binding.vim.vm.NetworkShaperInfo;
import com.vmware.vim.binding.vim.vm.VirtualHardware;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is used to extract properties required for a Placement Drs
 * calculation.
 */
@versionClass(dev.class)
@wsdlName("PlacementConfigSpec")
@data
@propertyOrder({ "name", "version", "hardware", "files", "cpuAllocation", "memoryAllocation", "latencySensitivity", "networkShaper" })
public class PlacementConfigSpec extends DynamicDataImpl {
   // Changing this value makes instances serialized with the current value fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Name of the VirtualMachine.
    */
   public String name;
   /**
    * VirtualMachine version string.
    */
   public String version;
   /**
    * VirtualMachine hardware.
    */
   public VirtualHardware hardware;
   /**
    * Virtual Machine file information.
    */
   public FileInfo files;
   /**
    * VirtualMachine CPU scheduling parameters.
    */
   public ResourceAllocationInfo cpuAllocation;
   /**
    * VirtualMachine memory scheduling parameters.
    */
   public ResourceAllocationInfo memoryAllocation;
   /**
    * Sensitivity Setting of virtual machine.
    */
   public LatencySensitivity latencySensitivity;
   /**
    * NetworkShaper Info used by Placement DRS.
    */
   public NetworkShaperInfo networkShaper;

   /**
    * Default constructor for PlacementConfigSpec
    */
   public PlacementConfigSpec() {
   }

   /**
    * Fully initializing constructor for PlacementConfigSpec
    * 
    * @param name Name of the VirtualMachine.
    * @param version VirtualMachine version string.
    * @param hardware VirtualMachine hardware.
    * @param files Virtual Machine file information.
    * @param cpuAllocation VirtualMachine CPU scheduling parameters.
    * @param memoryAllocation VirtualMachine memory scheduling parameters.
    * @param latencySensitivity Sensitivity Setting of virtual machine.
    * @param networkShaper NetworkShaper Info used by Placement DRS.
    */
   public PlacementConfigSpec(
      String name,
      String version,
      VirtualHardware hardware,
      FileInfo files,
      ResourceAllocationInfo cpuAllocation,
      ResourceAllocationInfo memoryAllocation,
      LatencySensitivity latencySensitivity,
      NetworkShaperInfo networkShaper
   )  {
      // Parameters follow the @propertyOrder sequence. Only latencySensitivity and networkShaper
      // are marked optional, yet nothing here rejects null for the other six.
      this.name = name;
      this.version = version;
      this.hardware = hardware;
      this.files = files;
      // cpuAllocation and memoryAllocation share the type ResourceAllocationInfo. Swapping these
      // two arguments still compiles and silently exchanges the CPU and memory settings.
      this.cpuAllocation = cpuAllocation;
      this.memoryAllocation = memoryAllocation;
      this.latencySensitivity = latencySensitivity;
      this.networkShaper = networkShaper;
   }

   /**
    * Name of the VirtualMachine.
    */
   @versionClass(dev.class)
   public String getName()  {
      return this.name;
   }

   /**
    * Name of the VirtualMachine.
    */
   @versionClass(dev.class)
   public void setName(String name)  {
      this.name = name;
   }

   /**
    * VirtualMachine version string.
    */
   @versionClass(dev.class)
   public String getVersion()  {
      return this.version;
   }

   /**
    * VirtualMachine version string.
    */
   @versionClass(dev.class)
   public void setVersion(String version)  {
      this.version = version;
   }

   /**
    * VirtualMachine hardware.
    */
   @versionClass(dev.class)
   public VirtualHardware getHardware()  {
      return this.hardware;
   }

   /**
    * VirtualMachine hardware.
    */
   @versionClass(dev.class)
   public void setHardware(VirtualHardware hardware)  {
      this.hardware = hardware;
   }

   /**
    * Virtual Machine file information.
    */
   @versionClass(dev.class)
   public FileInfo getFiles()  {
      return this.files;
   }

   /**
    * Virtual Machine file information.
    */
   @versionClass(dev.class)
   public void setFiles(FileInfo files)  {
      this.files = files;
   }

   /**
    * VirtualMachine CPU scheduling parameters.
    */
   @versionClass(dev.class)
   public ResourceAllocationInfo getCpuAllocation()  {
      return this.cpuAllocation;
   }

   /**
    * VirtualMachine CPU scheduling parameters.
    */
   @versionClass(dev.class)
   public void setCpuAllocation(ResourceAllocationInfo cpuAllocation)  {
      // The object is stored by reference, so later changes made through the caller's reference
      // show up in this spec.
      this.cpuAllocation = cpuAllocation;
   }

   /**
    * VirtualMachine memory scheduling parameters.
    */
   @versionClass(dev.class)
   public ResourceAllocationInfo getMemoryAllocation()  {
      return this.memoryAllocation;
   }

   /**
    * VirtualMachine memory scheduling parameters.
    */
   @versionClass(dev.class)
   public void setMemoryAllocation(ResourceAllocationInfo memoryAllocation)  {
      this.memoryAllocation = memoryAllocation;
   }

   /**
    * Sensitivity Setting of virtual machine.
    */
   @optional
   @versionClass(dev.class)
   public LatencySensitivity getLatencySensitivity()  {
      return this.latencySensitivity;
   }

   /**
    * Sensitivity Setting of virtual machine.
    */
   @optional
   @versionClass(dev.class)
   public void setLatencySensitivity(LatencySensitivity latencySensitivity)  {
      this.latencySensitivity = latencySensitivity;
   }

   /**
    * NetworkShaper Info used by Placement DRS.
    */
   @optional
   @versionClass(dev.class)
   public NetworkShaperInfo getNetworkShaper()  {
      return this.networkShaper;
   }

   /**
    * NetworkShaper Info used by Placement DRS.
    */
   @optional
   @versionClass(dev.class)
   public void setNetworkShaper(NetworkShaperInfo networkShaper)  {
      this.networkShaper = networkShaper;
   }

   public String toString()  {
      // The capacity of 400 is only a starting size. A spec with hardware and file details will
      // exceed it and make the builder grow.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.PlacementConfigSpec) {\n");

      objString.append("   ");
      // Properties print in the @propertyOrder sequence, after the inherited dynamic fields. Keep
      // that sequence when adding a property.
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas go only between elements. An empty array prints the header and closing bracket
         // with nothing between them.
         for(int i = 0; i < getDynamicProperty().length; i++)  {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], 
               true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      // name and version are appended directly, so a null value prints as the text null.
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hardware = ");
      // Each object-valued property prints null when absent. Otherwise its own toString passes
      // through StringUtil.indent with false.
      if(getHardware() == null)  {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHardware(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("files = ");
      if(getFiles() == null)  {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFiles(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("cpuAllocation = ");
      if(getCpuAllocation() == null)  {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCpuAllocation(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("memoryAllocation = ");
      if(getMemoryAllocation() == null)  {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMemoryAllocation(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("latencySensitivity = ");
      if(getLatencySensitivity() == null)  {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLatencySensitivity(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("networkShaper = ");
      if(getNetworkShaper() == null)  {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetworkShaper(), false));
      } 
      // networkShaper is the last property, so it ends with a newline and brace rather than a
      // comma.
      objString.append("\n}");

      return objString.toString();
   }
}
