/*
 * Maps an object URI to the service references that provide it, and caches each answer. On a cache
 * miss, getService runs a federated XQuery through the QueryDispatcher and unmarshals the XML
 * result with JAXB into ServiceRefImpl entries. It stores them as an unmodifiable collection and,
 * on the first non-empty result, subscribes a change listener for the cached object ids. DELETE
 * notifications to that listener, or explicit calls to invalidate, drop the cache entry so the
 * next lookup queries again. Lookup threads and notification callbacks share the ConcurrentHashMap
 * cache, and synchronizing on the locator guards the one-time subscription.
 */
package com.vmware.vim.query.client.impl;

import com.vmware.cis.notif.client.ChangeListener;
import com.vmware.cis.notif.client.ChangeType;
import com.vmware.cis.notif.client.Filter;
import com.vmware.cis.notif.client.NotificationException;
import com.vmware.cis.notif.client.Notifications;
import com.vmware.cis.notif.client.ObjectChange;
import com.vmware.cis.notif.client.ObjectChangeIterator;
import com.vmware.cis.notif.client.ObjectSelector;
import com.vmware.cis.notif.client.SubscriptionSpec;
import com.vmware.cis.notif.client.impl.FilterImpl;
import com.vmware.cis.notif.client.impl.NotificationsImpl;
import com.vmware.cis.notif.client.impl.ObjectSelectorImpl;
import com.vmware.cis.notif.client.impl.SubscriptionSpecImpl;
import com.vmware.cis.ol.client.ObjectServiceLocator;
import com.vmware.cis.ol.client.ServiceRef;
import com.vmware.cis.ol.client.exception.LookupException;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.exception.ClientException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Service locator implementation that queries the serviceRefs for the ObjectId
 * and subscribes/caches the result for further changes. It subscribes for the
 * ObjectId deletion and removes the entry from the cache if the notification is
 * received. It also provides a method to invalidate the cache in case that the
 * client detects the change instead of the server.
 */
public class ObjectServiceLocatorImpl implements ObjectServiceLocator {
   /**
    * JAXB wrapper for the query result: the root element must be named resultSet, and with FIELD
    * access the annotated field is bound directly rather than through the getter and setter.
    */
   @XmlRootElement(name = "resultSet")
   @XmlAccessorType(XmlAccessType.FIELD)
   private static class ServiceRefs {
      /**
       * Each serviceRef child element becomes a ServiceRefImpl. If the response holds no
       * serviceRef element, the field stays null, and readQueryResponse then returns null.
       */
      @XmlElement(name="serviceRef",type=ServiceRefImpl.class)
      private Collection<ServiceRef> _svcRefs;

      /**
       * JAXB needs this no-argument constructor to instantiate the wrapper during unmarshalling.
       */
      public ServiceRefs() {
      }

      public Collection<ServiceRef> getServiceRefs() {
         return _svcRefs;
      }

      public void setServiceRefs(Collection<ServiceRef> svcRefs) {
         _svcRefs = svcRefs;
      }

   }

   private static final Log _log = LogFactory
                                       .getLog(ObjectServiceLocatorImpl.class);

   private static final String PROVIDER_QUERY = "declare namespace qs=\"urn:vmware:queryservice\";" +
                                                "declare function local:providerUuid($node as node()) as xs:string* external;" +
                                                "for $svcUuid in local:providerUuid(//*[@qs:id=\"%1$s\"])" +
                                                "return   <serviceRef>      <serviceUUID>{$svcUuid}</serviceUUID>   </serviceRef>";

   private QueryDispatcher _queryDispatcher;
   /**
    * Object URI to unmodifiable ServiceRef collection. Only non-empty results are stored, and
    * entries are removed by invalidate, which the change listener also calls.
    */
   private ConcurrentHashMap<URI, Collection<ServiceRef>> _cache;
   private Notifications _notifications;
   private ObjSvcLocatorChangeListener _changeListener;
   /**
    * Becomes true once after the first successful subscription and never resets here. Later
    * queries only update the cache and do not subscribe again.
    */
   private volatile boolean _subscribed;
   /**
    * Passed into every SubscriptionSpec created for this locator.
    */
   private URI _isUri;


   /**
    * Create an instance of the ServiceLocator implementation using a
    * QueryDispatcher
    *
    * @param queryDispatcher The Query Dispatcher to be used to retrieve
    *                        ServiceRef entries for each ObjectId
    */
   protected ObjectServiceLocatorImpl(QueryDispatcher queryDispatcher, URI uri) {
      _queryDispatcher = queryDispatcher;
      _cache = new ConcurrentHashMap<URI, Collection<ServiceRef>>();
      _notifications = new NotificationsImpl();
      _changeListener = new ObjSvcLocatorChangeListener();
      _subscribed = false;
      _isUri = uri;
   }

