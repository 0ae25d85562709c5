/*
 * Holds the guest id for the nested InstallerInfoImpl, which extends
 * MediaAnalysisManager.InstallerInfo. The id can be given to the constructor or set later, and
 * toString prints it ahead of the parent's text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.MediaAnalysisManager;

public class MediaAnalysisManager_Impl {
   public static class InstallerInfoImpl extends MediaAnalysisManager.InstallerInfo {

      private static final long serialVersionUID = 1L;

      private String guestId;

      /**
       * Leaves guestId null until setGuestId is called, and toString prints that as the text null.
       */
      public InstallerInfoImpl() {
      }

      public InstallerInfoImpl(String guestId) {
         super();
         this.guestId = guestId;
      }


      public String getGuestId() {
         return this.guestId;
      }


      public void setGuestId(String guestId) {
         this.guestId = guestId;
      }


      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vim.binding.impl.vim.MediaAnalysisManager_Impl.InstallerInfoImpl");
         sb.append(":\n");
         sb.append("guestId = ");
         sb.append(this.guestId);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

}
