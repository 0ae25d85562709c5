/*
 * Answers data queries for servers and for the services running on them by walking a query
 * constraint tree and returning a DataRetrieverResult. The server list comes from
 * CmUtil.getServers with the SSO manager and is kept in a session cache. Services are read per
 * server from vMon or SCA, as the feature switch picks for each host, through the inner
 * ServiceRetrieval, which also reads and fills two caches. Composite constraints recurse and merge
 * their branches with DataRetrieverResult.applySetOperation, relational constraints cross between
 * servers and services, and property constraints filter by case-insensitive text comparison. The
 * SSO manager is only set through setSsoServiceManager, so a server lookup that misses the cache
 * uses whatever that setter last stored.
 */
package com.vmware.vsphere.client.cm.util;

import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.util.collection.CollectionUtil;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.vim.sca.ScaServiceManager;
import com.vmware.vise.vim.security.sso.SsoServiceManager;
import com.vmware.vise.vim.vapi.VapiConnectionManagerRegistry;
import com.vmware.vsphere.client.cm.VmInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves data from different sources:
 * <ul>
 * <li>vMon (VAPI service)
 * <li>SCA
 * <li>SSO
 * </ul>
 * and correctly aggregates the list of {@link InternalServerInfo} or
 * {@link InternalServiceInfo} received from all the sources.
 */
public class DataRetriever {
   private static final Log _logger = LogFactory.getLog(DataRetriever.class);

   /**
    * Object key under which the whole server list is stored in the identity cache, paired with
    * SERVER_IDENTITY_KEY as the property name.
    */
   private static final String ALL_SERVERS_CACHE_KEY = "__allServers";

   /**
    * Property name for single services in the identity cache; the object key for each service is
    * built by getServiceCacheId.
    */
   private static final String SERVICE_IDENTITY_KEY = "serviceIdentity";

   private static final String SERVER_IDENTITY_KEY = "serverIdentity";

   private final ScaServiceManager _scaServiceManager;

   private SsoServiceManager _ssoServiceManager;

   private final ServerPropertyValueExtractor _serverValueExtractor;

   private final ServiceInfoPropertyValueExtractor _serviceValueExtractor;

   private final Executor _executor;

   private final ObjectReferenceService _objectReferenceService;

   /**
    * Per-server cache in which ServiceRetrieval stores the full service collection of a server
    * under the property "serviceInfos".
    */
   private final PropertyCache<InternalServerInfo> _serverPropertyCache;

   /**
    * Decides for each hostname whether services are read from vMon or from SCA.
    */
   private final CmUiFeatureSwitch _killSwitch;

   private final VapiConnectionManagerRegistry<String> _vmonConnectionRegistry;

   /**
    * Holds both the server list and single services looked up by id; it is created here rather
    * than passed in like the other caches.
    */
   private PropertyCache<String> _identityCache = new SessionBackedPropertyCache<String>(
         "cmIdentityCache");

   public DataRetriever(ScaServiceManager scaServiceManager,
         VapiConnectionManagerRegistry<String> vmonConnectionRegistry,
         CmUiFeatureSwitch killSwitch,
         ServerPropertyValueExtractor serverValueExtractor,
         ServiceInfoPropertyValueExtractor serviceValueExtractor,
         PropertyCache<InternalServerInfo> serverPropertyCache,
         Executor executor, ObjectReferenceService objectReferenceService){

      _scaServiceManager = scaServiceManager;
      _vmonConnectionRegistry = vmonConnectionRegistry;
      _killSwitch = killSwitch;
      _serverValueExtractor = serverValueExtractor;
      _serviceValueExtractor = serviceValueExtractor;
      _serverPropertyCache = serverPropertyCache;
      _executor = executor;
      _objectReferenceService = objectReferenceService;
   }

