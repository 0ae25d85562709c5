package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.srm.vrops.util.MetricsUtil;
import com.vmware.vim.binding.drextapi.ArrayManager;
import com.vmware.vim.binding.drextapi.ReplicatedArrayPair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One array manager: its name and the number of replicated array pairs it holds.
 */
public class ArrayManagerResource implements ResourceInterface
{
   private static final String RK_ARRAY_MANAGERS = "Array Managers";

   private static final String RG_DETAILS = "Details";
   private static final String RA_NAME = "AMName";
   private static final String RA_ARRAY_PAIRS = "AMArrayPairs";

   private final SrmContextData _srmContextData;
   private final String _adapterKind;
   private final ArrayManager _arrayManager;
   private final List<ReplicatedArrayPair> _arrayPairs;
   private final String _name;

   public ArrayManagerResource(String adapterKind, SrmContextData srmContextData, ArrayManager arrayManager,
         List<ReplicatedArrayPair> arrayPairs)
   {
      _srmContextData = srmContextData;
      _adapterKind = adapterKind;
      _arrayManager = arrayManager;
      _arrayPairs = arrayPairs == null ? Collections.<ReplicatedArrayPair>emptyList() : arrayPairs;
      _name = arrayManager.readInfo().getName();
   }

   @Override
   public ResourceKey getResourceKey()
   {
      ResourceKey resource = new ResourceKey(_name, RK_ARRAY_MANAGERS, _adapterKind);
      resource.addIdentifier(new ResourceIdentifierConfig("InstanceUuid", _arrayManager._getRef().getValue() + _srmContextData.getSiteUuid(), true));
      return resource;
   }

   @Override
   public List<MetricData> getMetricData()
   {
      List<MetricData> resultList = new ArrayList<>();
      resultList.add(MetricsUtil.createData(_name, new String[] { RG_DETAILS, RA_NAME }));
      resultList.add(MetricsUtil.createData(_arrayPairs.size(), new String[] { RG_DETAILS, RA_ARRAY_PAIRS }));
      return resultList;
   }

   @Override
   public List<ResourceInterface> getChildResources()
   {
      return Collections.emptyList();
   }
}
