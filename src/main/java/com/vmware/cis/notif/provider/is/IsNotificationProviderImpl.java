/*
 * Polls an Inventory Service provider feed on the factory's shared scheduler and passes the
 * changes to the subscription's change listener. start resolves the service URI, opens a client
 * and schedules a first poll with no delay. Each poll builds one query from the subscription
 * filters, sends the last seen generation, stores the returned generation and schedules the next
 * poll. A poll with no stored generation is a resync. cleanup only sets a flag, which the poll
 * chain acts on later.
 */
package com.vmware.cis.notif.provider.is;

import com.vmware.cis.notif.client.Filter;
import com.vmware.cis.notif.client.NotificationException;
import com.vmware.cis.notif.client.ObjectSelector;
import com.vmware.cis.notif.client.PropertySelector;
import com.vmware.cis.notif.client.ValueSelector;
import com.vmware.cis.notif.client.impl.SubscriptionImpl;
import com.vmware.cis.notif.provider.NotificationProvider;
import com.vmware.vim.query.client.PropertyFilterSpec;
import com.vmware.vim.query.client.QueryFilterSpec;
import com.vmware.vim.query.client.ValueFilterSpec;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.core.provider.content.ContentAtomFeed;
import com.vmware.vim.query.core.provider.content.ContentAtomFeedEntry;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IsNotificationProviderImpl implements NotificationProvider {

   /**
    * Synchronization point: the generation number reported by the last successful feed query.
    */
   public static class IsPollState {
      long generation;

      public IsPollState(long generation) {
         this.generation = generation;
      }

      public long getGeneration() {
         return generation;
      }

      @Override
      public String toString() {
         return Long.toString(generation);
      }
   }

   private static final Log _logger = LogFactory
         .getLog(IsNotificationProviderImpl.class);

   private ProviderClient _client;
   private IsNotificationProviderFactoryImpl _factory;

   private SubscriptionImpl _subscription;

   /**
    * Null until a generation is known, and the next poll resyncs from 0 while it is null.
    */
   private IsPollState _lastPollState;

   private Future<Void> _nextPoll;

   /**
    * Volatile because cleanup sets it on a caller thread while the scheduler thread reads it in
    * reschedule.
    */
   private volatile boolean _isClosed = false;

   /**
    * Milliseconds from the end of one poll to the start of the next, because reschedule uses
    * TimeUnit.MILLISECONDS.
    */
   private long _pollingInterval;

   // to receive anything from IS, we cannot have an empty property filter
   // with this dummy property name, we can get the pairs but none of which
   // have values.
   public final static QName DUMMY_QNAME = new QName(
         "urn:__DUMMY__",
         "__DUMMY__");

   public IsNotificationProviderImpl(IsNotificationProviderFactoryImpl factory,
         SubscriptionImpl subscription) throws NotificationException {

      _factory = factory;
      _subscription = subscription;
      _pollingInterval = _subscription.getSubscriptionSpec().getPollingInterval();

      // Only a VersionImpl with a generation above 0 skips the initial resync. Any other Version,
      // or a generation of 0 or less, leaves _lastPollState null.
      if (_subscription.getSubscriptionSpec().getInitialVersion() != null) {
         try {
            VersionImpl version = null;
            if (_subscription.getSubscriptionSpec().getInitialVersion() instanceof VersionImpl) {
               version = (VersionImpl) _subscription.getSubscriptionSpec()
                     .getInitialVersion();
            }
            long initialVersion = version == null ? 0
                  : version.generation;
            if (initialVersion > 0) {
               _lastPollState = new IsPollState(initialVersion);
            }
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Illegal Initial Version", e);
         }
      }

   }

   @Override
   public void start() throws NotificationException {

      // Failures other than NotificationException are wrapped, and no poll is scheduled when
      // opening the client fails.
      try {
         URI isUri = getInventoryServiceURI();
         _client = _factory.getClientFactory().createClient(isUri,
               _subscription.getAuthenticationStrategy());
      } catch (NotificationException e) {
         throw e;
      } catch (Exception e) {
         throw new NotificationException(e);
      }

      reschedule(true);
   }

   /**
    * The chain of polls continues only because each poll, or its failure handler, calls back here.
    */
   private void reschedule(boolean first) {
      long delay;
      if (first) {
         delay = 0;
      } else {
         delay = _pollingInterval;
      }

      // submit next poll
      Callable<Void> poller = new Callable<Void>() {

         @Override
         public Void call() {
            // Failures are logged and the next poll is still scheduled, so a failed query does not
            // stop polling for this provider.
            try {
               poll();
            } catch (Exception e) {
               _logger.error("Exception from Inventory Service poll", e);
               reschedule(false);
            }
            return null;
         }

      };
      // Every poll passes through this check, so this is where cleanup takes effect. Once the flag
      // is set, no new poll is queued and closeDown releases the client.
      if (!_isClosed) {
         _nextPoll = _factory.getExecutor().schedule(poller, delay
               , TimeUnit.MILLISECONDS);
      } else {
         closeDown();
      }

   }

   /**
    * Null before the first successful poll unless a usable initial version was given.
    */
   public IsPollState getPollState() {
      return _lastPollState;
   }

   /**
    * Invoked by Executor
    *
    * @throws NotificationException
    */
   public void poll() throws NotificationException {

      // resync if there is no previous poll state
      boolean isResync = (_lastPollState == null);

      // Example: if the previous feed reported generation 42, this poll sends 42; a resync sends
      // 0.
      long lastGen = isResync ? 0
            : _lastPollState.getGeneration();
      _logger.debug("Polling subscription with lastGen = " + lastGen);

      String providerUuid = _subscription.getSubscriptionSpec().getProviderId();

      Map<QName, List<QName>> filterMap = computeFilterMap();
      List<URI> objIdList = computeObjectSelectors();
      List<ValueSelector> valueFilters = computeValueFilters();

      ContentAtomFeed resp = null;

      boolean includeContent = _subscription.getSubscriptionSpec().includeContent();

      try {
         // Exactly one query form is used, with value filters taking precedence, then object ids,
         // then property names. Example: property selectors together with object selectors take
         // the third branch, which sends only the object ids.
         if (objIdList.size() == 0 && filterMap.size() == 0
               && valueFilters.size() == 0) {
            // No property filters, value filters or object selectors
            // -> unfiltered query
            resp = _client.getQueryDispatcher().getProviderContentFeed(
                  providerUuid, lastGen, includeContent);
         } else if (objIdList.size() == 0 && valueFilters.size() == 0) {
            // property name(s) filters, get all pairs of these properties.
            PropertyFilterSpec propertyFilter = new PropertyFilterSpec(
                  filterMap);
            resp = _client.getQueryDispatcher().getProviderContentFeed(
                  providerUuid, propertyFilter, lastGen, includeContent);
         } else if (valueFilters.size() == 0) {
            // objId/property combos filters
            QueryFilterSpec filterSpec = new QueryFilterSpec();

            // translate object id list into array
            URI[] idArray = new URI[objIdList.size()];
            idArray = objIdList.toArray(idArray);
            filterSpec.setObjectIds(idArray);

            resp = _client.getQueryDispatcher().getProviderContentFeed(
                  providerUuid, filterSpec, lastGen, includeContent);
         } else {
            // value filters
            ValueFilterSpec valueFilterSpec = new ValueFilterSpec(valueFilters);
            resp = _client.getQueryDispatcher().getProviderContentFeed(
                  providerUuid, valueFilterSpec, lastGen, includeContent);
         }
      } catch (Exception e) {
         // A failed query leaves _lastPollState unchanged, so the retry scheduled by the caller's
         // handler asks again from the same generation.
         throw new NotificationException(e);
      }

      // Stored before the listener runs, so a listener failure does not cause the same changes to
      // be fetched again.
      _lastPollState = new IsPollState(resp.getGeneration());

      try {
         IsObjectChangeIterator oci = new IsObjectChangeIterator(resp, this);
         if (isResync) {
            // A resync notifies the listener even when the feed has no entries.
            _subscription.getChangeListener().onResync(oci);

            if (_logger.isDebugEnabled()) {
               _logger.debug("Reync from Synchronization point 0 to "
                     + _lastPollState.toString());
            }

         } else {
            // the listener is only called when changes are present
            if (oci.hasNext()) {
               _subscription.getChangeListener().onChanges(oci);

               if (_logger.isDebugEnabled()) {
                  _logger.debug("Receive Changes from Synchronization point "
                        + Long.toString(lastGen) + " to "
                        + _lastPollState.toString());
               }
            }
         }
      } catch (Exception e) {
         // listener failures are logged and otherwise ignored
         _logger.error("Exception from change listener", e);
      } finally {
         // clean up memory used by DOM
         cleanupResponse(resp);
      }

      // Reached after success and after listener failure; a query failure is rescheduled from the
      // callable instead.
      reschedule(false);
   }

   /**
    * Called from the finally block in poll, so it also runs when the listener throws.
    */
   private void cleanupResponse(ContentAtomFeed resp) {
      // just walking over all entries will effect the cleanup
      Iterator<ContentAtomFeedEntry> iter = resp.getFeedEntries();
      while (iter.hasNext()) {
         iter.next();
      }
   }

   /**
    * Null filter or selector arrays count as empty. A later selector for the same object type
    * replaces an earlier one: selectors for type T with [a] and then [b] leave only T -> [b].
    */
   private Map<QName, List<QName>> computeFilterMap() {

      Map<QName, List<QName>> filterMap = new HashMap<QName, List<QName>>();
      Filter[] filters = _subscription.getSubscriptionSpec().getFilters();
      for (int i = 0; filters != null && i < filters.length; i++) {
         PropertySelector[] ps = filters[i].getPropertySelectors();
         for (int j = 0; ps != null && j < ps.length; j++) {

            QName objType = ps[j].getObjectType();
            QName[] propertyNames = ps[j].getPropertyNames();

            List<QName> propertyNameList = new ArrayList<QName>();

            // if there are NO property names listed, we ask for the
            // property name DUMMY. this will result in an empty
            // on return, but we can retrieve the object ID
            if (propertyNames != null && propertyNames.length > 0) {
               propertyNameList.addAll(Arrays.asList(propertyNames));
            } else {
               propertyNameList.add(DUMMY_QNAME);
            }
            filterMap.put(objType, propertyNameList);
         }
      }
      return filterMap;
   }

   /**
    * Any value selector here makes poll send the value-filter query, whatever else the filters
    * hold.
    */
   private List<ValueSelector> computeValueFilters() {

      List<ValueSelector> valueFilters = new ArrayList<ValueSelector>();
      Filter[] filters = _subscription.getSubscriptionSpec().getFilters();
      for (int i = 0; filters != null && i < filters.length; i++) {
         ValueSelector[] valueSelectors = filters[i].getValueSelectors();
         if (valueSelectors != null && valueSelectors.length > 0) {
            valueFilters.addAll(Arrays.asList(valueSelectors));
         }
      }
      return valueFilters;
   }

   /**
    * Duplicate ids are kept, and null id collections are skipped.
    */
   private List<URI> computeObjectSelectors() {

      Filter[] filters = _subscription.getSubscriptionSpec().getFilters();

      List<URI> idList = new ArrayList<URI>();

      for (int i = 0; filters != null && i < filters.length; i++) {
         ObjectSelector[] os = filters[i].getObjectSelectors();

         for (int j = 0; os != null && j < os.length; j++) {
            ObjectSelector objSelector = os[j];
            Collection<URI> objectIds = objSelector.getObjectIds();

            if (objectIds != null) {
               idList.addAll(objectIds);
            }
         }
      }
      return idList;
   }

   /**
    * Null before start and after closeDown.
    */
   ProviderClient getClient() {
      return _client;
   }

   public SubscriptionImpl getSubscription() {
      return _subscription;
   }

   /**
    * The subscription's own URI wins; otherwise the system property is parsed. An unset property
    * makes new URI(null) throw NullPointerException, and a malformed one throws
    * URISyntaxException. Both are caught here and rethrown as NotificationException.
    */
   private URI getInventoryServiceURI() throws NotificationException {

      URI uri = _subscription.getSubscriptionSpec().getNotificationSourceURI();
      if (uri != null) {
         return uri;
      }

      String isUriProp = System.getProperty("notif.provider.is.uri");

      Exception isUriExc = null;
      try {
         uri = new URI(isUriProp);
      } catch (Exception e) {
         if (_logger.isErrorEnabled()) {
            _logger.error("Bad Inventory Service URI " + isUriProp);
         }
         isUriExc = e;
      }

      if (uri == null) {
         throw new NotificationException("Unable to obtain IS URI", isUriExc);
      }

      return uri;
   }

   @Override
   public void cleanup() {
      // The pending poll and the client are released later on the scheduler thread, at the next
      // reschedule, which can come up to one polling interval after this call.
      _isClosed = true;
   }

   private void closeDown() {
      if (_nextPoll != null) {
         _nextPoll.cancel(true);
         _nextPoll = null;
      }
      if (_client != null) {
         _client.close();
         _client = null;
      }
   }

}
