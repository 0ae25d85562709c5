package com.vmware.daas.cloneprep.ldap.ubid;

import com.unboundid.ldap.sdk.AddRequest;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.BindRequest;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.FailoverServerSet;
import com.unboundid.ldap.sdk.GSSAPIBindRequest;
import com.unboundid.ldap.sdk.GSSAPIBindRequestProperties;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionPool;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ModifyDNRequest;
import com.unboundid.ldap.sdk.ModifyRequest;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.RootDSE;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.SimpleBindRequest;
import com.vmware.daas.cloneprep.ldap.AttributeDef;
import com.vmware.daas.cloneprep.ldap.LdapAttributeValue;
import com.vmware.daas.cloneprep.ldap.LdapClient;
import com.vmware.daas.cloneprep.ldap.LdapConnection;
import com.vmware.daas.cloneprep.ldap.LdapConnectionContext;
import com.vmware.daas.cloneprep.ldap.LdapConnectionContextManager;
import com.vmware.daas.cloneprep.ldap.LdapConnectionSpec;
import com.vmware.daas.cloneprep.ldap.LdapCreateEntryRequest;
import com.vmware.daas.cloneprep.ldap.LdapException;
import com.vmware.daas.cloneprep.ldap.LdapModifyEntryRequest;
import com.vmware.daas.cloneprep.ldap.LdapSearchFilter;
import com.vmware.daas.cloneprep.ldap.LdapSearchResult;
import com.vmware.daas.cloneprep.ldap.LdapSearchResultEntry;
import com.vmware.daas.cloneprep.ldap.dns.DnsLookup;
import com.vmware.daas.cloneprep.ldap.dns.DnsSrvRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The LDAP client on the UnboundID SDK: a context is a connection pool over the domain's
 * controllers (those given, as host or host:port, else the ones DNS lists for the domain and
 * site), bound with Kerberos (SASL, with the configuration file that KerberosConfig names) or simply; connections are borrowed from it and handed back
 * on close.
 */
public class UbidLdapClient extends LdapConnectionContextManager implements LdapClient {

   private static final int LDAP_PORT = 389;
   private static final int MAX_CONNECTIONS = 10;
   private static final String DEFAULT_DNS_PROVIDER_URL = "dns:";

   @Override
   protected LdapConnectionContext createLdapContext(String contextId, LdapConnectionSpec ldapConnSpec)
         throws LdapException {
      return new UbidConnectionContext(contextId, ldapConnSpec, MAX_CONNECTIONS);
   }

   @Override
   protected LdapConnectionContext createSingleLdapConnectionContext(String contextId,
         LdapConnectionSpec ldapConnSpec) throws LdapException {
      return new UbidConnectionContext(contextId, ldapConnSpec, 1);
   }

   @Override
   public LdapConnection getConnection(LdapConnectionContext context) throws LdapException {
      UbidConnectionContext ubidContext = (UbidConnectionContext) context;
      try {
         return new UbidConnection(ubidContext.pool, ubidContext.pool.getConnection());
      } catch (LDAPException e) {
         throw toLdapException("Unable to connect for " + context.getContextId(), e);
      }
   }

   @Override
   public LdapCreateEntryRequest getCreateEntryRequest(String dn) {
      return new UbidCreateEntryRequest(dn);
   }

   @Override
   public LdapModifyEntryRequest getModifyEntryRequest(String dn) {
      return new UbidModifyEntryRequest(dn);
   }

   private static final class UbidConnectionContext extends LdapConnectionContext {
      private final LDAPConnectionPool pool;

      private UbidConnectionContext(String contextId, LdapConnectionSpec spec, int maxConnections)
            throws LdapException {
         super(contextId, spec);
         List<String> hosts = new ArrayList<String>();
         List<Integer> ports = new ArrayList<Integer>();
         if (spec.getDomainControllers() == null || spec.getDomainControllers().length == 0) {
            for (DnsSrvRecord dc : DnsLookup.getInstance().lookupDomainControllers(spec.getDomainFqdn(),
                  spec.getSite(), DEFAULT_DNS_PROVIDER_URL)) {
               hosts.add(dc.getHost());
               ports.add(dc.getPort());
            }
         } else {
            for (String dc : spec.getDomainControllers()) {
               int colon = dc.lastIndexOf(':');
               hosts.add(colon > 0 ? dc.substring(0, colon) : dc);
               ports.add(colon > 0 ? Integer.parseInt(dc.substring(colon + 1)) : LDAP_PORT);
            }
         }
         int[] portArray = new int[ports.size()];
         for (int i = 0; i < portArray.length; i++) {
            portArray[i] = ports.get(i);
         }
         FailoverServerSet servers = new FailoverServerSet(hosts.toArray(new String[0]), portArray);
         BindRequest bind = bindRequest(spec);
         try {
            // the first connection is bound here, so that a refused bind is reported as it is
            LDAPConnection first = servers.getConnection();
            try {
               first.bind(bind);
            } catch (LDAPException e) {
               first.close();
               throw e;
            }
            pool = new LDAPConnectionPool(first, 1, maxConnections);
            pool.setServerSet(servers);
            pool.setBindRequest(bind);
         } catch (LDAPException e) {
            throw toLdapException("Unable to connect to " + hosts + " as " + spec.getBindPrincipal(), e);
         }
      }

