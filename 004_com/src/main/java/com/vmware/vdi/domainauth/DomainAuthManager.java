package com.vmware.vdi.domainauth;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManagerADImpl;
import com.vmware.vdi.adamwrapper.ad.DomainInfo;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Helper class to look up domain secondary context credentials
 */
public class DomainAuthManager {
   protected static final Logger             LOG                                = Logger.getLogger(DomainAuthManager.class);
   private static LdapContextManager         ldap                               = LdapContextManager.getInstance();

   /**
    * Number of attempts we will perform at an operation that requires
    * authentication before giving up.
    */
   private static final int MAX_RETRIES = 3;

   /**
    * Search base for credential entries; the search below uses it as a name relative to the pooled
    * LDAP context.
    */
   public static final String PREFIX_PROPERTIES = "OU=Properties";

   /**
    * Object class and attribute names of stored credential entries. Both the filter and the
    * attribute reads use them, so renaming one changes both.
    */
   private static final String DA_OC = "pae-DomainAuthCredential";
   private static final String DA_OWNER_SID_STRING = "pae-DAOwnerSIDString";
   private static final String DA_DOMAIN = "pae-DADomain";
   private static final String DA_USERNAME = "pae-DAUserName";
   private static final String DA_PASSWORD = "pae-DAPassword";

   /**
    * Look for the given secondary domain credential in ADAM
    */
   private static DomainAuthCredential getCredentialForDomain(String ownerSID, String netbiosDomainName, String dnsDomainName) {
      DirContext context = null;

      try {
         // A context comes from the shared pool and must go back to it. The finally block below
         // returns it on every path after this point.
         context = ldap.getLdapContext();
      } catch (Exception e) {
         String errorText = "Unable to obtain LDAP context to load domainauth list";

         if (LOG.isDebugEnabled()) {
            LOG.debug(errorText, e);
         }

         LOG.error(errorText);

         // Failing to get a context yields null, the same result as finding no credential, so
         // callers cannot tell the two apart.
         return null;
      }

      try {
         StringBuilder queryStr = new StringBuilder();
         // Matches only entries owned by this SID whose domain equals either name form. For
         // example, owner S-1-5-21-1 with CORP / corp.example.com gives
         // (&(objectClass=pae-DomainAuthCredential)(pae-DAOwnerSIDString=S-1-5-21-1)(|(pae-DADomain=CORP)(pae-DADomain=corp.example.com))).
         queryStr.append("(&(objectClass=")
                .append(DA_OC)
                .append(")(")
                .append(DA_OWNER_SID_STRING)
                .append("=")
                .append(escapeFilterValue(ownerSID))
                .append(")(|(")
                .append(DA_DOMAIN)
                .append("=")
                .append(escapeFilterValue(netbiosDomainName))
                .append(")(")
                .append(DA_DOMAIN)
                .append("=")
                .append(escapeFilterValue(dnsDomainName))
                .append(")")
                .append("))");

         /*
          * Search one level below the properties container, returning all attributes.
          */
         SearchControls controls = new SearchControls();
         
         // A null attribute list asks the server for all attributes of each entry.
         controls.setReturningAttributes(null);
         // Only direct children of the properties container are searched, not deeper entries.
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

         NamingEnumeration<SearchResult> serverQuery = context.search(PREFIX_PROPERTIES, queryStr.toString(),
               controls);

         // Only the first match is used. If entries exist under both the NetBIOS and DNS name, the
         // server's result order decides which one wins.
         if (serverQuery != null && serverQuery.hasMoreElements()) {
            SearchResult searchResult = serverQuery.next();
            Attributes entry = searchResult.getAttributes();

            Attribute attrDomain = entry.get(DA_DOMAIN);
            Attribute attrUsername = entry.get(DA_USERNAME);
            Attribute attrObfuscatedPassword = entry.get(DA_PASSWORD);

            // The credential's domain is the stored value, in whichever form it was saved. An
            // entry missing any of the three attributes fails here, lands in the catch below and
            // yields null.
            return new DomainAuthCredential((String) attrDomain.get(), (String) attrUsername.get(),
                  (String) attrObfuscatedPassword.get());
         }
      } catch (Exception e) {
         // Any search or read failure is logged and treated as no credential found.
         LOG.error("Unexpected error when searching for secondary credentials: " + e, e);
      } finally {
         //Return connection back to the LDAP context pool
         Util.closeContext(context, false);
      }

      return null;
   }

   /**
    * Escape the characters that are special in an LDAP search filter value.
    */
   private static String escapeFilterValue(String value) {
      if (value == null) {
         return null;
      }

      // Each special character becomes a backslash and two hex digits, so "a*b(" becomes
      // "a\2ab\28". The value then matches literally instead of acting as a wildcard or group.
      StringBuilder escaped = new StringBuilder(value.length());
      for (char c : value.toCharArray()) {
         switch (c) {
         case '\\':
            // The backslash is escaped too, so that input already containing "\2a" is not read as
            // an escape sequence.
            escaped.append("\\5c");
            break;
         case '*':
            escaped.append("\\2a");
            break;
         case '(':
            escaped.append("\\28");
            break;
         case ')':
            escaped.append("\\29");
            break;
         case '\0':
            escaped.append("\\00");
            break;
         default:
            escaped.append(c);
         }
      }

      return escaped.toString();
   }

