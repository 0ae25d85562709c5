/*
 * Builds DAL object store factories that map object ids to LDAP distinguished names under a local
 * or global base DN. Each factory joins a container name to its Store's base DN to form a root DN,
 * and createObjectStore returns an LDAPObjectStore whose DN and id translation call back into the
 * factory's own getDN and getObjectId. The subclasses differ in search scope and naming: a
 * one-level store named by an attribute, a subtree store whose ids are relative DNs, and a
 * singleton store whose only object is the root itself.
 */
package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.dal.AbstractDALObjectStoreFactory;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Factories for LDAP-backed DAL object stores.
 * This class defines the base DNs of the local and global stores.
 */

public class LDAPObjectStoreFactories {
   private static final Logger logger = Logger.getLogger(LDAPObjectStoreFactories.class);

   /**
    * Both base DNs are read from system properties once, when the class loads, so later property
    * changes have no effect.
    */
   protected static final String LOCAL_BASE_DN = System.getProperty("ADAM_ROOT_DN",
                                                            "DC=vdi,DC=vmware,DC=int");
   protected static final String GLOBAL_BASE_DN = System.getProperty("ADAM_GLOBAL_ROOT_DN",
                                                             "DC=vdiglobal,DC=vmware,DC=int");

   private LDAPObjectStoreFactories() {
   }

   public static enum Store {
      LOCAL(LOCAL_BASE_DN), GLOBAL(GLOBAL_BASE_DN);
      private final String baseDn;

      private Store(String baseDn) {
         this.baseDn = baseDn;
      }

      protected String getBaseDn() {
         return baseDn;
      }

      /**
       * Both stores get the same LDAP context from the DALContext; they differ only in base DN.
       */
      protected LdapContext getLDAPContext(DALContext context) {
         return context.getLdapContext();
      }
   };

   /**
    * Returns the text between the first '=' and the first ','. For example,
    * "CN=pool1,OU=Pools,DC=vdi" gives "pool1". If '=' is at index 0 or missing, or no ',' follows
    * it, the whole dn is returned unchanged.
    */
   public static String getCommonName(String dn) {
      int idx1 = dn.indexOf("=");
      int idx2 = dn.indexOf(",");
      String ret = dn;
      if (idx1 > 0 && idx2 > idx1) {
         ret = dn.substring(idx1+1, idx2);
      }
      return ret;
   }

   public static abstract class LDAPObjectStoreFactory extends AbstractDALObjectStoreFactory {
      private final Store store;
      /**
       * Protected so subclasses can build and strip DNs against the full root.
       */
      protected final String rootDir;
      private final boolean singleton;
      /**
       * Holds one of the SearchControls scope constants chosen by the subclass.
       */
      private final int scope;
      private final List<String> objectClasses;
      private final LDAPObjectStore.LDAPObjectStoreProperty[] properties;

      private LDAPObjectStoreFactory(Store store, String rootName, boolean singleton, int
                                searchScope, List<String> objectClasses,
                                       LDAPObjectStore.LDAPObjectStoreProperty ... properties)
      {
         // A null store falls back to LOCAL with an error log rather than failing, so store is
         // never null afterwards.
         if (store == null) {
            logger.error("Store supplied in the constructor is null.  Using Local Store.");
            store = Store.LOCAL;
         }
         this.store = store;
         // For example, "OU=Pools" on LOCAL with the default base gives
         // "OU=Pools,DC=vdi,DC=vmware,DC=int".
         this.rootDir = rootName + "," + store.getBaseDn();
         this.singleton = singleton;
         this.scope = searchScope;
         this.objectClasses = objectClasses;
         this.properties = properties;
      }

      public abstract String getObjectId(String dn);
      public abstract String getDN(String  objectId);

      public String getRootDir() {
         return rootDir;
      }
      @Override
      public DALObjectStore createObjectStore(DALContext context,
                                              Collection<AttrDefn<?>> attrDefns){
         // Each store is given the foreign security principal factory for its own Store. Both enum
         // constants are handled, so the default branch is not reached.
         LDAPObjectStoreFactory factory = null;
         switch (store) {
         case GLOBAL:
            factory = GlobalLDAPObjectStoreFactories.FOREIGN_SECURITY_PRINCIPAL;
            break;
         case LOCAL:
            factory = LocalLDAPObjectStoreFactories.FOREIGN_SECURITY_PRINCIPAL;
            break;
         default:
         }
         return new LDAPObjectStore(store.getLDAPContext(context),
                                    attrDefns,
                                    singleton,
                                    scope,
                                    rootDir,
                                    objectClasses,
                                    factory,
                                    properties) {

            // The anonymous store delegates DN building to this factory, so each subclass's naming
            // scheme also governs the store.
            @Override
            public String getDN(String objectId) {
               return LDAPObjectStoreFactory.this.getDN(objectId);
            }

            // The object class is ignored; only the dn decides the id.
            @Override
            public String getObjectId(String objectClass, String dn) {
               return LDAPObjectStoreFactory.this.getObjectId(dn);
            }
         };
      }

