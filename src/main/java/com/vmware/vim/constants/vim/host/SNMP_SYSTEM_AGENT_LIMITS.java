package com.vmware.vim.constants.vim.host;

/**
* Data object that describes limits on the maximum supported entries in various
SNMP agent configuration fields.
*/
public final
class SNMP_SYSTEM_AGENT_LIMITS
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSnmpSystemAgentLimits";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSnmpSystemAgentLimits";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String MAX_READ_ONLY_COMMUNITIES;

   /**
   * Fully qualified property name
   */
   public final String MAX_TRAP_DESTINATIONS;

   /**
   * Fully qualified property name
   */
   public final String MAX_COMMUNITY_LENGTH;

   /**
   * Fully qualified property name
   */
   public final String MAX_BUFFER_SIZE;

   /**
   * Fully qualified property name
   */
   public final String CAPABILITY;


   /**
   * Constructor
   */
   public
   SNMP_SYSTEM_AGENT_LIMITS(String parent_)
   {
      // SNMP_SYSTEM builds one instance with parent "limits". LIMITS_.MAX_TRAP_DESTINATIONS is
      // therefore "limits.maxTrapDestinations" and CAPABILITY is "limits.capability".
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      MAX_READ_ONLY_COMMUNITIES = parent_ + ".maxReadOnlyCommunities";
      MAX_TRAP_DESTINATIONS = parent_ + ".maxTrapDestinations";
      MAX_COMMUNITY_LENGTH = parent_ + ".maxCommunityLength";
      MAX_BUFFER_SIZE = parent_ + ".maxBufferSize";
      CAPABILITY = parent_ + ".capability";
   }
}
