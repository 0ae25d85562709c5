/*
 * Serves the "dvPortgroupProperties" property in the "dvpg" namespace for
 * DistributedVirtualPortgroup objects. For each requested reference it fetches a
 * DvPortgroupPropertiesData bundle through the injected query binding service and passes it to
 * DvPortgroupParser.getPortgroupProperties, which returns an empty properties object when the
 * fetched bundle is null.
 */
package com.vmware.vsphere.client.h5.network.dvPortgroup;

import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vsphere.client.h5.network.dvPortgroup.model.DvPortgroupProperties;
import com.vmware.vsphere.client.h5.network.dvPortgroup.model.DvPortgroupPropertiesData;

public class DvPortgroupSettingsPropertyProvider implements PropertyProviderBean {
   private final QueryBindingService _queryBindingService;

   public DvPortgroupSettingsPropertyProvider(QueryBindingService queryBindingService) {
      _queryBindingService = queryBindingService;
   }

   @ModelMetadata(type = "DistributedVirtualPortgroup", propertyNamespace = "dvpg",
         property = "dvPortgroupProperties")
   public DvPortgroupProperties getDvPortgroupProperties(ManagedObjectReference dvpgRef) {
      // One fetch per call, bound to the data class's declared fields for the given port group.
      DvPortgroupPropertiesData dvPortgroupPropertiesData = _queryBindingService
            .prepare(DvPortgroupPropertiesData.class).fetch(dvpgRef);
      return DvPortgroupParser.getPortgroupProperties(dvPortgroupPropertiesData);
   }
}
