package com.vmware.vsphere.client.cluster.ha.proactive;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Class defining Filter
 * 
 *
 */
@data
public class FilterModel extends DataObjectImpl {
   /**
    * id is null until a filter exists. When isClusterLevelSet is true, applying ignores
    * filterHostInfo and uses the cluster as the only entity.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Filter Name
    */
   public String name;


   /**
    * Filter Id
    */
   public String id;

   /**
    * Provider Id
    */
   public String providerId;
   
   /**
    * Provider Name
    */
   public String providerName;

   /**
    * Filter Cluster Level Option
    */
   public Boolean isClusterLevelSet;

      /**
      * Filter Info on for providerID
      */
   public FilterHealthUpdateInfo[] filterHealthUpdateInfo;

   /**
    * Filter Hosts for providerId
    */
   public FilterHostInfo[] filterHostInfo;
}
