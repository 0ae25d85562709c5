/*
 * Keeps one authenticated vAPI client for the tagging service and serves batch tag, category and
 * attachment queries through it. The constructor hands this object to a
 * ConnectionInitializationTask as its ClientLifeCycle callbacks: findServiceUri, createClient,
 * login, afterLogin and shutDown. initialize() must run first, because every later call takes the
 * client from that task. Before the client is returned, getClient compares the session age with a
 * configured expiry and logs out and back in on the same client once it is too old. Authentication
 * itself is delegated to TagAuthenticationStrategy.
 */
package com.vmware.vim.storage.common.serviceclient.tag.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.tagging.Batch;
import com.vmware.cis.tagging.BatchTypes;
import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.Tag;
import com.vmware.cis.tagging.TagModel;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vim.storage.common.CommonConstants;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.ClientLifeCycle;
import com.vmware.vim.storage.common.serviceclient.ConnectionInitializationTask;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.serviceclient.tag.TagAuthenticationStrategy;
import com.vmware.vim.storage.common.serviceclient.tag.TagClientManager;
import com.vmware.vim.storage.common.serviceclient.tag.TagException;
import com.vmware.vim.storage.common.serviceclient.vapi.client.VapiClient;
import com.vmware.vim.storage.common.serviceclient.vapi.client.VapiClientFactory;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.CommonConfiguration;
import com.vmware.vim.storage.common.util.Features;

