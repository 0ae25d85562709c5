package com.vmware.vim.sms.provider.vasa.feed;

import com.vmware.vim.sms.domain.UsageContext;

/**
 * Interface for extracting UsageContext data available locally on the ESXi host and delivering
 * storage configuration changes as an UsageContext data object to consumers of Vendor Provider
 *
 */
public interface ContextListener {

   /**
    * Notifies the changes in usage context.
    *
    * @param context The new context
    */
   void notifyChanges(UsageContext context);
}
