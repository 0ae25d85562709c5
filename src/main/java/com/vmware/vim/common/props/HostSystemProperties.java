package com.vmware.vim.common.props;

import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Container of cached attribute names for HostSystem.
 */
public class HostSystemProperties extends ManagedEntityProperties {

   /**
    * No constructor sets this. It stays 0 until setRunningVMs is called.
    */
   private int _runningVMs;

   /**
    * Constructs a HostSystemProperties cacheable properties from a
    * ResourceItem object.
    * 
    * @param resourceItem
    * @throws PropertyPopulateException
    */
   public HostSystemProperties(ResourceItem resourceItem) throws PropertyPopulateException {
      // Requires a property whose name contains "name".
      super(resourceItem);
   }

   /**
    * Constructs {@link HostSystemProperties} from managed object reference.
    * Initializes the managed object reference property, derives the MoId from
    * it and sets the name to an empty string.
    * 
    * @param maxReference
    */
   public HostSystemProperties(ManagedObjectReference maxReference) {
      // Name is the empty string and the running VM count is 0.
      super(maxReference);
   }

   public int getRunningVMs() {
      return _runningVMs;
   }

   public void setRunningVMs(int runningVMs) {
      this._runningVMs = runningVMs;
   }

}
