package com.vmware.vim.storage.common.serviceclient.ls;

/**
 * Finds external service registrations; KV callers treat a null result as not registered.
 */
public interface ExternalServiceRegistry {

   ExternalServiceInfo findSso() throws LsException;

   VpxdServiceInfo findVc() throws LsException;

   ExternalServiceInfo findQs() throws LsException;

   ExternalServiceInfo findKv() throws LsException;

   ExternalServiceInfo findVsanHealth() throws LsException;

   /** An updater that registers and updates this service's own entries, logging in with the helper. */
   ServiceInfoUpdater createUpdater(com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper samlTokenLoginHelper);
}
