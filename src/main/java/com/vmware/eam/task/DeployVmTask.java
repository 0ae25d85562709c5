/*
 * Provisions an agent VM on the agent's host, either by adopting a matching VM already on that
 * host or by creating a new one. New VMs come from one of two paths chosen through the shared
 * VcDatastoreManager. One path imports the OVF package through an HttpNfcLease and uploads its
 * files. The other clones an earlier agent VM from its "eam-snapshot", as a linked clone when
 * possible and otherwise as a full clone. The OVF import path leaves behind what later clones
 * need: the snapshot, the source agent's network-adapter roles and the original OVF properties.
 * Failures become issues on the agent's issue handler.
 */
package com.vmware.eam.task;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.HttpNfcLeaseTimeoutHandler;
import com.vmware.eam.util.IssueException;
import com.vmware.eam.util.Utils;
import com.vmware.eam.util.VcUtils;
import com.vmware.eam.vc.VcComputeResource;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcDatacenter;
import com.vmware.eam.vc.VcDatastoreManager;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentOVF;
import com.vmware.vim.binding.eam.issue.InsufficientSpace;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.NoAgentVmDatastore;
import com.vmware.vim.binding.eam.issue.NoAgentVmNetwork;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork;
import com.vmware.vim.binding.eam.issue.OvfInvalidFormat;
import com.vmware.vim.binding.eam.issue.VmNotDeployed;
import com.vmware.vim.binding.impl.eam.issue.CannotAccessAgentOVFImpl;
import com.vmware.vim.binding.impl.eam.issue.InsufficientSpaceImpl;
import com.vmware.vim.binding.impl.eam.issue.NoAgentVmDatastoreImpl;
import com.vmware.vim.binding.impl.eam.issue.NoAgentVmNetworkImpl;
import com.vmware.vim.binding.impl.eam.issue.NoCustomAgentVmDatastoreImpl;
import com.vmware.vim.binding.impl.eam.issue.NoCustomAgentVmNetworkImpl;
import com.vmware.vim.binding.impl.eam.issue.OvfInvalidFormatImpl;
import com.vmware.vim.binding.impl.eam.issue.VmNotDeployedImpl;
import com.vmware.vim.binding.impl.vim.KeyValueImpl;
import com.vmware.vim.binding.impl.vim.OvfManager_Impl;
import com.vmware.vim.binding.impl.vim.dvs.PortConnectionImpl;
import com.vmware.vim.binding.impl.vim.vApp.VmConfigSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.CloneSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.RelocateSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceSpecImpl;
import com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HttpNfcLease;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.SnapshotFault;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigInfo;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.vim.vm.SnapshotTree;
import com.vmware.vim.binding.vim.vm.VmImportSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.log4j.Logger;

/**
 * The task used for deploying the VM
 */
public class DeployVmTask extends AgentTask {

   private static final Logger _log = Logger.getLogger(DeployVmTask.class.getName());

   /**
    * Agent being provisioned; its issue handler receives every problem this task detects, and its
    * network addresses and VM name are updated as the task runs.
    */
   private final AgentImpl _agent;
   /**
    * VM name to create; the value "not-initialized" defers naming to the agent at clone or import
    * time, and an adopted VM's configured name replaces it in the non-upgrade match.
    */
   private String _name;
   /**
    * Selects how checkIfAlreadyProvisioned matches an existing VM: by VM name and agent-VM marker
    * when true, by the agency moref stored in extraConfig when false.
    */
   private boolean _isUpgrade;

   private final Agent.ConfigInfo _agentConfig;
   /**
    * Result of the task; set by configureAlreadyProvisionedVm, cloneExistingVm or deploy, then
    * read by run for registration and the provisioned event, and exposed by getVmRef.
    */
   private ManagedObjectReference _vmRef;
   /**
    * Agency-level network choices; null means none were configured, which makes
    * verifyHasAgentVmNetwork raise the generic issue instead of the custom one.
    */
   private ManagedObjectReference[] _customAgentVmNetworks;
   /**
    * Agency-level datastore choices; null selects the generic NoAgentVmDatastore issue over the
    * custom one, as with networks.
    */
   private ManagedObjectReference[] _customAgentVmDatastores;
   /**
    * Passed with the custom lists to every host lookup of the agent VM network and datastore;
    * stays false when the agency leaves it unset.
    */
   private boolean _preferHostConfiguration;

   /**
    * Same as the three-argument constructor with isUpgrade false, so existing VMs are matched by
    * agency moref.
    */
   public DeployVmTask(AgentImpl agent, String name) {
      this(agent, name, false);
   }

   /**
    * Reads agent and agency configuration once, so later changes to them do not affect this task.
    */
   public DeployVmTask(AgentImpl agent, String name, boolean isUpgrade) {
      _agent = agent;
      _name = name;
      _isUpgrade = isUpgrade;
      _agentConfig = agent.getConfig();
      _customAgentVmNetworks = _agent.getAgency().getConfig().getAgentVmNetwork();
      _customAgentVmDatastores = _agent.getAgency().getConfig().getAgentVmDatastore();
      // The setting is compared with null, so it is a boxed Boolean; assigning a null value
      // straight to the boolean field would throw a NullPointerException on unboxing.
      if (_agent.getAgency().getConfig().getPreferHostConfiguration() != null) {
         _preferHostConfiguration = _agent.getAgency().getConfig().getPreferHostConfiguration();
      }
   }

   @Override
   public AgentImpl getAgent() {
      return _agent;
   }

