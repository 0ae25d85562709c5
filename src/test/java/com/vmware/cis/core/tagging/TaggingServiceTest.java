package com.vmware.cis.core.tagging;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.sdk.LDAPConnection;
import com.vmware.cis.core.authz.AuthorizationStack;
import com.vmware.cis.core.tagging.evdatix.ManagerInitializer;
import com.vmware.cis.core.tagging.evdatix.MoCategory;
import com.vmware.cis.core.tagging.evdatix.MoTagManager;
import com.vmware.cis.core.tagging.internal.helper.TagStoreInitializer;
import com.vmware.cis.core.tagging.internal.helper.TaggingAuthzCalculator;
import com.vmware.cis.core.tagging.internal.helper.TaggingLdapUtils;
import com.vmware.cis.core.tagging.internal.impl.CategoryManagerImpl;
import com.vmware.cis.core.tagging.internal.impl.TagAssociationManagerImpl;
import com.vmware.cis.core.tagging.internal.impl.TagManagerImpl;
import com.vmware.cis.core.tagging.vapi.TagAssociationProviderImpl;
import com.vmware.cis.core.util.AuthBlockingFuture;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.version.version4;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.TagInfoImpl;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.Test;

/**
 * Categories, tags and their associations through the tagging service's managed objects and its
 * automation-API association provider: categories and tags in the directory, associations in the
 * local key/value store (see {@link AuthorizationStack} for the stand-ins).
 */
class TaggingServiceTest {

   private static <T> T await(AuthBlockingFuture<T> f) throws Exception {
      try {
         return f.get();
      } catch (ExecutionException e) {
         throw (Exception) e.getCause();
      }
   }