   /**
    * Try to create a secondary context by looking in ADAM for the given
    * credentials and validating them against the AD
    * 
    * If we cannot find credentials for this domain, try again with the root domain credentials.
    */
   private static boolean createSecondaryContext(VDIContext vdiContext, String netbiosDomainName, String dnsDomainName,
                                                 String forestNetbiosDomainName, String forestDnsDomainName)
                  throws WinAuthException 
   {

      DomainAuthCredential credential = null;
      // These track whose credentials are in use, for the log lines. They switch to the forest
      // names before the fallback lookup, so a later failure is reported against the forest
      // domain.
      String selectedNetbiosDomainName = netbiosDomainName;
      String selectedDnsDomainName = dnsDomainName;
   
      UserContext userCtx = vdiContext.getUserContext();
   
      // Without a user context there is no owner SID to look up. The method returns false, and the
      // caller rethrows its original exception.
      if (userCtx != null) 
      {
         try 
         {
            String ownerSID = userCtx.getUserSID();

            //look for this domain 
            credential = getCredentialForDomain(ownerSID, netbiosDomainName, dnsDomainName);

            //fall back to the forest root domain credentials
            if (credential == null && 
                (StringUtils.isNotBlank(forestNetbiosDomainName) ||
                 StringUtils.isNotBlank(forestDnsDomainName))) {

               selectedNetbiosDomainName = forestNetbiosDomainName;
               selectedDnsDomainName = forestDnsDomainName;

               credential = getCredentialForDomain(ownerSID, forestNetbiosDomainName, forestDnsDomainName);

               if (credential != null) {
                  LOG.info("Using forest root domain credentials " + forestDnsDomainName + " (" 
                     + forestNetbiosDomainName + ")" + " for domain " + netbiosDomainName + " (" + dnsDomainName +")"
                     );
               }
            } else {
               LOG.info("Using credentials for domain " + netbiosDomainName + " (" + dnsDomainName + ")");
            }

            if (credential == null) 
            {
               LOG.error("Unable to retry operation. Secondary credential is missing for domain: "
                       + netbiosDomainName + " (" + dnsDomainName + ")");
      
               return false;
            }

            vdiContext.createSecondaryContext(credential.getUsername(), 
                                              credential.getDomain(), 
                                              credential.getObfuscatedPassword());

            LOG.info("Created secondary context for domain: " + selectedNetbiosDomainName + " (" + selectedDnsDomainName + ")");
      
            return true;
         } 
         catch (WinAuthException e) 
         {
            LOG.error("Failed to create secondary context for domain: " + selectedNetbiosDomainName + " (" + selectedDnsDomainName + ") " + e, e);

            // Only coded failures are rethrown with domain details. Any other WinAuthException
            // returns false, and the caller rethrows the exception it caught.
            if (e instanceof WinAuthCodifiedException) 
            {
               WinAuthCodifiedException ce = (WinAuthCodifiedException) e;

               String domainSid = null;
               //
               // A secondary credential was tried and failed, so rethrow a coded exception
               // carrying the domain details and, if known, the SID of the credential's domain.
               //

               if (credential != null) {

                  // Look up the domain the stored credential belongs to.
                  DomainInfo di = DirectoryQueryManagerADImpl.getDomainInfoByNetbiosOrDnsName(credential.getDomain());
                  if (di != null) {
                     domainSid = di.getDomainSID();
                  }
               }

               // The rethrown exception names the originally requested domain and forest. The SID
               // belongs to the domain of the credential actually tried, and stays null when no
               // credential was found or the domain lookup returns nothing.
               throw new WinAuthCodifiedException(ce.getCode(), ce.getMessage(), 
                                                  netbiosDomainName, dnsDomainName, 
                                                  domainSid,
                                                  forestNetbiosDomainName, forestDnsDomainName);
            }

            return false;
         }
      }
   
      return false;
   }