      private static BindRequest bindRequest(LdapConnectionSpec spec) throws LdapException {
         if (!spec.isSasl()) {
            return new SimpleBindRequest(spec.getBindPrincipal(), spec.getPassword());
         }
         try {
            GSSAPIBindRequestProperties properties =
                  new GSSAPIBindRequestProperties(spec.getBindPrincipal(), spec.getPassword());
            properties.setUseTicketCache(false);
            // the realms are written to the configuration file as contexts come and go
            properties.setRefreshKrb5Config(true);
            properties.setRequireCachedCredentials(false);
            return new GSSAPIBindRequest(properties);
         } catch (LDAPException e) {
            throw toLdapException("Unable to make the Kerberos bind for " + spec.getBindPrincipal(), e);
         }
      }

      @Override
      public void destroy() {
         pool.close();
      }
   }

   private static final class UbidConnection extends LdapConnection {
      private final LDAPConnectionPool pool;
      private final LDAPConnection connection;
      private boolean discarded;

      private UbidConnection(LDAPConnectionPool pool, LDAPConnection connection) {
         this.pool = pool;
         this.connection = connection;
      }

      @Override
      public LdapSearchResult search(String base, LdapSearchFilter filter, Object... filterArgs)
            throws LdapException {
         return search(base, SearchScope.SUB, filter, filterArgs);
      }

      @Override
      public LdapSearchResult searchBase(String base, LdapSearchFilter filter, Object... filterArgs)
            throws LdapException {
         return search(base, SearchScope.BASE, filter, filterArgs);
      }

      private LdapSearchResult search(String base, SearchScope scope, LdapSearchFilter filter,
            Object... filterArgs) throws LdapException {
         try {
            SearchResult found = connection.search(base, scope, filter.format(filterArgs));
            LdapSearchResult result = new LdapSearchResult();
            for (SearchResultEntry entry : found.getSearchEntries()) {
               result.addEntry(toEntry(entry));
            }
            return result;
         } catch (LDAPException e) {
            if (e.getResultCode() == ResultCode.NO_SUCH_OBJECT) {
               throw new LdapException.LdapEntryNotFoundException(base, e);
            }
            throw toLdapException("Search under " + base + " failed", e);
         }
      }

      @Override
      public LdapSearchResultEntry getEntry(String dn) throws LdapException {
         try {
            SearchResultEntry entry = connection.getEntry(dn);
            if (entry == null) {
               throw new LdapException.LdapEntryNotFoundException(dn);
            }
            return toEntry(entry);
         } catch (LDAPException e) {
            throw toLdapException("Reading " + dn + " failed", e);
         }
      }

      @Override
      public void ensureEntryExists(String dn) throws LdapException {
         getEntry(dn);
      }

      @Override
      public void createEntry(LdapCreateEntryRequest req) throws LdapException {
         try {
            connection.add(new AddRequest(req.getDn(), ((UbidCreateEntryRequest) req).attributes));
         } catch (LDAPException e) {
            if (e.getResultCode() == ResultCode.ENTRY_ALREADY_EXISTS) {
               throw new LdapException.LdapEntryAlreadyExistsException(req.getDn(), null, e);
            }
            throw toLdapException("Creating " + req.getDn() + " failed", e);
         }
      }

      @Override
      public void deleteEntry(String dn) throws LdapException {
         try {
            connection.delete(dn);
         } catch (LDAPException e) {
            if (e.getResultCode() == ResultCode.NO_SUCH_OBJECT) {
               throw new LdapException.LdapEntryNotFoundException(dn, e);
            }
            throw toLdapException("Deleting " + dn + " failed", e);
         }
      }

