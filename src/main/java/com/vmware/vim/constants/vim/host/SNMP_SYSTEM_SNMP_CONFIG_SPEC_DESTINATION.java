package com.vmware.vim.constants.vim.host;

/**
* Data object that defines a destination to receive SNMP traps.
*/
public final
class SNMP_SYSTEM_SNMP_CONFIG_SPEC_DESTINATION
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSnmpDestination";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSnmpDestination";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String HOST_NAME;

   /**
   * Fully qualified property name
   */
   public final String PORT;

   /**
   * Fully qualified property name
   */
   public final String COMMUNITY;


   /**
   * Constructor
   */
   public
   SNMP_SYSTEM_SNMP_CONFIG_SPEC_DESTINATION(String parent_)
   {
      // Under SNMP_SYSTEM its parent is "configuration.trapTargets", so COMMUNITY becomes
      // "configuration.trapTargets.community". This PORT is a different path from the config
      // spec's own PORT.
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      HOST_NAME = parent_ + ".hostName";
      PORT = parent_ + ".port";
      COMMUNITY = parent_ + ".community";
   }
}
