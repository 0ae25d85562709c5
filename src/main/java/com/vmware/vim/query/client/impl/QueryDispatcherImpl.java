/*
 * Sends requests to a query service over HTTP and wraps each reply as a streaming response. Public
 * entry points such as query, getDocument, getStatus and the feed methods run a private Impl
 * method inside a RetryAction. The Impl builds an HttpPost or HttpGet from the client's secure
 * base URI, a context path and headers derived from options or filter specs, then executes it
 * through HttpUtil and wraps the entity in a QueryResponseImpl. Every such response registers with
 * the dispatcher's single QueryResponseMonitor, which periodically logs streams left open too
 * long, and unregisters when its stream is closed. Feed methods hand the stream to the
 * AtomFeedUnmarshaller and close it afterwards.
 */
package com.vmware.vim.query.client.impl;

import com.vmware.vim.query.client.ObjectFilterSpec;
import com.vmware.vim.query.client.PropertyFilterSpec;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.QueryFilterSpec;
import com.vmware.vim.query.client.ValueFilterSpec;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.exception.RequestTimeoutException;
import com.vmware.cis.notif.client.ValueSelector;
import com.vmware.vim.query.client.provider.impl.AtomFeedUnmarshaller;
import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.content.ContentAtomFeed;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;

import org.apache.commons.io.input.AutoCloseInputStream;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

/**
 * {@link QueryDispatcher} implementation.
 * 
 */
public class QueryDispatcherImpl implements QueryDispatcher {
  private final static Log _log = LogFactory.getLog(QueryDispatcherImpl.class);

  /**
   * Supplies the base URIs and HTTP execution context for every request, and is passed to each
   * RetryAction.
   */
  private ClientImpl _client;
  /**
   * Shared by every QueryResponseImpl this dispatcher creates; it is set once in the constructor
   * and stopped by close().
   */
  private QueryResponseMonitor _monitor;

  /**
   * Keys that queryImpl accepts in its options map besides the public QueryOption names: TIMEOUT
   * must be an Integer, SYNC_PROVIDER a Boolean, PROVIDERS_TO_SYNC a String array, and
   * IS_DESCENDANT_OF a String or a Collection of Strings.
   */
  public enum InternalOption {
    TIMEOUT, SYNC_PROVIDER, PROVIDERS_TO_SYNC, IS_DESCENDANT_OF;
  }

  /**
   * Header names the query POST carries for each recognized option; option values travel as
   * request headers, not in the body.
   */
  private static final String REQ_PRODUCT = "product";
  private static final String REQ_UUID = "uuid";
  private static final String REQ_FED = "federated";
  private static final String REQ_MULTICAST_FED = "multicast_federated";
  private static final String REQ_TIMEOUT = "timeout";
  private static final String REQ_SYNC_PROVIDER = "sync_provider";
  private static final String REQ_SYNC_MULTIPLE_PROVIDERS = "sync_multiple_providers";
  private static final String REQ_IS_DESCENDANT_OF = "is_descendant_of";
  /**
   * Query sent by getTestQueryLatency, which only measures how long it takes to run and to read
   * the reply.
   */
  private static final String TEST_QUERY =
      "declare namespace qs=\"urn:vmware:queryservice\";\n//@qs:id[1]";
  /**
   * Context paths appended to the secure base URI, replaceable through the setters below;
   * getDocument builds its URL with a fixed /query/ path whatever this field holds.
   */
  private String _queryContext = "/query/";

  /**
   * String.format pattern appended to the feed URL after the uuid is URL-encoded, so a uuid "a b"
   * yields "?providerid=a+b".
   */
  private static final String REQ_PROVIDER_UUID = "?providerid=%1$s";
  /**
   * Carries the generation from which a provider feed is requested; it is set on every feed GET.
   */
  private static final String REQ_GEN_HEADER = "X-Vmomi-If-Modified-Since-Generation";
  private static final String REQ_OBJECT_FILTER_HEADER = "X-QueryService-Query-Object-Filter";
  private static final String REQ_PROPERTY_FILTER_HEADER = "X-QueryService-Query-Property-Filter";
  private static final String REQ_CHANGE_TYPE_FILTER_HEADER =
      "X-QueryService-Query-Change-Type-Filter";
  /**
   * Can appear several times on one request, because object ids are split into groups of at most
   * four per header.
   */
  private static final String REQ_OBJECT_ID_FILTER_HEADER =
      "X-QueryService-Query-Object-Id-Filter";

  private String _atomFeedContext = "/atom";
  private String _statusContext = "/status/";

  private final AtomFeedUnmarshaller _unmarshaller;

  // 120 sec
  private static final long STREAM_LOG_THRESHOLD = 120000;
  // 30 sec
  private static final long MONITOR_PERIOD_SEC = 30;

  /**
   * Uses a monitor with its own single-thread daemon scheduler.
   */
  QueryDispatcherImpl(ClientImpl client, AtomFeedUnmarshaller unmarshaller) {
    this(client, unmarshaller, null);
  }

  /**
   * With a caller-supplied executor, the caller must shut it down, and close() only marks the
   * monitor closed. init() schedules the first open-stream check, so monitoring starts as soon as
   * the dispatcher is built.
   */
  QueryDispatcherImpl(ClientImpl client, AtomFeedUnmarshaller unmarshaller,
      ScheduledExecutorService ses) {
    _client = client;
    _unmarshaller = unmarshaller;
    if (ses != null) {
      _monitor = new QueryResponseMonitor(ses);
    } else {
      // the monitor creates its own scheduler
      _monitor = new QueryResponseMonitor();
    }
    _monitor.init();
  }

