package com.vmware.vim.sms.qs.poller;

/**
 * An interface to monitor VASA information changes.
 */
public interface ISInfoListener
{
   /**
    * Called once after a poll in which any provider's feed had entries.
    */
   public void notifyChanges();
}
