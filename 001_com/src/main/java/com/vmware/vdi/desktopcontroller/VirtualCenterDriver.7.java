package com.vmware.vdi.desktopcontroller;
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
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.ManagedObjectReference;
import java.util.HashMap;
import java.util.Map;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;

/**
 * A daemon task that manages a single virtual center server and the pools it
 * contains.<br>
 *
 */
public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {
   static Logger log = Logger.getLogger(VirtualCenterDriver.class);

   // pointer to the Event Logger
   private final EventLogger events = new EventLogger();

   // GUID of the VC instance
   private String vcGuid = null;

   // The link to the VC management service.
   protected ServiceConnection25 serviceConnection25;

   /*
    * Determines whether the update to be done to a machine requires a
    * configVm, returns null if none else returns the desired machine id
    */
   private MachineId determineUpdateMachineId( VmInformation vmInfo, MachineId currentMid ) {

      PoolInformation poolInfo = vmInfo.getPoolInformation();

      MachineId expectedMid = new MachineId();
      expectedMid.put("vdi.broker.itemDn", vmInfo.getItemDn());
      expectedMid.put("vdi.broker.poolDn", poolInfo.getItemDn());

      String deletePolicy = poolInfo.getVmDeletePolicy();
      boolean deleteOnUse = "deleteonuse".equalsIgnoreCase(deletePolicy);

      expectedMid.put("vdi.broker.singleuse", deleteOnUse);
      expectedMid.put("vdi.broker.singleuse2", poolInfo.isSingleUse());

      boolean useSvi = poolInfo.getPoolType().isSviProvisioned() || poolInfo.getPoolType().isNgvcProvisioned();
      expectedMid.put("vdi.broker.useSvi", useSvi);
      boolean useSysprep = !StringUtils.isBlank(poolInfo.getVmTemplateCustomizationSpec());
      expectedMid.put("vdi.broker.useSysprep", useSysprep);

      int disconnectTimeout = poolInfo.getVmDisconnectTimeout();
      expectedMid.put("vdi.broker.disconnecttimeout", disconnectTimeout);

      StringBuilder sb = new StringBuilder();
      // Servers are joined in list order with a trailing space, for example "a b ", so a change in
      // order or membership changes this value.
      for( String vdmServer : thePoolManager.getVdmServersForAgent() ) {
         sb.append(vdmServer).append(' ');
      }
      expectedMid.put("vdi.broker.brokers", sb.toString());
      expectedMid.put("vdi.broker.asyncSessionSeconds", DesktopTracker.getInstance().getAsyncSessionSeconds());
      expectedMid.put("vdi.broker.dedicatedPool", poolInfo.getPoolType().isPersistent());

      expectedMid.put("vdi.broker.mirageServerUrl", vmInfo.getEffectiveMirageServerURL());
      expectedMid.put("vdi.broker.vcopsServerUrl", vmInfo.getEffectiveVCOpsServerURL());

      // The configuration hash is derived from the broker public key of the
      // current message security handler.
      MessageSecurityHandler msHandler = JMSMessageSecurity.getHandler();
      String brokerPublicKey = null;
      String brokerPublicKeyHash = null;
      if( msHandler != null ) {
         brokerPublicKey = msHandler.getBrokerPublicKeyString();
         brokerPublicKeyHash = JMSMessageSecurity.stringToConfigurationHash(brokerPublicKey);
      }

      // agent private key and agent private key hash are a pair
      String[] agentPrivateKey = null;

      // If we don't have a message security configuration, then don't specify
      // the key, public key, or configuration hash.
      if( msHandler != null && brokerPublicKeyHash != null ) {
         MessageSecurityHandler.MSSecMode mode = msHandler.getMode();
         MessageSecurityHandler.MSSecLevel level = msHandler.getLevel();
         // An ENHANCED mode is reported as ON until the level reaches ENHANCED or
         // PENDING_ENHANCED, so the agent is not asked for enhanced mode early.
         if( mode == MessageSecurityHandler.MSSecMode.ENHANCED && level != MessageSecurityHandler.MSSecLevel.ENHANCED
            && level != MessageSecurityHandler.MSSecLevel.PENDING_ENHANCED ) {
            // report ON until the enhanced level has been reached
            mode = MessageSecurityHandler.MSSecMode.ON;
         }
         expectedMid.put("vdi.broker.msMode", mode.toString());

         expectedMid.put("vdi.broker.agentIdentity", vmInfo.getIdentity());

         agentPrivateKey = vmInfo.getPrivateKey();

         if( !poolInfo.getPoolType().isNgvcProvisioned() ) {
            // Index 0 of the pair is the private key and index 1 its hash; a VM with no key pair
            // gets an empty hash.
            expectedMid.put("vdi.broker.agentPrivateKeyHash", agentPrivateKey == null ? "" : agentPrivateKey[1]);
         }
         expectedMid.put("vdi.broker.brokerPublicKeyHash", brokerPublicKeyHash);

         // only add the maximum sessions when it is known
         String maxSessions = vmInfo.getMaximumSessions();
         // An unknown maximum is left out rather than written, so its absence never triggers an
         // update.
         if( maxSessions != null ) {
            expectedMid.put("vdi.broker.maxSessions", maxSessions);
         }

         // Multisession settings
         expectedMid.put("vdi.broker.emptySessionTimeout", poolInfo.getEmptySessionTimeout());
         expectedMid.put("vdi.broker.emptySessionLogoff", poolInfo.getEmptySessionLogoff());
         expectedMid.put("vdi.broker.preLaunchSessionTimeout", poolInfo.getPreLaunchSessionTimeout());

         // The comparison runs before the full agent private key and broker public key are added,
         // so only their hashes decide whether an update is needed; the full keys go into the
         // result only once an update is known to be required.
         if( expectedMid.equivalent(currentMid) ) {
            return null;
         }

         expectedMid.put("vdi.broker.agentPrivateKey", agentPrivateKey == null ? "" : agentPrivateKey[0]);
         expectedMid.put("vdi.broker.brokerPublicKey", brokerPublicKey);
         // The private key hash is written again here because NGVC pools leave it out of the
         // comparison above, yet it must still travel with the private key whenever an update is
         // sent.
         expectedMid.put("vdi.broker.agentPrivateKeyHash", agentPrivateKey == null ? "" : agentPrivateKey[1]);
         return expectedMid;
      }

      log.debug("Missing Message Security Configuration: no message security configuration being used");
      return null;
   }

   /*
    * Checks whether an update needs to be done and triggers it if it does. Also
    * checks whether screenDMA configuration is required to be done or not. If
    * its required and fast suspend resume is required then FSR is also invoked
    * on the VM. returns true if the VM machine id was changed
    */
   private boolean reconfigureVm( VmInformation vmInfo, String currentConfig, String brokerPublicKey,
      String brokerPublicKeyHash ) {

      // A null vmInfo changes nothing and returns false.
      if( vmInfo == null ) {
         if( log.isTraceEnabled() ) {
            log.trace("Not configuring, null vmInfo provided");
         }
         return false;
      }

      MachineId currentMid = new MachineId(currentConfig);

      PoolInformation poolInfo = vmInfo.getPoolInformation();
      // A VM without pool information is skipped, and false is returned so no machine id change is
      // recorded.
      if( poolInfo == null ) {
         // can happen when we're in the process of removing the VM...
         if( log.isDebugEnabled() ) {
            log.debug("Not configuring " + vmInfo.getName() + " (" + vmInfo.getFormattedIpHostNumber()
               + ") as it is being removed");
         }
         return false;
      }

      // Merge the expected configuration into the current one
      boolean isMachineIdChanged = true;
      // Null means the current machine id already matches or no message security configuration
      // exists.
      MachineId expectedMid = determineUpdateMachineId(vmInfo, currentMid);
      if( expectedMid == null ) {
         isMachineIdChanged = false;
      }

      // Screen DMA is configured only when it is enabled globally, the pool manages it, and the
      // VM's current value is not already true.
      boolean configureScreenDMA = thePoolManager.isEnableScreenDMA() && poolInfo.isScreenDMAManaged()
         && determineEnableScreenDMA(vmInfo);
      if( isMachineIdChanged || configureScreenDMA ) {
         if( log.isDebugEnabled() ) {
            log.debug("Configuring " + vmInfo.getName() + " (" + vmInfo.getFormattedIpHostNumber() + ") as "
               + currentConfig + " != " + expectedMid);
         }

         // The expected id is null when only screen DMA triggered the update; the current config
         // is then passed on unchanged.
         if( expectedMid != null ) {
            // Merging keeps any keys in the current id that the expected id does not set, and
            // vmInfo holds the merged string that the pending operation then uses.
            vmInfo.setCurrentConfig(currentMid.merge(expectedMid).toString());
         }
         PendingOperation.ConfigureVm(this, poolInfo, vmInfo,
            // use the merged setting
            vmInfo.getCurrentConfig(),

            false,

            configureScreenDMA);
      } else if( configureScreenDMA ) {
         PendingOperation.ConfigureVm(this, poolInfo, vmInfo, null, false, configureScreenDMA);
      }

      // Suspend-resume applies only after a screen DMA change on a powered-on VM whose host is
      // newer than 6.0.
      if( configureScreenDMA && determineScreenDMARequireFSR(vmInfo) ) {
         if( log.isDebugEnabled() ) {
            log.debug("Invoking Fast Suspend-Resume VM: " + vmInfo.getName());
         }
         PendingOperation.FastSuspendResumeVm(this, poolInfo, vmInfo, true);
      }

      // Only a machine id change counts here; a screen DMA only reconfiguration still returns
      // false.
      return isMachineIdChanged;
   }

   // When HPET is not allowed, it is disabled on VMs from version 8 up to
   // (but excluding) this version.
   private int allowHpetFromVmVersion = Integer.MAX_VALUE;

   // Startup protection window for pool power operations
   private long startupProtectionWindowForPoolPowerOps = 300L;
   /**
    * While this stays true, getHpetExtraConfig never adds an entry.
    */
   private boolean allowHpet = true;

   /**
    * One-time initial configuration of the extra config of a VM.
    */
   public void configureVm( VmInformation vmInfo ) {

      // Any failure in this block is logged and left for the VC driver to retry; vmInfo is then
      // not marked configured.
      try {
         ManagedObjectReference vmRef = new ManagedObjectReference();
         vmRef.setValue(vmInfo.getMoid());
         vmRef.setType("VirtualMachine");

         String[] propNames = { "config.extraConfig[\"machine.id\"].value", "config.version",
            "config.extraConfig[\"hpet0.present\"].value" };

         // 0 - ExtraConfig machine id value
         // 1 - VM version
         // 2 - ExtraConfig hpet0.present key value
         Object[] propValues = serviceConnection25.getProperties(vmRef, propNames);

         String currentConfig = (String) propValues[0];
         // A non-String version becomes null and is handed to the version parser as is.
         String vmVersionStr = propValues[1] instanceof String ? (String) propValues[1] : null;
         // A missing hpet0.present value is treated as "true", so the disable entry is written
         // when the version rule applies.
         String currentHpetValue = propValues[2] instanceof String ? (String) propValues[2] : "true";

         boolean isEnableScreenDMA = thePoolManager.isEnableScreenDMA() && determineEnableScreenDMA(vmInfo)
            && vmInfo.getPoolInformation().isScreenDMAManaged();

         // Get the machineId extra config
         Map<String, String> extraConfig = getMachineIdExtraConfig(vmInfo, currentConfig);
         // Get the HPET extra config
         extraConfig.putAll(getHpetExtraConfig(vmInfo.getPoolInformation().getName(), vmInfo.getVmPath(), vmVersionStr,
            currentHpetValue));
         // Get the ScreenDMA extra config
         extraConfig.putAll(getScreenDmaExtraConfig(isEnableScreenDMA));

         // With nothing to change, no reconfigure call is made and the VM is not marked configured
         // here.
         if( !extraConfig.isEmpty() ) {
            if( log.isDebugEnabled() ) {
               log.debug("Pool " + vmInfo.getPoolInformation().getName() + "::Configuring VM " + vmInfo.getVmPath());
            }

            // Reconfigure the VM
            try {
               VmController25 vmController = new VmController25(vmInfo.getMoid(), vmInfo.getVmPath(), serviceConnection25);
               vmController.setExtraConfig(extraConfig, null); // no callback
               // The VM is marked configured only after setExtraConfig returns without an
               // exception.
               vmInfo.setConfigured(true);

               if( log.isDebugEnabled() ) {
                  log.debug("Initial configuration on VM " + vmInfo.getVmPath() + " succeeded. " + extraConfig);
               }

               // Send event only if screenDMA value is updated
               if( isEnableScreenDMA && vmInfo.isScreenDMAConfigUnsetOrDisabled() ) {
                  Event event = events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIGURED);
                  event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
                  event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                  event.put(EventAttribute.PROP_POOL_ID, vmInfo.getPoolInformation().getName());
                  events.send(event);
               }

               // Update the state only after we have sent the appropriate
               // event..
               vmInfo.setScreenDMAConfig(true);
            } catch( VmException25 e ) {
               log.warn("Problem initial configuring VM " + vmInfo.getVmPath() + ": " + e.getMessage());

               // if setting of ENABLE_SCREEN_DMA fails send an event and record
               // the state
               if( isEnableScreenDMA && vmInfo.isScreenDMAConfigUnsetOrEnabled() ) {
                  Event event = events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIG_FAILED);
                  event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
                  event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                  event.put(EventAttribute.PROP_POOL_ID, vmInfo.getPoolInformation().getName());
                  events.send(event);
                  vmInfo.setScreenDMAConfig(false);
               }
            }
         }
      } catch( Exception e ) {
         // the VC driver retries the configuration later
         log.warn("Initial configuration on VM " + vmInfo.getVmPath() + " failed (" + e.getMessage()
            + "). Will retry by VC driver.", e);
      }
   }

   /**
    * Creates the Machine.id ExtraConfig
    *
    * @param vmInfo
    *           vmInfo
    * @param currentConfig
    *           current machine.id extraconfig value in the vm
    * @return ExtraConfig machine.id key value in a map
    */
   public Map<String, String> getMachineIdExtraConfig( VmInformation vmInfo, String currentConfig ) {

      Map<String, String> extraConfig = new HashMap<String, String>();

      MachineId currentMid = new MachineId(currentConfig);
      MachineId expectedMid = determineUpdateMachineId(vmInfo, currentMid);
      // This updates vmInfo's current config as a side effect and returns an empty map when no
      // update is needed.
      if( expectedMid != null ) {
         vmInfo.setCurrentConfig(currentMid.merge(expectedMid).toString());
         extraConfig.put("machine.id", vmInfo.getCurrentConfig());
      }
      return extraConfig;
   }

   /**
    * Creates HPET ExtraConfig key vals to turn off HPET
    *
    * @param poolName
    *           poolName
    * @param vmPath
    *           VM Path String
    * @param vmVersionStr
    *           VM version string
    * @param currentHpetValue
    *           value of HPET key in vm
    * @return ExtraConfig HPET key value in a map
    */
   public Map<String, String> getHpetExtraConfig( String poolName, String vmPath, String vmVersionStr,
      String currentHpetValue ) {

      Map<String, String> extraConfig = new HashMap<String, String>();

      if( !allowHpet ) {
         int vmVersion = VCUtils.getVmVersionInt(vmVersionStr);
         // HPET is disabled only for versions from 8 up to but excluding allowHpetFromVmVersion;
         // with a limit of 11, versions 8, 9 and 10 get hpet0.present=false. The default of
         // Integer.MAX_VALUE covers every version from 8 up.
         if( vmVersion >= 8 && vmVersion < allowHpetFromVmVersion ) {
            // A value already "false", in any case, is left alone so no needless reconfigure is
            // issued.
            if( "false".equalsIgnoreCase(currentHpetValue) ) {
               if( log.isTraceEnabled() ) {
                  log.trace("Pool " + poolName + "::VM " + vmPath + " already has HPET disabled");
               }
            } else {
               extraConfig.put("hpet0.present", "false");
            }
         }
      }

      return extraConfig;
   }

   /**
    * Creates the SVGA ExtraConfig key val to set the ENABLE_SCREEN_DMA config
    * option.
    *
    * @param isEnableScreenDMA
    *           boolean indicating whether screenDMA should be enabled or not.
    * @return Map map containing the ExtraConfig key value for screenDMA
    */
   public Map<String, String> getScreenDmaExtraConfig( boolean isEnableScreenDMA ) {
      Map<String, String> extraConfig = new HashMap<String, String>();

      // Only TRUE is ever written; false yields an empty map rather than disabling screen DMA.
      if( isEnableScreenDMA ) {
         extraConfig.put("svga.enableScreenDMA", "TRUE");
      }
      return extraConfig;
   }

   /**
    * Computes the extra config that should be set for a VM.
    *
    * @param vmInfo
    *           vmInfo
    * @return to-be-set extraConfig key val pairs in a ExtraConfigChanges object
    */
   @Override
   public PendingOperation.ExtraConfigChanges getUpdatedExtraConfig( VmInformation vmInfo ) {
      PendingOperation.ExtraConfigChanges updatedExtraConfig = new PendingOperation.ExtraConfigChanges();

      StringBuilder sb = new StringBuilder("VM[");
      // A null vmInfo yields an empty change set rather than an exception.
      if( vmInfo == null ) {
         if( log.isTraceEnabled() ) {
            log.trace("getUpdatedExtraConfig - didn't run as vmInfo wasn't provided.");
         }
         return updatedExtraConfig;
      }
      sb.append("name:").append(vmInfo.getName());
      sb.append(",moid:").append(vmInfo.getMoid());
      sb.append("] ");
      sb.append(vmInfo.getNormalizedItemDn());

      String vmLog = sb.toString();
      CachedVirtualMachine vm;
      try {
         // A VM missing from the cache yields an empty change set, so no extra config is applied
         // to it.
         vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
      } catch( NotInCacheException e ) {
         if( log.isDebugEnabled() ) {
            log.debug("VC reports that VM no longer exists: " + vmLog);
         }
         return updatedExtraConfig;
      }

      updatedExtraConfig.addSvgaChanges(getUpdatedSVGAExtraConfig(vmInfo.getExtraConfig(), vmLog, vm, null, false));
      updatedExtraConfig.addPageShareChanges(getUpdatedPageShareExtraConfig(vmInfo, vmLog, vm));

      return updatedExtraConfig;
   }

   /**
    * Determines whether the ENABLE_SCREEN_DMA extraconfig needs to be set to
    * true or not, by checking the extra config option currently set on the VM.
    *
    * @param vmInfo
    *           VmInformation
    * @return true if change required to be set, else false
    */
   public boolean determineEnableScreenDMA( VmInformation vmInfo ) {
      if( vmInfo == null ) {
         if( log.isTraceEnabled() ) {
            log.trace("getEnableScreenDMAExtraConfig - didn't run as vmInfo wasn't provided.");
         }
         return false;
      }

      StringBuilder sb = new StringBuilder("VM[");
      sb.append("name:").append(vmInfo.getName());
      sb.append(",moid:").append(vmInfo.getMoid());
      sb.append(']');
      String vmLog = sb.toString();

      CachedVirtualMachine vm;
      try {
         vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
      } catch( NotInCacheException e ) {
         if( log.isDebugEnabled() ) {
            log.debug("VC reports that VM no longer exists: " + vmLog);
         }
         return false;
      }

      String screenDMA = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.SVGA_ENABLE_SCREEN_DMA);
      boolean isEnableScreenDMA = false;
      // True means the option must be set, because it is absent or not "true" in any case, not
      // that it is currently enabled.
      if( screenDMA == null || !screenDMA.equalsIgnoreCase("true") ) {
         log.debug("For VM: " + vm.getName() + " vmInfo: " + vmInfo.getName() + " running on ESX: "
            + vm.getSummaryRuntimeHost() + " ScreenDMA extra config option value: " + screenDMA);
         isEnableScreenDMA = true;
      }
      return isEnableScreenDMA;
   }

   /**
    * Determines whether a running VM, on which we have just changed the
    * screenDMAConfig needs to be FSR'ed. Does it by checking the power state
    * and the version of the host the VM runs on.
    *
    * @param vmInfo
    *           VmInformation
    * @return true if FSR is required, else false
    */
   public boolean determineScreenDMARequireFSR( VmInformation vmInfo ) {
      // Only running VMs are considered; a powered-off VM never needs suspend-resume.
      if( !vmInfo.isPoweredOn() ) {
         return false;
      }

      StringBuilder sb = new StringBuilder("VM[");
      sb.append("name:").append(vmInfo.getName());
      sb.append(",moid:").append(vmInfo.getMoid());
      sb.append(']');
      String vmLog = sb.toString();

      CachedVirtualMachine vm;
      try {
         vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
      } catch( NotInCacheException e ) {
         if( log.isDebugEnabled() ) {
            log.debug("VC reports that VM no longer exists: " + vmLog);
         }
         return false;
      }

      String hostMoid = vm.getSummaryRuntimeHost();
      boolean isFSRRequired = false;

      // Any failure to find the host or read its version leaves the result false, so no
      // suspend-resume is done.
      try {
         CachedHostSystem hostcache = CachedHostSystem.get(vcGuid, hostMoid);
         String hostVer = hostcache.getConfigProductVersion();
         if( log.isDebugEnabled() ) {
            log.debug("Current host version for VM " + vmLog + " is: " + hostVer);
         }

         // FSR is only required on hosts newer than 6.0
         isFSRRequired = VCUtils.compareVersions("6.0", hostVer) < 0;
      } catch( NotInCacheException e ) {
         log.error("Could not find host " + hostMoid + " in cache for VC " + vcGuid + " for " + vmLog);
         if( log.isDebugEnabled() ) {
            log.debug("Could not find host " + hostMoid + " in cache for VC " + vcGuid + " for " + vmLog, e);
         }
      } catch( Exception e ) {
         log.error("Could not check host version for settings ScreenDMA config option for " + vmLog + ". "
            + e.getMessage());
         if( log.isDebugEnabled() ) {
            log.debug("Could not check host version for settings ScreenDMA config option for " + vmLog, e);
         }
      }

      return isFSRRequired;
   }

   // to calculate VRAM and graphics memory size (kb) for calculations
   private static class HW11GraphicsMemoryCalculator {
      private final long vramSize;
      private final long graphicsMemoryKB;

      /**
       * Sizes are in KB. For a total of 65536, VRAM is min(65536, 131072) = 65536, already on a
       * 64KB boundary, and graphics memory is max(262144, 262144) = 262144, under the 2097152 cap
       * and already on a 4096KB boundary. For a total of 600000, VRAM caps at 131072 and graphics
       * memory caps at 2097152.
       */
      private HW11GraphicsMemoryCalculator( long totalMemory ) {
         // Default VRAM size
         long vramSize = Math.min(totalMemory, 128 * 1024);
         // Round to a 64KB boundary
         vramSize = GraphicsMemoryUtil.roundTo64KBoundary(vramSize);

         // Default Graphics Memory
         long graphicsMemoryKB = Math.max(totalMemory * 4, 256 * 1024);
         // Limit the memory max to 2G
         graphicsMemoryKB = Math.min(graphicsMemoryKB, 2 * 1024 * 1024);
         // Graphics memory is raised to at least the VRAM size before the 4M rounding.
         if( graphicsMemoryKB < vramSize ) {
            log.warn("The calculated value of graphicsMemoryKB (" + graphicsMemoryKB + ") is less than vramSize ("
               + vramSize + ")");
            graphicsMemoryKB = vramSize;
         }

         // Round to a 4M boundary
         graphicsMemoryKB = GraphicsMemoryUtil.roundTo4096KBoundary(graphicsMemoryKB);
         this.vramSize = vramSize;
         this.graphicsMemoryKB = graphicsMemoryKB;
      }

      private long getVramSize() {
         return vramSize;
      }

      private long getGraphicsMemoryKB() {
         return graphicsMemoryKB;
      }
   }

   /**
    * This must be set before determineUpdateMachineId, reconfigureVm or configureVm runs, since
    * each reads it without a null check.
    */
   private PoolManager thePoolManager;

   /**
    * Computes the SVGA extra config that should be set for the master VM of
    * an NGVC pool.
    *
    * @param masterVmMoid
    *           moid of the master VM
    * @param poolInfo
    *           pool information
    * @param targetHostMoid
    *           moid of the target host
    * @return to-be-set extraConfig key val pairs in a map
    */
   public Map<String, String> getSVGAExtraConfigForNgvc( String masterVmMoid, PoolInformation poolInfo,
      String targetHostMoid ) {

      Map<String, String> updatedExtraConfig = new HashMap<String, String>();

      StringBuilder sb = new StringBuilder("Pool [");
      sb.append("name:").append(poolInfo.getName());
      sb.append(']');

      String vmLog = sb.toString();
      CachedVirtualMachine vm;

      try {
         // A master VM missing from the cache yields an empty map.
         vm = CachedVirtualMachine.get(vcGuid, masterVmMoid);
      } catch( NotInCacheException e ) {
         if( log.isDebugEnabled() ) {
            log.debug("VC reports that VM no longer exists: " + vmLog);
         }
         return updatedExtraConfig;
      }
      // The pool's own extra config and the target host are used here instead of a VM's extra
      // config.
      return getUpdatedSVGAExtraConfig(poolInfo.getExtraConfig(), vmLog, vm, targetHostMoid, true);
   }

}