  public void setQueryContext(String queryContext) {
    _queryContext = queryContext;
  }

  public void setProviderFeedContext(String atomFeedContext) {
    _atomFeedContext = atomFeedContext;
  }

  public void setFederationStatusContext(String statusContext) {
    _statusContext = statusContext;
  }

  public QueryResponseMonitor getMonitor() {
    return this._monitor;
  }

  /**
   * Each retry attempt calls queryImpl afresh and builds a new HttpPost, so resetState has nothing
   * to undo.
   */
  @Override
  public QueryResponse query(final String query, final Map<String, Object> options)
      throws ClientException {
    return new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return queryImpl(query, options);
      }

      @Override
      public void resetState() {
      }
    }.execute();
  }

  /**
   * Returns true if federated services were requested and enabled
   * 
   * @param options query options
   * @throws ClientException if the federated option is not a Boolean
   */
  private boolean isFederated(Map<String, Object> options) throws ClientException {
    if (options.containsKey(QueryOption.FEDERATED.name())) {
      Object val = options.get(QueryOption.FEDERATED.name());
      ValidationHelper.assertType(val, Boolean.class);
      if (val.toString().equals(Boolean.TRUE.toString())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Joins the strings with commas, e.g. ["a","b","c"] gives "a,b,c". An empty collection yields
   * null, which tells queryImpl to omit the header.
   */
  private String getCommaSepStrFromCollection(Collection<String> val) {
    Collection<String> c = val;
    String result = null;
    if (!c.isEmpty()) {
      Iterator<String> iter = c.iterator();
      StringBuilder sb = new StringBuilder(iter.next().toString());
      while (iter.hasNext()) {
        sb.append(",").append(iter.next());
      }

      result = sb.toString();
    }

    return result;
  }

  /**
   * Sends the query text as the UTF-8 body of a POST to the base URI plus _queryContext, and maps
   * each option to a header. A null options map sends no headers. A null value or an unrecognized
   * key throws ClientException before anything is sent, and ValidationHelper rejects a value of
   * the wrong type.
   */
  private QueryResponse queryImpl(String query, Map<String, Object> options) throws ClientException {
    if (query == null) {
      throw new IllegalArgumentException("query cannot be null");
    }

    if (_log.isDebugEnabled()) {
      _log.debug("Dispatching query:\n" + query);
    }

    HttpPost method = new HttpPost(_client.getSecureBaseUri() + _queryContext);
    method.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
    try {
      method.setEntity(new StringEntity(query, "UTF-8"));
    } catch (java.nio.charset.UnsupportedCharsetException e) {
      throw new IllegalArgumentException(e);
    }

    if (options != null) {
      for (Map.Entry<String, Object> entry : options.entrySet()) {
        String key = entry.getKey();
        Object val = entry.getValue();
        if (val == null) {
          throw new ClientException("value not set for option:" + key);
        }

        if (key.equals(QueryOption.FEDERATED.name())) {
          ValidationHelper.assertType(val, Boolean.class);

          method.setHeader(REQ_FED, val.toString());
        } else if (key.equals(QueryOption.TARGET_SPECIFIC_PRODUCT.name())) {
          ValidationHelper.assertType(val, String.class);
          // Only product and uuid values are URL-encoded; every other option is sent as its
          // toString form.
          method.setHeader(REQ_PRODUCT, urlEncode(val.toString()));
        } else if (key.equals(QueryOption.TARGET_SPECIFIC_UUID.name())) {
          ValidationHelper.assertType(val, String.class);
          method.setHeader(REQ_UUID, urlEncode(val.toString()));
        } else if (key.equals(InternalOption.TIMEOUT.name())) {
          ValidationHelper.assertType(val, Integer.class);
          method.setHeader(REQ_TIMEOUT, val.toString());
        } else if (key.equals(InternalOption.SYNC_PROVIDER.name())) {
          ValidationHelper.assertType(val, Boolean.class);
          method.setHeader(REQ_SYNC_PROVIDER, val.toString());
        } else if (key.equals(InternalOption.PROVIDERS_TO_SYNC.name())) {
          ValidationHelper.assertType(val, String[].class);
          // Joins the array with commas and no trailing separator, e.g. {"p1","p2"} gives "p1,p2";
          // an empty array sends an empty header value.
          StringBuilder sb = new StringBuilder();
          String[] providers = (String[]) val;
          for (int i = 0; i < providers.length; i++) {
            sb.append(providers[i]);
            if (i < providers.length - 1) {
              sb.append(',');
            }
          }

          method.setHeader(REQ_SYNC_MULTIPLE_PROVIDERS, sb.toString());
        } else if (key.equals(InternalOption.IS_DESCENDANT_OF.name())) {
          // A String is sent as given. Any other value must be a Collection, and an empty one
          // sends no header at all.
          if (String.class.isAssignableFrom(val.getClass())) {
            method.setHeader(REQ_IS_DESCENDANT_OF, val.toString());
          } else {
            ValidationHelper.assertType(val, Collection.class);
            String result = getCommaSepStrFromCollection((Collection<String>) val);
            if (result != null) {
              method.setHeader(REQ_IS_DESCENDANT_OF, result);
            }
          }

        } else {
          // cannot handle option
          throw new ClientException("unknown option:" + key);
        }
      }
    }

    // The response entity becomes a QueryResponseImpl that stays registered with the monitor until
    // its stream is closed.
    return new QueryResponseImpl(HttpUtil.executeWithResponse(_client, method), _monitor);
  }

  /**
   * Encodes in form style, where spaces become '+'. UTF-8 is always supported by Java, so the
   * catch only rewraps the checked exception.
   */
  private String urlEncode(String s) {
    try {
      return URLEncoder.encode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * {@inheritDoc}
   * <p>
   * Fetches the requested properties of the object identified by docId through the
   * N2R endpoint of the query service.
   * <p>
   * E.g. https://host.example/query/N2R?/serverGuid/moType:moName
   */
  @Override
  public QueryResponse getDocument(final URI docId, final QName properties[]) throws ClientException {
    return new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return getDocumentImpl(docId, properties);
      }

      @Override
      public void resetState() {
      }
    }.execute();
  }

  private static final String REQ_PROPERTIES_HEADER = "X-Vmomi-Prop";

  /**
   * Builds a GET to the N2R endpoint with docId appended after the '?' unchanged. Property names
   * are joined with commas into X-Vmomi-Prop, e.g. {name, runtime} gives "name,runtime"; null or
   * empty properties send no such header.
   */
  private QueryResponse getDocumentImpl(URI docId, final QName[] properties) throws ClientException {
    HttpGet method = new HttpGet(_client.getSecureBaseUri() + "/query/" + "N2R?" + docId);
    String propString = "";
    if (properties != null && properties.length != 0) {
      propString = StringUtils.join(properties, ',');
      method.addHeader(REQ_PROPERTIES_HEADER, propString);
    }

    if (_log.isDebugEnabled()) {
      _log.debug("Dispatching N2R getDocument:\n docId:" + docId + "\n properties:" + propString);
    }

    // Unlike the other requests, this one needs the full HttpResponse, so the metadata headers can
    // be read alongside the entity.
    HttpResponse resp = HttpUtil.executeWithResponseAndHeaders(_client, method);
    HttpEntity entity = resp.getEntity();
    if (entity == null) {
      throw new ClientException("request entity was null; unable to fetch response from server.");
    }

    return new QueryResponseImpl(entity, getQueryResponseMetadata(resp), _monitor);
  }

  private static final String QR_META_HEADER_PREFIX = "X-QueryService-Metadata-";

  /**
   * Collects every response header whose name starts with the metadata prefix, keyed by the name
   * with the prefix text removed; e.g. "X-QueryService-Metadata-Owner: x" gives Owner -> x.
   * Returns null rather than an empty map when no such header exists.
   */
  private Map<String, String> getQueryResponseMetadata(HttpResponse resp) {
    Map<String, String> result = null;
    for (Header h : resp.getAllHeaders()) {
      String name = h.getName();
      if (name.startsWith(QR_META_HEADER_PREFIX)) {
        if (result == null) {
          result = new HashMap<String, String>();
        }

        result.put(name.replace(QR_META_HEADER_PREFIX, ""), h.getValue());
      }
    }

    return result;
  }

  /**
   * Only the request is retried and no stream is opened here, so the caller must close the
   * returned response's stream.
   */
  @Override
  public QueryResponse getProviderAtomFeed(final String providerUuid, final long generation)
      throws ClientException {
    return new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return getProviderAtomFeedImpl(providerUuid, generation);
      }

      @Override
      public void resetState() {
      }
    }.execute();
  }

  /**
   * A null providerUuid leaves off the query string, so the GET goes to the bare feed context. The
   * generation header is set whatever its value, including zero or negative.
   */
  private QueryResponse getProviderAtomFeedImpl(String providerUuid, long generation)
      throws ClientException {
    if (providerUuid == null) {
      if (_log.isDebugEnabled()) {
        _log.debug("ProviderUuid not set - execution will return the service document.");
      }
    }

    if (_log.isDebugEnabled()) {
      _log.debug("Dispatching feed request:\n providerUuid:" + providerUuid + "\n generation:"
          + generation);
    }

    String context = _client.getSecureBaseUri() + _atomFeedContext;

    if (providerUuid != null) {
      try {
        context += String.format(REQ_PROVIDER_UUID, URLEncoder.encode(providerUuid, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
        throw new IllegalStateException(e);
      }
    }

    HttpGet method = new HttpGet(context);
    method.setHeader(REQ_GEN_HEADER, Long.toString(generation));

    return new QueryResponseImpl(HttpUtil.executeWithResponse(_client, method), _monitor);
  }

  /**
   * Falls back to the unfiltered request when both specs are null or empty. Otherwise the object
   * filter becomes one comma-joined header, while each type in the property filter gets its own
   * header from serializeHeadersFromPropertyFilter.
   */
  private QueryResponse getProviderAtomFeedImpl(String providerUuid, ObjectFilterSpec objSpec,
      PropertyFilterSpec propertySpec, long generation) throws ClientException {
    if ((objSpec == null || objSpec.getObjectFilter().size() == 0)
        && (propertySpec == null || propertySpec.getPropertyFilter().size() == 0)) {
      return getProviderAtomFeedImpl(providerUuid, generation);
    }

    if (providerUuid == null) {
      if (_log.isDebugEnabled()) {
        _log.debug("ProviderUuid not set - execution will return the service document.");
      }
    }

    if (_log.isDebugEnabled()) {
      _log.debug("Dispatching feed request:\n providerUuid:" + providerUuid + "\n generation:"
          + generation);
    }
    String context = _client.getSecureBaseUri() + _atomFeedContext;
    if (providerUuid != null) {
      try {
        context += String.format(REQ_PROVIDER_UUID, URLEncoder.encode(providerUuid, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
        throw new IllegalStateException(e);
      }
    }

    HttpGet method = new HttpGet(context);
    method.setHeader(REQ_GEN_HEADER, Long.toString(generation));

    // A non-null spec sets this header even when its list is empty, which gives an empty header
    // value.
    if (objSpec != null) {
      method.setHeader(REQ_OBJECT_FILTER_HEADER,
          StringUtils.join(objSpec.getObjectFilter(), ','));
    }

    if (propertySpec != null) {
      List<BasicHeader> propertySpecHeaders = serializeHeadersFromPropertyFilter(propertySpec);
      for (Header propertySpecHeader : propertySpecHeaders) {
        method.addHeader(propertySpecHeader);
      }
    }

    return new QueryResponseImpl(HttpUtil.executeWithResponse(_client, method), _monitor);
  }

  /**
   * 
   * Fetch atom feed entries from a provider based on the filter spec. This method
   * will break MOR id lists into multiple headers.
   * 
   * @param providerUuid - provider uuid
   * @param filterSpec - object ID and change type filter
   * @param generation - generation to fetch atom feed entries from
   */
  private QueryResponse getProviderAtomFeedImpl(String providerUuid, QueryFilterSpec filterSpec,
      long generation) throws ClientException {
    // query filter spec not set - just invoke
    // the regular getProviderAtomFeed function
    if (filterSpec == null) {
      return getProviderAtomFeedImpl(providerUuid, generation);
    }

    // Either array may be null; the request counts as unfiltered only when both are null or empty.
    URI[] objectIds = filterSpec.getObjectIds();
    AtomFeedEntry.ChangeType[] changeTypes = filterSpec.getChangeTypes();

    if ((objectIds == null || objectIds.length == 0)
        && (changeTypes == null || changeTypes.length == 0)) {
      return getProviderAtomFeedImpl(providerUuid, generation);
    }

    if (providerUuid == null) {
      if (_log.isDebugEnabled()) {
        _log.debug("ProviderUuid not set - execution will return the service document.");
      }
    }

    if (_log.isDebugEnabled()) {
      _log.debug("Dispatching feed request:\n providerUuid:" + providerUuid + "\n generation:"
          + generation);
    }
    String context = _client.getSecureBaseUri() + _atomFeedContext;
    if (providerUuid != null) {
      try {
        context += String.format(REQ_PROVIDER_UUID, URLEncoder.encode(providerUuid, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
        throw new IllegalStateException(e);
      }
    }

    HttpGet method = new HttpGet(context);
    method.setHeader(REQ_GEN_HEADER, Long.toString(generation));

    // Change types are joined into a single header by their toString values.
    if (changeTypes != null && changeTypes.length > 0) {
      method.setHeader(REQ_CHANGE_TYPE_FILTER_HEADER, StringUtils.join(changeTypes, ','));
    }

    if (objectIds != null && objectIds.length > 0) {
      List<BasicHeader> objectIdHeaders = serializeHeadersFromObjectIds(objectIds);
      for (Header objectIdHeader : objectIdHeaders) {
        method.addHeader(objectIdHeader);
      }
    }

    return new QueryResponseImpl(HttpUtil.executeWithResponse(_client, method), _monitor);
  }

  /**
   * Produces one header per type in the filter, whose value is the type name followed by that
   * type's property names; e.g. with plain names, type VM with name and host gives "VM,name,host".
   * A type mapped to null sends the type name alone. Returns null for a null or empty spec.
   */
  private List<BasicHeader> serializeHeadersFromPropertyFilter(PropertyFilterSpec spec) {
    List<BasicHeader> headerList = null;
    if (spec != null && spec.getPropertyFilter().size() != 0) {
      headerList = new ArrayList<BasicHeader>();
      Map<QName, List<QName>> propertyFilter = spec.getPropertyFilter();
      Set<QName> typeNames = propertyFilter.keySet();
      for (QName typeName : typeNames) {
        List<QName> propertyList = propertyFilter.get(typeName);
        if (propertyList == null) {
          propertyList = new ArrayList<QName>();
        }
        propertyList.add(0, typeName);
        String propertyFilterString = StringUtils.join(propertyList, ',');
        BasicHeader header = new BasicHeader(REQ_PROPERTY_FILTER_HEADER, propertyFilterString);
        if (_log.isDebugEnabled()) {
          _log.debug("Property Filter header" + header.toString());
        }
        headerList.add(header);
      }
    }
    return headerList;
  }

  /**
   * Packs the URIs, as ASCII strings, into comma-separated header values of at most four ids each.
   * With ten ids, a header is emitted after the 4th and 8th ids, where (1 + i) % 4 == 0, and after
   * the 10th because it is the last, giving three headers of 4, 4 and 2 ids. Returns null for a
   * null or empty array.
   */
  private List<BasicHeader> serializeHeadersFromObjectIds(URI[] objectIds) {
    List<BasicHeader> headerList = null;
    // split into several headers of at most idsPerHeader ids each
    final int idsPerHeader = 4;
    if (objectIds != null && objectIds.length != 0) {
      headerList = new ArrayList<BasicHeader>();
      String ids = "";
      for (int i = 0; i < objectIds.length; i++) {
        ids += objectIds[i].toASCIIString();
        if ((1 + i) % idsPerHeader == 0 || 1 + i == objectIds.length) {
          BasicHeader header = new BasicHeader(REQ_OBJECT_ID_FILTER_HEADER, ids);
          if (_log.isDebugEnabled()) {
            _log.debug("Object Id Filter header: " + header.toString());
          }
          headerList.add(header);
          ids = "";
        } else {
          ids += ",";
        }
      }
    }
    return headerList;
  }

  /**
   * Requests the service status through a plain GET to the status context; each retry sends a new
   * request.
   */
  @Override
  public QueryResponse getStatus() throws ClientException {
    return new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return getStatusImpl();
      }

      @Override
      public void resetState() {
      }
    }.execute();
  }

  /**
   * Runs TEST_QUERY without federation on a separate thread. Returns the milliseconds from just
   * before that thread starts until the reply has been read to the end, including the 100 ms pause
   * after each line. A positive timeoutMs bounds the wait and throws RequestTimeoutException when
   * it elapses; zero or a negative value waits without limit.
   */
  @Override
  public long getTestQueryLatency(long timeoutMs) throws ClientException {
    HashMap<String, Object> options = new HashMap<String, Object>();
    options.put(QueryDispatcher.QueryOption.FEDERATED.name(), Boolean.FALSE);

    Lock lock = new ReentrantLock();
    Condition complete = lock.newCondition();
    TestQueryExecutor tqe = new TestQueryExecutor(options, lock, complete);
    long time = System.currentTimeMillis();
    Thread tqeThread = new Thread(tqe);
    tqeThread.start();
    
    // If the worker took the lock first, this blocks until the worker finishes, by which time
    // _completed is true and the await is skipped. Otherwise await releases the lock so the worker
    // can run and signal.
    lock.lock();
    try {
      if (!tqe._completed) {
        if (timeoutMs > 0) {
          if (!complete.await(timeoutMs, TimeUnit.MILLISECONDS)) {
            throw new RequestTimeoutException("Timed out: (ms)" + timeoutMs);
          } 
        } else {
          complete.await();
        }
      }

      if (tqe._lastError != null) {
        // we can safely return the exception associated with the operation
        // since the TQE thread is done
        throw tqe._lastError;
      } else {
        return System.currentTimeMillis() - time;
      }      
    } catch (InterruptedException e) {
      throw new ClientException(e);
    } finally {
      // Interrupts the worker if it is still alive when this method leaves, e.g. after an
      // interrupted wait.
      if (tqeThread.isAlive()) {
        tqeThread.interrupt();
      }
      
      lock.unlock();
    }
  }

  /**
   * Worker for getTestQueryLatency. It runs the query and drains its stream while holding the
   * shared lock, then records any failure in _lastError, sets _completed and signals the
   * condition. The waiting thread reads these fields only under the same lock.
   */
  private class TestQueryExecutor implements Runnable {
    private Map<String, Object> _options;
    private ClientException _lastError;
    private Lock _lock;
    private Condition _condition;
    private boolean _completed;

    private TestQueryExecutor(Map<String, Object> options, Lock lock, Condition condition) {
      this._options = options;
      this._condition = condition;
      this._lock = lock;
      this._completed = false;
    }

    @Override
    public void run() {
      // holding the lock keeps the completion signal from being sent
      // before the main thread waits for it
      _lock.lock();
      
      InputStream is = null;
      try {
        // Calls queryImpl directly, so the test query is not retried.
        QueryResponse qr = queryImpl(TEST_QUERY, _options);
        is = qr.getResponseStream();

        // Reading the whole reply means the measured time covers the transfer as well as the
        // request.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
          builder.append(line);
          // short delay between lines
          Thread.sleep(100);
        }

        if (_log.isDebugEnabled()) {
          _log.debug("Test query completed: " + builder.toString());
        }
      } catch (IOException e) {
        _lastError = new ClientException(e);
      } catch (InterruptedException e) {
        _lastError = new ClientException(e);
      } catch (ClientException e) {
        _lastError = e;
      } finally {
        try {
          if (is != null) {
            is.close();
          }
        } catch (IOException e) {
          if (_log.isTraceEnabled()) {
            _log.trace("Could not close stream: " + e.toString());
          }
        } finally {
          // Placed in an inner finally so the waiting thread is signalled and the lock released
          // even if closing the stream throws.
          _completed = true;
          _condition.signal();
          _lock.unlock();
        }
      }
    }
  }

  private QueryResponse getStatusImpl() throws ClientException {
    String context = _client.getSecureBaseUri() + _statusContext;
    HttpGet method = new HttpGet(context);

    return new QueryResponseImpl(HttpUtil.executeWithResponse(_client, method), _monitor);
  }

  /**
   * Tracks registered QueryResponseImpl objects by id. Every MONITOR_PERIOD_SEC seconds it logs,
   * as errors, those open longer than STREAM_LOG_THRESHOLD, together with their creation stack
   * trace. Entries hold weak references, so the monitor does not keep alive a response dropped
   * without closing its stream, and that entry is removed on the next pass after collection.
   */
  public class QueryResponseMonitor {
    private final ConcurrentHashMap<Integer, WeakReference<QueryResponseImpl>> _openStreams;
    private final ScheduledExecutorService _ses;
    private final boolean _customizedExecutorService;
    /**
     * Used only with a caller-supplied executor, which this class never shuts down. It is volatile
     * so isClosed sees a close made on another thread.
     */
    private volatile boolean _isCustomizedClosed = false;

    public QueryResponseMonitor(ScheduledExecutorService ses) {
      _openStreams = new ConcurrentHashMap<Integer, WeakReference<QueryResponseImpl>>();
      _ses = ses;
      _customizedExecutorService = true;
    }

    /**
     * Creates a one-thread scheduler whose daemon threads do not keep the JVM running; close()
     * shuts it down.
     */
    public QueryResponseMonitor() {
      _openStreams = new ConcurrentHashMap<Integer, WeakReference<QueryResponseImpl>>();
      ThreadGroup tg = new ThreadGroup("QueryResponseMonitor");
      ThreadFactory t = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
          Thread t = new Thread(tg, r);
          t.setName("query-response-monitor-task" + t.getId());
          t.setDaemon(true);

          return t;
        }
      };

      _ses = Executors.newScheduledThreadPool(1, t);
      _customizedExecutorService = false;
    }

    /**
     * Keyed by the response's unique id, so registering two responses never overwrites an entry.
     */
    public void registerQueryResponse(QueryResponseImpl resp) {
      WeakReference<QueryResponseImpl> wResp = new WeakReference<QueryResponseImpl>(resp);
      _openStreams.put(resp._id, wResp);
      if (_log.isDebugEnabled()) {
        _log.debug("(QueryResponseMonitor) Registered stream: " + resp._id);
      }
    }

    /**
     * Logs how long the stream stayed open, measured from the response's creation.
     */
    public void unregisterQueryResponse(QueryResponseImpl resp) {
      _openStreams.remove(resp._id);
      if (_log.isDebugEnabled()) {
        _log.debug("(QueryResponseMonitor) Removed stream: " + resp._id + " after (ms)"
            + (System.currentTimeMillis() - resp._createdTime));
      }
    }

    /**
     * Schedules the first check MONITOR_PERIOD_SEC seconds from now. Each pass schedules the next
     * one on the same executor, so checks start 30 seconds after the previous pass ends rather
     * than at a fixed rate.
     */
    public void init() {
      if (_log.isInfoEnabled()) {
        _log.info("(QueryResponseMonitor) Logging open streams open over (ms)"
            + STREAM_LOG_THRESHOLD);
      }

      _ses.schedule(new Callable<Void>() {
        @Override
        public Void call() {
          Iterator<Map.Entry<Integer, WeakReference<QueryResponseImpl>>> iter =
              _openStreams.entrySet().iterator();
          while (iter.hasNext()) {
            Map.Entry<Integer, WeakReference<QueryResponseImpl>> entry = iter.next();
            WeakReference<QueryResponseImpl> wQri = entry.getValue();
            QueryResponseImpl qri = wQri.get();
            if (qri == null) {
              // this stream has been garbage collected - just drop the entry
              iter.remove();
            } else {
              long duration = System.currentTimeMillis() - qri._createdTime;
              // A stream is reported on every pass for as long as it stays open past the
              // threshold; e.g. one left open for five minutes is logged roughly six times.
              if (duration > STREAM_LOG_THRESHOLD) {
                _log.error("(QueryResponseMonitor) Stream " + qri.toString());
              }
            }
          }

          _ses.schedule(this, MONITOR_PERIOD_SEC, TimeUnit.SECONDS);
          return null;
        }
      }, MONITOR_PERIOD_SEC, TimeUnit.SECONDS);

      if (_log.isInfoEnabled()) {
        _log.info("Initialized QueryResponseMonitor");
      }
    }

    /**
     * Shuts down only a scheduler the monitor created itself. A caller-supplied executor is left
     * running and only flagged, so any pending check on it still runs.
     */
    public void close() {
      if (!_customizedExecutorService) {
        _ses.shutdown();
      } else {
        _isCustomizedClosed = true;
      }
    }

    /**
     * Reports the shutdown state for a scheduler the monitor owns, and the close flag for a
     * caller-supplied one.
     */
    public boolean isClosed() {
      boolean rval = false;
      if (!_customizedExecutorService) {
        rval = _ses.isShutdown();
      } else {
        rval = _isCustomizedClosed;
      }
      return rval;
    }

    public boolean ifCustomizedExecutor() {
      return this._customizedExecutorService;
    }

    /**
     * Returns the live map itself, so callers see the monitored set and can change it.
     */
    public ConcurrentHashMap<Integer, WeakReference<QueryResponseImpl>> getStreams() {
      return _openStreams;
    }
  }

  /**
   * Wraps one HTTP response entity plus optional metadata, and ties its lifetime to the monitor:
   * construction registers it, and closing a stream from getResponseStream unregisters it.
   */
  public static class QueryResponseImpl implements QueryResponse {
    /**
     * Static, so ids are unique across all dispatchers and start at 1.
     */
    private static AtomicInteger _cnt = new AtomicInteger(1);

    private HttpEntity _entity;
    private Map<String, String> _metadata;
    private QueryResponseMonitor _monitor;
    private long _createdTime;
    private int _id;
    /**
     * Set by the first read through EntityStream; it appears in monitor reports and separates
     * streams never read from streams that were read but left open.
     */
    private boolean _wasRead = false;

    // reported by the monitor for streams left open too long
    private StackTraceElement[] _creationStackTrace;

    /**
     * Captures the stack trace for every response, so the monitor can show where a stream left
     * open was created.
     */
    private QueryResponseImpl(HttpEntity entity, Map<String, String> metadata,
        QueryResponseMonitor monitor) throws ClientException {
      _id = _cnt.getAndIncrement();
      _entity = entity;
      _metadata = metadata;
      _createdTime = System.currentTimeMillis();
      _creationStackTrace = Thread.currentThread().getStackTrace();

      _monitor = monitor;
      _monitor.registerQueryResponse(this);
    }

    private QueryResponseImpl(HttpEntity entity, QueryResponseMonitor monitor)
        throws ClientException {
      this(entity, null, monitor);
    }

    private void cleanup() {
      _monitor.unregisterQueryResponse(this);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(_id).append(" open for ").append(System.currentTimeMillis() - _createdTime)
          .append("(ms) + (was read from:) ").append(_wasRead).append("\n  Creation stacktrace:");

      for (StackTraceElement ste : _creationStackTrace) {
        sb.append("\n").append(ste);
      }

      return sb.toString();
    }

    /**
     * Each call wraps the entity in a new EntityStream. AutoCloseInputStream closes it at end of
     * input, so reading to the end is enough to release the entity and unregister the response.
     */
    @Override
    public InputStream getResponseStream() throws ClientException {
      try {
        return new AutoCloseInputStream(new EntityStream(_entity));
      } catch (IOException e) {
        throw new ClientException(e);
      }
    }

    @Override
    public Map<String, String> getMetadata() {
      // Null for every response except a getDocument reply that carried metadata headers.
      return _metadata;
    }

    // this inner class facilitates removing the
    // relevant QueryResponse from the monitor upon stream close
    private class EntityStream extends InputStream {
      private HttpEntity _entity;
      private InputStream _stream;

      public EntityStream(HttpEntity entity) throws IOException {
        _entity = entity;
        _stream = entity.getContent();
      }

      @Override
      public int available() throws IOException {
        return _stream.available();
      }

      @Override
      public void close() throws IOException {
        // consumeContent after the stream is closed releases whatever the entity still holds.
        try {
          _stream.close();
          _entity.consumeContent();
        } finally {
          // unregister from the monitor even if closing fails
          cleanup();
        }
      }

      @Override
      public void mark(int readlimit) {
        _stream.mark(readlimit);
      }

      @Override
      public boolean markSupported() {
        return _stream.markSupported();
      }

      /**
       * The read(byte[]) inherited from InputStream delegates to the three-argument read, so it
       * also sets _wasRead; skip does not set it.
       */
      @Override
      public int read() throws IOException {
        _wasRead = true;
        return _stream.read();
      }

      @Override
      public int read(byte[] b, int off, int len) throws IOException {
        _wasRead = true;
        return _stream.read(b, off, len);
      }

      @Override
      public void reset() throws IOException {
        _stream.reset();
      }

      @Override
      public long skip(long n) throws IOException {
        return _stream.skip(n);
      }
    }
  }

  /**
   * Goes through the retrying getProviderAtomFeed, then parses the stream once, so a parse failure
   * becomes a ClientException and is not retried. The stream is closed in every case, which also
   * unregisters the response from the monitor.
   */
  @Override
  public PullAtomFeed getProviderFeed(String providerUuid, long generation) throws ClientException {
    InputStream stream = getProviderAtomFeed(providerUuid, generation).getResponseStream();
    try {
      return _unmarshaller.unmarshalPullFeed(stream, _client.getBaseUri());
    } catch (XMLStreamException e) {
      throw new ClientException(e);
    } finally {
      try {
        stream.close();
      } catch (IOException e) {
        if (_log.isTraceEnabled()) {
          _log.trace("Error closing stream: " + e.toString());
        }
      }
    }
  }

  /**
   * This method fetches atom feed entries from a provider matching the
   * object filter spec.
   * 
   * @param providerUuid - provider uuid
   * @param objSpec - object filter spec
   * @param generation - generation to fetch atom feed entries from
   */
  @Override
  public PullAtomFeed getProviderFeed(final String providerUuid, final ObjectFilterSpec objSpec,
      final long generation) throws ClientException {

    // Passing null for the property spec means the request carries only the object filter; a null
    // or empty objSpec sends the unfiltered request.
    PullAtomFeed pullAtomFeed = null;
    QueryResponse response = new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return getProviderAtomFeedImpl(providerUuid, objSpec, null, generation);
      }

      @Override
      public void resetState() {
      }
    }.execute();
    InputStream stream = response.getResponseStream();
    try {
      pullAtomFeed = _unmarshaller.unmarshalPullFeed(stream, _client.getBaseUri());
    } catch (XMLStreamException e) {
      throw new ClientException(e);
    } finally {
      try {
        stream.close();
      } catch (IOException e) {
        // do nothing
      }
    }
    return pullAtomFeed;
  }

  /**
   * This method fetches atom feed entries from a provider matching the
   * property filter spec.
   * 
   * @param providerUuid - provider uuid
   * @param propertySpec - property filter spec
   * @param generation - generation to fetch atom feed entries from
   */
  @Override
  public PullAtomFeed getProviderFeed(final String providerUuid,
      final PropertyFilterSpec propertySpec, final long generation) throws ClientException {

    // Only the property filter is sent; a null or empty spec falls back to the unfiltered request.
    PullAtomFeed pullAtomFeed = null;
    QueryResponse response = new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return getProviderAtomFeedImpl(providerUuid, null, propertySpec, generation);
      }

      @Override
      public void resetState() {
      }
    }.execute();
    InputStream stream = response.getResponseStream();
    try {
      pullAtomFeed = _unmarshaller.unmarshalPullFeed(stream, _client.getBaseUri());
    } catch (XMLStreamException e) {
      throw new ClientException(e);
    } finally {
      try {
        stream.close();
      } catch (IOException e) {
        // do nothing
      }
    }
    return pullAtomFeed;
  }

  /**
   * This method fetches atom feed entries from a provider matching the
   * object IDs and change types in the filter.
   * 
   * @param providerUuid - provider uuid
   * @param filterSpec - filter spec
   * @param generation - generation to fetch atom feed entries from
   */
  @Override
  public PullAtomFeed getProviderFeed(final String providerUuid, final QueryFilterSpec filterSpec,
      final long generation) throws ClientException {

    // A null filterSpec, or one with neither ids nor change types, falls back to the unfiltered
    // feed request.
    PullAtomFeed pullAtomFeed = null;
    QueryResponse response = new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return getProviderAtomFeedImpl(providerUuid, filterSpec, generation);
      }

      @Override
      public void resetState() {
      }
    }.execute();
    InputStream stream = response.getResponseStream();
    try {
      pullAtomFeed = _unmarshaller.unmarshalPullFeed(stream, _client.getBaseUri());
    } catch (XMLStreamException e) {
      throw new ClientException(e);
    } finally {
      try {
        stream.close();
      } catch (IOException e) {
        // do nothing
      }
    }
    return pullAtomFeed;
  }

  /**
   * The content feed is the provider's feed read with its entries' content and metadata. The
   * service sends the content with each entry whether or not the composition filter is asked for.
   */
  @Override
  public ContentAtomFeed getProviderContentFeed(final String providerId, final long generation,
      boolean useCompositionFilter) throws ClientException {
    // Reuses the retrying unfiltered feed request; readContentFeed then parses the stream and
    // closes it.
    return readContentFeed(getProviderAtomFeed(providerId, generation));
  }

  @Override
  public ContentAtomFeed getProviderContentFeed(final String providerId,
      final ObjectFilterSpec filter, final long generation, boolean useCompositionFilter)
      throws ClientException {
    // Only fetching the response is retried; the parse in readContentFeed runs once.
    return readContentFeed(new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return getProviderAtomFeedImpl(providerId, filter, null, generation);
      }

      @Override
      public void resetState() {
      }
    }.execute());
  }

  @Override
  public ContentAtomFeed getProviderContentFeed(final String providerId,
      final PropertyFilterSpec filter, final long generation, boolean useCompositionFilter)
      throws ClientException {
    return readContentFeed(new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return getProviderAtomFeedImpl(providerId, null, filter, generation);
      }

      @Override
      public void resetState() {
      }
    }.execute());
  }

  @Override
  public ContentAtomFeed getProviderContentFeed(final String providerId,
      final QueryFilterSpec filter, final long generation, boolean useCompositionFilter)
      throws ClientException {
    return readContentFeed(new RetryAction<QueryResponse>(_client) {
      @Override
      public QueryResponse doAction() throws ClientException {
        return getProviderAtomFeedImpl(providerId, filter, generation);
      }

      @Override
      public void resetState() {
      }
    }.execute());
  }

  /**
   * The service filters feeds by properties only: the value selectors ask for the entries of
   * their properties (by object type), and the caller matches the values in the content.
   */
  @Override
  public ContentAtomFeed getProviderContentFeed(String providerId, ValueFilterSpec filter,
      long generation, boolean useCompositionFilter) throws ClientException {
    // Groups selector property names by object type without duplicates; e.g. selectors (VM,name),
    // (VM,name) and (Host,null) give {VM=[name], Host=[]}, so Host is asked for by its type alone.
    // A null filter or a null selector list yields an empty map.
    Map<QName, List<QName>> properties = new HashMap<QName, List<QName>>();
    if (filter != null && filter.getValueFilter() != null) {
      for (ValueSelector selector : filter.getValueFilter()) {
        List<QName> names = properties.get(selector.getObjectType());
        if (names == null) {
          names = new ArrayList<QName>();
          properties.put(selector.getObjectType(), names);
        }
        if (selector.getPropertyName() != null && !names.contains(selector.getPropertyName())) {
          names.add(selector.getPropertyName());
        }
      }
    }
    return getProviderContentFeed(providerId, new PropertyFilterSpec(properties), generation,
        useCompositionFilter);
  }

  /**
   * The metadata the last content feed read carried for the object (null if none).
   */
  @Override
  public Map<String, String> getMetadata(URI objectId) {
    return _unmarshaller.getContentFeedMetadata(objectId);
  }

  /**
   * Parses the whole response as a content feed and closes the stream afterwards, even when
   * parsing fails. Close errors are ignored, since by then the feed is either parsed or its parse
   * error is already being thrown.
   */
  private ContentAtomFeed readContentFeed(QueryResponse response) throws ClientException {
    InputStream stream = response.getResponseStream();
    try {
      return _unmarshaller.unmarshalContentFeed(stream, _client.getBaseUri());
    } catch (XMLStreamException e) {
      throw new ClientException(e);
    } finally {
      try {
        stream.close();
      } catch (IOException e) {
        // do nothing
      }
    }
  }

  /**
   * Stops the monitor. With a caller-supplied executor this only sets the closed flag, and the
   * caller still has to shut that executor down.
   */
  void close() {
    _monitor.close();
  }

  /**
   * This function allows users to know if customized executor is used for their queryService,
   * if so, users' need to make sure the executor will be closed when QueryService is closed.
   * 
   * @return boolean If true, users need to make sure executor will be closed.
   */
  public boolean ifCustomizedExecutor() {
    return _monitor.ifCustomizedExecutor();
  }
}
