package com.vmware.vdi.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.exception.ObjectAlreadyExists;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.MapEntryTransform;
import com.vmware.vdi.dal.transform.NotTransform;
import com.vmware.vdi.dal.transform.StringLowercaseTransform;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import local.stubs.ldap.DirectoryStandIn;

/**
 * An entity of a DALEntityDefinition written and read back through its attribute transforms, in
 * the LDAP store of the server properties on the directory stand-in, through the default directory
 * context (a GSS-SPNEGO bind as this machine's own account, through the Windows-authentication
 * stand-in). Needs the message-framework stand-in's library on java.library.path.
 */
class DALObjectStoreTest {

   private static final AttrDefn<String> NAME = new AttrDefn<>("name", "pae-DisplayName", LDAPAttrTransform.STRING, null);
   private static final AttrDefn<Boolean> ENABLED =
         new AttrDefn<>("enabled", "pae-Enabled", LDAPAttrTransform.BOOLEAN, Boolean.TRUE);
   private static final AttrDefn<Boolean> DISABLED = new AttrDefn<>("disabled", new NotTransform(ENABLED));
   private static final AttrDefn<String> NAME_LOWER = new AttrDefn<>("nameLower", new StringLowercaseTransform(NAME));
   private static final AttrDefn<Map<String, String>> FLAGS =
         new AttrDefn<>("$flags", "pae-NameValuePair", LDAPAttrTransform.MAP, null);
   private static final AttrDefn<String> FLAG = new AttrDefn<>("flag", new MapEntryTransform<>(FLAGS, "onError"));
   private static final DALEntityDefinition POOL = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.SERVER_PROPERTIES, NAME, ENABLED, DISABLED, NAME_LOWER, FLAGS, FLAG);

   @Test
   void entityIsWrittenAndReadBackThroughItsTransforms() throws Exception {
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      try (DefaultDALContext context = DefaultDALContext.get()) {
         check(POOL.getObjectStore(context));
      } finally {
         System.clearProperty("ADAM_URL");
      }
   }

   private static void check(DALObjectStore store) {
      DALPartialObject pool = store.createPartialObject("pool1");
      pool.set(NAME, "Pool One");
      pool.set(DISABLED, Boolean.TRUE);
      // no map is stored yet: the entry goes into a new one
      pool.set(FLAG, "stop");
      pool.create();
      assertThrows(ObjectAlreadyExists.class, () -> store.createPartialObject("pool1").create());

      DALPartialObject read = store.get("pool1");
      assertEquals(Boolean.FALSE, read.get(ENABLED));
      assertEquals(Boolean.TRUE, read.get(DISABLED));
      assertEquals("pool one", read.get(NAME_LOWER));
      assertEquals("stop", read.get(FLAG));

      read.set(NAME, "Second");
      read.set(DISABLED, Boolean.FALSE);
      read.write();
      DALPartialObject reread = store.get("pool1");
      assertEquals("second", reread.get(NAME_LOWER));
      assertEquals(Boolean.TRUE, reread.get(ENABLED));

      store.createPartialObject("pool2").create();
      List<String> enabled = new ArrayList<>();
      try (DALPagedResult result = store.filter(AttrFilter.Equals(ENABLED, Boolean.TRUE))) {
         for (DALPartialObject o : result) {
            enabled.add(o.getObjectId());
         }
      } catch (Exception e) {
         throw new AssertionError(e);
      }
      // pool2 has no stored value: it reads as the default, enabled
      enabled.sort(null);
      assertEquals(List.of("pool1", "pool2"), enabled);

      store.delete("pool1");
      assertThrows(ObjectNotFound.class, () -> store.get("pool1"));
      store.delete("pool2");
   }
}