   /**
    * The manager set here is what retrieveServersInternal passes to CmUtil.getServers whenever the
    * cached server list is absent.
    */
   public void setSsoServiceManager(SsoServiceManager ssoServiceManager){
      _ssoServiceManager = ssoServiceManager;
   }

   public ServiceInfoPropertyValueExtractor getServiceValueExtractor(){
      return _serviceValueExtractor;
   }

   public ServerPropertyValueExtractor getServerValueExtractor(){
      return _serverValueExtractor;
   }

   public ObjectReferenceService getObjectReferenceService() {
      return _objectReferenceService;
   }

   /**
    * Constraints whose targetType names another type yield the shared empty result, while a null
    * targetType is accepted. Each kind of constraint has its own branch below, and any kind not
    * listed returns every service of every server.
    */
   public DataRetrieverResult<InternalServiceInfo> retrieveServices(Constraint constraint){
      if(!isServiceConstraint(constraint)){
         return DataRetrieverResult.EMPTY_SERVICE_RESULT;
      }

      DataRetrieverResult<InternalServiceInfo> res = null;

      if(constraint instanceof CompositeConstraint){
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
         int numNested = compositeConstraint.nestedConstraints.length;

         @SuppressWarnings("unchecked")
         DataRetrieverResult<InternalServiceInfo>[] compositeResult =
               new DataRetrieverResult[numNested];

         // Each nested constraint is resolved on its own and the results are folded left to right
         // with the conjoiner. For example, AND over {a,b} and {b,c} leaves {b}.
         for(int i = 0; i < compositeConstraint.nestedConstraints.length; i++){
            compositeResult[i] = retrieveServices(compositeConstraint.nestedConstraints[i]);
         }

         res = DataRetrieverResult.applySetOperation(compositeConstraint.conjoiner, compositeResult);
      } else if(constraint instanceof RelationalConstraint){
         res = retrieveServicesByRelation((RelationalConstraint) constraint);
      } else if(constraint instanceof PropertyConstraint){
         PropertyConstraint propertyConstraint = (PropertyConstraint) constraint;
         // A property constraint loads all services of all servers first and filters them in
         // memory, keeping the retrieval exception of the unfiltered result.
         DataRetrieverResult<InternalServiceInfo> totalServerResult = retrieveServicesInternal();
         Collection<InternalServiceInfo> filteredResults =
               filterServicesByProperty(totalServerResult.getResultCollection(),
                     propertyConstraint);

         res = new DataRetrieverResult<InternalServiceInfo>(
               filteredResults, totalServerResult.getException(), InternalServiceInfo.class);
      } else if(constraint instanceof ObjectIdentityConstraint){
         ObjectIdentityConstraint idConstraint = (ObjectIdentityConstraint) constraint;
         // Only URIs that the reference service reports as cm:Service are resolved; the URI
         // carries both the service id and the server hostname.
         if (CmReferenceUtil.isReferenceOfType(idConstraint.target, "cm:Service", _objectReferenceService)) {
            URI serviceReference = (URI) idConstraint.target;
            String serviceId = CmReferenceUtil.getId(serviceReference);
            String serverHostname = CmReferenceUtil.getServerId(serviceReference);
            // This retrieval has no InternalServerInfo, so it reads and writes only the
            // per-service identity entry, never the per-server "serviceInfos" entry.
            ServiceRetrieval serviceRetrieval =
                  new ServiceRetrieval(serverHostname, new String[] { serviceId });

            // try to get retrieval from cache
            res = serviceRetrieval.getCachedResult();

            // cache is missing, get the result directly and cache it
            if (res == null) {
               res = serviceRetrieval.retrieveResult();
               // cacheRetrievedResult skips storing when the fetch ended with an exception, so a
               // failed lookup is retried on the next call.
               serviceRetrieval.cacheRetrievedResult();
            }
         } else {
            res = DataRetrieverResult.EMPTY_SERVICE_RESULT;
         }
      } else{
         res = retrieveServicesInternal();
      }

      return res;
   }

