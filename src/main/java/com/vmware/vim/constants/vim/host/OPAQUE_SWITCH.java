/*
 * Builds the property-path strings for a HostOpaqueSwitch value under a given prefix. Scalar and
 * array properties become plain strings of the form base + "." + name. Four array properties of
 * structured type (pnicZone, vtep, extraConfig and featureCapability) also get a nested path
 * object built eagerly in the constructor, so creating one instance creates those four as well.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;

/**
 *  The HostOpaqueSwitch data object contains states of an opaque switch on a
 *  host.
 *  
 */
public final class OPAQUE_SWITCH
{
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String NAME;
   public final String PNIC;
   public final String PNIC_LENGTH_;
   public final String PNIC_LENGTH_PC;
   public final String PNIC_ZONE;
   public final String PNIC_ZONE_LENGTH_;
   public final String PNIC_ZONE_LENGTH_PC;
   public final OPAQUE_SWITCH_PHYSICAL_NIC_ZONE PNIC_ZONE_;
   public final String STATUS;
   public final String VTEP;
   public final String VTEP_LENGTH_;
   public final String VTEP_LENGTH_PC;
   public final VIRTUAL_NIC VTEP_;
   public final String EXTRA_CONFIG;
   public final String EXTRA_CONFIG_LENGTH_;
   public final String EXTRA_CONFIG_LENGTH_PC;
   public final OPTION_VALUE EXTRA_CONFIG_;
   public final String FEATURE_CAPABILITY;
   public final String FEATURE_CAPABILITY_LENGTH_;
   public final String FEATURE_CAPABILITY_LENGTH_PC;
   public final FEATURE_CAPABILITY FEATURE_CAPABILITY_;
   /**
    * TYPE_ is the bare type name and NS_TYPE_ is the same name prefixed with "vim25:"; both are
    * static and do not depend on any base prefix.
    */
   public static final String TYPE_ = "HostOpaqueSwitch";
   public static final String NS_TYPE_ = "vim25:HostOpaqueSwitch";

   public OPAQUE_SWITCH(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      KEY = base + ".key";
      NAME = base + ".name";
      PNIC = base + ".pnic";
      PNIC_LENGTH_ = base + ".pnic._length";
      PNIC_LENGTH_PC = base + ".pnic.length";
      PNIC_ZONE = base + ".pnicZone";
      PNIC_ZONE_LENGTH_ = base + ".pnicZone._length";
      PNIC_ZONE_LENGTH_PC = base + ".pnicZone.length";
      // The nested zone object receives base + ".pnicZone" with no element index. With base "sw"
      // its KEY becomes "sw.pnicZone.key" rather than a path to one particular zone.
      PNIC_ZONE_ = new OPAQUE_SWITCH_PHYSICAL_NIC_ZONE(base + ".pnicZone");
      STATUS = base + ".status";
      VTEP = base + ".vtep";
      VTEP_LENGTH_ = base + ".vtep._length";
      VTEP_LENGTH_PC = base + ".vtep.length";
      VTEP_ = new VIRTUAL_NIC(base + ".vtep");
      EXTRA_CONFIG = base + ".extraConfig";
      EXTRA_CONFIG_LENGTH_ = base + ".extraConfig._length";
      EXTRA_CONFIG_LENGTH_PC = base + ".extraConfig.length";
      EXTRA_CONFIG_ = new OPTION_VALUE(base + ".extraConfig");
      FEATURE_CAPABILITY = base + ".featureCapability";
      FEATURE_CAPABILITY_LENGTH_ = base + ".featureCapability._length";
      FEATURE_CAPABILITY_LENGTH_PC = base + ".featureCapability.length";
      FEATURE_CAPABILITY_ = new FEATURE_CAPABILITY(base + ".featureCapability");
   }
}
