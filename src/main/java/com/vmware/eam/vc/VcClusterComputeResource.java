/*
 * Caches a cluster's DRS, HA and DPM enabled flags and its default DRS behavior, reading them once
 * from the cluster's extended configuration at construction. It then keeps them current through
 * property-change callbacks from VcListener. processChange routes either a whole configurationEx
 * value or a single nested property path to per-setting handlers, which touch the cached field
 * only when the value really differs; a DRS toggle is also passed to the issue handler. Property
 * names it does not recognize go to the parent class. validateResources runs a datacenter power-on
 * placement for a VM and turns an insufficient-resources outcome into an IssueException.
 */
package com.vmware.eam.vc;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.issue.VcClusterComputeResourceIssueHandler;
import com.vmware.eam.util.IssueException;
import com.vmware.vim.binding.impl.eam.issue.InsufficientResourcesImpl;
import com.vmware.vim.binding.impl.vim.option.OptionValueImpl;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo;
import com.vmware.vim.binding.vim.cluster.PowerOnVmOption;
import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.InsufficientFailoverResourcesEvent;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import org.apache.log4j.Logger;

public class VcClusterComputeResource extends VcComputeResource {

   private static final Logger _log = Logger.getLogger(VcClusterComputeResource.class.getName());

   /**
    * These cached values are what the getters below return, so they reflect the last change seen
    * and are never queried from the server on read.
    */
   private boolean _isDrsEnabled;
   private boolean _isHaEnabled;
   private boolean _isDpmEnabled;
   private DrsConfigInfo.DrsBehavior _drsBehavior;

   /**
    * Built with this object, so it is created only after the cached flags are filled in.
    */
   private final VcClusterComputeResourceIssueHandler _issueHandler;

   /*
    * Constructor.
    */
   public VcClusterComputeResource(
         final ManagedObjectReference clusterRef, final ManagedObjectReference vcDatacenterRef) {
      super(clusterRef, vcDatacenterRef, false);

      // The configuration is read directly at construction to give the change handlers a baseline
      // to compare against.
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      ComputeResource computeResource = (ComputeResource) vcc.cast(clusterRef);
      ConfigInfoEx clusterConfig = (ConfigInfoEx) computeResource.getConfigurationEx();

      _isDrsEnabled = clusterConfig.getDrsConfig().getEnabled();
      _isHaEnabled = clusterConfig.getDasConfig().getEnabled();
      _isDpmEnabled = clusterConfig.getDpmConfigInfo().getEnabled();
      _drsBehavior = clusterConfig.getDrsConfig().getDefaultVmBehavior();

      // This must be assigned before registering, because drsEnabledChanged calls the handler as
      // soon as a DRS change arrives.
      _issueHandler = new VcClusterComputeResourceIssueHandler(this);

      // Registration comes last, so any callback finds every field already initialized.
      VcListener.getInstance().registerObserver(this,
            clusterRef);
   }

   /*
    * Handles one update.
    */
   @Override
   public void processChange(
         final ManagedObjectReference objectRef,
         final PropertyCollector.Change change) {

      // A whole configurationEx update feeds all four settings to their handlers; each handler
      // ignores unchanged values. For example, if only DPM went from false to true, only
      // dpmEnabledChanged logs and updates.
      if (change.getName ().equals (
            "configurationEx")) {
         ConfigInfoEx configurationEx = (ConfigInfoEx) change.getVal ();
         drsEnabledChanged (
               configurationEx.getDrsConfig ().getEnabled ());
         drsBehaviorChanged (
               configurationEx.getDrsConfig ().getDefaultVmBehavior ());
         haEnabledChanged (
               configurationEx.getDasConfig ().getEnabled ());
         dpmEnabledChanged (
               configurationEx.getDpmConfigInfo ().getEnabled ());
      } else
      if (change.getName ().equals (
            "configurationEx.drsConfig.enabled")) {
         // The nested property paths carry just that one value, which is cast to the type the
         // matching handler expects.
         drsEnabledChanged (
               (Boolean) change.getVal ());
      } else
      if (change.getName ().equals (
            "configurationEx.drsConfig.defaultVmBehavior")) {
         drsBehaviorChanged (
               (DrsConfigInfo.DrsBehavior) change.getVal ());
      } else
      if (change.getName ().equals (
            "configurationEx.dasConfig.enabled")) {
         haEnabledChanged (
               (Boolean) change.getVal ());
      } else
      if (change.getName ().equals (
            "configurationEx.dpmConfigInfo.enabled")) {
         dpmEnabledChanged (
               (Boolean) change.getVal ());
      } else {
         // Any other property name is left to the parent class's handling.
         super.processChange (objectRef, change);
      }
   }

   private void drsEnabledChanged (
         final boolean enabled) {
      // Only a real transition logs, updates the cache and notifies the issue handler; a repeated
      // true or false does nothing.
      if (enabled != _isDrsEnabled) {
         _log.debug (
               "Cluster " + this.getRef ().getValue () + " has " +
               (enabled ? "enabled" : "disabled") + " DRS");
         _isDrsEnabled = enabled;

         _issueHandler.handleDrsEnabledChanged(enabled);
      }
   }

