package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.vcsupport25.VmResourceException25;
import com.vmware.vim25.DeviceNotSupported;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import org.apache.commons.lang3.StringUtils;

public class VmInformation extends MachineInformation
{
   private static final Logger log = Logger.getLogger(VmInformation.class);
   private static final EventLogger events = new EventLogger();
   
   public static enum VmState 
   {
      UNDEFINED,
      PRE_PROVISIONED,
      CLONING,
      CLONINGERROR,
      POWERING_ON,
      CUSTOMIZING,
      READY,
      DELETING,
      MAINTENANCE,
      MAINTENANCE_INTERNAL,
      MAINTENANCE_ADMIN,
      ERROR,
      LOGOUT
   }
   
   /**
    * Shared array from values(); callers must not modify it.
    */
   public static final VmState[] VM_STATES = VmState.values();
   
   private String   moid                           = "";
   private String   currentConfig                  = "";
   private VmState  state                          = VmState.UNDEFINED;
   private VmState  postCloneState                 = VmState.UNDEFINED;
   private long     customizationStartedTS;
   private long     poweredOnForCustomizationTS    = 0;    // The time VM was powered on for customization.
   
   private boolean  isPoweredOn                    = false;
   private boolean  isSuspended                    = false;
   private boolean  isInTransition                 = false;
   private boolean  isConfigured                   = false;
   private String   vmPath                         = "";
   private String   vmTemplateCustomizationSpec    = "";
   private String   vmCreated                      = "";
   private String   vmSuspended                    = "";
   private boolean  missing                        = false;
   private int      schedulingPriority             = 0; // 0 is default

   /**
    * -1 means no recovery; setRecoveryStarted sets 0 and each attempt increments it.
    */
   private int recoveryCount = -1;
   private long recoveryActionStartTime = 0; // Set when a recovery action starts
   private long recoveryStartTime = 0; // Cleared when recovery succeeds
   private boolean recoveryFailed = false;

   public enum CBRC_STATUS {
      OFF,
      CURRENT,
      OUTOFDATE,
      ERROR, 
   }

