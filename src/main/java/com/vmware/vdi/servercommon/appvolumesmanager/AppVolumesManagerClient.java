/*
 * Talks to an App Volumes Manager server over HTTPS through one shared JAX-RS client, which
 * getInstance builds lazily with the Apache connector, Jackson JSON mapping and the SSL context
 * from AppVolumesManagerSSLManager. Each public query method fills a parameter map and goes
 * through doGetWithRetry or doPostWithRetry. On a 403 response these log in again and repeat the
 * request once. Every low-level GET or POST first fills the thread's CertContext with the server's
 * host and port, and clears it in a finally block. A ProcessingException from the transport is
 * always rethrown as AppVolumesManagerException, and certificate failures are reduced to a reason
 * string.
 */
package com.vmware.vdi.servercommon.appvolumesmanager;

import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.AppShortcutResponse;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.AppVolumesManagerVersion;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.CertificateRequest;
import com.vmware.vdi.servercommon.appvolumesmanager.entity.LoginRequest;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.AppVolumesManagerException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UnauthorizedException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UserLockedException;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.ssl.InvalidCertificateException;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.Response.Status.Family;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.jackson.JacksonFeature;

public class AppVolumesManagerClient {
   private static final Logger log = Logger.getLogger(AppVolumesManagerClient.class);

   /**
    * Message for a response with no body, raised by doGetWithRetry whether the request succeeded
    * or failed.
    */
   private static final String EXC_EMPTY_RESPONSE = "Empty response";

   private static final String LOGIN_PATH = "/app_volumes/sessions";
   private static final String AVM_VERSION = "/app_volumes/version";

   private static final String APP_VOLUMES_APP_SHORTCUTS         = "/app_volumes/app_shortcuts";
   private static final String APP_VOLUMES_HORIZON_CLUSTER_CERTIFICATES         = "/app_volumes/horizon_cluster_certificates";

   /**
    * JSON:API media type, sent as the Accept type for app shortcut queries;
    * getAppVolumesManagerVersion asks for plain application/json instead.
    */
   private static final String CUSTOM_JSON_CONTENT_TYPE   = "application/vnd.api+json";

   /**
    * Holds no per-call state; the only shared state is the static avmClient below.
    */
   private static final AppVolumesManagerClient INSTANCE = new AppVolumesManagerClient();
   /**
    * Volatile so the double-checked creation in getInstance publishes a fully built client to
    * other threads. closeClient sets it back to null, so the next getInstance builds a fresh one.
    */
   private volatile static Client avmClient;

   /**
    * Compared against the HTTP reason phrase in login, not against a status code.
    */
   private static final String USER_LOCKED = "Locked";
   
   /**
    * Returns the singleton after making sure the shared client exists. The null check is repeated
    * inside the class lock so that concurrent first callers build only one client. An IOException
    * from creating the SSL context leaves avmClient null, so a later call tries again.
    */
   public static AppVolumesManagerClient getInstance() throws AppVolumesManagerException {
      if (avmClient == null) {
         synchronized(AppVolumesManagerClient.class) {
            if (avmClient == null) {
               try {
                  final AppVolumesManagerSSLManager appVolumesManagerSSLManager = AppVolumesManagerSSLManager.getInstance();
                  final ClientConfig clientConfig = new ClientConfig().connectorProvider(new ApacheConnectorProvider());
                  // JacksonFeature lets request objects be sent as JSON and response bodies be
                  // read into entity classes by readEntity.
                  avmClient = ClientBuilder.newBuilder().withConfig(clientConfig).register(JacksonFeature.class).hostnameVerifier(appVolumesManagerSSLManager).sslContext(appVolumesManagerSSLManager.createSSLContext()).build();
               }
               catch (IOException e) {
                  throw new AppVolumesManagerException("Exception initializing SSL context: ", e);
               }
            }
         }
      }
      return INSTANCE;
   }

   private AppVolumesManagerClient() {
   }

   /**
    * Posts the credentials as JSON to the sessions path with no query parameters. Any 2xx counts
    * as success, the body is ignored, and try-with-resources closes the response. doPost never
    * returns null here because its error path always throws.
    */
   public void login(final String serverName, final String username,
                     final String password, final int port) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      final LoginRequest login = new LoginRequest();
      login.setUsername(username);
      login.setPassword(password);