   private void drsBehaviorChanged (
         final DrsConfigInfo.DrsBehavior drsBehavior) {
      // A behavior change only updates the cache and logs; unlike DRS enablement, no issue handler
      // is told.
      if (!drsBehavior.equals(_drsBehavior)) {
         _log.debug (
               "Cluster " + this.getRef ().getValue () + " changed default VM behavior of DRS from " +
               _drsBehavior + " to " + drsBehavior);
         _drsBehavior = drsBehavior;
      }
   }

   private void haEnabledChanged (
         final boolean enabled) {
      if (enabled != _isHaEnabled) {
         _log.debug (
               "Cluster " + this.getRef ().getValue () + " has " +
               (enabled ? "enabled" : "disabled") + " HA");
         _isHaEnabled = enabled;
      }
   }

   private void dpmEnabledChanged (
         final boolean enabled) {
      if (enabled != _isDpmEnabled) {
         _log.debug (
               "Cluster " + this.getRef ().getValue () + " has " +
               (enabled ? "enabled" : "disabled") + " DPM");
         _isDpmEnabled = enabled;
      }
   }

   /*
    * Returns true if DRS is enabled on the cluster.
    */
   @Override
   public boolean isDrsEnabled() {
      return _isDrsEnabled;
   }

   /*
    * Returns true if the compute resource supports nested resource pools.
    *
    * Nested resource pools are only supported under clusters with DRS enabled.
    */
   @Override
   public boolean supportsNestedResourcePools() {
      // Since this reads the same flag, a DRS toggle arriving through processChange flips
      // nested-pool support too.
      return _isDrsEnabled;
   }

   /*
    * Returns true if HA is enabled on the cluster.
    */
   @Override
   public boolean isHaEnabled() {
      return _isHaEnabled;
   }

   /*
    * Returns true if DPM is enabled on the cluster.
    */
   @Override
   public boolean isDpmEnabled() {
      return _isDpmEnabled;
   }

   /*
    * Returns the default DRS behavior of the cluster.
    */
   public DrsConfigInfo.DrsBehavior getDrsBehavior() {
      return _drsBehavior;
   }

   @Override
   public String toString() {
      return "VcClusterComputeResource(" + this.getRef().getValue() + ")";
   }

   /**
    * Checks whether the cluster can place and power on the given VM, throwing an IssueException
    * with an InsufficientResources agent issue when it cannot; otherwise it returns normally.
    */
   @Override
   public void validateResources(AgentImpl agent,
                                 ManagedObjectReference vmRef,
                                 ConfigInfo configInfo)
      throws IssueException {

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      assert(this.getDatacenter() != null);
      Datacenter dc = (Datacenter) vcc.cast(this.getDatacenter().getRef());

      // The placement is run for this single VM, with two options: the automation level overridden
      // to manual, and ForceDrs set to true.
      ManagedObjectReference vmRefs[] = new ManagedObjectReference [] {vmRef};
      OptionValue options[] = new OptionValue [] {
            new OptionValueImpl(),
            new OptionValueImpl()};
      options[0].setKey(PowerOnVmOption.OverrideAutomationLevel.toString());
      options[0].setValue(DrsConfigInfo.DrsBehavior.manual.toString());
      options[1].setKey("ForceDrs");
      options[1].setValue("true");
      // The call returns a task; the method blocks until it ends, and only a successful task is
      // inspected, so a failed task or null info returns without raising an issue.
      ManagedObjectReference placementTask = dc.powerOnVm(vmRefs, options);

      // wait for the placement task to finish
      TaskInfo info = VcListener.getInstance().waitForTask(placementTask);
      // only a successful task is checked further
      if (info != null && info.getState() == TaskInfo.State.success) {
         PowerOnVmResult result = (PowerOnVmResult) info.getResult();
         // we can return early if result is null.
         if (result == null) {
            return;
         }
         // The first not-attempted entry whose fault is an InsufficientResourcesFault ends the
         // method with an issue; other faults are passed over.
         NotAttemptedVmInfo[] naVmInfo = result.getNotAttempted();
         // check for an insufficient resources fault
         if (naVmInfo != null) {
            for (NotAttemptedVmInfo navi : naVmInfo) {
               if (navi.getFault() instanceof InsufficientResourcesFault) {
                  // The issue is created for the agent and carried by the exception, so the caller
                  // decides how to record it.
                  InsufficientResourcesImpl issue = IssueUtils.createAgentIssue(InsufficientResourcesImpl.class,
                        agent);
                  throw new IssueException(issue);
               }
            }
         }
         // check if configIssue
         ComputeResource computeResource = this.getComputeResource();
         // Even when placement succeeded, the cluster's current configuration issues are checked
         // as a second source of the same problem.
         Event[] configIssues = computeResource.getConfigIssue();
         if (configIssues != null) {
            for (Event configIssue : configIssues) {
               // An InsufficientFailoverResourcesEvent is reported with the same
               // InsufficientResources issue type as a placement fault. If no such event is
               // present, the method returns normally.
               if (configIssue instanceof InsufficientFailoverResourcesEvent) {
                  InsufficientResourcesImpl issue = IssueUtils.createAgentIssue(InsufficientResourcesImpl.class,
                        agent);
                  throw new IssueException(issue);
               }
            }
         }
      }
   }
}