import java.net.URI;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("tagClientManager")
public class TagClientManagerImpl
   implements
   TagClientManager,
   ClientLifeCycle<VapiClient> {
   static final Logger logger =
         LoggerFactory.getLogger(TagClientManagerImpl.class);

   /**
    * The endpoint type and the URI-attribute suffix pick the local vAPI URL out of the service
    * info the registry returns.
    */
   private static final String IS_VAPI_END_POINT_TYPE =
         "com.vmware.cis.inventory.vapi";
   private static final String LOCAL_END_POINT_DATA_KEY_SUFFIX =
         "ep.localurl";

   /**
    * Read once when the class loads and compared, in milliseconds, against how long ago the
    * client's session was created.
    */
   private static final long sessionValidityTimer =
         CommonConfiguration.getVapiClientSessionExpiry();

   private final ExternalServiceRegistry externalServiceRegistry;
   /**
    * Owns the single client for this manager, and every access goes through its get(). When that
    * task completes exceptionally, get() throws ExecutionException, which callers wrap in
    * TagException.
    */
   private final ConnectionInitializationTask<VapiClient> clientInitializer;

   private TagAuthenticationStrategy tagAuthHandler;
   private VapiClientFactory clientFactory;

   @Autowired
   public TagClientManagerImpl(
         RetryConfiguration connRetryConfig,
         ExternalServiceRegistry externalServiceRegistry,
         VapiClientFactory clientFactory,
         TagAuthenticationStrategy tagAuthHandler) {

      Preconditions.checkNotNull(connRetryConfig, "connRetryConfig");
      Preconditions.checkNotNull(clientFactory, "clientFactory");
      Preconditions.checkNotNull(tagAuthHandler, "tagAuthHandler");
      this.clientFactory = clientFactory;
      this.tagAuthHandler = tagAuthHandler;
      this.clientInitializer =
            new ConnectionInitializationTask<>(this, connRetryConfig);
      this.externalServiceRegistry =
            Preconditions.checkNotNull(externalServiceRegistry,
                  "externalServiceRegistry");
   }

   @Override
   public void
   initialize() throws TagException {
      // run() starts the connection work, and get() then waits for its result. Any failure,
      // including a failed or interrupted wait, becomes a TagException.
      clientInitializer.run();
      try {
         clientInitializer.get();
      } catch (Exception ex) {
         throw TagException.fromEx(ex, "Client initialization failed.");
      }
   }

   /**
    * The session-age check happens here, so every public query refreshes an expired session before
    * it uses the client. relogin re-checks under its lock, which means concurrent callers that
    * both saw an expired session log in only once.
    */
   private VapiClient getClient()
         throws TagException {
      try {
         if (!checkSessionValidity(clientInitializer.get())) {
            relogin();
         }
         return clientInitializer.get();
      } catch (ExecutionException ex) {
         throw TagException.fromEx(ex, "Could not fetch client.");
      }
   }

   @Override
   public URI findServiceUri()
         throws CommonException {

      URI tagServiceUri;
      // With the VC_FIPS_SIDECAR feature disabled, the URI comes from the service registry, and a
      // missing service info, endpoint or URI raises LsException. Otherwise a fixed sidecar URL is
      // used.
      if (Features.isDisabled("VC_FIPS_SIDECAR")) {
         //LS BASED DISCOVERY
         final ExternalServiceInfo tagServiceInfo = externalServiceRegistry.findQs();

         if (tagServiceInfo == null) {
            throw LsException.from("Service Info is null for Tag Service");
         }

         final ExternalServiceInfo.ExternalServiceEndpoint tagServiceEndPoint =
               tagServiceInfo.getEndpoint(IS_VAPI_END_POINT_TYPE);
         if (tagServiceEndPoint == null) {
            throw LsException.from("Service Endpoint is null for Tag Service");
         }
         tagServiceUri =
               tagServiceEndPoint
                     .getUriAttributeBySuffix(LOCAL_END_POINT_DATA_KEY_SUFFIX);
         if (tagServiceUri == null) {
            throw LsException.from("Service URI is null for Tag Service");
         }
      } else {
         //STATIC TAGGING_SIDECAR_URL
         tagServiceUri = URI.create(CommonConstants.TAGGING_SIDECAR_URL);
      }
      logger.debug("Tag Service endpoint={}", tagServiceUri);
      return tagServiceUri;
   }

   /**
    * For example, with an expiry of 1,800,000 ms and a session created 2,000,000 ms ago, the
    * result is false and the caller logs in again.
    */
   private boolean checkSessionValidity(VapiClient vapiClient) {
      return (System.currentTimeMillis() - vapiClient
            .getSessionCreationTime()) < sessionValidityTimer;
   }

   /**
    * Synchronized and checked again, so a thread that waited while another refreshed the session
    * returns at once. Logout closes the client's connection, and login then opens a new session on
    * the same client object.
    */
   public synchronized void relogin() throws TagException {
      try {
         if (checkSessionValidity(clientInitializer.get())) {
            return;
         }
         tagAuthHandler.logout(clientInitializer.get());
         login(clientInitializer.get());
      } catch (ExecutionException ex) {
         throw TagException.fromEx(ex, "Could not fetch client.");
      }
   }

   @Override
   public VapiClient createClient(URI serviceUri)
         throws CommonException {
      Preconditions.checkNotNull(serviceUri, "serviceUri");
      return clientFactory.createClient(serviceUri);
   }

   @Override
   public void login(VapiClient client) throws TagException {
      Preconditions.checkNotNull(client, "client");
      try {
         tagAuthHandler.login(client);
      } catch (Exception e) {
         throw TagException.fromEx(e,
               "Failed to authenticate with tagging service");
      }
   }

   @Override
   public void afterLogin(VapiClient client) {
      // do nothing
   }

   @Override
   public void shutDown(VapiClient client) {
      Preconditions.checkNotNull(client, "client");
      tagAuthHandler.logout(client);
   }

   @Override
   public void close()
         throws TagException {
      // If initialization has not completed, there is no client to release, so the call only logs.
      // Otherwise getClient may refresh an expired session before shutDown logs it out.
      if (!clientInitializer.isDone()) {
         logger.debug(
               "Invalid client close call: Client initialization is not complete!");
         return;
      }
      shutDown(getClient());
   }

   @Override
   public List<TagModel> getTags(final List<String> tagIds)
         throws TagException {
      // Each call builds a new stub from the client's stub factory and configuration. Login stored
      // the session security context in that configuration, so the stub sends the current session.
      final Batch batchProvider =
            getClient().getStubFactory().createStub(Batch.class,
                  getClient().getStubConfiguration());
      return batchProvider.getTags(tagIds);
   }

   @Override
   public List<CategoryModel> getAllCategoriesBatch() throws TagException {
      final Batch batchProvider =
            getClient().getStubFactory().createStub(Batch.class,
                  getClient().getStubConfiguration());
      return batchProvider.getAllCategories();
   }

   @Override
   public List<BatchTypes.ObjectToTags>
   listAttachedTagsOnObjects(final List<DynamicID> objectIds)
         throws TagException {
      final Batch batchProvider =
            getClient().getStubFactory().createStub(Batch.class,
                  getClient().getStubConfiguration());
      return batchProvider.listAttachedTagsOnObjects(objectIds);
   }

   @Override
   public List<String> listTagsForCategory(final String categoryId)
         throws TagException {
      final Tag tagProvider =
            getClient().getStubFactory().createStub(Tag.class,
                  getClient().getStubConfiguration());
      return tagProvider.listTagsForCategory(categoryId);
   }

}
