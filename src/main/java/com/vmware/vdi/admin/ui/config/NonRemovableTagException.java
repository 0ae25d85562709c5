/*
 * Extends FlexRemoteException with one extra list, poolWithTag, which starts as an empty ArrayList
 * and can be read or replaced so a caller can attach related entries.
 */
package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.admin.ui.common.FlexRemoteException;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class NonRemovableTagException extends FlexRemoteException {

   private List poolWithTag;
   
   public NonRemovableTagException() {
      poolWithTag = new ArrayList();
   }
   
   public List getPoolWithTag() {
      return poolWithTag;
   }
   public void setPoolWithTag(List poolWithTag) {
      this.poolWithTag = poolWithTag;
   }
}
