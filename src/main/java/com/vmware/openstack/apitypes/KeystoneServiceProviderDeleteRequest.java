package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * The ids of the service providers of a cluster's keystone federation to delete.
 */
public class KeystoneServiceProviderDeleteRequest {
   private List<Integer> ids;

   public List<Integer> getIds() {
      return ids;
   }

   public void setIds(List<Integer> ids) {
      this.ids = ids;
   }
}
