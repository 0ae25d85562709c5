package com.vmware.vim.common.props;

import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;

/**
 * Container of cached attribute names for ClusterComputeResource.
 */
public class ClusterComputeResourceProperties extends ManagedEntityProperties {

   /**
    * Constructs a ClusterComputeResource cacheable properties from a
    * ResourceItem object.
    * 
    * @param resourceItem
    * @throws PropertyPopulateException
    */
   public ClusterComputeResourceProperties(ResourceItem resourceItem) throws PropertyPopulateException {
      // Requires a property whose name contains "name". Without one, PropertyPopulateException is
      // thrown.
      super(resourceItem);
   }

}
