package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationStatus;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.objects.VM.ImageType;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import org.apache.commons.lang3.StringUtils;

public class VmInformation extends MachineInformation {
   private static final Logger log = Logger.getLogger(VmInformation.class);

   /**
    * Constants are stored by name in pae-VmState (see insertVmIntoLdap and
    * updatePreProvisionedVmInLdap), so renaming one changes the value written to the directory.
    */
   public enum VmState {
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
   };

   private String moid = "";
   private VmState state = VmState.UNDEFINED;
   private String vmPath = "";
   private String vmTemplateCustomizationSpec = "";
   /**
    * Cache behind getSviCloneId/setSviCloneId. This is a separate field from sviCloneId, which
    * localSviCloneId returns, and neither method touches that one.
    */
   private String VmSviCloneId = null;
   private SviOperationStatus vmSviOperationStatus = null;
   private String sviDeploymentGroup = null;
   private String sviCloneId = null;
   private String sviParentVm = null;
   private String sviSnapshot = null;
   private String sviSnapshotMoid = null;
   private int sviVmCurrentImage = ImageType.UNSET_IMAGE.getType();
   private String sviPendingParentVm = null;
   private String sviPendingSnapshot = null;
   private String sviPendingSnapshotMoid = null;
   private String sviPendingIMStreamDN = null;
   private String sviPendingIMTagDN = null;
   private String sviCurrentIMStreamDN = null;
   private String sviCurrentIMTagDN = null;
   private String sviPendingDeploymentGroup = null;
   private SviOperation sviPendingOperation = null;
   private SviOperationPolicy sviPendingOperationPolicy = null;
   private SviOperationPolicy sviPendingAutoRefreshPolicy = null;
   private boolean sviPendingRefitQueuedToRunSoon = false;
   private String sviOperationId = null;
   private Date sviOperationStartTime = null;
   private Date sviOperationSchedule = null;
   private String sviOperationLastError = null;
   private long sviOperationLastErrorTime = 0;
   private int sviOperationProgress = 0;
   private Date sviLastRefreshTime = null;
   private SVIOperationFlags sviOperationFlags = null;
   private List<String> dataDiskDn = new ArrayList<String>();

