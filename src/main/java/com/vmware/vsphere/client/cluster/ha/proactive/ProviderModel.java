/*
 * Data object carrying a provider's name and id, together with a filtered flag and an associated
 * FilterModel.
 */
package com.vmware.vsphere.client.cluster.ha.proactive;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Class defining ProviderModel
 * 
 *
 */
@data
public class ProviderModel extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Name of Provider
    */
   public String nameProvider;

   /**
    * ID of Provider
    */
   public String idProvider;


   public Boolean isFiltered;

   public FilterModel filter;
}
