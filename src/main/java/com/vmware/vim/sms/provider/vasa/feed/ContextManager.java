package com.vmware.vim.sms.provider.vasa.feed;

/**
 * Interface for managing UsageContext listeners. This interface extracts data
 * available locally on the ESXi host, its file/block volume mounts and network initiator settings.
 * Apart from the storage settings, it also collects data available for the corresponding VC instance
 * that manages this particular ESXi host. It also provides extensions for delivering out
 * of band changes to storage configuration in the form of UsageContext data
 * object to consumers of Vendor Provider.
 *
 */
public interface ContextManager {

   /**
    * Add context listener.
    *
    * @param listener
    */
   void addContextListener(ContextListener listener);

   /**
    * Remove context listener.
    * @param listener
    */
   void removeContextListener(ContextListener listener);

}
