package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.GraphicsMemoryUtil;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.pendingoperations.TaggingPO;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.ManagedObjectReference;
import java.util.HashMap;
import java.util.Map;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;

public class VirtualCenterDriver
  implements Runnable, Driver, IPendingOpsController, IReconfigureNotification
{
  static Logger log = Logger.getLogger(VirtualCenterDriver.class);
  private final EventLogger events = new EventLogger();
  private String vcGuid = null;

  protected String vcDn;
  protected ServiceConnection25 serviceConnection25;

  protected PendingOperationSet pendingOperationSet;

  private PoolManager thePoolManager;
  private String cloudChannelConfigData = null;

  public boolean startSheduledMaintenance(VmInformation theVm, PoolInformation poolInfo, boolean hasSessions, SVIConstants.SviOperation sviOp)
  {
    if (poolInfo.getPoolType().isNgvcProvisioned())
    {
      // Only instant clone farms and persistent pools are moved to MAINTENANCE, and only from
      // READY. A failure here is logged and the operation still goes ahead.
      if ((poolInfo.isAutomatedInstantCloneFarm() || poolInfo.getPoolType().isPersistent())
          && theVm.getVmState() == VM.VmState.READY) {
        try
        {
          theVm.publishStateChange(VmInformation.VmState.MAINTENANCE);
        } catch (Exception e) {
          log.warn("Unable to set VM " + theVm.getName() + " to maintenance mode");
        }
      }
      if (SVIConstants.SviOperation.ngvcSnapshot == sviOp) {
        log.trace("Invoking CreateSnapshotPO on vm {} for ngvcSnapshot op", new Object[] { theVm.getName() });
        PendingOperation.CreateSnapshot(this, poolInfo, theVm, false);
        return true;
      }
      if (SVIConstants.SviOperation.finalize == sviOp) {
        log.trace("Invoking Finalize on vm {} ", new Object[] { theVm.getName() });
        PendingOperation.FinalizeCloneVm(this, poolInfo, theVm, false);
        return true;
      }
      if (SVIConstants.SviOperation.archive == sviOp) {
        log.trace("Invoking ResyncNgvcVmPO on vm {} for archive op", new Object[] { theVm.getName() });
        // Archive is a resync with the flag set, unlike the plain maintenance resync below.
        PendingOperation.ResyncVm(this, poolInfo, theVm, true);
        return true;
      }
      // Persistent and up-front provisioned machines are resynced. Any other machine is deleted.
      if ((poolInfo.getPoolType().isPersistent()) || (poolInfo.isUpFrontProvisioning())) {
        PendingOperation.ResyncVm(this, poolInfo, theVm, false);
      } else {
        PendingOperation.DeleteVm(this, poolInfo, theVm, false);
      }
    }

    // Always returns true, including for pools that are not NGVC provisioned, where nothing is
    // started.
    return true;
  }

  public boolean startSheduledOperations(VmInformation theVm, PoolInformation poolInfo, SVIConstants.SviOperation sviOp)
  {
    if (poolInfo.getPoolType().isNgvcProvisioned()) {
      if (SVIConstants.SviOperation.tagging == sviOp) {
        log.debug("Invoking TaggingPO on vm {}", new Object[] { theVm.getName() });
        TaggingPO.start(this, poolInfo, theVm);
        return true;
      }
    }

    // False means no scheduled operation was started: either the pool is not NGVC provisioned or
    // the operation is not tagging.
    return false;
  }

  @Override
  public void requestPendingOperations()
  {
    log.debug(GetPoolManager().nodeName + " - attempting to requestPendingOperations");

    HAResourceRequest theRequest = GetPoolManager().theHAResourceManager.newStatusRequest(vcDn);
    // A null request means no other pool managers exist, so there is nothing to collect.
    if (theRequest == null)
    {
      log.debug(GetPoolManager().nodeName + " - no outstanding pending operations as no additional pool managers found");
      return;
    }

    if (!LockForWrite())
      return;
    try
    {
      pendingOperationSet.requestPendingOps(theRequest);
    }
    catch (Exception e)
    {
      log.error("Unable to process status response - " + e.getMessage(), e);
      return;
    }
    finally
    {
      ReleaseWriteLock();
      GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
    }
  }

  private MachineId determineUpdateMachineId(VmInformation vmInfo, MachineId currentMid)
  {
    PoolInformation poolInfo = vmInfo.getPoolInformation();
    MachineId expectedMid = new MachineId();
    DesktopTracker tracker = DesktopTracker.getInstance();

    expectedMid.put("vdi.broker.itemDn", vmInfo.getItemDn());
    expectedMid.put("vdi.broker.poolDn", poolInfo.getItemDn());
    String deletePolicy = poolInfo.getVmDeletePolicy();

    boolean deleteOnUse = "deleteonuse".equalsIgnoreCase(deletePolicy);

    boolean isMachineHeld = tracker.isMachineHeld(vmInfo.getCn());

    // A held machine is never marked single use, whatever the delete policy or pool setting.
    expectedMid.put("vdi.broker.singleuse", isMachineHeld ? false : deleteOnUse);
    expectedMid.put("vdi.broker.singleuse2", isMachineHeld ? false : poolInfo.isSingleUse());
    boolean useSvi = (poolInfo.getPoolType().isSviProvisioned()) || (poolInfo.getPoolType().isNgvcProvisioned());
    expectedMid.put("vdi.broker.useSvi", useSvi);

    boolean useSysprep;
    // Once the machine id records useSysprep, that value is kept. Changing the pool customization
    // spec later does not flip it for existing machines.
    if ((currentMid != null) && (currentMid.containsKey("vdi.broker.useSysprep")))
      useSysprep = currentMid.getBool("vdi.broker.useSysprep");
    else {
      useSysprep = !StringUtils.isBlank(poolInfo.getVmTemplateCustomizationSpec());
    }

    expectedMid.put("vdi.broker.useSysprep", useSysprep);

    int disconnectTimeout = poolInfo.getVmDisconnectTimeout();
    expectedMid.put("vdi.broker.disconnecttimeout", disconnectTimeout);

    expectedMid.put("vdi.broker.brokers", this.thePoolManager.getVdmServersString());

    expectedMid.put("vdi.broker.asyncSessionSeconds", DesktopTracker.getInstance().getAsyncSessionSeconds());
    expectedMid.put("vdi.broker.dedicatedPool", poolInfo.getPoolType().isPersistent());
    expectedMid.put("vdi.broker.mirageServerUrl", vmInfo.getEffectiveMirageServerURL());

    expectedMid.put("vdi.broker.vcopsServerUrl", vmInfo.getEffectiveVCOpsServerURL());

    MessageSecurityHandler msHandler = JMSMessageSecurity.getHandler();
    String brokerPublicKey = null;
    String brokerPublicKeyHash = null;
    if ((msHandler != null)) {
      brokerPublicKey = msHandler.getBrokerPublicKeyString();
      brokerPublicKeyHash = JMSMessageSecurity.stringToConfigurationHash(brokerPublicKey);
    }

    String[] agentPrivateKey = null;
    // Without a message security handler or a broker key hash, this returns null even when other
    // settings differ, so no machine id update is made.
    if ((msHandler != null) && (brokerPublicKeyHash != null))
    {
      MessageSecurityHandler.MSSecMode mode = msHandler.getMode();
      MessageSecurityHandler.MSSecLevel level = msHandler.getLevel();
      // An ENHANCED mode is sent to the agent as ON unless the level is already ENHANCED or
      // PENDING_ENHANCED.
      if ((mode == MessageSecurityHandler.MSSecMode.ENHANCED) && (level != MessageSecurityHandler.MSSecLevel.ENHANCED) && (level != MessageSecurityHandler.MSSecLevel.PENDING_ENHANCED)) {
        mode = MessageSecurityHandler.MSSecMode.ON;
      }

      expectedMid.put("vdi.broker.msMode", mode.toString());
      expectedMid.put("vdi.broker.agentIdentity", vmInfo.getIdentity());
      agentPrivateKey = vmInfo.getPrivateKey();
      expectedMid.put("vdi.broker.agentPrivateKeyHash", agentPrivateKey == null ? "" : agentPrivateKey[1]);
      expectedMid.put("vdi.broker.brokerPublicKeyHash", brokerPublicKeyHash);

      String maxSessions = vmInfo.getMaximumSessions();
      if (maxSessions != null) {
        expectedMid.put("vdi.broker.maxSessions", maxSessions);
      }
      expectedMid.put("vdi.broker.appRemotingEnabled", poolInfo.isApplicationRemotingEnabled());
      expectedMid.put("vdi.broker.emptySessionTimeout", poolInfo.getEmptySessionTimeout());
      expectedMid.put("vdi.broker.emptySessionLogoff", poolInfo.getEmptySessionLogoff());

      expectedMid.put("vdi.broker.preLaunchSessionTimeout", poolInfo.getPreLaunchSessionTimeout());

      expectedMid.put("vdi.broker.cloudChannelConfigData", this.cloudChannelConfigData);

      // Nothing to update when the comparable settings already match
      if (expectedMid.equivalent(currentMid)) {
        return null;
      }

      // The keys themselves are only added once an update is needed
      expectedMid.put("vdi.broker.agentPrivateKey", agentPrivateKey == null ? "" : agentPrivateKey[0]);
      expectedMid.put("vdi.broker.brokerPublicKey", brokerPublicKey);
      expectedMid.put("vdi.broker.agentPrivateKeyHash", agentPrivateKey == null ? "" : agentPrivateKey[1]);

      return expectedMid;
    }
    log.debug("Missing Message Security Configuration: no message security configuration being used");

    return null;
  }

  private boolean reconfigureVm(VmInformation vmInfo, String currentConfig, String brokerPublicKey, String brokerPublicKeyHash)
  {
    if (vmInfo == null) {
      if (log.isTraceEnabled()) {
        log.trace("Not configuring, null vmInfo provided");
      }
      return false;
    }

    MachineId currentMid = new MachineId(currentConfig);
    PoolInformation poolInfo = vmInfo.getPoolInformation();
    // A VM without pool information is being removed and is never reconfigured.
    if (poolInfo == null) {
      if (log.isDebugEnabled()) {
        log.debug("Not configuring " + vmInfo.getName() + " (" + vmInfo.getFormattedIpHostNumber() + ") as it is being removed");
      }

      return false;
    }

    MachineId expectedMid = determineUpdateMachineId(vmInfo, currentMid);
    boolean isMachineIdChanged = true;
    if (expectedMid == null) {
      isMachineIdChanged = false;
    }

    boolean isScreenDMAConfigRequired = thePoolManager.isEnableScreenDMA() && poolInfo.isScreenDMAManaged() && determineEnableScreenDMA(vmInfo);
    boolean isFSRRequired = (isScreenDMAConfigRequired) && determineScreenDMARequireFSR(vmInfo);

    // A ConfigureVm operation is queued for ScreenDMA alone even when the machine id is unchanged.
    // In that case configureString stays null.
    if ((isMachineIdChanged) || (isScreenDMAConfigRequired)) {
      if (log.isDebugEnabled()) {
        log.debug("Configuring " + vmInfo.getName() + " (" + vmInfo.getFormattedIpHostNumber() + ") as its configuration differs");
      }
      String configureString = null;
      if (expectedMid != null) {
        // The cached current config is updated before the operation is queued, so later
        // comparisons see the intended value.
        configureString = currentMid.merge(expectedMid).toString();
        vmInfo.setCurrentConfig(configureString);
      }

      PendingOperation.ConfigureVm(this, poolInfo, vmInfo, configureString, false, isScreenDMAConfigRequired, isFSRRequired);
    }
    // Reports only whether the machine id changed, not whether ScreenDMA work was queued.
    return isMachineIdChanged;
  }

  private int allowHpetFromVmVersion = 2147483647;
  private long startupProtectionWindowForPoolPowerOps = 300L;
  private boolean allowHpet = true;

  public void configureVm(VmInformation vmInfo) {
    try {
      ManagedObjectReference vmRef = new ManagedObjectReference();
      vmRef.setValue(vmInfo.getMoid());
      vmRef.setType("VirtualMachine");
      String[] propNames = { "config.extraConfig[\"machine.id\"].value", "config.version", "config.extraConfig[\"hpet0.present\"].value" };

      Object[] propValues = this.serviceConnection25.getProperties(vmRef, propNames);

      String currentConfig = (String)propValues[0];
      String vmVersionStr = (propValues[1] instanceof String) ? (String)propValues[1] : null;
      // A missing hpet0.present value is treated as "true", so a VM with no explicit setting still
      // gets HPET disabled below.
      String currentHpetValue = (propValues[2] instanceof String) ? (String)propValues[2] : "true";

      boolean isEnableScreenDMA = (thePoolManager.isEnableScreenDMA()) && (determineEnableScreenDMA(vmInfo)) && (vmInfo.getPoolInformation().isScreenDMAManaged());

      Map<String, String> extraConfig = getMachineIdExtraConfig(vmInfo, currentConfig);

      // Later putAll calls can overwrite earlier keys, but the three helpers write disjoint keys
      // (machine.id, hpet0.present, svga.enableScreenDMA).
      extraConfig.putAll(getHpetExtraConfig(vmInfo.getPoolInformation().getName(), vmInfo.getVmPath(), vmVersionStr, currentHpetValue));

      extraConfig.putAll(getScreenDmaExtraConfig(isEnableScreenDMA));

      if (!extraConfig.isEmpty()) {
        if (log.isDebugEnabled()) {
          log.debug("Pool " + vmInfo.getPoolInformation().getName() + "::Configuring VM " + vmInfo.getVmPath());
        }
        try
        {
          VmController25 vmController = new VmController25(vmInfo.getMoid(), vmInfo.getVmPath(), this.serviceConnection25);
          vmController.setExtraConfig(extraConfig, null);
          vmInfo.setConfigured(true);
          if (log.isDebugEnabled())
            log.debug("Initial configuration on VM " + vmInfo.getVmPath() + " succeeded. " + extraConfig.keySet());

          // The configured event is sent only on a transition, when the previous ScreenDMA state
          // was unset or disabled.
          if ((isEnableScreenDMA) && (vmInfo.isScreenDMAConfigUnsetOrDisabled())) {
            Event event = this.events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIGURED);
            event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
            event.put(EventAttribute.PROP_POOL_ID, vmInfo.getPoolInformation().getName());
            this.events.send(event);
          }
          vmInfo.setScreenDMAConfig(true);
        }
        catch (VmException25 e)
        {
          log.warn("Problem initial configuring VM " + vmInfo.getVmPath() + ": " + e.getMessage());

          // The failure event is sent only when the previous state was unset or enabled, so
          // repeated failures are not re-reported.
          if ((isEnableScreenDMA) && (vmInfo.isScreenDMAConfigUnsetOrEnabled())) {
            Event event = this.events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIG_FAILED);
            event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
            event.put(EventAttribute.PROP_POOL_ID, vmInfo.getPoolInformation().getName());
            this.events.send(event);
            vmInfo.setScreenDMAConfig(false);
          }
        }
      }
    }
    catch (Exception e) {
      log.warn("Initial configuration on VM " + vmInfo.getVmPath() + " failed (" + e.getMessage() + "). Will retry by VC driver.", e);
    }
  }

  /**
   * Returns an empty map when the machine id needs no update. Otherwise it also stores the merged
   * config on vmInfo.
   */
  public Map<String, String> getMachineIdExtraConfig(VmInformation vmInfo, String currentConfig)
  {
    Map<String, String> extraConfig = new HashMap<>();

    MachineId currentMid = new MachineId(currentConfig);
    MachineId expectedMid = determineUpdateMachineId(vmInfo, currentMid);
    if (expectedMid != null) {
      vmInfo.setCurrentConfig(currentMid.merge(expectedMid).toString());
      extraConfig.put("machine.id", vmInfo.getCurrentConfig());
    }

    return extraConfig;
  }

  /**
   * Returns an empty map while allowHpet is true, and when the VM already has HPET disabled.
   */
  public Map<String, String> getHpetExtraConfig(String poolName, String vmPath, String vmVersionStr, String currentHpetValue)
  {
    Map<String, String> extraConfig = new HashMap<>();

    if (!this.allowHpet) {
      int vmVersion = VCUtils.getVmVersionInt(vmVersionStr);
      // HPET is disabled only from VM version 8 up to, but not including, allowHpetFromVmVersion.
      // Its default of Integer.MAX_VALUE leaves no upper bound.
      if ((vmVersion >= 8) && (vmVersion < this.allowHpetFromVmVersion))
      {
        if ("false".equalsIgnoreCase(currentHpetValue)) {
          if (log.isTraceEnabled())
            log.trace("Pool " + poolName + "::" + "VM " + vmPath + " already has HPET disabled");
        }
        else
        {
          extraConfig.put("hpet0.present", "false");
        }
      }
    }
    return extraConfig;
  }

  public Map<String, String> getScreenDmaExtraConfig(boolean isEnableScreenDMA)
  {
    Map<String, String> extraConfig = new HashMap<>();
    if (isEnableScreenDMA) {
      extraConfig.put("svga.enableScreenDMA", "TRUE");
    }

    return extraConfig;
  }

  /**
   * Returns an empty change set when vmInfo is null or the VM is no longer in the cache.
   */
  public PendingOperation.ExtraConfigChanges getUpdatedExtraConfig(VmInformation vmInfo)
  {
    PendingOperation.ExtraConfigChanges updatedExtraConfig = new PendingOperation.ExtraConfigChanges();
    StringBuilder sb = new StringBuilder();
    sb.append("VM[");
    if (vmInfo == null) {
      if (log.isTraceEnabled()) {
        log.trace("getUpdatedExtraConfig - didn't run as vmInfo wasn't provided.");
      }
      return updatedExtraConfig;
    }
    sb.append("name:").append(vmInfo.getName());
    sb.append(",moid:").append(vmInfo.getMoid());
    sb.append("] ");
    sb.append(vmInfo.getNormalizedItemDn());
    String vmLog = sb.toString();

    Map<String, String> extraConfig;
    CachedVirtualMachine vm;
    try
    {
      vm = CachedVirtualMachine.get(this.vcGuid, vmInfo.getMoid());
    }
    catch (NotInCacheException e) {
      if (log.isDebugEnabled()) {
        log.debug("VC reports that VM no longer exists: " + vmLog);
      }
      return updatedExtraConfig;
    }

    extraConfig = vmInfo.getExtraConfig();
    updatedExtraConfig.addSvgaChanges(getUpdatedSVGAExtraConfig(extraConfig, vmLog, vm, null, false));

    updatedExtraConfig.addPageShareChanges(getUpdatedPageShareExtraConfig(vmInfo, vmLog, vm));
    return updatedExtraConfig;
  }

  public boolean determineEnableScreenDMA(VmInformation vmInfo) {
    if (vmInfo == null) {
      if (log.isTraceEnabled()) {
        log.trace("getEnableScreenDMAExtraConfig - didn't run as vmInfo wasn't provided.");
      }
      return false;
    }

    CachedVirtualMachine vm;
    StringBuilder sb = new StringBuilder();
    sb.append("VM[");
    sb.append("name:").append(vmInfo.getName());
    sb.append(",moid:").append(vmInfo.getMoid());
    sb.append(']');
    String vmLog = sb.toString();
    try {
      // A VM missing from the cache yields false, so no ScreenDMA configuration is attempted for
      // it.
      vm = CachedVirtualMachine.get(this.vcGuid, vmInfo.getMoid());
    }
    catch (NotInCacheException e)
    {
      if (log.isDebugEnabled()) {
        log.debug("VC reports that VM no longer exists: " + vmLog);
      }
      return false;
    }

    String screenDMA = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.SVGA_ENABLE_SCREEN_DMA);
    boolean isEnableScreenDMA = false;

    // The result means "needs enabling": a missing value or anything other than "true" gives true,
    // and an explicit "true" gives false.
    if ((screenDMA == null) || (!screenDMA.equalsIgnoreCase("true"))) {
      log.debug("For VM: " + vm.getName() + " vmInfo: " + vmInfo.getName() + " running on ESX: " + vm.getSummaryRuntimeHost() + " ScreenDMA extra config option value: " + screenDMA);

      isEnableScreenDMA = true;
    }

    return isEnableScreenDMA;
  }

  public boolean determineScreenDMARequireFSR(VmInformation vmInfo)
  {
    // Only powered-on VMs can need FSR. Powered-off ones return false without touching the cache.
    if (!vmInfo.isPoweredOn())
    {
      return false;
    }

    CachedVirtualMachine vm;
    StringBuilder sb = new StringBuilder();
    sb.append("VM[");
    sb.append("name:").append(vmInfo.getName());
    sb.append(",moid:").append(vmInfo.getMoid());
    sb.append(']');
    String vmLog = sb.toString();
    try {
      vm = CachedVirtualMachine.get(this.vcGuid, vmInfo.getMoid());
    }
    catch (NotInCacheException e)
    {
      if (log.isDebugEnabled()) {
        log.debug("VC reports that VM no longer exists: " + vmLog);
      }
      return false;
    }

    String hostMoid = vm.getSummaryRuntimeHost();
    boolean isFSRRequired = false;

    try
    {
      CachedHostSystem hostcache = CachedHostSystem.get(this.vcGuid, hostMoid);

      String hostVer = hostcache.getConfigProductVersion();
      if (log.isDebugEnabled()) {
        log.debug("Current host version for VM " + vmLog + " is: " + hostVer);
      }
      // FSR is required only when the host's product version compares above "6.0". A host that is
      // not cached, or any lookup failure, yields false.
      isFSRRequired = VCUtils.compareVersions("6.0", hostVer) < 0;
    }
    catch (NotInCacheException e) {
      log.error("Could not find host " + hostMoid + " in cache for VC " + this.vcGuid + " for " + vmLog);

      if (log.isDebugEnabled()) {
        log.debug("Could not find host " + hostMoid + " in cache for VC " + this.vcGuid + " for " + vmLog, e);
      }
    }
    catch (Exception e)
    {
      log.error("Could not check host version for settings ScreenDMA config option for " + vmLog + ". " + e.getMessage());

      if (log.isDebugEnabled()) {
        log.debug("Could not check host version for settings ScreenDMA config option for " + vmLog, e);
      }

    }

    return isFSRRequired;
  }

  /**
   * Derives the VRAM size and total graphics memory. VRAM is capped by the host maximum, and
   * graphics memory is four times the total memory, clamped between 262144 and 2097152 and never
   * below VRAM.
   */
  private static class HW11GraphicsMemoryCalculator
  {
    private final long vramSize;
    private final long graphicsMemoryKB;

    private HW11GraphicsMemoryCalculator(long totalMemory, long maxVramForHost)
    {
      long vramSize = Math.min(totalMemory, maxVramForHost);

      vramSize = GraphicsMemoryUtil.roundTo64KBoundary(vramSize);

      // Worked numbers: totalMemory 131072 and maxVramForHost 98304 give vramSize 98304 and
      // graphicsMemoryKB max(524288, 262144) = 524288. That is under the 2097152 cap and already
      // on a 4096 boundary.
      long graphicsMemoryKB = Math.max(totalMemory * 4L, 262144L);

      graphicsMemoryKB = Math.min(graphicsMemoryKB, 2097152L);

      // This can only happen when vramSize is above the 2097152 cap. The floor then takes priority
      // over the cap.
      if (graphicsMemoryKB < vramSize)
      {
        VirtualCenterDriver.log.warn("The calculated value of graphicsMemoryKB (" + graphicsMemoryKB + ") is less than vramSize (" + vramSize + ")");

        graphicsMemoryKB = vramSize;
      }

      // Rounding happens after the floor is applied, so the final value is a 4096 multiple near
      // vramSize rather than the raw cap.
      graphicsMemoryKB = GraphicsMemoryUtil.roundTo4096KBoundary(graphicsMemoryKB);

      this.vramSize = vramSize;
      this.graphicsMemoryKB = graphicsMemoryKB;
    }

    private long getVramSize() {
      return this.vramSize;
    }

    private long getGraphicsMemoryKB() {
      return this.graphicsMemoryKB;
    }
  }
}
