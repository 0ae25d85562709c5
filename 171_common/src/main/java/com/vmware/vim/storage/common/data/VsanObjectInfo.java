/*
 * Mutable pairing of a backing object info ID with a ServerObjectRef: the constructor sets both,
 * the setters can replace either later, and neither value is ever checked for null.
 */
package com.vmware.vim.storage.common.data;

import com.vmware.vim.binding.pbm.ServerObjectRef;

public class VsanObjectInfo {
   /**
    * Package-private, so code in this package can read or change it without going through the
    * accessors.
    */
   String backingObjectInfoId;
   ServerObjectRef serverObjectRef;

   public VsanObjectInfo(String backingObjectInfoId, ServerObjectRef serverObjectRef) {
      this.backingObjectInfoId = backingObjectInfoId;
      this.serverObjectRef = serverObjectRef;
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

}
