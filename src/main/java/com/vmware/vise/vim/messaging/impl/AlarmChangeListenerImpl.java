/*
 * Receives batches of alarm changes, wraps each batch in an AlarmUpdate and hands it to each
 * configured AlarmChangeProcessor in list order. Every non-null PartialUpdate that comes back gets
 * a default destination if it has none and is sent to the websocket through the Monitor. The
 * inherited fake request, created in startup from the client id, is bound to the session only
 * while onChanges runs, so startup has to run before changes arrive.
 */
package com.vmware.vise.vim.messaging.impl;

import com.vmware.cdc.vcenter.AlarmChange;
import com.vmware.cdc.vcenter.listener.AlarmChangeListener;
import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.AlarmChangeProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.ChangeNotifierManager;
import com.vmware.vise.vim.messaging.Monitor;
import com.vmware.vise.vim.messaging.updates.AlarmUpdate;
import com.vmware.vise.vim.messaging.utils.LoggingHelper;

import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of CDC AlarmChangeListener. Initiated in onChanges.
 */
public class AlarmChangeListenerImpl extends ChangeListener implements
        AlarmChangeListener {

   private static final Log _logger = LogFactory.getLog(AlarmChangeListenerImpl.class);
   private final List<AlarmChangeProcessor<?>> _alarmChangeProcessors;

   public AlarmChangeListenerImpl(Monitor monitor,
         ChangeNotifierManager cnManager, ConfigurationService configurationService,
         List<AlarmChangeProcessor<?>> alarmChangeProcessors) {
      super(monitor, cnManager, configurationService);
      _alarmChangeProcessors = alarmChangeProcessors;
   }

   /**
    * Synchronized on the listener, so concurrent batches are handled one after another. Errors
    * outside the per-processor handlers are logged, not rethrown.
    */
   @Override
   public synchronized void onChanges(ChangeNotifier changeNotifier,
         Collection<AlarmChange> changes) {
      // Encapsulate the update information.
      AlarmUpdate update = new AlarmUpdate(changes);

      try {
         SessionUtil.setHttpRequest(_fakeHttpRequest);

         processAlarmChanges(update, _clientId);

         if (_logger.isDebugEnabled()) {
            long time = System.currentTimeMillis() - update.createdOn;
            LoggingHelper.logTotalProcessingForChange(update, _clientId, time, _logger);
         }
      } catch (Exception exception) {
         _logger.error("[LiveRefresh] AlarmUpdates error: " + exception.getMessage(), exception);

      } finally {
         // Runs on success and failure alike, unbinding the request bound at the start of the
         // call.
         SessionUtil.setHttpRequest(null);
      }
   }

   private void processAlarmChanges(AlarmUpdate update, String clientId) {
      LoggingHelper.logChanges("AlarmUpdate(" + update.id + ")", update.changes,
            clientId, _logger);

      @SuppressWarnings("unchecked")
      Collection<AlarmChange> alarmChanges = update.changes;

      // Each processor has its own try, so a failing processor is logged and the others still get
      // the same changes. A null result means that processor has nothing to send.
      for (AlarmChangeProcessor<?> alarmChangeProcessor : _alarmChangeProcessors) {
         try {
            PartialUpdate<?> partialUpdate = alarmChangeProcessor.process(
                  alarmChanges, update.id);
            if (partialUpdate == null) {
               continue;
            }

            // A destination the processor already set is kept; only a null or empty one is
            // replaced by the alarms topic.
            if (StringUtil.isNullOrEmpty(partialUpdate.getDestination())) {
               // If an update doesn't have destination set we set the default to
               // alarms topic
               partialUpdate.setDestination("/topic/alarms");
            }

            // The change id and timing fields are set only when debug logging is on; otherwise
            // they stay as the processor left them.
            if (_logger.isDebugEnabled()) {
               partialUpdate.changeId = update.id;

               partialUpdate.timeWhenUpdateIsPushedToTheStream = System.currentTimeMillis();
               partialUpdate.timeWhenChangeIsReceived = update.createdOn;
            }

            _monitor.sendToWebsocket(partialUpdate);

         } catch (Exception exception) {
            _logger.error("[LiveRefresh] Alarms (CDC) err: ", exception);
         }
      }
   }

}
