package com.vmware.sso.interop.ldap;

import com.nimbusds.srp6.SRP6ClientCredentials;
import com.nimbusds.srp6.SRP6Exception;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.sdk.AddRequest;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.GenericSASLBindRequest;
import com.unboundid.ldap.sdk.LDAPBindException;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.DeleteRequest;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.controls.SubtreeDeleteRequestControl;

import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Opens connections to the directory, over the UnboundID LDAP SDK. */
public final class LdapConnectionFactory {
   private static final LdapConnectionFactory INSTANCE = new LdapConnectionFactory();

   private LdapConnectionFactory() {
   }

   public static LdapConnectionFactory getInstance() {
      return INSTANCE;
   }

   /**
    * Connects to the ldap:// URI. Only protocol version 3 is spoken, so that setting needs no
    * action; useGcPort is ignored (there is no global catalog).
    */
   public ILdapConnection getLdapConnection(URI uri, List<LdapSetting> settings, boolean useGcPort) {
      try {
         return new Connection(new LDAPConnection(uri.getHost().replace("[", "").replace("]", ""),
               uri.getPort() > 0 ? uri.getPort() : 389), uri.toString());
      } catch (LDAPException e) {
         throw translate(e);
      }
   }

   static LdapException translate(LDAPException e) {
      ResultCode code = e.getResultCode();
      String message = e.getMessage();
      if (code == ResultCode.NO_SUCH_OBJECT) {
         return new NoSuchObjectLdapException(message, e);
      } else if (code == ResultCode.NO_SUCH_ATTRIBUTE) {
         return new NoSuchAttributeLdapException(message, e);
      } else if (code == ResultCode.INVALID_CREDENTIALS) {
         return new InvalidCredentialsLdapException(message, e);
      } else if (code == ResultCode.SERVER_DOWN) {
         return new ServerDownLdapException(message, e);
      } else if (code == ResultCode.CONNECT_ERROR) {
         return new ConnectErrorLdapException(message, e);
      } else if (code == ResultCode.ENTRY_ALREADY_EXISTS) {
         return new AlreadyExistsLdapException(message, e);
      } else if (code == ResultCode.INSUFFICIENT_ACCESS_RIGHTS) {
         return new InsufficientRightsLdapException(message, e);
      } else if (code == ResultCode.UNAVAILABLE_CRITICAL_EXTENSION) {
         return new UnavailableCritExtensionLdapException(message, e);
      }
      return new LdapException(message, e);
   }

   private static final class Connection implements ILdapConnectionExWithGetConnectionString {
      private final LDAPConnection _conn;
      private final String _uri;

      Connection(LDAPConnection conn, String uri) {
         _conn = conn;
         _uri = uri;
      }

      @Override
      public String getConnectionString() {
         return _uri;
      }

      @Override
      public void deleteObject(String dn) {
         try {
            _conn.delete(dn);
         } catch (LDAPException e) {
            throw translate(e);
         }
      }

      @Override
      public ILdapMessage search_ext(String base, LdapScope scope, String filter,
            List<String> attributes, boolean attributesOnly, List<LdapControlNative> serverControls,
            List<LdapControlNative> clientControls, java.time.Duration timeout, int sizeLimit) {
         List<com.unboundid.ldap.sdk.Control> controls = new ArrayList<com.unboundid.ldap.sdk.Control>();
         if (serverControls != null) {
            for (LdapControlNative c : serverControls) {
               byte[] value = c.getValue() != null ? c.getValue().getValue() : null;
               controls.add(new com.unboundid.ldap.sdk.Control(c.getOid(), c.isCritical(),
                     value != null && value.length > 0
                           ? new com.unboundid.asn1.ASN1OctetString(value) : null));
            }
         }
         return search(base, scope, filter,
               attributes == null ? null : attributes.toArray(new String[attributes.size()]),
               controls, timeout, sizeLimit);
      }

      /**
       * The account proves its password by SRP-6a ({@link SaslSrp}) without sending it; the
       * directory's answer is checked too, so a directory that does not know the password fails.
       */
      @Override
      public void bindSaslSrpConnection(String upn, String password) {
         com.nimbusds.srp6.SRP6ClientSession srp = new com.nimbusds.srp6.SRP6ClientSession();
         srp.step1(upn, password);
         try {
            byte[] challenge = null;
            try {
               _conn.bind(new GenericSASLBindRequest(null, SaslSrp.MECHANISM,
                     new ASN1OctetString(upn.getBytes(StandardCharsets.UTF_8))));
            } catch (LDAPBindException e) {
               if (e.getResultCode() != ResultCode.SASL_BIND_IN_PROGRESS
                     || e.getServerSASLCredentials() == null) {
                  throw e;
               }
               challenge = e.getServerSASLCredentials().getValue();
            }
            if (challenge == null) {
               throw new InvalidCredentialsLdapException("The directory skipped the SRP exchange", null);
            }
            BigInteger[] saltAndB = SaslSrp.decode(challenge, 2);
            SRP6ClientCredentials credentials = srp.step2(SaslSrp.params(), saltAndB[0], saltAndB[1]);
            BindResult result = _conn.bind(new GenericSASLBindRequest(null, SaslSrp.MECHANISM,
                  new ASN1OctetString(SaslSrp.encode(credentials.A, credentials.M1))));
            srp.step3(SaslSrp.decode(result.getServerSASLCredentials().getValue(), 1)[0]);
         } catch (LDAPException e) {
            throw translate(e);
         } catch (SRP6Exception | IllegalArgumentException | NullPointerException e) {
            throw new InvalidCredentialsLdapException("SRP authentication of " + upn + " failed", e);
         }
      }

