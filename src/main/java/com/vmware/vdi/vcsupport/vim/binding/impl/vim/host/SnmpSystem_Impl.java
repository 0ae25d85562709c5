/*
 * Groups three concrete SNMP data types as static nested classes of an otherwise empty holder:
 * agent limits, an agent configuration spec, and a trap destination nested inside the spec. Each
 * is a mutable bean whose constructors and setters store values directly and whose getters return
 * them unchanged, with no validation of ranges or lengths. A spec refers to its destinations only
 * through the trapTargets array it is given. Each toString prints its own fields and then appends
 * the superclass string.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.host.SnmpSystem;

/**
 * Has no state or methods of its own and only namespaces the nested implementations, which are
 * static so they can be created without an outer instance.
 */
public class SnmpSystem_Impl
{

   /**
    * The four limits are plain ints, so a no-argument instance reports 0 for each count and size
    * until set; only capability can be null.
    */
   public static class AgentLimitsImpl extends SnmpSystem.AgentLimits {
      private static final long serialVersionUID = 1L;

      private int maxReadOnlyCommunities;
      private int maxTrapDestinations;
      private int maxCommunityLength;
      private int maxBufferSize;
      private SnmpSystem.AgentLimits.Capability capability;

      public AgentLimitsImpl()
      {
         super();
      }

      /**
       * Four parameters share the int type, so order matters: read-only communities, trap
       * destinations, community length, then buffer size; swapping two still compiles.
       */
      public AgentLimitsImpl(int maxReadOnlyCommunities, int maxTrapDestinations, int maxCommunityLength, int maxBufferSize, SnmpSystem.AgentLimits.Capability capability)
      {
         super();
         this.maxReadOnlyCommunities = maxReadOnlyCommunities;
         this.maxTrapDestinations = maxTrapDestinations;
         this.maxCommunityLength = maxCommunityLength;
         this.maxBufferSize = maxBufferSize;
         this.capability = capability;
      }

      public int getMaxReadOnlyCommunities()
      {
         return this.maxReadOnlyCommunities;
      }

      public void setMaxReadOnlyCommunities(final int maxReadOnlyCommunities)
      {
         this.maxReadOnlyCommunities = maxReadOnlyCommunities;
      }

      public int getMaxTrapDestinations()
      {
         return this.maxTrapDestinations;
      }

      public void setMaxTrapDestinations(final int maxTrapDestinations)
      {
         this.maxTrapDestinations = maxTrapDestinations;
      }

      public int getMaxCommunityLength()
      {
         return this.maxCommunityLength;
      }

      public void setMaxCommunityLength(final int maxCommunityLength)
      {
         this.maxCommunityLength = maxCommunityLength;
      }

      public int getMaxBufferSize()
      {
         return this.maxBufferSize;
      }

      public void setMaxBufferSize(final int maxBufferSize)
      {
         this.maxBufferSize = maxBufferSize;
      }

      public SnmpSystem.AgentLimits.Capability getCapability()
      {
         return this.capability;
      }

      public void setCapability(final SnmpSystem.AgentLimits.Capability capability)
      {
         this.capability = capability;
      }

