package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;

import java.util.List;

/**
 * A resource the adapter reports: its key, its current metrics and its child resources.
 */
public interface ResourceInterface
{
   ResourceKey getResourceKey();

   List<MetricData> getMetricData();

   List<ResourceInterface> getChildResources();
}