   /**
    * Replaces pae-MOID on the existing entry under ldapWriteLock. A failure is logged at debug
    * level and rethrown, and the context is closed in every case.
    */
   public void updateVmMoidInLdap(String moid) throws Exception {
      synchronized (ldapWriteLock) {
         if (log.isDebugEnabled()) {
            log.debug("Updating VM MOID: " + getItemDn() + ". New MOID: " + moid);
         }

         DirContext ctx = null;

         try {
            ctx = ldap.getLdapContext();
            String relativeName = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            ModificationItem mod1 =
                  new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                        "pae-MOID", moid));
            ctx.modifyAttributes(relativeName, new ModificationItem[]{mod1});

         } catch (Exception e) {
            log.debug("Unable to update VM with MOID: " + getItemDn(), e);
            throw e;
         }
         finally {
            Util.closeContext(ctx, false);
         }
      }

   }

   /**
    * Each call opens and releases its own directory context, even when the lookup throws. A
    * missing entry becomes a VmException25 instead of a null, so callers can dereference the
    * result directly.
    */
   public VM getAdamVm() throws Exception {
      VDIContext vc = null;
      VM vm = null;
      try {
         vc = VDIContextFactory.defaultVDIContext();
         vm = AdamVMManager.getInstance().getByDN(vc, getItemDn());
      } finally {
         VDIContext.release(vc);
         vc = null;
      }

      if (vm == null) {
         throw new VmException25("Unable to retrieve VM information.");
      }
      return vm;
   }

   /**
    * Writes back a VM record fetched by getAdamVm. Every setter here fetches the full record,
    * changes one field and writes the whole record back.
    */
   private void updateAdamVm(VM vm) throws Exception {
      VDIContext vc = null;
      try {
         vc = VDIContextFactory.defaultVDIContext();
         AdamVMManager.getInstance().update(vc, vm);
      } finally {
         VDIContext.release(vc);
         vc = null;
      }
   }

   /**
    * Clone id of SVI VM
    */
   public String getSviCloneId() throws Exception {

      // Only a non-null id is cached. A null result from the directory is looked up again on the
      // next call.
      if (VmSviCloneId != null) {
         return VmSviCloneId;
      }

      // Pools that are not SVI-provisioned return null without any directory read.
      if (!getPoolInformation().getPoolType().isSviProvisioned()) {
         return null;
      }

      VmSviCloneId = getAdamVm().getSviCloneId();
      return VmSviCloneId;
   }

   public void setSviCloneId(String cloneId) throws Exception {

      VmSviCloneId = cloneId;
      VM vm = getAdamVm();
      vm.setSviCloneId(cloneId);
      updateAdamVm(vm);
   }

   /**
    * A null operation is ignored, so this method cannot clear a pending operation.
    */
   public void setSviPendingOperation(SviOperation operation) throws Exception {

      if (operation == null) {
         return;
      }

      VM vm = getAdamVm();
      vm.setSviPendingOperation(operation);
      updateAdamVm(vm);
   }

   public SviOperation getSviPendingOperation() throws Exception {

      return getAdamVm().getSviPendingOperation();
   }

   public String getSviOperationId() throws Exception {

      return getAdamVm().getSviOperationId();
   }

   public Date getSviOperationSchedule() throws Exception {

      VM vm = getAdamVm();
      return vm.getSviOperationSchedule();
   }

   public void setSviOperationSchedule(Date sviOperationSchedule) throws Exception {

      VM vm = getAdamVm();
      vm.setSviOperationSchedule(sviOperationSchedule);
      updateAdamVm(vm);
   }

   public Date getSviLastRefresh() throws Exception {

      VM vm = getAdamVm();
      return vm.getSviLastRefresh();
   }

   public SVIOperationFlags getSviOperationFlags() throws Exception {

      return getAdamVm().getSviOperationFlags();
   }

   public void setSviLastRefresh(Date sviLastRefresh) throws Exception {

      VM vm = getAdamVm();
      vm.setSviLastRefresh(sviLastRefresh);
      updateAdamVm(vm);
   }

   public void setSviOperationError(String operationError) throws Exception {

      VM vm = getAdamVm();
      vm.setSviOperationError(operationError);
      updateAdamVm(vm);
   }

   public void setSviOperationStartTime(Date startTime) throws Exception {

      VM vm = getAdamVm();
      vm.setSviOperationStartTime(startTime);
      updateAdamVm(vm);
   }

   public SviOperationStatus localSviOperationStatus() {

      return vmSviOperationStatus;
   }

   public String localSviDeploymentGroup() {

      return sviDeploymentGroup;
   }

   public String localSviCloneId() {

      return sviCloneId;
   }

   public String localSviParentVm() {

      return sviParentVm;
   }

   public String localSviSnapshot() {

      return sviSnapshot;
   }

   public String localSviSnapshotMoid() {

      return sviSnapshotMoid;
   }

   public String localSviPendingParentVm() {

      return sviPendingParentVm;
   }

   public String localSviPendingSnapshot() {

      return sviPendingSnapshot;
   }

   public String localSviPendingSnapshotMoid() {

      return sviPendingSnapshotMoid;
   }

   public String localSviPendingIMStreamDN() {

      return sviPendingIMStreamDN;
   }

   public String localSviPendingIMTagDN() {

      return sviPendingIMTagDN;
   }

   public String localSviCurrentIMStreamDN() {

      return sviCurrentIMStreamDN;
   }

   public String localSviCurrentIMTagDN() {

      return sviCurrentIMTagDN;
   }

   public String localSviPendingDeploymentGroup() {

      return sviPendingDeploymentGroup;
   }

   public SviOperation localSviPendingOperation() {

      return sviPendingOperation;
   }

   public SviOperationPolicy localSviPendingOperationPolicy() {

      return sviPendingOperationPolicy;
   }

   public SviOperationPolicy localSviPendingAutoRefreshPolicy() {

      return sviPendingAutoRefreshPolicy;
   }

   public boolean localSviPendingRefitQueuedToRunSoon() {

      return sviPendingRefitQueuedToRunSoon;
   }

   public String localSviOperationId() {

      return sviOperationId;
   }

   public Date localSviOperationStartTime() {

      return sviOperationStartTime;
   }

   public Date localSviOperationSchedule() {

      return sviOperationSchedule;
   }

   public String localSviOperationLastError() {

      return sviOperationLastError;
   }

   public long localSviOperationLastErrorTime() {

      return sviOperationLastErrorTime;
   }

   public int localSviOperationProgress() {

      return sviOperationProgress;
   }

   public Date localSviLastRefreshTime() {

      return sviLastRefreshTime;
   }

   public SVIOperationFlags localSviOperationFlags() {

      return sviOperationFlags;
   }

   public List<String> localDataDiskDn() {

      return dataDiskDn;
   }

   /**
    * Get refit status of vm
    */
   public SviOperationStatus getSviOperationStatus() throws Exception {

      try {
         vmSviOperationStatus = getAdamVm().getSviOperationStatus();

      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error getting VM from ADAM:", e);
         }
      }

      return vmSviOperationStatus;
   }

   /**
    * Get last refit operation error message.
    */
   public String getSviOperationError() {

      try {
         return getAdamVm().getSviOperationError();

      } catch (Exception e) {
         log.debug("Error getting VM from ADAM:", e);
      }

      return null;
   }

   /**
    * Set refit status for this VM
    */
   public void setSviOperationStatus(SviOperationStatus newStatus) throws Exception {

      // The cached status is updated before the directory write, so it holds newStatus even if
      // getAdamVm or updateAdamVm throws.
      vmSviOperationStatus = newStatus;
      VM vm = getAdamVm();
      vm.setSviOperationStatus(newStatus);
      updateAdamVm(vm);
   }

   /**
    * Matching is exact and case-sensitive on toString(). A null or unknown value maps to undefined
    * rather than throwing.
    */
   private static SviOperationStatus stringToRefitStatus(String value) {

      for (SviOperationStatus status : SviOperationStatus.values()) {
         if (status.toString().equals(value)) {
            return status;
         }
      }

      return SviOperationStatus.undefined;
   }

   /**
    * Get VM's pending operation policy.
    */
   public SviOperationPolicy getSviPendingOperationPolicy() {

      try {
         return getAdamVm().getSviPendingOperationPolicy();

      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error getting VM from ADAM:", e);
         }
      }
      return null;
   }

   /**
    * Set VM's pending operation policy.
    */
   public void setSviPendingOperationPolicy(SviOperationPolicy policy) throws Exception {

      // A null policy is ignored, unlike setSviPendingAutoRefreshPolicy, which writes null
      // through.
      if (policy == null) {
         return;
      }

      VM vm = getAdamVm();
      vm.setSviPendingOperationPolicy(policy);
      updateAdamVm(vm);
   }

   /**
    * Get VM's pending auto-refresh policy.
    */
   public SviOperationPolicy getSviPendingAutoRefreshPolicy() {

      try {
         return getAdamVm().getSviPendingAutoRefreshPolicy();

      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error getting VM from ADAM:", e);
         }
      }
      return null;
   }

   /**
    * Set VM's pending auto-refresh policy.
    */
   public void setSviPendingAutoRefreshPolicy(SviOperationPolicy policy) throws Exception {

      // Null is cached and written as-is.
      sviPendingAutoRefreshPolicy = policy;
      VM vm = getAdamVm();
      vm.setSviPendingAutoRefreshPolicy(policy);
      updateAdamVm(vm);
   }

   /**
    * Get value of whether a pending operation is queued to run soon for this VM.
    */
   public boolean getSviPendingRefitQueuedToRunSoon() {

      try {
         return getAdamVm().isSviPendingRefitQueuedToRunSoon();

      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error getting VM from ADAM:", e);
         }
      }
      return false;
   }

   /**
    * Set value of whether a pending operation is queued to run soon for this VM.
    */
   public void setSviPendingRefitQueuedToRunSoon(boolean queuedToRunSoon) throws Exception {

      sviPendingRefitQueuedToRunSoon = queuedToRunSoon;
      VM vm = getAdamVm();
      vm.setSviPendingRefitQueuedToRunSoon(queuedToRunSoon);
      updateAdamVm(vm);
   }

   /**
    * Pending deployment group for this VM.
    */
   public String getSviPendingDeploymentGroup() throws Exception {
      return getAdamVm().getSviPendingDeploymentGroup();
   }

   /**
    * Pending parent VM path for VM.
    */
   public String getSviVmPendingParentVM() throws Exception {

      return getAdamVm().getSviPendingVM();
   }

   /**
    * Pending base snapshot path for VM.
    */
   public String getSviVmPendingSnapshot() throws Exception {

      return getAdamVm().getSviPendingSnapshotPath();
   }

   /**
    * Pending base snapshot MOID for VM.
    */
   public String getSviVmPendingSnapshotMOID() throws Exception {

      return getAdamVm().getSviPendingSnapshotMOID();
   }

   /**
    * Pending image for VM.
    */
   public int getSviVmPendingImage() throws Exception {

      return getAdamVm().getSviPendingImage();
   }

   /**
    * Parent VM path for VM.
    */
   public String getSviVmParentVM() throws Exception {

      return getAdamVm().getSviParentVMPath();
   }

   /**
    * Parent VM MOID for VM.
    */
   public String getSviVmParentVMMOID() throws Exception {

      // Uses the vCenter driver of the pool's VC.
      return getSviVmParentVMMOID(null);
   }

   /**
    * Parent VM MOID for VM.
    */
   public String getSviVmParentVMMOID(VirtualCenterDriver vcDriver) throws Exception {

      // A missing parent path is an error, but a path that vCenter cannot resolve returns null.
      // Callers must handle both cases.
      String parentVMPath = getAdamVm().getSviParentVMPath();
      if (parentVMPath == null) {
         throw new Exception("null parent vm path.");
      }

      // With no driver given, falls back to the driver registered for the pool's VC DN.
      if (vcDriver == null) {
         vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(
               getPoolInformation().getVmVCDN());
      }
      ServiceConnection25 vcConn = vcDriver.getServiceConnection();

      ManagedObjectReference vmRef = vcConn.findManagedObject(parentVMPath);

      if (vmRef == null) {
         return null;
      }

      // The MOID is the value part of the managed object reference.
      return vmRef.getValue();
   }

   /**
    * Base snapshot MOID for VM.
    */
   public String getSviVmSnapshotMOID() throws Exception {

      return getAdamVm().getSviSnapshotMOID();
   }

   /**
    * Return current image for this Desktop
    */
   public int getSviVmCurrentImage() throws Exception {
      return getAdamVm().getSviCurrentImage();
   }

   /**
    * Set current image for this Desktop
    */
   public void setSviVmCurrentImage(int image) throws Exception {
      // Cached locally before the directory write, the same ordering as setSviOperationStatus.
      sviVmCurrentImage = image;

      VM vm = getAdamVm();
      vm.setSviCurrentImage(image);
      updateAdamVm(vm);
   }

   /**
    * Snapshot path for desktop.
    */
   public String getSviVmSnapshot() throws Exception {

      return getAdamVm().getSviSnapshotPath();
   }

   /**
    * Publish a new VM entry in ldap and add it to its pool
    */
   public synchronized void insertVmIntoLdap() throws Exception {
      synchronized (ldapWriteLock) {
         log.debug("::Publishing new VM " + vmPath);

         DirContext ctx = null;

         try {
            Attributes attrs = new BasicAttributes();
            Attribute objclass = new BasicAttribute("objectClass", "pae-VM");
            attrs.put(objclass);
            attrs.put(new BasicAttribute("pae-WinDomain", "NA"));
            attrs.put(new BasicAttribute("cn", this.getCn()));
            attrs.put(new BasicAttribute("pae-VmPath", vmPath));
            // A null state is stored as UNDEFINED so pae-VmState always gets a value.
            VmState sState = (state == null) ? VmState.UNDEFINED : state;
            attrs.put(new BasicAttribute("pae-VmState", sState.toString()));

            if (StringUtils.isNotBlank(getIpHostNumber())) {
               attrs.put(new BasicAttribute("ipHostNumber", getIpHostNumber()));
            }

            attrs.put(new BasicAttribute("pae-thinproto", "XP_RDP"));
            attrs.put(new BasicAttribute("pae-disabled", "0"));
            attrs.put(new BasicAttribute("pae-DisplayName", this.getName()));

            // Optional attributes are only added when non-empty, so no empty value is written.
            if (moid != null && moid.length() > 0) {
               attrs.put(new BasicAttribute("pae-MOID", moid));
            }

            attrs.put(new BasicAttribute("description", this.getName()
                  + " created by View Pool Controller"));
            attrs.put(new BasicAttribute("pae-VmCreated", Util.dateTimeStamp()));

            if (getPoolInformation().getVmTemplateName() != null
                  && getPoolInformation().getVmTemplateName().length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateName", getPoolInformation()
                     .getVmTemplateName()));
            }

            if (vmTemplateCustomizationSpec != null && vmTemplateCustomizationSpec.length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateCustomizeSpec",
                     vmTemplateCustomizationSpec));
            }

            if (getPoolInformation().getVmTemplateUpdatePolicy() != null
                  && getPoolInformation().getVmTemplateUpdatePolicy().length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateUpdatePolicy", getPoolInformation()
                     .getVmTemplateUpdatePolicy()));
            }

            // admin access code
            if (!StringUtils.isEmpty(getPoolInformation().getAdminFolderDN())) {
               attrs.put(new BasicAttribute("pae-AdminFolderDN", getPoolInformation()
                     .getAdminFolderDN()));
            }

            if (isHoldCustomization()) {
               attrs.put(new BasicAttribute("pae-HoldCustomization", "1"));
            }

            // Create the object.
            ctx = ldap.getLdapContext();
            String relativeName = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            // The context returned for the new entry is not needed further and is closed at once.
            // ctx stays open for the membership change.
            DirContext c = ctx.createSubcontext(relativeName, attrs);
            c.close();

            // Associate vm with pool in ldap
            getPoolInformation().modifyLdapMembership(getItemDn(), ctx);
            // Reached only when both the create and the membership change succeeded. Any exception
            // skips it and is rethrown.
            setLocalNotInLDAP(false);

            if (log.isDebugEnabled()) {
               if (getPoolInformation().getVmFolder() != null) {
                  // The folder and name are logged back to back with no separator.
                  log.debug("Published new VM {}{}", new Object[]{getPoolInformation().getVmFolder(),
                        this.getName()});
               } else {
                  log.debug("Published new VM {}", new Object[]{this.getName()});
               }
            }
         } catch (Exception e) {
            log.debug("Unable to publish VM", e);
            throw e;
         }
         finally {
            Util.closeContext(ctx, false);
         }
      }
   }

   /**
    * Update the ldap entry of a pre-provisioned VM and mark it as cloning
    */
   public synchronized void updatePreProvisionedVmInLdap() throws Exception {
      synchronized (ldapWriteLock) {
         log.debug("::updating VM " + vmPath);

         DirContext ctx = null;

         try {
            ctx = ldap.getLdapContext();
            String relativeName = Util.dnToRdn(getItemDn(), ldap.getBaseDN());

            Attributes attrs = new BasicAttributes();

            if (StringUtils.isNotBlank(getIpHostNumber())) {
               attrs.put(new BasicAttribute("ipHostNumber", getIpHostNumber()));
            }

            if (moid != null && moid.length() > 0) {
               attrs.put(new BasicAttribute("pae-MOID", moid));
            }

            attrs.put(new BasicAttribute("description", this.getName()
                  + " created by View Pool Controller"));
            attrs.put(new BasicAttribute("pae-VmCreated", Util.dateTimeStamp()));

            if (getPoolInformation().getVmTemplateName() != null
                  && getPoolInformation().getVmTemplateName().length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateName", getPoolInformation()
                     .getVmTemplateName()));
            }

            if (vmTemplateCustomizationSpec != null && vmTemplateCustomizationSpec.length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateCustomizeSpec",
                     vmTemplateCustomizationSpec));
            }

            if (getPoolInformation().getVmTemplateUpdatePolicy() != null
                  && getPoolInformation().getVmTemplateUpdatePolicy().length() > 0) {
               attrs.put(new BasicAttribute("pae-VmTemplateUpdatePolicy", getPoolInformation()
                     .getVmTemplateUpdatePolicy()));
            }

            // admin access code
            if (!StringUtils.isEmpty(getPoolInformation().getAdminFolderDN())) {
               // ADD_ATTRIBUTE on an attribute that already has a value would add a second value
               // or be rejected, so an existing admin folder is replaced in its own request
               // instead.
               Attributes attrs1 = ctx.getAttributes(relativeName, new String[]{"pae-AdminFolderDN"});

               if (attrs1.get("pae-AdminFolderDN") == null) {
                  attrs.put(new BasicAttribute("pae-AdminFolderDN", getPoolInformation()
                        .getAdminFolderDN()));
               } else {
                  // change folder
                  ModificationItem mod =
                        new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                              "pae-AdminFolderDN", getPoolInformation().getAdminFolderDN()));
                  ctx.modifyAttributes(relativeName, new ModificationItem[]{mod});
               }
            }

            // Adds every collected attribute in one request. If any of them already exists on the
            // entry, the directory may reject the whole request.
            ctx.modifyAttributes(relativeName, DirContext.ADD_ATTRIBUTE, attrs);

            // These three are replaced rather than added because a pre-provisioned entry already
            // carries them. The state becomes CLONING no matter what the cached state is.
            ModificationItem mod1 =
                  new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                        "pae-VmState", VmState.CLONING.toString()));
            ModificationItem mod2 =
                  new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                        "pae-DisplayName", this.getName()));
            ModificationItem mod3 =
                  new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                        "pae-VmPath", this.getVmPath()));

            ctx.modifyAttributes(relativeName, new ModificationItem[]{mod1, mod2, mod3});

            if (log.isDebugEnabled()) {
               log.debug("Updated VM " + getPoolInformation().getVmFolder() + this.getName());
            }
         } catch (Exception e) {
            log.debug("Unable to update VM", e);
            throw e;
         }
         finally {
            Util.closeContext(ctx, false);
         }

      }
   }

};
