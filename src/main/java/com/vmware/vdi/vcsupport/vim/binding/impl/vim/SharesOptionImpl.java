package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.SharesOption;
import com.vmware.vim.binding.vim.option.IntOption;

/*
 * Implementation class for EVDATIX construct defined in SharesOption.java.
 */

public class SharesOptionImpl extends SharesOption {

   private static final long serialVersionUID = 1L;

   /**
    * Both fields stay null after the no-arg constructor, so toString must cope with a null
    * sharesOption.
    */
   private IntOption sharesOption;
   private SharesInfo.Level defaultLevel;

   public SharesOptionImpl() {
      // nothing
   }

   public SharesOptionImpl(IntOption inSharesOption, SharesInfo.Level inDefaultLevel) {
      this.sharesOption = inSharesOption;
      this.defaultLevel = inDefaultLevel;
   }

   @Override
   public IntOption getSharesOption() {
      return this.sharesOption;
   }

   @Override
   public void setSharesOption(IntOption inSharesOption) {
      this.sharesOption = inSharesOption;
   }

   @Override
   public SharesInfo.Level getDefaultLevel() {
      return this.defaultLevel;
   }

   @Override
   public void setDefaultLevel(SharesInfo.Level inDefaultLevel) {
      this.defaultLevel = inDefaultLevel;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.SharesOptionImpl").append(":\n");
      buf.append("sharesOption = ");
      // Checked before getClass() to avoid a NullPointerException. Otherwise the output is the
      // class name plus hex hash; for example, hash 4096 prints "@1000".
      if (this.sharesOption == null)
         buf.append("null");
      else
         buf.append(this.sharesOption.getClass().getName()).append("@").append(Integer.toHexString(this.sharesOption.hashCode()));
      buf.append(",\n");
      buf.append("defaultLevel = ").append(this.defaultLevel);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

}
