package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.srm.vrops.util.MetricsUtil;
import com.vmware.vim.binding.drextapi.ProtectionGroup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One protection group: its name, replication type, protection state and number of protected VMs.
 */
public class ProtectionGroupResource implements ResourceInterface
{
   private static final String RK_PROTECTION_GROUPS = "Protection Groups";

   private static final String RG_DETAILS = "Details";
   private static final String RA_NAME = "PGName";
   private static final String RA_TYPE = "PGType";
   private static final String RA_STATE = "PGStatus";
   private static final String RA_VMS = "PGVms";

   private final SrmContextData _srmContextData;
   private final String _adapterKind;
   private final ProtectionGroup _protectionGroup;
   private final ProtectionGroup.Info _info;
   private final String _moRefId;

   public ProtectionGroupResource(String adapterKind, SrmContextData srmContextData, ManagedObjectReference moRef)
   {
      _srmContextData = srmContextData;
      _adapterKind = adapterKind;
      _protectionGroup = (ProtectionGroup) srmContextData.getSrmFactory().createStub(moRef);
      _info = _protectionGroup.getInfo();
      _moRefId = moRef.getValue();
   }

   @Override
   public ResourceKey getResourceKey()
   {
      ResourceKey resource = new ResourceKey(_info.getName(), RK_PROTECTION_GROUPS, _adapterKind);
      resource.addIdentifier(new ResourceIdentifierConfig("InstanceUuid", _moRefId + _srmContextData.getSiteUuid(), true));
      return resource;
   }

   @Override
   public List<MetricData> getMetricData()
   {
      ProtectionGroup.ProtectedVm[] vms = _protectionGroup.listProtectedVms();
      List<MetricData> resultList = new ArrayList<>();
      resultList.add(MetricsUtil.createData(_info.getName(), new String[] { RG_DETAILS, RA_NAME }));
      resultList.add(MetricsUtil.createData(_info.getType(), new String[] { RG_DETAILS, RA_TYPE }));
      resultList.add(MetricsUtil.createData(String.valueOf(_protectionGroup.getProtectionState()), new String[] { RG_DETAILS, RA_STATE }));
      resultList.add(MetricsUtil.createData(vms == null ? 0 : vms.length, new String[] { RG_DETAILS, RA_VMS }));
      return resultList;
   }

   @Override
   public List<ResourceInterface> getChildResources()
   {
      return Collections.emptyList();
   }
}
