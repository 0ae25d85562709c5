/*
 * Controls one virtual machine over a ServiceConnection25 session: power changes with retries,
 * extra-config and device reconfiguration, snapshots, cloning and guest customization, disk and
 * file-layout queries, and datastore, cluster and datacenter lookups. A constructor resolves vmRef
 * from a moid or an inventory path and fails if it cannot, and most instance methods then act on
 * that reference. Power operations first call isVmBusy, which waits for the VM's queued or running
 * tasks and refreshes the cached powerState, then branch on that state into startVm or shutdown.
 * Retry counts and intervals are static, are shared by all instances and are replaced through
 * readConfiguration.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.commonutils.GraphicsMemoryUtil;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.ApplyStorageRecommendationResult;
import com.vmware.vim25.ArrayOfCbrcDigestConfigureResult;
import com.vmware.vim25.ArrayOfCbrcDigestRecomputeResult;
import com.vmware.vim25.ArrayOfGuestDiskInfo;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.ArrayOfVirtualDevice;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutExDiskLayout;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutExFileInfo;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutExSnapshotLayout;
import com.vmware.vim25.ArrayOfVirtualMachineSnapshotTree;
import com.vmware.vim25.CbrcDeviceSpec;
import com.vmware.vim25.CbrcDigestConfigureResult;
import com.vmware.vim25.CbrcDigestInfoResult;
import com.vmware.vim25.CbrcDigestRecomputeResult;
import com.vmware.vim25.ConcurrentAccessFaultMsg;
import com.vmware.vim25.CustomizationFaultFaultMsg;
import com.vmware.vim25.CustomizationFixedName;
import com.vmware.vim25.CustomizationIdentification;
import com.vmware.vim25.CustomizationIdentitySettings;
import com.vmware.vim25.CustomizationLinuxPrep;
import com.vmware.vim25.CustomizationPassword;
import com.vmware.vim25.CustomizationSpec;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.CustomizationSysprep;
import com.vmware.vim25.CustomizationUserData;
import com.vmware.vim25.DistributedVirtualSwitchPortConnection;
import com.vmware.vim25.DuplicateNameFaultMsg;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.GuestDiskInfo;
import com.vmware.vim25.InsufficientResourcesFaultFaultMsg;
import com.vmware.vim25.InvalidArgumentFaultMsg;
import com.vmware.vim25.InvalidDatastoreFaultMsg;
import com.vmware.vim25.InvalidNameFaultMsg;
import com.vmware.vim25.InvalidPowerState;
import com.vmware.vim25.InvalidPowerStateFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.InvalidStateFaultMsg;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.ManagedObjectNotFoundFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.MigrationFaultFaultMsg;
import com.vmware.vim25.NoActiveHostInCluster;
import com.vmware.vim25.NotSupportedFaultMsg;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.SnapshotFaultFaultMsg;
import com.vmware.vim25.StoragePodSummary;
import com.vmware.vim25.TaskInProgressFaultMsg;
import com.vmware.vim25.TaskInfoState;
import com.vmware.vim25.ToolsUnavailableFaultMsg;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VimFaultFaultMsg;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualDiskMode;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardNetworkBackingInfo;
import com.vmware.vim25.VirtualMachineCloneSpec;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineDefinedProfileSpec;
import com.vmware.vim25.VirtualMachineEmptyProfileSpec;
import com.vmware.vim25.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.VirtualMachineFileLayoutExDiskLayout;
import com.vmware.vim25.VirtualMachineFileLayoutExDiskUnit;
import com.vmware.vim25.VirtualMachineFileLayoutExFileInfo;
import com.vmware.vim25.VirtualMachineFileLayoutExSnapshotLayout;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineProfileSpec;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VirtualMachineRelocateSpecDiskLocator;
import com.vmware.vim25.VirtualMachineSnapshotTree;
import com.vmware.vim25.VirtualMachineToolsRunningStatus;
import com.vmware.vim25.VirtualMachineVideoCard;
import com.vmware.vim25.VirtualTPM;
import com.vmware.vim25.VmConfigFaultFaultMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.apache.commons.lang3.StringUtils;

public class VmController25 {

   private static final Logger log = Logger.getLogger(VmController25.class);
   /**
    * Static, so every instance shares it. initializeParameters sets it on the first init call, and
    * nothing else reads it or resets it.
    */
   private static boolean initialized = false;

   private final String vmPath;
   private final String moid;
   /**
    * Set by init, and left null by the bare constructor. It is not final because init clears it
    * when validation reports the object missing, just before throwing NotFound. When it is built
    * from a moid, it is a TaggedManagedObjectReference that carries vmPath.
    */
   private ManagedObjectReference vmRef;

   /**
    * Cached string form of the last runtime.powerState seen. It stays null until isVmBusy has
    * received one, so every isInState check is false before that. Only setPowerState writes it,
    * through the doVmStateUpdate paths. Each power decision must therefore follow an
    * isVmBusy(true) call to act on a current value.
    */
   private String powerState;

   /**
    * Compared with equals against the raw guest.toolsRunningStatus value in
    * isVmToolsRunningOnGuest. That property must come back as a String for tools to count as
    * running.
    */
   static final String GUEST_TOOLS_RUNNING =
         VirtualMachineToolsRunningStatus.GUEST_TOOLS_RUNNING.value();

   /**
    * Keys that readConfiguration looks up in the name/value map it is given. Each one feeds one of
    * the four volatile retry settings below.
    */
   public static final String NVP_CS_VM_MAX_POWER_ON_RETRY_COUNT = "cs-vmmaxpoweronretrycount";
   public static final String NVP_CS_VM_POWER_ON_RETRY_INTERVAL = "cs-vmpoweronretryinterval";
   public static final String NVP_CS_VM_MAX_POWER_OFF_RETRY_COUNT = "cs-vmmaxpoweroffretrycount";
   public static final String NVP_CS_VM_POWER_OFF_RETRY_INTERVAL = "cs-vmpoweroffretryinterval";

   private static final int DEFAULT_VM_MAX_POWER_ON_RETRY_COUNT = 8;
   /**
    * Maximum number of powerOnVM_Task attempts in startVm. It is volatile because
    * readConfiguration may change it on one thread while power loops on other instances read it.
    */
   private static volatile int vmMaxPowerOnRetryCount = DEFAULT_VM_MAX_POWER_ON_RETRY_COUNT;

   private static final int DEFAULT_VM_POWER_ON_RETRY_INTERVAL = 5;
   /**
    * Seconds to sleep between power-on attempts. startVm multiplies it by 1000, so the default 5
    * gives 5000 ms, and the default 8 attempts give at most about 40 seconds of sleeping.
    */
   private static volatile int vmPowerOnRetryInterval = DEFAULT_VM_POWER_ON_RETRY_INTERVAL;

   private static final int DEFAULT_VM_MAX_POWER_OFF_RETRY_COUNT = 16;
   /**
    * Limit on retryable power-off failures in shutdown. The counter is checked before it is
    * incremented, so with the default 16 the loop calls doShutdown up to 17 times. Failures leave
    * i at 0, 1, ..., 16, and the exception is thrown when i reaches 16.
    */
   private static volatile int vmMaxPowerOffRetryCount = DEFAULT_VM_MAX_POWER_OFF_RETRY_COUNT;

   private static final int DEFAULT_VM_POWER_OFF_RETRY_INTERVAL = 10;
   /**
    * Seconds to sleep after each retryable power-off failure, multiplied by 1000 before the sleep.
    * The default 10 over 17 attempts gives up to about 170 seconds of sleeping before shutdown
    * gives up.
    */
   private static volatile int vmPowerOffRetryInterval = DEFAULT_VM_POWER_OFF_RETRY_INTERVAL;

   /**
    * Total customizeVM_Task attempts in customizeVm while the call keeps failing with
    * VmInvalidStateException25. Attempts are one second apart.
    */
   private static final int NUM_TRIES = 3;

   private final ServiceConnection25 serviceConnection;

   /**
    * Only flips the shared flag and does no other setup.
    */
   private void initializeParameters() {
      if (!initialized) {
         initialized = true;
      }
   }

   /**
    * Resolves the VM by moid. vmPath is not used for the lookup here. It is attached to the
    * reference as its inventory path and used later for logs and datacenter lookups. Throws
    * VmException25.NotFound when the moid does not name an existing object.
    */
   public VmController25(String moid, String vmPath, ServiceConnection25 serviceConnection)
         throws VmException25 {
      this.vmPath = vmPath;
      this.moid = moid;
      this.serviceConnection = serviceConnection;
      init();
   }

   /**
    * Resolves the VM by inventory path through findManagedObject. moid stays null, so init takes
    * the path branch.
    */
   public VmController25(String vmPath, ServiceConnection25 serviceConnection)
         throws VmException25 {
      this.vmPath = vmPath;
      this.moid = null;
      this.serviceConnection = serviceConnection;
      init();
   }

   /**
    * Performs no lookup and leaves vmRef, vmPath and moid null. Only methods that need
    * serviceConnection alone, such as findDatastoreByPath or findDatastoreClusterMoRef, work on
    * such an instance.
    */
   public VmController25(ServiceConnection25 serviceConnection) {
      this.vmPath = null;
      this.moid = null;
      this.serviceConnection = serviceConnection;
   }

   public ManagedObjectReference getReference() {
      return vmRef;
   }

   public String getVmPath() {
      return vmPath;
   }

   /**
    * moid wins over vmPath when both are given. Either branch must end with a non-null vmRef;
    * otherwise NotFound is thrown, naming the moid or path that was tried.
    */
   private void init() throws VmException25 {
      initializeParameters();
      String source = null;

      if (moid != null) {
         source = moid;
         ManagedObjectReference moRef = new ManagedObjectReference();
         moRef.setValue(moid);
         moRef.setType("VirtualMachine");

         // Copies type, value and server guid from the plain reference and adds vmPath as the
         // inventory path, so later calls carry the path along with the moid.
         TaggedManagedObjectReference taggedMoRef = new TaggedManagedObjectReference();
         taggedMoRef.setType(moRef.getType());
         taggedMoRef.setValue(moRef.getValue());
         taggedMoRef.setServerGuid(moRef.getServerGuid());
         taggedMoRef.setInventoryPath(this.vmPath);

         vmRef = taggedMoRef;

         // A missing object may surface as ManagedObjectNotFoundFaultMsg or as a VmException25
         // flagged isMoNotFound. Both clear vmRef, so the NotFound below is thrown. Any other
         // VmException25 is rethrown unchanged.
         try {
            validateManagedObject(vmRef);
         } catch (ManagedObjectNotFoundFaultMsg e) {
            vmRef = null;
         } catch (VmException25 e) {
            // Rethrow the exception if it was thrown for any reason other than ManagedObjectNotFound
            if (!e.isMoNotFound()) {
               throw e;
            }
            vmRef = null;
         }
      }
      else {
         source = vmPath;
         // Path lookup. A null result also ends in the NotFound below.
         vmRef = serviceConnection.findManagedObject(vmPath);
      }

      if (vmRef == null) {
         throw new VmException25.NotFound("VM not found: " + source);
      }
   }

   /**
    * Checks that the object exists by reading its name property and discarding the value. An
    * InvalidPropertyFaultMsg is only logged, so the object still counts as present. A null
    * reference becomes ManagedObjectNotFoundFaultMsg, so init treats it like a missing object.
    */
   private void validateManagedObject(ManagedObjectReference vmRef)
         throws ManagedObjectNotFoundFaultMsg, VmException25 {
      if (vmRef == null) {
         ManagedObjectNotFound fault = new ManagedObjectNotFound();

         throw new ManagedObjectNotFoundFaultMsg("vmRef is null", fault);
      }

      try {
         serviceConnection.getProperty(vmRef, "name");
      } catch (InvalidPropertyFaultMsg e) {
         log.debug("Could not request name of VM: " + vmRef.toString() + ": " + e, e);
         log.error("Could not request name of VM: " + vmRef.toString());
      }
   }

   /**
    * Passes wait=false, and doStartStop only suspends a powered-on VM. An already suspended VM is
    * left alone. Any other state throws VmException25 carrying an InvalidPowerState fault.
    */
   public void suspend() throws VmException25 {
      doStartStop(false, VirtualMachinePowerState.SUSPENDED.value(), null);
   }

   /**
    * A VM that is already powered off is left alone. A suspended VM is resumed first and then
    * powered off, with no guest shutdown attempted.
    */
   public void powerOff(boolean wait) throws VmException25 {
      doStartStop(wait, VirtualMachinePowerState.POWERED_OFF.value(), null);
   }

   /**
    * Returns false when the VM is already off or when any VmException25 occurs, and true
    * otherwise. A suspended VM is resumed, and the power-on is waited for, before true is
    * returned.
    */
   public boolean prepareForGracefulShutdown() {
      try {
         isVmBusy(true);
         if (isInState(VirtualMachinePowerState.POWERED_OFF.value())) {
            // already off
            return false;
         } else if (isInState(VirtualMachinePowerState.SUSPENDED.value())) {
            log.debug("VM is suspended, will resume than shutdown");
            startVm(true);
         }
         return true;
      } catch (VmException25 e) {
         return false;
      }
   }

   /**
    * Polls every 5000 ms while i * 5000 is below timeout, so it polls ceil(timeout / 5000) times.
    * A timeout of 60000 gives polls at i = 0..11, twelve in all. A timeout of 0 or less returns
    * false without polling. Each poll calls isVmBusy(true), which also waits for running tasks, so
    * the real wait can exceed timeout.
    */
   private boolean waitForShutdown(long timeout) throws InterruptedException, VmException25 {
      long polling_interval = 5000;

      if (log.isTraceEnabled()) {
         log.trace("waitForShutdown - wait for " + timeout
               + " milliseconds, poll interval " + polling_interval);
      }

      for (int i = 0; i * polling_interval < timeout; i++) {
         Thread.sleep(polling_interval);
         isVmBusy(true);
         if (isInState(VirtualMachinePowerState.POWERED_OFF.value())) {
            log.debug("waitForShutdown completed");
            return true;
         }
         log.trace("waitForShutdown poll, VM not powered off yet");
      }
      log.debug("waitForShutdown timed out");
      return false;
   }

   /**
    * Returns true at once for a powered-off VM and false for a suspended one. Otherwise it asks
    * the guest to shut down and polls for up to timeout milliseconds. Only InterruptedException
    * escapes; every other failure is logged and reported as false.
    */
   public boolean shutdownGuest(long timeout) throws InterruptedException {
      try {
         isVmBusy(true);
         if (isInState(VirtualMachinePowerState.POWERED_OFF.value())) {
            log.debug("shutdownGuest: VM is already powered off");
            return true;
         } else if (isInState(VirtualMachinePowerState.SUSPENDED.value())) {
            log.debug("shutdownGuest: VM is suspended, abort");
            return false;
         }

         serviceConnection.shutdownGuest(vmRef);
         return waitForShutdown(timeout);
      } catch (InterruptedException e) {
         throw e;
      } catch (Exception e) {
         log.debug("Failed to complete graceful shutdown", e);
         return false;
      }
   }

   /**
    * Always waits for the power-off task and never suspends. gracePeriod is in milliseconds and is
    * handed to waitForShutdown.
    */
   public void shutdown(long gracePeriod, boolean tryVmTools) throws VmException25 {
      shutdown(gracePeriod, tryVmTools, true, false);
   }

   /**
    * With gracePeriod above zero, it first tries a graceful stop and then falls back to the hard
    * path below. With zero, as doStartStop passes, it goes straight to doShutdown. The hard path
    * retries doShutdown on the listed fault kinds and treats any moment the VM is seen powered off
    * as success.
    */
   private void shutdown(long gracePeriod, boolean tryVmTools, boolean wait, boolean suspend)
         throws VmException25 {
      if (gracePeriod > 0) {
         try {
            isVmBusy(true);
            if (isInState(VirtualMachinePowerState.POWERED_OFF.value())) {
               return; // already off
            }

            boolean resumed = false;
            if (isInState(VirtualMachinePowerState.SUSPENDED.value())) {
               log.debug("VM is suspended, will resume then shutdown");
               startVm(true);
               resumed = true;
            }

            // When tryVmTools is false and the VM was not resumed, no guest shutdown is requested,
            // and the grace period only waits for the VM to stop by itself. A VM resumed from
            // suspension always gets the guest shutdown.
            if (tryVmTools || resumed) {
               serviceConnection.shutdownGuest(vmRef);
            }

            if (waitForShutdown(gracePeriod)) {
               log.trace("VM has stopped within grace period");
               return;
            }
         } catch (InterruptedException e) {
            String msg = "Interrupted waiting for VM to shutdown"; log.debug("Interrupted waiting for VM to shutdown", e);
            throw new VmException25("Interrupted waiting for VM to shutdown");
         } catch (Exception e) {
            // Try next approach if shutdown failed for whatever reason
            log.debug("Failed to complete graceful shutdown", e);
         }

         // Try harder next
         log.debug("Graceful shutdown didn't work, powering off");
      }

      // Counts retryable failures only. See vmMaxPowerOffRetryCount for the resulting number of
      // attempts.
      int i = 0;
      while (true) {
         try {
            doShutdown(wait, suspend);
            break;
         } catch (VmException25 e) {
            // Retry on these faults until the VM is off or the retries run out.

            if (e.isInvalidState() || e.isInvalidArgumentFault() || e.isTaskInProgressFault() ||
                e.isSystemErrorFault() || e.isVmConfigFault()) {
               try {
                  if (log.isDebugEnabled()) {
                     log.debug("Sleeping before checking power state again, for "
                           + vmPowerOffRetryInterval + "secs.");
                  }
                  Thread.sleep(vmPowerOffRetryInterval * 1000);
               } catch (InterruptedException e1) {
                  String msg = "Interrupted waiting for power state to update"; log.debug("Interrupted waiting for power state to update", e);
                  throw new VmException25("Interrupted waiting for power state to update");
               }

               // VM may have been powered off meanwhile
               isVmBusy(true);
               if (isInState(VirtualMachinePowerState.POWERED_OFF.value())) {
                  break;
               }

               // The check comes after the sleep and the refresh, so the last failure still gets
               // one chance to be seen as powered off before its exception is rethrown.
               if (i >= vmMaxPowerOffRetryCount) {
                  log.warn("Reached max retries for powering off VM " + vmPath + ". Giving up.");
                  throw e;
               }

               if (log.isDebugEnabled()) {
                  log.debug("Retrying power-off VM " + vmPath + " (state = " + powerState.toString()
                        + ") after " + e.getVCFault().getClass().getName() + " failure ("
                        + e.getMessage() + ") on previous " + (i + 1) + " attempts.");
               }

               i++;
            }
            else {
               // If we know that the VM is off, just return successfully.
               isVmBusy(true);
               if (isInState(VirtualMachinePowerState.POWERED_OFF.value())) {
                  break;
               }

               throw e;
            }
         }
      }

      log.debug("VM is now powered off.");
   }

   /**
    * With suspend=true it asks the guest to go to standby. That result is not kept, so task stays
    * null and wait has no effect. Otherwise it starts powerOffVM_Task and waits only when wait is
    * set. Faults are wrapped with their MethodFault so shutdown can test isInvalidState and the
    * other kinds.
    */
   private void doShutdown(boolean wait, boolean suspend) throws VmException25 {
      ManagedObjectReference task = null;
      if (suspend) {
         try {
            serviceConnection.standbyGuest(vmRef);
         } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg | ToolsUnavailableFaultMsg e) {
            log.error(e.getLocalizedMessage());
            throw new VmException25(e.getLocalizedMessage(), VmException25.getMethodFault(e));
         }
      } else {
         try {
            task = serviceConnection.powerOffVM_Task(vmRef);
         } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg | InvalidArgumentFaultMsg e) {
            log.error(e.getLocalizedMessage());
            throw new VmException25(e.getLocalizedMessage(), VmException25.getMethodFault(e));
         }
      }
      if (wait && task != null) {
         serviceConnection.waitForTask(task);
      }
   }

   /**
    * StringUtils.equals is null-safe, so this is simply false until a power state has been
    * recorded.
    */
   private boolean isInState(String stateStr) {
      return StringUtils.equals(stateStr, powerState);
   }

   /**
    * The host moids are used only if the VM actually needs powering on. startVm tries them in
    * order, one per retry.
    */
   public void start(boolean wait, List<String> alternativeHostMoids) throws VmException25 {
      doStartStop(wait, VirtualMachinePowerState.POWERED_ON.value(), alternativeHostMoids);
   }

   public void start(boolean wait) throws VmException25 {
      doStartStop(wait, VirtualMachinePowerState.POWERED_ON.value(), null);
   }

   /**
    * Powered on: reset. Suspended: resume, wait for it, then reset. Powered off or unknown state:
    * nothing happens and no error is raised.
    */
   public void reset(boolean wait) throws VmException25 {
      boolean wasBusy = isVmBusy(true);
      if (log.isTraceEnabled()) {
         log.trace("VM was busy=" + wasBusy);
      }

      if (isInState(VirtualMachinePowerState.POWERED_ON.value())) {
         log.trace("VM is powered on, performing reset.");
         resetVm(wait);
      } else if (isInState(VirtualMachinePowerState.SUSPENDED.value())) {
         log.trace("VM is suspended, will start then perform reset.");
         startVm(true);
         resetVm(wait);
      } else if (isInState(VirtualMachinePowerState.POWERED_OFF.value())) {
         log.trace("VM is powered off, no reset will be performed.");
      }
   }

   /**
    * Powered on: restart at once. Suspended: resume, then wait for tools before restarting.
    * Powered off or unknown: nothing. The restart task is not waited for.
    */
   public void restart() throws VmException25 {
      boolean wasBusy = isVmBusy(true);
      if (log.isDebugEnabled()) {
         log.debug("VM was busy=" + wasBusy);
      }

      if (isInState(VirtualMachinePowerState.POWERED_ON.value())) {
         if (log.isDebugEnabled()) {
            log.debug("VM is powered on, performing restart.");
         }
         restartVM();
      } else if (isInState(VirtualMachinePowerState.SUSPENDED.value())) {
         if (log.isDebugEnabled()) {
            log.debug("VM is suspended, will start then perform restart.");
         }
         startVm(true);
         // wait for VM tools to come up before restarting.
         for (int i = 0; i < 60; i++) {
            if(isVmToolsRunningOnGuest()) {
               if (log.isDebugEnabled()) {
                  log.debug("Tools running now on " + vmPath);
               }
               break;
            }
            try {
               Thread.sleep(10000);
               log.debug("Tools are not online yet. Waiting for 10s for tools to come online.");
            } catch (InterruptedException e) {
               String msg = "Interrupted while waiting for tools to start for " + vmPath;
               log.debug(msg, e);
               throw new VmException25(msg);
            }
         }
         restartVM();
      } else if (isInState(VirtualMachinePowerState.POWERED_OFF.value())) {
         if (log.isDebugEnabled()) {
            log.debug("VM is powered off, no restart will be performed.");
         }
      }
   }

   /**
    * Waits on the reset task only when wait is set. The two fault kinds are converted by
    * fromFault, so callers receive their fault type.
    */
   private void resetVm(boolean wait) throws VmException25 {
      try {
         ManagedObjectReference taskRef = serviceConnection.resetVM_Task(vmRef);
         if (wait) {
            serviceConnection.waitForTask(taskRef);
         }
      } catch (TaskInProgressFaultMsg| InvalidStateFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * The returned task is neither kept nor waited for, so this returns as soon as the call to
    * start the restart returns.
    */
   private void restartVM() throws VmException25 {
      try {
         serviceConnection.restartVM_Task(vmRef);
      } catch (ToolsUnavailableFaultMsg | InvalidStateFaultMsg | TaskInProgressFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * Powered on: run the fast suspend-resume task. Suspended: only resume, which the log treats as
    * enough. Powered off or unknown: nothing.
    */
   public void invokeFSR(boolean wait) throws VmException25 {
      boolean wasBusy = isVmBusy(true);
      if (log.isTraceEnabled()) {
         log.trace("VM was busy=" + wasBusy);
      }

      if (isInState(VirtualMachinePowerState.POWERED_ON.value())) {
         log.trace("VM is powered on, performing Fast Suspend-Resume.");
         invokeFSRVm(wait);
      } else if (isInState(VirtualMachinePowerState.SUSPENDED.value())) {
         log.trace("VM is suspended, will start the VM. No need to perform Fast Suspend-Resume.");
         startVm(true);
      } else if (isInState(VirtualMachinePowerState.POWERED_OFF.value())) {
         log.trace("VM is powered off, no Fast Suspend-Resume will be performed.");
      }
   }

   /**
    * NotSupported and VmConfig faults are included, so a VM that cannot do this reports a
    * VmException25 built from that fault rather than a bare message.
    */
   private void invokeFSRVm(boolean wait) throws VmException25 {
      try {
         ManagedObjectReference taskRef = serviceConnection.invokeFSR_Task(vmRef);
         if (wait) {
            serviceConnection.waitForTask(taskRef);
         }
      } catch (NotSupportedFaultMsg  | TaskInProgressFaultMsg| InvalidStateFaultMsg
            | VmConfigFaultFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * powerOff(true) runs first, so destroy starts only after the power-off task has completed. A
    * VM that is already off skips that step. A VimFaultFaultMsg is rewrapped with its message
    * only.
    */
   public void destroyVm(boolean wait) throws VmException25 {
      try {
         powerOff(true);
         ManagedObjectReference taskRef = serviceConnection.destroy_Task(vmRef);
         if (wait) {
            serviceConnection.waitForTask(taskRef);
         }
      } catch (VimFaultFaultMsg e) {
         log.error(e.getLocalizedMessage());
         throw new VmException25(e.getLocalizedMessage());
      }
   }

   /**
    * Waits for the power-off before unregistering. unregisterVM is called directly, with no task
    * to wait for. The listed faults are rewrapped with their message only.
    */
   public void powerOffAndUnregisterVm() throws VmException25 {
      try {
         powerOff(true);
         serviceConnection.unregisterVM(vmRef);
      } catch (InvalidPowerStateFaultMsg | RuntimeFaultFaultMsg | TaskInProgressFaultMsg e) {
         log.error(e.getLocalizedMessage());
         throw new VmException25(e.getLocalizedMessage());
      }
   }

   // Set the machine id of the VM in its extra config.
   public void setMachineId(String machineId) throws VmException25 {
      // Goes through setExtraConfig, so the key is written in one reconfigVM_Task that is waited
      // for.
      setExtraConfigValue("machine.id", machineId);
   }

   /**
    * Both keys go into one map and therefore one reconfigure task, instead of the two tasks that
    * setMachineId followed by setScreenDMA would start.
    */
   public void setMachineIdWithScreenDMA(String machineId) throws VmException25 {
      Map<String, String> values = new HashMap<String, String>(1);
      values.put("machine.id", machineId);
      values.put("svga.enableScreenDMA", "TRUE");

      setExtraConfig(values, null);
   }

   // enable the SVGA DMA optimization for screen dump.
   public void setScreenDMA() throws VmException25 {
      setExtraConfigValue("svga.enableScreenDMA", "TRUE");
   }

   /**
    * Finds the first NIC whose device label equals nicName, and the network named networkName
    * among the networks of the compute resource that holds the VM's current host. It then replaces
    * that NIC's backing in place. Nothing is sent to the server; the returned EDIT spec must be
    * applied by a reconfigure, as setExtraConfig does. An unknown NIC, label or network type
    * throws.
    */
   public VirtualDeviceConfigSpec getNetworkDeviceConfigSpec(String nicName, String networkName)
         throws VmException25 {
      VirtualEthernetCard nic = null;
      ManagedObjectReference network = null;

      List<VirtualEthernetCard> nics = getNics();
      // Find the nic device corresponding to the value passed in via nicName.
      for (VirtualEthernetCard curNic : nics) {
         String curNicName = getNicName(curNic);
         if (curNicName != null && curNicName.equals(nicName)) {
            nic = curNic;
            break;
         }
      }
      if (nic == null) {
         throw new VmException25("Could not find a network adapter with name " + nicName);
      }

      // Find the network object corresponding to the value passed in via networkName.
      network = getNetworkFromLabelName(networkName);
      if (network == null) {
         throw new VmException25("Could not find a network label with name " + networkName);
      }
      String type = network.getType();

      // Re-configure the device with new the new backing. There are now two backing
      // types. One to support the standard virtual switch and one to support
      // distributed virtual switches.
      if ("DistributedVirtualPortgroup".equals(type)) {
         // A distributed portgroup backing needs both the portgroup key and the UUID of its
         // switch. The UUID is read from the switch reached through
         // config.distributedVirtualSwitch. A failure in either read becomes a VmException25
         // naming the network.
         String portgroupKey;
         try {
            portgroupKey = (String) serviceConnection.getProperty(network, "key");
         } catch (Exception e) {
            throw new VmException25("Could not get network key from " + networkName);
         }

         String switchUuid;
         try {
            ManagedObjectReference dvSwitch =
                  (ManagedObjectReference) serviceConnection.getProperty(network,
                        "config.distributedVirtualSwitch");
            switchUuid = (String) serviceConnection.getProperty(dvSwitch, "uuid");
         } catch (Exception e) {
            throw new VmException25("Could not get distributed virtual switch from " + networkName);
         }

         DistributedVirtualSwitchPortConnection dvsPortConn =
               new DistributedVirtualSwitchPortConnection();
         dvsPortConn.setPortgroupKey(portgroupKey);
         dvsPortConn.setSwitchUuid(switchUuid);

         VirtualEthernetCardDistributedVirtualPortBackingInfo backing =
               new VirtualEthernetCardDistributedVirtualPortBackingInfo();
         backing.setPort(dvsPortConn);
         nic.setBacking(backing);
      } else if ("Network".equals(type)) {
         VirtualEthernetCardNetworkBackingInfo backing = new VirtualEthernetCardNetworkBackingInfo();
         backing.setNetwork(network);
         backing.setDeviceName(networkName);
         nic.setBacking(backing);
      } else {
         throw new VmException25("Could not determine network type of " + networkName
               + ", found " + type);
      }

      // Creating the device specification for the VSPC configuration.
      VirtualDeviceConfigSpec devSpec = new VirtualDeviceConfigSpec();
      devSpec.setOperation(VirtualDeviceConfigSpecOperation.EDIT);
      devSpec.setDevice(nic);

      if (log.isDebugEnabled()) {
         log.debug("Successfully created a device config spec for network label " + networkName
               + " on NIC " + nicName + " for VM moid " + vmRef.getValue());
      }

      return devSpec;
   }

   /**
    * Builds one EDIT spec per video card. Each spec carries a new card object holding only the
    * device key, auto-detect off and whichever sizes are non-null, so unset sizes are not sent. A
    * device property that is missing or of another type gives an empty list. Any exception,
    * including a failed property read, becomes one VmException25 naming the moid.
    */
   private List<VirtualDeviceConfigSpec> getVideoCardDeviceConfigSpecs(Long videoRamSizeInKB,
         Long graphicsMemorySizeInKB) throws VmException25 {
      List<VirtualDeviceConfigSpec> specs = new ArrayList<VirtualDeviceConfigSpec>();
      Object o;
      try {
         o = serviceConnection.getProperty(vmRef, "config.hardware.device");

         if (o == null || (!(o instanceof ArrayOfVirtualDevice))) {
            return specs;
         }

         ArrayOfVirtualDevice arrayOfDevices = (ArrayOfVirtualDevice) o;

         List<VirtualDevice> vds = arrayOfDevices.getVirtualDevice();

         if (vds == null) {
            return specs;
         }

         for (VirtualDevice vd : vds) {
            if (vd == null) {
               continue;
            }

            if (vd instanceof VirtualMachineVideoCard) {
               // We need to re-configure all video cards, set the value to be the same
               // for each one.
               VirtualMachineVideoCard newCard = new VirtualMachineVideoCard();
               newCard.setUseAutoDetect(false);
               newCard.setKey(vd.getKey());
               if (videoRamSizeInKB != null) {
                  newCard.setVideoRamSizeInKB(videoRamSizeInKB);
               }
               if (graphicsMemorySizeInKB != null) {
                  newCard.setGraphicsMemorySizeInKB(graphicsMemorySizeInKB);
               }

               VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
               spec.setOperation(VirtualDeviceConfigSpecOperation.EDIT);
               spec.setDevice(newCard);

               specs.add(spec);
            }
         }
      } catch (Exception e) {
         throw new VmException25("Unable to get video devices for VM with moid: " + vmRef.getValue());
      }

      return specs;
   }

   /**
    * Null or empty input makes no server call. Otherwise all device changes go into a single
    * reconfigure task, which is waited for, so they succeed or fail together.
    */
   private void reconfigureVirtualDeviceChange(List<VirtualDeviceConfigSpec> specs)
         throws VmException25 {
      if (specs == null || specs.isEmpty()) {
         return;
      }

      VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();

      try {
         vmConfigSpec.getDeviceChange().addAll(specs);
         ManagedObjectReference taskRef = serviceConnection.reconfigVM_Task(vmRef, vmConfigSpec);
         serviceConnection.waitForTask(taskRef);
      } catch (InvalidNameFaultMsg | VmConfigFaultFaultMsg | DuplicateNameFaultMsg
            | TaskInProgressFaultMsg | FileFaultFaultMsg | InvalidStateFaultMsg
            | ConcurrentAccessFaultMsg | InvalidDatastoreFaultMsg
            | InsufficientResourcesFaultFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, null);
         throw vme;
      }
   }

   /**
    * Writes the given key/value pairs to the VM's extra config. The svga.vramSize and
    * svga.graphicsMemoryKB keys are applied to the video cards instead, and assignedLabels
    * maps NIC names to the network labels to attach them to.
    *
    * @param values
    * @param assignedLabels
    * @throws VmException25
    */
   public void setExtraConfig(Map<String, String> values, Map<String, String> assignedLabels)
         throws VmException25 {

      // Filled while scanning values and applied later as video-card edits rather than
      // extra-config entries. They stay null when the keys are absent or their values are null.
      Long vramSizeValue = null;
      Long graphicsMemoryKBValue = null;

      // Phase one writes extra config in one reconfigure task. It runs only for a non-empty map.
      // It still runs when the only keys are the two video keys, and then the task carries an
      // empty extra-config list.
      if (null != values && values.size() > 0) {
         try {
            VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();

            List<OptionValue> optionValues = new ArrayList<OptionValue>(values.size());
            for (String key : values.keySet()) {
               String value = values.get(key);

               // Key matching ignores case, so "SVGA.VRAMSIZE" is also handled here and is never
               // written to extra config.
               if ("svga.vramSize".equalsIgnoreCase(key)) {
                  if (value != null) {
                     try {
                        // Text that is not a long throws with a fixed message, and negative values
                        // are rejected. An accepted value is then rounded by GraphicsMemoryUtil to
                        // a 64 KB boundary before use.
                        vramSizeValue = Long.parseLong(value);
                     } catch (Exception e) {
                        throw new VmException25("The value provided for "
                              + "svga.vramSize" + " must be a long");
                     }

                     if (vramSizeValue < 0) {
                        throw new VmException25("svga.vramSize"
                              + " cannot be negative, was: " + vramSizeValue);
                     }

                     vramSizeValue = GraphicsMemoryUtil.roundTo64KBoundary(vramSizeValue);
                  }
               }
               else if("svga.graphicsMemoryKB".equalsIgnoreCase(key)) {
                  if (value != null) {
                     try {
                        graphicsMemoryKBValue = Long.parseLong(value);
                     } catch (Exception e) {
                        throw new VmException25("The value provided for " +
                              "svga.graphicsMemoryKB" + " must be a long");
                     }

                     if(graphicsMemoryKBValue < 0) {
                        throw new VmException25("svga.graphicsMemoryKB" +
                              " cannot be negative, was: " + graphicsMemoryKBValue);
                     }
                     // Same checks as for vramSize, but the value is rounded to a 4096 KB
                     // boundary.
                     graphicsMemoryKBValue = GraphicsMemoryUtil
                           .roundTo4096KBoundary(graphicsMemoryKBValue);
                  }
               }
               else {
                  OptionValue machineIdValue = new OptionValue();
                  machineIdValue.setKey(key);
                  // A null value is written as the empty string rather than left out.
                  if (value == null) {
                     value = "";
                  }
                  machineIdValue.setValue(value);
                  optionValues.add(machineIdValue);
               }
            }

            vmConfigSpec.getExtraConfig().clear();
            vmConfigSpec.getExtraConfig().addAll(optionValues);


            ManagedObjectReference taskRef = serviceConnection.reconfigVM_Task(vmRef, vmConfigSpec);
            serviceConnection.waitForTask(taskRef);
         } catch (InvalidNameFaultMsg | VmConfigFaultFaultMsg | DuplicateNameFaultMsg
               | TaskInProgressFaultMsg | FileFaultFaultMsg | InvalidStateFaultMsg
               | ConcurrentAccessFaultMsg | InvalidDatastoreFaultMsg
               | InsufficientResourcesFaultFaultMsg e) {
            VmException25 vme = VmException25.fromFault(null, e, null);
            throw vme;
         }
      }

      // Set up the video card settings if anything got passed in.
      if (vramSizeValue != null || graphicsMemoryKBValue != null || assignedLabels != null) {
         List<VirtualDeviceConfigSpec> configSpecs = new ArrayList<VirtualDeviceConfigSpec>();
         if (vramSizeValue != null || graphicsMemoryKBValue != null) {
            List<VirtualDeviceConfigSpec> videoConfigSpecs = getVideoCardDeviceConfigSpecs(
                  vramSizeValue, graphicsMemoryKBValue);
            configSpecs.addAll(videoConfigSpecs);
         }

         // Now iterate through assigned labels, if present, to get the corresponding networking
         // device config specs and add them to our collection of virtual device config specs.
         if (assignedLabels != null && !assignedLabels.isEmpty()) {
            for (String nic : assignedLabels.keySet()) {
               // Each NIC name gets its own EDIT spec. An unknown NIC or label throws here, after
               // phase one has already been applied on the server, and none of this call's device
               // changes are made.
               VirtualDeviceConfigSpec spec = getNetworkDeviceConfigSpec(nic,
                     assignedLabels.get(nic));
               if (spec != null) {
                  configSpecs.add(spec);
               }
            }
         }
         reconfigureVirtualDeviceChange(configSpecs);
      }
   }

   /**
    * Skips the change when any device is already a VirtualTPM, so a VM that has one is left as it
    * is. A missing device list is treated as having none, and the ADD spec carries a new
    * VirtualTPM object.
    */
   public void addvTPM() throws VmException25 {
      try {
         List<VirtualDevice> allDevices = getVirtualDevices();
         if(allDevices != null && !allDevices.isEmpty()) {
            for (VirtualDevice nextDevice : allDevices) {
               if(nextDevice instanceof VirtualTPM) {
                  // vTPM is already added to the VM.
                  log.info("Virtual TPM device is already added to the VM\n");
                  return;
               }
            }
         }
         VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
         VirtualDeviceConfigSpec vTPMConfigSpec = new VirtualDeviceConfigSpec();
         vTPMConfigSpec.setDevice(new VirtualTPM());
         vTPMConfigSpec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
         vmConfigSpec.getDeviceChange().add(vTPMConfigSpec);

         ManagedObjectReference taskRef = serviceConnection.reconfigVM_Task(vmRef, vmConfigSpec);
         serviceConnection.waitForTask(taskRef);
      } catch (InvalidNameFaultMsg | VmConfigFaultFaultMsg | DuplicateNameFaultMsg
            | TaskInProgressFaultMsg | FileFaultFaultMsg | InvalidStateFaultMsg
            | ConcurrentAccessFaultMsg | InvalidDatastoreFaultMsg
            | InsufficientResourcesFaultFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, null);
         log.error("addvTPM: Failed to add vTPM device to the VM " + e.getMessage());
         throw vme;
      }
   }

   /**
    * Wraps one pair in a map for setExtraConfig, so the special svga keys get the same rounding
    * and video handling when set this way.
    */
   private void setExtraConfigValue(String key, String val) throws VmException25 {
      Map<String, String> values = new HashMap<String, String>(1);
      values.put(key, val);

      setExtraConfig(values, null);
   }

   /**
    * Get the disk device for the specified snapshot
    *
    * @param diskKey
    * @param snapshotID
    * @return VirtualDisk Device
    * @throws VmException25
    * @throws Exception
    */
   public VirtualDisk getSnapshotDiskDevice(int diskKey, String snapshotID)
         throws VmException25, Exception {
      // snapshotID is the short vmsn file name that findSnapshotById matches, not a snapshot moid.
      // A null ID throws a plain Exception.
      if (snapshotID == null) {
         throw new Exception("snapshotID must not be null.");
      }
      ManagedObjectReference snapshotMo = findSnapshotById(snapshotID);
      if (snapshotMo == null) {
         throw new VmException25("Unable to find snapshot managedObject with ID: " + snapshotID);
      }

      String moid = snapshotMo.getValue();
      if (StringUtils.isEmpty(moid)) {
         throw new VmException25("Found snapshot managedObject with ID: " + snapshotID
               + " but it is missing MOID.");
      }

      // Reads the device from the snapshot's own config, with diskKey in the brackets; for
      // example, diskKey 2000 gives "config.hardware.device[2000]". This overload returns null on
      // read errors, so a failed lookup also yields null, the same as a device that is not a disk.
      Object obj = getProperty(snapshotMo, "config.hardware.device[" + diskKey + "]");

      if (obj == null || !(obj instanceof VirtualDisk)) {
         return null;
      }

      VirtualDisk disk = (VirtualDisk) obj;
      return disk;
   }

   /**
    * Get the file name backing for a specified VirtualDisk device.
    *
    * @param disk
    * @return file name
    */
   public static String getFileBacking(VirtualDisk disk) {
      // Returns the datastore file name only for file-backed devices. Any other backing, or none,
      // gives null.
      VirtualDeviceBackingInfo bi = disk.getBacking();
      if (bi != null && bi instanceof VirtualDeviceFileBackingInfo) {
         return ((VirtualDeviceFileBackingInfo) bi).getFileName();
      }
      return null;
   }

   /**
    * Get the current disk file for a specified disk device.
    *
    * @param diskDeviceKey
    * @return Datastore path to the disk file
    */
   private String getCurrentDiskFile(int diskDeviceKey) throws VmException25 {
      // Null when the device is not found or is not a VirtualDisk, and also when it has no file
      // backing.
      VirtualDisk disk = getCurrentDiskDevice(diskDeviceKey);
      if (disk == null) {
         return null;
      }
      return getFileBacking(disk);
   }

   /**
    * Get the VirtualDisk device for a specified disk key.
    *
    * @param diskKey
    * @return VirtualDisk device for this disk
    */
   public VirtualDisk getCurrentDiskDevice(int diskKey) throws VmException25 {
      // Unlike the snapshot variant, read errors are thrown as VmException25. A missing device or
      // a non-disk device only logs and returns null.
      Object obj = getProperty("config.hardware.device[" + diskKey + "]");
      if (obj == null) {
         log.debug("No VirtualDisk found for disk key: " + diskKey);
      } else if (obj instanceof VirtualDisk) {
         return (VirtualDisk) obj;
      } else {
         log.debug("Property: config.hardware.device[" + diskKey + "] returns an object of type: "
               + obj.getClass().getName());
      }
      return null;
   }

   /**
    * Parses "[name] path" into {name, path}. For "[ds1] vm1/vm1.vmdk" it finds ']' at 4 and takes
    * "ds1". The substring from 3 + 2 = 5, trimmed, gives "vm1/vm1.vmdk". The name must be
    * non-blank and contain no '/', and something must follow the bracket.
    */
   private String[] splitDatastorePath(String datastorePath) throws VmException25 {
      if (datastorePath == null || datastorePath.charAt(0) != '[') {
         throw new VmException25("String " + datastorePath + " is not a valid datastore path.");
      }

      int index = datastorePath.indexOf("]");
      if (index == -1) {
         throw new VmException25("String " + datastorePath + " is not a valid datastore path.");
      }

      String dsName = datastorePath.substring(1, index);
      if (dsName == null || dsName.trim().equals("") || dsName.indexOf("/") != -1) {
         throw new VmException25("String " + datastorePath + " is not a valid datastore path.");
      }

      String path = (datastorePath.substring(dsName.length() + 2)).trim();
      if (path == null || path.length() == 0) {
         throw new VmException25("String " + datastorePath + " is not a valid datastore path.");
      }

      String[] results = new String[2];
      results[0] = dsName;
      results[1] = path;

      return results;
   }

   /**
    * Throws when the disk has no file backing. Otherwise it returns the bracketed name from the
    * disk's current backing file.
    */
   public String getDatastoreNameForDisk(int diskDeviceKey) throws VmException25 {
      String dsPath = getCurrentDiskFile(diskDeviceKey);
      if (dsPath == null) {
         throw new VmException25("Could not get current disk file for disk with key "
               + diskDeviceKey);
      }
      String[] parts = splitDatastorePath(dsPath);
      if (parts[0] == null) {
         throw new VmException25("Could not parse datastore name for datastore path " + dsPath);
      }

      return parts[0];
   }

   /**
    * Null when the device property is absent, and any value that is not an array throws. Callers
    * must handle the null case.
    */
   private List<VirtualDevice> getVirtualDevices() throws VmException25 {
      Object obj = getProperty("config.hardware.device");
      if (obj != null && obj instanceof ArrayOfVirtualDevice) {
         ArrayOfVirtualDevice arrayOfDevices = (ArrayOfVirtualDevice) obj;
         return arrayOfDevices.getVirtualDevice();
      } else if (obj == null) {
         return null;
      } else {
         throw new VmException25(
               "Unexpected type returned when retrieving VirtualDevice Properties.  Return type: "
                     + obj.getClass().getName());
      }
   }

   /**
    * One disk of one snapshot: its device key and the file names of its chain in chain order, one
    * entry per chain unit.
    */
   public static class DiskLayoutExProperties {
      public int key;
      public List<String> disks;
   }

   /**
    * Result of getSnapshotLayoutExProperties for one snapshot. The short name of
    * snapshotConfigFile serves as the snapshot ID in findSnapshotById and resolveSnapshotId.
    */
   public static class SnapshotLayoutExProperties {
      public ManagedObjectReference snapshotMoref;
      public String snapshotConfigFile; // map to layout.file[x] type ==
                                           // snapshotData
      public List<DiskLayoutExProperties> diskLayoutProperties; // map to
                                                                     // layout.disk[x]
   }

   /*
    * Collects, for each entry of layoutEx.snapshot, the snapshot's config file and the file
    * chain of each of its disks, resolved through the keys in layoutEx.file.
    */
   private List<SnapshotLayoutExProperties> getSnapshotLayoutExProperties()
         throws VmException25 {
      List<SnapshotLayoutExProperties> snapshotLayoutProperties =
            new ArrayList<SnapshotLayoutExProperties>();

      // No property means no snapshots, and an empty list is returned. A property that is present
      // but holds a null list throws instead.
      Object obj = getProperty("layoutEx.snapshot");
      if (obj == null) {
         return snapshotLayoutProperties;
      }
      if (!(obj instanceof ArrayOfVirtualMachineFileLayoutExSnapshotLayout)) {
         throw new VmException25(
               "Unexpected type returned from snapshot layoutex properties: "
                     + obj.getClass().getName());
      }
      ArrayOfVirtualMachineFileLayoutExSnapshotLayout arrObj =
            (ArrayOfVirtualMachineFileLayoutExSnapshotLayout) obj;
      List<VirtualMachineFileLayoutExSnapshotLayout> arr =
            arrObj.getVirtualMachineFileLayoutExSnapshotLayout();
      if (arr == null)
         throw new VmException25("Found empty layoutex.snapshot properties");

      // The file list is read once, after the snapshot list, and reused for every key lookup
      // below.
      List<VirtualMachineFileLayoutExFileInfo> fileInfoArr = getFileLayoutEx();

      for (VirtualMachineFileLayoutExSnapshotLayout layoutEx : arr) {
         SnapshotLayoutExProperties snapshotProperties = new SnapshotLayoutExProperties();
         snapshotLayoutProperties.add(snapshotProperties);

         snapshotProperties.snapshotMoref = layoutEx.getKey();

         // file[n] type == snapshotData name == lengthyId-000001.vmsn
         int vmsnFileIndex = layoutEx.getDataKey();
         // The snapshot's data key must point at a file of type snapshotData. That file's name
         // becomes snapshotConfigFile.
         VirtualMachineFileLayoutExFileInfo fileInfo = getFileInfoWithKey(fileInfoArr,
               vmsnFileIndex);
         if (!StringUtils.equals(fileInfo.getType(), "snapshotData")) {
            throw new VmException25("layoutEx.file[" + vmsnFileIndex
                  + "] is not the right type.  Expecting a type of snapshotData");
         }
         snapshotProperties.snapshotConfigFile = fileInfo.getName();

         // Each snapshot must list at least one disk, and each disk must have a non-empty chain.
         // Otherwise the whole call throws rather than returning partial data.
         List<VirtualMachineFileLayoutExDiskLayout> diskList = layoutEx.getDisk();
         if (diskList == null || diskList.size() == 0) {
            throw new VmException25("No disk associated with layoutEx.snapshot: "
                  + layoutEx.getKey().getValue());
         }
         List<DiskLayoutExProperties> diskLayoutProperties =
               new ArrayList<DiskLayoutExProperties>();
         snapshotProperties.diskLayoutProperties = diskLayoutProperties;

         // Iterate through all the disks in the snapshot
         for (VirtualMachineFileLayoutExDiskLayout disk : diskList) {
            DiskLayoutExProperties diskProperties = new DiskLayoutExProperties();
            diskLayoutProperties.add(diskProperties);

            List<String> fileArray = new ArrayList<String>();
            diskProperties.disks = fileArray;

            diskProperties.key = disk.getKey();

            List<VirtualMachineFileLayoutExDiskUnit> diskUnitArr = disk.getChain();
            if (diskUnitArr == null || diskUnitArr.size() == 0) {
               throw new VmException25("Disk chain for disk " + disk.getKey()
                     + " is missing for layoutEx.snapshot: "
                     + layoutEx.getKey().getValue());
            }

            for (VirtualMachineFileLayoutExDiskUnit diskUnit : diskUnitArr) {
               // Only the first file key of each chain unit is used. If that key is not in the
               // file list, the stored name is null rather than an error.
               int fileInfoKey = diskUnit.getFileKey().get(0);
               fileArray.add(getDiskNameWithKey(fileInfoArr, fileInfoKey));
            }
         }
      }

      return snapshotLayoutProperties;
   }

   /**
    * Maps each disk key to the total size of its layout files. With currentDisksOnly only the last
    * chain unit counts; otherwise every unit counts, and all file keys of a unit count. For
    * example, units with file sizes 100, 20 and 5 give 125, or 5 with currentDisksOnly. A missing
    * file key throws.
    */
   public Map<Integer, Long> getVmHypervisorDisksSpaceAmount(boolean currentDisksOnly) throws VmException25 {
      Map<Integer, Long> disksUsage = new HashMap<Integer, Long>();

      List<VirtualMachineFileLayoutExFileInfo> fileInfoArr = getFileLayoutEx();
      if (fileInfoArr == null) {
         log.debug("File Layout Ex not found.");
         throw new VmException25("File Layout Ex not found.");
      }

      Object obj = getProperty("layoutEx.disk");
      // A missing property also fails the instanceof test, so an absent disk layout throws rather
      // than returning an empty map.
      if (!(obj instanceof ArrayOfVirtualMachineFileLayoutExDiskLayout))
         throw new VmException25("Found empty layoutex.disk properties");

      ArrayOfVirtualMachineFileLayoutExDiskLayout arrObj =
            (ArrayOfVirtualMachineFileLayoutExDiskLayout) obj;

      List<VirtualMachineFileLayoutExDiskLayout> diskList =
            arrObj.getVirtualMachineFileLayoutExDiskLayout();

      for (VirtualMachineFileLayoutExDiskLayout disk : diskList) {
         List<VirtualMachineFileLayoutExDiskUnit> diskUnitArr = disk.getChain();
         if (diskUnitArr == null || diskUnitArr.size() == 0) {
            throw new VmException25("Disk chain for disk " + disk.getKey() + " is missing");
         }

         long vmDiskUtilization = 0;
         // With currentDisksOnly only the last unit of the chain is counted
         for (int i = currentDisksOnly ? diskUnitArr.size() - 1 : 0; i < diskUnitArr.size(); i++) {
            List<Integer> fileKeys = diskUnitArr.get(i).getFileKey();
            for (int fileInfoKey : fileKeys) {
               VirtualMachineFileLayoutExFileInfo fileInfo = getFileInfoWithKey(fileInfoArr,
                     fileInfoKey);
               if (fileInfo == null) {
                  if (log.isDebugEnabled())
                     log.debug("Disk with key " + fileInfoKey + " not found.");
                  throw new VmException25("File key: " + fileInfoKey + " for disk "
                        + disk.getKey() + " is missing");
               }
               vmDiskUtilization += fileInfo.getSize();
            }
         }

         disksUsage.put(disk.getKey(), vmDiskUtilization);
      }

      return disksUsage;
   }

   /**
    * Filters the per-disk totals and adds them up. diskKeysToIgnore is applied first. A non-null
    * specificDiskKeysOnly keeps only its keys, so an empty one gives 0. For example, totals {2000:
    * 50, 2001: 30} with ignore list [2001] give 50.
    */
   public long getVmHypervisorDiskSpaceUtilization(
         List<Integer> specificDiskKeysOnly, List<Integer> diskKeysToIgnore,
         boolean currentDisksOnly) throws VmException25 {

      long vmDiskUtilization = 0;
      Map<Integer, Long> disksUsage = getVmHypervisorDisksSpaceAmount(currentDisksOnly);
      for(Map.Entry<Integer, Long> entry : disksUsage.entrySet()) {
         if((diskKeysToIgnore != null && diskKeysToIgnore.contains(entry.getKey())) ||
            (specificDiskKeysOnly != null && !specificDiskKeysOnly.contains(entry.getKey())))
               continue;

         vmDiskUtilization += entry.getValue();
      }

      return vmDiskUtilization;
   }

   /**
    * Adds capacity minus free space over the guest's reported disks, so the figure is usage seen
    * inside the guest, not datastore file sizes. Throws when the guest reports no disk info.
    */
   public long getVmGuestDiskSpaceUtilization() throws VmException25 {
      long guestDiskUtilization = 0;
      List<GuestDiskInfo> guestDiskInfoArr = getGuestDiskInfo();
      for (GuestDiskInfo diskInfo : guestDiskInfoArr) {
         guestDiskUtilization += diskInfo.getCapacity() - diskInfo.getFreeSpace();
      }

      return guestDiskUtilization;
   }

   /**
    * Any read failure is logged and treated as not running, so callers that poll simply keep
    * waiting.
    */
   private boolean isVmToolsRunningOnGuest() {
      boolean isToolsRunning = false;
      try {
         Object toolsRunningStatus = getProperty("guest.toolsRunningStatus");
         if (GUEST_TOOLS_RUNNING.equals(toolsRunningStatus)) {
            isToolsRunning = true;
         }
      } catch (VmException25 e) {
          log.error("Failed to query toolsRunningStatus for vm:" + moid + ':' + e);
      }
      return isToolsRunning;
   }

   /**
    *
    * @param snapshotID
    * @return true if snapshotID is current, false otherwise.
    */
   public boolean isCurrentSnapshot(String snapshotID) {
      // The ID is resolved through the layout to a snapshot moid, which is then compared by moid
      // with snapshot.currentSnapshot. Every failure, including a read error, is logged and
      // returns false.
      if (StringUtils.isBlank(snapshotID)) {
         log.error("No snapshot ID provided.");
         return false;
      }

      ManagedObjectReference snapshotMo = findSnapshotById(snapshotID);
      if (snapshotMo == null) {
         log.error("Snapshot with ID: " + snapshotID + " not found.");
         return false;
      }

      Object obj = null;
      try {
         obj = getProperty("snapshot.currentSnapshot");
      } catch (VmException25 e) {
         log.error(e);
      }

      if (obj == null) {
         log.error("Could not find current snapshot.");
         return false;
      }

      ManagedObjectReference currSnapshotMo = (ManagedObjectReference) obj;
      if (currSnapshotMo.getValue().equals(snapshotMo.getValue())) {
         return true;
      }
      return false;
   }

   /**
    * For the VM itself, any exception becomes a VmException25 carrying only the original message.
    */
   private Object getProperty(String property) throws VmException25 {
      try {
         return serviceConnection.getProperty(vmRef, property);
      } catch (Exception e) {
         throw new VmException25(e.getMessage());
      }
   }

   /**
    * For other objects, an invalid property and a VmException25 both give null, so callers cannot
    * tell a failed read from an absent value.
    */
   private Object getProperty(ManagedObjectReference mob, String prop) {
      try {
         return serviceConnection.getProperty(mob, prop);
      } catch (InvalidPropertyFaultMsg | VmException25 e) {
         return null;
      }
   }

   /**
    * Reads several VM properties in one call. Any failure becomes a VmException25 carrying only
    * the message.
    */
   public Object[] getProperties(String[] properties) throws VmException25 {
      try {
         return serviceConnection.getProperties(vmRef, properties);
      } catch (Exception e) {
         throw new VmException25(e.getMessage());
      }
   }

   /**
    * Utility method to retrieve the file short name from its full name, i.e. the part after the
    * last file separator. For "[datastore1] folder/file-000001.vmdk" it returns
    * "file-000001.vmdk".
    *
    * @param inputFile
    * @param fileSep
    * @return vmdk or vmsn file short name without any file path information
    */
   private static String extractFileShortName(String inputFile, String fileSep) {

      if (StringUtils.isEmpty(inputFile)) {
         log.debug("Cannot extract file short names as input file array is empty");
         return null;
      }
      // if file separator is not specified, then '/' is used by default.
      if (StringUtils.isEmpty(fileSep)) {
         log.debug("File separator is not specified. Use '/' instead.");
         fileSep = "/";
      }

      // When the separator is absent, lastIndexOf gives -1 and the whole string is returned, so
      // "a.vmsn" stays "a.vmsn".
      int lastPathSepInd = inputFile.lastIndexOf(fileSep);
      return inputFile.substring(lastPathSepInd + 1);
   }

   /**
    * Utility method to retrieve the physical vmsn file Id for a particular snapshot.
    *
    * @param snapshotMoRef
    * @return snapshotId
    */
   public String resolveSnapshotId(ManagedObjectReference snapshotMoRef) throws VmException25 {
      // Inverse of findSnapshotById: finds the layout entry with this moid and returns its vmsn
      // short name. An unknown moid is logged and returns null, but an empty snapshot layout
      // throws.
      if (snapshotMoRef == null) {
         throw new VmException25("Fail to find Snapshot Id for VM MOID: " + vmRef.getValue()
               + ". Must specify snapshot ManagedObject.");
      }

      if (log.isTraceEnabled()) {
         log.trace("Snapshot's MOID: " + snapshotMoRef.getValue());
      }

      // find the snapshot Id for this vmRef
      List<SnapshotLayoutExProperties> snapshotLayoutProperties = getSnapshotLayoutExProperties();

      if (snapshotLayoutProperties != null && !snapshotLayoutProperties.isEmpty()) {
         for (SnapshotLayoutExProperties snapshot : snapshotLayoutProperties) {
            if (snapshotMoRef.getValue().equals(snapshot.snapshotMoref.getValue())) {

               String snapshotShortName = extractFileShortName(snapshot.snapshotConfigFile, "/");
               if(StringUtils.isEmpty(snapshotShortName)) {
                  throw new VmException25("Unable to find vmsn file from layout property for snapshot moid: "
                        + snapshotMoRef.getValue() );
               }
               return snapshotShortName;
            }
         }
         log.warn("Unable to find vmsn file from layout property for snapshot moid: "
               + snapshotMoRef.getValue() );
         return null;
      }
      throw new VmException25("Unable to get Id for snapshot moid: "
            + snapshotMoRef.getValue() + " because snapshot layout property is missing. ");
   }

   /**
    * Throws unless runtime.host comes back as a reference.
    */
   private ManagedObjectReference getRuntimeHost() throws VmException25 {
      Object host = getProperty("runtime.host");
      if (host != null && host instanceof ManagedObjectReference) {
         return (ManagedObjectReference) host;
      } else {
         throw new VmException25("Could not get runtime host for VM " + vmRef);
      }
   }

   /**
    * Find a Snapshot in VC for a given file name by looking at the VM layout property
    *
    * @param snapshotID
    * @return ManagedObjectReference of snapshot. Null if the snapshot is not found.
    */
   public ManagedObjectReference findSnapshotById(String snapshotID) {
      // Compares the trimmed ID exactly with the trimmed short name of each snapshot's config
      // file. A config file "[ds1] vm1/vm1-Snapshot2.vmsn" matches the ID "vm1-Snapshot2.vmsn".
      // Errors, an empty ID and no match all return null.
      if (StringUtils.isEmpty(snapshotID)) {
         return null;
      }

      // Remove trailing and leading whitespaces
      snapshotID = snapshotID.trim();

      List<SnapshotLayoutExProperties> snapshotLayoutProperties = null;
      try {
         // get vm snapshot layout properties from VC
         snapshotLayoutProperties = getSnapshotLayoutExProperties();
      } catch (VmException25 e) {
         log.error("Error getting snapshot layout properties", e);
         return null;
      }

      if (snapshotLayoutProperties != null && !snapshotLayoutProperties.isEmpty()) {
         // find the snapshot on VC with snapshotId
         for (SnapshotLayoutExProperties snapshot : snapshotLayoutProperties) {
            String snapshotShortName = extractFileShortName(snapshot.snapshotConfigFile, "/");
            if(!StringUtils.isEmpty(snapshotShortName) && snapshotID.equals(snapshotShortName.trim())) {
               return snapshot.snapshotMoref;
            }
         }
         log.info("Cannot find snapshot: " + snapshotID + " for VM MOID: " + vmRef.getValue());
         return null;
      }
      log.warn("Unable to find snapshot: " + snapshotID + " for VM MOID: "
            + vmRef.getValue() + " as snapshot layout property is missing. ");
      return null;
   }

   /**
    * @param name
    * @param description
    * @param memory
    * @param quiesce
    * @return snapshot MOID
    * @throws VmException25
    */
   public String takeSnapshotByMoid(String name, String description, boolean memory,
         boolean quiesce) throws VmException25 {
      // Always waits for the snapshot task. Its result must be the new snapshot's reference, whose
      // moid is returned; otherwise the call throws.
      try {
         ManagedObjectReference taskRef =
               serviceConnection.createSnapshot_Task(vmRef, name, description, memory, quiesce);
         Object result = serviceConnection.waitForTask(taskRef);
         if (log.isDebugEnabled()) {
            log.debug("Take snapshot task completed without errors for new VM: " + name);
         }

         if (result != null && (result instanceof ManagedObjectReference)) {
            ManagedObjectReference snapshot = (ManagedObjectReference) result;

            if (log.isDebugEnabled()) {
               log.debug("Snapshot's MOID: " + snapshot.getValue());
            }

            return snapshot.getValue();
         } else {
            log.error("Take snapshot completed but no MOID returned");
            throw new VmException25("Take snapshot completed but no MOID returned");
         }

      } catch (FileFaultFaultMsg | InvalidNameFaultMsg | InvalidPowerStateFaultMsg
            | InvalidStateFaultMsg | NotSupportedFaultMsg | SnapshotFaultFaultMsg
            | TaskInProgressFaultMsg | VmConfigFaultFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * Makes up to 16 attempts. Only InvalidState faults that are neither InvalidPowerState nor
    * NoActiveHostInCluster are retried, each after a five-second pause. A fault that keeps
    * recurring costs 16 pauses, about 80 seconds, and the last fault is then thrown through
    * fromFault. Any other VmException25 is rethrown at once. The snapshot reference is built from
    * the moid without a lookup.
    */
   public void revertToSnapshotByMoid(String snapshotMOID, boolean wait) throws VmException25 {
      MethodFault problem = null;
      String errMsg = null;

      ManagedObjectReference snapshotRef = new ManagedObjectReference();
      snapshotRef.setValue(snapshotMOID);
      snapshotRef.setType("VirtualMachineSnapshot");

      for (int i = 0; i < 16; i++) {
         problem = null;
         try {
            ManagedObjectReference taskRef =
                  serviceConnection.revertToSnapshot_Task(snapshotRef, null);
            if (wait) {
               serviceConnection.waitForTask(taskRef);
            }
            return;
         } catch (VmException25 e) {
            if (e.isInvalidState()) {
               problem = (InvalidState) e.getVCFault();
               errMsg = VmException25.getMethodFaultMessage(problem, null);
            } else {
               throw e;
            }
         } catch (Exception e) {
            // Exceptions other than VmException25 are mapped to their MethodFault, so the same
            // retry test applies to them.
            problem = VmException25.getMethodFault(e);
            errMsg = VmException25.getMethodFaultMessage(e);
         }

         // Retry InvalidState
         if (problem instanceof InvalidState && !(problem instanceof InvalidPowerState)
               && !(problem instanceof NoActiveHostInCluster)) {
            if (log.isDebugEnabled()) {
               log.debug("InvalidStateFaultMsg on revertToSnapshot_Task. Retry after 5 seconds.");
            }
            try {
               Thread.sleep(5000);
            } catch (Exception e) {
            }
            continue;
         } else {
            // We cannot handle every possible fault
            break;
         }
      }

      if (problem != null) {
         VmException25 e = VmException25.fromFault(null, problem, errMsg);
         log.error(errMsg);
         throw e;
      }
   }

   /**
    * The snapshot reference is built from the moid without a lookup. removeChildren is passed
    * straight through, and the task is waited for only when wait is set.
    */
   public void deleteSnapshotByMoid(String snapshotMOID, boolean removeChildren, boolean wait)
         throws VmException25 {
      try {
         ManagedObjectReference snapshotRef = new ManagedObjectReference();
         snapshotRef.setValue(snapshotMOID);
         snapshotRef.setType("VirtualMachineSnapshot");
         ManagedObjectReference taskRef =
               serviceConnection.removeSnapshot_Task(snapshotRef, removeChildren);
         if (wait) {
            serviceConnection.waitForTask(taskRef);
         }
      } catch (TaskInProgressFaultMsg | VmConfigFaultFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * Clone this VirtualMachine.
    * @param name Name of the new clone.
    * @param folderPath Path string to the folder.
    * @param resourcePoolPath the path to the ResourcePool or Host.
    * @param customizationName Name of the customization spec.
    * @param dataStorePath Path to the Datastore.
    * @param vmHomeProfileId profileId to assign for the new VM home.
    * @param diskProfileId profileId to assign for the new VM's disks.
    * @return Clone operation task ManagedObjectReference.
    * @throws VmException25
    */
   public ManagedObjectReference cloneVm(String name, String folderPath, String resourcePoolPath,
         String customizationName, String dataStorePath, String vmHomeProfileId,
         String diskProfileId, boolean isThinProvisioned, String fcSdrsClusterPath, String adDn)
               throws VmException25 {
      // Folder and resource pool are resolved by inventory path. A null for either throws only
      // after the datastore lookup below has run.
      ManagedObjectReference resourcesRef = serviceConnection.findManagedObject(resourcePoolPath);
      ManagedObjectReference folderRef = serviceConnection.findManagedObject(folderPath);
      ManagedObjectReference dataStoreRef = null;
      ManagedObjectReference sdrsClusterRef = null;
      // An explicit datastore path takes precedence over the cluster path. A failed lookup of
      // either is swallowed, and the clone goes ahead without that placement target.
      if (dataStorePath != null && dataStorePath.length() > 0) {
         try {
            dataStoreRef = findDatastoreByPath(dataStorePath);
         } catch (VmException25 ignore) {
            dataStoreRef = null;
         }
      } else if(StringUtils.isNotEmpty(fcSdrsClusterPath)){
         try {
            sdrsClusterRef = findDatastoreClusterMoRef(fcSdrsClusterPath);
         } catch (VmException25 e) {
            log.error("Could not get Datastore Cluster Mob reference: ",e);
         }

      }

      if (resourcesRef == null || folderRef == null) {
         throw new VmException25(
               "Can not clone VM. Invalid folder or resource pool or datastore specified.");
      }

      try {
         VirtualMachineCloneSpec cloneSpec = new VirtualMachineCloneSpec();

         // A named spec must load, or the clone stops with VmConfigException25. When adDn is set,
         // the spec's domain settings are overwritten from the LDAP entry before use.
         if (StringUtils.isNotBlank(customizationName)) {
            CustomizationSpecItem specItem = null;
            String errMsg = null;
            try {
               specItem = serviceConnection.getCustomizationSpec(customizationName);
            } catch (Exception e) {
               errMsg = "Can not clone VM, unable to read customization spec: "
                     + e.getMessage();
            }

            if (specItem == null) {
               if (errMsg == null) {
                  errMsg = "Can not clone VM, unable to read customization spec.";
               }
               log.error(errMsg);
               throw new VmConfigException25(errMsg);
            }

            CustomizationSpec spec = specItem.getSpec();
            if(StringUtils.isNotEmpty(adDn)) {
               buildCustomVcCustSpecForFC(spec, adDn);
            }
            cloneSpec.setCustomization(spec);
         }

         // The clone is created powered off and as a normal VM, not a template.
         cloneSpec.setPowerOn(false);
         cloneSpec.setTemplate(false);

         VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
         relocateSpec.setPool(resourcesRef);
         if (dataStoreRef != null) {
            relocateSpec.setDatastore(dataStoreRef);
         }

         if (vmHomeProfileId != null) {
            VirtualMachineDefinedProfileSpec vmHomeSpec = new VirtualMachineDefinedProfileSpec();
            vmHomeSpec.setProfileId(vmHomeProfileId);
            relocateSpec.getProfile().add(vmHomeSpec);
         }

         // Adds one locator per current disk, carrying the disk profile, the chosen datastore and,
         // if requested, a thin backing.
         if (diskProfileId != null) {
            VirtualMachineRelocateSpecDiskLocator[] diskRelocatorSpecs =
                  getVirtualDiskRelocatorSpecs(diskProfileId, dataStoreRef,
                        isThinProvisioned);
            relocateSpec.getDisk().addAll(Arrays.asList(diskRelocatorSpecs));
         }

         cloneSpec.setLocation(relocateSpec);

         ManagedObjectReference taskRef = null;
         // With a cluster, the clone goes through storageDrsCloneVM_Task, whose result is an
         // ApplyStorageRecommendationResult rather than a VM reference. waitForCloneTaskToFinish
         // handles both kinds.
         if(sdrsClusterRef != null) {
            taskRef = serviceConnection.storageDrsCloneVM_Task(name, sdrsClusterRef,
                  vmRef, folderRef, resourcesRef, cloneSpec, relocateSpec);
         } else {
            log.debug("Starting clone for new VM: " + name);
            taskRef = serviceConnection.cloneVM_Task(vmRef, folderRef, name, cloneSpec);
         }
         // Only the start of the task is awaited, and a failure to monitor it is logged and
         // ignored. The returned task is what waitForCloneTaskToFinish takes to get the new moid.
         try {
            serviceConnection.waitForCloneToStart(taskRef);
         } catch (VmException25  ignore) {
            if(log.isDebugEnabled()) {
               log.debug("Failed to monitor the clone task. Reason:" + ignore.getMessage());
            }
         }
         return taskRef;
      } catch (VmConfigFaultFaultMsg | TaskInProgressFaultMsg | CustomizationFaultFaultMsg
            | FileFaultFaultMsg | InvalidStateFaultMsg | InsufficientResourcesFaultFaultMsg
            | MigrationFaultFaultMsg | InvalidDatastoreFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, null);
         log.error("Problem cloning VM: " + vme.getMessage());
         throw vme;
      }
   }

   /**
    * @param customizationName Name of the customization spec.
    * @param computerName Computer name to set in the customization.
    * @param isNewlyResynced whether the tools version has to be prepared first.
    * @throws VmException25
    */
   public void customizeVm(String customizationName, String computerName, boolean isNewlyResynced)
         throws VmException25 {
      // Nothing to do without a customization spec
      if(!StringUtils.isNotBlank(customizationName)) {
         return;
      }

      // This local vmRef shadows the field and is resolved again from vmPath. Everything below
      // uses it. The spec's identity is changed to set a fixed computer name, join WORKGROUP and
      // drop the domain. If that change fails, for instance because the identity is not Sysprep,
      // VmConfigException25 is thrown and the spec is not applied.
      ManagedObjectReference vmRef = serviceConnection.findManagedObject(vmPath);

      // May power the VM on, wait up to 60 ten-second polls for a tools version and another 60 for
      // tools to run, then shut it down with a 60 s grace period, so this step can take over 20
      // minutes. It reads the version through the local vmRef, but the power calls use the field.
      if (isNewlyResynced) {
         // need to prepare the tools version of this VM for sysprep.
         prepareToolsVersion(vmRef);
      }

      // Prefix for every error from here on, naming the VM path.
      String errMsgPrefix = "Fail to sysprep linked clone (" + vmPath + "): ";
      CustomizationSpecItem specItem = null;
      String errMsg = null;
      try {
         specItem = serviceConnection.getCustomizationSpec(customizationName);
      } catch (Exception e) {
         errMsg = errMsgPrefix + "unable to read customization spec: "
               + e.getMessage();
      }

      if (specItem == null) {
         if (errMsg == null) {
            errMsg = errMsgPrefix + "unable to read customization spec.";
         }
         log.error(errMsg);
         throw new VmConfigException25(errMsg);
      }

      CustomizationSpec spec = specItem.getSpec();
      CustomizationSysprep sysprep = null;
      // Set the computer name and join a workgroup instead of a domain
      try {
         // The cast fails for identities that are not Sysprep, and missing user data or
         // identification makes the calls fail. Each case is caught below and reported as
         // VmConfigException25.
         CustomizationIdentitySettings idset = spec.getIdentity();
         sysprep = (CustomizationSysprep)idset;

         CustomizationUserData userData = sysprep.getUserData();
         CustomizationFixedName fixedName = new CustomizationFixedName();
         fixedName.setName(computerName);
         userData.setComputerName(fixedName);

         CustomizationIdentification id = sysprep.getIdentification();
         // but we should also unjoin the domain so computer name can be changed
         id.setJoinWorkgroup("WORKGROUP");
         id.setJoinDomain(null);

      } catch (Exception e) {
         log.error("Failed to fqdn'ize the domain admin id for sysprep");
         throw new VmConfigException25(errMsgPrefix
               + "customization spec lacks a sysprep identity with identification.");
      }

      ManagedObjectReference taskId = null;
      int i = 0;
      // Returns after the first task completes, and a null task is only logged before returning.
      // Customization faults are thrown at once. VmInvalidStateException25 is retried until
      // NUM_TRIES attempts are used, with a one-second pause between them, and the last one is
      // rethrown.
      while(i < NUM_TRIES) {
         try {
            taskId  = serviceConnection.customizeVM_Task(vmRef, spec);
            log.info("started sysprep on linked clone: {} with taskId: {}", vmPath, taskId);
            if(taskId != null) {
               serviceConnection.waitForTask(taskId);
               return;
            } else {
               log.error("customization failed for on linked clone: {} as taskId returned as null", vmPath);
               return;
            }
         } catch (CustomizationFaultFaultMsg e) {
            VmException25 vme = VmException25.fromFault(null, e, null);
            log.error(errMsgPrefix + vme.getMessage());
            throw vme;
         } catch(VmInvalidStateException25 e) {
            String errorMsg = String.format(
                  "Failed to customize VM: %s. taskId: %s ", vmRef.getValue(), taskId);
            log.error(errorMsg + e.getMessage());
            if(i < (NUM_TRIES -1) ) {
               log.debug("Failed to customize VM: {} RetryCount: ", vmRef.getValue(), i);
               try {
                  Thread.sleep(1000);
               } catch (InterruptedException ignore) { }
               i++;
               continue;
            } else {
               throw e;
            }
         }
      }
      log.info("completed sysprep on linked clone " + vmPath);
   }
   /**
    * @param taskRef
    * @param name
    * @return cloned VM's MOID
    * @throws VmException25
    */

   public String waitForCloneTaskToFinish (ManagedObjectReference taskRef, String name) throws VmException25 {
      // The task result is either the new VM reference, for a plain clone, or an
      // ApplyStorageRecommendationResult holding it, for a cluster clone. Anything else throws.
      try {
         Object result = serviceConnection.waitForTask(taskRef);
         if (log.isDebugEnabled()) {
            log.debug("clone task completed without errors, for new VM: " + name);
         }

         ManagedObjectReference clonedVm = null;
         if (result != null && (result instanceof ManagedObjectReference)) {
            clonedVm = (ManagedObjectReference) result;
            if (log.isDebugEnabled()) {
               log.debug("Cloned VM's MOID: " + clonedVm.getValue());
            }
            return clonedVm.getValue();
         } else if (result != null
               && (result instanceof ApplyStorageRecommendationResult)) {
            clonedVm = ((ApplyStorageRecommendationResult)result).getVm();
            if (log.isDebugEnabled()) {
               log.debug("Cloned VM's MOID: " + clonedVm.getValue());
            }
            return clonedVm.getValue();
         } else {
            log.error("Clone completed but no MOID returned");
            throw new VmException25("Clone completed but no MOID returned");
         }
      } catch (VmException25 e) {
         log.error("Problem monitoring clone operation for VM: " + e.getMessage());
         throw e;
      }
   }

   /**
    * Find the DataStore MobRef.
    *
    * @param datastorePath
    * @return Datastore Mob Ref.
    * @throws VmException25
    */
   public ManagedObjectReference findDatastoreByPath(String datastorePath) throws VmException25 {

      if (log.isDebugEnabled()) {
         log.debug("in findDatastoreByPath(), path: " + datastorePath);
      }

      Exception problem = null;
      String msg = "No datastores found";

      // Splits the path at the last '/', resolves the parent by inventory path, and asks for
      // info.name of every Datastore reached through the parent's datastore property, skipping the
      // parent itself. "/dc1/host/c1/ds1" gives parent "/dc1/host/c1" and name "ds1". The parent's
      // type must have a datastore property for the traversal to return anything.
      if (StringUtils.isNotBlank(datastorePath)) {
         int index = datastorePath.lastIndexOf('/');
         if (index > -1) {
            // Search the datastores of the parent object for one with the given name.
            String parentPath = datastorePath.substring(0,index);
            String datastoreName = datastorePath.substring(index+1);
            if (StringUtils.isNotBlank(parentPath) && StringUtils.isNotBlank(datastoreName)) {
               ManagedObjectReference parentRef =
                     serviceConnection.findManagedObject(parentPath);

               if (parentRef != null) {

                  String parentType = parentRef.getType();
                  if (log.isTraceEnabled()) {
                     log.trace("parent path: " + parentPath + ", type: " + parentType);
                     log.trace("datastore name: " + datastoreName);
                  }

                  PropertySpec pspec = new PropertySpec();
                  pspec.setType("Datastore");
                  pspec.setAll(Boolean.FALSE);
                  pspec.getPathSet().add("info.name");

                  ObjectSpec ospec = new ObjectSpec();
                  ospec.setObj(parentRef);
                  ospec.setSkip(Boolean.TRUE);

                  TraversalSpec tspec = new TraversalSpec();
                  tspec.setType(parentType);
                  tspec.setPath("datastore");
                  ospec.getSelectSet().add(tspec);

                  PropertyFilterSpec pfSpec = new PropertyFilterSpec();
                  pfSpec.getPropSet().add(pspec);
                  pfSpec.getObjectSet().add(ospec);

                  PropertyFilterSpec[] pfSpecs = { pfSpec };

                  ObjectContent[] objectContents = null;
                  try {
                     objectContents = serviceConnection.retrieveProperties(pfSpecs);
                     if (objectContents != null) {
                        for (ObjectContent objectContent : objectContents) {
                           if (objectContent == null) {
                              continue;
                           }

                           List<DynamicProperty> dynamicProperties = objectContent.getPropSet();
                           // Each result must carry exactly one property. Any other result is
                           // skipped, and the final message records why.
                           if (dynamicProperties == null || dynamicProperties.size() != 1) {
                              msg = "Unexpected properties returned from datastore search";
                              continue;
                           }

                           DynamicProperty dynamicProperty = dynamicProperties.get(0);
                           if (dynamicProperty == null) {
                              continue;
                           }

                           if (log.isTraceEnabled()) {
                              log.trace("property: " + dynamicProperty.getName() + "="
                                    + dynamicProperty.getVal());
                           }

                           // The first datastore whose name matches exactly is returned.
                           if ("info.name".equals(dynamicProperty.getName())
                                 && datastoreName.equals(dynamicProperty.getVal())) {
                              return objectContent.getObj();
                           }
                        }
                     } else {
                        msg = "No datastores found";
                     }

                  } catch (InvalidPropertyFaultMsg e) {
                     msg = "Invalid property while fetching datastore names";
                     problem = e;
                  } catch (VmException25 e) {
                     // Only not-found errors are absorbed; every other VmException25 propagates.
                     if (!e.isMoNotFound()) {
                        throw e;
                     }

                     msg = "Managed Object not found while fetching datastore names";
                     problem = e;
                  }
               } else {
                  msg = "Invalid parent path for datastore: " + parentPath;
               }
            }
         }
      }

      // Every path without a match ends here, so the method throws instead of returning null. msg
      // holds the last reason recorded, and blank paths or paths without a '/' keep the initial
      // text.
      log.error(msg, problem);
      throw new VmException25(msg);
   }

   /**
    * Find Datastore Cluster MobRef, empty string datastore path will result in a null value being
    * returned
    *
    * @param datastoreClusterPath path to the datastore cluster object.
    * @return datastore cluster MoRef.
    * @throws VmException25
    */
   public ManagedObjectReference findDatastoreClusterMoRef(String datastoreClusterPath)
         throws VmException25 {
      /*
       * The path ends with the sdrs cluster moid. Use it if the cluster with that moid still has
       * the name from the path, else fall back to searching the inventory path by name.
       */

      if (StringUtils.isNotBlank(datastoreClusterPath)) {
         // "/dc1/dsf/podA/m1" gives path "/dc1/dsf/podA", moid "m1" and name "podA". The moid is
         // used only if the StoragePod with that moid still has that name.
         int moidIndex = datastoreClusterPath.lastIndexOf('/');
         if (moidIndex > -1) {
            String sdrsClusterPath = datastoreClusterPath.substring(0, moidIndex);
            String sdrsClusterMoid = datastoreClusterPath.substring(moidIndex + 1);

            if(StringUtils.isNotBlank(sdrsClusterPath) ) {
               String sdrsClusterName = sdrsClusterPath.substring(sdrsClusterPath.lastIndexOf("/") + 1);
               if(StringUtils.isNotBlank(sdrsClusterName)) {
                  try {
                     ManagedObjectReference sdrsRef = new ManagedObjectReference();
                     sdrsRef.setType("StoragePod");
                     sdrsRef.setValue(sdrsClusterMoid);
                     // A name mismatch, a missing object or an invalid property all fall through
                     // to the path search. Only other VmException25s propagate.
                     StoragePodSummary summary = (StoragePodSummary) serviceConnection.getProperty(sdrsRef, "summary");
                     if(sdrsClusterName.equals(summary.getName())) {
                        return sdrsRef;
                     }
                  } catch (VmException25 e) {
                     if(!e.isMoNotFound()) {
                        throw e;
                     }else {
                        log.error("SDRS cluster mob reference not found.",e);
                     }
                  } catch (InvalidPropertyFaultMsg e) {
                     log.error("SDRS cluster invalid property.", e);
                  }
               }
            }
            // The fallback searches by path alone, without the trailing moid.
            return findDatastoreClusterByPath(sdrsClusterPath);
         }
      }
      return null;
   }

   /**
    * Find the DataStore Cluster MobRef.
    *
    * @param datastoreClusterPath
    * @return Datastore Cluster Mob Ref.
    * @throws VmException25
    */
   public ManagedObjectReference findDatastoreClusterByPath(String datastoreClusterPath)
         throws VmException25 {
      // Reads the path as a datastore path plus a cluster name. It finds the datastore through
      // findDatastoreByPath, then asks serviceConnection for a StoragePod named clusterName
      // reached from that datastore through parent. "/dc1/dsf/podA" looks up datastore "dsf" under
      // "/dc1", then a StoragePod named "podA". Blank input, or input without a '/', gives null.
      if (StringUtils.isNotBlank(datastoreClusterPath)) {
         int index = datastoreClusterPath.lastIndexOf('/');
         if (index > -1) {

            String datastorePath = datastoreClusterPath.substring(0, index);
            String datastoreClusterName = datastoreClusterPath.substring(index + 1);

            if (StringUtils.isNotBlank(datastorePath)
                  && StringUtils.isNotBlank(datastoreClusterName)) {
               ManagedObjectReference datastoreRef = findDatastoreByPath(datastorePath);
               if (datastoreRef != null) {
                  ManagedObjectReference datastoreClusterRef =
                        serviceConnection.getMobRefByTraversalWithPropertyValue(
                              datastoreRef,
                              "parent",
                              "StoragePod",
                              "name",
                              datastoreClusterName);
                  return datastoreClusterRef;

               }
            }
         }
      }
      return null;
   }

   /**
    * Already in requiredState: nothing happens. Powered on required: start with the given hosts.
    * Powered off required: a suspended VM is resumed and then powered off, and a running one is
    * powered off; with gracePeriod 0 no guest shutdown is tried. Suspended required: allowed only
    * from powered on, through guest standby.
    */
   private void doStartStop(boolean wait, String requiredState,
         List<String> alternativeHostMoids) throws VmException25 {
      boolean wasBusy = isVmBusy(true);

      if (log.isDebugEnabled()) {
         log.debug("VM was busy=" + wasBusy);
      }

      if (isInState(requiredState)) {
         log.debug("VM is in required state: " + requiredState);
      } else if (VirtualMachinePowerState.POWERED_ON.value().equals(requiredState)) {
         log.debug("VM requires powering on/resuming, will start");
         startVm(true, alternativeHostMoids);
      } else if (VirtualMachinePowerState.POWERED_OFF.value().equals(requiredState)) {
         if (isInState(VirtualMachinePowerState.SUSPENDED.value())) {
            log.debug("VM is suspended, will start then stop");
            startVm(true);
            shutdown(0, false, wait, false);
         } else if (isInState(VirtualMachinePowerState.POWERED_ON.value())) {
            log.debug("VM is powered on, will stop");
            shutdown(0, false, wait, false);
         }
      } else if (VirtualMachinePowerState.SUSPENDED.value().equals(requiredState)) {
         // Any other current state, including unknown, throws with an InvalidPowerState fault that
         // requests SUSPENDED.
         if (!isInState(VirtualMachinePowerState.POWERED_ON.value())) {
            InvalidPowerState fault = new InvalidPowerState();
            fault.setRequestedState(VirtualMachinePowerState.SUSPENDED);
            fault.setExistingState(VirtualMachinePowerState.POWERED_OFF);
            throw new VmException25("Can not suspend in power state: " + powerState, fault);
         }
         log.debug("VM requires suspending");
         shutdown(0, false, wait, true);
      }
   }

   /**
    * Values of any other type are ignored, and the previous state is kept.
    */
   private void setPowerState(Object _powerState) {
      if (log.isDebugEnabled()) {
         log.debug("Power State: " + _powerState);
      }

      if (_powerState instanceof VirtualMachinePowerState) {
         powerState = ((VirtualMachinePowerState) _powerState).value();
      }
   }

   /**
    * One RetrieveProperties call covers the VM and the tasks reached by
    * Constants25.VM_TASK_TRAVERSAL. VM content updates powerState. Task content is checked for
    * queued or running tasks, and with wait those tasks go to waitForTasks. Returns true if any
    * task was running when queried. A not-found VM and an invalid property are only logged, and
    * the VM is reported as not busy.
    */
   private boolean isVmBusy(boolean wait) throws VmException25 {
      List<ManagedObjectReference> runningTasks = null;

      ObjectSpec virtualMachineObjectSpec = new ObjectSpec();
      virtualMachineObjectSpec.setObj(vmRef);
      virtualMachineObjectSpec.setSkip(Boolean.FALSE);
      virtualMachineObjectSpec.getSelectSet().add(Constants25.VM_TASK_TRAVERSAL);

      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.getObjectSet().addAll(Arrays.asList(virtualMachineObjectSpec));
      pfSpec.getPropSet().addAll(
            Arrays.asList(Constants25.RUNNING_TASK_PROP_SPEC, Constants25.VM_STATE_SPEC));

      try {
         ObjectContent[] objects = serviceConnection.retrieveProperties(new PropertyFilterSpec[] { pfSpec });
         int j = 0;
         // Sized one smaller than the result, for the VM's own entry. Slots that are not filled
         // stay null, and processRunningTask skips nulls.
         ObjectContent[] tasks = new ObjectContent[objects.length - 1];
         for (int i = 0; i < objects.length; ++i) {
            ObjectContent content = objects[i];

            // Is this content an update for a VM or task?
            if ("VirtualMachine".equals(content.getObj().getType())) {
               doVmStateUpdate(content);
            } else if ("Task".equals(content.getObj().getType())) {
               tasks[j++] = content;
            }
         }
         runningTasks = processRunningTasks(tasks, this);

         if (runningTasks != null && wait) {
            serviceConnection.waitForTasks(runningTasks, this);

         }
      } catch (InvalidPropertyFaultMsg e) {
         log.error("Invalid Property, error: " + e);
      } catch (VmException25 e) {
         if (!e.isMoNotFound()) {
            throw e;
         }
         log.error("Managed Object not found", e);
      }

      return runningTasks != null;
   }

   /**
    * Content with more properties than VM_STATE_SPEC requests is rejected as a whole and only
    * logged, which leaves powerState unchanged.
    */
   private void doVmStateUpdate(ObjectContent content) {
      List<DynamicProperty> properties = content.getPropSet();

      // Process content as a VM update

      // We should not ever receive a VM update without data for VM_STATE_PROPS
      if (properties.size() <= Constants25.VM_STATE_SPEC.getPathSet().size()) {
         for (int k = 0; k < properties.size(); k++) {
            doVmStateUpdate(properties.get(k).getName(), properties.get(k).getVal());
         }
      } else {
         log.error("Received content for " + properties.size() + " properties, expecting at most "
               + Constants25.VM_STATE_SPEC.getPathSet().size());
      }
   }

   /**
    * Same rule, for change sets from property updates. A null change set is ignored. It is
    * protected, so other classes in the package can pass updates in.
    */
   protected void doVmStateUpdate(ObjectUpdate update) {
      List<PropertyChange> changes = update.getChangeSet();

      if (changes != null) {
         if (changes.size() <= Constants25.VM_STATE_SPEC.getPathSet().size()) {
            for (int k = 0; k < changes.size(); k++) {
               doVmStateUpdate(changes.get(k).getName(), changes.get(k).getVal());
            }
         } else {
            log.error("Received changes for " + changes.size() + " properties, expecting at most "
                  + Constants25.VM_STATE_SPEC.getPathSet().size());
         }
      }
   }

   /**
    * Only runtime.powerState affects state; other property names are ignored.
    */
   private void doVmStateUpdate(String name, Object value) {
      if ("runtime.powerState".equals(name)) {
         setPowerState(value);
      }
   }

   /**
    * Builds the reference from the moid alone, with no existence check, and reads that VM's
    * configuration.
    */
   public static Map<String, String> getConfigurationInfoByMoid(String moid,
         String[] configurationItems, ServiceConnection25 serviceConnection) throws VmException25 {
      ManagedObjectReference vmRef = new ManagedObjectReference();
      vmRef = new ManagedObjectReference();
      vmRef.setValue(moid);
      vmRef.setType("VirtualMachine");

      return getConfigurationInfo(vmRef, configurationItems, serviceConnection);
   }

   /**
    * Returns the VM's extra-config keys mapped to the string form of their values. A null
    * reference, a null response or one that is not a single object, an invalid property, or a
    * not-found error all give an empty map. Other VmException25s propagate.
    */
   private static Map<String, String> getConfigurationInfo(ManagedObjectReference vmRef,
         String[] configurationItems, ServiceConnection25 serviceConnection) throws VmException25 {
      Map<String, String> results = new HashMap<String, String>();

      if (vmRef == null) {
         return results;
      }

      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(vmRef);
      objectSpec.setSkip(Boolean.FALSE);

      PropertySpec vmPS = new PropertySpec();
      vmPS.setType("VirtualMachine");
      vmPS.setAll(Boolean.FALSE);

      vmPS.getPathSet().add("config");

      PropertyFilterSpec pFS = new PropertyFilterSpec();
      pFS.getObjectSet().add(objectSpec);
      pFS.getPropSet().add(vmPS);

      try {
         final ObjectContent[] objectContents = serviceConnection
               .retrieveProperties(new PropertyFilterSpec[] { pFS });
         if (objectContents == null) {
            log.debug("Null response on configuration query for " + vmRef.toString());
            return results;
         }

         if (objectContents.length != 1) {
            log.debug("Unable to query configuration for " + vmRef.toString());
            return results;
         }

         final ObjectContent managedObj = objectContents[0];

         final ManagedObjectReference ref = managedObj.getObj();

         if ("VirtualMachine".equals(ref.getType())) {
            // Process content as a VM update
            List<DynamicProperty> properties = managedObj.getPropSet();
            for (int j = 0; properties != null && j < properties.size(); j++) {
               DynamicProperty property = properties.get(j);
               if (property.getName().equals("config")) {
                  VirtualMachineConfigInfo config = (VirtualMachineConfigInfo) property.getVal();

                  List<OptionValue> options = config.getExtraConfig();
                  for (int k = 0; k < options.size(); ++k) {
                     // A later entry with the same key overwrites an earlier one in the map.
                     results.put(options.get(k).getKey(), options.get(k).getValue().toString());
                  }
               }
            }
         }
      } catch (InvalidPropertyFaultMsg e) {
         log.error("Invalid Property, error: " + e);
      } catch (VmException25 vme) {
         if (!vme.isMoNotFound()) {
            throw vme;
         }
         log.error("Managed Object not found", vme);
      }

      return results;
   }

   /***
    * Gets the underlying disk key of disk that has file name as part of the file backing name.
    *
    * @return the disk key
    * @throws VmException25
    * @throws InvalidPropertyFaultMsg
    *
    */
   public int getDiskKeyByFilename(String diskDescName) throws VmException25,
         InvalidPropertyFaultMsg {
      // Requires an exact match against any file in a disk's chain.
      return getDiskKeyByFilenameSearch(diskDescName, false);
   }

   /**
    * Get the disk key for the disk corresponding to a given file name
    *
    * @param fileName
    * @return disk key
    * @throws VmException25
    * @throws InvalidPropertyFaultMsg
    */
   public int getDiskKeyByPartialFilename(String fileName) throws VmException25,
         InvalidPropertyFaultMsg {
      // Also accepts a file whose name ends with fileName, so "vm1-000001.vmdk" matches "[ds1]
      // vm1/vm1-000001.vmdk".
      return getDiskKeyByFilenameSearch(fileName, true);
   }

   /**
    * Gets the underlying disk key of disk that has file name as part of the file backing name.
    *
    * @return the disk key for file
    * @throws VmException25
    * @throws InvalidPropertyFaultMsg
    */
   private int getDiskKeyByFilenameSearch(String diskDescName, boolean partialSearch)
         throws VmException25, InvalidPropertyFaultMsg {

      // Uses the layout.disk property, which lists each disk's files. The first disk, in property
      // order, with a matching file wins. For each file the exact test runs before the suffix
      // test. No match returns -1 rather than throwing.
      Object[] objArray = serviceConnection.getProperties(getReference(),
            new String[] { "layout.disk" });
      for (Object o : objArray) {
         List<VirtualMachineFileLayoutDiskLayout> layoutArray = ((ArrayOfVirtualMachineFileLayoutDiskLayout) o)
               .getVirtualMachineFileLayoutDiskLayout();
         for (VirtualMachineFileLayoutDiskLayout l : layoutArray) {

            // Check each of the disk files in the chain
            for (String fileName : l.getDiskFile()) {
               if (fileName.equals(diskDescName)) {
                  return l.getKey();
               }

               if (partialSearch && fileName.endsWith(diskDescName)) {
                  return l.getKey();
               }
            }
         }
      }

      // Didn't find it, create a string of the non-matching disk names for the log
      String diskFiles = "";
      // Builds the log text from the first file of each disk only.
      for (Object o : objArray) {
         List<VirtualMachineFileLayoutDiskLayout> layoutArray = ((ArrayOfVirtualMachineFileLayoutDiskLayout) o)
               .getVirtualMachineFileLayoutDiskLayout();
         for (VirtualMachineFileLayoutDiskLayout l : layoutArray) {
            // Only the first disk file of each disk is listed
            diskFiles += "\n\t" + l.getDiskFile().get(0);
         }
      }

      log.debug("The file name '" + diskDescName
            + "' does not match with any disk file in the list { " + diskFiles + " }");
      return -1;
   }

   /**
    * Tries each prefix of vmPath that ends before a '/', starting the search at index 1 so a
    * leading '/' is skipped. Returns the first prefix that resolves to a Datacenter; "/dc1/vm/vm1"
    * tries "/dc1" first. Throws when no prefix qualifies, and the full path itself is never tried.
    */
   public String findDatacenterPath() throws VmException25 {
      int i = 1;
      while (true) {
         i = vmPath.indexOf('/', i);
         if (i == -1) {
            String msg = "Failed to find datacenter for VM: " + vmPath;
            log.error(msg);
            throw new VmException25(msg);
         }
         String dcPath = vmPath.substring(0, i);
         ManagedObjectReference ref = serviceConnection.findManagedObject(dcPath);
         if (ref.getType().equals("Datacenter")) {
            return dcPath;
         }
         i += 1;
      }
   }

   /**
    * Returns null when no task is queued or running, so isVmBusy can treat a non-null result as
    * busy.
    */
   private static List<ManagedObjectReference> processRunningTasks(ObjectContent[] tasks,
         VmController25 vm) {
      List<ManagedObjectReference> runningTasks = null;
      if (tasks != null) {
         for (int i = 0; i < tasks.length; i++) {
            ObjectContent task = tasks[i];
            runningTasks = processRunningTask(runningTasks, task);
         }
      }
      return runningTasks;
   }

   /**
    * A task counts only if all RUNNING_TASK_PROPS came back and info.state is QUEUED or RUNNING.
    * The list is created on the first such task.
    */
   private static List<ManagedObjectReference> processRunningTask(
         List<ManagedObjectReference> runningTasks, ObjectContent task) {
      if (task != null && task.getObj() != null && "Task".equals(task.getObj().getType())) {
         List<DynamicProperty> properties = task.getPropSet();

         // Process content as a task update

         // We should receive data for all task properties
         // Otherwise this isn't valid update so don't process anything
         if (properties.size() == Constants25.RUNNING_TASK_PROPS.length) {
            boolean running = false;
            for (DynamicProperty property : properties) {
               if ("info.state".equals(property.getName())) {
                  Object propVal = property.getVal();
                  if (propVal != null) {
                     TaskInfoState taskState = (TaskInfoState) propVal;
                     if (TaskInfoState.QUEUED == taskState || TaskInfoState.RUNNING == taskState) {
                        running = true;
                     }
                  }
               } else {
                  log.error("Unexpected property: " + property.getName());
               }
            }

            if (running) {
               if (runningTasks == null) {
                  runningTasks = new LinkedList<ManagedObjectReference>();
               }
               runningTasks.add(task.getObj());
            }
         } else {
            log.error("Didn't receive expected number of properties");
         }
      }
      return runningTasks;
   }


   private void startVm(boolean wait) throws VmException25 {
      // Passes no host list, so a graphics-resource fault is thrown at once instead of being
      // retried on another host.
      startVm(wait, null);
   }


   /**
    * Makes up to vmMaxPowerOnRetryCount power-on attempts. With a non-null host list, even the
    * first attempt goes to the first listed host, and an empty list throws at once.
    * InvalidPowerState ends the loop as success. The listed hard faults are rethrown at once.
    * Other server faults sleep, refresh the state, and retry unless the VM is on.
    */
   private void startVm(boolean wait, List<String> alternativeHostMoids) throws VmException25 {
      ManagedObjectReference hostRef = null;
      VmException25 vmEx = new VmException25("Failed to start VM");

      boolean tryAlternativeHost = false;
      Queue<String> alternativeHostQueue = new LinkedList<String>();
      if (alternativeHostMoids != null) {
         tryAlternativeHost = true;
         alternativeHostQueue.addAll(alternativeHostMoids);
      }

      int retryCount = 0;
      for (; retryCount < vmMaxPowerOnRetryCount; retryCount++) {
         if (tryAlternativeHost) {
            if (alternativeHostQueue.isEmpty()) {
               log.error("Retried power on operation of vm " + vmPath + " failed. No alternative hosts are available to retry on.");
               throw vmEx;
            }

            // Each host moid is used once, in list order. The reference is built without a lookup
            // and kept until another graphics fault asks for the next host.
            String hostMoid = alternativeHostQueue.remove();
            hostRef = new ManagedObjectReference();
            hostRef.setValue(hostMoid);
            hostRef.setType("HostSystem");
            tryAlternativeHost = false;
         }

         try {
            ManagedObjectReference taskRef = serviceConnection.powerOnVM_Task(vmRef, hostRef);
            if (wait) {
               serviceConnection.waitForTask(taskRef);
            }
            break;
         } catch (VmConfigFaultFaultMsg | TaskInProgressFaultMsg | FileFaultFaultMsg
               | InvalidStateFaultMsg | InsufficientResourcesFaultFaultMsg e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
         } catch (VmException25 e) {
            // Retry this a few times in case VM power state hasn't updated on the server
            vmEx = e;

            if (log.isDebugEnabled()) {
               String host = hostRef != null ? hostRef.getValue() : "(default)";
               String type = e.getVCFault() != null ? e.getVCFault().getClass().getName() : e.getClass().getName();
               log.debug("Power-on operation for vm " + vmPath + " on host " + host + " returned "
                     + type + " with message: " + e.getMessage() + ". Attempt " + (retryCount + 1) + " of " + vmMaxPowerOnRetryCount);
            }

            // Breaking here leaves retryCount below the limit, so no exception is thrown after the
            // loop.
            if (e.isInvalidPowerState()) {
               // power state is wrong, good chance we already powered it on via retry
               // so stop retrying
               break;
            } else if (e.isInsufficientGraphicsResourceFault()) {
               // Retry with an alternative host, if possible
               if (alternativeHostMoids == null) {
                  throw e;
               }
               if (log.isDebugEnabled()) {
                  log.debug("Retrying start operation on another host, assuming this is a GRID-based resource "
                              + "allocation issue.");
               }
               // No sleep on this path. The next attempt goes straight to the next host, and an
               // exhausted list throws.
               tryAlternativeHost = true;
               // Retry on the next host
            } else {
               // Exceptions without a server fault are not retried; one refresh decides between
               // success and rethrow.
               if (e.getVCFault() == null) {
                  // Don't handle non-VC related exceptions
                  // but give it one more shot and check power state here in case the server is in a bad state
                  isVmBusy(true);
                  if (isInState(VirtualMachinePowerState.POWERED_ON.value())) {
                     break;
                  }

                  throw e;
               }

               try {
                  if (log.isDebugEnabled()) {
                     log.debug("Sleeping before checking power state again, for "
                           + vmPowerOnRetryInterval + "secs.");
                  }
                  Thread.sleep(vmPowerOnRetryInterval * 1000);
               } catch (InterruptedException e1) {
                  String msg = "Interrupted waiting for power state to update";
                  log.debug("Interrupted waiting for power state to update", e);
                  throw new VmException25("Interrupted waiting for power state to update");
               }

               // VM may have already been powered on via a retry
               isVmBusy(true);
               if (isInState(VirtualMachinePowerState.POWERED_ON.value())) {
                  break;
               }

               if (log.isDebugEnabled()) {
                  log.debug("Retry power-on for VM " + vmPath + " (state = " + powerState + ")");
               }
            }
         }
      }

      // Reached only when every attempt failed with a retryable fault. The last such exception is
      // thrown.
      if (retryCount >= vmMaxPowerOnRetryCount) {
         log.warn("Reached max retries for powering on VM " + vmPath + ". Giving up.");
         throw vmEx;
      }
   }

   /**
    * Empty list when the device property is missing; otherwise every VirtualDisk in the order the
    * device list gives.
    */
   public ArrayList<VirtualDisk> getVirtualDisks() throws VmException25 {
      ArrayList<VirtualDisk> disks = new ArrayList<VirtualDisk>();
      List<VirtualDevice> devices = getVirtualDevices();

      if (devices == null) {
         log.error("Could not get the list of virtual devices.");
         return disks;
      }

      for (VirtualDevice dev : devices) {
         if (dev instanceof VirtualDisk) {
            disks.add((VirtualDisk) dev);
         }
      }

      return disks;
   }

   /**
    * Source and destination paths are both resolved in the datacenter that contains vmPath, and
    * the move task is waited for.
    */
   public void moveVirtualDisk(String src, String dist) throws VmException25 {
      try {
         ManagedObjectReference dcRef = findDatacenterRef();
         ManagedObjectReference taskRef = serviceConnection
               .moveVirtualDisk_Task(src, dcRef, dist, dcRef);
         serviceConnection.waitForTask(taskRef);
      } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * Same datacenter rule as moveVirtualDisk, and the copy task is waited for.
    */
   public void copyVirtualDisk(String src, String dist) throws VmException25 {
      try {
         ManagedObjectReference dcRef = findDatacenterRef();
         ManagedObjectReference taskRef = serviceConnection
               .copyVirtualDisk_Task(src, dcRef, dist, dcRef);
         serviceConnection.waitForTask(taskRef);
      } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * Deletes the disk at a datastore path in the VM's datacenter and waits for the task.
    */
   public void deleteVirtualdisk(String diskPath) throws VmException25 {
      try {
         ManagedObjectReference dcRef = findDatacenterRef();
         ManagedObjectReference taskRef = serviceConnection
               .deleteVirtualDisk_Task(diskPath, dcRef);
         serviceConnection.waitForTask(taskRef);
      } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg | RuntimeFaultFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * Deletes a datastore directory in the VM's datacenter and waits for the task.
    */
   public void deleteDirectory(String dirPath) throws VmException25 {
      try {
         ManagedObjectReference dcRef = findDatacenterRef();
         ManagedObjectReference taskRef = serviceConnection.deleteDirectory(dirPath, dcRef);
         serviceConnection.waitForTask(taskRef);
      } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg | RuntimeFaultFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * No task is kept, so there is nothing to wait for.
    */
   public void makeDirectory(String dirPath) throws VmException25 {
      try {
         ManagedObjectReference dcRef = findDatacenterRef();
         serviceConnection.makeDirectory(dirPath, dcRef);
      } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   private ManagedObjectReference findDatacenterRef() throws VmException25 {
      return findDatacenterRef(vmPath, serviceConnection);
   }

   /**
    * Same prefix walk as findDatacenterPath, but it returns the reference. It is static, so
    * callers without a controller can use it.
    */
   public static ManagedObjectReference findDatacenterRef(String vmPath,
         ServiceConnection25 serviceConnection) throws VmException25 {
         int i = 1;
         while (true) {
            i = vmPath.indexOf('/', i);
            if (i == -1) {
               String msg = "Failed to find datacenter for VM: " + vmPath;
               log.error(msg);
               throw new VmException25(msg);
            }
            String headString = vmPath.substring(0, i);
            ManagedObjectReference ref = serviceConnection.findManagedObject(headString);
            if (ref.getType().equals("Datacenter")) {
               return ref;
            }
            i += 1;
         }
   }

   /**
    * Returns the device label, or null for a null NIC or when device info is missing.
    */
   public String getNicName(VirtualEthernetCard nic) {
      String nicName = null;

      if (nic == null) {
         return null;
      }
      try {
         nicName = nic.getDeviceInfo().getLabel();
      } catch (Exception e) {
         log.error("Unable to get name of nic with key: " + nic.getKey(), e);
      }

      return nicName;
   }

   public List<String> getNicNames() {
      List<String> nicNames = new ArrayList<String>();
      List<VirtualEthernetCard> nics = getNics();
      for (VirtualEthernetCard nic : nics) {
         String nicName = getNicName(nic);
         if (nicName != null) {
            nicNames.add(nicName);
         }
      }

      return nicNames;
   }

   /**
    * Errors are logged, and an empty or partly filled list is returned rather than an exception.
    */
   public List<VirtualEthernetCard> getNics() {
      List<VirtualEthernetCard> nics = new ArrayList<VirtualEthernetCard>();
      try {
         List<VirtualDevice> allDevices = getVirtualDevices();
         for (VirtualDevice nextDevice : allDevices) {
            if(nextDevice instanceof VirtualEthernetCard) {
               nics.add((VirtualEthernetCard)nextDevice);
            }
         }
      } catch (Exception e) {
         log.error("Unable to list PCI devices for VM with moid: " + vmRef.getValue(), e);
      }

      return nics;
   }

   /**
    * Walks from the runtime host to its parent compute resource and that resource's networks,
    * reading each name until one equals labelName. Any error, including a network whose name is
    * not a String, ends the search with a log line and null.
    */
   public ManagedObjectReference getNetworkFromLabelName(String labelName) {
      ManagedObjectReference network = null;

      try {
         ManagedObjectReference hostMOR = getRuntimeHost();
         Object computeResourceMORObj = serviceConnection.getProperty(hostMOR, "parent");
         if (!(computeResourceMORObj instanceof ManagedObjectReference)) {
            throw new VmException25("Could not get cluster for host moid " + hostMOR.getValue());
         }
         ManagedObjectReference computeResourceMOR = (ManagedObjectReference) computeResourceMORObj;
         Object networkMORArrayObj = serviceConnection.getProperty(computeResourceMOR, "network");
         if (!(networkMORArrayObj instanceof ArrayOfManagedObjectReference)) {
            throw new VmException25("Could not get networks for compute resource moid "
                  + computeResourceMOR.getValue());
         }
         ArrayOfManagedObjectReference arrOfNetworkMORs =
               (ArrayOfManagedObjectReference) networkMORArrayObj;
         List<ManagedObjectReference> networkMORArray = arrOfNetworkMORs
               .getManagedObjectReference();

         if (networkMORArray != null) {
            for (ManagedObjectReference curNetworkMOR : networkMORArray) {
               Object curNetworkNameObj = serviceConnection.getProperty(curNetworkMOR, "name");
               if (!(curNetworkNameObj instanceof String)) {
                  throw new VmException25("Could not get the network name for network moid "
                        + curNetworkMOR.getValue());
               }
               String curNetworkName = (String) curNetworkNameObj;
               if (curNetworkName.equals(labelName)) {
                  network = curNetworkMOR;
                  break;
               }
            }
         }
      } catch (Exception e) {
         log.error("Could not read networks on cluster: " + e.getMessage());
      }

      return network;
   }

   /**
    * Get the vm snapshot using the given snapshot moid.
    *
    * @param snapshotMoid the moid of the snapshot to get.
    * @return the snapshot of the given moid from the vm.
    * @throws VmException25
    */
   private VirtualMachineSnapshotTree getVirtualMachineSnapshotTreeByMoid(String snapshotMoid) throws VmException25 {
      VirtualMachineSnapshotTree snapTree = null;

      // Null and empty moids are rejected with separate messages.
      if (null == snapshotMoid) {
         log.debug("snapshot moid is null");
         throw new VmException25("null snapshot moid passed");
      } else if (StringUtils.isEmpty(snapshotMoid)) {
         log.debug("snapshot moid is empty");
         throw new VmException25("empty snapshot moid passed");
      }

      Object o = null;
      List<VirtualMachineSnapshotTree> list = new LinkedList<VirtualMachineSnapshotTree>();
      o = getProperty("snapshot.rootSnapshotList");
      if (null == o) {
         throw new VmException25("The vm has no snapshots.");
      }
      if (!(o instanceof ArrayOfVirtualMachineSnapshotTree)) {
         throw new VmException25("Could not retrieve snapshot tree.");
      }
      ArrayOfVirtualMachineSnapshotTree arrOfSnapTree = (ArrayOfVirtualMachineSnapshotTree) o;
      list.addAll(arrOfSnapTree.getVirtualMachineSnapshotTree());

      // Breadth-first walk over the whole tree. The list works as a queue: nodes are taken from
      // the head and children appended at the tail. A root A with children B and C, where B has
      // child D, is visited A, B, C, D. No match throws.
      while (!list.isEmpty()) {
         snapTree = list.remove(0);
         ManagedObjectReference snapshotRef = snapTree.getSnapshot();
         if ((snapshotRef.getValue()).equals(snapshotMoid)) {
            return snapTree;
         }
         if (null != snapTree.getChildSnapshotList()) {
            list.addAll(snapTree.getChildSnapshotList());
         }
      }
      throw new VmException25("Snapshot not found.");
   }

   /**
    * Check if the snapshot with the given moid has a child snapshot.
    *
    * @param snapshotMoid the moid of the snapshot to check.
    * @return true, if the given snapshot exist and has a child snapshot.
    *          false, if the given snapshot exist but has no child snapshot.
    * @throws VmException25
    */
   public boolean doesSnapshotHaveChildSnapshot(String snapshotMoid) throws VmException25 {
      // True whenever the found node's child list is non-null. A missing snapshot has already
      // thrown in the helper.
      VirtualMachineSnapshotTree snapTree = getVirtualMachineSnapshotTreeByMoid(snapshotMoid);
      if (null != snapTree) {
         if (null != snapTree.getChildSnapshotList()) {
            return true;
         }
         return false;
      }
      throw new VmException25("Snapshot not found.");
   }

   /**
    * Reads the extra-config entry that holds the tools internal version. A read failure, a missing
    * entry or non-numeric text returns 0, which callers treat as unknown.
    */
   private int getToolsVersion(ManagedObjectReference vmRef) {
      OptionValue option = null;
      try {
         option = (OptionValue) serviceConnection
               .getProperty(vmRef, "config.extraConfig[\"vmware.tools.internalversion\"]");
      } catch (Exception e) {
         log.error("Failed to retrieve tools' version of " + vmPath + " : " + e.getClass().getName());
         return 0;
      }

      if (option == null) {
         log.error("Failed to retrieve tools' version of " + vmPath + " : OptionValue is null");
         return 0;
      }

      String ver = (String) option.getValue();
      log.debug("Tools version of " + vmPath + " is " + ver);
      try {
         return Integer.parseInt(ver);
      } catch (NumberFormatException nfe) {
         log.error("Encountered an invalid tools number: " + ver);
         return 0;
      }
   }

   /**
    * Escalates in stages: read the version, then reload the VM and read again, then power the VM
    * on and poll. Only the last stage changes power state, and it always ends with a shutdown,
    * even when no version appeared.
    */
   private void prepareToolsVersion(ManagedObjectReference vmRef)
         throws VmException25 {
      int ver = getToolsVersion(vmRef);
      if (ver > 0) {
         log.debug("Tools version is " + ver);

         return;
      }

      serviceConnection.reload(vmRef);

      ver = getToolsVersion(vmRef);
      if (ver > 0) {
         log.debug("Tools version is " + ver);

         return;
      }

      startVm(true);

      // Up to 60 polls 10 seconds apart, about 600 seconds in all.
      for (int i = 0; i < 60; i++) {
         ver = getToolsVersion(vmRef);
         if (ver > 0) {
            break;
         }

         log.debug("Tools version is " + ver);
         try {
            Thread.sleep(10000);
         } catch (InterruptedException e) {
            String msg = "Interrupted while getting tools version for " + vmPath;
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
            throw new VmException25(msg);
         }
      }

      if (ver > 0) {
         log.debug("Tools version is " + ver);
      } else {
         log.error("Failed to prepare customization. Tools version is " + ver);
      }

      if (log.isDebugEnabled()) {
         log.debug("Check that tools are running on " + vmPath);
      }

      // Wait max 600 seconds for tools to run on the guest
      int toolsWaitCount = 0;
      // Another 60 polls of 10 seconds each. If tools never run, the code still goes on to the
      // shutdown.
      while (toolsWaitCount < 60) {
         if (isVmToolsRunningOnGuest()) {
            if (log.isDebugEnabled()) {
               log.debug("Tools running now on " + vmPath);
            }
            break;
         }

         try {
            Thread.sleep(10000);
            ++toolsWaitCount;
         } catch (InterruptedException e) {
            String msg = "Interrupted while waiting for tools to start for " + vmPath;
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
            throw new VmException25(msg);
         }
      }

      // stop the VM
      shutdown(60000, true, true, false);
   }

   /**
    * Any value that is not the expected array, including a missing property, throws. The list
    * inside may still be null.
    */
   public List<VirtualMachineFileLayoutExFileInfo> getFileLayoutEx() throws VmException25 {
      // <file> lists each file which is used in this virtual machine. It is an ordered list which
      // means that the items in this list can be identified by types and keys.

      Object fileObj = null;
      fileObj = getProperty("layoutEx.file");

      ArrayOfVirtualMachineFileLayoutExFileInfo file = null;
      List<VirtualMachineFileLayoutExFileInfo> arrFile = null;

      if (fileObj instanceof ArrayOfVirtualMachineFileLayoutExFileInfo) {
         file = (ArrayOfVirtualMachineFileLayoutExFileInfo) fileObj;
         arrFile = file.getVirtualMachineFileLayoutExFileInfo();
      } else {
         throw new VmException25("File Layout not found");
      }
      return arrFile;
   }

   /**
    * Linear search by key. A null list or a negative key gives null.
    */
   private VirtualMachineFileLayoutExFileInfo getFileInfoWithKey(
         List<VirtualMachineFileLayoutExFileInfo> arrFile, int key) {
      if (arrFile == null || key < 0) {
         return null;
      }

      for (VirtualMachineFileLayoutExFileInfo file : arrFile) {
         if (file.getKey() == key) {
            return file;
         }
      }
      log.debug("Disk with key " + key + " not found.");

      return null;
   }

   private String getDiskNameWithKey(List<VirtualMachineFileLayoutExFileInfo> arrFile, int key) {
      VirtualMachineFileLayoutExFileInfo fileInfo;

      fileInfo = getFileInfoWithKey(arrFile, key);
      if (fileInfo == null) {
         if (log.isDebugEnabled()) {
            log.debug("Disk with key " + key + " not found.");
         }
         return null;
      }

      return fileInfo.getName();
   }

   /**
    * Throws when the guest reports no disk info.
    */
   public List<GuestDiskInfo> getGuestDiskInfo() throws VmException25 {
      Object diskObj = getProperty("guest.disk");
      List<GuestDiskInfo> guestDiskInfoArr = null;
      ArrayOfGuestDiskInfo diskInfoArr = null;
      if (diskObj instanceof ArrayOfGuestDiskInfo) {
         diskInfoArr = (ArrayOfGuestDiskInfo) diskObj;
         guestDiskInfoArr = diskInfoArr.getGuestDiskInfo();
         if (guestDiskInfoArr == null) {
            throw new VmException25("Guest disk info not found");
         }

      } else {
         throw new VmException25("Guest disk info not found");
      }
      return guestDiskInfoArr;
   }

   /**
    * One spec per disk key, in order. The task is waited for, and the result count must equal the
    * key count; otherwise the call throws.
    */
   public List<CbrcDigestConfigureResult> configureDigests(int[] diskKeys, boolean enable)
         throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {
      CbrcDeviceSpec[] cbrcDeviceSpecs = cbrcDeviceSpecs(diskKeys);
      ManagedObjectReference task = serviceConnection
            .configureDigest_Task(cbrcDeviceSpecs, enable, Boolean.TRUE);

      ArrayOfCbrcDigestConfigureResult arrayResult =
            (ArrayOfCbrcDigestConfigureResult) serviceConnection.waitForTask(task);

      List<CbrcDigestConfigureResult> configureResults = arrayResult
            .getCbrcDigestConfigureResult();
      if (configureResults.size() == diskKeys.length) {
         return configureResults;
      } else {
         throw new VmException25("Unexpected number of CbrcDigestConfigureResults");
      }
   }

   /**
    * Same ordering and the same count check as configureDigests.
    */
   public List<CbrcDigestRecomputeResult> recomputeDigests(int[] diskKeys)
         throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {
      CbrcDeviceSpec[] cbrcDeviceSpecs = cbrcDeviceSpecs(diskKeys);
      ManagedObjectReference task = serviceConnection.recomputeDigest_Task(cbrcDeviceSpecs, false);
      ArrayOfCbrcDigestRecomputeResult arrayResult =
            (ArrayOfCbrcDigestRecomputeResult) serviceConnection.waitForTask(task);

      List<CbrcDigestRecomputeResult> recomputeResults = arrayResult
            .getCbrcDigestRecomputeResult();
      if (recomputeResults.size() == diskKeys.length) {
         return recomputeResults;
      } else {
         throw new VmException25("Unexpected number of CbrcDigestRecomputeResults");
      }
   }

   /**
    * A direct query with no task, and the same count check.
    */
   public List<CbrcDigestInfoResult> queryDigestInfo(int[] diskKeys)
         throws VmException25, RuntimeFaultFaultMsg {
      CbrcDeviceSpec[] cbrcDeviceSpecs = cbrcDeviceSpecs(diskKeys);
      List<CbrcDigestInfoResult> results = serviceConnection
            .queryDigestInfo(cbrcDeviceSpecs);
      if (results.size() == diskKeys.length) {
         return results;
      } else {
         throw new VmException25("Unexpected number of CbrcDigestInfoResult");
      }
   }

   /**
    * Element i refers to diskKeys[i], and every element refers to this VM.
    */
   private CbrcDeviceSpec[] cbrcDeviceSpecs(int[] diskKeys) {
      CbrcDeviceSpec[] cbrcDeviceSpecs = new CbrcDeviceSpec[diskKeys.length];
      for (int i = 0; i < cbrcDeviceSpecs.length; i++) {
         CbrcDeviceSpec cbrcDeviceSpec = new CbrcDeviceSpec();
         cbrcDeviceSpec.setVm(vmRef);
         cbrcDeviceSpec.setDeviceKey(diskKeys[i]);
         cbrcDeviceSpecs[i] = cbrcDeviceSpec;
      }
      return cbrcDeviceSpecs;
   }

   /**
    * One locator per current disk. All of them share one profile spec object and the given
    * datastore. When thin provisioning is requested, each locator gets a flat backing marked thin
    * and persistent, with an empty file name.
    */
   private VirtualMachineRelocateSpecDiskLocator[] getVirtualDiskRelocatorSpecs(
         String diskProfileId, ManagedObjectReference datastoreRef, boolean isThinProvisioned)
               throws VmException25 {
      List<VirtualMachineRelocateSpecDiskLocator> diskSpecs =
            new ArrayList<VirtualMachineRelocateSpecDiskLocator>();

      VirtualMachineDefinedProfileSpec profileSpec = new VirtualMachineDefinedProfileSpec();
      profileSpec.setProfileId(diskProfileId);

      List<VirtualDisk> disks = getVirtualDisks();
      for (VirtualDisk disk : disks) {
         VirtualMachineRelocateSpecDiskLocator relocateDiskSpec =
               new VirtualMachineRelocateSpecDiskLocator();

         if (datastoreRef != null) {
            relocateDiskSpec.setDatastore(datastoreRef);
         }
         relocateDiskSpec.setDiskId(disk.getKey());
         relocateDiskSpec.getProfile().add(profileSpec);

         if (isThinProvisioned) {
            // request a thin provisioned disk for the clone.
            VirtualDiskFlatVer2BackingInfo backingInfo = new VirtualDiskFlatVer2BackingInfo();
            backingInfo.setThinProvisioned(true);
            backingInfo.setDiskMode(VirtualDiskMode.PERSISTENT.value());
            backingInfo.setFileName("");

            relocateDiskSpec.setDiskBackingInfo(backingInfo);
         }

         diskSpecs.add(relocateDiskSpec);
      }

      VirtualMachineRelocateSpecDiskLocator[] relocatorSpecs =
            new VirtualMachineRelocateSpecDiskLocator[diskSpecs.size()];
      diskSpecs.toArray(relocatorSpecs);

      return relocatorSpecs;
   }

   /**
    * Does nothing unless the connection reports VSAN support. Otherwise all disk edits go out in
    * one reconfigure task.
    */
   public void applyProfileToDisks(List<VirtualDisk> disks, String diskProfileId)
         throws VmException25 {
      if (serviceConnection.supportsVSAN()) {
         List<VirtualDeviceConfigSpec> devSpecs = getVirtualDiskSpecs(disks, diskProfileId);
         reconfigureVirtualDeviceChange(devSpecs);
      }
   }

   /**
    * A null profile ID gives an empty profile spec instead of a defined one, and one spec object
    * is shared by all edits. A null or empty disk list gives an empty result.
    */
   private List<VirtualDeviceConfigSpec> getVirtualDiskSpecs(List<VirtualDisk> disks,
         String diskProfileId) {
      List<VirtualDeviceConfigSpec> diskSpecs = new ArrayList<VirtualDeviceConfigSpec>();

      if (disks == null || disks.size() == 0) {
         return diskSpecs;
      }

      VirtualMachineProfileSpec profileSpec = null;
      if (diskProfileId != null) {
         profileSpec = new VirtualMachineDefinedProfileSpec();
         ((VirtualMachineDefinedProfileSpec) profileSpec).setProfileId(diskProfileId);
      } else {
         profileSpec = new VirtualMachineEmptyProfileSpec();
      }

      for (VirtualDisk disk : disks) {
         VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
         spec.setDevice(disk);
         spec.setOperation(VirtualDeviceConfigSpecOperation.EDIT);
         spec.getProfile().add(profileSpec);
         diskSpecs.add(spec);
      }

      return diskSpecs;
   }

   /**
    * Each key is read with its default as the fallback. Only positive values that differ from the
    * current ones are then applied.
    */
   public static void readConfiguration(Map<String, String> nvps) {
      int powerOnRetryCount = Util.getIntNVP(nvps, NVP_CS_VM_MAX_POWER_ON_RETRY_COUNT,
            DEFAULT_VM_MAX_POWER_ON_RETRY_COUNT);
      int powerOnRetryInterval = Util.getIntNVP(nvps, NVP_CS_VM_POWER_ON_RETRY_INTERVAL,
            DEFAULT_VM_POWER_ON_RETRY_INTERVAL);
      int powerOffRetryCount = Util.getIntNVP(nvps, NVP_CS_VM_MAX_POWER_OFF_RETRY_COUNT,
            DEFAULT_VM_MAX_POWER_OFF_RETRY_COUNT);
      int powerOffRetryInterval = Util.getIntNVP(nvps, NVP_CS_VM_POWER_OFF_RETRY_INTERVAL,
            DEFAULT_VM_POWER_OFF_RETRY_INTERVAL);

      updateRetryAttributes(powerOnRetryCount, powerOnRetryInterval, powerOffRetryCount,
            powerOffRetryInterval);
   }

   /**
    * A value of zero or below keeps the current setting, so a count of 0 leaves 8 in place. The
    * four fields are written one at a time, so readers may briefly see a mix of old and new
    * values.
    */
   private static void updateRetryAttributes(int powerOnRetryCount, int powerOnRetryInterval,
         int powerOffRetryCount, int powerOffRetryInterval) {
      boolean updated = false;

      if (powerOnRetryCount > 0 && powerOnRetryCount != vmMaxPowerOnRetryCount) {
         vmMaxPowerOnRetryCount = powerOnRetryCount;
         updated = true;
      }

      if (powerOnRetryInterval > 0 && powerOnRetryInterval != vmPowerOnRetryInterval) {
         vmPowerOnRetryInterval = powerOnRetryInterval;
         updated = true;
      }

      if (powerOffRetryCount > 0 && powerOffRetryCount != vmMaxPowerOffRetryCount) {
         vmMaxPowerOffRetryCount = powerOffRetryCount;
         updated = true;
      }

      if (powerOffRetryInterval > 0 && powerOffRetryInterval != vmPowerOffRetryInterval) {
         vmPowerOffRetryInterval = powerOffRetryInterval;
         updated = true;
      }

      if (log.isDebugEnabled() && updated) {
         log.debug("Got configuration update, new values: vmMaxPowerOnRetryCount="
               + vmMaxPowerOnRetryCount + ", vmPowerOnRetryInterval=" + vmPowerOnRetryInterval
               + ", vmMaxPowerOffRetryCount=" + vmMaxPowerOffRetryCount
               + ", vmPowerOffRetryInterval=" + vmPowerOffRetryInterval);
      }
   }

   /**
    * Overwrites the domain and domain admin of the customization spec with the values of the
    * AD entry stored in LDAP under adDn.
    *
    * @param custSpec
    * @param adDn
    */
   private void buildCustomVcCustSpecForFC(final CustomizationSpec custSpec, final String adDn) {
      // Names of the three attributes read from the AD entry.
      final String pae_AdDomainFQDN = "pae-AdDomainFQDN";
      final String pae_AdDomainUsername = "pae-AdDomainUsername";
      final String pae_AdDomainPassword = "pae-AdDomainPassword";
      Attributes adEntry = null;
      DirContext context = null;
      LdapContextManager ldap = null;
      CustomizationPassword custPassword = new CustomizationPassword();
      try {
         ldap = LdapContextManager.getInstance();
         context = ldap.getLdapContext();
         // The DN is turned into a name relative to the LDAP base DN before the lookup.
         final String adRdn = Util.dnToRdn(adDn, ldap.getBaseDN());
         adEntry = context.getAttributes(adRdn);
         String fqdn = Util.processStringAttr(adEntry, adDn, pae_AdDomainFQDN, true);
         String username = Util.processStringAttr(adEntry, adDn, pae_AdDomainUsername, true);
         String password = Util.processStringAttr(adEntry, adDn, pae_AdDomainPassword, true);
         // The stored password is decrypted to text and set as a plain-text customization
         // password.
         password = SecurityManagerUtil.decryptAsText(password);
         final String newAdmin = username + "@" + fqdn;
         custPassword.setPlainText(true);
         custPassword.setValue(password);
         final CustomizationIdentitySettings idset = custSpec.getIdentity();
         // For Sysprep, the workgroup is cleared. Domain and admin are replaced only when they are
         // empty or differ ignoring case. The password is set only together with a new admin.
         if (idset instanceof CustomizationSysprep) {
            final CustomizationSysprep sysprep = (CustomizationSysprep) idset;
            final CustomizationIdentification id = sysprep.getIdentification();

            id.setJoinWorkgroup(null);
            if (StringUtils.isEmpty(id.getJoinDomain()) || !id.getJoinDomain().equalsIgnoreCase(fqdn)) {
               log.warn("Overwriting domain on VC sysprep customization spec. New domain: {}", fqdn);
               id.setJoinDomain(fqdn);
            }
            if (StringUtils.isEmpty(id.getDomainAdmin()) || !id.getDomainAdmin().equalsIgnoreCase(newAdmin)) {
               log.warn("Overwriting domain admin and password on VC customization spec. New admin: {}", newAdmin);
               id.setDomainAdmin(newAdmin);
               id.setDomainAdminPassword(custPassword);
            }
         } else if (idset instanceof CustomizationLinuxPrep) {
            final CustomizationLinuxPrep linuxPrep = (CustomizationLinuxPrep) idset;

            if (StringUtils.isEmpty(linuxPrep.getDomain()) || !linuxPrep.getDomain().equalsIgnoreCase(fqdn)) {
               log.warn("Overwriting domain on VC linux customization spec. New domain: {}", fqdn);
               linuxPrep.setDomain(fqdn);
            }
         }

      } catch (final NamingException e) {
         log.error("AD entry for {} is no longer in LDAP. Abandoning overwrite of customization spec", adDn);
         log.debug("Skipping overwrite of customization spec ", e);
         return;
      } finally {
         Util.closeContext(context, false);
      }
   }
}
