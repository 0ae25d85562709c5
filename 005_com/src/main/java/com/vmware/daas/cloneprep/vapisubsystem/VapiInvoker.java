/*
 * Keeps one authenticated vAPI session and a set of service stubs for capabilities, tag
 * categories, tags, tag associations, compute policies, tag usage and local content libraries, and
 * exposes thin methods that pass each call straight to the matching stub. The constructor logs in
 * through connect and only then builds the stubs, because createService needs the helper and the
 * session stub configuration that connect sets. reconnect repeats logout, login and stub creation.
 * An AtomicBoolean and a CountDownLatch ensure that only one thread does this at a time, while
 * other callers wait up to ten seconds for it to finish. The pass-through methods do not reconnect
 * on failure themselves.
 */
package com.vmware.daas.cloneprep.vapisubsystem;

import com.vmware.cis.tagging.Category;
import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.CategoryTypes;
import com.vmware.cis.tagging.Tag;
import com.vmware.cis.tagging.TagAssociation;
import com.vmware.cis.tagging.TagAssociationTypes;
import com.vmware.cis.tagging.TagModel;
import com.vmware.cis.tagging.TagTypes;
import com.vmware.content.LibraryModel;
import com.vmware.content.LocalLibrary;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVapiException;
import com.vmware.daas.vimclient.VimClientConfig;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vcenter.compute.Policies;
import com.vmware.vcenter.compute.PoliciesTypes;
import com.vmware.vcenter.compute.policies.Capabilities;
import com.vmware.vcenter.compute.policies.CapabilitiesTypes;
import com.vmware.vcenter.compute.policies.TagUsage;
import com.vmware.vcenter.compute.policies.TagUsageTypes;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class VapiInvoker {

   private static final CPLogger logger = new CPLogger(VapiSubsystem.class);

   /**
    * Stub fields are set by createServices and replaced on every reconnect, so each call uses
    * whichever stub the latest session produced.
    */
   private Capabilities        capabilitiesService;
   private LocalLibrary        localLibraryService;
   /**
    * True while a thread is inside reconnect; getAndSet on it picks the single thread that does
    * the work.
    */
   private AtomicBoolean       running;
   /**
    * One-shot latch for the reconnect in progress; it is replaced after each reconnect so later
    * waiters never get a latch that has already been released.
    */
   private CountDownLatch      initCompleteLatch;
   private VapiAuthenticationHelper vapiAuthHelper;
   private StubConfiguration         sessionStubConfig;
   /**
    * The only final field; it supplies the login settings and the service URL for the object's
    * whole life.
    */
   private final VimClientConfig vimClientConfig;
   private Category categoriesService;
   private Policies         policiesService;
   private Tag                 taggingService;
   private TagAssociation      tagAssociationService;
   private TagUsage            tagUsageService;

   /**
    * If login fails, the CPVapiException leaves the constructor and no instance is returned.
    */
   public VapiInvoker(VimClientConfig vimClientConfig)
      throws CPVapiException {
      this.vimClientConfig = vimClientConfig;
      running = new AtomicBoolean(false);
      initCompleteLatch = new CountDownLatch(1);
      connect();
      createServices();
   }

   public void shutdown() {
      // Logs out through the current helper only; the stubs built from that session are not
      // cleared.
      vapiAuthHelper.logout();
   }

   public void reconnect() throws CPVapiException {
      if (logger.isDebugEnabled()) {
         logger.debug("call made to reconnect method");
      }
      // Example: two threads call at once; the first gets false and reconnects, and the second
      // gets true and takes the waiting branch.
      if (!running.getAndSet(true)) {
         logger.info("Performing a reconnect to vapi. serviceUrl={}, username={}",
            vimClientConfig.getVapiServiceUrl(),
            vimClientConfig.getUsername());
         try {
            // Order matters: log out the old session, log in to get a new stub configuration, then
            // build stubs from it.
            shutdown();
            connect();
            createServices();
         } finally {
            // Runs even when connect or createServices throws. Waiters are released and the flag
            // is cleared while that exception still reaches this caller. Doing the count-down, the
            // latch swap and the flag reset under the lock means a waiter either sees running
            // false or gets the old latch, never the fresh one.
            synchronized (this) {
               initCompleteLatch.countDown();
               initCompleteLatch = new CountDownLatch(1);
               running.set(false);
            }
         }
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("call made to reconnect method. Waiting for reconnect to complete");
         }
         CountDownLatch latch;
         synchronized (this) {
            // The reconnect may have finished between getAndSet and this check, in which case
            // there is nothing to wait for.
            if (!running.get()) {
               return;
            }
            latch = initCompleteLatch;
         }
         try {
            // The method returns after at most ten seconds, whether or not the reconnect has
            // finished.
            latch.await(10, TimeUnit.SECONDS);
         } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the exception, so code further up can
            // still see the interrupt.
            Thread.currentThread().interrupt();
            throw new CPVapiException("Interrupted while waiting for vapi reconnect", e);
         }
      }
   }

   private void connect() throws CPVapiException {
      // A fresh helper is made on each connect, and createService later reads its stub factory.
      vapiAuthHelper = new VapiAuthenticationHelper();
      HttpConfiguration httpConfig = buildHttpConfiguration();
      // The returned stub configuration carries the session that every stub created afterwards
      // uses.
      sessionStubConfig = vapiAuthHelper.login(vimClientConfig, httpConfig);
   }

   private void createServices() {
      // Each stub is built from the current helper's factory and sessionStubConfig, so all of them
      // share one session.
      capabilitiesService = createService(Capabilities.class);
      categoriesService = createService(Category.class);
      taggingService = createService(Tag.class);
      tagAssociationService = createService(TagAssociation.class);
      policiesService = createService(Policies.class);
      tagUsageService = createService(TagUsage.class);
      localLibraryService =  createService(LocalLibrary.class);
   }

   public String getServiceUrl() {
      // Returns getServiceUrl, which is a different accessor from the getVapiServiceUrl used in
      // the reconnect log.
      return vimClientConfig.getServiceUrl();
   }

   ///////////////////////////////////////////////////////////
   //////CAPABILITY VAPIS/////////////////////////////////////
   ///////////////////////////////////////////////////////////

   public List<CapabilitiesTypes.Summary> getAllCapabilities() {
      return capabilitiesService.list();
   }

   public CapabilitiesTypes.Info getCapability(String capabilityId) {
      return capabilitiesService.get(capabilityId);
   }

   ///////////////////////////////////////////////////////////
   //////COMPUTE POLICY VAPIS/////////////////////////////////
   ///////////////////////////////////////////////////////////

   public List<PoliciesTypes.Summary> getPolicies() {
      return policiesService.list();
   }

   public String createPolicy(Structure createPolicySpec) {
      return policiesService.create(createPolicySpec);
   }

   ///////////////////////////////////////////////////////////
   //////TAG CATEGORY VAPIS///////////////////////////////////
   ///////////////////////////////////////////////////////////

   public List<String> getAllCategories() {
      return categoriesService.list();
   }

   public String createCategory(CategoryTypes.CreateSpec createCategorySpec) {
      return categoriesService.create(createCategorySpec);
   }

   public CategoryModel getCategory(String categoryId) {
      return categoriesService.get(categoryId);
   }

   ///////////////////////////////////////////////////////////
   //////TAGGING VAPIS////////////////////////////////////////
   ///////////////////////////////////////////////////////////

   public String createTag(TagTypes.CreateSpec createTagSpec) {
      return taggingService.create(createTagSpec);
   }

   public List<String> getAllTags() {
      return taggingService.list();
   }

   public TagModel getTag(String tagId) {
      return taggingService.get(tagId);
   }

   public void attachTagToObject(String tagId, DynamicID dynamicID) {
      tagAssociationService.attach(tagId, dynamicID);
   }

   /**
    * Returns the service's BatchResult as it is, so the caller must check it for results on
    * individual objects.
    */
   public TagAssociationTypes.BatchResult attachTagToMultipleObjects(String tagId, List<DynamicID> dynamicIds) {
      return tagAssociationService.attachTagToMultipleObjects(tagId, dynamicIds);
   }

   public TagAssociationTypes.BatchResult detachTagFromMultipleObject(String tagId, List<DynamicID> dynamicIDs) {
      return tagAssociationService.detachTagFromMultipleObjects(tagId, dynamicIDs);
   }

   public void detachTagFromObject(String tagId, DynamicID dynamicID) {
      tagAssociationService.detach(tagId, dynamicID);
   }

   public List<String> getAttachedTags(DynamicID dynamicID) {
      return tagAssociationService.listAttachedTags(dynamicID);
   }

   public List<TagAssociationTypes.TagToObjects> getObjectsWithTagIds(List<String> tagIds) {
      return tagAssociationService.listAttachedObjectsOnTags(tagIds);
   }

   ///////////////////////////////////////////////////////////
   //////TAG USAGE VAPIS//////////////////////////////////////
   ///////////////////////////////////////////////////////////

   /**
    * This vAPI can be used to fetch list of all vSphere objects which references one or multiple
    * compute policies.
    *
    * @param policies
    *    Set of policy Ids to filter on.
    * @param tagTypes
    *    Set of CategoryType to filter on.
    * @return
    *    List of vSphere objects Reference with a list of Policy Summary.
    */
   public List<TagUsageTypes.Summary> getObjectsTaggedWithPolicies(Set<String> policies, Set<String> tagTypes) {

      // Both filter sets are copied into a FilterSpec before the list call.
      TagUsageTypes.FilterSpec usageTypeSpec = getTagUsageFilterSpec(policies, tagTypes);

      return tagUsageService.list(usageTypeSpec);
   }

   /////////////////////////////////////////////////////////////////////////////////
   /////////CONTENT LIBRARY VAPIS///////////////////////////////////////////////////
   /////////////////////////////////////////////////////////////////////////////////
   public List<String> getLocalLibraries() {
      return localLibraryService.list();
   }

   public LibraryModel getLocalLibraryInfo(String libraryId) {
      return localLibraryService.get(libraryId);
   }

   /**
    * The caller supplies the token; ContentLibraryUtil passes a random UUID.
    */
   public String createLocalLibrary(String token, LibraryModel createLibrarySpec) {
      return localLibraryService.create(token, createLibrarySpec);
   }

   private HttpConfiguration buildHttpConfiguration() {
      HttpConfiguration httpConfig = new HttpConfiguration.Builder().setLibraryType(
         HttpConfiguration.LibType.APACHE_HTTP_CLIENT).getConfig();
      return httpConfig;
   }

   private <T extends Service> T createService(Class<T> clazz) {
      // Unchecked cast of the stub the factory builds for clazz, bound to the current session
      // configuration.
      return (T) vapiAuthHelper.getStubFactory().createStub(clazz, sessionStubConfig);
   }
   /**
    * Helper method to create a Tag Usage filter spec
    */

   private TagUsageTypes.FilterSpec getTagUsageFilterSpec(Set<String> policies, Set<String> tagTypes) {

      // A builder is used because the FilterSpec is built through
      // TagUsageTypes.FilterSpec.Builder, with policies and tagTypes set before build.
      TagUsageTypes.FilterSpec.Builder builder = new TagUsageTypes.FilterSpec.Builder();
      builder.setPolicies(policies);
      builder.setTagTypes(tagTypes);

      return builder.build();
   }
}
