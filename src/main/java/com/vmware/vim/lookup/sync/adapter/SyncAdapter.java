package com.vmware.vim.lookup.sync.adapter;

/**
 * A notification mechanism where store changes can be received and
 * custom actions can be taken.
 * When used with {@link ServiceRegistrationAdapter#setSyncAdapter(SyncAdapter)}
 * can be used to perform simple change tracking and internal caching.
 * Change tracking interface anticipates three specific data handling actions
 * <code>update</code>, <code>add</code> and <code>delete</code>.
 *
 */
public interface SyncAdapter {

   /**
    * Initialize the callback mechanism.
    *
    * @throws Exception
    */
   void initialize() throws Exception;

    /**
     * noify the data update by providing the serviceId, which is suppossed to be enough
     * to fetch the data whose change has been notified.
     *
     * @param serviceId
     */
    void updateMetaData(String serviceId);

   /**
    * Notify the addition of data.
    *
    * @param serviceId
    */
    void addMetaData(String serviceId);

   /**
    * Notify the deletion of data.
    *
    * @param serviceId
    */
    void deleteMetaData(String serviceId);

}
