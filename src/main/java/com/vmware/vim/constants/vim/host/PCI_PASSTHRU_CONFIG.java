/*
 * Builds property-path strings for a HostPciPassthruConfig; each of its five instance fields is
 * the constructor prefix plus a dot and a property name.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  The HostPciPassthruConfig data object type contains the configuration
 *  for a passthrough device.
 *  
 */
public final class PCI_PASSTHRU_CONFIG
{
   public final String DYNAMIC_TYPE;
   public final String ID;
   public final String PASSTHRU_ENABLED;
   public final String APPLY_NOW;
   public final String HARDWARE_LABEL;
   public static final String TYPE_ = "HostPciPassthruConfig";
   public static final String NS_TYPE_ = "vim25:HostPciPassthruConfig";

   public PCI_PASSTHRU_CONFIG(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      ID = base + ".id";
      PASSTHRU_ENABLED = base + ".passthruEnabled";
      // applyNow is a separate path from passthruEnabled; with base "cfg" the two are
      // "cfg.applyNow" and "cfg.passthruEnabled".
      APPLY_NOW = base + ".applyNow";
      HARDWARE_LABEL = base + ".hardwareLabel";
   }
}
