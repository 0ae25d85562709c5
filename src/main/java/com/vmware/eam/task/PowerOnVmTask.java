/*
 * Powers on an agent VM through vCenter, retries a small set of host and placement faults with a
 * growing delay, and records any final failure as an issue on the agent. run calls powerOn up to
 * five times. Each attempt may first reconfigure the VM for dvFilter, which adds extra config
 * options and vApp properties in one reconfigure call, and may grant VMCI services. It then powers
 * the VM on and waits for the vCenter task. Specific task faults become issues wrapped in
 * IssueException, which run unwraps. Any other final error becomes a VmPoweredOff or
 * InsufficientResources issue.
 */
package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.IssueException;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.issue.InsufficientIpAddresses;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.MissingAgentIpPool;
import com.vmware.vim.binding.eam.issue.OvfInvalidProperty;
import com.vmware.vim.binding.eam.issue.VmCorrupted;
import com.vmware.vim.binding.eam.issue.VmPoweredOff;
import com.vmware.vim.binding.impl.eam.issue.InsufficientIpAddressesImpl;
import com.vmware.vim.binding.impl.eam.issue.InsufficientResourcesImpl;
import com.vmware.vim.binding.impl.eam.issue.MissingAgentIpPoolImpl;
import com.vmware.vim.binding.impl.eam.issue.OvfInvalidPropertyImpl;
import com.vmware.vim.binding.impl.eam.issue.VmCorruptedImpl;
import com.vmware.vim.binding.impl.eam.issue.VmPoweredOffImpl;
import com.vmware.vim.binding.impl.vim.host.VmciAccessManager_Impl;
import com.vmware.vim.binding.impl.vim.option.OptionValueImpl;
import com.vmware.vim.binding.impl.vim.vApp.PropertyInfoImpl;
import com.vmware.vim.binding.impl.vim.vApp.PropertySpecImpl;
import com.vmware.vim.binding.impl.vim.vApp.VmConfigSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InsufficientFailoverResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidHostState;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.MigrationFault;
import com.vmware.vim.binding.vim.fault.MissingNetworkIpConfig;
import com.vmware.vim.binding.vim.fault.NoAvailableIp;
import com.vmware.vim.binding.vim.fault.NoCompatibleHost;
import com.vmware.vim.binding.vim.fault.VAppPropertyFault;
import com.vmware.vim.binding.vim.host.VmciAccessManager;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.VirtualHardware;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.HostCommunication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class PowerOnVmTask extends AgentTask {
   private static final Logger _log =
      Logger.getLogger(PowerOnVmTask.class.getName());

   private final AgentImpl _agent;
   private final ManagedObjectReference _vmRef;
   private final String _vmName;
   /**
    * Read once when the task is built. It is used only to name the network in the
    * MissingAgentIpPool and InsufficientIpAddresses issues.
    */
   private ManagedObjectReference[] _agentVmNetworks;
   /**
    * Stays false when the agency config leaves the setting null.
    */
   private boolean _preferHostConfiguration = false;

   public PowerOnVmTask(AgentImpl agent,
                        ManagedObjectReference vmRef,
                        String vmName) {
      _agent = agent;
      _vmRef = vmRef;
      _vmName = vmName;
      _agentVmNetworks = _agent.getAgency().getConfig().getAgentVmNetwork();
      // The setting is a nullable object. The null check avoids the NullPointerException that
      // unboxing null into the primitive field would throw.
      if (_agent.getAgency().getConfig().getPreferHostConfiguration() != null) {
         _preferHostConfiguration = _agent.getAgency().getConfig().getPreferHostConfiguration();
      }
   }

   @Override
   public AgentImpl getAgent() {
      return _agent;
   }

   @Override
   public void run() {
      try {
         // Allows five attempts at most. Only InvalidHostState, HostCommunication,
         // NoCompatibleHost and MigrationFault are retried. Any other throwable leaves the loop at
         // once.
         for (int i = 0; i < 5; ++i) {
            try {
               powerOn();
                                    break;
            } catch (Throwable e) {
               if(e instanceof InvalidHostState ||
                  e instanceof HostCommunication ||
                  e instanceof NoCompatibleHost ||
                  e instanceof MigrationFault) {

                  // On the fifth attempt (i == 4) the fault goes to the outer catch, so no sleep
                  // follows the last try.
                  if(i == 4) {
                     //fail the task
                     throw e;
                  } else {
                     //log it
                     _log.warn("Failed to power on "
                               + _agent + " " + _vmRef.getValue()
                               + "-- retrying."
                               + " Reason:\n"
                               + Format.format(e));
                     //sleep
                     try {
                        // The delay doubles after each failed attempt: i=0 gives 5 s, 1 gives 10
                        // s, 2 gives 20 s and 3 gives 40 s. That adds up to at most 75 s of
                        // waiting before the final try.
                        int sleepTime = 5*1000*(int)Math.pow(2,i);
                        _log.info("Retrying in " + (sleepTime/1000) + " seconds.");
                        // An interrupt only cuts this wait short. The next attempt starts at once,
                        // and the interrupt status is not restored.
                        Thread.sleep(sleepTime);
                     } catch (InterruptedException e2) {
                        //do nothing
                     }
                     //and retry
                  }
               } else {
                  //fail the task on unknown exceptions
                  throw e;
               }
            }
         }

         // Reached only through the break after a successful powerOn, because the last failed
         // attempt always throws.
         setCompleted();
         VcEventManager.getInstance().postAgentVmPoweredOnEvent(_agent, _vmName, _vmRef);
      } catch (Throwable e) {
         // InvalidPowerState is not in the retry list, so it arrives here on the first attempt. If
         // the VM is already on, the task still counts as completed and the powered-on event is
         // posted.
         if (e instanceof InvalidPowerState) {
            InvalidPowerState ips = (InvalidPowerState) e;
            if (ips.getExistingState() == VirtualMachine.PowerState.poweredOn) {
               _log.warn("VM "
                         + Utils.toMoRefString(_vmRef)
                         + " was powered on by someone else.");

               setCompleted();
               VcEventManager.getInstance().postAgentVmPoweredOnEvent(_agent, _vmName, _vmRef);
               return;
            }
         }

         _log.error("Failed to power on "
                    + Utils.toMoRefString(_vmRef)
                    + ". Reason:\n"
                    + Format.format(e));

         // An issue built by powerOn is used as is. Failover-capacity faults become an agent-level
         // issue, and anything else becomes a VM powered-off issue.
         Issue issue;
         if (e instanceof IssueException) {
            issue = ((IssueException) e).getIssue();
         } else if (e instanceof InsufficientFailoverResourcesFault) {
            issue = IssueUtils.createAgentIssue(
            InsufficientResourcesImpl.class, _agent);
         } else {
            issue = IssueUtils.createVmIssue(
               VmPoweredOffImpl.class, _agent);
         }
         _agent.getIssueHandler().addUniqueIssue(issue);
         setError();
      }
   }

   private void powerOn() throws Exception {
      // Without a VM reference there is nothing to cast or power on. The exception is not in the
      // retry list, so run fails the task on the first attempt.
      if (_vmRef == null) {
         throw new Exception(
            "Cannot power agent on - it is not deployed: " + Format.format(_vmRef));
      }

      _log.info("Powering on " + _agent
                + " on " + _agent.getVcHostSystem().getRef().getValue());

      // Clears an earlier powered-off issue before each attempt. A successful power-on then leaves
      // none behind, and run adds a fresh one if this attempt finally fails.
      _agent.getIssueHandler().removeUniqueIssue(VmPoweredOff.class);

      ManagedObjectReference powerOnTask = null;
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

      // Checked only when assertions are enabled. Otherwise a wrong type would first show up as a
      // cast failure below.
      assert _vmRef.getType().equals("VirtualMachine");
      VirtualMachine vm = (VirtualMachine) vcc.cast(_vmRef);


      // Runs on every attempt and before the power-state check, so a VM that is already running is
      // still reconfigured.
      if(_agent.getConfig().getDvFilterEnabled()) {
         reconfigureVmForDvFilter(vm);
      }

      String[] vmciService = _agent.getConfig().getVmciService();
      if (vmciService != null) {
         configureVmci(vm, vmciService);
      }

      //check if VM already powered on
      if(vm.getRuntime().getPowerState() == VirtualMachine.PowerState.poweredOn) {
         _log.error("VM already powered on -- aborting: " + Format.format(_vmRef));
         setAgentVmPowerState(VirtualMachine.PowerState.poweredOn);
         return;
      }

      // Powers on at the host in the agent's runtime, then blocks until vCenter reports the task
      // result.
      powerOnTask = vm.powerOn(_agent.getRuntime().getHost());
      TaskInfo info = VcListener.getInstance().waitForTask(powerOnTask);

      if (info.getState() == TaskInfo.State.success) {
         setAgentVmPowerState(VirtualMachine.PowerState.poweredOn);
      } else {
         // An InvalidPowerState failure leaves the recorded state untouched, because the VM is not
         // known to be off.
         if (!(info.getError() instanceof InvalidPowerState)) {
            setAgentVmPowerState(VirtualMachine.PowerState.poweredOff);
         }
        // These four faults are turned into agent VM issues. The network for the two IP issues is
        // resolved from the agency's configured networks and the host-preference flag.
        if(info.getError() instanceof MissingNetworkIpConfig) {
           MissingAgentIpPool issue = (MissingAgentIpPool) IssueUtils.createVmIssue(MissingAgentIpPoolImpl.class, _agent);
           issue.setNetwork(_agent.getVcHostSystem().getAgentVmNetworkRef(_agentVmNetworks, _preferHostConfiguration));
           throw new IssueException(issue);
        } else if(info.getError() instanceof NoAvailableIp) {
           InsufficientIpAddresses issue =
              (InsufficientIpAddresses) IssueUtils.createVmIssue(
                 InsufficientIpAddressesImpl.class, _agent);
           issue.setNetwork(_agent.getVcHostSystem().getAgentVmNetworkRef(_agentVmNetworks, _preferHostConfiguration));
           throw new IssueException(issue);
        } else if(info.getError() instanceof VAppPropertyFault) {
           OvfInvalidProperty issue = (OvfInvalidProperty) IssueUtils.createVmIssue(OvfInvalidPropertyImpl.class, _agent);
           issue.setError(new Exception[]{ info.getError() });
           throw new IssueException(issue);
        } else if(info.getError() instanceof FileNotFound) {
           FileNotFound error = (FileNotFound) info.getError();
           VmCorrupted issue = (VmCorrupted) IssueUtils.createVmIssue(
              VmCorruptedImpl.class, _agent);
           issue.setMissingFile(error.getFile());
           throw new IssueException(issue);
        } else {
           // Unmapped faults are rethrown as they are. run's retry list decides whether another
           // attempt follows.
           throw info.getError();
        }
      }
   }

   /**
    * Grants this VM access to the listed VMCI services through vCenter's VMCI access manager,
    * using a single grant spec.
    */
   private void configureVmci(VirtualMachine vm, String[] services) {
      VmciAccessManager.AccessSpec spec = new VmciAccessManager_Impl.AccessSpecImpl();
      spec.setMode(VmciAccessManager.Mode.grant.toString());
      spec.setServices(services);
      spec.setVm(vm._getRef());

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VmciAccessManager vmciAccessManager = vcc.getVmciAccessManager();
      vmciAccessManager.updateAccess(new VmciAccessManager.AccessSpec[] { spec });
   }

   private void setAgentVmPowerState(VirtualMachine.PowerState vmPowerState) {
      // Updates the agent only while this task's VM is still the agent's current VM, so a task for
      // a replaced VM cannot overwrite the state of the new one.
      if (_vmRef.equals(_agent.getRuntime().getVm())) {
         _agent.setVmPowerState(vmPowerState);
      }
   }

   /**
    * Builds a single ConfigSpec holding both the dvFilter extra config options and the vApp
    * properties, and applies it in one reconfigure task. A failed reconfigure is thrown out of
    * powerOn, so run's retry list decides whether to try again.
    */
   private void reconfigureVmForDvFilter(VirtualMachine vm) throws Exception{
      ConfigSpec configSpec = new ConfigSpecImpl();
      ConfigInfo config = vm.getConfig();
      VirtualHardware hardware = config.getHardware();

      // set IP for the control network interfaces
      Map<Integer, String> controlNicKeyToIp = _agent.getControlNicKeyToIpMap();
      // The control IP map is computed once and cached on the agent. Later attempts and later
      // power-ons reuse it even if the NICs have changed since.
      if (controlNicKeyToIp == null) {
         controlNicKeyToIp = getDvFilterControlIps(hardware);
         _agent.setControlNicKeyToIpMap(controlNicKeyToIp);
      }

      setupDvFilterForVm(configSpec, hardware);
      setupOvfEnvironmentForDvFilter(config, configSpec, hardware, controlNicKeyToIp);

      // reconfigure
      _log.debug("Reconfiguring VM:\n" + Format.format(configSpec));
      TaskInfo info = VcListener.getInstance().waitForTask(vm.reconfigure(configSpec));
      if (info.getState() != TaskInfo.State.success) {
         throw info.getError();
      }
   }


   /**
    * Maps the device key of each NIC backed by the host's dvFilter control network to the host's
    * IP. For example, control NICs with keys 4000 and 4001 both map to that IP. NICs on other
    * networks or with other backings are left out.
    */
   private Map<Integer, String> getDvFilterControlIps(VirtualHardware hardware) {
      VcHostSystem host = _agent.getVcHostSystem();

      Map<Integer, String> controlNicDeviceKeyToIp = new HashMap<Integer, String>();

      for (VirtualDevice device : hardware.getDevice()) {
         if (device instanceof VirtualEthernetCard &&
             device.getBacking() instanceof VirtualEthernetCard.NetworkBackingInfo) {
            VirtualEthernetCard.NetworkBackingInfo backing =
               (VirtualEthernetCard.NetworkBackingInfo) device.getBacking();
            if (backing.getNetwork().equals(host.getDvFilterControlNetworkRef())) {
               controlNicDeviceKeyToIp.put(device.getKey(), host.getIp());
            }
         }
      }

      return controlNicDeviceKeyToIp;
   }

   private void setupOvfEnvironmentForDvFilter(
      ConfigInfo config, ConfigSpec configSpec, VirtualHardware hardware,
      Map<Integer, String> controlNicKeyToIp)
   {
      VcHostSystem host = _agent.getVcHostSystem();

      // MAC addresses are collected in device order, and that order fixes the numeric suffix of
      // each MAC property.
      Collection<String> controlMacAddress = new ArrayList<String>();
      Collection<String> dataMacAddresses = new ArrayList<String>();

      for (VirtualDevice device : hardware.getDevice()) {
         if (device instanceof VirtualEthernetCard &&
            device.getBacking() instanceof VirtualEthernetCard.NetworkBackingInfo) {
               VirtualEthernetCard ethernetCard = (VirtualEthernetCard) device;
               VirtualEthernetCard.NetworkBackingInfo backing =
                  (VirtualEthernetCard.NetworkBackingInfo) device.getBacking();
               if (backing.getNetwork().equals(host.getDvFilterControlNetworkRef())) {
                  controlMacAddress.add(ethernetCard.getMacAddress());
               } else if (backing.getNetwork().equals(
                  host.getDvFilterDataNetworkRef())) {
                     dataMacAddresses.add(ethernetCard.getMacAddress());
                  }
         }
      }

      /*
       * Get keys used so far, and the keys of properties that might need to be removed,
       * because there is already a property by that name.
       */
      Set<Integer> usedKeys = new HashSet<Integer>();
      // When several existing properties share an id, the first one's key is kept for editing and
      // the later keys are queued for removal. For example, ids "A"/5 and "A"/9 give an edit of
      // key 5 and a removal of key 9. Every key seen, duplicates included, is marked used so that
      // new keys cannot collide with them.
      Set<Integer> repeatedKeys = new HashSet<Integer>();
      Map<String, Integer> currentProperties = new HashMap<String, Integer>();
      if (config.getVAppConfig() != null && config.getVAppConfig().getProperty() != null) {
         for (PropertyInfo property : config.getVAppConfig().getProperty()) {
            if (currentProperties.containsKey(property.getId())) {
               repeatedKeys.add(property.getKey());
            } else {
               currentProperties.put(property.getId(), property.getKey());
            }
            usedKeys.add(property.getKey());
         }
      }

      Collection<PropertySpec> properties = new ArrayList<PropertySpec>();
      //Remove all repeated properties
      for (Integer key : repeatedKeys) {
         PropertySpec propertySpec = new PropertySpecImpl();
         propertySpec.setRemoveKey(key);
         propertySpec.setOperation(ArrayUpdateSpec.Operation.remove);
         properties.add(propertySpec);
      }

      // Add the properties
      EsxAgentManagerImpl esxAgentManager = EsxAgentManagerImpl.getInstance();
      properties.add(createProperty("DvFilterBindIpAddress",
                                    esxAgentManager.getDvFilterBindIpAddress(),
                                    usedKeys,
                                    currentProperties));
      properties.add(createProperty("TrafficFilterIpAddress",
                                    esxAgentManager.getTrafficFilterIpAddress(),
                                    usedKeys,
                                    currentProperties));

      // Each list gets its own index starting at 0. ControlIp suffixes follow the map's iteration
      // order, not device order.
      int i=0;
      for(String controlIp : controlNicKeyToIp.values()) {
         properties.add(
            createProperty("ControlIp-" + i, controlIp, usedKeys, currentProperties));
         i++;
      }
      i=0;
      for(String controlMac : controlMacAddress) {
         properties.add(
            createProperty("ControlMacAddress-" + i, controlMac, usedKeys, currentProperties));
         i++;
      }
      i=0;
      for(String dataMac : dataMacAddresses) {
         properties.add(
            createProperty("DataMacAddress-" + i, dataMac, usedKeys, currentProperties));
         i++;
      }

      PropertySpec[] propertiesArray = new PropertySpec[properties.size()];
      properties.toArray(propertiesArray);
      // Removals come first in the array, followed by the edits and adds, all in one vApp config
      // update.
      VmConfigSpec vAppConfig = new VmConfigSpecImpl();
      vAppConfig.setProperty(propertiesArray);
      configSpec.setVAppConfig(vAppConfig);
   }

   /**
    * Searches downward from -1000 for the first key not yet in the set. Set.add both tests for the
    * key and reserves it, so calls with the same set return -1000, -1001 and so on. It returns 0
    * only if the whole range is taken.
    */
   private int getFreshKey(Collection<Integer> usedKeys) {
      // generate keys starting from -1000
      for(int i = -1000; i > -10000000; i--) {
         if(usedKeys.add(i)) {
            return i;
         }
      }
      return 0;
   }

   /**
    * An id that already exists is edited under its existing key. A new id is added with a fresh
    * negative key. Every property built here is marked user-configurable.
    */
   private PropertySpec createProperty(
      String id, String value, Set<Integer> usedKeys,
      Map<String, Integer> currentProperties)
   {
      PropertyInfo propertyInfo = new PropertyInfoImpl();
      propertyInfo.setId(id);
      propertyInfo.setValue(value);
      propertyInfo.setUserConfigurable(true);

      PropertySpec propertySpec = new PropertySpecImpl();
      propertySpec.setInfo(propertyInfo);
      if (currentProperties.containsKey(id)) {
         propertySpec.setOperation(ArrayUpdateSpec.Operation.edit);
         propertyInfo.setKey(currentProperties.get(id));
      } else {
         propertySpec.setOperation(ArrayUpdateSpec.Operation.add);
         propertyInfo.setKey(getFreshKey(usedKeys));
      }
      return propertySpec;
   }

   private void setupDvFilterForVm(ConfigSpec configSpec, VirtualHardware hardware) {
      // Determine the bulletin name
      Collection<String> installedBulletins = null;
      String installedBulletin = null;
      // A configured VIB name takes precedence. Otherwise the first element of the installed
      // bulletins is used, following that collection's iteration order.
      if(_agent.getConfig().getVibName() != null) {
         installedBulletin = _agent.getConfig().getVibName();
      } else {
         installedBulletins = _agent.getInstalledBulletins();
         // it is possible that bulletin hasn't been installed yet
         if(installedBulletins.isEmpty()) {
            _log.warn("No VIBs installed -- no dvFilter configuration setup on VM");
            // Leaving the method early adds no extra config. The vApp properties are still set up
            // and the reconfigure still runs.
            return; // bail VIBs not installed yet, no dvFilter to configure yet
         }
      }

      VcHostSystem host = _agent.getVcHostSystem();

      Collection<OptionValue> options = new ArrayList<OptionValue>();
      for (VirtualDevice device : hardware.getDevice()) {
         if (device instanceof VirtualEthernetCard &&
             device.getBacking() instanceof VirtualEthernetCard.NetworkBackingInfo) {
            VirtualEthernetCard.NetworkBackingInfo backing =
               (VirtualEthernetCard.NetworkBackingInfo) device.getBacking();

            if (backing.getNetwork().equals(host.getDvFilterDataNetworkRef())) {
               // The ethernet index is the unit number minus 7. For example, unit 7 gives
               // ethernet0 and unit 9 gives ethernet2.
               int index = device.getUnitNumber() - 7;

               // configure filter name
               OptionValue option = new OptionValueImpl();
               option.setKey("ethernet" + index + ".filter1.name");
               // Each data-network NIC gets a filter1 name and a param0 value, which is the
               // bulletin chosen above.
               option.setValue("dvfilter-faulter");
               options.add(option);

               // configure filter parameter for the bulletinId
               option = new OptionValueImpl();
               option.setKey("ethernet" + index + ".filter1.param0");
               if(installedBulletin != null) {
                  option.setValue(installedBulletin);
               } else {
                  option.setValue(installedBulletins.iterator().next());
               }
               options.add(option);
            }
         }
      }

      // With no data-network NICs, extraConfig stays unset and the reconfigure changes only the
      // vApp properties.
      if (options.isEmpty()) {
         return;
      }

      configSpec.setExtraConfig(options.toArray(new OptionValue[0]));
   }
}