   /**
    * A null objectID returns null without querying. A cache hit returns the stored unmodifiable
    * collection. A miss returns whatever query produces, which may be null or empty when no
    * provider matches.
    */
   @Override
   public Collection<ServiceRef> getService(URI objectID) throws LookupException {
      Collection<ServiceRef> svcRefs = null;
      if (objectID != null) {
         svcRefs = _cache.get(objectID);
         if (svcRefs == null) {
            svcRefs = query(objectID);
         }
      }
      return svcRefs;
   }

   /**
    * Drops the cached entry so the next getService for this URI queries again. A null URI is
    * ignored.
    */
   @Override
   public void invalidate(URI objectID) {
      if (objectID != null) {
         _cache.remove(objectID);
      }
   }

   /**
    * Reports only whether the URI is cached and never triggers a query.
    */
   public boolean existsServiceRef(URI objectID) {
      return (objectID != null && _cache.containsKey(objectID));
   }

   private Collection<ServiceRef> query(URI objectID) throws LookupException {
      try {

         Map<String, Object> options = new HashMap<String, Object>();
         // The option key is the enum constant's name, so the dispatcher sees the string FEDERATED
         // mapped to TRUE.
         options.put(QueryDispatcher.QueryOption.FEDERATED.name(), Boolean.TRUE);
         String providerQuery = String.format(PROVIDER_QUERY, objectID);
         QueryDispatcher.QueryResponse qryResp = _queryDispatcher.query(providerQuery, options);
         Collection<ServiceRef> svcRefs = readQueryResponse(qryResp);
         // Null or empty results skip caching and subscribing and are returned as they are, so a
         // later lookup of the same URI queries again.
         if (svcRefs != null && !svcRefs.isEmpty()) {

            // if a mapping to an object service had been found previously, add it to the new results
            Collection<ServiceRef> existing = _cache.get(objectID);
            if (existing != null && !existing.isEmpty()) {
               // Another thread may have cached this URI since getService missed. Its references
               // are appended to the new result before the entry is replaced.
               svcRefs.addAll(existing);
            }

            // Update the service reference cache by replacing the previous value (if any)
            existing = Collections.unmodifiableCollection(svcRefs);
            _cache.put(objectID, existing);

            // Subscribe using the new objectID in case it was added
            synchronized (this) {
            // The check and the subscribe run under the locator's monitor, so two threads that
            // both cache their first result do not both subscribe.
            if (!_subscribed) {
               // Specs select every URI cached at this moment, which includes the one just stored,
               // and target each provider UUID in this result.
               Collection<SubscriptionSpec> specs = createSubscriptionSpecs(_cache.keySet(), svcRefs);
               subscribeToNotifications(_notifications, specs, _changeListener);
               // Set only after every subscribe call succeeded. If subscribing throws, the flag
               // stays false and the next successful query tries again, while the cache entry
               // stays stored.
               _subscribed = true;
            }
            }
            // The caller receives the same unmodifiable view that was cached.
            svcRefs = existing;
         }
         return svcRefs;
      } catch (ClientException e) {
         if (_log.isWarnEnabled()) {
            _log.warn("Exception querying for service id:", e);
         }
         // Dispatcher failures surface to callers only as LookupException, with the cause kept.
         throw new LookupException("Exception querying for serviceID", e);
      }
   }

   private Collection<ServiceRef> readQueryResponse(QueryDispatcher.QueryResponse queryResp)
                                                                       throws LookupException {
      Collection<ServiceRef> svcRefs = null;
      InputStream inStrm = null;
      try {
         inStrm = queryResp.getResponseStream();
         // A new JAXBContext is built on every response.
         JAXBContext ctx = JAXBContext.newInstance(ServiceRefs.class);
         Unmarshaller un = ctx.createUnmarshaller();
         // parse without DTDs or external entities
         XMLInputFactory xif = XMLInputFactory.newFactory();
         // Reading through a StAX reader with DTD support and external entities turned off keeps
         // the parser from resolving them from the response.
         xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
         xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
         ServiceRefs svcRefsWrapper = (ServiceRefs) un.unmarshal(xif.createXMLStreamReader(inStrm));
         // May be null when the result had no serviceRef elements.
         svcRefs = svcRefsWrapper.getServiceRefs();

      } catch (ClientException e) {
         if (_log.isWarnEnabled()) {
            _log.warn("Exception reading response stream for service id:", e);
         }
         throw new LookupException("Exception reading response for serviceID",
                                   e);
      } catch (JAXBException | XMLStreamException e) {
         if (_log.isWarnEnabled()) {
            _log.warn("Exception reading stream for serviceID", e);
         }
         throw new LookupException("Exception reading stream for serviceID", e);
      } finally {
         // The stream is closed whether parsing succeeded or threw. A failure to close is only
         // logged and never replaces the result or the exception already raised.
         try {
            if (inStrm != null) {
               inStrm.close();
            }
         } catch (IOException e) {
            if (_log.isWarnEnabled()) {
               _log.warn("Exception closing read/write streams:", e);
            }
         }
      }
      return svcRefs;
   }

