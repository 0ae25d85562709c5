package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/** 
 * Managed object for the SNMP agent of a host: its configuration, its limits
 * and sending test notifications.
 */
@managed
@versionClass(version2.class)
@wsdlName("HostSnmpSystem")
public interface SnmpSystem extends ManagedObject {
   
   /**
    * SNMP configuration specification.
    */
   @versionClass(version2.class)
   @wsdlName("HostSnmpConfigSpec")
   @data
   @propertyOrder({ "enabled", "port", "readOnlyCommunities", "trapTargets", "option" })
   public static class SnmpConfigSpec extends DynamicDataImpl {
      // Fixed serialization version for this spec. Changing it makes streams written under the old
      // value unreadable.
      private static final long serialVersionUID = 1L;
      // Boxed types let null mean "not given", as the @optional getters allow. A primitive field
      // would always carry false or 0.
      public Boolean enabled;
      public Integer port;
      // The arrays are held by reference. The constructor and setters store the caller's array
      // itself, so later edits to that array show through this spec.
      public String[] readOnlyCommunities;
      public Destination[] trapTargets;
      public KeyValue[] option;
      
      public SnmpConfigSpec() {
      }
      
      public SnmpConfigSpec(
         Boolean enabled,
         Integer port,
         String[] readOnlyCommunities,
         Destination[] trapTargets,
         KeyValue[] option) {
         // Arguments are stored in the propertyOrder sequence with no checks. Any of them may be
         // null.
         this.enabled =
            enabled;
         this.port =
            port;
         this.readOnlyCommunities =
            readOnlyCommunities;
         this.trapTargets =
            trapTargets;
         this.option =
            option;
      }
      
      /**
       * List of SNMP implementation specific options.
       */
      @versionClass(version7.class)
      @map
      @optional
      public KeyValue[] getOption() {
         // Options belong to version7, later than the version2 fields. The value is null when no
         // options were given.
         return this.option;
      }
      
      /**
       * List of SNMP implementation specific options.
       */
      @versionClass(version7.class)
      @map
      @optional
      public void setOption(KeyValue[] option) {
         this.option = option;
      }
      
      /**
       * Port number used by SNMP.
       */
      @versionClass(version2.class)
      @optional
      public Integer getPort() {
         // Null means no port was given. Unboxing the result straight into an int throws
         // NullPointerException in that case.
         return this.port;
      }
      
      /**
       * Port number used by SNMP.
       */
      @versionClass(version2.class)
      @optional
      public void setPort(Integer port) {
         this.port = port;
      }
      
      /**
       * Whether the agent is enabled.
       */
      @Deprecated
      @versionClass(version2.class)
      @optional
      public Boolean isEnabled() {
         // Deprecated twin of getEnabled. Both read the same field, so they never disagree, and
         // both return null, not false, when the flag was never set.
         return this.enabled;
      }
      
      /**
       * Whether the agent is enabled.
       */
      @versionClass(version2.class)
      @optional
      public Boolean getEnabled() {
         return this.enabled;
      }
      
      /**
       * Whether the agent is enabled.
       */
      @versionClass(version2.class)
      @optional
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }
      
      /**
       * List of community strings used for access to SNMP data.
       */
      @versionClass(version2.class)
      @map
      @optional
      public String[] getReadOnlyCommunities() {
         return this.readOnlyCommunities;
      }
      
      /**
       * List of community strings used for access to SNMP data.
       */
      @versionClass(version2.class)
      @map
      @optional
      public void setReadOnlyCommunities(String[] readOnlyCommunities) {
         // Stored as given. No count or length limit is applied here, whatever the agent's
         // reported limits are.
         this.readOnlyCommunities = readOnlyCommunities;
      }
      
      /**
       * The list of trap targets, which receive SNMP traps from the agent.
       */
      @versionClass(version2.class)
      @list
      @optional
      public Destination[] getTrapTargets() {
         return this.trapTargets;
      }
      
      /**
       * The list of trap targets, which receive SNMP traps from the agent.
       */
      @versionClass(version2.class)
      @list
      @optional
      public void setTrapTargets(Destination[] trapTargets) {
         this.trapTargets = trapTargets;
      }
      
      /**
       * Destination receiving SNMP traps from the agent.
       */
      @versionClass(version2.class)
      @wsdlName("HostSnmpDestination")
      @data
      @propertyOrder({ "hostName", "port", "community" })
      public static class Destination extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         public String hostName;
         // Primitive int, unlike the spec's Integer port. A Destination built with the no-arg
         // constructor has port 0 and can never hold null.
         public int port;
         public String community;
         