      /**
       * Stores built with USE_CATEGORY_FILTER match on object categories, and all others match on
       * object classes. The subtree and singleton constructors pass no properties, so they always
       * match on classes.
       */
      public boolean isInstance(DALObjectStore.DALPartialObject obj) {
         if (Arrays.asList(properties).contains(
               LDAPObjectStore.LDAPObjectStoreProperty.USE_CATEGORY_FILTER)) {
            return LDAPObjectStore.matchesObjectCategories(obj, objectClasses);
         }
         return LDAPObjectStore.matchesObjectClasses(obj, objectClasses);
      }
   }

   public static class SimpleLDAPObjectStoreFactory extends LDAPObjectStoreFactory {
      private final String nameAttr;

      public SimpleLDAPObjectStoreFactory(Store store,
                                     String containerName,
                                     List<String> objectClasses,
                                     LDAPObjectStore.LDAPObjectStoreProperty ...
                                     properties) {
         super(store,
               containerName,
               false,
               SearchControls.ONELEVEL_SCOPE,
               objectClasses,
               properties);
         // Objects default to CN naming when no name attribute is given.
         this.nameAttr = "CN";
      }

      public SimpleLDAPObjectStoreFactory(Store store,
                                     String containerName,
                                     List<String> objectClasses,
                                     String nameAttr,
                                     LDAPObjectStore.LDAPObjectStoreProperty ...
                                     properties) {
         super(store,
               containerName,
               false,
               SearchControls.ONELEVEL_SCOPE,
               objectClasses,
               properties);
         this.nameAttr = nameAttr;
      }

      @Override
      public String getDN(String  objectId) {
            // For example, id "pool1" with nameAttr "CN" under root
            // "OU=Pools,DC=vdi,DC=vmware,DC=int" gives
            // "CN=pool1,OU=Pools,DC=vdi,DC=vmware,DC=int".
            return nameAttr + "=" +  objectId + "," +  rootDir;
      }

      /**
       * Reverses getDN through getCommonName, which takes the value after the first '=' whatever
       * nameAttr is.
       */
      @Override
     public String getObjectId(String dn) {
       return getCommonName(dn);
     }
   }

   public static class SubTreeLDAPObjectStoreFactory extends LDAPObjectStoreFactory {
      public SubTreeLDAPObjectStoreFactory(Store store,
                                     String rootName,
                                     List<String> objectClasses) {
         super(store,
               rootName,
               false,
               SearchControls.SUBTREE_SCOPE,
               objectClasses);
      }

      @Override
      public String getDN(String objectId) {
         // The id is itself a relative DN. For example, "CN=a,OU=x" under root R gives
         // "CN=a,OU=x,R".
         return objectId +  "," + rootDir;
      }

      /**
       * Both sides are lowercased, so the id comes back in lowercase. For example,
       * "CN=A,OU=X,OU=Pools,DC=vdi,DC=vmware,DC=int" gives "cn=a,ou=x". If the root suffix is
       * absent, the whole lowercased dn is returned.
       */
      @Override
      public String getObjectId(String dn) {
         // the root container suffix is stripped from the dn
         return StringUtils.substringBefore(dn.toLowerCase(), "," + rootDir.toLowerCase());
      }
   }

   public static class SingletonLDAPObjectStoreFactory extends LDAPObjectStoreFactory {
      public SingletonLDAPObjectStoreFactory(Store store,
                                             String rootName,
                                             List<String> objectClasses) {
         super(store,
               rootName,
               true,
               SearchControls.OBJECT_SCOPE,
               objectClasses);
      }

      @Override
      public String getDN(String objectId) {
         // A singleton store holds one object searched at object scope, so every id maps to the
         // root DN itself.
         return rootDir;
      }

      @Override
      public String getObjectId(String dn) {
         return null;
      }
   }
}
