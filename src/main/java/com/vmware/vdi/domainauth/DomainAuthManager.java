package com.vmware.vdi.domainauth;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.ad.DomainInfo;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang3.StringUtils;

/**
 * Contains the accessor methods for performing domain authentication
 * and the support code to retry operations that fail within untrusted domains
 *
 */
public class DomainAuthManager {

   protected static final Logger LOG = Logger.getLogger(DomainAuthManager.class);

   /**
    * Every lookup borrows a context from this shared pool and hands it back in a finally block.
    */
   private static LdapContextManager ldap = LdapContextManager.getInstance();
   /**
    * Caps the attempts made against one domain. The retry loop restarts its counter whenever a
    * failure names a different domain than the previous failure did.
    */
   private static final int MAX_RETRIES = 3;

   // OUs
   public static final String PREFIX_PROPERTIES = "OU=Properties";

   // Object classes
   private static final String DA_OC = "pae-DomainAuthCredential";

   // DomainAuthCredential attribute names
   private static final String DA_OWNER_SID_STRING = "pae-DAOwnerSIDString";
   private static final String DA_DOMAIN = "pae-DADomain";
   private static final String DA_USERNAME = "pae-DAUserName";
   private static final String DA_PASSWORD = "pae-DAPassword";
   
   
   /**
    * Returns the stored credentials of the given owner for a domain, matched by
    * either its NetBIOS or its DNS name.
    *
    * @param ownerSID the SID of the credential owner
    * @param netbiosDomainName the NetBIOS name of the domain
    * @param dnsDomainName the DNS name of the domain
    * @return the credential, or null if none was found or the lookup failed
    */
   private static DomainAuthCredential getCredentialForDomain(String ownerSID,
                                                              String netbiosDomainName,
                                                              String dnsDomainName) {
      DirContext context = null;
      try {
         // The context is obtained outside the search try block, so a failure here returns null
         // without trying to close a context that was never opened.
         context = ldap.getLdapContext();
      } catch (Exception e) {
         String errorText = "Unable to obtain LDAP context to load domainauth list";
         if (LOG.isDebugEnabled()) {
            LOG.debug(errorText, e);
         }
         LOG.error(errorText);
         return null;
      }

      try {
         // The owner SID must match, and the domain attribute may match either name. Every value
         // is escaped first so its characters cannot change the filter's structure. For example,
         // an owner of "a*b" is written as "a\2ab".
         String searchString = "(&(objectClass=" + DA_OC + ")"
                 + "(" + DA_OWNER_SID_STRING + "=" + escapeFilterValue(ownerSID) + ")"
                 + "(|"
                 + "(" + DA_DOMAIN + "=" + escapeFilterValue(netbiosDomainName) + ")"
                 + "(" + DA_DOMAIN + "=" + escapeFilterValue(dnsDomainName) + ")"
                 + ")"
                 + ")";

         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(null);
         // Only direct children of the Properties OU are searched.
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

         NamingEnumeration<SearchResult> serverQuery = context.search(PREFIX_PROPERTIES, searchString, controls);
         // Only the first entry returned is used. No match, or a null enumeration, means there is
         // no credential.
         if (serverQuery != null && serverQuery.hasMoreElements()) {
            SearchResult searchResult = serverQuery.next();
            Attributes entry = searchResult.getAttributes();

            Attribute attrDomain = entry.get(DA_DOMAIN);
            Attribute attrUsername = entry.get(DA_USERNAME);
            Attribute attrObfuscatedPassword = entry.get(DA_PASSWORD);

            // If the entry lacks one of these attributes, the exception lands in the catch below
            // and the method returns null.
            return new DomainAuthCredential((String) attrDomain.get(),
                                            (String) attrUsername.get(),
                                            (String) attrObfuscatedPassword.get());
         }
         return null;
      } catch (Exception e) {
         // Any search failure is treated the same as a missing credential.
         LOG.error("Unexpected error when searching for secondary credentials: " + e, e);
         return null;
      } finally {
         // This runs on every path after the context was obtained, including the early returns.
         Util.closeContext(context, false);
      }
   }

