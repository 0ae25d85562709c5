/*
 * Holds one optional list of metric type strings that narrows a metric query; the type is tagged
 * @internal and version15.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * A filter for querying metrics.
 * version15 additions
 */
@internal
@data
@wsdlName("CnsQueryMetricFilter")
@versionClass(version15.class)
@propertyOrder({ "metricType" })
public interface QueryMetricFilter extends DynamicData {
   /**
    * List of metric type.
    */
   @map
   @optional
   @versionClass(version15.class)
   String[] getMetricType();

   // Setter mirroring getMetricType, with the same @map, @optional and version15 annotations; keep
   // them aligned.
   @map
   @optional
   @versionClass(version15.class)
   void setMetricType(String[] metricType);
}