   /**
    * Checks prerequisites, adopts an existing VM if one matches, otherwise imports or clones;
    * every outcome ends in setCompleted or setError.
    */
   @Override
   public void run() {
      // Counts failed clone attempts: with maxRetries 2, failures at count 0 and 1 retry, and the
      // third failure (count 2) stops the loop, so cloning is tried at most three times.
      int count = 0;
      final int maxRetries = 2;
      boolean startDeployment = false;
      VcDatastoreManager vdm = VcDatastoreManager.getInstance();
      VcHostSystem vcHost = _agent.getVcHostSystem();

      // Both checks always run before the test below, so a host lacking both datastore and network
      // gets both issues at once.
      verifyHasAgentVmDatastore();
      verifyHasAgentVmNetwork();

      // Any datastore or network issue on the agent stops the task here, before any vCenter VM is
      // touched.
      if (_agent.getIssueHandler().hasIssue(NoAgentVmDatastore.class) ||
          _agent.getIssueHandler().hasIssue(NoAgentVmNetwork.class)) {
         setError();
         return;
      }

      try {
         // Adopting a matching VM avoids a duplicate agent VM; it also adopts the name found on
         // that VM.
         VirtualMachine vm = checkIfAlreadyProvisioned();
         if (vm != null) {
            _log.info("Agent already deployed on host " + vcHost.getName() + " with id " +
                    Format.format(vm._getRef()));
            // Sets _vmRef and registers the VM, so the event below can report it.
            configureAlreadyProvisionedVm(vm);

            setCompleted();
            VcEventManager.getInstance().postAgentVmProvisionedEvent(_agent, _name, _vmRef);
            return;
         }

         // Asks the datastore manager, keyed by OVF URL and target datastore, whether this task
         // should import; a false result sends the task down the cloning path instead.
         startDeployment = vdm.beginDeployment(_agentConfig.getOvfPackageUrl(), vcHost.getAgentVmDatastoreRef(_customAgentVmDatastores, _preferHostConfiguration), false);
         if (!startDeployment) {
            // DeploymentInterruptedException means the clone source was unusable and is retried;
            // any other exception leaves the loop and goes to the outer catch.
            do {
               try {
                  cloneExistingVm();
                  break;
               } catch (DeploymentInterruptedException e) {
                  if (count++ < maxRetries) {
                     continue;
                  }

                  // After the retries are exhausted, the request is repeated with true as the last
                  // argument, and the assert expects it to grant the import this time.
                  startDeployment = vdm.beginDeployment(_agentConfig.getOvfPackageUrl(), vcHost.getAgentVmDatastoreRef(_customAgentVmDatastores, _preferHostConfiguration), true);
                  assert startDeployment;
                  break;
               }
            } while (true);
         }

         // Reached both by the task granted the import at the start and by a task whose cloning
         // retries ran out.
         if (startDeployment) {
            ManagedObjectReference vmRef = deploy();
            // Hands the new VM back to the datastore manager under the same OVF URL and datastore
            // key it was reserved under.
            vdm.endDeployment(_agentConfig.getOvfPackageUrl(), vcHost.getAgentVmDatastoreRef(_customAgentVmDatastores, _preferHostConfiguration), vmRef);
         }

         // _vmRef was set by deploy or cloneExistingVm; recording it with the agent lets a later
         // cloneExistingVm map this VM back to its agent.
         vdm.putVmAndAgent(_vmRef, _agent);
         setCompleted();
         VcEventManager.getInstance().postAgentVmProvisionedEvent(_agent, _name, _vmRef);
      } catch (Throwable e) {
         // Only RuntimeExceptions are logged with a stack trace; checked vSphere faults are logged
         // by their text alone.
         _log.error("Failed to provision VM for " + _agent + ": " + e.toString(), e instanceof RuntimeException ? e : null);
         // Releases the import reservation only if this task held one, so other tasks waiting on
         // the same OVF and datastore are not left blocked on it.
         if (startDeployment)
            vdm.cancelDeployment(_agentConfig.getOvfPackageUrl(), vcHost.getAgentVmDatastoreRef(_customAgentVmDatastores, _preferHostConfiguration));

         // A cancelled task gets no issue; otherwise the exception type picks the issue: its own
         // issue, InsufficientSpace for NoDiskSpace, or VmNotDeployed.
         if (!(e instanceof TaskCancelledException)) {
            /*
            * Detect the common failure case -- out of space -- and indicate
            * it with the corresponding issue, otherwise use VmNotDeployed.
            */
            if (e instanceof IssueException) {
               _agent.getIssueHandler().addUniqueIssue(((IssueException) e).getIssue());
            } else if (e instanceof NoDiskSpace) {
               InsufficientSpace issue = IssueUtils.createAgentIssue(InsufficientSpaceImpl.class, _agent);
               _agent.getIssueHandler().addUniqueIssue(issue);
            } else {
               VmNotDeployed issue = IssueUtils.createAgentIssue(VmNotDeployedImpl.class, _agent);
               _agent.getIssueHandler().addUniqueIssue(issue);
            }
         }

         // Clearing the addresses makes cloneExistingVm reject this agent as a clone source, since
         // it throws when the source agent has none.
         _agent.setVmNetworkAddresses(null);
         setError();
      }

   }

   /**
    * Walks the host's VMs and returns the first match, or null when the host lists no VMs or none
    * match; VMs without a config are skipped with a warning.
    */
   private VirtualMachine checkIfAlreadyProvisioned() {
      ManagedObjectReference[] hostVmRefs;

      hostVmRefs = _agent.getVcHostSystem().getHost().getVm();
      if (hostVmRefs == null)
         return null;

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      for (ManagedObjectReference hostVmRef : hostVmRefs) {
         VirtualMachine hostVm = vcc.cast(hostVmRef);

         ConfigInfo config = hostVm.getConfig();
         if (config == null) {
            _log.warn("config null on host VM: " + Format.format(hostVmRef));
            continue;
         }

         // In an upgrade the VM must have exactly this task's name and also be recognised as an
         // agent VM by VcUtils.isAgentVm.
         if (_isUpgrade) {
            if (_name.equals(hostVm.getName())) {
               if (VcUtils.isAgentVm(hostVm)) {
                  return hostVm;
               }
            }
         } else {
            OptionValue[] extraConfigs = config.getExtraConfig();
            if (extraConfigs != null) {
               for (OptionValue extraConfig : extraConfigs) {
                  // A VM belongs to this agency when its extraConfig key "eam.agent.agencyMoId"
                  // equals the agency's moref value; for example a VM whose stored value matches
                  // the agency moref's value is returned on the first such key.
                  if ("eam.agent.agencyMoId".equals(extraConfig.getKey()) &&
                      _agent.getAgency()._getRef().getValue().equals(extraConfig.getValue())) {

                     /*
                      * Take the agent name from the VM's configuration.
                      */
                     _name = config.getName();
                     // Keeps the agent's recorded VM name in step with the adopted VM's name.
                     _agent.setAgentVmName(_name);

                     return hostVm;
                  }
               }
            }
         }

      }

      return null;
   }

   /**
    * Adopts an existing VM: records its moref, turns a template back into a VM, reapplies agent VM
    * config and registers it with the datastore manager.
    */
   private void configureAlreadyProvisionedVm(VirtualMachine vm) throws
           InvalidState,
           InvalidDatastore,
           VmConfigFault,
           FileFault,
           TaskInProgress,
           ConcurrentAccess,
           InvalidName,
           DuplicateName,
           InsufficientResourcesFault {

      VcHostSystem vcHost = _agent.getVcHostSystem();
      ConfigInfo config = vm.getConfig();

      _vmRef = vm._getRef();

      // A template cannot run as an agent, so it is converted back into a VM in the ESX agent
      // resource pool on this host.
      if (config.isTemplate())
         vm.markAsVirtualMachine(vcHost.getParent().getEsxAgentResourcePool(), vcHost.getRef());

      // Reapplies the agent VM configuration, so an adopted VM ends up with the same settings a
      // new one would get.
      VcUtils.setupAgentVmConfig(_vmRef, _agent, true);
      /*
      * Register the existing VM with the datastore manager.
      */
      VcDatastoreManager.getInstance().addVm(_agentConfig.getOvfPackageUrl(), vcHost.getAgentVmDatastoreRef(_customAgentVmDatastores, _preferHostConfiguration), _vmRef);
   }

