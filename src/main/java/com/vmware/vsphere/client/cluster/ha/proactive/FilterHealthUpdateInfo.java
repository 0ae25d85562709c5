package com.vmware.vsphere.client.cluster.ha.proactive;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Class defining Filter.InfoIds Query information.
 * 
 *
 */
@data
public class FilterHealthUpdateInfo extends DataObjectImpl {
   /**
    * FilterManager builds one per HealthUpdateInfo; isFilterOn is true when the id is in the
    * existing filter.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Component name this health update information applies to.
    */
   public String component;


   /**
    * Available filter info IDs for a component
    */
   public String id;

   /**
    * Description for this Health Update Info Id
    */
   public String description;

   /**
    * Turn on Filter or not
    */
   public Boolean isFilterOn;
}
