package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.KEY_VALUE;

/**
* Data object used to configure the SNMP service.
 */
public final
class SNMP_SYSTEM_SNMP_CONFIG_SPEC
{
   /**
    * Managed object type name
    */
   public final static String NS_TYPE_ = "vim25:HostSnmpConfigSpec";

   /**
    * Managed object type name (without an namespace/prefix)
    */
   public final static String TYPE_ = "HostSnmpConfigSpec";

   /**
    * Fully qualified property name
    */
   public final String DYNAMIC_TYPE;

   /**
    * Fully qualified property name
    */
   public final String ENABLED;

   /**
    * Fully qualified property name
    */
   public final String PORT;

   /**
    * Fully qualified property name
    */
   public final String READ_ONLY_COMMUNITIES;

   /**
    * Vector property length
    * (<code>READ_ONLY_COMMUNITIES + "._length"</code>)
    */
   public final String READ_ONLY_COMMUNITIES_LENGTH_;

   /**
    * Vector property length
    * (<code>READ_ONLY_COMMUNITIES + ".length"</code>)
    */
   public final String READ_ONLY_COMMUNITIES_LENGTH_PC;

   /**
    * Fully qualified property name
    */
   public final String TRAP_TARGETS;

   /**
    * Vector property length
    * (<code>TRAP_TARGETS + "._length"</code>)
    */
   public final String TRAP_TARGETS_LENGTH_;

   /**
    * Vector property length
    * (<code>TRAP_TARGETS + ".length"</code>)
    */
   public final String TRAP_TARGETS_LENGTH_PC;

   /**
    * Path-builder for {@link SNMP_SYSTEM_SNMP_CONFIG_SPEC_DESTINATION TRAP_TARGETS} DataObject property
    */
   public final SNMP_SYSTEM_SNMP_CONFIG_SPEC_DESTINATION TRAP_TARGETS_;

   /**
    * Fully qualified property name
    */
   public final String OPTION;

   /**
    * Vector property length
    * (<code>OPTION + "._length"</code>)
    */
   public final String OPTION_LENGTH_;

   /**
    * Vector property length
    * (<code>OPTION + ".length"</code>)
    */
   public final String OPTION_LENGTH_PC;

   /**
    * Path-builder for {@link KEY_VALUE OPTION} DataObject property
    */
   public final KEY_VALUE OPTION_;


   /**
    * Constructor
    */
   public
   SNMP_SYSTEM_SNMP_CONFIG_SPEC(String parent_)
   {
      // SNMP_SYSTEM creates this once with parent "configuration", so PORT is "configuration.port"
      // and ENABLED is "configuration.enabled".
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      ENABLED = parent_ + ".enabled";
      PORT = parent_ + ".port";
      READ_ONLY_COMMUNITIES = parent_ + ".readOnlyCommunities";
      // Each length path must follow the assignment of the vector path it extends, since Java
      // forbids reading a blank final earlier. This one gives
      // "configuration.readOnlyCommunities._length".
      READ_ONLY_COMMUNITIES_LENGTH_ = READ_ONLY_COMMUNITIES + "._length";
      READ_ONLY_COMMUNITIES_LENGTH_PC = READ_ONLY_COMMUNITIES + ".length";
      TRAP_TARGETS = parent_ + ".trapTargets";
      TRAP_TARGETS_LENGTH_ = TRAP_TARGETS + "._length";
      TRAP_TARGETS_LENGTH_PC = TRAP_TARGETS + ".length";
      // Trap target element paths hang directly under "trapTargets" with no index, as in
      // "configuration.trapTargets.hostName". The literal repeats TRAP_TARGETS and must change
      // with it.
      TRAP_TARGETS_ = new SNMP_SYSTEM_SNMP_CONFIG_SPEC_DESTINATION(parent_ + ".trapTargets");
      OPTION = parent_ + ".option";
      OPTION_LENGTH_ = OPTION + "._length";
      OPTION_LENGTH_PC = OPTION + ".length";
      // Option paths come from KEY_VALUE under "configuration.option". As with trap targets, the
      // suffix is written twice.
      OPTION_ = new KEY_VALUE(parent_ + ".option");
   }
}