   /**
    * Verifies whether there is issue at vm network
    */
   private void verifyHasAgentVmNetwork() {
      // Does nothing when the host resolves a network; otherwise the issue type depends on whether
      // custom networks were configured, and each custom network is listed by name, or by
      // "missing:" plus its moref when it cannot be read.
      if (_agent.getVcHostSystem().getAgentVmNetworkRef(_customAgentVmNetworks, _preferHostConfiguration) != null) {
         return;
      }

      if (_customAgentVmNetworks == null) {
         Issue issue = IssueUtils.createAgentIssue(NoAgentVmNetworkImpl.class, _agent);
         _agent.getIssueHandler().addUniqueIssue(issue);
      } else {
         NoCustomAgentVmNetwork issue = IssueUtils.createAgentIssue(NoCustomAgentVmNetworkImpl.class, _agent);
         issue.setCustomAgentVmNetwork(_customAgentVmNetworks);

         Collection<String> customAgentVmNetworkNames = new ArrayList<>();
         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         for (ManagedObjectReference networkRef : _customAgentVmNetworks) {
            customAgentVmNetworkNames.add(getNameIfExists(networkRef, vcc));
         }
         issue.setCustomAgentVmNetworkName(customAgentVmNetworkNames.toArray(new String[0]));

         _agent.getIssueHandler().addUniqueIssue(issue);
      }

   }

   /**
    * Verifies whether there is issue at the vm datastore
    */
   private void verifyHasAgentVmDatastore() {
      // Mirrors verifyHasAgentVmNetwork for datastores: the generic issue when no custom
      // datastores are set, otherwise the custom issue carrying both the morefs and their names.
      if (_agent.getVcHostSystem().getAgentVmDatastoreRef(_customAgentVmDatastores, _preferHostConfiguration) != null) {
         return;
      }

      if (_customAgentVmDatastores == null) {
         Issue issue = IssueUtils.createAgentIssue(NoAgentVmDatastoreImpl.class, _agent);
         _agent.getIssueHandler().addUniqueIssue(issue);
      } else {
         NoCustomAgentVmDatastore issue = IssueUtils.createAgentIssue(NoCustomAgentVmDatastoreImpl.class, _agent);
         issue.setCustomAgentVmDatastore(_customAgentVmDatastores);

         Collection<String> customAgentVmDatastoreNames = new ArrayList<>();
         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         for (ManagedObjectReference datastoreRef : _customAgentVmDatastores) {
            customAgentVmDatastoreNames.add(getNameIfExists(datastoreRef, vcc));
         }
         issue.setCustomAgentVmDatastoreName(customAgentVmDatastoreNames.toArray(new String[0]));

         _agent.getIssueHandler().addUniqueIssue(issue);
      }

   }

   /**
    * Reads the entity's name through vCenter; a RuntimeFault yields "missing:" plus the formatted
    * moref, so one unreadable entity does not stop the issue from being built.
    */
   private String getNameIfExists(ManagedObjectReference entityRef, VcConnection vcc) {
      ManagedEntity entity = vcc.cast(entityRef);
      try {
         return entity.getName();
      } catch (RuntimeFault e) {
         /*
         * Entity must have been deleted, so don't bother with the name
         */
         _log.warn(String.format("Network %s could not be retrieved due to %s", Format.format(entityRef), Format.format(e)));
         return "missing:" + Format.format(entityRef);
      }
   }

