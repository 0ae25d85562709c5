package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;

import java.util.Collections;

/** A composer action on the machine selected in a desktop: cancelling its pending operation. */
public class SVIActionBean {
   private String selectedDesktopId;
   private String selectedVMId;

   public void setSelectedDesktopId(String selectedDesktopId) {
      this.selectedDesktopId = selectedDesktopId;
   }

   public void setSelectedVMId(String selectedVMId) {
      this.selectedVMId = selectedVMId;
   }

   /** Cancels the pending composer operation of the selected machine. */
   public void cancelTask() {
      try {
         SVIManager.getInstance().cancelPendingOperationByVmIds(Util.getVDIContext(),
                  Collections.singletonList(selectedVMId));
      } catch (ADAMServerException e) {
         throw new FlexRemoteException(e);
      }
   }
}
