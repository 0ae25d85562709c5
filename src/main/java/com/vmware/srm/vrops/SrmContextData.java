package com.vmware.srm.vrops;

import com.vmware.srm.vcops.connections.vmodl.connection.SrmFactory;
import com.vmware.vim.binding.drextapi.ArrayManager;
import com.vmware.vim.binding.drextapi.LicenseInfo;
import com.vmware.vim.binding.drextapi.LocalSiteInfo;
import com.vmware.vim.binding.drextapi.Protection;
import com.vmware.vim.binding.drextapi.ProtectionGroup;
import com.vmware.vim.binding.drextapi.ProtectionGroupFolder;
import com.vmware.vim.binding.drextapi.Recovery;
import com.vmware.vim.binding.drextapi.RecoveryPlan;
import com.vmware.vim.binding.drextapi.RecoveryPlanFolder;
import com.vmware.vim.binding.drextapi.ReplicatedArrayPair;
import com.vmware.vim.binding.drextapi.ServiceInstance;
import com.vmware.vim.binding.drextapi.ServiceInstanceContent;
import com.vmware.vim.binding.drextapi.Storage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What one collection cycle reads from the recovery server, once, for all resources of the site:
 * site identity and version, protection groups and their VMs, recovery plans and their info, the
 * root folders, array managers with their replicated array pairs, and the license.
 */
public class SrmContextData
{
   private final SrmFactory _srmFactory;
   private final String _siteName;
   private final String _siteUuid;
   private final String _localVcAddress;
   private final String _version;
   private final String _build;
   private final LicenseInfo _licenseInfo;
   private final ManagedObjectReference[] _protectionGroupsMoRefs;
   private final ManagedObjectReference[] _recoveryPlansMoRefs;
   private final Map<ManagedObjectReference, RecoveryPlan.Info> _planMoRefToInfo = new LinkedHashMap<>();
   private final List<ProtectionGroup.ProtectedVm> _recoveryPlanVMs = new ArrayList<>();
   private final List<ProtectionGroup.ProtectedVm> _protectedVMsNotInPlan = new ArrayList<>();
   private final ProtectionGroupFolder _protectionGroupRootFolder;
   private final RecoveryPlanFolder _recoveryPlanRootFolder;
   private final List<ArrayManager> _arrayManagers = new ArrayList<>();
   private final Map<ManagedObjectReference, List<ReplicatedArrayPair>> _amRefToReplicatedArrayPairs = new LinkedHashMap<>();

   public SrmContextData(SrmFactory srmFactory)
   {
      _srmFactory = srmFactory;
      ServiceInstance serviceInstance = (ServiceInstance) srmFactory.getServiceInstance();
      ServiceInstanceContent content = (ServiceInstanceContent) srmFactory.getContent();

      LocalSiteInfo site = serviceInstance.getLocalSiteInfo();
      _siteName = site.getSiteName();
      _siteUuid = site.getSiteUuid();
      _localVcAddress = site.getVcUrl();
      _version = content.getAbout() == null ? null : content.getAbout().getVersion();
      _build = content.getAbout() == null ? null : content.getAbout().getBuild();
      _licenseInfo = serviceInstance.getLicenseInfo();

      Protection protection = (Protection) srmFactory.createStub(content.getProtection());
      _protectionGroupsMoRefs = protection.listProtectionGroups();
      _protectionGroupRootFolder = (ProtectionGroupFolder) srmFactory.createStub(protection.getProtectionGroupRootFolder());

      Recovery recovery = (Recovery) srmFactory.createStub(content.getRecovery());
      _recoveryPlansMoRefs = recovery.listPlans();
      _recoveryPlanRootFolder = (RecoveryPlanFolder) srmFactory.createStub(recovery.getRecoveryPlanRootFolder());

      // A group's VMs count as recovery plan VMs when some plan holds the group.
      Set<ManagedObjectReference> groupsInPlans = new HashSet<>();
      for (ManagedObjectReference planMoRef : orEmpty(_recoveryPlansMoRefs)) {
         RecoveryPlan.Info info = ((RecoveryPlan) srmFactory.createStub(planMoRef)).getInfo();
         _planMoRefToInfo.put(planMoRef, info);
         groupsInPlans.addAll(Arrays.asList(orEmpty(info.getProtectionGroups())));
      }
      for (ManagedObjectReference groupMoRef : orEmpty(_protectionGroupsMoRefs)) {
         ProtectionGroup.ProtectedVm[] vms = ((ProtectionGroup) srmFactory.createStub(groupMoRef)).listProtectedVms();
         if (vms != null) {
            (groupsInPlans.contains(groupMoRef) ? _recoveryPlanVMs : _protectedVMsNotInPlan).addAll(Arrays.asList(vms));
         }
      }

      Storage storage = (Storage) srmFactory.createStub(content.getStorage());
      for (ManagedObjectReference amMoRef : orEmpty(storage.queryArrayManagers())) {
         ArrayManager arrayManager = (ArrayManager) srmFactory.createStub(amMoRef);
         _arrayManagers.add(arrayManager);
         List<ReplicatedArrayPair> pairs = new ArrayList<>();
         for (ManagedObjectReference pairMoRef : orEmpty(arrayManager.queryReplicatedArrayPairs())) {
            pairs.add((ReplicatedArrayPair) srmFactory.createStub(pairMoRef));
         }
         _amRefToReplicatedArrayPairs.put(amMoRef, pairs);
      }
   }

   private static ManagedObjectReference[] orEmpty(ManagedObjectReference[] refs)
   {
      return refs == null ? new ManagedObjectReference[0] : refs;
   }

   public SrmFactory getSrmFactory()
   {
      return _srmFactory;
   }

   public String getSiteName()
   {
      return _siteName;
   }

   public String getSiteUuid()
   {
      return _siteUuid;
   }

   public String getLocalVcAddress()
   {
      return _localVcAddress;
   }

   public String getVersion()
   {
      return _version;
   }

   public String getBuild()
   {
      return _build;
   }

   public LicenseInfo getLicenseInfo()
   {
      return _licenseInfo;
   }

   public ManagedObjectReference[] getProtectionGroupsMoRefs()
   {
      return _protectionGroupsMoRefs;
   }

   public ManagedObjectReference[] getRecoveryPlansMoRefs()
   {
      return _recoveryPlansMoRefs;
   }

   public Map<ManagedObjectReference, RecoveryPlan.Info> getPlanMoRefToInfo()
   {
      return _planMoRefToInfo;
   }

   public Collection<ProtectionGroup.ProtectedVm> getRecoveryPlanVMs()
   {
      return _recoveryPlanVMs;
   }

   public Collection<ProtectionGroup.ProtectedVm> getProtectedVMsNotIncludedInAnyRecoveryPlan()
   {
      return _protectedVMsNotInPlan;
   }

   public ProtectionGroupFolder getProtectionGroupRootFolder()
   {
      return _protectionGroupRootFolder;
   }

   public RecoveryPlanFolder getRecoveryPlanRootFolder()
   {
      return _recoveryPlanRootFolder;
   }

   public Collection<ArrayManager> getArrayManagers()
   {
      return _arrayManagers;
   }

   public Map<ManagedObjectReference, List<ReplicatedArrayPair>> getAmRefToReplicatedArrayPairs()
   {
      return _amRefToReplicatedArrayPairs;
   }
}
