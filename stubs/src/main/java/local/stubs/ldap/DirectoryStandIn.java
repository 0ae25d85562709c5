package local.stubs.ldap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.sasl.AuthorizeCallback;
import javax.security.sasl.RealmCallback;
import javax.security.sasl.Sasl;
import javax.security.sasl.SaslException;
import javax.security.sasl.SaslServer;

import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.InMemoryRequestHandler;
import com.unboundid.ldap.listener.InMemorySASLBindHandler;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;

/**
 * Stand-in (stubs/) for the product's directory server: an UnboundID in-memory directory on
 * 127.0.0.1 and an ephemeral port, holding the base entries {@code dc=vdi,dc=vmware,dc=int} and
 * {@code dc=vdiglobal,dc=vmware,dc=int}, and taking DIGEST-MD5 binds of the users it is given
 * (the JDK's own DIGEST-MD5 server does the exchange), given a Kerberos service subject,
 * GSSAPI binds (the JDK's GSSAPI server), and GSS-SPNEGO binds of the Windows accounts it is told
 * of ({@link #mapWindowsAccount}), whose token is the plain text that the Windows-authentication
 * stand-in (local.stubs.mfw.WinAuthService) gives: the account, a line break, the target SPN. As the
 * product's directory does, an entry added over LDAP gets its own DN as {@code distinguishedName} and
 * an {@code objectCategory} naming its last object class ({@code CN=<class>,CN=Schema,CN=Configuration};
 * a user's is {@code CN=Person,...}), a search for an {@code objectCategory} given by a class's name
 * ({@code objectCategory=person}) finds that category too, one for an {@code objectSid} given in its
 * text form ({@code S-1-5-...}) finds the binary value,
 * and searches take the bitwise matching rules ({@code 1.2.840.113556.1.4.803} and {@code .804}).
 * {@link GssapiFront} gives it the security layer of a GSSAPI session.
 *
 * <pre>java -cp "target/classes:target/lib/*" local.stubs.ldap.DirectoryStandIn &lt;user&gt; &lt;password&gt; [options]</pre>
 * prints the port, then serves until stopped (options: {@link #main}).
 */
public class DirectoryStandIn implements AutoCloseable {

   public static final String BASE_DN = "dc=vdi,dc=vmware,dc=int";
   public static final String GLOBAL_BASE_DN = "dc=vdiglobal,dc=vmware,dc=int";

   private final InMemoryDirectoryServer server;
   private final Map<String, String> windowsAccounts = new java.util.concurrent.ConcurrentHashMap<String, String>();

   public DirectoryStandIn(Map<String, String> users) throws LDAPException, com.unboundid.ldif.LDIFException {
      this(users, null);
   }

   /**
    * With a Kerberos service subject (the logged-in service principal {@code ldap/127.0.0.1@REALM}
    * with its key), SASL GSSAPI binds of that realm's users are taken as well.
    */
   public DirectoryStandIn(Map<String, String> users, javax.security.auth.Subject kerberosService)
         throws LDAPException, com.unboundid.ldif.LDIFException {
      this(users, kerberosService, null);
   }

   /**
    * With attributes for the root entry as well, as a domain controller's holds its naming contexts
    * and answers the locator's ping (a base search of the root entry) with its {@code netlogon}.
    */
   public DirectoryStandIn(Map<String, String> users, javax.security.auth.Subject kerberosService,
         List<com.unboundid.ldap.sdk.Attribute> rootAttributes) throws LDAPException, com.unboundid.ldif.LDIFException {
      this(users, kerberosService, rootAttributes, 0);
   }

