package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.objects.VM;

import java.io.Serializable;
import java.util.List;

/**
 * A linked clone as the machine page shows it: the parent machine and snapshot it was cloned from,
 * its image and the datastores of its operating-system disk.
 */
public class SVIInfoWrapper implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String parentVMPath;
   private final String snapshotPath;
   private final int currentImage;
   private List allDatastores;

   public SVIInfoWrapper(VM vm) {
      this.parentVMPath = vm.getSviParentVMDisplayPath();
      this.snapshotPath = vm.getSviSnapshotDisplayPath();
      this.currentImage = vm.getSviCurrentImage();
   }

   public String getParentVMPath() {
      return parentVMPath;
   }

   public String getSnapshotPath() {
      return snapshotPath;
   }

   public int getCurrentImage() {
      return currentImage;
   }

   public List getAllDatastores() {
      return allDatastores;
   }

   public void setAllDatastores(List allDatastores) {
      this.allDatastores = allDatastores;
   }
}