   /**
    * Clones this agent's VM from a VM made by another task for the same OVF URL. It throws
    * DeploymentInterruptedException whenever the source turns out unusable, so run can retry. It
    * also throws TaskCancelledException when the task is cancelled while it waits.
    */
   private void cloneExistingVm() throws Throwable {
      VcDatastoreManager vdm = VcDatastoreManager.getInstance();
      VcHostSystem vcHost = _agent.getVcHostSystem();

      ManagedObjectReference agentVmDatastore = vcHost.getAgentVmDatastoreRef(_customAgentVmDatastores, _preferHostConfiguration);
      // Blocks until a deployment for this OVF and datastore is available; a null result means
      // that deployment did not produce a VM.
      ManagedObjectReference vmRef = vdm.waitForDeployment(_agentConfig.getOvfPackageUrl(), agentVmDatastore, vcHost);

      // Cancellation is checked right after the wait, because the wait may be long.
      if (isCancelled()) {
         throw new TaskCancelledException(this);
      }

      if (vmRef == null)
         throw new DeploymentInterruptedException("Deployment cancelled");

      // The source must map to an agent with recorded network addresses, because
      // setupNetworkAdapters copies its adapter roles onto the clone.
      AgentImpl sourceAgent = vdm.getAgentFromVm(vmRef);
      if (sourceAgent == null)
         throw new DeploymentInterruptedException("Deployment cancelled");

      AgentImpl.VmNetworkAddresses vmNetworkAddresses = sourceAgent.getVmNetworkAddresses();
      if (vmNetworkAddresses == null)
         throw new DeploymentInterruptedException("Deployment cancelled");

      _log.info("Cloning VM -- determining clone type: "+vmRef);
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VirtualMachine vm;
      boolean doLinkedClone;
      try {
         vm = vcc.cast(vmRef);
         ManagedObjectReference[] datastoreRefs = vm.getDatastore();
         // Only the source's first datastore is compared: a linked clone needs support from
         // EsxAgentManagerImpl and a source already on the target datastore; otherwise a full
         // clone is required.
         ManagedObjectReference datastoreRef = datastoreRefs[0];
         doLinkedClone = EsxAgentManagerImpl.getInstance().supportLinkedClone() && datastoreRef.equals(agentVmDatastore);
      } catch (ManagedObjectNotFound e) {
         _log.warn("Cloning VM -- Source VM invalid, trying again");
         vdm.invalidateVmForCloning(vmRef);
         throw new DeploymentInterruptedException("Cloning VM -- Source VM invalid, trying again");
      }

      assert vm!=null;

      // Exactly one flag starts true; the begin calls below may then clear it when the datastore
      // manager does not grant the chosen clone type.
      boolean startLinkedClone = doLinkedClone;
      boolean startFullClone = !doLinkedClone;

      try {

         // Cases: linked wanted and granted gives a linked clone; linked refused, or full wanted,
         // tries a full clone; if neither is granted, another task's full clone onto this
         // datastore is awaited and then linked-cloned.
         if (doLinkedClone)
            startLinkedClone = vdm.beginLinkedClone(_agentConfig.getOvfPackageUrl(), vmRef);
         if (!startLinkedClone)
            startFullClone = vdm.beginFullClone(_agentConfig.getOvfPackageUrl(), agentVmDatastore);

         assert !startLinkedClone || !startFullClone;
         if (startLinkedClone != startFullClone) {
            // Exactly one reservation is held, so the clone type follows whichever begin call
            // succeeded.
            doLinkedClone = startLinkedClone;
         } else {
            assert !startLinkedClone && !startFullClone;
            doLinkedClone = true; // After we finish the full clone, we're going to always perform a linked clone

            // Returns the VM made by the task that holds the full-clone reservation for this OVF
            // and datastore, or null if that clone did not finish.
            vmRef = vdm.waitForFullClone(_agentConfig.getOvfPackageUrl(), agentVmDatastore);

            if (isCancelled()) {
               throw new TaskCancelledException(this);
            }

            if (vmRef == null)
               throw new DeploymentInterruptedException("Failed while waiting for full clone");

            startLinkedClone = vdm.beginLinkedClone(_agentConfig.getOvfPackageUrl(), vmRef);
            if (!startLinkedClone)        // a linked clone should be possible at this point
               throw new DeploymentInterruptedException("Failed to initiate a linked clone");

            // The new source sits on the target datastore, so its snapshot and the clone call
            // below use it instead of the original source.
            vm = vcc.cast(vmRef);
         }

         if (startLinkedClone)
            _log.info("Making linked clone of VM: " + vmRef);
         else
            _log.info("Making full clone of VM: " + vmRef);

         // Clones are always taken from the source's "eam-snapshot"; without it the source is
         // invalidated so later tasks do not pick it again.
         ManagedObjectReference snapshotRef = getSnapshot(vm);
         if (snapshotRef == null) {
            vdm.invalidateVmForCloning(vmRef);
            throw new DeploymentInterruptedException("Selected VM did not contain a snapshot");
         }

         VcComputeResource vcParent = vcHost.getParent();
         VcDatacenter vcDc = vcParent.getDatacenter();
         // Places the clone on the agent datastore, in the ESX agent resource pool, on this host;
         // createNewChildDiskBacking makes a linked clone's disks child disks of the source
         // snapshot's disks.
         RelocateSpec relocationSpec = new RelocateSpecImpl();
         relocationSpec.setDatastore(agentVmDatastore);
         relocationSpec.setPool(vcParent.getEsxAgentResourcePool());
         relocationSpec.setHost(vcHost.getRef());
         if (startLinkedClone)
            relocationSpec.setDiskMoveType(RelocateSpec.DiskMoveOptions.createNewChildDiskBacking.toString());

         CloneSpec cloneSpec = new CloneSpecImpl();
         cloneSpec.setLocation(relocationSpec);
         // The clone is made as a powered-off VM, not a template.
         cloneSpec.setTemplate(false);
         cloneSpec.setPowerOn(false);
         cloneSpec.setSnapshot(snapshotRef);

         ConfigSpec configSpec = new ConfigSpecImpl();
         // The config spec applied by the clone carries three changes: agent VM settings, network
         // adapters re-backed per role, and cleaned-up OVF properties.
         VcUtils.setupAgentVmConfig(configSpec, _agent, true);
         setupNetworkAdapters(vmNetworkAddresses, configSpec);

         // Records the source's adapter layout on this agent before cloning, because
         // cloneExistingVm requires it of any agent later used as a clone source.
         _agent.setVmNetworkAddresses(vmNetworkAddresses);

         cleanOvfEnvironment(vm, configSpec);
         cloneSpec.setConfig(configSpec);

         _log.debug("CloneSpec:\n" + Format.format(cloneSpec));

         // Same deferred-name handling as in deploy, so the name is fixed just before the VM is
         // created.
         if(_name.equals("not-initialized")) {
            /*
             * The VM name was deferred; let the agent determine it now.
             */
            _agent.setAgentName();
            _name = _agent.getRuntime().getVmName();
         }

         // The clone task is awaited to completion; any state other than success is treated as an
         // interruption so run retries.
         ManagedObjectReference cloneTask = vm.clone(vcDc.getEsxAgentFolder(), _name, cloneSpec);
         TaskInfo cloneTaskInfo = VcListener.getInstance().waitForTask(cloneTask);
         if (cloneTaskInfo.getState() != TaskInfo.State.success) {
            throw new DeploymentInterruptedException("Failed to clone VM");
         }
         // The task result is the new VM's moref, which becomes the task's result.
         _vmRef = (ManagedObjectReference) cloneTaskInfo.getResult();

         // Releases the reservation taken above with the new VM, matching linked with linked and
         // full with full.
         if (startLinkedClone)
            vdm.endLinkedClone(_agentConfig.getOvfPackageUrl(), _vmRef);
         else
            vdm.endFullClone(_agentConfig.getOvfPackageUrl(), agentVmDatastore, _vmRef);

         /*
          * A full clone gets its own snapshot so that it can be cloned from
          */
         if (!doLinkedClone)
            createSnapshot(_vmRef);

      } catch (Throwable e) {
         // Cancels whichever clone reservation is still marked as held and rethrows unchanged, so
         // a DeploymentInterruptedException still reaches run's retry loop.
         if (startLinkedClone)
            vdm.cancelLinkedClone(_agentConfig.getOvfPackageUrl(), vmRef);
         else if (startFullClone)
            vdm.cancelFullClone(_agentConfig.getOvfPackageUrl(), agentVmDatastore);

         throw e;
      }
   }