   /**
    * Follows the same pattern as retrieveServices. A wrong targetType gives the shared empty
    * server result and composites recurse and merge. Every other branch builds a result whose
    * exception is null.
    */
   public DataRetrieverResult<InternalServerInfo> retrieveServers(Constraint constraint){
      if(!isServerConstraint(constraint)){
         return DataRetrieverResult.EMPTY_SERVER_RESULT;
      }

      DataRetrieverResult<InternalServerInfo> res = null;
      if(constraint instanceof CompositeConstraint){
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;

         @SuppressWarnings("unchecked")
         DataRetrieverResult<InternalServerInfo>[] compositeResult =
               new DataRetrieverResult[compositeConstraint.nestedConstraints.length];

         for(int i = 0; i < compositeConstraint.nestedConstraints.length; i++){
            compositeResult[i] = retrieveServers(compositeConstraint.nestedConstraints[i]);
         }

         res = DataRetrieverResult.applySetOperation(compositeConstraint.conjoiner, compositeResult);
      } else if(constraint instanceof RelationalConstraint){
         // Keeps the servers that host at least one service matching the related constraint.
         Collection<InternalServerInfo> filteredResults =
               retrieveServersByRelation((RelationalConstraint) constraint);
         res = new DataRetrieverResult<InternalServerInfo>(filteredResults, null,
               InternalServerInfo.class);
      } else if(constraint instanceof PropertyConstraint){
         PropertyConstraint propertyConstraint = (PropertyConstraint) constraint;

         // Filtering runs over the full server list, which may come from the cache.
         Collection<InternalServerInfo> totalServerResult = retrieveServersInternal();
         Collection<InternalServerInfo> filteredResults =
               filterServersByProperty(totalServerResult, propertyConstraint);
         res = new DataRetrieverResult<InternalServerInfo>(filteredResults, null,
               InternalServerInfo.class);
      } else if(constraint instanceof ObjectIdentityConstraint){
         ObjectIdentityConstraint idConstraint = (ObjectIdentityConstraint) constraint;
         // The result stays empty when the target is not a cm:Server reference or when no server
         // has the hostname taken from the URI.
         res = DataRetrieverResult.EMPTY_SERVER_RESULT;
         // query server by id
         if (CmReferenceUtil.isReferenceOfType(idConstraint.target, "cm:Server", _objectReferenceService)) {
            URI target = (URI) idConstraint.target;
            String hostname = CmReferenceUtil.getServerId(target);
            Collection<InternalServerInfo> totalServerResult = retrieveServersInternal();
            // Linear scan in which the first server whose hostname equals the URI's server id
            // wins; the comparison is case-sensitive.
            for (InternalServerInfo server: totalServerResult) {
               if (hostname.equals(server.getHostname())) {
                  Collection<InternalServerInfo> serverResult = Collections.singleton(server);
                  res = new DataRetrieverResult<InternalServerInfo>(serverResult, null,
                        InternalServerInfo.class);
                  break;
               }
            }

         }
      } else{
         // Any other constraint kind returns all servers.
         res = new DataRetrieverResult<InternalServerInfo>(retrieveServersInternal(),
               null, InternalServerInfo.class);
      }

      return res;
   }

   private DataRetrieverResult<InternalServiceInfo>
         retrieveServicesByRelation(RelationalConstraint constraint){
      DataRetrieverResult<InternalServiceInfo> servicesByRelationResult =
            DataRetrieverResult.EMPTY_SERVICE_RESULT;

      // Only the relation named "services" is understood. The related constraint is resolved to
      // servers and then all of their services are loaded; any other relation name gives the empty
      // result.
      if ("services".equals(constraint.relation)){
         DataRetrieverResult<InternalServerInfo> constraintOnServerResult =
               retrieveServers(constraint.constraintOnRelatedObject);
         servicesByRelationResult =
               retrieveServicesFromServers(constraintOnServerResult.getResultCollection());
      }

      return servicesByRelationResult;
   }