      public String toString()
      {
         final StringBuilder sb = new StringBuilder(200);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SnmpSystem_Impl.AgentLimitsImpl").append(":\n");
         sb.append("maxReadOnlyCommunities = ").append(maxReadOnlyCommunities).append(",\n");
         sb.append("maxTrapDestinations = ").append(maxTrapDestinations).append(",\n");
         sb.append("maxCommunityLength = ").append(maxCommunityLength).append(",\n");
         sb.append("maxBufferSize = ").append(maxBufferSize).append(",\n");
         // capability is appended via its own toString, or as "null" when unset.
         sb.append("capability = ").append(capability);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Uses boxed Boolean and Integer so enabled and port can stay null, distinct from false or 0,
    * when the no-argument constructor is used.
    */
   public static class SnmpConfigSpecImpl extends SnmpSystem.SnmpConfigSpec {
      private static final long serialVersionUID = 1L;

      private Boolean enabled;
      private Integer port;
      private String[] readOnlyCommunities;
      /**
       * Destination here resolves to the member type inherited from SnmpSystem.SnmpConfigSpec,
       * which is why this field matches the fully qualified type used by getTrapTargets and
       * setTrapTargets.
       */
      private Destination[] trapTargets;
      private KeyValue[] option;
      
      public SnmpConfigSpecImpl()
      {
         super();
      }
      
      public SnmpConfigSpecImpl(Boolean enabled, Integer port,
                                String[] readOnlyCommunities,
                                Destination[] trapTargets, 
                                KeyValue[] option)
      {
         super();
         this.enabled = enabled;
         this.port = port;
         this.readOnlyCommunities = readOnlyCommunities;
         this.trapTargets = trapTargets;
         this.option = option;
      }

      /**
       * Returns the same field as getEnabled, including null when never set; unboxing that result
       * into a boolean throws NullPointerException.
       */
      public Boolean isEnabled()
      {
         return this.enabled;
      }

      public Boolean getEnabled()
      {
         return this.enabled;
      }

      public void setEnabled(final Boolean enabled)
      {
         this.enabled = enabled;
      }

      public Integer getPort()
      {
         return this.port;
      }

      public void setPort(final Integer port)
      {
         this.port = port;
      }

     public String[] getReadOnlyCommunities()
      {
         return this.readOnlyCommunities;
      }

      /**
       * Stores the caller's array itself, so later changes to its elements show through
       * getReadOnlyCommunities; the same holds for trapTargets and option.
       */
      public void setReadOnlyCommunities(final String[] readOnlyCommunities)
      {
         this.readOnlyCommunities = readOnlyCommunities;
      }

      public SnmpSystem.SnmpConfigSpec.Destination[] getTrapTargets()
      {
         return this.trapTargets;
      }

      public void setTrapTargets(final SnmpSystem.SnmpConfigSpec.Destination[] trapTargets)
      {
         this.trapTargets = trapTargets;
      }

      public KeyValue[] getOption()
      {
         return this.option;
      }

      public void setOption(final KeyValue[] option)
      {
         this.option = option;
      }

      public String toString()
      {
         final StringBuilder sb = new StringBuilder(200);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SnmpSystem_Impl.SnmpConfigSpecImpl").append(":\n");
         sb.append("enabled = ").append(enabled).append(",\n");
         sb.append("port = ").append(port).append(",\n");
         // The three arrays print as type and identity hash, not elements; read them through the
         // getters to see their contents.
         sb.append("readOnlyCommunities = ").append(readOnlyCommunities).append(",\n");
         sb.append("trapTargets = ").append(trapTargets).append(",\n");
         sb.append("option = ").append(option);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }

      /**
       * Describes one trap target by host name, port and community string. Its port is a primitive
       * int, so unlike the spec's Integer port it reads 0, never null, when left unset.
       */
      public static class DestinationImpl extends Destination {
         private static final long serialVersionUID = 1L;

         private String hostName;
         private int port;
         private String community;
         
         public DestinationImpl()
         {
            super();
         }
         
         /**
          * Parameters go hostName, port, community; nothing here checks that the port lies in 0 to
          * 65535 or that the strings are non-null.
          */
         public DestinationImpl(String hostName, int port, String community)
         {
            super();
            this.hostName = hostName;
            this.port = port;
            this.community = community;
         }

         public String getHostName()
         {
            return this.hostName;
         }

         public void setHostName(final String hostName)
         {
            this.hostName = hostName;
         }

         public int getPort()
         {
            return this.port;
         }

         public void setPort(final int port)
         {
            this.port = port;
         }

         public String getCommunity()
         {
            return this.community;
         }

         public void setCommunity(final String community)
         {
            this.community = community;
         }

            public String toString()
         {
            final StringBuilder sb = new StringBuilder(120);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SnmpSystem_Impl.SnmpConfigSpecImpl.DestinationImpl").append(":\n");
            sb.append("hostName = ").append(hostName).append(",\n");
            sb.append("port = ").append(port).append(",\n");
            sb.append("community = ").append(community);
            sb.append("\ninherited from ").append(super.toString());
            return sb.toString();
         }
      }
   }
}