   /**
    * Builds an id-to-value map from the source agency's original OVF properties for this agent. It
    * then overlays this agent's own OVF environment values, so agent values win on the same key.
    * For example original {ip: a} with agent {ip: b} yields {ip: b}. The vApp property changes
    * computed from that map are set only when there is at least one.
    */
   private void cleanOvfEnvironment(VirtualMachine sourceVm, ConfigSpec vmConfigSpec) throws DeploymentInterruptedException {

      Map<String, String> ovfDescriptorAndAgentPropertyInfoIdToValue = new HashMap<String, String>();

      AgencyImpl sourceAgency;
      PropertyInfo[] originalOvfProperties;

      sourceAgency = getSourceAgency(sourceVm);
      originalOvfProperties = sourceAgency.getOriginalOvfProperties(_agent);

      if (originalOvfProperties != null) {
         for (PropertyInfo originalPropertyInfo : originalOvfProperties) {
            ovfDescriptorAndAgentPropertyInfoIdToValue.put(originalPropertyInfo.getId(), originalPropertyInfo.getValue());
         }
      }

      Agent.OvfEnvironmentInfo agentOvfEnvironment = getAgent().getConfig().getOvfEnvironment();
      if (agentOvfEnvironment != null && agentOvfEnvironment.getOvfProperty() != null) {
         for (Agent.OvfEnvironmentInfo.OvfProperty ovfProperty : agentOvfEnvironment.getOvfProperty()) {
            ovfDescriptorAndAgentPropertyInfoIdToValue.put(ovfProperty.getKey(), ovfProperty.getValue());
         }
      }

      Collection<PropertySpec> propertySpec =
            Utils.createPropertySpec(sourceVm.getConfig(), vmConfigSpec, ovfDescriptorAndAgentPropertyInfoIdToValue, true);

      if (!propertySpec.isEmpty()) {
         // A new vApp spec is created only when the config spec has none, so an existing one is
         // kept and only its property list is set.
         if (vmConfigSpec.getVAppConfig() == null) {
            vmConfigSpec.setVAppConfig(new VmConfigSpecImpl());
         }
         vmConfigSpec.getVAppConfig().setProperty(propertySpec.toArray(new PropertySpec[0]));
         _log.trace("Cleaned up Ovf properties. Change spec: "+ Format.format(vmConfigSpec.getVAppConfig().getProperty()));
      }
   }

   /**
    * Finds the agency that created the source VM from its "eam.agent.agencyMoId" extraConfig
    * entry; a missing or empty value, or no agency with that moref, throws
    * DeploymentInterruptedException so run retries.
    */
   private AgencyImpl getSourceAgency(VirtualMachine vm) throws DeploymentInterruptedException {
      OptionValue[] extraConfig = vm.getConfig().getExtraConfig();
      OptionValue agencyMoIdOption = null;

      for (OptionValue optionValue: extraConfig) {
         if ("eam.agent.agencyMoId".equals(optionValue.getKey())) {
            agencyMoIdOption = optionValue;
            break;
         }
      }

      if (agencyMoIdOption == null || "".equals(agencyMoIdOption.getValue())) {
         throw new DeploymentInterruptedException(
               "The agency mo id in the source agent vm extra config is missing or empty.");
      }

      EsxAgentManagerImpl eam = EsxAgentManagerImpl.getInstance();
      Collection<AgencyImpl> agencies = eam.getAllAgencies();
      AgencyImpl sourceAgency = null;
      String sourceAgencyMoId = (String) agencyMoIdOption.getValue();

      // The scan does not stop at a match, so if several agencies shared the moref value the last
      // one would be kept.
      for (AgencyImpl agency : agencies) {
         if (agency._getRef().getValue().equals(sourceAgencyMoId)) {
            sourceAgency = agency;
         }
      }

      if (sourceAgency == null) {
         throw new DeploymentInterruptedException("There isn't any agency with mo id " + sourceAgencyMoId + ".");
      }

      return sourceAgency;
   }

   /**
    * Re-backs each source adapter by its recorded role: control and data adapters go to the host's
    * dvFilter networks, and the rest go to the agent VM network. Every adapter becomes an edit
    * operation in the config spec.
    */
   private void setupNetworkAdapters(AgentImpl.VmNetworkAddresses vmNetworkAddresses, ConfigSpec configSpec) {
      ManagedObjectReference controlNetworkRef = _agent.getVcHostSystem().getDvFilterControlNetworkRef();
      ManagedObjectReference dataNetworkRef = _agent.getVcHostSystem().getDvFilterDataNetworkRef();
      ManagedObjectReference managementNetworkRef = _agent.getVcHostSystem().getAgentVmNetworkRef(_customAgentVmNetworks, _preferHostConfiguration);
      Collection<VirtualDeviceSpec> deviceChanges = new ArrayList<VirtualDeviceSpec>();

      for (VirtualEthernetCard ethernetCard: vmNetworkAddresses.getNetworkAdapters()) {
         int key = ethernetCard.getKey();
         ManagedObjectReference networkRef;

         if (vmNetworkAddresses.isControlAdapter(key)) {
            networkRef = controlNetworkRef;
         } else if (vmNetworkAddresses.isDataAdapter(key)) {
            networkRef = dataNetworkRef;
         } else {
            // Any adapter that is neither control nor data is expected to be a management adapter.
            assert vmNetworkAddresses.isManagementAdapter(key);
            networkRef = managementNetworkRef;
         }

         VirtualDevice.BackingInfo backingInfo;
         // A distributed portgroup needs a port backing instead of a plain network backing, chosen
         // by comparing the moref's type with the portgroup's WSDL type name.
         if (Utils.getWsdlType(DistributedVirtualPortgroup.class).equals(networkRef.getType())) {
            backingInfo = createDistributedVirtualPortBackingInfo(ethernetCard, networkRef);
         } else {
            backingInfo = createNetworkBackingInfo(ethernetCard, networkRef);
         }

         ethernetCard.setBacking(backingInfo);
         VirtualDeviceSpec deviceSpec = new VirtualDeviceSpecImpl();
         deviceSpec.setOperation(VirtualDeviceSpec.Operation.edit);
         deviceSpec.setDevice(ethernetCard);
         deviceChanges.add(deviceSpec);
      }

      configSpec.setDeviceChange(deviceChanges.toArray(new VirtualDeviceSpec[0]));
   }

   /**
    * Standard network backing: the network moref plus the network's name as the device name.
    */
   private VirtualEthernetCard.NetworkBackingInfo createNetworkBackingInfo(VirtualEthernetCard ethernetCard, ManagedObjectReference networkRef) {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      Network network = vcc.cast(networkRef);

      VirtualEthernetCard.NetworkBackingInfo backing = new VirtualEthernetCardImpl.NetworkBackingInfoImpl();
      backing.setNetwork(networkRef);
      backing.setDeviceName(network.getName());
      return backing;
   }

   /**
    * Connects the adapter to the portgroup by switch UUID and portgroup key, read from the
    * portgroup's config and its switch.
    */
   private VirtualEthernetCard.DistributedVirtualPortBackingInfo createDistributedVirtualPortBackingInfo(VirtualEthernetCard ethernetCard, ManagedObjectReference networkRef) {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      DistributedVirtualPortgroup portgroup = vcc.cast(networkRef);
      DistributedVirtualPortgroup.ConfigInfo config = portgroup.getConfig();
      DistributedVirtualSwitch dvSwitch = vcc.cast(config.getDistributedVirtualSwitch());
      String uuid = dvSwitch.getUuid();

      PortConnection portConnection = new PortConnectionImpl();
      portConnection.setSwitchUuid(uuid);
      portConnection.setPortgroupKey(portgroup.getKey());

      VirtualEthernetCard.DistributedVirtualPortBackingInfo backing = new VirtualEthernetCardImpl.DistributedVirtualPortBackingInfoImpl();
      backing.setPort(portConnection);
      return backing;
   }

