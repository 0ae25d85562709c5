/*
 * Keeps one change notifier per vCenter service, keyed by service GUID, for each service in the
 * registered linked VC groups whose version passes the 6.5-or-later check. configure builds each
 * missing notifier and adds to its listener spec builder a resource listener, plus an alarm
 * listener when alarms are enabled. commitConfiguration then commits all builders once, until
 * closeNotifiers resets the committed flag and empties the map. reconfigureAndCommit replaces one
 * given notifier with a new one carrying the same listeners. Calls that reach vCenter set the
 * request made in startup on SessionUtil and clear it in a finally block, so startup must run
 * before them.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.cdc.vcenter.listener.ChangeNotifierFactory;
import com.vmware.cdc.vcenter.listener.ListenerSpecBuilder;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.liveupdates.LiveUpdatesUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.impl.AlarmChangeListenerImpl;
import com.vmware.vise.vim.messaging.impl.ResourceChangeListenerImpl;
import com.vmware.vise.vim.messaging.util.WebUtils;

import java.util.Collection;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.ObjectFactory;

/**
 * DisposableBean lets Spring call destroy at shutdown, which closes every notifier.
 */
public class ChangeNotifierManagerImpl implements DisposableBean, ChangeNotifierManager {

   private static final Log _logger = LogFactory.getLog(ChangeNotifierManagerImpl.class);

   private final ConfigurationService _configurationService;
   private final ChangeNotifierFactory _changeNotifierFactory;
   private final LinkedVcGroupRegistry _linkedVcGroupRegistry;
   private final ObjectFactory<AlarmChangeListenerImpl> _alarmChangeListenerFactory;
   private final ObjectFactory<ResourceChangeListenerImpl> _resourceChangeListenerFactory;

   /**
    * Notifier state per vCenter, keyed by service GUID; an existing key is what stops configure
    * from building a second notifier for the same VC.
    */
   private final Map<String, ChangeNotifierStateContext> _changeNotifierByVcId;

   /**
    * Volatile because it is read and written from several threads. True means the
    * current specs have been committed once.
    */
   private volatile boolean _changeNotifierCommitted;
   /**
    * Built by startup and set on SessionUtil only while configure or reconfigureAndCommit runs;
    * null before startup and after destroy.
    */
   private HttpServletRequest _fakeHttpRequest;

   /**
    * The listener factories are ObjectFactory instances, so each VC's listeners come from a
    * separate getObject call.
    */
   public ChangeNotifierManagerImpl(ConfigurationService configurationService,
         ChangeNotifierFactory changeNotifierFactory,
         LinkedVcGroupRegistry linkedVcGroupRegistry,
         ObjectFactory<AlarmChangeListenerImpl> alarmChangeListenerFactory,
         ObjectFactory<ResourceChangeListenerImpl> resourceChangeListenerFactory) {
      this._configurationService = configurationService;
      this._changeNotifierFactory = changeNotifierFactory;
      this._linkedVcGroupRegistry = linkedVcGroupRegistry;
      this._alarmChangeListenerFactory = alarmChangeListenerFactory;
      this._resourceChangeListenerFactory = resourceChangeListenerFactory;
      this._changeNotifierByVcId = new ConcurrentHashMap<String, ChangeNotifierStateContext>();
   }

   /**
    * Configure the required objects. Mark uninitialized for up coming commit
    */
   public synchronized void startup() throws Exception {
      _fakeHttpRequest = Session.createFakeHttpRequest(WebUtils.getCurrentClientId());
      // Clearing the flag lets the next commitConfiguration commit the listener specs.
      _changeNotifierCommitted = false;
   }

   @Override
   public synchronized void configure(String filter) {
      _logger.debug("registering change notifiers");
      try {
         // The vCenter calls below run under the fake request; the finally block removes it so it
         // does not outlive this call.
         SessionUtil.setHttpRequest(_fakeHttpRequest);
         // for all registered linked VC groups
         for (LinkedVcGroup group : _linkedVcGroupRegistry.getLinkedVcGroups()) {
            // Null groups and null services are skipped rather than failing the whole
            // registration.
            if (group == null) {
               continue;
            }
            // get all the VC services from linkedVcGroup
            for (VcService changeNotifierVcService : group.getVcServices()) {

               if (changeNotifierVcService == null) {
                  continue;
               }
               // Skips VCs that already have an entry or whose version fails the 6.5-or-later
               // check, so repeated configure calls only add VCs not yet registered.
               if (!shouldRegisterChangeNotifier(changeNotifierVcService)) {
                  continue;
               }
               ChangeNotifierStateContext changeNotifierStateContext = new ChangeNotifierStateContext();
               changeNotifierStateContext.changeNotifier = _changeNotifierFactory
                     .forVmomiProvider(changeNotifierVcService.getVmomiClient());
               if (_logger.isDebugEnabled()) {
                  _logger.debug("registered change notifier for VC [" + changeNotifierVcService.getServiceGuid()
                        + "]");
               }
               changeNotifierStateContext.listenerSpecBuilder = changeNotifierStateContext.changeNotifier.listeners();
               // The listeners are kept in the context so reconfigureAndCommit can attach the same
               // instances to a replacement notifier.
               changeNotifierStateContext.resourceChangeListener = _resourceChangeListenerFactory.getObject();
               changeNotifierStateContext.listenerSpecBuilder
                     .add(changeNotifierStateContext.resourceChangeListener);

               // When alarms are disabled, alarmChangeListener stays null, which
               // reconfigureAndCommit checks before adding it.
               if (isAlarmListenerEnabled()) {
                  changeNotifierStateContext.alarmChangeListener = _alarmChangeListenerFactory.getObject();
                  changeNotifierStateContext.listenerSpecBuilder
                        .add(changeNotifierStateContext.alarmChangeListener);
               }

               // Listeners are only added to the builder here; nothing is committed until
               // commitConfiguration.
               _changeNotifierByVcId.put(changeNotifierVcService.getServiceGuid(), changeNotifierStateContext);
            }
         }
      } finally {
         SessionUtil.setHttpRequest(null);
      }
   }