   /**
    * Takes this object's monitor before ldapWriteLock, as publishVmPathChange does; code that
    * takes them in the opposite order could deadlock against these methods.
    */
   public synchronized void modifyVmInLdap(String vmName) throws Exception {    
      synchronized (ldapWriteLock) {
         log.debug("::Publishing new VM (with UDD)"+vmPath);
         DirContext context = null;
         try {
             ArrayList<ModificationItem> itemList = new ArrayList<>();
   
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-WinDomain",   "NA"     ))); // Added empty attribute to update UDD
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmPath",  vmPath        )));
             // A null state is published as UNDEFINED.
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmState", (state != null) ? state.toString() : VmState.UNDEFINED.toString())));
             if (StringUtils.isNotBlank(getIpHostNumber())) {
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("ipHostNumber", getIpHostNumber())));
             }
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-thinproto", "XP_RDP")));
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-disabled",   "0"   )));
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-DisplayName", vmName)));
   
             // Optional attributes are only added when non-empty, so with REPLACE_ATTRIBUTE the
             // values already in LDAP are kept instead of being replaced with empty ones.
             if (moid != null && moid.length() > 0) {
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-MOID",   moid)));
             }
             
             // The creation stamp is rewritten with the current time on every call.
             itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                   new BasicAttribute("pae-VmCreated", Util.dateTimeStamp())));
        
             if (getPoolInformation().getVmTemplateName() != null && getPoolInformation().getVmTemplateName().length() > 0) 
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("pae-VmTemplateName", getPoolInformation().getVmTemplateName())));
                   
             if (vmTemplateCustomizationSpec != null && vmTemplateCustomizationSpec.length() > 0) 
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("pae-VmTemplateCustomizeSpec", vmTemplateCustomizationSpec)));
   
             if (getPoolInformation().getVmTemplateUpdatePolicy() != null && getPoolInformation().getVmTemplateUpdatePolicy().length() > 0) 
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("pae-VmTemplateUpdatePolicy", getPoolInformation().getVmTemplateUpdatePolicy())));               
                   
             if (!StringUtils.isEmpty(getPoolInformation().getAdminFolderDN())) 
             {
                itemList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                      new BasicAttribute("pae-AdminFolderDN", getPoolInformation().getAdminFolderDN())));               
             }
             
             context = ldap.getLdapContext();
             String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
             context.modifyAttributes(itemRdn, itemList.toArray(new ModificationItem[0]));
             
             // Cleared only after modifyAttributes succeeded; on failure the machine stays marked
             // as not in LDAP.
             setLocalNotInLDAP(false);
             if (log.isDebugEnabled()) 
                log.debug("Published new VM " + getPoolInformation().getVmFolder() + getName());
             
         } catch (Exception e) {
             log.debug("Unable to publish VM", e);
             throw e;
         } finally {
            Util.closeContext(context, false);
         }
       }    
   }
    
   /**
    * Returns a new random UUID in its 36-character string form.
    */
   public static String allocGUID() {
      UUID uuid = UUID.randomUUID();
      String id = uuid.toString();
      return id;
   }
   
   /**
    * The policy is matched ignoring case; values other than suspend and poweroff do nothing.
    */
   public void onTimerTrigger(String vmPowerPolicy) {
      if ("suspend".equalsIgnoreCase(vmPowerPolicy)) {
         getDesktopTracker().controlProvider.suspendVm(getItemDn(),
               getPoolInformation().getVmVCDN(), true);
      } else if ("poweroff".equalsIgnoreCase(vmPowerPolicy)) {
         getDesktopTracker().controlProvider.powerOffVm(getItemDn(),
                 getPoolInformation().getVmVCDN(),
               true);
      }
   }
   
   /**
    * All flags change under the object monitor, so readers synchronized on this object see the
    * full set at once.
    */
   public void onFoundSuspended() 
   {
      synchronized (this) 
      {
         setAlive(false);
         setBusy(false);
         setActiveSessions(0);
         setDisconnectedSessions(0);
         setInTransition(false);
         setPoweredOn(false);
         setSuspended(true);
      }
   }
   
   public void setPoweredOn(boolean isPoweredOn) 
   {
      if (this.isPoweredOn != isPoweredOn) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") isPoweredOn " + isPoweredOn);
         
         this.isPoweredOn = isPoweredOn;
         // While CUSTOMIZING, any power change, on or off, restamps the customization power-on
         // time.
         if (isCustomizing()) 
            poweredOnForCustomizationTS = System.currentTimeMillis();
         
         // Digests are checked only on a power-off transition, never when the flag was already
         // off.
         if (!isPoweredOn) {
            validateCbrcDiskDigests();
         }
      }
   }

   /**
    * Runs only for CBRC-enabled pools whose status is CURRENT or OUTOFDATE, with at least one
    * cached disk and a driver for the pool's vCenter; otherwise it returns quietly.
    */
   private void validateCbrcDiskDigests() {
      PoolInformation poolInfo = getPoolInformation();
      if (poolInfo == null || !poolInfo.isCbrcEnabled()) {
         return;
      }
      if ((CBRC_STATUS.CURRENT != getCbrcStatus()) && (CBRC_STATUS.OUTOFDATE != getCbrcStatus())) {
         return;
      }
      Set<Integer> cbrcCachedDisks = getCbrcCachedDisks();
      if ((cbrcCachedDisks == null) || cbrcCachedDisks.isEmpty()) {
         return;
      }
      PoolManager pm = PoolManager.GetPoolManager();
      VirtualCenterDriver vcDriver = pm.GetVirtualCenterDriver(poolInfo.getVmVCDN());
      if (vcDriver == null) {
         return;
      }
      vcDriver.cbrcValidateDigests(this);
   }
   
   public boolean isPoweredOn() 
   {
      return isPoweredOn;
   }
   
   public void setSuspended(boolean isSuspended) 
   {
      if (this.isSuspended != isSuspended) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") isSuspended " + isSuspended);
         
         this.isSuspended = isSuspended;
      }
   }
   
   public boolean isSuspended() 
   {
      return isSuspended;
   }
   
   public void setVmSuspended(boolean isVmSuspended) {
      if (isVmSuspended() == isVmSuspended) {
         return;
      }
      // The local suspended flag is changed before the LDAP write, and a failed write is only
      // logged, so local state can differ from LDAP afterwards.
      synchronized (ldapWriteLock) {
         // Suspending stores a timestamp; resuming replaces the attribute with a null value.
         String suspendedValue = isVmSuspended ? Util.dateTimeStamp() : null;
         log.debug("Updating VM {} to be in suspended state of {} with value {}",
               new Object[]{getName(), isVmSuspended, suspendedValue});
         setSuspended(StringUtils.isNotEmpty(suspendedValue));
         DirContext context = null;
         try {
            context = ldap.getLdapContext();
            String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            ModificationItem vmModification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                  new BasicAttribute("pae-VmSuspended", suspendedValue));
            context.modifyAttributes(itemRdn, new ModificationItem[]{vmModification});
         } catch (Exception e) {
            log.error("Unable to update suspend state to {} with value {} for VM {}",
                  new Object[]{isVmSuspended, suspendedValue, getName(), e});
         } finally {
            Util.closeContext(context, false);
         }
      }
   }
   
   public boolean isVmSuspended() 
   {
      return StringUtils.isNotEmpty(vmSuspended);
   }
   
   public void setInTransition(boolean isInTransition) 
   {
      if (this.isInTransition != isInTransition) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") isInTransition " + isInTransition);                     
         
         this.isInTransition = isInTransition;
      }
   }
   
   public boolean isInTransition() 
   {
      return isInTransition;
   }
   
   public boolean isBeingCreated() 
   {
      // Unlike isBeingCloned, this also counts CLONINGERROR.
      return VmState.CLONING.equals(state) || VmState.CLONINGERROR.equals(state) || 
             VmState.UNDEFINED.equals(state) || VmState.PRE_PROVISIONED.equals(state);
   }
   
   public boolean isCustomizing() 
   {
      return VmState.CUSTOMIZING.equals(state);
   }
   
   public boolean isBeingCloned() 
   {
      return (VmState.CLONING.equals(state)        || 
              VmState.UNDEFINED.equals(state)      ||
              VmState.PRE_PROVISIONED.equals(state));
   }
   
   public boolean isCloningError() 
   {
      return VmState.CLONINGERROR.equals(state);
   }
   
   public boolean isInError() 
   {
      return VmState.ERROR.equals(state);
   }
   
   public boolean isBeingMaintained() 
   {
      return VmState.MAINTENANCE.equals(state) || 
              VmState.MAINTENANCE_INTERNAL.equals(state) || 
              VmState.MAINTENANCE_ADMIN.equals(state);
   }
   
   public boolean isPreProvisioned() 
   {
      return VmState.PRE_PROVISIONED.equals(state);
   }
   
   public boolean isMissing() {
      return missing;
   }
   
   public void setMissing(boolean missing) {
      this.missing = missing;
   }
   
   public void logRecoveryEvent(EventType eventType) {
      Event event = events.create(eventType);
      event.put(EventAttribute.PROP_POOL_ID, getPoolInformation() != null ? getPoolInformation().getName() : null);
      event.put(EventAttribute.PROP_MACHINE_NAME, getName());
      event.put(EventAttribute.PROP_MACHINE_ID, getCn());
      events.send(event);
   }
   
   /**
    * The pool is always told about the error first; problem must not be null.
    */
   public void reportCloningError(Exception problem, boolean onVm) 
   {
      String message = problem.getMessage();
      getPoolInformation().onCloneError(problem, message);
      
      if (onVm)
      {
         try
         {
            Event event = events.create(EventType.BROKER_PROVISIONING_ERROR_VM_CLONING);
            event.put(EventAttribute.PROP_MACHINE_ID,   getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, getName());
            events.send(event);
            
            // Failures while reporting or publishing the VM error are logged, not thrown.
            publishStateChange(VmState.CLONINGERROR, message);
         }
         catch (Exception e) 
         { 
            log.error("Failed set cloning error state for a VM: {}: {}", new Object[]{vmPath, e.getMessage(), e});
         }
      }
      else
      {
         if (problem instanceof VmResourceException25) 
         {
            VmResourceException25 resourceEx = (VmResourceException25) problem;
            // A DeviceNotSupported fault marks the pool "config", any other resource fault marks
            // it "resource"; other exception types are only logged.
            if (resourceEx.getVCFault() instanceof DeviceNotSupported) 
            {
               // TODO report pae-config error ? 
               log.trace("Setting config error: {}", new Object[]{problem.getMessage()});
               getPoolInformation().setError("config");
            }
            else
            {
               log.trace("Setting resource error: {}", new Object[]{problem.getMessage()});
               getPoolInformation().setError("resource");
            }
         }
         else
         {
            log.error("Unexpected cloning error: {}", new Object[]{problem.getMessage()});
         }
      }
   }

   /**
    * An unrecognised errorState sends the generic customization event with an empty message, so
    * the stored clone error text is left unchanged.
    */
   public void reportCustomizationError(String errorState) 
   {
      String error = "";
      EventType ev = EventType.BROKER_PROVISIONING_ERROR_VM_CUSTOMIZATION_ERROR;

      if ("networking".equals(errorState))
      {
         error = "No network communication between the View Agent and Connection Server. Please verify that the virtual desktop can ping the Connection Server via the FQDN.";
         ev = EventType.BROKER_PROVISIONING_ERROR_VM_CUSTOMIZATION_NETWORKING;
      }
      
      if ("timeout".equals(errorState))
      {
         error = "Customization operation timed out";
         ev = EventType.BROKER_PROVISIONING_ERROR_VM_CUSTOMIZATION_TIMEOUT;
      }
      
      Event event = events.create(ev);
      event.put(EventAttribute.PROP_MACHINE_ID,   getCn());
      event.put(EventAttribute.PROP_MACHINE_NAME, getName());
      events.send(event);

      try
      {
         // A failed state write is logged, not rethrown.
         this.publishStateChange(VmState.ERROR, error);
      }
      catch (Exception e)
      {
         log.error("Failed to set customization error state for a VM: "+vmPath+": "+e.getMessage(), e);
      }
   }
   
   public VmState getState() 
   {
      return state;
   }
   
   // Return state as stored on the ADAM VM object, or null if it cannot be read
   public VM.VmState getVmState() {
      try {
         return getAdamVm().getState();
      } catch(Exception e) {
         return null;
      }
   }

   public void setState(VmState state) 
   {
      if (this.state != state) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") state " + state);
         
         this.state = state;
         if (VmState.CUSTOMIZING.equals(state))
            customizationStartedTS = System.currentTimeMillis();
      }
   }
   
   /**
    * Only the first call with a non-UNDEFINED value sticks; passing UNDEFINED leaves it open to be
    * set later.
    */
   public void setPostCloneStateIfNotSet(VmState state) 
   {
      if (postCloneState == VmState.UNDEFINED)
      {
         postCloneState = state;
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") post clone state " + state);
      }
   }
   
   public void setConfigured(boolean isConfigured) 
   {
      if (this.isConfigured != isConfigured) 
      {
         if (log.isTraceEnabled()) 
            log.trace(getName() + " (" + getFormattedIpHostNumber() +") isConfigured " + isConfigured);
           
         this.isConfigured = isConfigured;
      }
   }   
   
   public boolean isConfigured() 
   {
      return isConfigured;
   }
   
   public boolean isReadyForAppOperations()
   {
      return isAgentEnabled() &&
             isReady() && 
             isAlive();
   }
   
   public String getActiveSessionId()
   {
      // The value passed is 10 * 1000 = 10000.
      SDMessageManager msgMgr = createSDMessageManager(10 * 1000);
      //<item DN, list of session properties>
      HashMap<String, Object> sessionsMap = msgMgr.listActiveSessions();
      String sessionId = null;
      
      if (sessionsMap != null && !sessionsMap.isEmpty()) {
         @SuppressWarnings("unchecked")
         List<HashMap<Object, Object>> sessions = (ArrayList<HashMap<Object, Object>>)sessionsMap.get(getItemDn());
         if (sessions != null && !sessions.isEmpty()) {
            // Only the first listed session for this machine is used; with no sessions, or none
            // for this DN, null is returned.
            HashMap<Object, Object> sessionDetails = sessions.get(0);
            if (sessionDetails != null) {
               sessionId = (String)sessionDetails.get("SESSIONID");
            }
         }
      }
      
      return sessionId;
   }
   
   public void publishStateChange(VmState state, String errorMessage) throws Exception 
   {
      synchronized(ldapWriteLock) {
         // A READY to CUSTOMIZING transition is dropped without writing LDAP or changing local
         // state, so a late customizing report cannot pull a ready machine back.
         if (this.state == VmState.READY && state == VmState.CUSTOMIZING)
         {
            if (log.isDebugEnabled()) 
            {
               log.debug("::Ignoring out of sequence VM state transition for "+vmPath+" from READY->CUSTOMIZING.");
            }
            return;
         }
       
         log.debug("::Updating VM state "+vmPath+" "+state+(errorMessage == null || errorMessage.length() == 0? "" : " ERROR: "+errorMessage));
      
         // This tests the state before the change, so both customization timestamps are restamped
         // when a machine leaves CUSTOMIZING.
         if (isCustomizing() && !VmState.CUSTOMIZING.equals(state)) {
            log.debug("Re-setting inCustomization counters. VM state changed.");
            customizationStartedTS            = System.currentTimeMillis();
            poweredOnForCustomizationTS       = System.currentTimeMillis();
         }
         DirContext context = null;
         try 
         {
            ModificationItem vmModification1 = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmState", state.toString() ));
            ModificationItem vmModification2 = null;
            ModificationItem vmModification3 = null;

            if (errorMessage != null && errorMessage.length() > 0) 
            {
               vmModification2 = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmCloneError",     errorMessage));
               // The error time is stored in whole seconds, e.g. 1234567890123 ms is written as
               // "1234567890".
               vmModification3 = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmCloneErrorTime", String.valueOf(System.currentTimeMillis() / 1000)));
            }
         
            context = ldap.getLdapContext();
            String vmRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            // With no error message only pae-VmState is replaced, so any earlier clone error text
            // and time stay in LDAP.
            context.modifyAttributes(vmRdn, (vmModification2 == null) ? new ModificationItem[] { vmModification1 } : new ModificationItem[] { vmModification1, vmModification2, vmModification3 });
         
            log.debug("Updated VM state "+vmPath+" "+state);
         }
         catch (Exception e)
         {
            log.debug("Unable to update VM state: "+e.getMessage(), e);
            throw e;
         }
         finally 
         {
            Util.closeContext(context, false);
         }
      }
      // The change number and the local state are updated only after the LDAP write succeeded and
      // the write lock was released; a failed write rethrows and leaves the local state as it was.
      updateLdapChangeNumber();
      setState(state);
   }
   
   public synchronized void publishVmPathChange(String newVmPath) throws Exception
   {
      synchronized (ldapWriteLock) {
         log.debug("::Updating VM path "+vmPath+" to "+newVmPath);
         DirContext context = null;
         try 
         {
            ModificationItem vmModification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-VmPath", newVmPath));         
            context = ldap.getLdapContext();
            String vmRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            context.modifyAttributes(vmRdn, new ModificationItem[] { vmModification });
            log.debug("Updated VM path " + vmPath + " to " + newVmPath);
            this.vmPath = newVmPath;
         }
         catch (Exception e)
         {
            log.debug("Unable to update VM path: " + e.getMessage(), e);
            throw e;
         }
         finally 
         {
            Util.closeContext(context, false);
         }
      }
   }
   
   public void publishStateChange(VmState state) throws Exception 
   {
      publishStateChange(state, null /*errorMessage*/);
   }
   
   public boolean isReady() 
   {
      // A machine flagged missing is never ready, whatever its state.
      return VmState.READY.equals(state) && !isMissing();
   }
   
   public boolean isDeleting()
   {
      return VmState.DELETING.equals(state);
   }
   

   /**
    * Returns false when the alive report showed the power or suspend flags were stale and had to
    * be corrected.
    */
   @Override
   protected boolean onAlive(List sessionInfo, Map statisticsInfo) 
   {
      boolean consistent = super.onAlive(sessionInfo, statisticsInfo);
      
      if (!isPoweredOn()) {
         setPoweredOn(true);
         consistent = false;
      }
      if (isSuspended()) {
         setSuspended(false);
         consistent = false;
         // AWS-provisioned pools also clear the suspended timestamp in LDAP.
         if (getPoolInformation().isAwsProvisioned()) {
            setVmSuspended(false);
         }
      }
      return consistent;
   }

   /**
    * The match is exact and case-sensitive on the enum name; unknown or null input gives null.
    */
   public static VmState stringToState(String stateString)
   {
      for ( VmState s : VM_STATES ) {
         if ( s.toString().equals(stateString) ){return s;}
      }
      return null;
   }

   public void updateToLdap(String name, Object value)throws Exception
   {
      // An empty or null attribute name is ignored without touching LDAP.
      if(StringUtils.isEmpty(name))
      {
            return;
      }
      Map<String,Object> attrMap = new HashMap<String,Object>(1);
      attrMap.put(name, value);
      updateToLdap(attrMap);
   }
   
   
   public void updateToLdap(Map<String,Object> attrMap) throws Exception
   {
      if(attrMap == null || attrMap.isEmpty())
      {
         return;
      }
      
      // The change number is bumped only if the attribute write did not throw.
      updateMachineAttrInLdap(attrMap);

      updateLdapChangeNumber();
   }

   public String getMoid()
   {
      return moid;
   }
   
   public String getCurrentConfig()
   {
      return currentConfig;
   }
   
   public long getCustomizationStartedTS()
   {
      return customizationStartedTS;      
   }
   
   public long getPoweredOnForCustomizationTS()
   {
      return poweredOnForCustomizationTS;      
   }
   
   public String getVmPath() 
   {
      return vmPath;
   }
   
   public String getVmTemplateCustomizationSpec() 
   {
      return vmTemplateCustomizationSpec;
   }
   
   public String getVmCreated() 
   {
      return vmCreated;
   }
   
   public int  getSchedulingPriority() {
      return schedulingPriority;
   }

   /**
    * Every call resets the attempt count to 0, but only the first call stamps the start time and
    * writes LDAP; later calls keep the original start.
    */
   public void setRecoveryStarted() 
   {
      recoveryCount = 0;
      if (recoveryStartTime <= 0) {
         recoveryStartTime = System.currentTimeMillis();
         updateRecoveryInfoToLdap();
      }
   }

   public void setRecoveryActionStarted()
   {
      recoveryActionStartTime = System.currentTimeMillis();
   }

   public void incrementRecoveryCount() 
   {
      recoveryCount++;
   }
   
   /**
    * A fixed count of 1000 is set for pool deletion.
    */
   public void setRecoveryCountForPoolDeletion() {
      recoveryCount = 1000;
   }

   /**
    * Clears all recovery fields back to their idle values, including recoveryCount to -1.
    */
   public void setRecoverySucceeded()
   {
      recoveryCount = -1;
      recoveryActionStartTime = 0;
      recoveryStartTime = 0;
      recoveryFailed = false;
      updateRecoveryInfoToLdap();
   }

   public void setRecoveryFailed()
   {
      recoveryFailed = true;
      updateRecoveryInfoToLdap();
   }

   public int getRecoveryCount() 
   {
      return recoveryCount;
   }
   
   /**
    * Returns Integer.MAX_VALUE when no action has started, so any elapsed-time threshold counts it
    * as exceeded; an action started 90,500 ms ago gives 90.
    */
   public int getRecoveryActionDurSecs()
   {
      int duration = Integer.MAX_VALUE; // No action started yet
      if (recoveryActionStartTime > 0) {
         duration = (int)((System.currentTimeMillis() - recoveryActionStartTime)/1000);
      }
      
      return duration;
   }
   
   /**
    * Returns 0 when no recovery is running; a failed recovery keeps its start time, so this keeps
    * growing until setRecoverySucceeded.
    */
   public int getRecoveryTotalDurSecs()
   {
      int duration = 0;
      if (recoveryStartTime > 0) {
         duration = (int)((System.currentTimeMillis() - recoveryStartTime)/1000);
      }
      
      return duration;
   }
   
   public boolean isRecoveryInProgress()
   {
      // A failed recovery still has a start time but is not counted as in progress.
      return (recoveryStartTime > 0) && (recoveryFailed != true);
   }
   
   public boolean isRecoveryComplete()
   {
      return isRecoveryInProgress() && isReady();
   }
   
   public boolean isRecoveryFailed()
   {
      return recoveryFailed;
   }
}
