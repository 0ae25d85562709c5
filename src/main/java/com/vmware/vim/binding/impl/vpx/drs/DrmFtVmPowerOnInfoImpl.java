package com.vmware.vim.binding.impl.vpx.drs;

/**
 * Power-on result for an FT VM, holding whether FT should be turned off afterwards and the fault
 * that made the VM ineligible.
 */
@SuppressWarnings("all")
public class DrmFtVmPowerOnInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.vpx.drs.DrmFtVmPowerOnInfo {

   /**
    * Earlier serialized forms depend on this staying at 1L.
    */
   private final static long serialVersionUID = 1L;
   /**
    * @see com.vmware.vim.binding.vpx.drs.DrmFtVmPowerOnInfo#isDisableFtAfterPowerOn()
    */
   private boolean disableFtAfterPowerOn;
   /**
    * @see com.vmware.vim.binding.vpx.drs.DrmFtVmPowerOnInfo#getCauseForDisable()
    */
   private Exception causeForDisable;


   /**
    * Constructor for DrmFtVmPowerOnInfoImpl.
    */
   public DrmFtVmPowerOnInfoImpl() {
   }

   /**
    * Constructor for DrmFtVmPowerOnInfoImpl.
    * @param disableFtAfterPowerOn Initialization value for the disableFtAfterPowerOn property.
    * @param causeForDisable Initialization value for the causeForDisable property.
    */
   public DrmFtVmPowerOnInfoImpl(
      final boolean disableFtAfterPowerOn,
      final Exception causeForDisable) {
      this.disableFtAfterPowerOn = disableFtAfterPowerOn;
      // Both values are stored as given, so the exception object is shared with the caller, not
      // copied.
      this.causeForDisable = causeForDisable;
   }

   /**
    * Property retriever for the disableFtAfterPowerOn property.
    *
    * Should FT be disabled on the powered on VM
    *
    * @return the value of the disableFtAfterPowerOn property.
    */
   @Override
   public boolean isDisableFtAfterPowerOn() {
      // The field is primitive and so is never null, and the no-argument constructor leaves it
      // false.
      return this.disableFtAfterPowerOn;
   }

   /**
    * Property mutator for the disableFtAfterPowerOn property.
    *
    * @see #isDisableFtAfterPowerOn()
    * @param disableFtAfterPowerOn New value for the disableFtAfterPowerOn property.
    */
   @Override
   public void setDisableFtAfterPowerOn(final boolean disableFtAfterPowerOn) {
      this.disableFtAfterPowerOn = disableFtAfterPowerOn;
   }

   /**
    * Property retriever for the causeForDisable property.
    *
    * Fault that caused this VM to be ineligible for FT state
    *
    * @return the value of the causeForDisable property.
    */
   @Override
   public Exception getCauseForDisable() {
      return this.causeForDisable;
   }

   /**
    * Property mutator for the causeForDisable property.
    *
    * @see #getCauseForDisable()
    * @param causeForDisable New value for the causeForDisable property.
    */
   @Override
   public void setCauseForDisable(final Exception causeForDisable) {
      // The exception is kept as a value and never thrown by this class, and null is accepted.
      this.causeForDisable = causeForDisable;
   }



   /**
    * Descriptive toString.
    * @return String
    */
   @Override
   public String toString() {
      // The initial capacity is only a hint, and a long exception text grows the builder.
      StringBuilder objString =
                  new StringBuilder(160);
      objString.append("(vpx.drs.DrmFtVmPowerOnInfo) {\n");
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
      objString.append("disableFtAfterPowerOn = ");
      // This always prints true or false, since the field cannot be unset.
      objString.append(isDisableFtAfterPowerOn());
      objString.append(",\n");
      objString.append("   ");
      objString.append("causeForDisable = ");
      // The null check keeps a missing cause as plain "null", and otherwise the exception's
      // toString output passes through indent.
      if (getCauseForDisable() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                                                                           + getCauseForDisable(),
                                                                           false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