   /** On the given port of 127.0.0.1 (0: a free one). */
   public DirectoryStandIn(Map<String, String> users, javax.security.auth.Subject kerberosService,
         List<com.unboundid.ldap.sdk.Attribute> rootAttributes, int port) throws LDAPException, com.unboundid.ldif.LDIFException {
      InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE_DN, GLOBAL_BASE_DN);
      config.setCustomRootDSEAttributes(rootAttributes);
      config.setSchema(null);
      config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
            java.net.InetAddress.getLoopbackAddress(), port, null));
      config.addSASLBindHandler(new DigestMd5(new HashMap<String, String>(users)));
      config.addSASLBindHandler(new GssSpnego(windowsAccounts));
      config.addInMemoryOperationInterceptor(new com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor() {
         @Override
         public void processAddRequest(com.unboundid.ldap.listener.interceptor.InMemoryInterceptedAddRequest request) {
            com.unboundid.ldap.sdk.AddRequest add = request.getRequest().duplicate();
            if (!add.hasAttribute("distinguishedName")) {
               add.addAttribute("distinguishedName", add.getDN());
            }
            String[] classes = add.hasAttribute("objectClass") ? add.getAttribute("objectClass").getValues() : new String[0];
            if (!add.hasAttribute("objectCategory") && classes.length > 0) {
               add.addAttribute("objectCategory", category(classes[classes.length - 1]));
            }
            for (com.unboundid.ldap.sdk.Attribute a : add.getAttributes()) {
               String[] values = sidMembers(add.getDN(), a.getValues());
               if (values != null) {
                  add.replaceAttribute(a.getName(), values);
               }
            }
            request.setRequest(add);
         }

         @Override
         public void processModifyRequest(com.unboundid.ldap.listener.interceptor.InMemoryInterceptedModifyRequest request) {
            com.unboundid.ldap.sdk.ModifyRequest modify = request.getRequest().duplicate();
            List<com.unboundid.ldap.sdk.Modification> mods = new java.util.ArrayList<com.unboundid.ldap.sdk.Modification>();
            boolean changed = false;
            for (com.unboundid.ldap.sdk.Modification m : modify.getModifications()) {
               String[] values = sidMembers(modify.getDN(), m.getValues());
               if (values != null) {
                  changed = true;
                  m = new com.unboundid.ldap.sdk.Modification(m.getModificationType(), m.getAttributeName(), values);
               }
               mods.add(m);
            }
            if (changed) {
               request.setRequest(new com.unboundid.ldap.sdk.ModifyRequest(modify.getDN(), mods, modify.getControls()));
            }
         }

         @Override
         public void processSearchRequest(com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchRequest request)
               throws LDAPException {
            com.unboundid.ldap.sdk.Filter filter = request.getRequest().getFilter();
            com.unboundid.ldap.sdk.Filter binary = binarySids(filter);
            com.unboundid.ldap.sdk.Filter relaxed = withoutBitMatches(binary, true);
            if (relaxed != filter) {
               com.unboundid.ldap.sdk.SearchRequest search = request.getRequest().duplicate();
               search.setFilter(relaxed);
               request.setRequest(search);
            }
            if (relaxed != binary) {
               // the entries found are checked against the bitwise matches when they go out
               bitFilters.put(request.getConnectionID() + "/" + request.getMessageID(), binary);
            }
         }

         @Override
         public void processSearchEntry(com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchEntry entry) {
            com.unboundid.ldap.sdk.Filter filter = bitFilters.get(entry.getConnectionID() + "/" + entry.getMessageID());
            if (filter != null && !matches(filter, getEntry(entry.getSearchEntry().getDN()))) {
               entry.setSearchEntry(null);
            }
         }

         @Override
         public void processSearchResult(com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchResult result) {
            bitFilters.remove(result.getConnectionID() + "/" + result.getMessageID());
         }
      });
      if (kerberosService != null) {
         config.addSASLBindHandler(new Gssapi(kerberosService));
      }
      server = new InMemoryDirectoryServer(config);
      server.add("dn: " + BASE_DN, "objectClass: top", "objectClass: domain", "dc: vdi");
      server.add("dn: " + GLOBAL_BASE_DN, "objectClass: top", "objectClass: domain", "dc: vdiglobal");
      server.startListening();
   }

   /** The category the directory's schema gives the class: a user's (and an inetOrgPerson's) is Person. */
   static String category(String objectClass) {
      boolean person = "user".equalsIgnoreCase(objectClass) || "inetOrgPerson".equalsIgnoreCase(objectClass);
      return "CN=" + (person ? "Person" : objectClass) + ",CN=Schema,CN=Configuration";
   }

   /**
    * A filter with its objectSid values in the text form (S-1-...) given in the binary form, and an
    * objectCategory given by a class's name ({@code objectCategory=person}) matching that class's
    * category as well, as a domain controller takes them.
    */
   static com.unboundid.ldap.sdk.Filter binarySids(com.unboundid.ldap.sdk.Filter f) {
      com.unboundid.ldap.sdk.Filter[] parts = f.getComponents();
      switch (f.getFilterType()) {
      case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_AND:
      case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_OR:
         com.unboundid.ldap.sdk.Filter[] mapped = new com.unboundid.ldap.sdk.Filter[parts.length];
         boolean changed = false;
         for (int i = 0; i < parts.length; i++) {
            mapped[i] = binarySids(parts[i]);
            changed |= mapped[i] != parts[i];
         }
         if (!changed) {
            return f;
         }
         return f.getFilterType() == com.unboundid.ldap.sdk.Filter.FILTER_TYPE_AND
               ? com.unboundid.ldap.sdk.Filter.createANDFilter(mapped) : com.unboundid.ldap.sdk.Filter.createORFilter(mapped);
      case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_NOT:
         com.unboundid.ldap.sdk.Filter inner = binarySids(f.getNOTComponent());
         return inner == f.getNOTComponent() ? f : com.unboundid.ldap.sdk.Filter.createNOTFilter(inner);
      case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_EQUALITY:
         String value = f.getAssertionValue();
         if ("objectCategory".equalsIgnoreCase(f.getAttributeName()) && value.indexOf('=') < 0) {
            return com.unboundid.ldap.sdk.Filter.createORFilter(f,
                  com.unboundid.ldap.sdk.Filter.createEqualityFilter("objectCategory", category(value)));
         }
         if (!"objectSid".equalsIgnoreCase(f.getAttributeName()) || !value.toUpperCase().startsWith("S-1-")) {
            return f;
         }
         String[] p = value.split("-");
         java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(8 + 4 * (p.length - 3));
         b.put((byte) Integer.parseInt(p[1])).put((byte) (p.length - 3));
         long authority = Long.parseLong(p[2]);
         for (int i = 5; i >= 0; i--) {
            b.put((byte) (authority >> (8 * i)));
         }
         b.order(java.nio.ByteOrder.LITTLE_ENDIAN);
         for (int i = 3; i < p.length; i++) {
            b.putInt((int) Long.parseLong(p[i]));
         }
         return com.unboundid.ldap.sdk.Filter.createEqualityFilter("objectSid", b.array());
      default:
         return f;
      }
   }

   private static final String BIT_AND = "1.2.840.113556.1.4.803";
   private static final String BIT_OR = "1.2.840.113556.1.4.804";

   /** The searches with bitwise matches, by connection and message. */
   private final Map<String, com.unboundid.ldap.sdk.Filter> bitFilters = new java.util.concurrent.ConcurrentHashMap<String, com.unboundid.ldap.sdk.Filter>();

   private static boolean isBitMatch(com.unboundid.ldap.sdk.Filter f) {
      return f.getFilterType() == com.unboundid.ldap.sdk.Filter.FILTER_TYPE_EXTENSIBLE_MATCH
            && (BIT_AND.equals(f.getMatchingRuleID()) || BIT_OR.equals(f.getMatchingRuleID()));
   }

   /**
    * The filter with the domain controller's bitwise matches (which the in-memory directory does
    * not evaluate) taken as true where they count for a match and as false under a negation, so
    * that it finds at least the entries the whole filter matches.
    */
   static com.unboundid.ldap.sdk.Filter withoutBitMatches(com.unboundid.ldap.sdk.Filter f, boolean positive) {
      if (isBitMatch(f)) {
         com.unboundid.ldap.sdk.Filter any = com.unboundid.ldap.sdk.Filter.createPresenceFilter("objectClass");
         return positive ? any : com.unboundid.ldap.sdk.Filter.createNOTFilter(any);
      }
      switch (f.getFilterType()) {
      case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_AND:
      case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_OR:
         com.unboundid.ldap.sdk.Filter[] parts = f.getComponents();
         com.unboundid.ldap.sdk.Filter[] mapped = new com.unboundid.ldap.sdk.Filter[parts.length];
         boolean changed = false;
         for (int i = 0; i < parts.length; i++) {
            mapped[i] = withoutBitMatches(parts[i], positive);
            changed |= mapped[i] != parts[i];
         }
         if (!changed) {
            return f;
         }
         return f.getFilterType() == com.unboundid.ldap.sdk.Filter.FILTER_TYPE_AND
               ? com.unboundid.ldap.sdk.Filter.createANDFilter(mapped) : com.unboundid.ldap.sdk.Filter.createORFilter(mapped);
      case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_NOT:
         com.unboundid.ldap.sdk.Filter inner = withoutBitMatches(f.getNOTComponent(), !positive);
         return inner == f.getNOTComponent() ? f : com.unboundid.ldap.sdk.Filter.createNOTFilter(inner);
      default:
         return f;
      }
   }

   /** Whether the entry matches the filter, bitwise matches included. */
   static boolean matches(com.unboundid.ldap.sdk.Filter f, com.unboundid.ldap.sdk.Entry entry) {
      try {
         switch (f.getFilterType()) {
         case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_AND:
            for (com.unboundid.ldap.sdk.Filter part : f.getComponents()) {
               if (!matches(part, entry)) {
                  return false;
               }
            }
            return true;
         case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_OR:
            for (com.unboundid.ldap.sdk.Filter part : f.getComponents()) {
               if (matches(part, entry)) {
                  return true;
               }
            }
            return false;
         case com.unboundid.ldap.sdk.Filter.FILTER_TYPE_NOT:
            return !matches(f.getNOTComponent(), entry);
         default:
            if (!isBitMatch(f)) {
               return f.matchesEntry(entry);
            }
            long mask = Long.parseLong(f.getAssertionValue());
            String[] values = entry.getAttributeValues(f.getAttributeName());
            for (String v : values == null ? new String[0] : values) {
               long bits = Long.parseLong(v.trim()) & mask;
               if (BIT_AND.equals(f.getMatchingRuleID()) ? bits == mask : bits != 0) {
                  return true;
               }
            }
            return false;
         }
      } catch (LDAPException | NumberFormatException e) {
         return false;
      }
   }

   /** The whole entry (a search entry holds only the attributes asked for). */
   private com.unboundid.ldap.sdk.Entry getEntry(String dn) {
      try {
         com.unboundid.ldap.sdk.Entry e = server.getEntry(dn);
         return e == null ? new com.unboundid.ldap.sdk.Entry(dn) : e;
      } catch (LDAPException e) {
         return new com.unboundid.ldap.sdk.Entry(dn);
      }
   }

   public int getPort() {
      return server.getListenPort();
   }

   /** The URL of the base entry, as the LDAP context pool's PROVIDER_URL takes it. */
   public String getUrl() {
      return "ldap://127.0.0.1:" + getPort() + "/" + BASE_DN;
   }

   /** Adds the entries and makes the changes of the LDIF file over LDAP, as a client writes them. */
   public void load(String ldifFile) throws LDAPException, java.io.IOException, com.unboundid.ldif.LDIFException {
      try (com.unboundid.ldap.sdk.LDAPConnection c = new com.unboundid.ldap.sdk.LDAPConnection("127.0.0.1", getPort());
            com.unboundid.ldif.LDIFReader ldif = new com.unboundid.ldif.LDIFReader(ldifFile)) {
         for (com.unboundid.ldif.LDIFChangeRecord r = ldif.readChangeRecord(true); r != null; r = ldif.readChangeRecord(true)) {
            r.processChange(c);
         }
      }
   }

   /** GSS-SPNEGO binds of the Windows account are taken as the entry {@code dn}. */
   public void mapWindowsAccount(String account, String dn) {
      windowsAccounts.put(account, dn);
   }

   /**
    * Values written as {@code <SID=S-1-...>} (the member form the configuration store's callers
    * write) name the foreign security principal of that SID, as the directory stores them: its DN
    * under the naming context of the entry written. Null when no value has that form.
    */
   static String[] sidMembers(String entryDn, String[] values) {
      String[] result = null;
      for (int i = 0; i < values.length; i++) {
         String v = values[i];
         if (v.startsWith("<SID=") && v.endsWith(">")) {
            if (result == null) {
               result = values.clone();
            }
            String base = entryDn.toLowerCase(java.util.Locale.ROOT).endsWith(GLOBAL_BASE_DN) ? GLOBAL_BASE_DN : BASE_DN;
            result[i] = "CN=" + v.substring(5, v.length() - 1) + ",CN=ForeignSecurityPrincipals," + base;
         }
      }
      return result;
   }

   public InMemoryDirectoryServer getServer() {
      return server;
   }

   @Override
   public void close() {
      server.shutDown(true);
   }

   /** SASL DIGEST-MD5 binds, one exchange per client connection. */
   static final class DigestMd5 extends InMemorySASLBindHandler {
      private final Map<String, String> users;
      private final Map<InMemoryRequestHandler, SaslServer> exchanges = new WeakHashMap<InMemoryRequestHandler, SaslServer>();

      DigestMd5(Map<String, String> users) {
         this.users = users;
      }

      @Override
      public String getSASLMechanismName() {
         return "DIGEST-MD5";
      }

      @Override
      public BindResult processSASLBind(InMemoryRequestHandler handler, int messageID, DN bindDN,
            ASN1OctetString credentials, List<Control> controls) {
         try {
            SaslServer sasl;
            synchronized (exchanges) {
               sasl = exchanges.get(handler);
               if (sasl == null) {
                  sasl = Sasl.createSaslServer("DIGEST-MD5", "ldap", "127.0.0.1", null, callbacks -> handle(callbacks));
                  exchanges.put(handler, sasl);
               }
            }
            byte[] response = sasl.evaluateResponse(credentials == null ? new byte[0] : credentials.getValue());
            if (!sasl.isComplete()) {
               return new BindResult(messageID, ResultCode.SASL_BIND_IN_PROGRESS, null, null, null, null,
                     new ASN1OctetString(response));
            }
            synchronized (exchanges) {
               exchanges.remove(handler);
            }
            handler.setAuthenticatedDN(new DN("uid=" + sasl.getAuthorizationID() + "," + BASE_DN));
            return new BindResult(messageID, ResultCode.SUCCESS, null, null, null, null,
                  response == null ? null : new ASN1OctetString(response));
         } catch (SaslException | LDAPException e) {
            synchronized (exchanges) {
               exchanges.remove(handler);
            }
            return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, e.getMessage(), null, null, null);
         }
      }

      private void handle(Callback[] callbacks) throws UnsupportedCallbackException {
         String user = null;
         for (Callback c : callbacks) {
            if (c instanceof NameCallback) {
               user = ((NameCallback) c).getDefaultName();
               ((NameCallback) c).setName(user);
            }
         }
         for (Callback c : callbacks) {
            if (c instanceof PasswordCallback) {
               String password = user == null ? null : users.get(user);
               ((PasswordCallback) c).setPassword(password == null ? null : password.toCharArray());
            } else if (c instanceof RealmCallback) {
               RealmCallback r = (RealmCallback) c;
               r.setText(r.getDefaultText());
            } else if (c instanceof AuthorizeCallback) {
               AuthorizeCallback a = (AuthorizeCallback) c;
               a.setAuthorized(a.getAuthenticationID().equals(a.getAuthorizationID()));
               a.setAuthorizedID(a.getAuthorizationID());
            } else if (!(c instanceof NameCallback)) {
               throw new UnsupportedCallbackException(c);
            }
         }
      }
   }

   /** SASL GSSAPI binds, accepted with the service subject's key, one exchange per connection. */
   static final class Gssapi extends InMemorySASLBindHandler {
      private final javax.security.auth.Subject service;
      private final Map<InMemoryRequestHandler, SaslServer> exchanges = new WeakHashMap<InMemoryRequestHandler, SaslServer>();

      Gssapi(javax.security.auth.Subject service) {
         this.service = service;
      }

      @Override
      public String getSASLMechanismName() {
         return "GSSAPI";
      }

      @Override
      public BindResult processSASLBind(InMemoryRequestHandler handler, int messageID, DN bindDN,
            ASN1OctetString credentials, List<Control> controls) {
         try {
            return javax.security.auth.Subject.doAs(service,
                  (java.security.PrivilegedExceptionAction<BindResult>) () -> step(handler, messageID, credentials));
         } catch (java.security.PrivilegedActionException e) {
            synchronized (exchanges) {
               exchanges.remove(handler);
            }
            return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, String.valueOf(e.getCause()), null, null, null);
         }
      }

      private BindResult step(InMemoryRequestHandler handler, int messageID, ASN1OctetString credentials)
            throws SaslException, LDAPException {
         SaslServer sasl;
         synchronized (exchanges) {
            sasl = exchanges.get(handler);
            if (sasl == null) {
               sasl = Sasl.createSaslServer("GSSAPI", "ldap", "127.0.0.1", null, callbacks -> {
                  for (Callback c : callbacks) {
                     if (c instanceof AuthorizeCallback) {
                        AuthorizeCallback a = (AuthorizeCallback) c;
                        a.setAuthorized(a.getAuthenticationID().equals(a.getAuthorizationID()));
                        a.setAuthorizedID(a.getAuthorizationID());
                     } else {
                        throw new UnsupportedCallbackException(c);
                     }
                  }
               });
               exchanges.put(handler, sasl);
            }
         }
         byte[] response = sasl.evaluateResponse(credentials == null ? new byte[0] : credentials.getValue());
         if (!sasl.isComplete()) {
            return new BindResult(messageID, ResultCode.SASL_BIND_IN_PROGRESS, null, null, null, null,
                  response == null ? null : new ASN1OctetString(response));
         }
         synchronized (exchanges) {
            exchanges.remove(handler);
         }
         handler.setAuthenticatedDN(new DN("uid=" + sasl.getAuthorizationID() + "," + BASE_DN));
         return new BindResult(messageID, ResultCode.SUCCESS, null, null, null, null,
               response == null ? null : new ASN1OctetString(response));
      }
   }

   /** SASL GSS-SPNEGO binds of the mapped Windows accounts, in one step. */
   static final class GssSpnego extends InMemorySASLBindHandler {
      private final Map<String, String> accounts;

      GssSpnego(Map<String, String> accounts) {
         this.accounts = accounts;
      }

      @Override
      public String getSASLMechanismName() {
         return "GSS-SPNEGO";
      }

      @Override
      public BindResult processSASLBind(InMemoryRequestHandler handler, int messageID, DN bindDN,
            ASN1OctetString credentials, List<Control> controls) {
         String account = (credentials == null ? "" : credentials.stringValue()).split("\n", 2)[0];
         String dn = accounts.get(account);
         try {
            if (dn == null) {
               return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, "unknown account " + account, null,
                     null, null);
            }
            handler.setAuthenticatedDN(new DN(dn));
            return new BindResult(messageID, ResultCode.SUCCESS, null, null, null, null);
         } catch (LDAPException e) {
            return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, e.getMessage(), null, null, null);
         }
      }
   }

   /**
    * Usage: {@code DirectoryStandIn <user> <password> [--port N] [--windows-account ACCOUNT=DN]... [--ldif FILE]...}:
    * takes DIGEST-MD5 binds of the user, GSS-SPNEGO binds of each Windows account as its DN, adds the
    * entries and changes of each LDIF file over LDAP (as a client writes them), prints its URL and serves until stopped.
    */
   public static void main(String[] args) throws Exception {
      if (args.length < 2 || args.length % 2 != 0) {
         System.err.println("usage: DirectoryStandIn <user> <password> [--port N] [--windows-account ACCOUNT=DN]... [--ldif FILE]...");
         System.exit(2);
      }
      Map<String, String> users = new HashMap<String, String>();
      users.put(args[0], args[1]);
      int port = 0;
      for (int i = 2; i < args.length; i += 2) {
         if ("--port".equals(args[i])) {
            port = Integer.parseInt(args[i + 1]);
         }
      }
      DirectoryStandIn d = new DirectoryStandIn(users, null, null, port);
      for (int i = 2; i < args.length; i += 2) {
         if ("--windows-account".equals(args[i])) {
            String[] mapping = args[i + 1].split("=", 2);
            d.mapWindowsAccount(mapping[0], mapping[1]);
         } else if ("--ldif".equals(args[i])) {
            d.load(args[i + 1]);
         }
      }
      System.out.println("Directory stand-in on " + d.getUrl());
      Thread.currentThread().join();
   }
}
