/*
 * Ensures a host has a dedicated vSwitch with dvFilter control and data port groups, plus a
 * VMkernel NIC and, on ESX-product hosts, a service console NIC, creating only what the host's
 * current network config lacks. run() first clears stale MissingDvFilterSwitch issues from the
 * host's agents and then calls setupDvFilter. If any Throwable occurs, it raises that issue again
 * for dvFilter-enabled agents and marks the task as errored. After the network changes, the task
 * polls the environment browser until both port groups show up as networks and caches their
 * references on the VcHostSystem. It then sets two host advanced options and enables the DVFilter
 * firewall ruleset.
 */
package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.vim.binding.eam.issue.MissingDvFilterSwitch;
import com.vmware.vim.binding.impl.eam.issue.MissingDvFilterSwitchImpl;
import com.vmware.vim.binding.impl.vim.host.IpConfigImpl;
import com.vmware.vim.binding.impl.vim.host.NetworkConfigImpl;
import com.vmware.vim.binding.impl.vim.host.NetworkPolicyImpl;
import com.vmware.vim.binding.impl.vim.host.PortGroupImpl;
import com.vmware.vim.binding.impl.vim.host.VirtualNicImpl;
import com.vmware.vim.binding.impl.vim.host.VirtualSwitchImpl;
import com.vmware.vim.binding.impl.vim.option.OptionValueImpl;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.EnvironmentBrowser;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.FirewallSystem;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigTarget;
import com.vmware.vim.binding.vim.vm.NetworkInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

import org.apache.log4j.Logger;

/**
 * An internal task that sets up a private vSwitch for dvFilter use.
 */
public class SetupDvFilter extends Task {
   
   private static final Logger _log = Logger.getLogger(SetupDvFilter.class.getName());
   // how many times to retry failing operations such as port group creation
   private static final int MAX_RETRIES = 24;
   // name of the vSwitch configured for dvFilter in EAM managed hosts
   public static final String VSWITCH_NAME = "vmservice-vswitch";
   // name of the port group for the dvFilter control (connect) network
   public static final String CONTROL_PORT_GROUP_NAME = "vmservice-appliances-control-pg";
   // name of the port group for the dvFilter data network
   public static final String DATA_PORT_GROUP_NAME = "vmservice-appliances-data-pg";
   /**
    * Port group that holds the VMkernel NIC; lookupVirtualNic finds an existing NIC by this name,
    * and addNetworks creates it.
    */
   public static final String PORT_GROUP_VMK_NIC_NAME = "vmservice-vmknic-pg";
   /**
    * Port group for the service console NIC, which is looked up and created only when the host's
    * product line id is "esx".
    */
   public static final String PORT_GROUP_CONSOLE_NAME = "vmservice-vswif-pg"; 
   // the name of the ruleset containing the dvFilter iptables rules
   private static final String DVFILTER_FIREWALL_RULESET_KEY = "DVFilter";

   /**
    * Host being configured: it supplies the agents whose issues are updated and receives the
    * cached control and data network references.
    */
   private final VcHostSystem _host;

   /**
    * Create a setup dvFilter task.
    *
    * @param host          host to set up
    */
   public SetupDvFilter(VcHostSystem host) {
      super();
      _host = host;
   }

   @Override
   public void run() {
      try {
         // clear any previous MissingDvFilterSwitch issue before setting up the host
         for (AgentImpl agent : _host.getAgents()) {
            agent.getIssueHandler().removeUniqueIssue(MissingDvFilterSwitch.class);
         }
         // Issues are removed before setup starts, so a successful run leaves none and a failed
         // run re-adds them in the catch block.
         setupDvFilter();
         setCompleted();
         VcEventManager.getInstance().postSetupDvFilterEvent(_host, VSWITCH_NAME);
      } catch (Throwable e) {
         // Catching Throwable means assertion errors and vCenter faults from any setup step end
         // the task here rather than in TaskManager.afterExecute.
         _log.error(e, e);
         // raise a MissingDvFilterSwitch issue for all agents that need a vSwitch on this host
         for (AgentImpl agent : _host.getAgents()) {
            // only agents with dvFilter enabled need the vSwitch
            if (agent.getConfig().getDvFilterEnabled()) {
               // One issue is created per dvFilter-enabled agent; agents without dvFilter get no
               // issue even though setup failed.
               MissingDvFilterSwitch issue =
                  (MissingDvFilterSwitch) IssueUtils.createAgentIssue(MissingDvFilterSwitchImpl.class,
                                                                      agent);
               agent.getIssueHandler().addUniqueIssue(issue);
            }
         }
         // setError moves the state to error and wakes threads blocked in Task.join().
         setError();
      }
   }

