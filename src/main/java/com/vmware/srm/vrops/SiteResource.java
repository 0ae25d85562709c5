/*
 * Models one SRM site as the top resource of the tree. The key uses the site name, and the
 * identifier joins the server URL with the site UUID. getMetricData collects counts, pairing
 * state, unprotected VM names, license details, version and build into the "Metrics" group, mostly
 * from the shared SrmContextData. getChildResources builds the tree below the site in a fixed
 * order: protection groups, recovery plans, recovery VMs, the contents of both root folders, then
 * one ArrayManagerResource per array manager.
 */
package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.srm.vrops.util.MetricsUtil;
import com.vmware.vim.binding.drextapi.ArrayManager;
import com.vmware.vim.binding.drextapi.LicenseInfo;
import com.vmware.vim.binding.drextapi.ProtectionGroup;
import com.vmware.vim.binding.drextapi.ProtectionGroupFolder;
import com.vmware.vim.binding.drextapi.RecoveryPlanFolder;
import com.vmware.vim.binding.drextapi.RemoteSite;
import com.vmware.vim.binding.drextapi.ReplicatedArrayPair;
import com.vmware.vim.binding.drextapi.ServiceInstance;
import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotEnabled;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class SiteResource implements ResourceInterface
{
  /**
   * These are suffixes tested against the license cost unit. cpuCore and cpuPackage both map to
   * CPU_CORE_LABEL.
   */
  private static final String VM = "vm";
  private static final String VM_LABEL = "Per virtual machine";
  private static final String CPU_CORE = "cpuCore";
  private static final String CPU_PACKAGE = "cpuPackage";
  private static final String CPU_CORE_LABEL = "Per CPU core";
  /**
   * NONE is the text used for string metrics when there are no unprotected VMs, no license info,
   * or an unrecognised edition or cost unit.
   */
  private static final String NONE = "None";
  private static final String RK_SRM_SITE = "SRM Site";

  private static final String RG_METRICS = "Metrics";
  private static final String RA_IS_PAIRED = "Paired";
  private static final String RA_PAIR_NAME = "PairName";
  private static final String RA_PAIR_VC_ADDRESS = "PairVCAddress";
  private static final String RA_CONNECTED = "PairSiteConnected";
  private static final String RA_NAME = "Name";
  private static final String RA_NUMBER_OF_GROUPS = "Groups";
  private static final String RA_NUMBER_OF_PLANS = "Plans";
  private static final String RA_NUMBER_OF_RECOVERY_VMS = "Recovery Virtual Machines Count";
  private static final String RA_VC_ADDRESS = "VC Address";
  private static final String RA_UNPROTECTED_VMS = "UnprotectedVms";
  private static final String RA_NUMBER_OF_AMS = "AMs";
  private static final String RA_EDITION_KEY = "editionKey";
  private static final String RA_EXPIRY_DAYS = "expiryDays";
  private static final String RA_PRODUCT_NAME = "productName";
  private static final String RA_PRODUCT_VERSION = "productVersion";
  private static final String RA_TOTAL_LICENSE_CAPACITY = "totalLicenseCapacity";
  private static final String RA_USED_LICENSE_UNITS = "usedLicenseUnits";
  private static final String RA_COST_UNIT = "costUnit";

  private static final String RA_VERSION = "version";
  private static final String RA_BUILD = "build";

  private final SrmContextData _srmContextData;
  private final String _adapterKind;
  private final Logger _logger;

  public SiteResource(String adapterKind, SrmContextData srmContextData)
  {
    _srmContextData = srmContextData;
    _adapterKind = adapterKind;
    _logger = Logger.getDefaultLogger(SiteResource.class);
  }

  @Override
  public ResourceKey getResourceKey()
  {
    ResourceKey resourceKey = new ResourceKey(_srmContextData.getSiteName(), RK_SRM_SITE, _adapterKind);
    // Unlike the child resources, the site identifier uses the server URL instead of a managed
    // object reference value.
    ResourceIdentifierConfig resourceIdentifierConfig = new ResourceIdentifierConfig(
            "InstanceUuid",
            _srmContextData.getSrmFactory().getServerUrl() + _srmContextData.getSiteUuid(),
            true
    );
    resourceKey.addIdentifier(resourceIdentifierConfig);

    return resourceKey;
  }

  @Override
  public List<MetricData> getMetricData()
  {
    // Each count below falls back to 0 when the context returns null instead of a collection or
    // array.
    int AMs = 0;

    Collection<ArrayManager> arrayManagers = _srmContextData.getArrayManagers();
    if (arrayManagers != null)
      AMs = arrayManagers.size();

    int groups = 0;
    ManagedObjectReference[] protectionGroupsMoRefs = _srmContextData.getProtectionGroupsMoRefs();
    if (protectionGroupsMoRefs != null)
      groups = protectionGroupsMoRefs.length;

    int plans = 0;
    ManagedObjectReference[] recoveryPlansMoRefs = _srmContextData.getRecoveryPlansMoRefs();
    if (recoveryPlansMoRefs != null)
      plans = recoveryPlansMoRefs.length;

    int recoveryVms = 0;
    Collection<ProtectionGroup.ProtectedVm> recoveryPlanVMs = _srmContextData.getRecoveryPlanVMs();
    if (recoveryPlanVMs != null)
      recoveryVms = recoveryPlanVMs.size();

    ServiceInstance serviceInstance = (ServiceInstance) _srmContextData.getSrmFactory().getServiceInstance();
    RemoteSite remoteSite = null;

    // isPaired starts as "Yes". Only a RemoteSiteNotEnabled fault turns it into "No", so a null
    // paired site without a fault still reports "Yes" with an empty name and address.
    String isPaired = "Yes";
    String isConnected = "No";
    String pairName = "";
    String pairVcAddress = "";
    String localVcAddress = _srmContextData.getLocalVcAddress();
    try {
      remoteSite = serviceInstance.getPairedSite();
    } catch (RemoteSiteNotEnabled rsne) {
      isPaired = "No";
    }
    if (remoteSite != null) {
      isPaired = "Yes";
      if (remoteSite.getConnected())
        isConnected = "Yes";
      pairVcAddress = remoteSite.getVcUrl();
      pairName = remoteSite.getName();
    }
    List<MetricData> resultList = new ArrayList<>();

    resultList.add(MetricsUtil.createData(isPaired, new String[] { RG_METRICS, RA_IS_PAIRED}));
    resultList.add(MetricsUtil.createData(pairName, new String[] { RG_METRICS, RA_PAIR_NAME }));
    resultList.add(MetricsUtil.createData(pairVcAddress, new String[] { RG_METRICS, RA_PAIR_VC_ADDRESS }));
    resultList.add(MetricsUtil.createData(isConnected, new String[] { RG_METRICS, RA_CONNECTED }));
    resultList.add(MetricsUtil.createData(_srmContextData.getSiteName(), new String[] {RG_METRICS, RA_NAME }));
    resultList.add(MetricsUtil.createData(groups, new String[] { RG_METRICS, RA_NUMBER_OF_GROUPS }));
    resultList.add(MetricsUtil.createData(plans, new String[] { RG_METRICS, RA_NUMBER_OF_PLANS }));
    resultList.add(MetricsUtil.createData(recoveryVms, new String[] { RG_METRICS, RA_NUMBER_OF_RECOVERY_VMS }));
    resultList.add(MetricsUtil.createData(localVcAddress, new String[] { RG_METRICS, RA_VC_ADDRESS }));
    resultList.add(MetricsUtil.createData(AMs, new String[] { RG_METRICS, RA_NUMBER_OF_AMS }));

    // Names are joined with spaces and then trimmed: VMs "a" and "b" give "a b ". With no VMs the
    // value stays "None". The collection must be non-null, because isEmpty is called on it
    // directly.
    String vms = NONE;
    Collection<ProtectionGroup.ProtectedVm> vMsNotInPlan = _srmContextData.getProtectedVMsNotIncludedInAnyRecoveryPlan();
    if (!vMsNotInPlan.isEmpty())
      vms = "";
    for (ProtectionGroup.ProtectedVm vm : vMsNotInPlan) {
      vms = vms.concat(vm.vmName + " ");
    }
    resultList.add(MetricsUtil.createData(vms.trim(), new String[] { RG_METRICS, RA_UNPROTECTED_VMS }));

    String edition = NONE;
    // Integer.MAX_VALUE marks numeric license metrics as unknown when license info is absent.
    // expiryDays also keeps it when the license returns a null expiry.
    Integer expiryDays = Integer.MAX_VALUE;
    String productName = NONE;
    String productVersion = NONE;
    Integer totalCapacityOfTheLicense = Integer.MAX_VALUE;
    Integer unitsCurrentlyUsedInThisAsset = Integer.MAX_VALUE;
    String costUnit = NONE;

    LicenseInfo licenseInfo = _srmContextData.getLicenseInfo();

    if (licenseInfo != null) {
      String editionKey = licenseInfo.getEditionKey();
      // A switch on a String throws a NullPointerException for a null key, so a present license
      // must carry an edition key. Unknown keys give "None" and a warning.
      switch (editionKey) {
      case "srm.eval.vm":
        edition = "Evaluation license";
        break;
      case "srm.enterprise.vm":
        edition = "Enterprise Edition";
        break;
      case "srm.enterprise.cpuPackage":
        edition = "Enterprise Edition per CPU";
        break;
      case "srm.standard.vm":
        edition = "Standard Edition";
        break;
      case "srm.essentials.vm":
        edition = "Essentials Edition";
        break;
      case "srm.VMwareCloud":
        edition = "Cloud Edition";
        break;
      default:
        edition = NONE;
        _logger.warn("Unknown license edition");
      }
      Integer expiryDaysInLicense = licenseInfo.getExpiryDays();

      if (expiryDaysInLicense != null)
        expiryDays = expiryDaysInLicense;
      productName = licenseInfo.getProductName();
      productVersion = licenseInfo.getProductVersion();
      totalCapacityOfTheLicense = licenseInfo.getTotal();
      unitsCurrentlyUsedInThisAsset = licenseInfo.getUsed();
      String licenseCostUnit = licenseInfo.getCostUnit();
      // The cost unit is matched only by suffix. For example, any value ending in "cpuPackage"
      // becomes "Per CPU core", and an unmatched suffix leaves "None". getCostUnit must not return
      // null here.
      if (licenseCostUnit.endsWith(VM))
        costUnit = VM_LABEL;
      else if (licenseCostUnit.endsWith(CPU_CORE) || licenseCostUnit.endsWith(CPU_PACKAGE))
        costUnit = CPU_CORE_LABEL;
    }

    resultList.add(MetricsUtil.createData(edition, new String[] { RG_METRICS, RA_EDITION_KEY }));
    // The boxed values are unboxed here, so they must be non-null at this point.
    resultList.add(MetricsUtil.createData(expiryDays.intValue(), new String[] { RG_METRICS, RA_EXPIRY_DAYS }));
    resultList.add(MetricsUtil.createData(productName, new String[] { RG_METRICS, RA_PRODUCT_NAME }));
    resultList.add(MetricsUtil.createData(productVersion, new String[] { RG_METRICS, RA_PRODUCT_VERSION }));
    resultList.add(MetricsUtil.createData(totalCapacityOfTheLicense.intValue(), new String[] { RG_METRICS, RA_TOTAL_LICENSE_CAPACITY }));
    resultList.add(MetricsUtil.createData(unitsCurrentlyUsedInThisAsset.intValue(), new String[] { RG_METRICS, RA_USED_LICENSE_UNITS }));
    resultList.add(MetricsUtil.createData(costUnit, new String[] { RG_METRICS, RA_COST_UNIT }));

    resultList.add(MetricsUtil.createData(_srmContextData.getVersion(), new String[] { RG_METRICS, RA_VERSION }));
    resultList.add(MetricsUtil.createData(_srmContextData.getBuild(), new String[] { RG_METRICS, RA_BUILD }));

    return resultList;
  }

  @Override
  public List<ResourceInterface> getChildResources()
  {
    // Children are added in a fixed order: groups, plans, recovery VMs, folder contents, then
    // array managers.
    List<ResourceInterface> children = new ArrayList<>();

    ManagedObjectReference[] protectionGroupsMoRefs = _srmContextData.getProtectionGroupsMoRefs();

    if (protectionGroupsMoRefs != null) {
      for (ManagedObjectReference pgMoRef : protectionGroupsMoRefs) {
        ProtectionGroupResource pgResource =
              new ProtectionGroupResource(_adapterKind, _srmContextData, pgMoRef);
        children.add(pgResource);
      }
    }
    ManagedObjectReference[] recoveryPlansMoRefs = _srmContextData.getRecoveryPlansMoRefs();

    if (recoveryPlansMoRefs != null) {
      for (ManagedObjectReference rpMoRef : recoveryPlansMoRefs) {
        RecoveryPlanResource rpResource =
              new RecoveryPlanResource(_adapterKind, _srmContextData, rpMoRef);
        children.add(rpResource);
      }
    }
    Collection<ProtectionGroup.ProtectedVm> recoveryPlanVMs = _srmContextData.getRecoveryPlanVMs();

    // Unlike getMetricData, this loop has no null check, so the context must return a collection
    // here.
    for (ProtectionGroup.ProtectedVm protectedVm : recoveryPlanVMs) {
      RecoveryVmResource protectedVmResource =
              new RecoveryVmResource(_adapterKind, _srmContextData, protectedVm);
      children.add(protectedVmResource);
    }

    ProtectionGroupFolder pgFolder = _srmContextData.getProtectionGroupRootFolder();
    // The root folders are wrapped with a null parent only to list their children. The roots
    // themselves are never added to the tree.
    ProtectionGroupFolderResource protectionGroupFolderResource =
          new  ProtectionGroupFolderResource(_adapterKind, _srmContextData, pgFolder._getRef(), null);
    children.addAll(protectionGroupFolderResource.getChildResources());

    RecoveryPlanFolder rpFolder = _srmContextData.getRecoveryPlanRootFolder();
    children.addAll(new RecoveryPlanFolderResource(_adapterKind, _srmContextData, rpFolder._getRef(), null).getChildResources());

    Collection<ArrayManager> arrayManagers = _srmContextData.getArrayManagers();
    Map<ManagedObjectReference, List<ReplicatedArrayPair>> amRefToReplicatedArrayPairs = _srmContextData.getAmRefToReplicatedArrayPairs();

    // arrayManagers must be non-null here. The replicated pairs are looked up by each manager's
    // reference, and a missing entry passes null to the resource.
    for(ArrayManager am : arrayManagers){
      children.add(new ArrayManagerResource(_adapterKind, _srmContextData, am, amRefToReplicatedArrayPairs.get(am._getRef())));
    }

    return children;
  }
}
