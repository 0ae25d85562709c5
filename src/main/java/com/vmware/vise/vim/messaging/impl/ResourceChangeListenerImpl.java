/*
 * Turns each batch of resource changes into up to two websocket messages. The navigation-tree
 * message is built only when nav tree or list live updates are enabled in configuration; the
 * object-details message is built every time. Each batch is copied into a list inside a
 * ResourceUpdate so both processors see the same snapshot. Each processor runs in its own try, so
 * a failure in one doesn't stop the other. The client's fake request from startup is bound around
 * the processing.
 */
package com.vmware.vise.vim.messaging.impl;

import com.vmware.cdc.vcenter.ResourceChange;
import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.cdc.vcenter.listener.ResourceChangeListener;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.liveupdates.LiveUpdatesUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.CdcProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.ChangeNotifierManager;
import com.vmware.vise.vim.messaging.Monitor;
import com.vmware.vise.vim.messaging.updates.ResourceUpdate;
import com.vmware.vise.vim.messaging.utils.LoggingHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of CDC ResourceChangeListener. Initiated in onChanges.
 */
public class ResourceChangeListenerImpl extends ChangeListener implements
      ResourceChangeListener {

   private static final Log _logger = LogFactory.getLog(ResourceChangeListenerImpl.class);

   private final CdcProcessor<?> _navTreeProcessor;
   private final CdcProcessor<?> _objDetailsProcessor;


   public ResourceChangeListenerImpl(Monitor monitor,
         ChangeNotifierManager cnManager, ConfigurationService configurationService,
         CdcProcessor<?> navTreeProcessor, CdcProcessor<?> objDetailsProcessor) {
      super(monitor, cnManager, configurationService);
      _navTreeProcessor = navTreeProcessor;
      _objDetailsProcessor = objDetailsProcessor;
   }

   /**
    * Errors outside the per-processor handlers are logged, not rethrown, and the request is always
    * unbound in finally.
    */
   @Override
   public void onChanges(ChangeNotifier changeNotifier,
         Collection<ResourceChange> changes) {
      // Encapsulate the update information.
      ResourceUpdate update = new ResourceUpdate(new ArrayList<ResourceChange>(changes));

      try {
         SessionUtil.setHttpRequest(_fakeHttpRequest);

         LoggingHelper.logChanges("ResourceUpdate(" + update.id + ")",
               update.changes, _clientId, _logger);

         // When both flags are off, tree updates are skipped, but object details are still
         // processed below.
         if (LiveUpdatesUtil.navTreeEnabled(_configurationService)
               || LiveUpdatesUtil.listsEnabled(_configurationService)) {
            processTreeUpdates(update);
         }
         processObjectDetailsUpdates(update);

         if (_logger.isDebugEnabled()) {
            long time = System.currentTimeMillis() - update.createdOn;
            LoggingHelper.logTotalProcessingForChange(update, _clientId, time, _logger);
         }
      } catch (Exception exception) {
         _logger.error("[LiveRefresh] ResourceUpdates error: " + exception.getMessage(), exception);

      } finally {
         SessionUtil.setHttpRequest(null);
      }
   }

   @SuppressWarnings("unchecked")
   private void processTreeUpdates(ResourceUpdate update) {
      @SuppressWarnings("rawtypes")
      List changes = update.changes;

      try {
         PartialUpdate<?> partialUpdate = _navTreeProcessor.process(changes);
         // Always overwrites whatever destination the processor set with the nav tree topic.
         partialUpdate.setDestination("/topic/navTree");

         if (_logger.isDebugEnabled()) {
            partialUpdate.changeId = update.id;

            partialUpdate.timeWhenUpdateIsPushedToTheStream = System.currentTimeMillis();
            partialUpdate.timeWhenChangeIsReceived = update.createdOn;
         }

         _monitor.sendToWebsocket(partialUpdate);
      } catch (Exception exception) {
         _logger.error("[LiveRefresh] Navigation tree (CDC) err: ", exception);
      }
   }

   @SuppressWarnings("unchecked")
   private void processObjectDetailsUpdates(ResourceUpdate update) {
      @SuppressWarnings("rawtypes")
      List changes = update.changes;

      try {
         PartialUpdate<?> partialUpdate = _objDetailsProcessor.process(changes);
         // Always overwrites the destination with the object-details topic, whatever the processor
         // set.
         partialUpdate.setDestination("/topic/object-details");

         // The change id and timings are filled in only under debug logging, for the per-change
         // trace.
         if (_logger.isDebugEnabled()) {
            partialUpdate.changeId = update.id;

            partialUpdate.timeWhenChangeIsReceived = update.createdOn;
            partialUpdate.timeWhenUpdateIsPushedToTheStream = System.currentTimeMillis();
         }
         _monitor.sendToWebsocket(partialUpdate);
      } catch (Exception exception) {
         _logger.error("[LiveRefresh] Object details (CDC) err: ", exception);
      }
   }
}
