/*
 * Tracks a service's life cycle as a small state machine (NOT_INITIALIZED, INITIALIZED, STARTED,
 * STOPPED) and runs a subclass hook before each transition. The public methods init, start, stop
 * and destroy are final and hold _lock. Each returns silently when called from a state that does
 * not allow the move, and sets the new state only after its hook returns, so a hook that throws
 * leaves the state unchanged.
 */
package com.vmware.vim.license.service.impl;

import com.vmware.vim.license.service.Service;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceImpl implements Service {

   private static Log _log = LogFactory.getLog(ServiceImpl.class.getName());

   protected final Object _lock = new Object();

   protected ServiceState _serviceState = ServiceState.NOT_INITIALIZED;

   protected String _id;

   public ServiceImpl(String id) {
      _id = id;
   }

   @Override
   public String getId() {
      return _id;
   }

   @Override
   public ServiceState getServiceState() {
      return _serviceState;
   }

   @Override
   public final void init() {

      synchronized (_lock) {
         if (_serviceState != ServiceState.NOT_INITIALIZED) {
            return;
         }

         beforeInit();

         _serviceState = ServiceState.INITIALIZED;

         if (_log.isInfoEnabled()) {
            _log.info(getId() + " initialized");
         }
      }
   }

   @Override
   public final void destroy() {

      synchronized (_lock) {
         // Destroy is allowed from INITIALIZED or STOPPED, so a started service must be stopped
         // first; it returns to NOT_INITIALIZED, from which init can run again.
         if (_serviceState != ServiceState.INITIALIZED && _serviceState != ServiceState.STOPPED) {
            return;
         }

         beforeDestroy();

         _serviceState = ServiceState.NOT_INITIALIZED;

         if (_log.isInfoEnabled()) {
            _log.info(getId() + " destroyed");
         }
      }
   }

   @Override
   public final void start() {

      synchronized (_lock) {
         // Start accepts STOPPED as well as INITIALIZED, so a stopped service can be restarted
         // without initializing it again.
         if (_serviceState != ServiceState.INITIALIZED && _serviceState != ServiceState.STOPPED) {
            return;
         }

         beforeStart();

         _serviceState = ServiceState.STARTED;

         if (_log.isInfoEnabled()) {
            _log.info(getId() + " started");
         }
      }
   }

   @Override
   public final void stop() {

      synchronized (_lock) {
         if (_serviceState != ServiceState.STARTED) {
            return;
         }

         beforeStop();

         _serviceState = ServiceState.STOPPED;

         if (_log.isInfoEnabled()) {
            _log.info(getId() + " stopped");
         }
      }
   }

   protected void beforeInit() {
   }

   protected void beforeDestroy() {
   }

   protected void beforeStart() {
   }

   protected void beforeStop() {
   }
}