   /**
    * Loads the services of every known server, using the cached server list when present.
    */
   private DataRetrieverResult<InternalServiceInfo> retrieveServicesInternal(){
      Collection<InternalServerInfo> servers = retrieveServersInternal();
      return retrieveServicesFromServers(servers);
   }

   private DataRetrieverResult<InternalServiceInfo> retrieveServicesFromServers(
         Collection<InternalServerInfo> servers) {
      // A null or empty server collection returns early, so applySetOperation below never receives
      // an empty array.
      if(CollectionUtil.isNullOrEmpty(servers)){
         return DataRetrieverResult.EMPTY_SERVICE_RESULT;
      }

      @SuppressWarnings("unchecked")
      DataRetrieverResult<InternalServiceInfo>[] allResults = new DataRetrieverResult[servers.size()];
      ArrayList<ServiceRetrieval> cacheMisses = new ArrayList<ServiceRetrieval>();
      int i = 0;
      for (final InternalServerInfo server : servers) {
         ServiceRetrieval serviceRetrieval = new ServiceRetrieval(server);
         DataRetrieverResult<InternalServiceInfo> result = serviceRetrieval.getCachedResult();

         if (result != null) {
            allResults[i] = result;
         } else {
            allResults[i] = null;
            cacheMisses.add(serviceRetrieval);
         }
         i++;
      }

      // Only cache misses are fetched, each as its own task on the shared executor, so the remote
      // calls for different servers can run at the same time.
      if (cacheMisses.size() > 0) {
         ArrayList<Callable<DataRetrieverResult<InternalServiceInfo>>> tasks =
               new ArrayList<Callable<DataRetrieverResult<InternalServiceInfo>>>();
         for (final ServiceRetrieval sr : cacheMisses) {
            tasks.add(new Callable<DataRetrieverResult<InternalServiceInfo>>() {

               @Override
               public DataRetrieverResult<InternalServiceInfo> call() throws Exception {
                  return sr.retrieveResult();
               }
            });
         }

         try {
            // Task results are consumed in the order the tasks were added, which is the order of
            // cacheMisses and so the order of null slots. For example, with slots [hit, miss, hit,
            // miss] the first task result fills slot 1 and the second fills slot 3.
            List<?> taskResults = ExecutorUtil.executeTasks(tasks, _executor);
            int taskIndex = 0;
            for (int j = 0; j < allResults.length; j++) {
               if (allResults[j] == null) {
                  ExecutorUtil.TaskResult trs = (ExecutorUtil.TaskResult) taskResults.get(taskIndex++);
                  Exception exception = trs.getException();
                  // A failed task becomes an empty result carrying its exception, so the services
                  // found on other servers are still returned.
                  if (exception != null) {
                     allResults[j] = new DataRetrieverResult<InternalServiceInfo>(
                           Collections.<InternalServiceInfo> emptyList(), exception, InternalServiceInfo.class);
                  } else {
                     @SuppressWarnings("unchecked")
                     DataRetrieverResult<InternalServiceInfo> result =
                     (DataRetrieverResult<InternalServiceInfo>) trs.getResult();
                     allResults[j] = result;
                  }
               }
            }
         } catch (InterruptedException e){
            // Interruption while waiting is rethrown unchecked, and in that case none of the
            // fetched results is cached.
            throw new RuntimeException(e);
         }
      }

      // Caching runs on the calling thread only after every task has finished. Entries whose
      // retrieval failed are skipped inside cacheRetrievedResult.
      for (ServiceRetrieval serviceRetrieval : cacheMisses) {
         serviceRetrieval.cacheRetrievedResult();
      }

      // The per-server results are unioned. Their exceptions are reported only if the union is
      // empty; otherwise applySetOperation just logs them.
      return DataRetrieverResult.applySetOperation(Conjoiner.OR, allResults);
   }