   /**
    * Retry the given operation if it fails with different domain credentials specified in ADAM
    */
   public static void retryWinAuthOperation(VDIContext vdiContext, 
                                            DomainAuthOperation<WinAuthException> op) 
      throws WinAuthException 
   {
      boolean finalAttempt = false;
      // Domain reported by the previous failure; null until the first failure.
      String previousNetbiosDomainName = null;
      String previousDnsDomainName = null;

      // The operation runs at most MAX_RETRIES times in a row for one domain. When a different
      // domain fails, the count starts over.
      for (int attempt = 0; attempt < MAX_RETRIES; ++attempt) 
      {
         try 
         {
            op.doOperation(finalAttempt);
            break;
         } 
         catch (WinAuthCodifiedException e) 
         {
            String netbiosDomainName = e.getNetbiosDomainName();
            String dnsDomainName = e.getDnsDomainName();
            String forestNetbiosDomainName = e.getForestNetbiosDomainName();
            String forestDnsDomainName = e.getForestDnsDomainName();

            // Without a domain name there is nothing to look up credentials for, so the original
            // exception is passed on.
            if (StringUtils.isBlank(netbiosDomainName) && 
               StringUtils.isBlank(dnsDomainName))
            {
               throw e;
            }
            // A secondary context is added before each retry. If none can be created, retrying
            // would fail the same way, so the original exception is rethrown.
            if (!createSecondaryContext(vdiContext, netbiosDomainName, dnsDomainName, forestNetbiosDomainName, forestDnsDomainName))
            {
               throw e;
            }

            /*
             * If we have already tried any of the domains, then switch to final attempt mode.
             */
            if (StringUtils.isNotBlank(previousNetbiosDomainName) || StringUtils.isNotBlank(previousDnsDomainName)) {
               // Setting attempt to -1 makes the loop's increment start the next round at 0.
               if (!StringUtils.equalsIgnoreCase(netbiosDomainName, previousNetbiosDomainName) || 
                  !StringUtils.equalsIgnoreCase(dnsDomainName, previousDnsDomainName)) 
               
               {
                  //got a different domain than last time. revert to normal retry mode,
                  //and reset the attempt to zero.
                  attempt = -1;
                  finalAttempt = false;
               } else {
                  //we got the same domain twice. enable a "final attempt" mode where we
                  //log errors as info rather than error
                  finalAttempt = true;
               }
            }

            // Without this check the loop would end after the last attempt and return as if it had
            // succeeded. With MAX_RETRIES 3 and the same domain each time, the calls run with
            // finalAttempt false, false, true, and the third failure is thrown.
            if (attempt == MAX_RETRIES - 1)
            {
               throw e;
            }

            previousNetbiosDomainName = netbiosDomainName;
            previousDnsDomainName = dnsDomainName;
         }
      }
   }

   /**
    * Retry the given operation if it fails with different domain credentials specified in ADAM
    */
   public static void retryAdminOperation(VDIContext vdiContext, 
                                          DomainAuthOperation<AdminException> op) 
      throws AdminException 
   {
      boolean finalAttempt = false;
      String previousNetbiosDomainName = null;
      String previousDnsDomainName = null;
      for (int attempt = 0; attempt < MAX_RETRIES; ++attempt) 
      {
         try 
         {
            op.doOperation(finalAttempt);
            break;
         } 
         catch (AdminException e) 
         {
            // Only failures caused by a coded WinAuth exception carry domain names to retry with.
            // Everything else passes straight through.
            if (!(e.getCause() instanceof WinAuthCodifiedException)) 
            {
               throw e;
            }

            WinAuthCodifiedException ce = (WinAuthCodifiedException) e.getCause();

            String netbiosDomainName = ce.getNetbiosDomainName();
            String dnsDomainName = ce.getDnsDomainName();
            String forestNetbiosDomainName = ce.getForestNetbiosDomainName();
            String forestDnsDomainName = ce.getForestDnsDomainName();

            if (StringUtils.isBlank(netbiosDomainName) && 
               StringUtils.isBlank(dnsDomainName))
            {
               throw e;
            }

            try 
            {
               if (!createSecondaryContext(vdiContext, netbiosDomainName, dnsDomainName, forestNetbiosDomainName, forestDnsDomainName)) 
               {
                  throw e;
               }
            } 
            catch (WinAuthException wae) 
            {
               // This method may only throw AdminException, so credential lookup failures are
               // wrapped. The AdminException thrown just above is not caught here and propagates
               // unchanged.
               throw new AdminException(wae.getMessage(), wae);
            }

            /*
             * If we have already tried any of the domains, then switch to final attempt mode.
             */
            if (StringUtils.isNotBlank(previousNetbiosDomainName) || StringUtils.isNotBlank(previousDnsDomainName)) {
               if (!StringUtils.equalsIgnoreCase(netbiosDomainName, previousNetbiosDomainName) || 
                  !StringUtils.equalsIgnoreCase(dnsDomainName, previousDnsDomainName)) 
               
               {
                  //got a different domain than last time. revert to normal retry mode,
                  //and reset the attempt to zero.
                  attempt = -1;
                  finalAttempt = false;
               } else {
                  //we got the same domain twice. enable a "final attempt" mode where we
                  //log errors as info rather than error
                  finalAttempt = true;
               }
            }

            // Same bound as in retryWinAuthOperation: the last allowed failure is rethrown instead
            // of ending the loop silently.
            if (attempt == MAX_RETRIES - 1) 
            {
               throw e;
            }

            previousNetbiosDomainName = netbiosDomainName;
            previousDnsDomainName = dnsDomainName;
         }
      }
   }
}
