/*
 * Removes the networking this task manages for dv filters on one host. It clears the
 * Net.DVFilterBindIpAddress advanced option, deletes four fixed-name port groups and the vmkernel
 * and console nics on two of them, then deletes vmservice-vswitch. run drives removeVSwitch, which
 * reaches the host's ConfigManager through the shared vCenter connection and calls the two removal
 * steps in order. Success marks the task completed and posts a teardown event; any failure raises
 * an OrphanedDvFilterSwitch host issue on the agent and marks the task errored.
 */
package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.vim.binding.eam.issue.OrphanedDvFilterSwitch;
import com.vmware.vim.binding.impl.eam.issue.OrphanedDvFilterSwitchImpl;
import com.vmware.vim.binding.impl.vim.host.NetworkConfigImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public class TearDownDvFilterTask extends Task {
   
   private static final Logger _log = Logger
      .getLogger(TearDownDvFilterTask.class.getName());

   private final VcHostSystem _host;
   private final AgentImpl _agent;

   public TearDownDvFilterTask(AgentImpl agent, VcHostSystem host) {
      _agent = agent;
      _host = host;
   }

   @Override
   public void run() {

      _log.info("Removing EAM vSwitch on host: " + _host.getRef().getValue());
      try {
         // Remove vswitch and port
         removeVSwitch();

         setCompleted();

         VcEventManager.getInstance().postTearDownDvFilterEvent(_host, 
            "vmservice-vswitch");

      } catch (Throwable e) {
         // Catching Throwable routes every failure here, including the bare Exception thrown when
         // the advanced option is missing, so the host always ends with either a posted event or
         // an issue.
         _log.error("Could not remove EAM vSwitch", e);
         OrphanedDvFilterSwitch issue = (OrphanedDvFilterSwitch) 
            IssueUtils.createHostIssue(OrphanedDvFilterSwitchImpl.class, _host);
         _agent.getIssueHandler().addUniqueIssue(issue);
         setError();
      }
   }

   private void removeVSwitch() throws Exception {
      VcConnection vcc = EsxAgentManagerImpl.getInstance()
         .shareVCenterConnection();
      HostSystem hostSystem = (HostSystem) vcc.cast(_host.getRef());
      ConfigManager configManager = hostSystem.getConfigManager();

      // If clearing the bind address throws, the port group and switch removal below is never
      // attempted.
      removeDvFilterBindAddress(vcc, configManager);
      removeEamVSwitch(vcc, configManager);
   }

   private void removeDvFilterBindAddress(VcConnection vcc, ConfigManager configManager)
      throws Exception {

      OptionManager optionManager = (OptionManager) vcc.cast(configManager.getAdvancedOption());
      OptionValue[] options = optionManager.queryView("Net.DVFilterBindIpAddress");
      // Exactly one option value is expected; a null result or any count other than one is treated
      // as a failure of the whole task.
      if (options != null && options.length == 1) {
         // A null or empty value means the address is already cleared, so no update is sent. For
         // example, a value of "" only logs at debug level.
         if (options[0].getValue() != null && !options[0].getValue().equals("")) {
            // Writing null back through updateValues is how the option is cleared on the host.
            options[0].setValue(null);
            optionManager.updateValues(options);
         } else {
            _log.debug("Net.DVFilterBindIpAddress" + 
               " -- skipping this part");
         }
      } else {
         _log.error("The option " + "Net.DVFilterBindIpAddress"  + 
            " not found on host: " + _host.getRef());
         throw new Exception();
      }
   }

   /**
    * Port group names are not required to be unique on ESX, and for this reason
    * pg names are used to remove instead of pg keys.
    * Removes vswitch if pg removal succeeds
    * @param vcc
    * @param configManager
    * @throws Exception
    */
   private void removeEamVSwitch(VcConnection vcc, ConfigManager configManager)
      throws Exception {
      final NetworkSystem networkSystem = (NetworkSystem) vcc.cast(configManager
         .getNetworkSystem());
      NetworkConfig networkConfig = networkSystem.getNetworkConfig();

      // Remove EAM port groups and VM kernel nics
      Collection<PortGroup.Config> portGroupConfigs = new ArrayList<PortGroup.Config>();
      // Each array from the network config is checked for null before iteration, because a host
      // with no port groups or nics may return null rather than an empty array.
      if (networkConfig.getPortgroup() != null) {
         for (PortGroup.Config portGroupConfig : networkConfig.getPortgroup()) {
            String name = portGroupConfig.getSpec().getName();
            // Port groups are picked by name and not by key. Every match is flagged "remove" so
            // that the change set below deletes it.
            if (name.equals("vmservice-vmknic-pg")
                  || name.equals("vmservice-appliances-control-pg")
                  || name.equals("vmservice-appliances-data-pg")
                  || name.equals("vmservice-vswif-pg")) {
               portGroupConfig.setChangeOperation("remove");
               portGroupConfigs.add(portGroupConfig);
            }
         }
      }

      Collection<VirtualNic.Config> vmkNicConfigs = new ArrayList<VirtualNic.Config>();
      if (networkConfig.getVnic() != null) {
         for (VirtualNic.Config vmknicConfig : networkConfig.getVnic()) {
            if (vmknicConfig.getPortgroup().equals("vmservice-vmknic-pg")) {
               vmknicConfig.setChangeOperation("remove");
               vmkNicConfigs.add(vmknicConfig);
            }
         }
      }

      Collection<VirtualNic.Config> vswifNicConfigs = new ArrayList<VirtualNic.Config>();
      if (networkConfig.getConsoleVnic() != null) {
         for (VirtualNic.Config vswifNicConfig : networkConfig.getConsoleVnic()) {
            if (vswifNicConfig.getPortgroup().equals("vmservice-vswif-pg")) {
               vswifNicConfig.setChangeOperation("remove");
               vswifNicConfigs.add(vswifNicConfig);
            }
         }
      }

      // An update is sent only if something matched. The new config carries only the flagged
      // entries, so the "modify" call touches nothing else on the host.
      if (!portGroupConfigs.isEmpty() ||
         !vmkNicConfigs.isEmpty() ||
         !vswifNicConfigs.isEmpty()) {

         NetworkConfig changeNetworkConfig = new NetworkConfigImpl();
         if (!portGroupConfigs.isEmpty()) {
            changeNetworkConfig.setPortgroup(portGroupConfigs
               .toArray(new PortGroup.Config[0]));
         }
         if (!vmkNicConfigs.isEmpty()) {
            changeNetworkConfig.setVnic(vmkNicConfigs
               .toArray(new VirtualNic.Config[0]));
         }
         if (!vswifNicConfigs.isEmpty()) {
            changeNetworkConfig.setConsoleVnic(vswifNicConfigs
               .toArray(new VirtualNic.Config[0]));
         }

         networkSystem.updateNetworkConfig(changeNetworkConfig, "modify");
      }

      // Remove EAM vswitch if it still exists
      if (networkConfig.getVswitch() != null) {
         // This list comes from the config read before the update above. The switch is removed by
         // name at most once, and the loop stops at the first match.
         for (VirtualSwitch.Config vSwitch : networkConfig.getVswitch()) {
            if (vSwitch.getName().equals("vmservice-vswitch")) {
               networkSystem.removeVirtualSwitch("vmservice-vswitch");
               break;
            }
         }
      }
   }

   @Override
   public String toString() {
      // The host's managed object reference identifies the task in log output.
      return getClass().getSimpleName() + "(" + _host.getRef() + ")";
   }

}