   /**
    * Set up a vSwitch for dvFilter use on the host.  This method will create a new vSwitch if
    * needed, and initialize the port groups on it.
    * @throws Throwable if failed to set up dvFilter vSwitch
    */
   private void setupDvFilter() throws Throwable {
      _log.info("Setting up dvFilter: " + _host.getRef().getValue());

      // The shared connection turns the managed object references of the host, network system and
      // compute resource into typed objects.
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      HostSystem host = vcc.cast(_host.getRef());
      ConfigManager configManager = host.getConfigManager();
      NetworkSystem networkSystem = 
         vcc.cast(configManager.getNetworkSystem());
      // This config is read once. Every later existence check uses this snapshot, so a vSwitch
      // added just below is not reflected in it.
      NetworkConfig networkConfig = networkSystem.getNetworkConfig();
      // A vSwitch that already has this name is reused as it is, whatever its port count.
      VirtualSwitch.Config eamVSwitch = lookupVSwitch(networkConfig);

      // create the EAM v-switch, if it isn't already there
      if (eamVSwitch == null) {
         addVirtualSwitch(networkSystem);
      }

      boolean createVswif = false;
      // only create the service console NIC for ESX hosts. ESXi doesn't support ConsoleVNic
      if ("esx".equals(_host.getProductLineId())) {
          VirtualNic.Config eamVswif = lookupServiceConsole(networkConfig);
          if (eamVswif == null) {
              createVswif = true;
          }
      }
      
      VirtualNic.Config eamVNic = lookupVirtualNic(networkConfig);

      // check if the port groups are there
      boolean createControlPortGroup =
         !Utils.hasPortGroup(networkConfig, CONTROL_PORT_GROUP_NAME, VSWITCH_NAME);
      boolean createDataPortGroup =
         !Utils.hasPortGroup(networkConfig, DATA_PORT_GROUP_NAME, VSWITCH_NAME);

      // check if the virtual nic is there.
      boolean createVNic = (eamVNic == null);

      // create port groups if needed
      if (createControlPortGroup || createDataPortGroup
            || createVNic || createVswif) {
         // All missing pieces are applied in one network config update rather than one call per
         // item.
         addNetworks(createControlPortGroup, createDataPortGroup, createVNic, 
               createVswif);
      }

      /*
       * retrieve and cache configured network information for dvFilter port groups
       */
      ComputeResource cr = vcc.cast(host.getParent());
      EnvironmentBrowser eb = vcc.cast(cr.getEnvironmentBrowser());
      // Polls up to MAX_RETRIES (24) times, sleeping 5 seconds between attempts, about 115 seconds
      // at worst. On the 24th failed pass it throws before sleeping.
      for (int i = 0; i < MAX_RETRIES; i++) {
         ConfigTarget configTarget = eb.queryConfigTarget(host._getRef());
         NetworkInfo[] network = configTarget.getNetwork();
         // These asserts only run when assertions are enabled; otherwise an empty array just leads
         // to another retry.
         assert network != null;
         assert network.length > 0;
         for (NetworkInfo networkInfo : network) {
            // Networks are matched by name alone, and each match overwrites the reference cached
            // on the host.
            if (networkInfo.getNetwork().getName().equals(CONTROL_PORT_GROUP_NAME)) {
               _host.setDvFilterControlNetworkRef(networkInfo.getNetwork().getNetwork());
            } else if (networkInfo.getNetwork().getName().equals(DATA_PORT_GROUP_NAME)) {
               _host.setDvFilterDataNetworkRef(networkInfo.getNetwork().getNetwork());
            }
         }
         // Both references must be non-null to stop. One port group alone, for example control
         // found and data missing, keeps the loop going.
         if (_host.getDvFilterControlNetworkRef() != null && _host.getDvFilterDataNetworkRef() != null) {
            break;
         } else if (i == MAX_RETRIES - 1) {
            throw new Exception("Failed to create dvFilter vSwitch");
         }
         _log.warn("Failed to get the control port group or data port group -- retrying after 5 seconds");
         Thread.sleep(5000);
      }
      // Options and firewall are configured only after both port groups are confirmed visible.
      setNetworkFilterHostOptions(vcc, configManager);
      configureHostFirewall(vcc, configManager);
   }