         public Destination() {
         }
         
         public Destination(
            String hostName,
            int port,
            String community) {
            // Stored as given. hostName and community may be null, and port is not range-checked.
            this.hostName =
               hostName;
            this.port =
               port;
            this.community =
               community;
         }
         
         /**
          * Host name or IP address of the trap destination.
          */
         @versionClass(version2.class)
         public String getHostName() {
            return this.hostName;
         }
         
         /**
          * Host name or IP address of the trap destination.
          */
         @versionClass(version2.class)
         public void setHostName(String hostName) {
            this.hostName = hostName;
         }
         
         /**
          * The port the trap messages are sent to.
          */
         @versionClass(version2.class)
         public int getPort() {
            return this.port;
         }
         
         /**
          * The port the trap messages are sent to.
          */
         @versionClass(version2.class)
         public void setPort(int port) {
            this.port = port;
         }
         
         /**
          * The community name used for the traps.
          */
         @versionClass(version2.class)
         public String getCommunity() {
            return this.community;
         }
         
         /**
          * The community name used for the traps.
          */
         @versionClass(version2.class)
         public void setCommunity(String community) {
            this.community = community;
         }
         
         /**
          * {@inheritDoc}
          */
         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(120);
            // The label is a fixed string, so renaming or moving the class leaves this text
            // unchanged.
            objString.append("com.vmware.vim.binding.vim.host.SnmpSystem.SnmpConfigSpec.Destination");
            objString.append(":\n");
            objString.append("hostName");
            objString.append(" = ");
            objString.append(this.hostName);
            objString.append(",\n");
            objString.append("port");
            objString.append(" = ");
            objString.append(this.port);
            objString.append(",\n");
            objString.append("community");
            objString.append(" = ");
            objString.append(this.community);
            objString.append("\n");
            objString.append("inherited from ");
            // Own fields come first, then the parent's text after "inherited from".
            objString.append(super.toString());
            return objString.toString();
         }
      }
      
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // 200 is only the starting capacity. The builder grows when the text is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.host.SnmpSystem.SnmpConfigSpec");
         objString.append(":\n");
         objString.append("enabled");
         objString.append(" = ");
         objString.append(this.enabled);
         objString.append(",\n");
         objString.append("port");
         objString.append(" = ");
         objString.append(this.port);
         objString.append(",\n");
         objString.append("readOnlyCommunities");
         objString.append(" = ");
         // Arrays go through append(Object), which prints the array type and identity hash, not
         // the elements. The same holds for trapTargets and option below.
         objString.append(this.readOnlyCommunities);
         objString.append(",\n");
         objString.append("trapTargets");
         objString.append(" = ");
         objString.append(this.trapTargets);
         objString.append(",\n");
         objString.append("option");
         objString.append(" = ");
         objString.append(this.option);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
   
   /**
    * Physical limitations of the agent component.
    */
   @versionClass(version2.class)
   @wsdlName("HostSnmpSystemAgentLimits")
   @data
   @propertyOrder({ "maxReadOnlyCommunities", "maxTrapDestinations", "maxCommunityLength", "maxBufferSize", "capability" })
   public static class AgentLimits extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Plain ints default to 0 with the no-arg constructor, so an unfilled limits object reports
      // zero for every maximum.
      public int maxReadOnlyCommunities;
      public int maxTrapDestinations;
      public int maxCommunityLength;
      public int maxBufferSize;
      // Capability belongs to version5, later than the version2 limits, and stays null when not
      // reported.
      public Capability capability;
      
      public AgentLimits() {
      }
      
      public AgentLimits(
         int maxReadOnlyCommunities,
         int maxTrapDestinations,
         int maxCommunityLength,
         int maxBufferSize,
         Capability capability) {
         this.maxReadOnlyCommunities =
            maxReadOnlyCommunities;
         this.maxTrapDestinations =
            maxTrapDestinations;
         this.maxCommunityLength =
            maxCommunityLength;
         this.maxBufferSize =
            maxBufferSize;
         this.capability =
            capability;
      }
      
      /**
       * Enumeration of agent capabilities.
       */
      @versionClass(version5.class)
      @wsdlName("HostSnmpAgentCapability")
      public enum Capability {
         
         /**
          * Agent supports all operations.
          */
         COMPLETE, 
         
         /**
          * Agent supports diagnostic operations.
          */
         DIAGNOSTICS, 
         
         /**
          * Agent supports configuration operations.
          */
         CONFIGURATION; 
      }
      
      /**
       * The capability supported by the SNMP agent.
       */
      @versionClass(version5.class)
      @optional
      public Capability getCapability() {
         return this.capability;
      }
      
      /**
       * The capability supported by the SNMP agent.
       */
      @versionClass(version5.class)
      @optional
      public void setCapability(Capability capability) {
         this.capability = capability;
      }
      
      /**
       * The maximum number of read-only communities.
       */
      @versionClass(version2.class)
      public int getMaxReadOnlyCommunities() {
         return this.maxReadOnlyCommunities;
      }
      
      /**
       * The maximum number of read-only communities.
       */
      @versionClass(version2.class)
      public void setMaxReadOnlyCommunities(int maxReadOnlyCommunities) {
         this.maxReadOnlyCommunities = maxReadOnlyCommunities;
      }
      
      /**
       * The maximum number of trap targets.
       */
      @versionClass(version2.class)
      public int getMaxTrapDestinations() {
         return this.maxTrapDestinations;
      }
      
      /**
       * The maximum number of trap targets.
       */
      @versionClass(version2.class)
      public void setMaxTrapDestinations(int maxTrapDestinations) {
         this.maxTrapDestinations = maxTrapDestinations;
      }
      
      /**
       * The maximum number of characters in the community string.
       */
      @versionClass(version2.class)
      public int getMaxCommunityLength() {
         return this.maxCommunityLength;
      }
      
      /**
       * The maximum number of characters in the community string.
       */
      @versionClass(version2.class)
      public void setMaxCommunityLength(int maxCommunityLength) {
         this.maxCommunityLength = maxCommunityLength;
      }
      
      /**
       * The maximum size of the SNMP agent input buffer.
       */
      @versionClass(version2.class)
      public int getMaxBufferSize() {
         return this.maxBufferSize;
      }
      
      /**
       * The maximum size of the SNMP agent input buffer.
       */
      @versionClass(version2.class)
      public void setMaxBufferSize(int maxBufferSize) {
         this.maxBufferSize = maxBufferSize;
      }
      
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.host.SnmpSystem.AgentLimits");
         objString.append(":\n");
         objString.append("maxReadOnlyCommunities");
         objString.append(" = ");
         objString.append(this.maxReadOnlyCommunities);
         objString.append(",\n");
         objString.append("maxTrapDestinations");
         objString.append(" = ");
         objString.append(this.maxTrapDestinations);
         objString.append(",\n");
         objString.append("maxCommunityLength");
         objString.append(" = ");
         objString.append(this.maxCommunityLength);
         objString.append(",\n");
         objString.append("maxBufferSize");
         objString.append(" = ");
         objString.append(this.maxBufferSize);
         objString.append(",\n");
         objString.append("capability");
         objString.append(" = ");
         // An enum prints its constant name, or "null" when unset.
         objString.append(this.capability);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
   
   /**
    * Retrieve the agent's configuration.
    */
   @readonly
   @name("configuration")
   @privilege("Global.Settings")
   @versionClass(version2.class)
   void getConfiguration(Future<SnmpConfigSpec> ret);
   
   /**
    * Retrieve the agent's configuration.
    */
   @name("configuration")
   SnmpConfigSpec getConfiguration();
   
   /**
    * Validate and change the SNMP agent configuration.
    */
   @wsdlName("ReconfigureSnmpAgent")
   @privilege("Global.Settings")
   @faults({"NotFound", "InsufficientResourcesFault"})
   @versionClass(version2.class)
   void reconfigureSnmpAgent(@name("spec") @versionClass(version2.class) SnmpConfigSpec config, Future<Void> ret);
   
   @wsdlName("ReconfigureSnmpAgent")
   void reconfigureSnmpAgent(SnmpConfigSpec config)
      throws NotFound, InsufficientResourcesFault;
   
   /**
    * Issue a test notification message to the trap receivers.
    */
   @wsdlName("SendTestNotification")
   @privilege("Global.Settings")
   @faults({"NotFound", "InsufficientResourcesFault"})
   @versionClass(version2.class)
   void sendTestNotification(Future<Void> ret);
   
   /**
    * Issue a test notification message to the trap receivers.
    */
   @wsdlName("SendTestNotification")
   void sendTestNotification()
      throws NotFound, InsufficientResourcesFault;
   
   /**
    * Returns the physical limitations of the agent component.
    */
   @readonly
   @name("limits")
   @privilege("Global.Settings")
   @versionClass(version2.class)
   void getLimits(Future<AgentLimits> ret);
   
   /**
    * Returns the physical limitations of the agent component.
    */
   @name("limits")
   AgentLimits getLimits();
}
