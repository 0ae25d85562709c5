/*
 * Cached datacenter entry that adds nothing to CachedObject except being built from a
 * DatacenterStore.
 */
package com.vmware.daas.cloneprep.cache;

public class CPDatacenter extends CachedObject {
   public CPDatacenter(DatacenterStore fStore, String moid) {
      super(fStore, moid);
   }
}
