package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.srm.vrops.util.MetricsUtil;
import com.vmware.vim.binding.drextapi.ProtectionGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One protected VM of a recovery plan: its name and protection state here and at the peer site.
 */
public class RecoveryVmResource implements ResourceInterface
{
   private static final String RK_RECOVERY_VMS = "Recovery Virtual Machines";

   private static final String RG_DETAILS = "Details";
   private static final String RA_NAME = "VMName";
   private static final String RA_STATE = "VMStatus";
   private static final String RA_PEER_STATE = "VMPeerStatus";
   private static final String RA_NEEDS_CONFIGURATION = "VMNeedsConfiguration";

   private final SrmContextData _srmContextData;
   private final String _adapterKind;
   private final ProtectionGroup.ProtectedVm _protectedVm;

   public RecoveryVmResource(String adapterKind, SrmContextData srmContextData, ProtectionGroup.ProtectedVm protectedVm)
   {
      _srmContextData = srmContextData;
      _adapterKind = adapterKind;
      _protectedVm = protectedVm;
   }

   @Override
   public ResourceKey getResourceKey()
   {
      ResourceKey resource = new ResourceKey(_protectedVm.getVmName(), RK_RECOVERY_VMS, _adapterKind);
      resource.addIdentifier(new ResourceIdentifierConfig("InstanceUuid", _protectedVm.getProtectedVm() + _srmContextData.getSiteUuid(), true));
      return resource;
   }

   @Override
   public List<MetricData> getMetricData()
   {
      List<MetricData> resultList = new ArrayList<>();
      resultList.add(MetricsUtil.createData(_protectedVm.getVmName(), new String[] { RG_DETAILS, RA_NAME }));
      resultList.add(MetricsUtil.createData(String.valueOf(_protectedVm.getState()), new String[] { RG_DETAILS, RA_STATE }));
      resultList.add(MetricsUtil.createData(String.valueOf(_protectedVm.getPeerState()), new String[] { RG_DETAILS, RA_PEER_STATE }));
      resultList.add(MetricsUtil.createData(_protectedVm.needsConfiguration ? "Yes" : "No", new String[] { RG_DETAILS, RA_NEEDS_CONFIGURATION }));
      return resultList;
   }

   @Override
   public List<ResourceInterface> getChildResources()
   {
      return Collections.emptyList();
   }
}
