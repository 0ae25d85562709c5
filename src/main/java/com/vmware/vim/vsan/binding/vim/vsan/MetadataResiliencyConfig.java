package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Metadata Resiliency configuration.
 *
 */
@versionClass(version19.class)
@wsdlName("VsanMetadataResiliencyConfig")
@data
@propertyOrder("ddpRatio")
public interface MetadataResiliencyConfig extends DynamicData {

   /**
    * DDP Ratio.
    * @return ddpRatio
    */
   @optional
   @versionClass(version19.class)
   public String getDdpRatio();

   /**
    * DDP Ratio.
    * @param ddpRatio
    */
   @optional
   @versionClass(version19.class)
   public void setDdpRatio(final String ddpRatio);

}
