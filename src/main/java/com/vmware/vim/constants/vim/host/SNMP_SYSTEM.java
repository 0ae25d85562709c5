package com.vmware.vim.constants.vim.host;

/**
* The <code>HostSnmpSystem</code> data object manages host-level
SNMP agent.
*/
public final
class SNMP_SYSTEM
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSnmpSystem";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSnmpSystem";

   /**
   * Property name
   */
   public final static String CONFIGURATION = "configuration";

   /**
   * Path-builder for {@link CONFIGURATION} DataObject property
   */
   public final static SNMP_SYSTEM_SNMP_CONFIG_SPEC CONFIGURATION_ = new SNMP_SYSTEM_SNMP_CONFIG_SPEC(CONFIGURATION);

   /**
   * Property name
   */
   public final static String LIMITS = "limits";

   /**
   * Path-builder for {@link LIMITS} DataObject property
   */
   public final static SNMP_SYSTEM_AGENT_LIMITS LIMITS_ = new SNMP_SYSTEM_AGENT_LIMITS(LIMITS);

}
