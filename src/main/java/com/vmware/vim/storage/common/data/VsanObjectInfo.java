/*
 * Mutable holder that ties a backing-object id string to a server object reference and datastore
 * information. The constructor sets all three and each setter replaces one of them later.
 */
package com.vmware.vim.storage.common.data;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.storage.common.util.DatastoreInfo;

public class VsanObjectInfo {

   String backingObjectInfoId;
   ServerObjectRef serverObjectRef;
   DatastoreInfo dsInfo;

   /**
    * No argument is checked, so any of the three may be null and the getters simply return it.
    */
   public VsanObjectInfo(String backingObjectInfoId, ServerObjectRef serverObjectRef, DatastoreInfo dsInfo) {
      this.backingObjectInfoId = backingObjectInfoId;
      this.serverObjectRef = serverObjectRef;
      this.dsInfo = dsInfo;
   }

   public String getBackingObjectInfoId() {
      return backingObjectInfoId;
   }

   public void setBackingObjectInfoId(String backingObjectInfoId) {
      this.backingObjectInfoId = backingObjectInfoId;
   }

   public ServerObjectRef getServerObjectRef() {
      return serverObjectRef;
   }

   public void setServerObjectRef(ServerObjectRef serverObjectRef) {
      this.serverObjectRef = serverObjectRef;
   }

   public DatastoreInfo getDsInfo() {
      return dsInfo;
   }

   public void setDsInfo(DatastoreInfo dsInfo) {
      this.dsInfo = dsInfo;
   }

}