   // Escapes characters that have a special meaning in LDAP search filters (RFC 4515)
   private static String escapeFilterValue(String value) {
      if (value == null) {
         return null;
      }
      // The capacity is only a starting size. Each escaped character adds two more characters.
      StringBuilder sb = new StringBuilder(value.length());
      for (char c : value.toCharArray()) {
         switch (c) {
            // Each character is escaped once, on its own, so a backslash written here is never
            // escaped again. For example, "a(b)" becomes "a\28b\29".
            case '\\': sb.append("\\5c"); break;
            case '*': sb.append("\\2a"); break;
            case '(': sb.append("\\28"); break;
            case ')': sb.append("\\29"); break;
            case '\0': sb.append("\\00"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }
  
   
   /**
    * Performs necessary operations to prepare the broker to operate
    * on the specified domain.
    * Returns true iff additional operations were performed and so
    * the previous operation should be retried..
    *
    * @param  vdiContext the context to create the secondary context in
    * @param  netbiosDomainName the NetBIOS name of the domain
    * @param  dnsDomainName the DNS name of the domain
    * @param  forestNetbiosDomainName the NetBIOS name of the forest root domain
    * @param  forestDnsDomainName the DNS name of the forest root domain
    * @return if secondary context was created
    */
   private static boolean createSecondaryContext(VDIContext vdiContext,
                                                 String netbiosDomainName,
                                                 String dnsDomainName,
                                                 String forestNetbiosDomainName,
                                                 String forestDnsDomainName) throws WinAuthException {
      // TODO: check to see if the secondary context already exists
      DomainAuthCredential credential = null;
      //
      // Load the credentials for the secondary domain specified. If there are none
      // specified this exception should not be retried.
      //
      // Prepare names for log messages
      String selectedNetbiosDomainName = netbiosDomainName;
      String selectedDnsDomainName = dnsDomainName;
      // Without a user context no owner SID is available, so the method returns false and the
      // caller rethrows the original error.
      UserContext userCtx = vdiContext.getUserContext();
      
      if (userCtx != null) {
         
         try {
            String ownerSID = userCtx.getUserSID();

            //
            // Try to load credentials for the specified domains. First, try for primary domain
            // credentials followed by forest root credentials
            //
            credential = getCredentialForDomain(ownerSID, netbiosDomainName, dnsDomainName);
            // Forest root credentials are tried only when the domain has none and at least one
            // forest name is non-blank.
            if (credential == null && (StringUtils.isNotBlank(forestNetbiosDomainName) ||
                  StringUtils.isNotBlank(forestDnsDomainName))) {
               // The selected names change before the lookup, so any later failure message names
               // the forest domain that was tried.
               selectedNetbiosDomainName = forestNetbiosDomainName;
               selectedDnsDomainName = forestDnsDomainName;
               credential = getCredentialForDomain(ownerSID, forestNetbiosDomainName, forestDnsDomainName);
               if (credential != null) {
                  LOG.info("Using forest root domain credentials " + forestDnsDomainName + " (" + forestNetbiosDomainName + ")" +
                                " for domain " + netbiosDomainName + " (" + dnsDomainName + ")");
               }
            }
            else {
               LOG.info("Using credentials for domain " + netbiosDomainName + " (" + dnsDomainName + ")");
            }
            
            // A missing credential returns false rather than throwing, so the caller rethrows the
            // operation's own exception.
            if (credential == null) {
               LOG.error("Unable to retry operation. Secondary credential is missing for domain: " +
                        netbiosDomainName  + " (" + dnsDomainName  + ")");
               return false;
            }
            
            // The credential's own domain is used here, and it may be the forest root rather than
            // the domain that failed.
            vdiContext.createSecondaryContext(credential.getUsername(), credential.getDomain(), credential.getObfuscatedPassword());
            LOG.info("Created secondary context for domain: " + selectedNetbiosDomainName + " (" + selectedDnsDomainName + ")");
            return true;
         } catch (WinAuthException e) {
            LOG.error("Failed to create secondary context for domain: " + selectedNetbiosDomainName + " (" + selectedDnsDomainName + ") " + e, e);
            
            // A codified error is rethrown with the failing domain, the forest names and, when
            // available, the SID of the credential's domain. Because it is thrown from the retry
            // loop's catch block, it ends that loop. Any other WinAuthException just returns
            // false.
            if (e instanceof WinAuthCodifiedException) {
               WinAuthCodifiedException ce = (WinAuthCodifiedException) e;
               
               String domainSid = null;
               if (credential!=null) {
                  // Try to obtain the domainSid here
                  DomainInfo di = DirectoryQueryManager.Factory.getInstance().getDomainInfoByNetbiosOrDnsName(credential.getDomain());
                  if (di!=null) {
                     domainSid = di.getDomainSID();
                  }
               }
               throw new WinAuthCodifiedException(ce.getCode(), ce.getMessage(),
                     netbiosDomainName, dnsDomainName, domainSid, forestNetbiosDomainName, forestDnsDomainName);
            }
            // TODO: do we need to check the exception and see if a retry is applicable?
            return false;
         }
      }
      return false;
   }

   
   /**
    * Retry operation implementation
    * If the operation fails with a codified error naming a domain, then
    * use credentials for the associated untrusted domain to create a secondary
    * context and retry the failed operation.
    *
    * @param vdiContext the context the operation runs in
    * @param op the operation to perform
    */
   public static void retryWinAuthOperation( VDIContext vdiContext, DomainAuthOperation<WinAuthException> op) throws WinAuthException {
      // Passed to the operation so it can tell whether another attempt may follow.
      boolean finalAttempt = false;
      String previousNetbiosDomainName = null;
      String previousDnsDomainName = null;
      int attempts = 0;
      
      // Each pass either returns, throws, or increments the counter. Against a single domain, the
      // calls run with finalAttempt false, false, then true, and a third failure is rethrown.
      while (attempts < MAX_RETRIES) {
         try {
            // Exceptions that are not codified propagate unchanged on the first failure.
            op.doOperation(finalAttempt);
            // Operation was successful, no retry needed
            return;
         } catch (WinAuthCodifiedException e) {
            // If no domain names are provided in the exception then we can't be sure
            // that retries will succeed (to avoid infinite retry looping)
            String netbiosDomainName = e.getNetbiosDomainName();
            String dnsDomainName = e.getDnsDomainName();
            
            String forestNetbiosDomainName = e.getForestNetbiosDomainName();
            String forestDnsDomainName = e.getForestDnsDomainName();

            // Can't determine a secondary domain name so retry operation will not help
            if (StringUtils.isBlank(netbiosDomainName) &&
                  StringUtils.isBlank(dnsDomainName)) {
               
               throw e;
            } else {
               // Try (re)generating a secondary context
               if(!createSecondaryContext(vdiContext, netbiosDomainName, dnsDomainName, forestNetbiosDomainName, forestDnsDomainName)) {
                  // No secondary context could be created so there is no point retrying - re-raise the exception
                  throw e;
               } else {
                  // Prepare for the second retry if required 
                  // If this is the second attempt and the previous attempt was against
                  // the same domain then let this attempt be the last by setting the
                  // severity of messages to complete
                  if (StringUtils.isNotBlank(previousNetbiosDomainName) ||
                        StringUtils.isNotBlank(previousDnsDomainName)) {
                     // A different domain was reported for this retry, so restart the retry count
                     if (!StringUtils.equalsIgnoreCase(netbiosDomainName, previousNetbiosDomainName) ||
                           !StringUtils.equalsIgnoreCase(dnsDomainName, previousDnsDomainName)) {
                        // Setting the counter to -1 and then incrementing it below restarts the
                        // count at 0 for the newly reported domain.
                        attempts = -1;
                        finalAttempt = false;
                     } else {
                        // The same domain failed again even with a fresh secondary context, so the
                        // next call is told it is the last one.
                        finalAttempt = true;
                     }
                  }
                  // If we are on the last attempt, don't continue by re-generating
                  // an alternative secondary context (e.g. for forest root accounts)
                  if (attempts == MAX_RETRIES-1) {
                     throw e;
                  } else {
                     // Save the domain names so that we can check if an unexpected error
                     // was returned for the retry
                     previousNetbiosDomainName = netbiosDomainName;
                     previousDnsDomainName = dnsDomainName;
                     // This is a retryable entitlement lookup for a domain that requires credentials.
                     // Just fall through to the retry attempts
                     attempts++;
                  }
               }
            }
         } 
      } 
   }


/**
 * Retry operation implementation.
 * Similar to "retryWinAuthOperation", except that it accepts an operation that could throw an AdminException
 *
 * @param vdiContext the context the operation runs in
 * @param op the operation to perform
 */
   public static void retryAdminOperation(VDIContext vdiContext, DomainAuthOperation<AdminException> op) throws AdminException {
      boolean finalAttempt = false;
      String previousNetbiosDomainName = null;
      String previousDnsDomainName = null;
      int attempts = 0;
      
      while (attempts < MAX_RETRIES) {
         try {
            op.doOperation(finalAttempt);
            // Operation was successful, so break out of loop
            break;
         } catch (AdminException e) {
            // Determine if this exception was caused by a failed domain lookup
            if (e.getCause() instanceof WinAuthCodifiedException) {
               WinAuthCodifiedException ce = (WinAuthCodifiedException) e.getCause();            
               // If no domain names are provided in the exception then we can't be sure
               // that retries will succeed (to avoid infinite retry looping)
               String netbiosDomainName = ce.getNetbiosDomainName();
               String dnsDomainName = ce.getDnsDomainName();

               String forestNetbiosDomainName = ce.getForestNetbiosDomainName();
               String forestDnsDomainName = ce.getForestDnsDomainName();

               if (StringUtils.isBlank(netbiosDomainName) &&
                     StringUtils.isBlank(dnsDomainName)){
                  throw e;

               } else {
                  // Try (re)generating a secondary context
                  try {
                     if(!createSecondaryContext(vdiContext, netbiosDomainName, dnsDomainName, forestNetbiosDomainName, forestDnsDomainName)) {
                        // No secondary context could be created so there is no point retrying - re-raise the exception
                        throw e;
                     } else {
                           // Prepare for the second retry if required 
                           // If this is the second attempt and the previous attempt was against
                           // the same domain then let this attempt be the last by setting the
                           // severity of messages to complete
                           if (StringUtils.isNotBlank(previousNetbiosDomainName) ||
                                 StringUtils.isNotBlank(previousDnsDomainName)) {
                              // A different domain was reported for this retry, so restart the retry count
                              if (!StringUtils.equalsIgnoreCase(netbiosDomainName, previousNetbiosDomainName) ||
                                    !StringUtils.equalsIgnoreCase(dnsDomainName, previousDnsDomainName)){
                                 attempts = -1;
                                 finalAttempt = false;
                              } else {
                                 finalAttempt = true;
                              }
                           }
                           // If we are on the last attempt, don't continue by re-generating
                           // an alternative secondary context (e.g. for forest root accounts)
                           if (attempts == MAX_RETRIES-1) {
                              throw e;
                           } else {
                              // Save the domain names so that we can check if an unexpected error
                              // was returned for the retry
                              previousNetbiosDomainName = netbiosDomainName;
                              previousDnsDomainName = dnsDomainName;
                              // This is a retryable entitlement lookup for a domain that requires credentials.
                              // Just fall through to the retry attempts
                              attempts++;
                           }
                     }
                  } catch (WinAuthException wae) {
                     // Failures from creating the secondary context, including the enriched
                     // codified error, leave this method wrapped in an AdminException that keeps
                     // them as the cause.
                     throw new AdminException(wae.getMessage(), wae );
                  }
               }
            } else {
               throw e;
            }
         }
      } // while
   }
}
