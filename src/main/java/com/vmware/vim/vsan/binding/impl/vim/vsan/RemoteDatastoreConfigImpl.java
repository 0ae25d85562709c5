package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vsan.binding.vim.vsan.RemoteDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the RemoteDatastoreConfig data type: it holds each property in a field.
 */
public class RemoteDatastoreConfigImpl extends DatastoreSpecImpl implements RemoteDatastoreConfig {
   private static final long serialVersionUID = 1L;

   private String clusterUuid;

   public RemoteDatastoreConfigImpl() {
   }

   public String getClusterUuid() {
      return this.clusterUuid;
   }

   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }
}