   /**
    * Polls up to 60 times, 1 second apart, so it waits about a minute at most for snapshot info.
    * Only the first root snapshot is checked, and it must be named "eam-snapshot" as
    * createSnapshot names it; anything else returns null.
    */
   private ManagedObjectReference getSnapshot(VirtualMachine vm) {

      // retry pulling snapshot info up to 60 times, 1 second between attempts

      SnapshotTree[] snapshotTrees = null;
      for (int i = 0; i < 60; ++i) {
         SnapshotInfo snapshotInfo = vm.getSnapshot();
         if (snapshotInfo != null) {
            snapshotTrees = snapshotInfo.getRootSnapshotList();
            break;
         }
         try {
            Thread.sleep(1000);
         } catch (InterruptedException e) {}
      }

      if (snapshotTrees == null || snapshotTrees.length == 0)
         return null;

      SnapshotTree snapshotTree = snapshotTrees[0];
      if (snapshotTree.getName().equals("eam-snapshot"))
         return snapshotTree.getSnapshot();

      return null;
   }

   /**
    * Imports the OVF as a new VM on this host: builds the import spec, opens an HttpNfcLease,
    * uploads the files and completes the lease. It then snapshots the VM and records its network
    * roles and original OVF properties, which later clones from this VM need.
    */
   public ManagedObjectReference deploy() throws Throwable {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VcHostSystem vcHost = _agent.getVcHostSystem();
      VcComputeResource vcParent = vcHost.getParent();

      assert _name != null;

      if (_name.equals("not-initialized")) {
         /*
          * The VM name was deferred; let the agent determine it now.
          */
         _agent.setAgentName();
         _name = _agent.getRuntime().getVmName();
      }

      // Resolving the deferred name before building the import spec matters, because the spec uses
      // _name as the entity name.
      _log.info("Deploying agent on host " + vcHost.getName() + " ( " + vcHost.getRef().getValue() + ") with name " + _name);

      OvfManager ovfManager = vcc.getOvfManager();
      OvfManager.CreateImportSpecResult cisr = createImportSpec(ovfManager, vcHost);

      VcDatacenter vcDc = vcParent.getDatacenter();
      ResourcePool esxAgentRp = vcc.cast(vcParent.getEsxAgentResourcePool());
      _log.trace("Creating VM in target resource pool");
      ManagedObjectReference leaseRef = esxAgentRp.importVApp(
            cisr.getImportSpec(),
            vcDc.getEsxAgentFolder(),
            vcHost.getRef());

      HttpNfcLease lease = vcc.cast(leaseRef);
      VcListener.getInstance().waitForHttpNfcLease(lease);
      // Any lease state other than ready after the wait ends the import by throwing the lease's
      // own fault, which run turns into an issue.
      if (lease.getState() != HttpNfcLease.State.ready) {
         _log.error("Failed to deploy agent vm due to error:\n" + Format.format(lease.getError()));
         throw lease.getError();
      }

      ManagedObjectReference vmRef = lease.getInfo().getEntity();

      // The lease is known to the timeout handler only while files upload; it is removed on both
      // paths, and on failure it is also aborted.
      HttpNfcLeaseTimeoutHandler.getInstance().addLease(lease);
      try {
         uploadFiles(vcc, cisr.getFileItem(), lease);
      } catch (Throwable e) {
         lease.abort(null);
         HttpNfcLeaseTimeoutHandler.getInstance().removeLease(lease);
         throw e;
      }
      HttpNfcLeaseTimeoutHandler.getInstance().removeLease(lease);

      // The lease is completed only after every file uploaded; the snapshot is taken next, because
      // getSnapshot in later clones requires it.
      lease.complete();
      _vmRef = vmRef;
      createSnapshot(_vmRef);

      // Records adapter roles and original OVF properties for this agent, which cloneExistingVm
      // and cleanOvfEnvironment read when this VM becomes a clone source.
      storeNetworkMapping(_vmRef);
      _agent.getAgency().setOriginalOvfProperties(_agent, getOriginalOvfProperties(_vmRef));
      return _vmRef;
   }

   /**
    * Classifies every Ethernet adapter: a standard network backing equal to the dvFilter control
    * or data network gives CONTROL or DATA; anything else, including distributed-port backings
    * whose networkRef stays null, is MANAGEMENT.
    */
   private void storeNetworkMapping(ManagedObjectReference vmRef) {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VirtualMachine vm = vcc.cast(vmRef);
      ManagedObjectReference controlNetworkRef = _agent.getVcHostSystem().getDvFilterControlNetworkRef();
      ManagedObjectReference dataNetworkRef = _agent.getVcHostSystem().getDvFilterDataNetworkRef();
      AgentImpl.VmNetworkAddresses vmNetworkAddresses = new AgentImpl.VmNetworkAddresses();

      for (VirtualDevice device: vm.getConfig().getHardware().getDevice()) {
         if (device instanceof VirtualEthernetCard) {
            VirtualEthernetCard ethernetCard = (VirtualEthernetCard) device;
            ManagedObjectReference networkRef = null;
            if (ethernetCard.getBacking() instanceof VirtualEthernetCard.NetworkBackingInfo) {
               VirtualEthernetCard.NetworkBackingInfo backing = (VirtualEthernetCard.NetworkBackingInfo) device.getBacking();
               networkRef = backing.getNetwork();
            }

            AgentImpl.VmNetworkAddresses.Type type;
            if (networkRef != null && networkRef.equals(controlNetworkRef)) {
               type = AgentImpl.VmNetworkAddresses.Type.CONTROL;

            } else if (networkRef != null && networkRef.equals(dataNetworkRef)) {
               type = AgentImpl.VmNetworkAddresses.Type.DATA;

            } else {
               type = AgentImpl.VmNetworkAddresses.Type.MANAGEMENT;
            }

            vmNetworkAddresses.add(ethernetCard, type);
         }
      }

      _agent.setVmNetworkAddresses(vmNetworkAddresses);
   }

   /**
    * Returns an empty array instead of null when the VM has no vApp config or properties, so
    * callers need no null check.
    */
   private PropertyInfo[] getOriginalOvfProperties(ManagedObjectReference vmRef) {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VirtualMachine vm = vcc.cast(vmRef);
      VmConfigInfo vAppConfig = vm.getConfig().getVAppConfig();

      if (vAppConfig == null || vAppConfig.getProperty() == null) {
         return new PropertyInfo[0];
      } else {
         _log.trace("Properties OVF descriptor at VM " + vm.getName() + " " + Format.format(vAppConfig.getProperty()));
         return vAppConfig.getProperty();
      }
   }