      // Built only to carry host and port into doPost and setupContext; note the constructor order
      // is port, server, password, username.
      final AppVolumesManagerDTO appVolumesManagerDTO = new AppVolumesManagerDTO(port, serverName, password, username);
      try (final Response response = doPost(login, appVolumesManagerDTO, LOGIN_PATH, null)) {
         if (response.getStatusInfo().getFamily() != Family.SUCCESSFUL) {
            // A 400 is treated as bad credentials. The Locked reason-phrase check runs only for
            // other failures, and every remaining failure carries just the reason phrase.
            if (Status.BAD_REQUEST.getStatusCode() == response.getStatus()) {
               throw new UnauthorizedException("Bad credentials: " + response.getStatusInfo().getStatusCode());
            } else if (USER_LOCKED.equals(response.getStatusInfo().getReasonPhrase())) {
               throw new UserLockedException("AVM Account " + username + "is locked: " + response.getStatusInfo().getStatusCode());
            } else {
               throw new AppVolumesManagerException(response.getStatusInfo().getReasonPhrase());
            }
         }

      }
   }

   /**
    * Unpacks the DTO. Both retry helpers call this to open a new session after a 403 before
    * repeating their request.
    */
   public void login(final AppVolumesManagerDTO appVolumesManagerDTO) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      login(appVolumesManagerDTO.getUrl(), appVolumesManagerDTO.getUsername(), appVolumesManagerDTO.getPassword(), appVolumesManagerDTO.getPort());
   }

   /**
    * Fetches the first inventory page, including app packages and file type associations,
    * restricted to packages with the CURRENT marker. The duplicate-shortcut filter is added only
    * when the cached configuration does not ask for all shortcuts, and that setting is read again
    * on every call.
    */
   public AppShortcutResponse getAppVolumesAppInventory(final AppVolumesManagerDTO appVolumeManagerDTO) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      final Map<String, String> queryParams = new HashMap<>();
      setApiVersion(queryParams);
      setCurrentMarker(queryParams);
      queryParams.put("include", "app_package,file_type_associations");
      if (!CommonConfigCache.getInstance().showAllAvmAppShortcuts()) {
         queryParams.put("filter[exclude_duplicate_package_shortcuts]", "true");
      }

      final AppShortcutResponse response  = doGetWithRetry(AppShortcutResponse.class, appVolumeManagerDTO,
         APP_VOLUMES_APP_SHORTCUTS, queryParams, CUSTOM_JSON_CONTENT_TYPE);
      return response;
   }

   /**
    * Fetches a later page from a next link taken from the previous response. The include list and
    * the CURRENT marker filter are not added here, so they are sent only if nextLink itself
    * carries them.
    */
   public AppShortcutResponse getAppVolumesAppInventoryPaginated(final AppVolumesManagerDTO appVolumeManagerDTO, String nextLink) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      final Map<String, String> queryParams = new HashMap<>();
      // Link parameters go in first, so the api_version and duplicate filter put below replace any
      // same-named values from the link.
      processNextLink(queryParams, nextLink);
      setApiVersion(queryParams);
      if (!CommonConfigCache.getInstance().showAllAvmAppShortcuts()) {
         queryParams.put("filter[exclude_duplicate_package_shortcuts]", "true");
      }

      final AppShortcutResponse response  = doGetWithRetry(AppShortcutResponse.class, appVolumeManagerDTO,
         APP_VOLUMES_APP_SHORTCUTS, queryParams, CUSTOM_JSON_CONTENT_TYPE);
      return response;
   }

   /**
    * appShortcutIds is passed as a single filter[id] value, unchanged.
    */
   public AppShortcutResponse getAppVolumesAppInventoryByShortcutId(final AppVolumesManagerDTO appVolumeManagerDTO, final String appShortcutIds) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      final Map<String, String> queryParams = new HashMap<>();
      setApiVersion(queryParams);
      queryParams.put("filter[id]", appShortcutIds);

      final AppShortcutResponse response  = doGetWithRetry(AppShortcutResponse.class, appVolumeManagerDTO, APP_VOLUMES_APP_SHORTCUTS, queryParams, CUSTOM_JSON_CONTENT_TYPE);
      return response;
   }

   private void setApiVersion(Map<String,String> queryParams) {
      // Every query-based call sends this same fixed value.
      queryParams.put("api_version", "4090");
   }

   private void setCurrentMarker(Map<String,String> queryParams) {
      queryParams.put("filter[app_package.app_markers.name]", "CURRENT");
   }

   /**
    * Copies the query string of a link into the map. It takes the text after the first ?, splits
    * it on &, and splits each piece on =. Example: a link ending in ?page=2&limit=50 yields page=2
    * and limit=50. A key repeated in the link keeps its last value, and values are stored exactly
    * as written in the link.
    */
   private void processNextLink(Map<String,String> queryParams, String link) {
      String querys = link.split("\\?")[1];
      String[] queryArray = querys.split("&");
      for (String query : queryArray) {
         String[] keyValuePair = query.split("=");
         queryParams.put(keyValuePair[0], keyValuePair[1]);
      }
   }

   /**
    * Requests one shortcut by id, with its app icon included in the response.
    */
   public AppShortcutResponse getAppVolumesAppIcon(final AppVolumesManagerDTO appVolumeManagerDTO, final String shortCutId) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      final Map<String, String> queryParams = new HashMap<>();
      setApiVersion(queryParams);
      queryParams.put("include", "app_icon");
      queryParams.put("filter[id]", shortCutId);
      final AppShortcutResponse response  = doGetWithRetry(AppShortcutResponse.class, appVolumeManagerDTO, APP_VOLUMES_APP_SHORTCUTS, queryParams, CUSTOM_JSON_CONTENT_TYPE);
      return response;
   }

   /**
    * Requests one shortcut by id with its package and file type associations. Unlike the inventory
    * calls, it applies neither the CURRENT marker nor the duplicate filter.
    */
   public AppShortcutResponse getAppVolumesAppPackage(final AppVolumesManagerDTO appVolumeManagerDTO, final String shortCutId) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      final Map<String, String> queryParams = new HashMap<>();
      setApiVersion(queryParams);
      queryParams.put("include", "app_package,file_type_associations");
      queryParams.put("filter[id]", shortCutId);
      final AppShortcutResponse response = doGetWithRetry(AppShortcutResponse.class, appVolumeManagerDTO, APP_VOLUMES_APP_SHORTCUTS, queryParams, CUSTOM_JSON_CONTENT_TYPE);
      return response;
   }

   public AppVolumesManagerVersion getAppVolumesManagerVersion(final AppVolumesManagerDTO appVolumeManagerDTO) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      final Map<String, String> queryParams = new HashMap<>();
      setApiVersion(queryParams);
      // The only call that reads a different entity type and accepts plain JSON rather than the
      // JSON:API type.
      return doGetWithRetry(AppVolumesManagerVersion.class, appVolumeManagerDTO, AVM_VERSION, queryParams, MediaType.APPLICATION_JSON);
   }

   private String getUrl(final String serverName, final int port) {
      final StringBuilder url = new StringBuilder();
      url.append("https://").append(serverName).append(":").append(port);
      return url.toString();
   }

   /**
    * POSTs once; on a 403 it closes that response, logs in with the DTO's credentials and posts
    * once more. Any non-2xx left after that, including a second 403 or a first failure other than
    * 403, is thrown with its reason phrase. A returned 2xx response must be closed by the caller.
    */
   private Response doPostWithRetry(final Object requestObject, final AppVolumesManagerDTO appVolumesManagerDTO, final String path, final Map<String, String> queryParams) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      Response response = doPost(requestObject, appVolumesManagerDTO, path, queryParams);
      log.trace(response);

      if (response.getStatusInfo().getFamily() != Family.SUCCESSFUL) {
         if (Status.FORBIDDEN.getStatusCode() == response.getStatus()) {
            close(response);
            login(appVolumesManagerDTO);
            response = doPost(requestObject, appVolumesManagerDTO, path, queryParams);
            log.trace(response);
         }
         if (response.getStatusInfo().getFamily() != Family.SUCCESSFUL) {
            throw new AppVolumesManagerException(response.getStatusInfo().getReasonPhrase());
         }
      }

      return response;
   }

   /**
    * Sends requestObject as an application/json entity. handleAVMProcessingException always
    * throws, so the initial null is never returned. The finally block removes the thread's
    * CertContext whether the post succeeds or fails.
    */
   private Response doPost(final Object requestObject, final AppVolumesManagerDTO appVolumesManagerDTO, final String path, final Map<String, String> queryParams)
      throws AppVolumesManagerException {
      Response postResponse = null;
      try{
         // Must come before the request is built. The context is thread-local and lasts only for
         // this call, because the finally block removes it.
         setupContext(appVolumesManagerDTO);
         WebTarget target = getWebTarget(appVolumesManagerDTO, path, queryParams);
         log.trace("POST {}",  target.getUri().toASCIIString());
         final Invocation.Builder req = target.request();
         final Entity body = Entity.entity(requestObject, MediaType.APPLICATION_JSON);
         log.trace(body);
         postResponse = req.post(body);
      }catch (ProcessingException e) {
         handleAVMProcessingException(e);
      }
      finally {
         CertContext.removeThreadLocal();
      }
      return postResponse;
   }

   /**
    * Uses the same single re-login on 403 as doPostWithRetry, but a non-2xx status is not thrown
    * here. If the response has a body, that body is read as clazz even after a failure. If there
    * is no body, whether after success or failure, the response is closed and Empty response is
    * thrown.
    */
   private <T> T doGetWithRetry(final Class<T> clazz, final AppVolumesManagerDTO appVolumesManagerDTO,
                                final String path, final Map<String, String> queryParams, final String contentType) throws AppVolumesManagerException, UnauthorizedException, UserLockedException {
      Response response = doGet(appVolumesManagerDTO, path, queryParams, contentType);
      log.trace("doGetWithRetry: " + response);

      if (response.getStatusInfo().getFamily() != Family.SUCCESSFUL) {
         if (Status.FORBIDDEN.getStatusCode() == response.getStatus()) {
            close(response);
            login(appVolumesManagerDTO);
            response = doGet(appVolumesManagerDTO, path, queryParams, contentType);
            log.trace(response);
         }
      }
      // This check also covers error responses, so a failed call that returns an error body still
      // reaches readEntity.
      if (!response.hasEntity()) {
         close(response);
         throw new AppVolumesManagerException(EXC_EMPTY_RESPONSE);
      }
      return response.readEntity(clazz);
   }

   /**
    * Tolerates null so retry paths can close without checking first.
    */
   private void close(Response response)  {
      if (response != null) {
         response.close();
      }
   }

   @SuppressWarnings("unused")
   private Response doDelete(final AppVolumesManagerDTO appVolumesManagerDTO, final String path) {
      final WebTarget target = avmClient.target(getUrl(appVolumesManagerDTO.getUrl(), appVolumesManagerDTO.getPort()))
         .path(path);
      final Invocation.Builder req = target.request(MediaType.APPLICATION_JSON);
      final Response delete = req.delete();

      return delete;
   }


   /**
    * Sends a GET with contentType as the Accept type. The final return null is reached only if
    * handleAVMProcessingException returns, which it never does. The finally block clears the
    * thread's CertContext on every path.
    */
   private Response doGet(final AppVolumesManagerDTO appVolumesManagerDTO, final String path, final Map<String, String> queryParams, final String contentType) throws AppVolumesManagerException {
      try{
         setupContext(appVolumesManagerDTO);
         WebTarget target = getWebTarget(appVolumesManagerDTO, path, queryParams);
         log.trace("GET {}",  target.getUri().toASCIIString());
         return  target.request(contentType).get();
      }catch (ProcessingException e) {
         handleAVMProcessingException(e);
      }finally {
         CertContext.removeThreadLocal();
      }
      return null;

     }

   /**
    * Always throws. It searches the whole cause chain, and if an InvalidCertificateException
    * appears anywhere in it, reports that exception with a reason string from
    * getCertInvalidReason. Otherwise it wraps the direct cause of e, which Throwable allows to be
    * null.
    */
   private void handleAVMProcessingException(ProcessingException e) throws AppVolumesManagerException {
      final int index = ExceptionUtils.indexOfThrowable(e, InvalidCertificateException.class);
      if(index != -1){
         final InvalidCertificateException innerEx = (InvalidCertificateException) ExceptionUtils.getThrowableList(e).get(index);
         throw new AppVolumesManagerException(getCertInvalidReason(innerEx), innerEx);
      }else{
         throw new AppVolumesManagerException(e.getCause());
      }
   }

   /**
    * Builds a space-separated token for each failed check, then one CHAIN_REASON_ token for each
    * comma-separated chain reason, upper-cased and trimmed. Example: an expired, untrusted
    * certificate with chain reasons "a, b" gives EXPIRED NOT_TRUSTED CHAIN_REASON_A
    * CHAIN_REASON_B. The final trim removes the leading space that appears when NAME_MISMATCH is
    * absent, and no flags give an empty string.
    */
   private String getCertInvalidReason(InvalidCertificateException e) {
      final StringBuilder returnedReasons = new StringBuilder();
      if(e.isNameMismatch()){
         returnedReasons.append("NAME_MISMATCH");
      }
      if(e.isRevoked()){
         returnedReasons.append(' ').append("REVOKED");
      }
      if(e.isExpired()){
         returnedReasons.append(' ').append("EXPIRED");
      }
      if(e.isNotYetValid()){
         returnedReasons.append(' ').append("NOT_STARTED");
      }
      if(e.isNotTrusted()){
         returnedReasons.append(' ').append("NOT_TRUSTED");
      }
      if(e.cantCheckRevoked()){
         returnedReasons.append(' ').append("CANT_CHECK_REVOKED");
      }
      if(e.isInvalidUsage()){
         returnedReasons.append(' ').append("INVALID_USAGE");
      }

      final String chainInvalidReasons = e.getChainInvalidReasons();
      if(StringUtils.isNotBlank(chainInvalidReasons)){
         final String[] splittedReasons = chainInvalidReasons.toUpperCase().split(",");
         for(String s : splittedReasons){
            returnedReasons.append(" CHAIN_REASON_").append(s.trim());
         }
      }
      return returnedReasons.toString().trim();
   }

   /**
    * Replaces the certificates the server holds for clusterGuid. It builds the JSON body, adds
    * action=replace and posts with the 403 re-login retry. Only status 200 is accepted, so another
    * 2xx such as 201 still ends in an exception.
    */
   public void pushClusterCertifcatesToAvm(AppVolumesManagerDTO dto, List<String> base64EncodedStringList, String clusterGuid) throws UnauthorizedException, AppVolumesManagerException, UserLockedException {
      CertificateRequest certificateRequest = createCertificateRequestEntity(
         base64EncodedStringList, clusterGuid);
      final Map<String, String> queryParams = new HashMap<>();
      setApiVersion(queryParams);
      queryParams.put("action", "replace");
      try(final Response response = doPostWithRetry(certificateRequest, dto, APP_VOLUMES_HORIZON_CLUSTER_CERTIFICATES, queryParams)){
         if(Status.OK.getStatusCode() != response.getStatus()){
            throw new AppVolumesManagerException("Failed to push certificate to AVM. Status: "+response.getStatusInfo().getReasonPhrase());
         }
      }
   }

   private WebTarget getWebTarget(final AppVolumesManagerDTO appVolumesManagerDTO, final String path, final Map<String, String> queryParams) {
      WebTarget target = avmClient.target(getUrl(appVolumesManagerDTO.getUrl(), appVolumesManagerDTO.getPort())).path(path);
      if (queryParams != null) {
         for(Map.Entry<String, String> entry: queryParams.entrySet()) {
            if (entry.getValue() != null) {
               target = target.queryParam(entry.getKey(), entry.getValue());
            }
         }
      }
      return target;
   }

   /**
    * Nests the body as data, then attributes, then a certificate list with one SslCertificate per
    * input string in list order, and sets the type to horizon_cluster_certificates. The nested
    * objects are inner classes, so each is created through certificateRequest. An empty input list
    * sends an empty certificate list.
    */
   private CertificateRequest createCertificateRequestEntity(List<String> base64EncodedStringList, String clusterGuid) {
      CertificateRequest certificateRequest = new CertificateRequest();

      List<CertificateRequest.SslCertificate> list = new ArrayList<>();
      for(String certString : base64EncodedStringList) {
         CertificateRequest.SslCertificate sslCertificate =
            certificateRequest.new SslCertificate();
         sslCertificate.setSslCertificate(certString);
         list.add(sslCertificate);
      }

      CertificateRequest.Attributes attributes = certificateRequest.new Attributes();
      attributes.setClusterGuid(clusterGuid);
      attributes.setSslCertificates(list);

      CertificateRequest.Data data = certificateRequest.new Data();
      data.setAttributes(attributes);
      data.setType("horizon_cluster_certificates");

      certificateRequest.setData(data);
      return certificateRequest;
   }

   /**
    * Reuses the thread's CertContext and gives it a new CertContainer only when it has none, then
    * sets host and port from the DTO. doGet and doPost remove the context again after the request.
    */
   private void setupContext(final AppVolumesManagerDTO dto) {
      final CertContext cc = CertContext.getThreadLocal();
      if (!cc.hasCertContainer()) {
         cc.setCertContainer(new CertContainer());
      }
      cc.setHostName(dto.getUrl());
      cc.setPort(dto.getPort());
   }

   /**
    * Closes and drops the shared client. The singleton object stays, and the next getInstance call
    * builds a new client.
    */
   public void closeClient() {
      if(avmClient != null){
         avmClient.close();
         avmClient = null;
      }
   }
}
