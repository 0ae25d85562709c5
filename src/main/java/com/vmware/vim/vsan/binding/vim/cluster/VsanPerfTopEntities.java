package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Summary of performance metrics aggregated by particular entities.
 */
@versionClass(
    version9.class
)
@wsdlName("VsanPerfTopEntities")
@data
@propertyOrder({ "metricId", "entities" })
public interface VsanPerfTopEntities extends DynamicData {
   /**
    * Information about performance metrics.
    */
   @versionClass(
       version9.class
   )
   VsanPerfMetricId getMetricId();

   /**
    * Information about performance metrics.
    */
   @versionClass(
       version9.class
   )
   void setMetricId(VsanPerfMetricId metricId);

   /**
    * Performance metrics aggregated by entity.
    */
   @list
   @versionClass(
       version9.class
   )
   VsanPerfTopEntity[] getEntities();

   /**
    * Performance metrics aggregated by entity.
    */
   @list
   @versionClass(
       version9.class
   )
   void setEntities(VsanPerfTopEntity[] entities);
}
