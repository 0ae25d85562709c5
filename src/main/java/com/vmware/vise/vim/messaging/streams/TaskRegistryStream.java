/*
 * Pushes task registry updates to the websockets of registered outbound message handlers while at
 * least one handler is registered. A PollingPublisher ticking every five seconds drives a reactor
 * stream. concatMap turns each tick into a one-shot publisher that calls the TaskRegistryProcessor
 * on a dispatcher, and any non-empty update is then delivered to every handler. Registering a
 * handler starts polling and removing the last one stops it. The handler set is written by the
 * register calls and read from the stream's threads. After an empty update or a finished delivery,
 * the publisher is asked to schedule its next task.
 */
package com.vmware.vise.vim.messaging.streams;

import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.TaskRegistryProcessor;
import com.vmware.vise.vim.messaging.OutboundMessageHandler;
import com.vmware.vise.vim.messaging.utils.PollingPublisher;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import reactor.Environment;
import reactor.fn.Consumer;
import reactor.fn.Function;

/**
 * This class is used to register message handlers whose websockets will be used
 * to send task registry updates to clients while at least one message handler
 * is registered.
 */
public final class TaskRegistryStream {
   private final static Log _logger = LogFactory
         .getLog(TaskRegistryStream.class);

   private final TaskRegistryProcessor _taskRegistryProcessor;

   /**
    * Handlers that receive each update; when this set is empty both stream stages return early and
    * no next poll is requested from them.
    */
   private final Set<OutboundMessageHandler> _messageHanlders;

   private final PollingPublisher _pollPublisher;
   /**
    * Used with TimeUnit.SECONDS, so ticks are five seconds apart.
    */
   private static final int POLL_INTERVAL_SEC = 5;

   private Environment _environment;

   public TaskRegistryStream(TaskRegistryProcessor taskRegistryProcessor,
         Environment environment) {
      ValidationUtil.paramsNotNull(taskRegistryProcessor, environment);

      _environment = environment;
      _taskRegistryProcessor = taskRegistryProcessor;
      _pollPublisher = new PollingPublisher(
            POLL_INTERVAL_SEC, TimeUnit.SECONDS);
      _messageHanlders = new HashSet<OutboundMessageHandler>();

      // Polling is stopped before the stream is wired; registerMessageHandler is what starts it.
      _pollPublisher.stopPolling();

      // concatMap subscribes to one inner publisher at a time, in tick order, so a tick's
      // processor call finishes before the next tick's call begins.
      reactor.rx.Streams.create(_pollPublisher)
         .concatMap(checkClientTasks())
         .consume(sendToWebsocket());
   }

   public void registerMessageHandler(OutboundMessageHandler messageHandler) {
      _messageHanlders.add(messageHandler);
      // startPolling runs on every registration, including a handler already in the set or polling
      // already active.
      _pollPublisher.startPolling();
   }

   public void unregisterMessageHandler(OutboundMessageHandler messageHandler) {
      _messageHanlders.remove(messageHandler);
      // Polling stops only when the last handler leaves; removing a handler that was never added
      // still runs this check.
      if (_messageHanlders.isEmpty()) {
         _pollPublisher.stopPolling();
      }
   }

   private Consumer<PartialUpdate<?>> sendToWebsocket() {
      return new Consumer<PartialUpdate<?>>() {
         @Override
         public void accept(PartialUpdate<?> update) {
            // All handlers may have unregistered after the processor call; then the update is
            // dropped and no next poll is requested here.
            if (_messageHanlders.isEmpty()) {
               return;
            }
            for (OutboundMessageHandler messageHandler : _messageHanlders) {
               try {
                  messageHandler.sendToWebsocket(update);
               } catch (Exception ex) {
                  _logger.error("[LiveRefresh] TaskRegistryStream ws error: ", ex);
               }
            }
            _pollPublisher.scheduleTaskIfNotScheduled();
         }
      };
   }

   private Function<Object, Publisher<? extends PartialUpdate<?>>> checkClientTasks() {
      return new Function<Object, Publisher<? extends PartialUpdate<?>>>() {
         @Override
         public Publisher<PartialUpdate<?>> apply(Object data) {
            return reactor.rx.Streams
               .<PartialUpdate<?>>create((Subscriber<? super PartialUpdate<?>> subscriber) -> {
                  try {
                     // With no handlers the inner publisher completes without emitting, so
                     // sendToWebsocket sees nothing for this tick.
                     if (_messageHanlders.isEmpty()) {
                        return;
                     }

                     PartialUpdate<?> update = _taskRegistryProcessor.process();
                     // Empty updates are not emitted, so the next poll is requested here;
                     // sendToWebsocket, which otherwise requests it, is not reached.
                     if (update.isEmpty()) {
                        _pollPublisher.scheduleTaskIfNotScheduled();
                        return;
                     }

                     update.destination = "/topic/recent-tasks";
                     subscriber.onNext(update);
                  } catch (Exception e) {
                     String msg = "[LiveRefresh] ClientTasks error: " + e.getMessage();
                     _logger.error(msg, e);
                     subscriber.onError(e);
                  } finally {
                     // Completion is signalled on every path, so concatMap can move on to the next
                     // tick.
                     subscriber.onComplete();
                  }
               })
               .subscribeOn(_environment.getDispatcher("threadPoolExecutor"));
         }
      };
   }
}
