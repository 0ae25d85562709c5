package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Hardware configuration for SR-IOV device.
 */
@versionClass(version9.class)
@wsdlName("HostSriovConfig")
@data
@propertyOrder({ "sriovEnabled", "numVirtualFunction" })
public class SriovConfig extends PciPassthruConfig {
   private static final long serialVersionUID = 1L;
   // Primitive fields, so a no-arg instance has SR-IOV off and zero virtual functions rather than
   // "unset".
   public boolean sriovEnabled;
   public int numVirtualFunction;
   
   public SriovConfig() {
   }

   // Takes only the fields that PciPassthruConfig holds: the form the Impl subclasses pass on.
   public SriovConfig(
         String id,
         boolean passthruEnabled) {
      super(id, passthruEnabled);
   }
   
   public SriovConfig(
      String id,
      boolean passthruEnabled,
      boolean sriovEnabled,
      int numVirtualFunction) {
      // Java requires the parent constructor first. It fills the passthrough id and flag before
      // the SR-IOV fields.
      super(
         id,
         passthruEnabled);
      this.sriovEnabled =
         sriovEnabled;
      this.numVirtualFunction =
         numVirtualFunction;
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
    * The number of virtual functions requested to be created on this device.
    */
   @versionClass(version9.class)
   public int getNumVirtualFunction() {
      return this.numVirtualFunction;
   }
   
   /**
    * The number of virtual functions requested to be created on this device.
    */
   @versionClass(version9.class)
   public void setNumVirtualFunction(int numVirtualFunction) {
      // Stored as given. No check against a device maximum, or for a negative count, happens here.
      this.numVirtualFunction = numVirtualFunction;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.SriovConfig");
      objString.append(":\n");
      objString.append("sriovEnabled");
      objString.append(" = ");
      objString.append(this.sriovEnabled);
      objString.append(",\n");
      objString.append("numVirtualFunction");
      objString.append(" = ");
      objString.append(this.numVirtualFunction);
      objString.append("\n");
      objString.append("inherited from ");
      // Output lists the SR-IOV fields first, then the parent's text.
      objString.append(super.toString());
      return objString.toString();
   }
}
