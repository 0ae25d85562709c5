package com.vmware.vise.vim.messaging.streams;

import com.google.common.base.Optional;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.InvalidCollectorVersion;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.UpdatesProcessor;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.FilterRegistry;
import com.vmware.vise.vim.messaging.Update;
import com.vmware.vise.vim.messaging.UpdatesProvider;
import com.vmware.vise.vim.messaging.utils.PollingPublisher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import reactor.Environment;
import reactor.fn.Function;
import reactor.rx.Stream;
import reactor.rx.Streams;

/**
 * Main class responsible for all PropertyCollector interaction. Many filters are created
 * when registerFilter is called, each tracking specific destination. Periodically
 * checkForUpdates is called to receive property changes. Detecting the changes and their
 * respective filters, transforms filter update into PartialUpdate with destination and
 * changed/deleted data.
 */
public final class PropertyCollectorStream {

   /**
    * Shared by all streams so change ids stay unique across users in this JVM. It only advances
    * when debug logging is on.
    */
   private static final AtomicLong PROPERTY_COLLECTOR_CHANGE_ID_COUNTER = new AtomicLong();
   private static final String PROPERT_COLLECTOR_CHANGE_PREFIX = "PropertyCollectorChange:";

   private static final Log _logger = LogFactory.getLog(PropertyCollectorStream.class);

   private final List<UpdatesProcessor<?>> _updatesProcessors;
   private final Environment _environment;

   public PropertyCollectorStream(List<UpdatesProcessor<?>> updatesProcessors,
         Environment environment) {
      ValidationUtil.paramsNotNull(updatesProcessors, environment);

      _updatesProcessors = updatesProcessors;
      _environment = environment;
   }

   /**
    * Creates a stream that periodically checks for updates and routes them to all current
    * subscriptions
    */
   public Stream<PartialUpdate<?>> createStream(String clientId,
         final HttpServletRequest request, VcService vcService,
         final FilterRegistry registeredFilters) {
      ValidationUtil.paramsNotNull(clientId, request, vcService, registeredFilters);

      ManagedObjectReference propertyCollectorMoRef = vcService
            .getServiceContent().getPropertyCollector();
      PropertyCollector propertyCollector = (PropertyCollector) vcService
            .getManagedObject(propertyCollectorMoRef);
      // Each stream gets its own UpdatesProvider over the session's property collector.
      final UpdatesProvider updatesProvider = new UpdatesProvider(propertyCollector);

      // Checking for Property Collector updates here:
      final PollingPublisher pollPublisher = new PollingPublisher(1, TimeUnit.SECONDS);
      // Polls every second. concatMap serializes the checks, map turns each Update into a list,
      // and split emits that list one PartialUpdate at a time. An Update with no matching filters
      // emits nothing.
      return Streams.create(pollPublisher)
            .concatMap(checkForUpdates(request, updatesProvider, clientId, pollPublisher))
            .map(createUpdates(registeredFilters, clientId)).split();
   }

   /**
    * Registers filter with PropertyCollector for the specified clientId. This filters
    * will be used in checkForUpdates. Filters that cannot be registered are logged and
    * skipped.
    *
    * @return The references of the registered filters
    */
   @SuppressWarnings("resource")
   public List<ManagedObjectReference> registerFilter(String clientId,
         VcService vcService) {
      ValidationUtil.paramsNotNull(clientId, vcService);

      ManagedObjectReference propertyCollectorMoRef = vcService.getServiceContent().getPropertyCollector();
      PropertyCollector propertyCollector = (PropertyCollector) vcService.getManagedObject(propertyCollectorMoRef);

      List<ManagedObjectReference> filters = new ArrayList<>();
      // Processors returning a null spec are skipped. The returned list holds only the filters
      // actually created and may be empty.
      for (UpdatesProcessor<?> processor : _updatesProcessors) {
         PropertyCollector.FilterSpec filterSpec = processor.createFilterSpec(clientId, vcService);
         if (filterSpec == null) {
            continue;
         }

         try {
            ManagedObjectReference filterReference = propertyCollector.createFilter(filterSpec,
                  true);
            filters.add(filterReference);

         } catch (InvalidProperty e) {
            // Only InvalidProperty is caught here. Any other exception propagates and skips the
            // remaining processors.
            _logger.error("[LiveRefresh] Unable to register PC filter: ", e);
         }
      }
      return filters;
   }

   /**
    * Creates a function that can be used as a publisher callback. Used to extract
    * filter/filterUpdates from Update and transform them into PartialUpdates
    */
   private Function<Update, List<PartialUpdate<?>>> createUpdates(
         final FilterRegistry registeredFilters, final String userName) {
      return new Function<Update, List<PartialUpdate<?>>>() {

         @Override
         public List<PartialUpdate<?>> apply(Update update) {
            List<PartialUpdate<?>> partialUpdates = new ArrayList<>();

            // Each filter update is routed by its filter reference. Unknown filters are logged and
            // skipped, and the remaining filter updates are still handled.
            for (PropertyCollector.FilterUpdate filterUpdate : update.getUpdateSet().getFilterSet()) {
               ManagedObjectReference filterRef = filterUpdate.getFilter();
               String destination = registeredFilters.getDestination(filterRef);

               if (destination == null) {
                  _logger.error("[LiveRefresh] Destination not found for filter: " +
                        filterRef);

               } else {
                  PartialUpdate<?> pu = transform(destination, filterUpdate);
                  if (pu != null) { // transform logs a warning
                     logTransform(pu, update.getCreatedOn(), userName);
                     partialUpdates.add(pu);
                  }
               }
            }
            return partialUpdates;
         }

      };
   }

