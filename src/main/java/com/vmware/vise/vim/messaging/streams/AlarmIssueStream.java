/*
 * Builds a per-user stream that polls the AlarmIssueProcessor at a configurable interval and emits
 * its non-empty PartialUpdates. A PollingPublisher ticks, and concatMap turns each tick into a
 * one-shot publisher that runs the processor on the THREAD_POOL dispatcher with the caller's
 * request bound. The poller is re-armed in finally, so the next check is scheduled only after the
 * current one ends. The setters should be called before createStream: without a configuration
 * service the rate falls back to 60 seconds, and without a processor each check completes empty.
 */
package com.vmware.vise.vim.messaging.streams;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.messaging.AlarmIssueProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.utils.PollingPublisher;

import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import reactor.Environment;
import reactor.fn.Function;
import reactor.rx.Stream;
import reactor.rx.Streams;

public final class AlarmIssueStream {

   private static final Log _logger = LogFactory.getLog(AlarmIssueStream.class);

   private static final int _DEFAULT_REFRESH_RATE = 60;
   private static final String _ALARMS_REFRESH_RATE_KEY = "alarms.refresh.rate";

   private Environment _environment;
   private ConfigurationService _configurationService;
   private AlarmIssueProcessor<?> _alarmIssueProcessor;

   public AlarmIssueStream(Environment environment) {
      _environment = environment;
   }

   public void setConfigurationService(ConfigurationService configurationService) {
      _configurationService = configurationService;
   }

   public void setAlarmIssueProcessor(AlarmIssueProcessor<?> alarmIssueProcessor) {
      _alarmIssueProcessor = alarmIssueProcessor;
   }

   /**
    * The refresh rate is read once here, so a configuration change affects only streams created
    * afterwards.
    */
   public Stream<PartialUpdate<?>> createStream(String userName, final HttpServletRequest request) {
      final PollingPublisher pollPublisher = new PollingPublisher(getRefreshRate(),
            TimeUnit.SECONDS);

      return Streams.create(pollPublisher)
            .concatMap(checkAlarmIssues(userName, request, pollPublisher));
   }

   private Function<Object, Publisher<? extends PartialUpdate<?>>> checkAlarmIssues(
         final String userName, final HttpServletRequest request,
         final PollingPublisher pollPublisher) {
      return new Function<Object, Publisher<? extends PartialUpdate<?>>>() {

         @Override
         public Publisher<PartialUpdate<?>> apply(Object t) {
            return Streams.create(new Publisher<PartialUpdate<?>>() {

               @Override
               public void subscribe(final Subscriber<? super PartialUpdate<?>> subscriber) {
                  // Never set to false in this method, so the next poll is scheduled even after an
                  // error.
                  boolean shouldScheduleTask = true;

                  try {
                     // With no processor the check completes without emitting; the finally block
                     // still schedules the next poll.
                     if (_alarmIssueProcessor == null) {
                        subscriber.onComplete();
                        return;
                     }

                     SessionUtil.setHttpRequest(request);

                     PartialUpdate<?> update = _alarmIssueProcessor.process();

                     // Empty updates are dropped, so subscribers see only ticks that carry
                     // changes.
                     if (!update.isEmpty()) {
                        subscriber.onNext(update);
                     }

                     subscriber.onComplete();

                  } catch (Exception exception) {
                     _logger.error("[LiveRefresh] AlarmIssueStream error: " +
                           exception.getMessage(), exception);
                     subscriber.onError(exception);

                  } finally {
                     if (shouldScheduleTask) {
                        pollPublisher.scheduleTaskIfNotScheduled();
                     }
                     SessionUtil.setHttpRequest(null);
                  }
               }
            }).subscribeOn(_environment.getDispatcher(StreamConfig.THREAD_POOL));
         }
      };

   }

   /**
    * Example: "30" gives 30, while "5", "601" or "abc" give 60. The bounds are inclusive, so 10
    * and 600 are accepted as they are.
    */
   private int getRefreshRate() {
      if (_configurationService == null) {
         return _DEFAULT_REFRESH_RATE;
      }

      String refreshRate = _configurationService.getProperty(_ALARMS_REFRESH_RATE_KEY);
      if (StringUtil.isNullOrEmpty(refreshRate)) {
         return _DEFAULT_REFRESH_RATE;
      }

      try {
         int availableLimit = Integer.parseInt(refreshRate);
         // refresh rates lower than 10 or higher than 600 seconds fall back to the default
         if (availableLimit < 10 || availableLimit > 600) {
            return _DEFAULT_REFRESH_RATE;
         }
         return availableLimit;
      } catch (Exception e) {
         return _DEFAULT_REFRESH_RATE;
      }

   }

}
