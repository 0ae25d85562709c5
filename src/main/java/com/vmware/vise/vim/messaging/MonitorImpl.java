/*
 * Forwards live updates for one client to its websocket, only for destinations that client has
 * subscribed to. init prepares the UpdatesManager for the client ID captured at construction,
 * consumes each update stream with a consumer that calls sendToWebsocket, and registers a
 * websocket close handler. Closing the websocket cancels the streams and closes change notifiers;
 * the next monitorEvents call sees streamsCancelled and runs init again as a browser refresh.
 * destroy does the same cleanup at bean shutdown. init, monitorEvents, destroy and the close
 * handler share the instance lock, while sendToWebsocket runs without it.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.util.WebUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;

import reactor.fn.Consumer;
import reactor.rx.Stream;
import reactor.rx.action.Control;

/**
 * @exclude
 */
public class MonitorImpl implements Monitor, DisposableBean {

   private static final Log _logger = LogFactory.getLog(MonitorImpl.class);

   /*
    * Subscription destinations this monitor forwards messages for
    */
   private final Set<String> subscribedDestinations;

   /**
    * Captured once in the constructor and passed to UpdatesManager.init on every init.
    */
   private final String clientId;

   /**
    * Set by the websocket close handler and cleared by monitorEvents before it re-runs init; only
    * touched under the instance lock.
    */
   private boolean streamsCancelled;

   private final OutboundMessageHandler outboundMessageHandler;

   private final UpdatesManager updatesManager;

   private final List<Stream<PartialUpdate<?>>> updatesStreams;

   /**
    * One Control per consumed stream, kept so cancelStreamsAndCloseNotifiers can stop consumption.
    */
   private final List<Control> updatesStreamsControls;

   public MonitorImpl(UpdatesManager updatesManager, OutboundMessageHandler outboundMessageHandler) {
      // Both collaborators must be non-null.
      ValidationUtil.paramsNotNull(updatesManager, outboundMessageHandler);
      this.updatesManager = updatesManager;
      // Copy-on-write set because sendToWebsocket reads it without the instance lock while
      // monitorEvents adds to it.
      subscribedDestinations = new CopyOnWriteArraySet<String>();
      this.outboundMessageHandler = outboundMessageHandler;
      this.clientId = WebUtils.getCurrentClientId();
      this.streamsCancelled = false;

      this.updatesStreamsControls = new ArrayList<Control>();
      this.updatesStreams = new ArrayList<Stream<PartialUpdate<?>>>();
   }

   /**
    * Operations executed after the constructor of the Monitor is triggered:
    *  - the updates manager is initialized for this client
    *  - the initialization of the streams is triggered
    *  - a close handler is registered. This way when the websocket closes we will be
    *    able to execute clean up operations.
    */
   public synchronized void init() {
      updatesManager.init(clientId);
      initUpdatesStreams();
      // The handler synchronizes on the monitor so its cleanup cannot interleave with init,
      // monitorEvents or destroy; the debug log runs after the lock is released.
      outboundMessageHandler.onClose(new Runnable() {
         @Override
         public void run() {
            synchronized (MonitorImpl.this) {
               cancelStreamsAndCloseNotifiers();
               // Marks the streams as cancelled so the next monitorEvents re-initializes them.
               streamsCancelled = true;
            }
            if (_logger.isDebugEnabled()) {
               _logger.debug(String.format("[LiveRefresh] [%s] closed his Websocket.",
                     updatesManager.getUsername()));
            }
         }
      });
   }

   /**
    * Initialize the streams and register the OutboundMessageHandler for the task registry stream
    */
   private void initUpdatesStreams() {
      // Clearing first keeps a re-init from holding the previous, already cancelled streams and
      // controls.
      updatesStreams.clear();
      updatesStreamsControls.clear();
      updatesStreams.addAll(updatesManager.createUpdatesStreams());
      for (Stream<PartialUpdate<?>> stream : updatesStreams) {
         // consume starts passing each update to sendToWebsocket and returns the Control used
         // later to cancel it.
         Control streamControl = stream.consume(consumeFunction());
         updatesStreamsControls.add(streamControl);
      }
      updatesManager.registerHandlerForTaskRegistryStream(outboundMessageHandler);
   }

   @Override
   public void sendToWebsocket(PartialUpdate<?> outboundMessage) {
      try {
         // Updates for destinations this client never subscribed to are dropped.
         if (subscribedDestinations.contains(outboundMessage.getDestination())) {
            outboundMessageHandler.sendToWebsocket(outboundMessage);
         }
      } catch (Exception e) {
         _logger.error("[LiveRefresh] Username: [" + updatesManager.getUsername() + "] ws error: ", e);
      }
   }

   private Consumer<PartialUpdate<?>> consumeFunction() {
      return new Consumer<PartialUpdate<?>>() {
         @Override
         public void accept(PartialUpdate<?> update) {
            sendToWebsocket(update);
         }
      };
   }

   @Override
   public synchronized void monitorEvents(final String destination) {
      ValidationUtil.paramsNotNull(destination);
      // After a websocket close, the next subscription restores the streams and close handler
      // before subscribing.
      if (streamsCancelled) {
         streamsCancelled = false;
         logRefreshDetected();
         init();
      }
      // Set.add returns false for a destination already present, so UpdatesManager.subscribe runs
      // once per destination.
      if (subscribedDestinations.add(destination)) {
         updatesManager.subscribe(destination);
         logSubscription(destination);
      }
   }

   private void logRefreshDetected() {
      if (!_logger.isDebugEnabled()) {
         return;
      }
      _logger.debug(String.format(
            "[LiveRefresh] Detected browser refresh for username [%s], clientId [%s], re-init the streams...",
            updatesManager.getUsername(), clientId));
   }

   private void logSubscription(String destination) {
      if (!_logger.isDebugEnabled()) {
         return;
      }
      _logger.debug(String.format(
            "[LiveRefresh] Subscribe to destination [%s]: for session with clientId: [%s], thread id: [%d]"
                  + "username: [%s]",
            destination, clientId, Thread.currentThread().getId(), updatesManager.getUsername()));
   }

   @Override
   public void cancelEvents(String filter) {

   }

   @Override
   public synchronized void destroy() throws Exception {
      if (_logger.isDebugEnabled()) {
         _logger.debug(String.format("[LiveRefresh] Destroying monitor for username [%s], clientId [%s]",
               updatesManager.getUsername(), clientId));
      }
      cancelStreamsAndCloseNotifiers();
   }

   private void cancelStreamsAndCloseNotifiers() {
      // Unregisters the task registry handler, closes change notifiers, then cancels every stream
      // control and empties both lists.
      updatesManager.unregisterHandlerForTaskRegistryStream(outboundMessageHandler);
      updatesManager.closeChangeNotifiers();
      for (Control control : updatesStreamsControls) {
         control.cancel();
      }
      updatesStreamsControls.clear();
      updatesStreams.clear();

   }

}
