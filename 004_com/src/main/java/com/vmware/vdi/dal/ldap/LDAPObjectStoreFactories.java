/*
 * Builds LDAPObjectStore instances over a local or a global directory tree, whose base DNs come
 * from system properties with built-in defaults. Each factory joins a relative DN to the chosen
 * base, fixes a search scope and class names, and in createObjectStore passes them to an anonymous
 * LDAPObjectStore whose id and DN conversions call back into the factory. The concrete factories
 * differ in how ids map to DNs: subtree stores use the id as a DN prefix, simple stores wrap it in
 * CN=, and singleton stores always point at the root itself.
 */
package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.dal.AbstractDALObjectStoreFactory;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class LDAPObjectStoreFactories {
    private static final Logger LOG = Logger.getLogger(LDAPObjectStoreFactories.class);
    protected final static String LOCAL_BASE_DN;
    protected final static String GLOBAL_BASE_DN;

    static {
        // Read once at class initialisation; later changes to these system properties have no
        // effect.
        LOCAL_BASE_DN = System.getProperty("ADAM_ROOT_DN", "DC=vdi,DC=vmware,DC=int");
        GLOBAL_BASE_DN = System.getProperty("ADAM_GLOBAL_ROOT_DN", "DC=vdiglobal,DC=vmware,DC=int");
    }

    private LDAPObjectStoreFactories() {
    }

    /**
     * Selects the base DN of the directory that holds the store.
     */
    public enum Store {
        /**
         * Each constant takes its base DN from the outer class's static fields.
         */
        LOCAL(LOCAL_BASE_DN), GLOBAL(GLOBAL_BASE_DN);
        private final String baseDn;

        private Store(String baseDn) {
            this.baseDn = baseDn;
        }

        protected String getBaseDn() {
            return baseDn;
        }

        /**
         * Both constants use the same LDAP context from the DALContext.
         */
        protected LdapContext getLDAPContext(DALContext context) {
            return context.getLdapContext();
        }
    }

    /**
     * Extract the CN from a LDAP distinguished name
     *
     * @param dn  distinguished name string
     */
    public static String getCommonName(String dn) {
        String commonName;                        // returned common name
        // Returns the text between the first = and the first comma, so CN=Users,DC=x gives Users;
        // a string without an = before a comma, such as Users or a=b, comes back whole.
        int commaIndex = dn.indexOf(",");            // first comma
        int equalIndex = dn.indexOf("=");
        if (equalIndex > 0 && commaIndex > equalIndex) {
            commonName = dn.substring(equalIndex + 1, commaIndex);
        } else {
            commonName = dn;
        }
        return commonName;
    }

    /**
     * Holds the settings for one kind of store; subclasses define the id and DN mapping used by
     * the stores it creates.
     */
    public static abstract class LDAPObjectStoreFactory extends AbstractDALObjectStoreFactory {
        private final Store store;
        protected final String rootDir;
        private final boolean singleton;
        private final int scope;
        private final List<String> classNames;
        private final LDAPObjectStore.LDAPObjectStoreProperty[] properties;

        private LDAPObjectStoreFactory(Store store, String dn, boolean singleton, int scope, List<String> classNames,
                                       LDAPObjectStore.LDAPObjectStoreProperty... properties) {
            // A null store is logged and replaced by LOCAL instead of failing.
            if (store == null) {
                LOG.error("Store supplied in the constructor is null.  Using Local Store.");
                store = Store.LOCAL;
            }
            this.store = store;
            // For example dn OU=Pools with base DC=x gives rootDir OU=Pools,DC=x.
            this.rootDir = dn + "," + store.getBaseDn();
            this.singleton = singleton;
            this.scope = scope;
            this.classNames = classNames;
            this.properties = properties;
        }

        public abstract String getObjectId(final String dn);

        public abstract String getDN(String objectId);

        public String getRootDir() {
            return this.rootDir;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public DALObjectStore createObjectStore(DALContext context, Collection<AttrDefn<?>> attrDefns) {
            LDAPObjectStoreFactory foreignPrincipalStore = null;
            // The foreign security principal factory of the same directory is passed to the store
            // as its filter helper.
            switch (store) {
                case GLOBAL:
                    foreignPrincipalStore =
                            GlobalLDAPObjectStoreFactories.FOREIGN_SECURITY_PRINCIPAL;
                    break;
                case LOCAL:
                    foreignPrincipalStore =
                            LocalLDAPObjectStoreFactories.FOREIGN_SECURITY_PRINCIPAL;
                    break;
                default:
                    break;
            }

            // A new store is made on each call; its getObjectId ignores the CN and derives the id
            // from the DN alone.
            return new LDAPObjectStore(store.getLDAPContext(context), attrDefns, singleton, scope,
                    rootDir, classNames, foreignPrincipalStore, this.properties) {
                @Override
                public String getDN(String objectId) {
                    return LDAPObjectStoreFactory.this.getDN(objectId);
                }

                @Override
                public String getObjectId(String cn, String dn) {
                    return LDAPObjectStoreFactory.this.getObjectId(dn);
                }
            };
        }

        /**
         * @param object
         * @return true if this object is an instance of this store
         */
        public boolean isInstance(DALObjectStore.DALPartialObject object) {
            // Matches by category common names when the factory has USE_CATEGORY_FILTER and by
            // object classes otherwise, mirroring the store's base filter.
            if (Arrays.asList(this.properties).contains(LDAPObjectStore.LDAPObjectStoreProperty.USE_CATEGORY_FILTER)) {
                return LDAPObjectStore.matchesCategories(object, this.classNames);
            } else {
                return LDAPObjectStore.matchesObjectClasses(object, this.classNames);
            }
        }
    }

    /**
     * factory class for stores searching the whole subtree below the root directory
     */
    public static class SubTreeLDAPObjectStoreFactory extends LDAPObjectStoreFactory {
        /**
         * No properties are passed, so these stores always filter and match by object class.
         */
        public SubTreeLDAPObjectStoreFactory(Store store, String dn,
                                             List<String> classNames) {
            super(store, dn, false, SearchControls.SUBTREE_SCOPE, classNames);
        }

        @Override
        public String getDN(String objectId) {
            // Ids are DN prefixes relative to the root: id CN=a,OU=b with root OU=c,DC=x gives
            // CN=a,OU=b,OU=c,DC=x.
            return objectId + "," + this.rootDir;
        }

        @Override
        public String getObjectId(final String dn) {
            // Both sides are lowercased, so ids come back lowercase: CN=A,OU=c,DC=x with root
            // OU=c,DC=x gives cn=a; a DN not under the root comes back whole.
            return StringUtils.substringBefore(dn.toLowerCase(), "," + this.rootDir.toLowerCase());
        }
    }

    /**
     * Represents CN = something , .......
     */
    public static class SimpleLDAPObjectStoreFactory extends LDAPObjectStoreFactory {
        public SimpleLDAPObjectStoreFactory(Store store, String dn,
                                            List<String> classNames, LDAPObjectStore.LDAPObjectStoreProperty... properties) {
            super(store, dn, false, SearchControls.ONELEVEL_SCOPE, classNames, properties);
        }

        @Override
        public String getDN(String objectId) {
            // Id a with root OU=c,DC=x gives CN=a,OU=c,DC=x; getObjectId reverses this by taking
            // the first RDN value.
            return "CN=" + objectId + "," + this.rootDir;
        }

        @Override
        public String getObjectId(final String dn) {
            return getCommonName(dn);
        }
    }

    /**
     * Represents a single object located at the root directory
     */
    public static class SingletonLDAPObjectStoreFactory extends LDAPObjectStoreFactory {
        public SingletonLDAPObjectStoreFactory(Store store, String dn,
                                               List<String> classNames) {
            // Object scope limits searches to the root entry itself, and the true flag makes
            // create and delete unsupported.
            super(store, dn, true, SearchControls.OBJECT_SCOPE, classNames);
        }

        @Override
        public String getDN(String objectId) {
            // Every id maps to the root DN, and getObjectId returns null for any DN.
            return this.rootDir;
        }

        @Override
        public String getObjectId(final String dn) {
            return null;
        }
    }
}
