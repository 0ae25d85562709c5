package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Hardware information for SR-IOV device.
 */
@versionClass(version9.class)
@wsdlName("HostSriovInfo")
@data
@propertyOrder({ "sriovEnabled", "sriovCapable", "sriovActive", "numVirtualFunctionRequested", "numVirtualFunction", "maxVirtualFunctionSupported" })
public class SriovInfo extends PciPassthruInfo {
   private static final long serialVersionUID = 1L;
   // Primitive fields, so a no-arg instance reports SR-IOV off, incapable and inactive, and every
   // count as 0.
   public boolean sriovEnabled;
   public boolean sriovCapable;
   public boolean sriovActive;
   // These three counts are stored independently, and nothing here keeps them in order. Requested
   // 8, created 4, maximum 16 is as storable as requested 32, created 0, maximum 16.
   public int numVirtualFunctionRequested;
   public int numVirtualFunction;
   public int maxVirtualFunctionSupported;
   
   public SriovInfo() {
   }

   // Takes only the fields that PciPassthruInfo holds: the form the Impl subclasses pass on.
   public SriovInfo(
         String id,
         String dependentDevice,
         boolean passthruEnabled,
         boolean passthruCapable,
         boolean passthruActive) {
      super(id, dependentDevice, passthruEnabled, passthruCapable, passthruActive);
   }
   
   public SriovInfo(
      String id,
      String dependentDevice,
      boolean passthruEnabled,
      boolean passthruCapable,
      boolean passthruActive,
      boolean sriovEnabled,
      boolean sriovCapable,
      boolean sriovActive,
      int numVirtualFunctionRequested,
      int numVirtualFunction,
      int maxVirtualFunctionSupported) {
      // The five passthrough values go to the parent first, in the same order as this
      // constructor's leading parameters.
      super(
         id,
         dependentDevice,
         passthruEnabled,
         passthruCapable,
         passthruActive);
      // The SR-IOV values are assigned in the propertyOrder sequence.
      this.sriovEnabled =
         sriovEnabled;
      this.sriovCapable =
         sriovCapable;
      this.sriovActive =
         sriovActive;
      this.numVirtualFunctionRequested =
         numVirtualFunctionRequested;
      this.numVirtualFunction =
         numVirtualFunction;
      this.maxVirtualFunctionSupported =
         maxVirtualFunctionSupported;
   }
   
   /**
    * Whether SR-IOV is enabled.
    */
   @versionClass(version9.class)
   public boolean isSriovEnabled() {
      return this.sriovEnabled;
   }
   
   /**
    * Whether SR-IOV is enabled.
    */
   @versionClass(version9.class)
   public void setSriovEnabled(boolean sriovEnabled) {
      this.sriovEnabled = sriovEnabled;
   }
   
   /**
    * Indicates SR-IOV is supported on this device.
    */
   @versionClass(version9.class)
   public boolean isSriovCapable() {
      return this.sriovCapable;
   }
   
   /**
    * Indicates SR-IOV is supported on this device.
    */
   @versionClass(version9.class)
   public void setSriovCapable(boolean sriovCapable) {
      this.sriovCapable = sriovCapable;
   }
   
   /**
    * Indicates SR-IOV is currently active on this device.
    */
   @versionClass(version9.class)
   public boolean isSriovActive() {
      return this.sriovActive;
   }
   
   /**
    * Indicates SR-IOV is currently active on this device.
    */
   @versionClass(version9.class)
   public void setSriovActive(boolean sriovActive) {
      this.sriovActive = sriovActive;
   }
   
   /**
    * The number of virtual functions requested to be created on this device.
    */
   @versionClass(version9.class)
   public int getNumVirtualFunctionRequested() {
      return this.numVirtualFunctionRequested;
   }
   
   /**
    * The number of virtual functions requested to be created on this device.
    */
   @versionClass(version9.class)
   public void setNumVirtualFunctionRequested(int numVirtualFunctionRequested) {
      this.numVirtualFunctionRequested = numVirtualFunctionRequested;
   }
   
   /**
    * The number of virtual functions currently created on this device.
    */
   @versionClass(version9.class)
   public int getNumVirtualFunction() {
      return this.numVirtualFunction;
   }
   
   /**
    * The number of virtual functions currently created on this device.
    */
   @versionClass(version9.class)
   public void setNumVirtualFunction(int numVirtualFunction) {
      // Stored as given, with no comparison to the requested or maximum count.
      this.numVirtualFunction = numVirtualFunction;
   }
   
   /**
    * The maximum supported number of virtual functions on this device.
    */
   @versionClass(version9.class)
   public int getMaxVirtualFunctionSupported() {
      return this.maxVirtualFunctionSupported;
   }
   
   /**
    * The maximum supported number of virtual functions on this device.
    */
   @versionClass(version9.class)
   public void setMaxVirtualFunctionSupported(int maxVirtualFunctionSupported) {
      this.maxVirtualFunctionSupported = maxVirtualFunctionSupported;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 240 is only the starting capacity. Longer output still fits.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.vim.host.SriovInfo");
      objString.append(":\n");
      objString.append("sriovEnabled");
      objString.append(" = ");
      objString.append(this.sriovEnabled);
      objString.append(",\n");
      objString.append("sriovCapable");
      objString.append(" = ");
      objString.append(this.sriovCapable);
      objString.append(",\n");
      objString.append("sriovActive");
      objString.append(" = ");
      objString.append(this.sriovActive);
      objString.append(",\n");
      objString.append("numVirtualFunctionRequested");
      objString.append(" = ");
      objString.append(this.numVirtualFunctionRequested);
      objString.append(",\n");
      objString.append("numVirtualFunction");
      objString.append(" = ");
      objString.append(this.numVirtualFunction);
      objString.append(",\n");
      objString.append("maxVirtualFunctionSupported");
      objString.append(" = ");
      objString.append(this.maxVirtualFunctionSupported);
      objString.append("\n");
      objString.append("inherited from ");
      // The parent's passthrough fields appear after "inherited from".
      objString.append(super.toString());
      return objString.toString();
   }
}