   private Collection<InternalServiceInfo> filterServicesByProperty(
         Collection<InternalServiceInfo> services, PropertyConstraint propertyConstraint){

      // The extractor returns one row per requested property. Row 0 therefore holds the single
      // requested value for each service, index-aligned with serviceArr.
      InternalServiceInfo[] serviceArr =
            services.toArray(new InternalServiceInfo[services.size()]);
      String[] propertyToExtract = new String[]{propertyConstraint.propertyName};
      Object[][] serviceProperties = _serviceValueExtractor.getValues(serviceArr, propertyToExtract);
      Object[] propertyValues = serviceProperties[0];
      Collection<InternalServiceInfo> filteredResults = new ArrayList<InternalServiceInfo>();
      for(int j = 0; j < serviceArr.length; j++){
         if(matchInternal(propertyConstraint, propertyValues[j])){
            filteredResults.add(serviceArr[j]);
         }
      }

      return filteredResults;
   }

   private Collection<InternalServerInfo> retrieveServersByRelation(
         RelationalConstraint constraint){

      Collection<InternalServerInfo> serverResult = new ArrayList<InternalServerInfo>();
      // Only the relation named "server" is understood. It maps services matching the related
      // constraint to the servers they run on; any other name yields no servers.
      if("server".equals(constraint.relation)){
         Collection<InternalServerInfo> servers = retrieveServersInternal();
         DataRetrieverResult<InternalServiceInfo> constraintOnServiceResult =
               retrieveServices(constraint.constraintOnRelatedObject);
         Set<String> hostnames = new HashSet<String>();
         // Hostnames go into a set, so each server is tested once no matter how many of its
         // services matched.
         for(InternalServiceInfo service: constraintOnServiceResult.getResult()){
            hostnames.add(service.getServerHostname());
         }

         for(InternalServerInfo server: servers){
            if(hostnames.contains(server.getHostname())){
               serverResult.add(server);
            }
         }
      }

      return serverResult;
   }

   @SuppressWarnings("unchecked")
   private Collection<InternalServerInfo> retrieveServersInternal(){
      // On a cache miss the list is fetched through SSO and stored, so later calls reuse the same
      // collection until the cache entry is gone.
      Collection<InternalServerInfo> allServers = (Collection<InternalServerInfo>)
            _identityCache.getProperty(ALL_SERVERS_CACHE_KEY, SERVER_IDENTITY_KEY);
      if (allServers != null) {
         return allServers;
      } else {
         Collection<InternalServerInfo> results = CmUtil.getServers(_ssoServiceManager);
         _identityCache.setProperty(ALL_SERVERS_CACHE_KEY, SERVER_IDENTITY_KEY, results);
         return results;
      }
   }

   private Collection<InternalServerInfo> filterServersByProperty(
         Collection<InternalServerInfo> services, PropertyConstraint propertyConstraint){

      // Uses the same index-aligned extraction as filterServicesByProperty, here through the
      // server extractor.
      InternalServerInfo[] serverArr =
            services.toArray(new InternalServerInfo[services.size()]);
      String[] propertyToExtract = new String[]{propertyConstraint.propertyName};
      Object[][] serviceProperties = _serverValueExtractor.getValues(serverArr, propertyToExtract);
      Object[] propertyValues = serviceProperties[0];
      Collection<InternalServerInfo> filteredResults = new ArrayList<InternalServerInfo>();
      for(int j = 0; j < serverArr.length; j++){
         // VM-valued properties are compared by the VM name
         Object value = propertyValues[j];
         if (value instanceof VmInfo) {
            value = ((VmInfo) value).name;
         }
         if(matchInternal(propertyConstraint, value)){
            filteredResults.add(serverArr[j]);
         }
      }

      return filteredResults;
   }

