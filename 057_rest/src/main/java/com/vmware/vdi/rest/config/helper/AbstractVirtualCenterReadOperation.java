/*
 * Builds REST view models for every Virtual Center record stored in the directory.
 * listVirtualCenterInfo checks view privileges, loads all records through the shared VC manager
 * and maps each one through getVCInfo. getVCInfo has the subclass create the model, fills the
 * common fields from the record and its hypervisor hosts, then lets the subclass finish the model.
 * Directory read failures become UnexpectedServerException. Failures to read the version or
 * instance UUID from the live server are only logged, and those fields are left unset.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.adam.AdamHypervisorHostManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.HypervisorHost;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.config.model.CertificateEnums;
import com.vmware.vdi.rest.config.model.VirtualCenterInfo;
import com.vmware.vdi.vcwrapper.VirtualCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Code common to v1 and v2 handlers.
 *
 * @param <T> The VirtualCenterInfo object
 */
public abstract class AbstractVirtualCenterReadOperation<T extends VirtualCenterInfo>
      implements VirtualCenterReadOperation<T> {

   private final static Logger LOGGER = Logger.getLogger(AbstractVirtualCenterReadOperation.class);

   protected final static String FETCH_VIRTUAL_CENTERS_FAILED = "Unable to fetch list of Virtual Centers.";
   private final static String NUMBER_OF_VC_FOUND = "Number of VCs found : {}";

   private final static AdamHypervisorHostManager HOST_MANAGER = AdamHypervisorHostManager.getInstance();
   protected final static AdamVCManager VC_MANAGER = AdamVCManager.getInstance();

   /**
    * Reported when the port parsed from the stored URL is 0.
    */
   private static final int DEFAULT_VC_PORT = 443;
   /**
    * Reported when the record's required storage accelerator cache size is 0.
    */
   private final static int DEFAULT_CACHE_SIZE_MB = 1024;

   private final VDIContext vdiContext;
   private final PermissionHelper permissionHelper;

   protected AbstractVirtualCenterReadOperation(VDIContext vdiContext, PermissionHelper permissionHelper) {
      this.vdiContext = vdiContext;
      this.permissionHelper = permissionHelper;
   }

   protected abstract T createModel();

   /**
    * Post process info object created from vc
    *
    * @param vcInfo - model
    * @param vc     - vc that the model is built from
    */
   protected abstract void postProcessInfo(T vcInfo, VC vc);

   @Override
   public List<T> listVirtualCenterInfo() {
      // The privilege check runs before any directory read, so a caller without either view
      // privilege gets the permission error and no data.
      enforcePrivilegeForVCList();
      try {
         List<VC> vcList = VC_MANAGER.getAll(vdiContext);
         LOGGER.debug(NUMBER_OF_VC_FOUND, vcList.size());
         // Records are mapped in list order. getVCInfo wraps its own ADAMServerException, so a
         // failure on any one record aborts the whole list.
         return vcList
               .stream()
               .map(this::getVCInfo)
               .collect(Collectors.toList());
      } catch (ADAMServerException ex) {
         LOGGER.error(FETCH_VIRTUAL_CENTERS_FAILED, ex);
         // The cause is logged here and is not passed into the REST exception.
         throw new UnexpectedServerException("config.virtual-center.read.unexpected.error", (Object[]) null);
      }
   }

   /**
    * Fills the shared fields before postProcessInfo runs, so a subclass can read or override them.
    */
   protected T getVCInfo(VC vc) {
      T vcInfo = createModel();

      try {
         populateVCInfo(vc, vcInfo);
         postProcessInfo(vcInfo, vc);

         return vcInfo;
      } catch (ADAMServerException e) {
         LOGGER.error("Unable to prepare Virtual Center Information.", e);
         throw new UnexpectedServerException("config.virtual-center.read.unexpected.error", (Object[]) null);
      }
   }

   private void populateVCInfo(VC vc, T vcInfo) throws ADAMServerException {
      // The hosts are fetched first, so if this lookup throws, the model gets no fields at all.
      List<HypervisorHost> hostList = HOST_MANAGER.getByVcId(vdiContext, vc.getId());
      vcInfo.setId(vc.getObjectGUID());
      String vcUrl = vc.getUrl();
      vcInfo.setServerName(VC.getServerNameFromURL(vc.getUrl()));
      int vcPort = VC.getPortFromURL(vcUrl);
      // For example, a parsed port of 0 becomes 443, while 8443 stays 8443.
      vcInfo.setPort(vcPort == 0 ? DEFAULT_VC_PORT : vcPort);
      vcInfo.setUseSSL(VC.getUseSSLFromURL(vcUrl));
      vcInfo.setUserName(vc.getUserName());
      vcInfo.setDescription(vc.getDescription());
      vcInfo.setDisplayName(vc.getDisplayName());
      // The record stores a disabled flag, so it is negated to give the model's enabled value.
      vcInfo.setEnabled(!vc.getDisabled());
      vcInfo.setSeSparseReclamationEnabled(vc.isSeSparseReclamationEnable());
      vcInfo.setVmcDeployment(vc.isVmcDeployment());

      // The certificate override is set only when the thumbprint has been accepted; otherwise it
      // stays unset.
      if (vc.isVcSslCertThumbprintAccepted()) {
         VirtualCenterInfo.CertificateOverrideData certOverrideData = new VirtualCenterInfo.CertificateOverrideData();
         certOverrideData.setCertificate(vc.getVcSslCertThumbprint());
         certOverrideData.setType(CertificateEnums.CertificateType.getValueOf(vc.getVcSslCertThumbprintAlgorithm()));
         vcInfo.setCertificateOverride(certOverrideData);
      }

      // The limits are copied from the record's three damp-factor values.
      VirtualCenterInfo.VCLimits vcLimits = new VirtualCenterInfo.VCLimits();
      vcLimits.setProvisioningLimit(vc.getCreateDampFactor());
      vcLimits.setPowerOperationsLimit(vc.getDeleteDampFactor());
      vcLimits.setInstantCloneEngineProvisioningLimit(vc.getInstantCreateDampFactor());
      vcInfo.setLimits(vcLimits);

      vcInfo.setStorageAcceleratorData(getStorageAcceleratorData(vc, hostList));

      // Version and instance UUID are queried in separate try blocks, so a failure on one does not
      // prevent the other.
      VirtualCenter virtualCenter = new VirtualCenter();
      try {
         vcInfo.setVersion(virtualCenter.getVersion(vc));
      } catch (VCServerException e) {
         LOGGER.warn("Unable to fetch Virtual Center version for " + vc.getUrl(), e);
      }

      try {
         vcInfo.setInstanceUUID(virtualCenter.getInstanceUuid(vc));
      } catch (VCServerException e) {
         LOGGER.warn("Unable to fetch Virtual Center instanceUuid for " + vc.getUrl(), e);
      }
   }

   /**
    * The cache size falls back to 1024 MB when the record has 0. Host overrides are set only when
    * hosts exist, so with no hosts that field stays unset rather than holding an empty list.
    */
   private VirtualCenterInfo.StorageAcceleratorData getStorageAcceleratorData(VC vc, List<HypervisorHost> hostList) {
      VirtualCenterInfo.StorageAcceleratorData cbrcData = new VirtualCenterInfo.StorageAcceleratorData();
      cbrcData.setEnabled(vc.isCBRCEnable());
      int defaultCacheSizeInMB = vc.getCBRCRequiredCacheSize();
      cbrcData.setDefaultCacheSizeMB(defaultCacheSizeInMB == 0 ? DEFAULT_CACHE_SIZE_MB : defaultCacheSizeInMB);
      if (!hostList.isEmpty()) {
         List<VirtualCenterInfo.HostOverrideData> hostOverrideDataList = new ArrayList<>(hostList.size());
         hostList.stream().forEach(host -> {
            VirtualCenterInfo.HostOverrideData hostData = new VirtualCenterInfo.HostOverrideData();
            hostData.setCacheSizeMb(host.getCBRCRequiredCacheSize());
            hostData.setPath(host.getHostPath());
            hostOverrideDataList.add(hostData);
         });
         cbrcData.setHostOverrides(hostOverrideDataList);
      }
      return cbrcData;
   }

   /**
    * Throws for missing privileges
    */
   protected void enforcePrivilegeForVCList() {
      // Passes if the caller holds either GLOBAL_CONFIG_VIEW or VC_CONFIG_VIEW. Otherwise the
      // helper throws, using this message key.
      permissionHelper.enforceAtLeastOnePrivilege("config.virtual-center.read.permission.error",
            null, null,
            List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.VC_CONFIG_VIEW));
   }
}