   @Test
   void anAdministratorTagsALibraryAndOnlyReadersSeeItsTags() throws Exception {
      try (AuthorizationStack stack = AuthorizationStack.start()) {
         // the tagging service as its host puts it together
         try (LDAPConnection c = new LDAPConnection("127.0.0.1", stack.directory.port())) {
            // the tagging subtree the installation makes
            c.add("dn: cn=Tagging,cn=services,dc=vsphere,dc=local", "objectClass: container", "cn: Tagging");
            c.add("dn: cn=urn:vmomi:InventoryServiceScope:default-scope:GLOBAL,cn=Tagging,cn=services,"
                  + "dc=vsphere,dc=local", "objectClass: container",
                  "cn: urn:vmomi:InventoryServiceScope:default-scope:GLOBAL");
         }
         TaggingLdapUtils ldap = new TaggingLdapUtils(stack.locator);
         new TagStoreInitializer(stack.connections, ldap, stack.kv).init();
         AdapterServer server = new AdapterServer(new String[] { "com.vmware.vim.binding.dataservice" },
               version4.class);
         TaggingAuthzCalculator authz = new TaggingAuthzCalculator();
         authz.setAclPrivValidator(stack.router);
         authz.setRolesService(stack.store);
         authz.setTaggingAdminRole(101);
         authz.setEveryoneGroup("Everyone");
         authz.setDomainName("vsphere.local");
         CategoryManagerImpl categories = new CategoryManagerImpl(stack.connections, ldap, server);
         TagManagerImpl tags = new TagManagerImpl(stack.connections, ldap, server);
         TagAssociationManagerImpl associations = new TagAssociationManagerImpl(stack.connections, ldap, stack.kv);
         categories.setTagManager(tags);
         categories.setTagAssociationManager(associations);
         categories.setTaggingAuthzCalculator(authz);
         tags.setTagAssociationManager(associations);
         tags.setTaggingAuthzCalculator(authz);
         associations.setTaggingAuthzCalculator(authz);
         MoTagManager tagManager = new MoTagManager("TagManager", server.getServerGuid(), categories,
               tags, associations);
         ManagerInitializer initializer = new ManagerInitializer();
         initializer.setAdapterServer(server);
         initializer.setTagManager(tagManager);
         initializer.setTaggingAdminRole(101);
         initializer.setRolesService(stack.store);
         initializer.init();
         categories.init();
         tags.init();

         Session admin = stack.login("administrator", "Admin#123");
         Session someone = stack.login("someone", "Someone#123");

         AuthBlockingFuture<ManagedObjectReference> category = new AuthBlockingFuture<ManagedObjectReference>(admin);
         tagManager.createCategory(new CategoryInfoImpl("Environment", "where it runs",
               CategoryInfo.Cardinality.multiple, new QName[0], null, null), null, category);
         ManagedObjectReference categoryRef = await(category);
         MoCategory moCategory = (MoCategory) server.lookupManagedObject(categoryRef.getValue());
         assertNotNull(moCategory, categoryRef.toString());
         AuthBlockingFuture<ManagedObjectReference> tag = new AuthBlockingFuture<ManagedObjectReference>(admin);
         moCategory.createTag(new TagInfoImpl("production", "serves users"), tag);
         ManagedObjectReference tagRef = await(tag);

         URI library = URI.create("urn:vapi:com.vmware.content.Library:lib-1");
         AuthBlockingFuture<Void> attached = new AuthBlockingFuture<Void>(admin);
         tagManager.attachTagsToObject(library, new ManagedObjectReference[] { tagRef }, attached);
         await(attached);

         AuthBlockingFuture<ManagedObjectReference[]> onLibrary = new AuthBlockingFuture<ManagedObjectReference[]>(admin);
         tagManager.queryAttachedTags(library, null, onLibrary);
         assertArrayEquals(new ManagedObjectReference[] { tagRef }, await(onLibrary));
         AuthBlockingFuture<URI[]> objects = new AuthBlockingFuture<URI[]>(admin);
         tagManager.queryAttachedObjects(tagRef, objects);
         assertArrayEquals(new URI[] { library }, await(objects));

         // someone holds no permission on the library: its tags stay hidden
         AuthBlockingFuture<ManagedObjectReference[]> hidden = new AuthBlockingFuture<ManagedObjectReference[]>(someone);
         tagManager.queryAttachedTags(library, null, hidden);
         assertInstanceOf(SecurityError.class, assertThrowsExecution(hidden));

         // the same association through the automation-API face
         VlsiBackedSessionManager vapiSessions = new VlsiBackedSessionManager(stack.authentication);
         TagAssociationProviderImpl provider = new TagAssociationProviderImpl(associations);
         provider.setVlsiBackedSessionMgr(vapiSessions);
         Call<char[]> login = new Call<char[]>(SecurityContextFactory.createSamlSecurityContext(
               stack.token("administrator", "Admin#123"), null));
         vapiSessions.login(login);
         Call<List<String>> listed = new Call<List<String>>(
               SecurityContextFactory.createSessionSecurityContext(login.result));
         provider.listAttachedTags(new DynamicID("com.vmware.content.Library", "lib-1"), listed);
         assertEquals(1, listed.result.size(), String.valueOf(listed.error));
         assertTrue(listed.result.get(0).contains(tagRef.getValue()), listed.result.toString());
      }
   }

   private static Throwable assertThrowsExecution(AuthBlockingFuture<?> f) {
      try {
         f.get();
      } catch (ExecutionException e) {
         return e.getCause();
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
      throw new AssertionError("the call succeeded");
   }

   /** A call of one session: the result or the error the provider sets. */
   private static final class Call<T> extends AsyncContext<T> {
      final ExecutionContext.SecurityContext security;
      T result;
      RuntimeException error;

      Call(ExecutionContext.SecurityContext security) {
         this.security = security;
      }

      @Override
      public InvocationContext getInvocationContext() {
         return () -> new ExecutionContext(security);
      }

      @Override
      public void setResult(T result) {
         this.result = result;
      }

      @Override
      public void setError(RuntimeException error) {
         this.error = error;
      }
   }
}