   private void setNetworkFilterHostOptions(VcConnection vcc, ConfigManager configManager) 
   throws Throwable {
      final OptionManager optionManager = vcc.cast(configManager.getAdvancedOption());
      EsxAgentManagerImpl esxAgentManager = EsxAgentManagerImpl.getInstance();
      // keys and values are paired by index: the bind address goes to the first key and the
      // traffic filter address to the second.
      final String[] keys = {"Net.DVFilterBindIpAddress", "Net.TrafficFilterIpAddress"};
      final String[] values = {esxAgentManager.getDvFilterBindIpAddress(),
                               esxAgentManager.getTrafficFilterIpAddress()};
      for (int i = 0; i < keys.length; i++) {
         // A final copy of the loop index is needed because the anonymous Callable can only
         // capture final locals.
         final int ind = i;
         // Each option gets its own retry budget of MAX_RETRIES attempts, 5000 ms apart, handled
         // by Utils.retry.
         Utils.retry(MAX_RETRIES, 5000, _log, "set the " + keys[ind] + " option", new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                setHostAdvancedOption(optionManager, keys[ind], values[ind]);
                return null;
            }
         });
      }
   }
   
   /**
    * Writes one advanced option. InvalidName is swallowed with a warning so an unsupported key
    * counts as done, while other exceptions reach the retry wrapper.
    */
   private void setHostAdvancedOption(OptionManager optionManager, String key, String value) {
      OptionValue option = new OptionValueImpl();
      option.setKey(key);
      option.setValue(value);
      try {
          optionManager.updateValues(new OptionValue[] {option});
      } catch (InvalidName e) {
          _log.warn("The option " + key + " is not supported by the host.");
      }
   }
   
   /**
    * Returns the first console NIC whose spec port group equals PORT_GROUP_CONSOLE_NAME, or null
    * when the host has none.
    */
   private VirtualNic.Config lookupServiceConsole(NetworkConfig networkConfig) {
       if (networkConfig.getConsoleVnic() != null) {
           for (VirtualNic.Config vswif : networkConfig.getConsoleVnic()) {
               if (vswif.getSpec().getPortgroup().equals(PORT_GROUP_CONSOLE_NAME)) {
                   return vswif;
               }
           }
       }
       return null;
   }

   /**
    * Builds a partial NetworkConfig holding only the entries to add and sends it in "modify" mode,
    * so existing networking is left in place.
    */
   private void addNetworks(boolean createControlPortGroup, boolean createDataPortGroup,
                            boolean createVnic, boolean createVswif) throws Exception {
      // The caller guarantees that at least one item is missing, so this method is never called
      // just to send an empty update.
      assert createControlPortGroup || createDataPortGroup || createVnic || createVswif;
      NetworkConfig networkConfig = new NetworkConfigImpl();

      Collection<PortGroup.Config> portGroupConfigs = new ArrayList<PortGroup.Config>();
      
      if (createControlPortGroup) {
         portGroupConfigs.add(createPortGroup(CONTROL_PORT_GROUP_NAME));
      }
      if (createDataPortGroup) {
         portGroupConfigs.add(createPortGroup(DATA_PORT_GROUP_NAME));
      }
      
      EsxAgentManagerImpl esxAgentManager = EsxAgentManagerImpl.getInstance();
      // The VMkernel port group and NIC are added only when a bind IP is configured. With no IP
      // nothing is created, lookupVirtualNic keeps returning null, and later runs try again.
      if (createVnic && esxAgentManager.getDvFilterBindIpAddress() != null) {
         portGroupConfigs.add(createPortGroup(PORT_GROUP_VMK_NIC_NAME));
         VirtualNic.Config vNicConfig = createVNic(esxAgentManager.getDvFilterBindIpAddress(), PORT_GROUP_VMK_NIC_NAME);
         networkConfig.setVnic(new VirtualNic.Config[]{ vNicConfig });
      }
      // The console NIC follows the same rule, using the vswif IP address.
      if (createVswif && esxAgentManager.getDvFilterVswifIpAddress() != null) {
          portGroupConfigs.add(createPortGroup(PORT_GROUP_CONSOLE_NAME));
          VirtualNic.Config vNicConfig = createVNic(esxAgentManager.getDvFilterVswifIpAddress(), PORT_GROUP_CONSOLE_NAME);
          networkConfig.setConsoleVnic(new VirtualNic.Config[]{ vNicConfig });
      }
      // The port group list may be empty, for example when only createVnic was true and no bind IP
      // exists; an empty array is sent in that case.
      PortGroup.Config[] portGroupConfigsArray = new PortGroup.Config[portGroupConfigs.size()];
      portGroupConfigs.toArray(portGroupConfigsArray);
      networkConfig.setPortgroup(portGroupConfigsArray);
      
      _host.getNetworkSystem().updateNetworkConfig(networkConfig, "modify");
   }
   
   private VirtualNic.Config createVNic(String ip, String portGroupName) {
      IpConfig ipConfig = new IpConfigImpl();
      ipConfig.setDhcp(false);
      ipConfig.setIpAddress(ip);
      ipConfig.setSubnetMask("255.255.0.0");
      VirtualNic.Specification vNicSpec = new VirtualNicImpl.SpecificationImpl();
      vNicSpec.setIp(ipConfig);
      
      VirtualNic.Config vNicConfig = new VirtualNicImpl.ConfigImpl();
      vNicConfig.setChangeOperation("add");
      vNicConfig.setPortgroup(portGroupName);
      vNicConfig.setSpec(vNicSpec);
      return vNicConfig;
   }

   /**
    * Builds an "add" config for a port group on VSWITCH_NAME with VLAN id 0 (untagged) and a
    * NetworkPolicy whose fields are all left unset.
    */
   private PortGroup.Config createPortGroup(String name) {
      NetworkPolicy networkPolicy = new NetworkPolicyImpl();
      com.vmware.vim.binding.vim.host.PortGroup.Specification portGroupSpec = new PortGroupImpl.SpecificationImpl();
      portGroupSpec.setName(name);
      portGroupSpec.setVlanId(0);
      portGroupSpec.setVswitchName(VSWITCH_NAME);
      portGroupSpec.setPolicy(networkPolicy);
      PortGroup.Config portGroupConfig = new PortGroupImpl.ConfigImpl();
      portGroupConfig.setChangeOperation("add");
      portGroupConfig.setSpec(portGroupSpec);
      return portGroupConfig;
   }

   /**
    * Returns the first VMkernel NIC attached to PORT_GROUP_VMK_NIC_NAME. A NIC with a null spec or
    * null port group is skipped instead of failing.
    */
   private VirtualNic.Config lookupVirtualNic(NetworkConfig networkConfig) {
      if (networkConfig.getVnic() != null) {
         for (VirtualNic.Config vnic : networkConfig.getVnic()) {
            VirtualNic.Specification spec = vnic.getSpec();
            if (spec != null) {
               String portgroup = spec.getPortgroup();
               if (portgroup != null && portgroup.equals(PORT_GROUP_VMK_NIC_NAME)) {
                  return vnic;
               }
            }
         }
      }
      return null;
   }

   /**
    * Matches a port group by name only, on any vSwitch, and returns false when the config has no
    * port groups.
    */
   private boolean hasPortGroup(NetworkConfig networkConfig, String name) {
      if (networkConfig.getPortgroup() != null) {
         for (PortGroup.Config portGroup : networkConfig.getPortgroup()) {
            PortGroup.Specification spec = portGroup.getSpec();
            if (spec != null && spec.getName().equals(name)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Returns the vSwitch whose name equals VSWITCH_NAME, or null when none matches or the host
    * reports no vSwitches.
    */
   private VirtualSwitch.Config lookupVSwitch(NetworkConfig networkConfig) {
      if (networkConfig.getVswitch() != null) {
         for (VirtualSwitch.Config vSwitch : networkConfig.getVswitch()) {
            if (vSwitch.getName().equals(VSWITCH_NAME)) {
               return vSwitch;
            }
         }
      }
      return null;
   }

   private void addVirtualSwitch(NetworkSystem networkSystem) throws Exception {
      VirtualSwitch.Specification spec = new VirtualSwitchImpl.SpecificationImpl();
      // New vSwitches are created with 128 ports.
      spec.setNumPorts(128);
      networkSystem.addVirtualSwitch(VSWITCH_NAME, spec);
   }

   /*
    * Enable dvFilter firewall rules on hosts.
    */
   private void configureHostFirewall(VcConnection vcc, ConfigManager configManager) {

      // Only NotFound and HostConfigFault are downgraded to warnings. Any other exception
      // propagates to run() and marks the task as errored.
      FirewallSystem firewall = vcc.cast(configManager.getFirewallSystem());
      try {
         firewall.enableRuleset(DVFILTER_FIREWALL_RULESET_KEY);
      } catch (NotFound e) {
         _log.warn("Failed to enable network access to dvFilter kernel component. " +
                 DVFILTER_FIREWALL_RULESET_KEY + " is not defined for the given host " +
                 "(expected for pre-5.0 hosts)");
      } catch (HostConfigFault e) {
         _log.warn("Failed to enable network access to dvFilter kernel component, " +
                    "because of an internal host error: " + e.getMessage());
      }
   }

   @Override
   public String toString() {
      // Used in TaskManager's queue, start and completion log lines, so it identifies the host by
      // its managed object reference.
      return getClass().getSimpleName() + "(" + _host.getRef() + ")";
   }
}
