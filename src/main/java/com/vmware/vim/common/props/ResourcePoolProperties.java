package com.vmware.vim.common.props;

import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Container of cached attribute names for ResourcePool.
 */
public class ResourcePoolProperties extends ManagedEntityProperties {

   /**
    * Constructs {@link ResourcePoolProperties} from managed object reference.
    * Initializes the managed object reference property, derives the MoId from
    * it and sets the name to an empty string.
    * 
    * @param maxReference
    */
   public ResourcePoolProperties(ManagedObjectReference maxReference) {
      // Name is the empty string.
      super(maxReference);
   }
   
   /**
    * Constructs a ResourcePool inventory object from a ResourceItem object.
    * 
    * @param resourceItem
    * @param throwExceptionOnMissingName
    * @throws PropertyPopulateException
    */
   public ResourcePoolProperties(ResourceItem resourceItem, boolean throwExceptionOnMissingName)
      throws PropertyPopulateException {
      // With the flag false, the name stays null unless set afterwards.
      super(resourceItem, throwExceptionOnMissingName);
   }

   /**
    * Constructs a ResourcePool inventory object from a ResourceItem object.
    * 
    * @param resourceItem
    * @throws PropertyPopulateException
    */
   public ResourcePoolProperties(ResourceItem resourceItem) throws PropertyPopulateException {
      // Requires a property whose name contains "name".
      super(resourceItem);
   }

   /**
    * Constructs a ResourcePoolProperties from a ResourcePool, using its name.
    * 
    * @param pool
    */
   public ResourcePoolProperties(ResourcePool pool) {
      // The name is read from the pool object.
      super(pool);
   }
}
