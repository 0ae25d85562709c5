package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.objects.VC;

import java.util.ArrayList;
import java.util.List;

/**
 * @exclude
 *
 */
public class AvailableVirtualCenter {

   /**
    * Raw list of reasons. Both null and empty mean compatible.
    */
   private List incompatibleReasons = new ArrayList();
   private VC vc = null;

   public enum IncompatibleReason {
      NOT_SUPPORTED_VERSION(0);

      /**
       * The code is discarded, so the constants carry no numeric value.
       */
      IncompatibleReason(int code) {
      }
   };

   public AvailableVirtualCenter(VC vc) {
      this.vc = vc;
   }

   /**
    * @return the vc
    */
   public VC getVc() {
      return vc;
   }

   /**
    * @param vc the vc to set
    */
   public void setVc(VC vc) {
      this.vc = vc;
   }

   /**
    * @return true if there are no incompatible reasons
    */
   public boolean isCompatible() {
      // A null list counts as compatible, so setIncompatibleReasons(null) makes this return true.
      if (incompatibleReasons == null || incompatibleReasons.size() == 0) {
         return true;
      }
      return false;
   }

   /**
    * Ignored; compatibility is derived from the incompatible reasons.
    *
    * @param isCompatible ignored
    */
   public void setCompatible(boolean isCompatible) {
   }

   /**
    * @return the incompatibleReasons
    */
   public List getIncompatibleReasons() {
      return incompatibleReasons;
   }

   /**
    * @param incompatibleReasons the incompatibleReasons to set
    */
   public void setIncompatibleReasons(List incompatibleReasons) {
      // Stored by reference; the caller's list is not copied.
      this.incompatibleReasons = incompatibleReasons;
   }


}
