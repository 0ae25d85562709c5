package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * The ids of the identity providers of a cluster's keystone federation to delete.
 */
public class KeystoneIdentityProviderDeleteRequest {
   private List<Integer> ids;

   public List<Integer> getIds() {
      return ids;
   }

   public void setIds(List<Integer> ids) {
      this.ids = ids;
   }
}
