/*
 * Builds property-path strings for a HostPciPassthruInfo, with no nested objects. It repeats the
 * id, passthruEnabled and hardwareLabel paths of PCI_PASSTHRU_CONFIG and adds dependentDevice,
 * passthruCapable and passthruActive.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  The HostPciPassthruInfo data object type represents a host's PCI device passthrough
 *  capabilities and configuration.
 *  
 */
public final class PCI_PASSTHRU_INFO
{
   public final String DYNAMIC_TYPE;
   public final String ID;
   public final String DEPENDENT_DEVICE;
   public final String PASSTHRU_ENABLED;
   public final String PASSTHRU_CAPABLE;
   public final String PASSTHRU_ACTIVE;
   public final String HARDWARE_LABEL;
   public static final String TYPE_ = "HostPciPassthruInfo";
   public static final String NS_TYPE_ = "vim25:HostPciPassthruInfo";

   public PCI_PASSTHRU_INFO(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      ID = base + ".id";
      // dependentDevice is only a path string: with base "info" it is "info.dependentDevice", and
      // no nested path object is created for it.
      DEPENDENT_DEVICE = base + ".dependentDevice";
      PASSTHRU_ENABLED = base + ".passthruEnabled";
      PASSTHRU_CAPABLE = base + ".passthruCapable";
      PASSTHRU_ACTIVE = base + ".passthruActive";
      HARDWARE_LABEL = base + ".hardwareLabel";
   }
}