   /**
    * Compares the lowercase toString forms of the two values. Two nulls match for every
    * comparator, and a single null never matches. For example, the value "Host-01.Local" with
    * comparableValue "local" and ENDS_WITH compares "host-01.local" with "local" and returns true.
    */
   private boolean matchInternal(PropertyConstraint propertyConstraint, Object value){
      if(value == null && propertyConstraint.comparableValue == null){
         return true;
      }

      if(value == null || propertyConstraint.comparableValue == null){
         return false;
      }

      String currentPropertyValue = value.toString().toLowerCase();
      String valueToCompare = propertyConstraint.comparableValue.toString().toLowerCase();

      switch(propertyConstraint.comparator){
         case EQUALS:
            return currentPropertyValue.equals(valueToCompare);
         case NOT_EQUALS:
            return !currentPropertyValue.equals(valueToCompare);
         // TEXTUALLY_MATCHES is treated as a plain case-insensitive substring test, the same as
         // CONTAINS.
         case TEXTUALLY_MATCHES:
         case CONTAINS:
            return currentPropertyValue.contains(valueToCompare);
         case ENDS_WITH:
            return currentPropertyValue.endsWith(valueToCompare);
         case STARTS_WITH:
            return currentPropertyValue.startsWith(valueToCompare);
         default:
            // Any other comparator never matches and is only logged at debug level.
            _logger.debug("Unsupported comparator type used: "
                  + propertyConstraint.comparator);

            return false;
      }
   }

   public Object[][] getServerValues(InternalServerInfo[] servers, String[] properties){
      return _serverValueExtractor.getValues(servers, properties);
   }

   public Object[][] getServiceValues(InternalServiceInfo[] services, String[] properties){
      return _serviceValueExtractor.getValues(services, properties);
   }

   /**
    * A null targetType counts as a service constraint; otherwise the type must equal cm:Service,
    * ignoring case.
    */
   private static boolean isServiceConstraint(Constraint constraint){
      if(constraint.targetType != null){
         if(!constraint.targetType.equalsIgnoreCase("cm:Service")) {
            return false;
         }
      }

      return true;
   }

   /**
    * Same rule as isServiceConstraint, with cm:Server as the required type.
    */
   private static boolean isServerConstraint(Constraint constraint){
      if(constraint.targetType != null){
         if(!constraint.targetType.equalsIgnoreCase("cm:Server")) {
            return false;
         }
      }

      return true;
   }

   /**
    * Builds the identity cache key for one service; for example, service id "svcA" on host "hostB"
    * gives "svcA/hostB".
    */
   private static String getServiceCacheId(String serviceId, String serverHostname) {
      return serviceId + "/" + serverHostname;
   }

   /**
    * Fetches services for one server, either all of them when no ids are given or only the listed
    * service ids. It keeps the fetched collection and exception in fields so that
    * cacheRetrievedResult can store them after retrieveResult has run.
    */
   private class ServiceRetrieval {
      private InternalServerInfo _server;
      private final String _serverHostname;
      private final String[] _serviceIds;

      private Exception _exception = null;
      private Collection<InternalServiceInfo> _result = null;

      public ServiceRetrieval(InternalServerInfo server) {
         this(server, null);
      }

      /**
       * Keeps the server object, which is what allows the per-server cache to be used; the
       * hostname is taken from it.
       */
      public ServiceRetrieval(InternalServerInfo server, String[] serviceIds) {
         this(server.getHostname(), serviceIds);
         _server = server;
      }

      /**
       * The hostname is asserted non-null because every remote lookup and every cache key depends
       * on it.
       */
      public ServiceRetrieval(String serverHostname, String[] serviceIds) {
         assert serverHostname != null;
         _serverHostname = serverHostname;
         _serviceIds = serviceIds;
      }