      @Override
      public void addObject(String dn, LdapMod[] attributes) {
         Entry entry = new Entry(dn);
         for (LdapMod mod : attributes) {
            entry.addAttribute(new Attribute(mod.getModType(), bytes(mod.getValues())));
         }
         try {
            _conn.add(new AddRequest(entry));
         } catch (LDAPException e) {
            throw translate(e);
         }
      }

      @Override
      public void modifyObject(String dn, LdapMod... attributes) {
         List<Modification> mods = new ArrayList<Modification>();
         for (LdapMod mod : attributes) {
            ModificationType type = mod.getOperation() == LdapMod.LdapModOperation.ADD
                  ? ModificationType.ADD
                  : mod.getOperation() == LdapMod.LdapModOperation.REPLACE
                        ? ModificationType.REPLACE : ModificationType.DELETE;
            mods.add(new Modification(type, mod.getModType(), bytes(mod.getValues())));
         }
         try {
            _conn.modify(dn, mods);
         } catch (LDAPException e) {
            throw translate(e);
         }
      }

      @Override
      public void deleteObjectTree(String dn) {
         DeleteRequest request = new DeleteRequest(dn);
         request.addControl(new SubtreeDeleteRequestControl());
         try {
            _conn.delete(request);
         } catch (LDAPException e) {
            throw translate(e);
         }
      }

      @Override
      public ILdapMessage search(String base, LdapScope scope, String filter, String[] attributes,
            boolean attributesOnly) {
         return search(base, scope, filter, attributes,
               new ArrayList<com.unboundid.ldap.sdk.Control>(), null, 0);
      }

      private ILdapMessage search(String base, LdapScope scope, String filter, String[] attributes,
            List<com.unboundid.ldap.sdk.Control> controls, java.time.Duration timeout, int sizeLimit) {
         List<String> names = new ArrayList<String>();
         if (attributes != null) {
            for (String a : attributes) {
               if (a != null) {
                  names.add(a);
               }
            }
         }
         final SearchResult result;
         try {
            SearchRequest request = new SearchRequest(base,
                  scope == LdapScope.SCOPE_BASE ? SearchScope.BASE
                        : scope == LdapScope.SCOPE_ONE_LEVEL ? SearchScope.ONE : SearchScope.SUB,
                  filter, names.toArray(new String[names.size()]));
            request.setControls(controls);
            request.setSizeLimit(sizeLimit);
            if (timeout != null) {
               request.setTimeLimitSeconds((int) timeout.getSeconds());
            }
            result = _conn.search(request);
         } catch (LDAPException e) {
            throw translate(e);
         }
         return new ILdapMessage() {
            @Override
            public ILdapEntry[] getEntries() {
               List<SearchResultEntry> found = result.getSearchEntries();
               ILdapEntry[] entries = new ILdapEntry[found.size()];
               for (int i = 0; i < entries.length; i++) {
                  entries[i] = entry(found.get(i));
               }
               return entries;
            }

            @Override
            public void close() {
            }
         };
      }

      @Override
      public void close() {
         _conn.close();
      }
   }

   private static ILdapEntry entry(final SearchResultEntry found) {
      return new ILdapEntry() {
         @Override
         public String getDN() {
            return found.getDN();
         }

         @Override
         public String[] getAttributeNames() {
            List<String> names = new ArrayList<String>();
            for (Attribute a : found.getAttributes()) {
               names.add(a.getName());
            }
            return names.toArray(new String[names.size()]);
         }

         @Override
         public LdapValue[] getAttributeValues(String attributeName) {
            Attribute a = found.getAttribute(attributeName);
            if (a == null) {
               throw new NoSuchAttributeLdapException("No attribute " + attributeName + " in "
                     + found.getDN(), null);
            }
            byte[][] values = a.getValueByteArrays();
            LdapValue[] result = new LdapValue[values.length];
            for (int i = 0; i < values.length; i++) {
               result[i] = new LdapValue(values[i]);
            }
            return result;
         }
      };
   }

   private static byte[][] bytes(LdapValue[] values) {
      byte[][] result = new byte[values != null ? values.length : 0][];
      for (int i = 0; i < result.length; i++) {
         result[i] = values[i].getValue();
      }
      return result;
   }
}