   /**
    * Reads the OVF descriptor from the package URL, parses it, and builds an import spec targeted
    * at this host, the agent VM datastore and the ESX agent resource pool. Read failures raise
    * CannotAccessAgentOVF and parse or spec errors raise OvfInvalidFormat, each wrapped in an
    * IssueException that run adds to the agent.
    */
   private OvfManager.CreateImportSpecResult createImportSpec(OvfManager ovfManager, VcHostSystem vcHost)
           throws IssueException,
           TaskInProgress,
           VmConfigFault,
           ConcurrentAccess,
           FileFault,
           InvalidState,
           InvalidDatastore {

      OvfManager.CreateImportSpecResult cisr;

      _log.trace("Parsing descriptor");
      String ovfDescriptor;
      try {
         ovfDescriptor = Utils.readStringFromUrl(_agentConfig.getOvfPackageUrl());
      } catch (IOException e) {
         CannotAccessAgentOVF issue = IssueUtils.createAgentIssue(CannotAccessAgentOVFImpl.class, _agent);
         issue.setDownloadUrl(_agentConfig.getOvfPackageUrl());
         throw new IssueException(issue);
      }

      OvfManager.ParseDescriptorParams pdp = new OvfManager_Impl.ParseDescriptorParamsImpl();
      pdp.setLocale("en");
      pdp.setDeploymentOption("");
      OvfManager.ParseDescriptorResult pdr = ovfManager.parseDescriptor(ovfDescriptor, pdp);

      if (pdr.getError() != null) {
         OvfInvalidFormat issue = IssueUtils.createAgentIssue(OvfInvalidFormatImpl.class, _agent);
         issue.setError(pdr.getError());
         throw new IssueException(issue);
      } else {
         _log.trace("Creating import spec");
         OvfManager.CreateImportSpecParams cisp = new OvfManager_Impl.CreateImportSpecParamsImpl();
         cisp.setEntityName(_name);
         cisp.setHostSystem(vcHost.getRef());
         cisp.setLocale("en");
         cisp.setDeploymentOption("");

         // OVF networks are mapped by name before the spec is created; a null result leaves the
         // spec without network mapping.
         OvfManager.NetworkMapping[] netMaps = createNetworkMapping(vcHost, pdr, cisp);
         cisp.setNetworkMapping(netMaps);

         Agent.OvfEnvironmentInfo ovfEnvironment = _agent.getConfig().getOvfEnvironment();
         if (ovfEnvironment != null) {
            Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperties = ovfEnvironment.getOvfProperty();
            if (ovfProperties != null && ovfProperties.length > 0) {
               // Each agent OVF property becomes one KeyValue at the same index, so the property
               // mapping keeps the agent's order.
               KeyValue[] properties = new KeyValue[ovfProperties.length];
               for (int i = 0; i < ovfProperties.length; i++) {
                  Agent.OvfEnvironmentInfo.OvfProperty ovfProperty = ovfProperties[i];
                  KeyValue keyValue = new KeyValueImpl();
                  keyValue.setKey(ovfProperty.getKey());
                  keyValue.setValue(ovfProperty.getValue());
                  properties[i] = keyValue;
               }
               cisp.setPropertyMapping(properties);
            }
         }

         VcComputeResource vcParent = vcHost.getParent();
         cisr = null;
         ManagedObjectReference agentVmDatastore = vcHost.getAgentVmDatastoreRef(_customAgentVmDatastores, _preferHostConfiguration);
         _log.debug("CreatImportSpecParams:\n" + Format.format(cisp));
         cisr = ovfManager.createImportSpec(ovfDescriptor, vcParent.getEsxAgentResourcePool(), agentVmDatastore, cisp);
         if (cisr.getError() != null) {
            OvfInvalidFormat issue = IssueUtils.createAgentIssue(OvfInvalidFormatImpl.class, _agent);
            issue.setError(cisr.getError());
            throw new IssueException(issue);
         }
      }

      // Reached only when no error was returned, so the import spec can be given the agent VM
      // configuration.
      setManagedBy(cisr);
      return cisr;
   }

   /**
    * Takes the "eam-snapshot" that getSnapshot looks for, without memory and without quiescing,
    * and waits for it; a failed task throws DeploymentInterruptedException.
    */
   private void createSnapshot(ManagedObjectReference vmRef)
           throws TaskInProgress, SnapshotFault, VmConfigFault, FileFault, InvalidName, InvalidState, DeploymentInterruptedException {

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VirtualMachine vm = vcc.cast(vmRef);

      ManagedObjectReference taskRef = vm.createSnapshot("eam-snapshot",
              "Snapshot used to create new agent VMs",
              false, false);

      TaskInfo taskInfo = VcListener.getInstance().waitForTask(taskRef);

      if (taskInfo.getState() != TaskInfo.State.success) {
         throw new DeploymentInterruptedException("Failed to create snapshot: " + Utils.toMoRefString(vmRef));
      }
   }

   /**
    * Maps each OVF network to a vCenter network; returns null when the descriptor declares none.
    * With dvFilter enabled, names starting "eam-control" or "eam-data" go to the host's control or
    * data network, and all others go to the agent VM network.
    */
   private OvfManager.NetworkMapping[] createNetworkMapping(VcHostSystem vcHost, OvfManager.ParseDescriptorResult pdr, OvfManager.CreateImportSpecParams cisp) {
      OvfManager.NetworkInfo[] ovfNetwork = pdr.getNetwork();
      if (ovfNetwork == null || ovfNetwork.length == 0) {
         return null;
      }

      Collection<OvfManager.NetworkMapping> netMaps = new ArrayList<>();
      ManagedObjectReference agentNetworkRef = vcHost.getAgentVmNetworkRef(_customAgentVmNetworks, _preferHostConfiguration);
      ManagedObjectReference dvFilterControlNetworkRef = null;
      ManagedObjectReference dvFilterDataNetworkRef = null;
      // The dvFilter refs are looked up only when dvFilter is enabled; otherwise they stay null
      // and every network maps to the agent VM network.
      if (_agentConfig.getDvFilterEnabled()) {
         dvFilterControlNetworkRef = vcHost.getDvFilterControlNetworkRef();
         dvFilterDataNetworkRef = vcHost.getDvFilterDataNetworkRef();
      }

      for (OvfManager.NetworkInfo ni: ovfNetwork) {
         OvfManager.NetworkMapping netMap = new OvfManager_Impl.NetworkMappingImpl();
         netMap.setName(ni.getName());

         if (_agentConfig.getDvFilterEnabled() && ni.getName().startsWith("eam-control")) {
            netMap.setNetwork(dvFilterControlNetworkRef);
         } else if (_agentConfig.getDvFilterEnabled() && ni.getName().startsWith("eam-data")) {
            netMap.setNetwork(dvFilterDataNetworkRef);
         } else {
            netMap.setNetwork(agentNetworkRef);
         }
         netMaps.add(netMap);
      }

      OvfManager.NetworkMapping[] netMapArray = new OvfManager.NetworkMapping[netMaps.size()];
      netMaps.toArray(netMapArray);
      return netMapArray;
   }