      /**
       * Runs the remote fetch and wraps whatever it left in _result and _exception. When called
       * from retrieveServicesFromServers, this runs inside an executor task.
       */
      DataRetrieverResult<InternalServiceInfo> retrieveResult() {
         retrieveResultInternal();
         return new DataRetrieverResult<InternalServiceInfo>(_result, _exception,
               InternalServiceInfo.class);
      }

      /**
       * Returns null on any cache miss. Without ids it needs the server object and reads that
       * server's "serviceInfos" entry. With ids it builds one id/host key per id, reads them
       * together from the identity cache and returns null when that lookup returns null.
       */
      @SuppressWarnings("unchecked")
      DataRetrieverResult<InternalServiceInfo> getCachedResult() {
         Collection<InternalServiceInfo> cachedResult = null;
         if (_serviceIds == null) {
            // Retrieve all services for a given server. Entry "serviceInfos" at the
            // given index has list of service objects
            cachedResult = null;
            if(_server != null) {
               cachedResult = (Collection<InternalServiceInfo>) _serverPropertyCache.getProperty(_server,
                     "serviceInfos");
            }
            if (cachedResult == null) {
               return null;
            }
         } else {
            String[] serviceCacheIds = new String[_serviceIds.length];
            for (int i = 0; i < serviceCacheIds.length; i++) {
               serviceCacheIds[i] = getServiceCacheId(_serviceIds[i], _serverHostname);
            }
            Object[] props =
                  _identityCache.getProperty(serviceCacheIds, SERVICE_IDENTITY_KEY);
            if (props == null) {
               return null;
            }
            cachedResult = new ArrayList<InternalServiceInfo>();
            for (int i = 0; i < props.length; i++) {
               cachedResult.add((InternalServiceInfo) props[i]);
            }
         }
         return new DataRetrieverResult<InternalServiceInfo>(cachedResult, null,
               InternalServiceInfo.class);
      }

      /**
       * Stores a successful fetch in two ways. The whole collection goes under the server when all
       * services of a known server were fetched, and each service is stored under its own id and
       * hostname. A cache hit never sets _result, so calling this after a hit does nothing.
       */
      void cacheRetrievedResult() {
         if (_result == null || _exception != null) {
            // don't cache if there has been a problem
            return;
         }

         if (_server != null && _serviceIds == null) {
            // all services of the server retrieved - the entire collection can be cached
            // with key being the server
            _serverPropertyCache.setProperty(_server, "serviceInfos", _result);
         }

         // in any event also cache this item on the global level
         for (InternalServiceInfo currentService: _result) {
            _identityCache.setProperty(
                  getServiceCacheId(currentService.getServiceId(), currentService.getServerHostname()),
                  SERVICE_IDENTITY_KEY, currentService);
         }
      }

      /**
       * Picks the source for each host: vMon when the switch says so, SCA otherwise. Only the
       * named fault type of each source is caught; it becomes a DataException plus an empty
       * collection, so retrieveResult still returns a value and caching is skipped. Other
       * exceptions propagate to the caller or to the executor task.
       */
      private void retrieveResultInternal() {
         assert _serverHostname != null;

         if (_killSwitch.useVmonForHost(_serverHostname)) {
            try {
               _result = CmUtil.getVmonServicesForServer(_vmonConnectionRegistry,
                     _serverHostname, _serviceIds);
            } catch(InternalServerError ex) {
               _exception = DataException.newInstance(ex, _serviceIds, (String[]) null);
               _result = Collections.<InternalServiceInfo>emptyList();
               _logger.error("Failed to retrieve services from vMon", ex);
            }
         } else {
            try {
               _result = CmUtil.getScaServicesForServer(_scaServiceManager, _serverHostname,
                     _serviceIds);
            } catch (ServiceManagerFault ex) {
               _exception = DataException.newInstance(ex, _serviceIds, (String[]) null);
               _result = Collections.<InternalServiceInfo>emptyList();
               _logger.error("Failed to retrieve services from SCA: " + ex.getErrorMessage(),
                     ex);
            }
         }
      }
   }
}