      @Override
      public void modifyEntry(LdapModifyEntryRequest req) throws LdapException {
         try {
            connection.modify(new ModifyRequest(req.getDn(), ((UbidModifyEntryRequest) req).modifications));
         } catch (LDAPException e) {
            if (e.getResultCode() == ResultCode.NO_SUCH_OBJECT) {
               throw new LdapException.LdapEntryNotFoundException(req.getDn(), e);
            }
            throw toLdapException("Modifying " + req.getDn() + " failed", e);
         }
      }

      @Override
      public void moveEntry(String dn, String newParentDn) throws LdapException {
         try {
            connection.modifyDN(new ModifyDNRequest(dn, DN.getRDNString(dn), true, newParentDn));
         } catch (LDAPException e) {
            throw toLdapException("Moving " + dn + " under " + newParentDn + " failed", e);
         }
      }

      @Override
      public String getConnectedAdController() {
         return connection.getConnectedAddress();
      }

      @Override
      public String getConfigurationNameContext() throws LdapException {
         try {
            RootDSE rootDse = connection.getRootDSE();
            return rootDse == null ? null : rootDse.getAttributeValue(CONFIGURATION_NAMING_CONTEXT);
         } catch (LDAPException e) {
            throw toLdapException("Reading the root entry failed", e);
         }
      }

      @Override
      public void discard() {
         discarded = true;
      }

      @Override
      public void close() {
         if (discarded) {
            pool.releaseDefunctConnection(connection);
         } else {
            pool.releaseConnection(connection);
         }
      }
   }

   private static final String CONFIGURATION_NAMING_CONTEXT = "configurationNamingContext";

   private static LdapSearchResultEntry toEntry(SearchResultEntry entry) {
      LdapSearchResultEntry result = new LdapSearchResultEntry(entry.getDN());
      for (Attribute attr : entry.getAttributes()) {
         result.addAttribute(attr.getName(), AttributeDef.isBinary(attr.getName())
               ? new LdapAttributeValue.BinaryValue(attr.getValueByteArrays())
               : new LdapAttributeValue.StringValue(attr.getValues()));
      }
      return result;
   }

   private static final class UbidCreateEntryRequest extends LdapCreateEntryRequest {
      private final List<Attribute> attributes = new ArrayList<Attribute>();

      private UbidCreateEntryRequest(String dn) {
         super(dn);
      }

      @Override
      public void addAttribute(AttributeDef attr, String... values) {
         attributes.add(new Attribute(attr.name(), values));
      }

      @Override
      public void addAttribute(AttributeDef attr, byte[]... values) {
         attributes.add(new Attribute(attr.name(), values));
      }
   }

   private static final class UbidModifyEntryRequest extends LdapModifyEntryRequest {
      private final List<Modification> modifications = new ArrayList<Modification>();

      private UbidModifyEntryRequest(String dn) {
         super(dn);
      }

      @Override
      public void replaceAttribute(AttributeDef attr, byte[]... values) {
         modifications.add(new Modification(ModificationType.REPLACE, attr.name(), values));
      }
   }

   /**
    * A failure to reach the server is a connection error, a refused bind an authentication error,
    * a refused value a constraint violation; the rest are plain LDAP errors.
    */
   static LdapException toLdapException(String message, LDAPException e) {
      String detailed = message + ", resultCode=" + e.getResultCode() + ", errorMessage=" + e.getDiagnosticMessage();
      Throwable root = e;
      while (root.getCause() != null && root.getCause() != root) {
         root = root.getCause();
      }
      if (root instanceof IOException || e.getResultCode() == ResultCode.CONNECT_ERROR
            || e.getResultCode() == ResultCode.SERVER_DOWN || e.getResultCode() == ResultCode.TIMEOUT) {
         return new LdapException.LdapConnectionException(detailed, e);
      }
      if (e.getResultCode() == ResultCode.INVALID_CREDENTIALS) {
         return new LdapException.LdapAuthException(detailed, e);
      }
      if (e.getResultCode() == ResultCode.CONSTRAINT_VIOLATION) {
         return new LdapException.LdapConstraintViolationException(detailed, e);
      }
      if (e.getCause() instanceof javax.security.auth.login.LoginException) {
         return LdapException.toLdapException(detailed, (javax.security.auth.login.LoginException) e.getCause());
      }
      return new LdapException(detailed, e);
   }
}