   /**
    * Applies the agent VM configuration to the import spec's VM config spec, so the imported VM is
    * created with it; the import spec is assumed to be a VmImportSpec.
    */
   private void setManagedBy(OvfManager.CreateImportSpecResult cisr) {
      assert cisr.getImportSpec() instanceof VmImportSpec;
      VmImportSpec vmImportSpec = (VmImportSpec) cisr.getImportSpec();
      com.vmware.vim.binding.vim.vm.ConfigSpec configSpec = vmImportSpec.getConfigSpec();
      VcUtils.setupAgentVmConfig(configSpec, _agent, true);
   }

   /**
    * Uploads every OVF file item to the lease device URL whose import key matches the item's
    * device id. Progress is carried across files as a running byte total against the combined size
    * of all items.
    */
   private void uploadFiles(VcConnection vcc, OvfManager.FileItem[] fileItems, HttpNfcLease lease)
       throws TaskCancelledException, IssueException, Timedout {
      _log.info("Uploading files");

      Map<String, String> importKeyToUrl = new HashMap<>();
      Map<String, String> importKeyToSslThumbprint = new HashMap<>();
      for (HttpNfcLease.DeviceUrl deviceUrl: lease.getInfo().getDeviceUrl()) {
         importKeyToUrl.put(deviceUrl.getImportKey(), deviceUrl.getUrl());
         importKeyToSslThumbprint.put(deviceUrl.getImportKey(), deviceUrl.getSslThumbprint());
      }

      String baseDir = _agentConfig.getOvfPackageUrl().substring(0, _agentConfig.getOvfPackageUrl().lastIndexOf('/'));
      long totalSize = 0L;
      for (OvfManager.FileItem fileItem : fileItems) {
         totalSize += fileItem.getSize();
      }

      long progress = 0L;
      // Reports zero progress before any bytes move, so the timeout handler starts from a known
      // value.
      HttpNfcLeaseTimeoutHandler.getInstance().updateLeaseProgress(lease, (int) progress);

      for (OvfManager.FileItem fileItem : fileItems) {
         String ovfDeviceId = fileItem.getDeviceId();
         String srcDiskPath = baseDir + "/" + fileItem.getPath();
         progress = uploadFile(
            srcDiskPath,
            importKeyToUrl.get(ovfDeviceId),
            fileItem.isCreate(), lease, progress, totalSize,
            importKeyToSslThumbprint.get(ovfDeviceId));
      }
      // Reports completion to vCenter once all files are sent.
      lease.progress(100);
   }

   /**
    * Streams one file from its source URL to the lease URL with 30-second timeouts and 10240-byte
    * chunks, using PUT when the item is created and POST otherwise. It returns the running byte
    * total. Any IOException, on either side, raises CannotAccessAgentOVF naming the source URL.
    */
   private long uploadFile(String srcUrl, String tgtUrl, boolean create, HttpNfcLease lease, long progress, long size, String sslThumbprint)
           throws TaskCancelledException, IssueException {
      // The lease URL may carry "*" in place of a host; every "*" is replaced with the vCenter
      // host name.
      tgtUrl = tgtUrl.replaceAll("\\*", EsxAgentManagerImpl.getInstance().getVCenterHost());
      _log.info("Uploading file " + srcUrl + " to " + tgtUrl);

      BufferedInputStream inputStream = null;
      BufferedOutputStream outputStream = null;
      try {
         URL sourceUrl = new URL(srcUrl);
         URLConnection sourceCon = sourceUrl.openConnection();
         sourceCon.setConnectTimeout(30000);
         sourceCon.setReadTimeout(30000);

         // Certificate handling is set up for the source with no thumbprint and for the target
         // with the lease's thumbprint for that file.
         Utils.configureAcceptedCertificates(sourceCon, null, null);

         URL targetUrl = new URL(tgtUrl);
         HttpsURLConnection targetCon = (HttpsURLConnection) targetUrl.openConnection();
         targetCon.setConnectTimeout(30000);
         targetCon.setReadTimeout(30000);
         targetCon.setRequestMethod(create ? "PUT" : "POST");
         targetCon.setRequestProperty("Content-type", "application/x-vnd.vmware-streamVmdk");
         targetCon.setDoOutput(true);
         targetCon.setChunkedStreamingMode(10240);

         Utils.configureAcceptedCertificates(targetCon, null, sslThumbprint);

         inputStream = new BufferedInputStream(sourceCon.getInputStream());
         outputStream = new BufferedOutputStream(targetCon.getOutputStream());

         byte[] buffer = new byte[10240];
         int bytesRead = 0;

         long lastUpdate = progress;
         while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
            progress += bytesRead;

            // Progress is reported only after at least 1% of the total has moved since the last
            // report: with a 1,048,576-byte total, one 10,240-byte read gives 0, two reads give 1,
            // so it reports 1%; cancellation is checked only at these reports.
            if (100 * (progress - lastUpdate) / size > 0) {
               HttpNfcLeaseTimeoutHandler.getInstance().updateLeaseProgress(lease, (int) (100.0 * progress / size));
               lastUpdate = progress;

               if (isCancelled()) {
                  throw new TaskCancelledException(this);
               }
            }

         }
      } catch(IOException e) {
         _log.error(e.getMessage());

         CannotAccessAgentOVF issue = IssueUtils.createAgentIssue(CannotAccessAgentOVFImpl.class, _agent);
         issue.setDownloadUrl(srcUrl);
         throw new IssueException(issue);
      } finally {
         // Both streams are closed on every path, including cancellation and IO failure.
         Utils.closeStream(inputStream);
         Utils.closeStream(outputStream);
      }
      return progress;
   }

   /**
    * Null until a deployment, clone or adoption has set the VM.
    */
   public ManagedObjectReference getVmRef() {
      return _vmRef;
   }

   /**
    * Checked exception marking a recoverable failure of the clone path, caught by run to retry
    * cloning or fall back to an OVF import.
    */
   private class DeploymentInterruptedException extends Exception {
      public DeploymentInterruptedException(String message) {
         super(message);
      }
   }
}
