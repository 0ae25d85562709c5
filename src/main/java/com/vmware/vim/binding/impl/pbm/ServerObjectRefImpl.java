package com.vmware.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;

/**
 * The data object of a reference to a storage-policy server object (its type, key and server).
 */
public class ServerObjectRefImpl extends DynamicDataImpl implements ServerObjectRef {
   private static final long serialVersionUID = 1L;

   private String objectType;
   private String key;
   private String serverUuid;

   public ServerObjectRefImpl() {
   }

   public ServerObjectRefImpl(String objectType, String key, String serverUuid) {
      this.objectType = objectType;
      this.key = key;
      this.serverUuid = serverUuid;
   }

   @Override
   public String getObjectType() {
      return objectType;
   }

   @Override
   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   @Override
   public String getKey() {
      return key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public String getServerUuid() {
      return serverUuid;
   }

   @Override
   public void setServerUuid(String serverUuid) {
      this.serverUuid = serverUuid;
   }
}
