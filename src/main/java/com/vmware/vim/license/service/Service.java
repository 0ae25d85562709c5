/*
 * Lifecycle contract for license services: an id, a state from the enum, and init, start, stop and
 * destroy operations.
 */
package com.vmware.vim.license.service;

/**
 * Base interface for all license services
 */
public interface Service {

   public enum ServiceState {
      NOT_INITIALIZED, INITIALIZED, STOPPED, STARTED
   }

   public String getId();

   public ServiceState getServiceState();

   public void start();

   public void stop();

   public void init();

   public void destroy();
}