   // create subscription specs to get the notifications of any changes on the cached objectIds
   private Collection<SubscriptionSpec> createSubscriptionSpecs(Set<URI> objectIds,
                                                                Collection<ServiceRef> svcRefs) throws LookupException {

      // A single selector over the given URI set is shared by every spec built below.
      ObjectSelector objSelector = new ObjectSelectorImpl(objectIds);

      Filter filter = new FilterImpl(null, new ObjectSelector[] { objSelector });

      Collection<SubscriptionSpec> subscriptionSpecs = new ArrayList<SubscriptionSpec>();

      // One spec is built per service reference, each for that reference's service UUID with the
      // same filter. An empty svcRefs yields no specs.
      for (ServiceRef svcRef : svcRefs) {
         SubscriptionSpec spec = new SubscriptionSpecImpl("ObjectServiceLocatorSubscription", null,
                                                          null, null, _isUri, svcRef.getServiceUUID(),
                                                          new Filter[] { filter } );
         subscriptionSpecs.add(spec);
      }
      return subscriptionSpecs;
   }

   // register each subscription specification with the Notifications interface
   private void subscribeToNotifications(Notifications notif,
                                         Collection<SubscriptionSpec> specs,
                                         ChangeListener listener) throws LookupException {

      try {
         // Specs are registered in order with the shared listener. The first NotificationException
         // stops the loop, leaving earlier specs subscribed, and is rethrown as LookupException.
         for (SubscriptionSpec spec : specs) {
            notif.subscribe(spec, listener, null);
         }
      } catch (NotificationException e) {
         throw new LookupException(e);
      }
   }

   /**
    * This implementation of the ChangeListener listens and processes delete events
    * on the objectIds which have been registered. If a delete event is detected, it
    * invalidates the entry so that the ServiceRef can be retrieved again if it is
    * registered again
    */
   class ObjSvcLocatorChangeListener implements ChangeListener {

      /**
       * Handles a resync batch the same way onChanges handles a normal batch: each DELETE
       * invalidates its URI.
       */
      @Override
      public void onResync(ObjectChangeIterator changes) {
         if (_log.isTraceEnabled()) {
            _log.trace("ObjSvcLocatorChangeListener: OnResync");
         }
         while (changes.hasNext()) {
            try {
               ObjectChange oc = changes.nextChange();
               // Only deletions invalidate. Any other change type leaves the cached entry in
               // place.
               if (oc.getType() == ChangeType.DELETE) {
                  invalidate(oc.getObjectId());
               }
            } catch (NotificationException e) {
               // A change that cannot be read is logged and skipped, and the loop moves on to the
               // next change.
               if (_log.isWarnEnabled()) {
                  _log.warn("ObjSvcLocatorChangeListener: Unable to process notification change. Cache may be stale.");
               }
            }
         }
      }

      @Override
      public void onChanges(ObjectChangeIterator changes) {

         if (_log.isTraceEnabled()) {
            _log.trace("ObjSvcLocatorChangeListener: OnChanges");
         }
         while (changes.hasNext()) {
            try {
               ObjectChange oc = changes.nextChange();
               if (oc.getType() == ChangeType.DELETE) {
                  invalidate(oc.getObjectId());
               }
            } catch (NotificationException e) {
               if (_log.isWarnEnabled()) {
                  _log.warn("ObjSvcLocatorChangeListener: Unable to process notification change. Cache may be stale.",
                            e);
               }
            }
         }
      }

      /**
       * Errors are only logged. The cache and the subscription state are left as they are.
       */
      @Override
      public void onError(NotificationException e) {
         if (_log.isErrorEnabled()) {
            _log.error("ObjSvcLocatorChangeListener: error encountered. \n", e);
         }
      }
   }
}
