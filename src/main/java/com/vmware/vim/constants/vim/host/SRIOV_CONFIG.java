package com.vmware.vim.constants.vim.host;

/*
 *
     This type indicates SRIOV entities for the device.
 */
public final
class SRIOV_CONFIG
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSriovConfig";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSriovConfig";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String ID;

   /**
   * Fully qualified property name
   */
   public final String PASSTHRU_ENABLED;

   /**
   * Fully qualified property name
   */
   public final String APPLY_NOW;

   /**
   * Fully qualified property name
   */
   public final String HARDWARE_LABEL;

   /**
   * Fully qualified property name
   */
   public final String SRIOV_ENABLED;

   /**
   * Fully qualified property name
   */
   public final String NUM_VIRTUAL_FUNCTION;


   /**
   * Constructor
   */
   public
   SRIOV_CONFIG(String parent_)
   {
      // Parent "sriov" gives "sriov.id", "sriov.passthruEnabled" and "sriov.sriovEnabled".
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      ID = parent_ + ".id";
      PASSTHRU_ENABLED = parent_ + ".passthruEnabled";
      APPLY_NOW = parent_ + ".applyNow";
      HARDWARE_LABEL = parent_ + ".hardwareLabel";
      SRIOV_ENABLED = parent_ + ".sriovEnabled";
      // The suffix is singular, "numVirtualFunction", even though the field reads as a count. The
      // spelling must match the property exactly.
      NUM_VIRTUAL_FUNCTION = parent_ + ".numVirtualFunction";
   }
}
