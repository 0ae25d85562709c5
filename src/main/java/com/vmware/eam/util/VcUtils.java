/*
 * Helpers that read and change a vCenter inventory through the shared connection from
 * EsxAgentManagerImpl.getInstance().shareVCenterConnection(). The lookups start at the root
 * folder's datacenters and use the recursive private getChildrenInContainer to collect hosts or
 * compute resources below each datacenter's host folder. validateOvf parses an agent's OVF
 * descriptor and checks the agent configuration against the descriptor's properties. The remaining
 * methods mark agent VMs: setManagedBy and setExtraConfig fill a ConfigSpec, and reconfigureVm
 * applies it and blocks until the task ends. isAgentVm and matchesOvfUrl read back the same
 * managed-by values and extra-config key that those setters write.
 */
package com.vmware.eam.util;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.impl.vim.OvfManager_Impl;
import com.vmware.vim.binding.impl.vim.ext.ManagedByInfoImpl;
import com.vmware.vim.binding.impl.vim.option.OptionValueImpl;
import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class VcUtils {
   private static final Logger _log = Logger.getLogger(VcUtils.class.getName());


   /**
    * Get all datacenters directly below the root folder.
    * @return A list of datacenters.
    */
   public static List<Datacenter> getDatacenters() {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

      List<Datacenter> datacenters = new ArrayList<Datacenter>();

      // Only the root folder's direct children are checked, so a datacenter placed inside a
      // subfolder is not returned; other child types are skipped by the literal type test.
      for (ManagedObjectReference moRef : vcc.getRootFolder().getChildEntity()) {
         if (moRef.getType().equals("Datacenter")) {
            datacenters.add((Datacenter) vcc.cast(moRef));
         }
      }

      return datacenters;
   }

   /**
    * Get information about all host systems that are configured.
    * @return A list of host systems.
    */
   public static List<HostSystem> getHostSystems() {
      return getHostSystems(null);
   }

   /**
   * Get information about all host systems that are configured in the given datacentre.
   * @return A list of host systems.
   */
  public static List<HostSystem> getHostSystems(String datacenterName) {
     VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

     List<HostSystem> hosts = new ArrayList<HostSystem>();
     Set<String> childTypes = new HashSet<String>();
     // The set holds only the host type string, so getChildrenInContainer collects hosts and
     // descends through the folders and clusters that lie between them and the datacenter's host
     // folder.
     childTypes.add(Utils.getWsdlType(HostSystem.class));

     for (Datacenter dc : getDatacenters()) {
        try {
           // A null name keeps every datacenter; otherwise only datacenters whose name equals it
           // exactly are searched, and several with that name are all searched.
           if (datacenterName != null && !datacenterName.equals(dc.getName())) {
              continue;
           }
           List<ManagedObjectReference> hostMoRefs =
              getChildrenInContainer(childTypes, dc.getHostFolder());
           for (ManagedObjectReference hostMoRef : hostMoRefs) {
              HostSystem host = (HostSystem)vcc.cast(hostMoRef);
              hosts.add(host);
           }
        } catch (ManagedObjectNotFound e) {
           // A lookup failure only drops the current datacenter; hosts already gathered and later
           // datacenters are still returned.
           _log.warn("Object: " + e.getObj() + " not found. Error: " + e.getMessage());
      }
     }
     return hosts;
  }


   /**
    * Walks up the parent chain until it reaches a Datacenter. For example, a VM whose parent is a
    * vm folder whose parent is a datacenter takes three casts: VM, then folder, then the
    * datacenter is returned. A null reference returns null at once.
    */
   public static Datacenter getDatacenter(VcConnection vcc, ManagedObjectReference moRef) {
        if (moRef == null) {
            return null;
        }
        if (moRef.getType().equals("Datacenter")) {
            return (Datacenter)vcc.cast(moRef);
        }
        // Non-datacenter references must be ManagedEntity objects here, since only those expose
        // getParent.
        ManagedEntity me = (ManagedEntity)vcc.cast(moRef);
        ManagedObjectReference parentRef = me.getParent();
        assert parentRef != null;
        // If a parent is null and assertions are disabled, this recursive call gets null and the
        // method returns null.
        return getDatacenter(vcc, parentRef);
   }

   /**
    * Get information about the host system that matches the given name.
    * @param hostName The host name to lookup.
    * @return The MOR of the host if found, null if not.
    */
   public static HostSystem getHostSystem(String hostName) {
      // Scans the hosts of all datacenters in order and returns the first one whose name matches
      // exactly. A null hostName never matches, so the result is null.
      for (HostSystem host : getHostSystems()) {
         if (host.getName().equals(hostName)) {
            return host;
         }
      }
      return null;
   }

   /**
    * Get the VM for an agent on a given host.
    * @param host The host system on which to find the VM.
    * @param name The agent VM name.
    * @return The MOR of the VM if found. Null if not.
    */
   public static VirtualMachine getVm(HostSystem host, String name) {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

      Collection<VirtualMachine> vms;
      try {
         // A failure to read the host's VM list ends the lookup with null.
         vms = vcc.cast(host.getVm());
      } catch (ManagedObjectNotFound e) {
         _log.error("Object: " + e.getObj() + " not found. Error: " + e.getMessage());
         return null;
      }
      for (VirtualMachine vm : vms) {
         try {
            // A VM counts only if both its name matches and isAgentVm confirms the managed-by
            // marker. A same-named VM that is not marked is passed over.
            if (vm.getName().equals(name) && isAgentVm(vm)) {
               return vm;
            }
         } catch (ManagedObjectNotFound e) {
            // A failed lookup on any single VM ends the whole search with null; the remaining VMs
            // are not checked.
            _log.error("Object: " + e.getObj() + " not found. Error: " + e.getMessage());
            return null;
         }
      }

      return null;
   }

   /**
    * Gets the compute resources in all datacenters that are contained in the given collection.
    * @param collection The compute resource MORs to look for.
    * @return List of MORs for the found compute resources. If none are found, an empty list
    * is returned.
    */
   public static List<ManagedObjectReference> getComputeResources(
      Collection<ManagedObjectReference> collection) {

      List<ManagedObjectReference> computeResources =
         new ArrayList<ManagedObjectReference>();
      Set<String> childTypes = new HashSet<String>();
      // Both compute resource kinds are in the match set, so getChildrenInContainer returns them
      // directly instead of descending into their hosts, while folders are still searched.
      childTypes.add(Utils.getWsdlType(ComputeResource.class));
      childTypes.add(Utils.getWsdlType(ClusterComputeResource.class));

      for (Datacenter datacenter : getDatacenters()) {
         try {
            List<ManagedObjectReference> folderCrs =
               getChildrenInContainer(childTypes, datacenter.getHostFolder());
            for (ManagedObjectReference moRef : folderCrs) {
               // The result keeps inventory order, not the order of the given collection.
               // References in the collection that are not found under any host folder are left
               // out.
               if (!collection.contains(moRef)) {
                  continue;
               }
               computeResources.add(moRef);
            }
         } catch (ManagedObjectNotFound e) {
         }
      }
      return computeResources;
   }

   /**
    * Gets all children below a given container (folder, compute resource, vApp) that matches
    * the given child type.
    * @param childTypes The types of children we are searching for.
    * @param containerMoRef The root of the container that we should seek down from.
    * @return List of MORs for children of the container that match the given type.
    */
   public static List<ManagedObjectReference> getChildrenInContainer(
      Class<?>[] childTypes, ManagedObjectReference containerMoRef) {
      // A null or empty type array returns an empty list without touching the connection.
      if (childTypes == null || childTypes.length == 0) {
         return new ArrayList<ManagedObjectReference>();
      }
      Set<String> typeStrings = new HashSet<String>();
      for (Class<?> type : childTypes) {
         typeStrings.add(Utils.getWsdlType(type));
      }
      return getChildrenInContainer(typeStrings, containerMoRef);
   }

   /**
    * Collects the direct children of the container, then keeps those whose type is in childTypes.
    * It recurses into a child that is a folder, compute resource or cluster but does not match. A
    * match is added and never descended into. For example, with only the host type in childTypes,
    * the flow is host folder to cluster (recursed) to its hosts (added).
    */
   private static List<ManagedObjectReference> getChildrenInContainer(
      Set<String> childTypes, ManagedObjectReference containerMoRef) {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

      List<ManagedObjectReference> childMoRefs = new ArrayList<ManagedObjectReference>();
      Collection<ManagedObjectReference> childEntities =
         new ArrayList<ManagedObjectReference>();
      // Each container kind exposes its children through a different property: child entities for
      // a folder, hosts for a compute resource or cluster, and resource pools plus VMs for a vApp.
      if (containerMoRef.getType().equals(Utils.getWsdlType(Folder.class))) {
         Folder folder = (Folder) vcc.cast(containerMoRef);
         childEntities.addAll(Utils.asList(folder.getChildEntity()));
      } else if (
         containerMoRef.getType().equals(Utils.getWsdlType(ComputeResource.class)) ||
            containerMoRef.getType().equals(Utils.getWsdlType(ClusterComputeResource.class))) {
         ComputeResource cr = (ComputeResource) vcc.cast(containerMoRef);
         childEntities.addAll(Utils.asList(cr.getHost()));
      } else if (containerMoRef.getType().equals(Utils.getWsdlType(VirtualApp.class))) {
         VirtualApp vApp = (VirtualApp) vcc.cast(containerMoRef);
         // vApps are expanded only when passed in as the container. A resource pool or VM found
         // here is kept only if its type is requested, and is never recursed into.
         childEntities.addAll(Utils.asList(vApp.getResourcePool()));
         childEntities.addAll(Utils.asList(vApp.getVm()));
      } else {
         // Any other container type yields an empty list after the warning instead of an
         // exception.
         _log.warn("Unsupported container type:" + containerMoRef.getType());
         return childMoRefs;
      }

      for (ManagedObjectReference childMoRef : childEntities) {
         // The match test comes before the recursion test, so a requested container type is
         // returned as a whole rather than expanded.
         if (childTypes.contains(childMoRef.getType())) {
            childMoRefs.add(childMoRef);
         } else if (
            childMoRef.getType().equals(Utils.getWsdlType(ComputeResource.class)) ||
               childMoRef.getType().equals(Utils.getWsdlType(ClusterComputeResource.class)) ||
               childMoRef.getType().equals(Utils.getWsdlType(Folder.class))) {
            childMoRefs.addAll(getChildrenInContainer(childTypes, childMoRef));
         }
      }
      return childMoRefs;
   }

   /**
    * Gets the VC Host MO Refs for a given list of computeResource MO refs. We only return
    * the MO refs for the hosts that are available.
    */
   public static Collection<ManagedObjectReference> getHostMoRefs(
      Collection<ManagedObjectReference> crs) {
      // Expands each compute resource or cluster reference into its hosts. Other reference types
      // are ignored, and a resource that cannot be looked up is skipped. A host reached through
      // two given references appears twice, because results go into a plain list.
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

      Collection<ManagedObjectReference> hostMoRefs = new ArrayList<ManagedObjectReference>();
      for (ManagedObjectReference moRef : crs) {
         if (moRef.getType().equals("ComputeResource") ||
            moRef.getType().equals("ClusterComputeResource")) {
            try {
               ComputeResource cr = (ComputeResource) vcc.cast(moRef);
               hostMoRefs.addAll(Arrays.asList(cr.getHost()));
            } catch (ManagedObjectNotFound e) {
            }
         }
      }

      return hostMoRefs;
   }

   /**
    * Validate <code>Agent.ConfigInfo.ovfPackageUrl</code> is a valid url
    * and <code>Agent.OvfEnvironmentInfo</code> object is consistent with the
    * properties in the OVF descriptor specified by the
    * URL in <code>Agent.ConfigInfo.ovfPackageUrl</code>
    *
    * @param config The agent configuration to validate.
    * @throws InvalidAgentConfiguration
    */
   public static void validateOvf(Agent.ConfigInfo config) throws InvalidAgentConfiguration {
      // Validation runs in three stages: the descriptor must load and parse without errors,
      // warnings are only logged, and then the agent's OVF environment must match the descriptor's
      // properties.
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      OvfManager ovfManager = vcc.getOvfManager();

      //
      // Try reading the ovf descriptor.
      //
      String[] parseOption = new String[0];
      // The parse parameters are built from empty strings, a null value and an empty option array.
      OvfManager.ParseDescriptorParams params =
         new OvfManager_Impl.ParseDescriptorParamsImpl("", "", null, parseOption);
      OvfManager.ParseDescriptorResult pdr;
      try {
         pdr = ovfManager.parseDescriptor(
            Utils.readStringFromUrl(config.getOvfPackageUrl()), params
            );
      } catch (Throwable e) {
         // Any failure while reading the URL or parsing, including runtime errors, is logged and
         // reported as a bad ovfPackageUrl.
         _log.error(e, e);
         throw new InvalidAgentConfiguration(config, "ovfPackageUrl");
      }

      //
      // Check if the descriptor has any errors.
      //
      if (pdr.getError() != null && pdr.getError().length > 0) {
         _log.error(
            "Parsing of OVF descriptor " + config.getOvfPackageUrl() + " generated the " +
               "following errors: "
            );
         for (Exception e : pdr.getError()) {
            _log.error(e);
         }
         throw new InvalidAgentConfiguration(config, "ovfPackageUrl");
      }

      //
      // Print warnings.
      //
      if (pdr.getWarning() != null && pdr.getWarning().length > 0) {
         _log.warn(
            "Parsing of OVF descriptor " + config.getOvfPackageUrl() + " generated the " +
               "following warnings: "
            );
         for (Exception e : pdr.getWarning()) {
            _log.warn(e);
         }
      }

      //
      // Validate properties in the ovf environment. The agent may provide some or all
      // of the values but we still need the <code>PropertyInfo</code> since the
      // properties needn't be user-configurable (e.g. label, description, etc)
      //
      boolean ovfEnvInConfig =
         config.getOvfEnvironment() != null &&
            config.getOvfEnvironment().getOvfProperty() != null &&
            config.getOvfEnvironment().getOvfProperty().length > 0;
      // An environment with no properties, or with an empty property array, counts the same as no
      // environment at all.
      if (pdr.getProperty() == null && !ovfEnvInConfig) {
         //
         // No property info. We don't need to validate these.
         //
         return;
      } else if (pdr.getProperty() == null && ovfEnvInConfig) {
         // Values were supplied but the descriptor declares no properties to receive them.
         _log.error(
            "OVF environment set in agent configuration but not in OVF descriptor: " +
               Format.format(config)
            );
         throw new InvalidAgentConfiguration(config, "ovfEnvironment");
      }

      //
      // Sanity checks
      //
      int userConfigurableCount = 0;
      // Only user-configurable properties must be supplied by the agent. The others are defined by
      // the descriptor and may not appear in the environment.
      for (PropertyInfo propertyInfo : pdr.getProperty()) {
         if (propertyInfo.getUserConfigurable()) {
            userConfigurableCount++;
         }
      }
      // The count checks come first. A descriptor that has properties but none that are
      // user-configurable still rejects a non-empty environment, because 0 differs from its
      // length.
      if (!ovfEnvInConfig && userConfigurableCount > 0) {
         _log.error("OVF environment not set in agent configuration: " + Format.format(config));
         throw new InvalidAgentConfiguration(config, "ovfEnvironment");
      }
      // Example: a descriptor has properties A and B (user-configurable) and C (not). An
      // environment with keys A and C passes this count of 2, but the loop below then rejects it
      // at B (missing) or C (not configurable), whichever comes first in descriptor order. Keys A,
      // A also pass the count and then fail at B.
      if (ovfEnvInConfig &&
         config.getOvfEnvironment().getOvfProperty().length != userConfigurableCount) {
         _log.error(
            "Incorrect number of properties in OVF environment: " +
               Format.format(config.getOvfEnvironment())
            );
         throw new InvalidAgentConfiguration(config, "ovfEnvironment");
      }

      // Checks each descriptor property by linear search over the supplied keys, so the cost is
      // the number of properties times the number of keys.
      for (PropertyInfo property : pdr.getProperty()) {
         boolean foundIt = false;
         if (ovfEnvInConfig) {
            for (
               Agent.OvfEnvironmentInfo.OvfProperty ovfProperty :
               config.getOvfEnvironment().getOvfProperty()
               ) {
               if (ovfProperty.getKey().equals(property.getId())) {
                  foundIt = true;
                  break;
               }
            }
         }

         // A supplied key that names a fixed property is rejected, and the error names
         // ovfEnvironment plus the property id.
         if (foundIt) {
            if (!property.getUserConfigurable()) {
               _log.error(
                  "Non-user configurable property with id " + property.getId() +
                     " defined in the " +
                     "OVF environment of the agent configuration. Agent configuration: " +
                     Format.format(config)
                  );
               throw new InvalidAgentConfiguration(
                  config, "ovfEnvironment." + property.getId()
                  );
            }
         } else {
            // A user-configurable property with no supplied key is rejected under the same naming.
            if (property.getUserConfigurable()) {
               _log.error(
                  "Property with id " + property.getId() + " not defined in the " +
                     "OVF environment of the agent configuration. Agent configuration: " +
                     Format.format(config)
                  );
               throw new InvalidAgentConfiguration(
                  config, "ovfEnvironment." + property.getId()
                  );
            }
         }
      }

   }

   /**
    * Checks if a VM matches a given OVF URL.
    */
   public static boolean matchesOvfUrl(VirtualMachine vm, String ovfPackageUrl) {
      assert vm != null;
      assert ovfPackageUrl != null;
      assert !ovfPackageUrl.isEmpty();
      try {
         ConfigInfo vmConfig = vm.getConfig();
         OptionValue[] extraConfigOptions = vmConfig.getExtraConfig();
         // Looks for the extra-config key written by setExtraConfig and compares its value with
         // equals, so URLs must match exactly, including case and trailing characters.
         for (OptionValue opt : extraConfigOptions) {
            if ("eam.agent.ovfPackageUrl".equals(opt.getKey()) &&
               opt.getValue().equals(ovfPackageUrl)) {
               return true;
            }
         }
         return false;
      } catch (ManagedObjectNotFound e) {
         // A VM that disappears during the lookup is treated as not matching instead of raising an
         // error.
         _log.warn("Failed to lookup OVF URL on VM: " + vm._getRef().getValue());
         return false;
      }
   }

   /**
    * With add true, writes exactly the extension key and type that isAgentVm tests for. With add
    * false, it writes a managed-by value that does not carry them. It only fills the spec; nothing
    * is sent to the server.
    */
   public static void setManagedBy(ConfigSpec configSpec, boolean add) {
      ManagedByInfoImpl managedBy;
      if (add) {
         managedBy = new ManagedByInfoImpl("com.vmware.vim.eam", "agent");
      } else {
         managedBy = new ManagedByInfoImpl("", "");
      }
      configSpec.setManagedBy(managedBy);
   }

   /**
    * A VM is an agent VM only if its managed-by extension key and type both equal the values that
    * setManagedBy writes when adding.
    */
   public static boolean isAgentVm(VirtualMachine vm) {
      ConfigInfo config = vm.getConfig();
      // A VM without config (inaccessible, orphaned or being created) is not an agent VM.
      ManagedByInfo managedBy = config == null ? null : config.getManagedBy();
      return  managedBy != null &&
         managedBy.getExtensionKey().equals("com.vmware.vim.eam") &&
         managedBy.getType().equals("agent");
   }

   /**
    * Always sets both keys together, replacing any extra-config array already on the spec. Adding
    * requires a non-null URL, as the assertion checks. That URL key is the one matchesOvfUrl
    * reads.
    */
   public static void setExtraConfig(
      ConfigSpec configSpec, String agencyMoId, String ovfPackageUrl, boolean add) {
      assert !add || ovfPackageUrl != null;
      OptionValue urlOption;
      OptionValue agencyOption;
      if (add) {
         urlOption = new OptionValueImpl("eam.agent.ovfPackageUrl", ovfPackageUrl);
         agencyOption = new OptionValueImpl("eam.agent.agencyMoId", agencyMoId);
      } else {
         urlOption =  new OptionValueImpl("eam.agent.ovfPackageUrl", "");
         agencyOption =  new OptionValueImpl("eam.agent.agencyMoId", "");
      }
      configSpec.setExtraConfig(new OptionValue[]{ urlOption, agencyOption });
   }

   /**
    * The reference must point to a VirtualMachine, which the assertion checks. The call returns
    * only after VcListener reports the reconfigure task finished, and the task's faults reach the
    * caller as the declared exceptions.
    */
   public static void reconfigureVm(ManagedObjectReference vmRef, ConfigSpec configSpec)
      throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault, InvalidName,
             DuplicateName, InvalidState, InsufficientResourcesFault, InvalidDatastore {
      assert (Utils.getWsdlType(VirtualMachine.class).equals(vmRef.getType()));
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VirtualMachine vm = (VirtualMachine)vcc.cast(vmRef);
      VcListener.getInstance().waitForTask(vm.reconfigure(configSpec));
   }

   /**
    * Fills a caller-owned spec with the managed-by marker and the agency and OVF URL keys taken
    * from the agent, so the caller can add more changes before applying it.
    */
   public static void setupAgentVmConfig(
      ConfigSpec configSpec, AgentImpl agent, boolean add) {
      VcUtils.setManagedBy(configSpec, add);
      VcUtils.setExtraConfig(
         configSpec, agent.getAgency()._getRef().getValue(), agent.getConfig().
            getOvfPackageUrl(), add
         );
   }

   /**
    * Builds a fresh spec holding only the agent marker and extra config, then applies it
    * synchronously through reconfigureVm.
    */
   public static void setupAgentVmConfig(
      ManagedObjectReference vmRef, AgentImpl agent, boolean add)
      throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault, InvalidName,
             DuplicateName, InvalidState, InsufficientResourcesFault, InvalidDatastore {
      ConfigSpec configSpec = new ConfigSpecImpl();
      setupAgentVmConfig(configSpec, agent, add);
      VcUtils.reconfigureVm(vmRef, configSpec);
   }
}
