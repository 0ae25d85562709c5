package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;

/*
 * Implementation class for EVDATIX construct defined in SharesInfo.java.
 */

public class SharesInfoImpl extends SharesInfo {

   private static final long serialVersionUID = 1L;

   /**
    * The no-arg constructor leaves shares at 0 and level null. setShares accepts any int,
    * including negatives, and nothing ties it to level.
    */
   private int shares;
   private SharesInfo.Level level;

   public SharesInfoImpl() {
      // nothing
   }

   public SharesInfoImpl(int inShares, SharesInfo.Level inLevel) {
      this.shares = inShares;
      this.level = inLevel;
   }

   @Override
   public int getShares() {
      return this.shares;
   }

   @Override
   public void setShares(int inShares) {
      this.shares = inShares;
   }

   @Override
   public SharesInfo.Level getLevel() {
      return this.level;
   }

   @Override
   public void setLevel(SharesInfo.Level inLevel) {
      this.level = inLevel;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.SharesInfoImpl").append(":\n");
      buf.append("shares = ").append(this.shares).append(",\n");
      // A null level prints as "null".
      buf.append("level = ").append(this.level);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }

}