   /**
    * Creates an asynchronous publisher used to transform a non async task (
    * checkForUpdates on property collector) into an async one (using Streams).
    * recursively schedules the next task once the current one is finished. This way the
    * method behaves similarly to Jobs, but can be processed per user.
    *
    * This also means that once session goes away, the method will no longer be
    * responsible for any more checks.
    */
   private Function<Object, Publisher<? extends Update>> checkForUpdates(
         final HttpServletRequest request, final UpdatesProvider updatesProvider,
         final String userName, final PollingPublisher pollPublisher) {
      return new Function<Object, Publisher<? extends Update>>() {

         @Override
         public Publisher<? extends Update> apply(Object t) {
            return Streams.create(new Publisher<Update>() {

               @Override
               public void subscribe(Subscriber<? super Update> subscriber) {
                  boolean shouldScheduleTask = true;

                  try {
                     SessionUtil.setHttpRequest(request);
                     logCheckForUpdates(updatesProvider.getPCguid(), userName);

                     // An absent result still completes the inner publisher, so the next poll gets
                     // scheduled with nothing emitted.
                     Optional<Update> checkForUpdates = updatesProvider.checkForUpdates();
                     if (checkForUpdates.isPresent()) {
                        subscriber.onNext(checkForUpdates.get());
                     }
                     subscriber.onComplete();

                  } catch (NotAuthenticated | NotAuthenticatedError exception) {
                     _logger.error("[LiveRefresh] Not authenticated: " +
                           exception.getMessage(), exception);
                     subscriber.onError(exception);
                     // Authentication failures stop polling: no next task is scheduled, so checks
                     // end once the session is gone.
                     shouldScheduleTask = false;
                  } catch (InvalidCollectorVersion exception) {
                     _logger.error("[LiveRefresh] Invalid collector version: "
                           + exception.getMessage());
                     // Reset so that polling, which continues, starts over from a fresh collector
                     // version.
                     updatesProvider.reset();
                     subscriber.onError(exception);
                  } catch (Exception exception) {
                     // Other errors are logged without a stack trace, and polling continues.
                     _logger.error("[LiveRefresh] Property collection exception: "
                           + exception.getMessage());
                     subscriber.onError(exception);

                  } finally {
                     if (shouldScheduleTask) {
                        pollPublisher.scheduleTaskIfNotScheduled();
                     }
                     // Cleared after scheduling, so the worker thread does not keep the request.
                     SessionUtil.setHttpRequest(null);
                  }
               }

            }).subscribeOn(_environment.getDispatcher(StreamConfig.THREAD_POOL));
         }
      };
   }

   /**
    * Finds the appropriate UpdatesProcessor that can transform a specified filter-update
    * into a PartialUpdate for the specified destination. Sets the destination on the
    * PartialUpdate
    */
   private PartialUpdate<?> transform(String destination, PropertyCollector.FilterUpdate filterUpdate) {
      // The first processor returning non-null wins, so list order decides which processor handles
      // a destination.
      for (UpdatesProcessor<?> updatesProcessor : _updatesProcessors) {
         PartialUpdate<?> pu = updatesProcessor.process(destination, filterUpdate);
         if (pu == null) {
            continue;
         }

         pu.setDestination(destination);
         return pu;
      }

      _logger.warn(String.format("Could not handle update for destination [%s]: %s",
            destination, filterUpdate));
      return null;
   }

   /**
    * Sets timings and changeid on partial update
    */
   private void logTransform(PartialUpdate<?> pu, long changeReceivedOn, String userName) {
      // The change id and timings are set only in debug mode. Otherwise the update leaves
      // unchanged.
      if (!_logger.isDebugEnabled()) {
         return;
      }

      long now = System.currentTimeMillis();
      pu.changeId = PROPERT_COLLECTOR_CHANGE_PREFIX +
                    PROPERTY_COLLECTOR_CHANGE_ID_COUNTER.incrementAndGet();

      pu.timeWhenChangeIsReceived = changeReceivedOn;
      pu.timeWhenUpdateIsPushedToTheStream = now;
      // For example, received at 1000 ms and pushed at 1250 ms gives a processing time of 250 ms.
      long time = now - changeReceivedOn;

      long threadId = Thread.currentThread().getId();

      String message = String.format(
            "[LiveRefresh] [%s] Update processed for destination: [%s], " +
            "processing time: [%d] milliseconds, Thread Id: [%d], " +
            "ChangeId: [%s], updates: [%d], deletes: [%d]", userName,
            pu.destination, time, threadId, pu.changeId, pu.updates.size(),
            pu.deleted.size());
      _logger.debug(message);
   }

   private void logCheckForUpdates(String pcGuid, String clientId) {
      if (_logger.isTraceEnabled()) {
         _logger.trace("[LiveRefresh] User [" + clientId +
                       "] CheckForUpdates in thread ID: " + Thread.currentThread().getId() +
                       " serverGuid: " + pcGuid);
      }
   }
}