   /**
    * Close the given change notifier, replace it with a new instance and commit its configuration.
    */

   @Override
   public synchronized void reconfigureAndCommit(ChangeNotifier changeNotifier) {
      // The given notifier is closed before the map is searched, even if no entry holds it.
      changeNotifier.close();

      try {
         SessionUtil.setHttpRequest(_fakeHttpRequest);

         // For all the ChangeNotifierStateContext
         for (Entry<String, ChangeNotifierStateContext> changeNotifierEntry : _changeNotifierByVcId.entrySet()) {
            ChangeNotifierStateContext changeNotifierStateContext = changeNotifierEntry.getValue();

            // Check the current one which has problem
            // If same then restart the notifier and
            // if different then continue
            if (changeNotifierStateContext.changeNotifier != changeNotifier) {
               continue;
            }
            // From all the linked VC groups find
            // the VcService for particular notifier
            for (LinkedVcGroup group : _linkedVcGroupRegistry.getLinkedVcGroups()) {
               if (group == null) {
                  continue;
               }

               for (VcService vcService : group.getVcServices()) {
                  if (vcService == null) {
                     continue;
                  }

                  // If the VC id of the service matches the entry's VC id then
                  if (vcService.getServiceGuid().equals(changeNotifierEntry.getKey())) {
                     ChangeNotifier notifier = _changeNotifierFactory
                           .forVmomiProvider(vcService.getVmomiClient());
                     // update the entry by key(VC ID) with changeNotifier
                     changeNotifierStateContext.changeNotifier = notifier;
                     ListenerSpecBuilder listeners = notifier.listeners();
                     if (changeNotifierStateContext.alarmChangeListener != null) {
                        listeners.add(changeNotifierStateContext.alarmChangeListener);
                     }
                     // The alarm listener, when present, goes in before the resource listener, and
                     // the new notifier is committed right away regardless of the committed flag.
                     listeners.add(changeNotifierStateContext.resourceChangeListener);
                     listeners.commit();
                     // Returns at the first matching service, so at most one notifier is rebuilt
                     // per call.
                     return;
                  }
               }
            }
         }
      } finally {
         SessionUtil.setHttpRequest(null);
      }
   }

   /**
    * If not committed yet, then commit the listenerSpecBuilder for all the notifiers
    */
   @Override
   public synchronized void commitConfiguration() {
      Collection<ChangeNotifierStateContext> changeNotifierStateContexts = _changeNotifierByVcId.values();
      if (changeNotifierStateContexts == null) {
         return;
      }

      // Commits only on the first call after startup or closeNotifiers; later calls leave every
      // builder untouched.
      if (_changeNotifierCommitted == false) {
         for (ChangeNotifierStateContext changeNotifierStateContext : changeNotifierStateContexts) {
            // Entries without a builder are skipped.
            if (changeNotifierStateContext.listenerSpecBuilder != null) {
               changeNotifierStateContext.listenerSpecBuilder.commit();
            }
         }
         _changeNotifierCommitted = true;
      }
   }

   @Override
   public void configure(String filter, ManagedObjectReference[] folders) {
   }

   @Override
   public synchronized void closeNotifiers() {
      // Resetting the flag lets the next configure and commit cycle commit again.
      _changeNotifierCommitted = false;
      for (ChangeNotifierStateContext changeNotifierStateContext : _changeNotifierByVcId.values()) {
         changeNotifierStateContext.changeNotifier.close();
      }
      // Emptying the map lets the next configure rebuild notifiers for every eligible VC.
      _changeNotifierByVcId.clear();
   }

   /**
    * Close all change notifiers and release the fake request
    */
   @Override
   public void destroy() throws Exception {
      // destroy is not synchronized itself, but closeNotifiers takes the instance lock.
      closeNotifiers();

      _logger.debug("unregistered available change notifiers");
      _fakeHttpRequest = null;
   }

   private boolean shouldRegisterChangeNotifier(VcService vcService) {
      // Example: a service whose GUID is already a key returns false without its version being
      // checked, because && stops at the first false.
      return !_changeNotifierByVcId.containsKey(vcService.getServiceGuid())
            && VcServiceUtil.is65VcOrLaterByVersion(vcService.getServiceVersion());
   }

   private boolean isAlarmListenerEnabled() {
      return LiveUpdatesUtil.alarmsEnabled(_configurationService);
   }
}
