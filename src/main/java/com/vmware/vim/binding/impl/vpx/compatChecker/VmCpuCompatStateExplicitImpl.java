package com.vmware.vim.binding.impl.vpx.compatChecker;

/**
 * Carries the VM's power state, CPU feature mask, guest id and version directly as fields.
 */
@SuppressWarnings("all")
public class VmCpuCompatStateExplicitImpl
   extends VmCpuCompatStateImpl
   implements com.vmware.vim.binding.vpx.compatChecker.VmCpuCompatStateExplicit {

   /**
    * Serialized forms written with 1L depend on this value staying unchanged.
    */
   private final static long serialVersionUID = 1L;
   /**
    * @see com.vmware.vim.binding.vpx.compatChecker.VmCpuCompatStateExplicit#getPowerState()
    */
   private com.vmware.vim.binding.vim.VirtualMachine.PowerState powerState;
   /**
    * @see com.vmware.vim.binding.vpx.compatChecker.VmCpuCompatStateExplicit#getCpuFeatureMask()
    */
   private com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeatureMask;
   /**
    * @see com.vmware.vim.binding.vpx.compatChecker.VmCpuCompatStateExplicit#getGuestId()
    */
   private String guestId;
   /**
    * @see com.vmware.vim.binding.vpx.compatChecker.VmCpuCompatStateExplicit#getVersion()
    */
   private String version;


   /**
    * Constructor for VmCpuCompatStateExplicitImpl.
    */
   public VmCpuCompatStateExplicitImpl() {
   }

   /**
    * Constructor for VmCpuCompatStateExplicitImpl.
    * @param powerState Initialization value for the powerState property.
    * @param cpuFeatureMask Initialization value for the cpuFeatureMask property.
    * @param guestId Initialization value for the guestId property.
    * @param version Initialization value for the version property.
    */
   public VmCpuCompatStateExplicitImpl(
      final com.vmware.vim.binding.vim.VirtualMachine.PowerState powerState,
      final com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeatureMask,
      final String guestId,
      final String version) {
      // All four values may be null, since nothing here validates them, and toString prints null
      // ones as "null".
      this.powerState = powerState;
      // The array is kept by reference, so later changes the caller makes to it show through this
      // object and through getCpuFeatureMask.
      this.cpuFeatureMask = cpuFeatureMask;
      this.guestId = guestId;
      this.version = version;
   }

   /**
    * Property retriever for the powerState property.
    *
    * power state of the VM
    *
    * @return the value of the powerState property.
    */
   @Override
   public com.vmware.vim.binding.vim.VirtualMachine.PowerState getPowerState() {
      return this.powerState;
   }

   /**
    * Property mutator for the powerState property.
    *
    * @see #getPowerState()
    * @param powerState New value for the powerState property.
    */
   @Override
   public void setPowerState(
      final com.vmware.vim.binding.vim.VirtualMachine.PowerState powerState) {
      this.powerState = powerState;
   }

   /**
    * Property retriever for the cpuFeatureMask property.
    *
    * CpuIdInfo array in effect for the VM
    *
    * @return the value of the cpuFeatureMask property.
    */
   @Override
   public com.vmware.vim.binding.vim.host.CpuIdInfo[] getCpuFeatureMask() {
      // Returns the stored array itself, so changing its elements changes this object's state.
      return this.cpuFeatureMask;
   }

   /**
    * Property mutator for the cpuFeatureMask property.
    *
    * @see #getCpuFeatureMask()
    * @param cpuFeatureMask New value for the cpuFeatureMask property.
    */
   @Override
   public void setCpuFeatureMask(
      final com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeatureMask) {
      // Replaces the array reference without copying or clearing the previous array.
      this.cpuFeatureMask = cpuFeatureMask;
   }

   /**
    * Property retriever for the guestId property.
    *
    * GOS guestId
    *
    * @return the value of the guestId property.
    */
   @Override
   public String getGuestId() {
      return this.guestId;
   }

   /**
    * Property mutator for the guestId property.
    *
    * @see #getGuestId()
    * @param guestId New value for the guestId property.
    */
   @Override
   public void setGuestId(final String guestId) {
      this.guestId = guestId;
   }

   /**
    * Property retriever for the version property.
    *
    * Compatibility version identifier for the VM
    *
    * @return the value of the version property.
    */
   @Override
   public String getVersion() {
      return this.version;
   }

   /**
    * Property mutator for the version property.
    *
    * @see #getVersion()
    * @param version New value for the version property.
    */
   @Override
   public void setVersion(final String version) {
      this.version = version;
   }



   /**
    * Descriptive toString.
    * @return String
    */
   @Override
   public String toString() {
      // The capacity is only an initial size, and the builder grows when the mask array is long.
      StringBuilder objString =
                  new StringBuilder(240);
      objString.append("(vpx.compatChecker.VmCpuCompatStateExplicit) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int _i = 0; _i < getDynamicProperty().length; _i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                                                                              + getDynamicProperty()[_i],
                                                                              true));
            if (_i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("powerState = ");
      // append(Object) writes "null" for an unset power state, so no null check is needed here,
      // unlike the array fields.
      objString.append(getPowerState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cpuFeatureMask = ");
      // A null mask prints "null", while an empty mask prints the type header followed by an empty
      // bracket pair.
      if (getCpuFeatureMask() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.CpuIdInfo) [\n");
         // This uses the same separator rule as dynamicProperty, with a comma after every element
         // except the last.
         for (int _i = 0; _i < getCpuFeatureMask().length; _i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                                                                              + getCpuFeatureMask()[_i],
                                                                              true));
            if (_i < getCpuFeatureMask().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("guestId = ");
      // A null guestId or version appends the text "null", matching the other unset fields.
      objString.append(getGuestId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(getVersion());
      objString.append("\n}");
      return objString.toString();
   }
}
