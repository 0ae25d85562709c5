package com.vmware.vdi.ldapcontextpool;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.logger.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.apache.commons.lang3.StringUtils;

public class Util
{

   /**
    * Matches every entry where neither pae-VDMSecurityServer nor pae-VDMGateway equals 1. An entry
    * lacking both attributes matches.
    */
   public static final String CONNECTION_SERVER_FILTER = "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))";

   public static final int DEFAULT_MAX_DELAY = 60000;

   public static final int DEFAULT_INCREMENTAL_DELAY = 4000;

   public static final String ATTR_MAX_DELAY = "pae-MaxDelayForLogonFailure";

   public static final String ATTR_INCREMENTAL_DELAY = "pae-IncrementalDelayForLogonFailure";

   public static final String SIMPLE_DATE_FORMAT_PATTERN_DEFAULT = "yyyy-MM-dd HH:mm:ss.SSS";

   static Logger log = Logger.getLogger(Util.class);

   /**
    * Returns false only when close() throws. A null context counts as success.
    */
   public static boolean closeContext(DirContext ctx, boolean logWarn)
   {
      if (ctx != null)
      {
         try
         {
            ctx.close();
         }
         catch (NamingException e)
         {
            // Index 1 of a fresh stack trace is the method that called closeContext; it is named
            // in the warning.
            Throwable t = new Throwable();
            StackTraceElement caller = t.getStackTrace()[1];

            if (logWarn)
            {
               log.warn("Problem whilst closing LDAP context. Caller was " + caller.getClassName() + "."
                     + caller.getMethodName());
            }
            if (log.isDebugEnabled())
            {
               log.debug("Unable to close LDAP context: ", e);
            }

            return false;
         }
      }
      return true;

   }

   public static String determineServerName()
   {
      String serverRdn = determineServerRdn();

      if (serverRdn == null)
      {
         return null;
      }

      // Returns the CN value of the matched entry, for example "CS1" from
      // "CN=CS1,OU=Server,OU=Properties".
      return nameFromDn(serverRdn);
   }

   /**
    * Returns null when the server entry, the attribute or the directory cannot be read. Failures
    * are logged, not thrown.
    */
   public static String getAgentConnectToFQHN()
   {
      String agentConnectToFQHN = null;
      LdapContext ldapContext = null;
      try
      {
         String serverRdn = determineServerRdn();

         if (StringUtils.isEmpty(serverRdn))
            return agentConnectToFQHN;

         ldapContext = LdapContextManager.getInstance().getLdapContext();

         Attributes attrs = ldapContext.getAttributes(serverRdn, new String[]
         {"pae-AgentConnectToFQHN"});

         return processStringAttr(attrs, null, "pae-AgentConnectToFQHN", false);
      }
      catch (NameNotFoundException e)
      {
         log.error("Could not determine this server's AgentConnectToFQHN: entry not found");
      }
      catch (NamingException e)
      {
         log.error("Could not determine this server's AgentConnectToFQHN: " + e.getMessage());
         log.debug("Could not determine this server's AgentConnectToFQHN.", e);
      }
      finally
      {
         closeContext(ldapContext, true);
      }
      return null;
   }

   public static String getExternalHostname()
   {
      LdapContext ldapContext = null;
      String externalHostName = null;
      try
      {
         String serverRdn = determineServerRdn();

         if (StringUtils.isEmpty(serverRdn))
            return externalHostName;

         ldapContext = LdapContextManager.getInstance().getLdapContext();

         Attributes attrs = ldapContext.getAttributes(serverRdn, new String[]
         {"pae-BaseURL"});

         String baseUrl = processStringAttr(attrs, null, "pae-BaseURL", false);

         if (baseUrl != null)
         {
            externalHostName = new URI(baseUrl).getHost();
         }
         return externalHostName;
      }
      catch (NameNotFoundException e)
      {
         log.error("Could not determine this server's externalHostname: entry not found");
      }
      catch (NamingException e)
      {
         log.error("Could not determine this server's externalHostname: ", e.getMessage());
         log.debug("Could not determine this server's externalHostname:", e);
      }
      catch (URISyntaxException e)
      {
         log.error("Could not determine this server's externalHostname: ", e.getMessage());
      }
      finally
      {
         closeContext(ldapContext, true);
      }
      return externalHostName;
   }

   /**
    * Find the server object for the local machine
    * 
    * @return A string with the RDN of the server on which we are running.
    */
   public static String determineServerRdn()
   {
      String serverRdn;
      // The NetBIOS name is tried first. When no entry has that name, the local computer name is
      // tried. A miss on that second lookup lands in the outer catch and gives null.
      String name = WinAuthUtils.getNetBIOSComputerName();
      LdapContext ldapContext = null;
      try
      {
         ldapContext = LdapContextManager.getInstance().getLdapContext();

         if (StringUtils.isNotBlank(name))
         {
            // The RDN is relative to the pooled context, not a full DN.
            serverRdn = "CN=" + name + ",OU=Server,OU=Properties";
            try
            {
               // Requesting no attributes only checks that the entry exists; a missing entry
               // throws NameNotFoundException.
               ldapContext.getAttributes(serverRdn, new String[]
               {});
               return serverRdn;
            }
            catch (NameNotFoundException e)
            {
               log.debug("Unable to get RDN for server: " + serverRdn, e);
               // at this point attempt to determine server rdn using
               // the local computer name, e.g.,
               // cs1.eng.example
               name = WinAuthUtils.getLocalComputerName();
               if (StringUtils.isNotBlank(name))
               {
                  serverRdn = "CN=" + name + ",OU=Server,OU=Properties";
                  ldapContext.getAttributes(serverRdn, new String[]
                  {});
                  return serverRdn;
               }
            }
         }
         else
         {
            log.error("Missing name for this server");
         }

         return null;
      }
      catch (NameNotFoundException e)
      {
         log.error("Could not determine this server's RDN: entry not found");
      }
      catch (NamingException e)
      {
         log.error("Could not determine this server's RDN: " + e.getMessage());
         if (log.isDebugEnabled())
         {
            log.debug("Could not determine this server's RDN.", e);
         }
      }
      finally
      {
         // The context is closed on every path, including the early returns.
         closeContext(ldapContext, true);
      }
      return null;
   }

   /**
    * Compare two DNs so that you know if they are the same or not. Unlike
    * String.compareTo() this compares by value rather than string.
    * 
    * @param dn1
    *           The first DN to compare.
    * @param dn2
    *           The second DN to compare.
    * @return true means the DNs have the same value. False means they are
    *         either different or one is an invalid DN.
    */
   public static boolean compareDn(String dn1, String dn2)
   {
      // Two nulls count as equal; a single null never matches.
      if (dn1 == null && dn2 == null)
      {
         return true;
      }
      if (dn1 == null || dn2 == null)
      {
         return false;
      }

      // First compare as strings, to eliminate case sensitivity.
      dn1 = dn1.toLowerCase();
      dn2 = dn2.toLowerCase();
      if (dn1.equals(dn2))
      {
         return true;
      }

      // Now compare as LDAP names.
      try
      {
         // Parsing the lower-cased strings lets DNs that differ only in spacing match, such as
         // "CN=A, OU=B" and "cn=a,ou=b".
         Name n1 = new LdapName(dn1);
         Name n2 = new LdapName(dn2);
         return n1.compareTo(n2) == 0;
      }
      catch (NamingException e)
      {
         // if either is specified and is not a valid name, then the comparision
         // is always false
         return false;
      }
   }

   /**
    * Return the last elements of a naming suffix from a full name
    * 
    * @param dn
    *           DN to search from
    * @param baseDn
    *           Base DN to remove from the DN
    * @return Name with the base DN elements removed, or an empty string if
    *         either name is invalid
    */
   public static String dnToRdn(String dn, String baseDn)
   {
      String result = "";
      try
      {

         LdapName n1 = new LdapName(dn);
         LdapName n2 = new LdapName(baseDn);

         // getSuffix counts from the rightmost RDN, so this drops as many RDNs from the right as
         // baseDn has; their values are not compared with baseDn. "CN=Foo,OU=Bar,DC=ex,DC=com"
         // with base "DC=ex,DC=com" gives "CN=Foo,OU=Bar". An invalid or null name, or a base
         // longer than dn, yields "".
         result = n1.getSuffix(n2.size()).toString();
      }
      catch (Exception e)
      {
      }
      return result;
   }

   /**
    * Determine if the DN in question is under the given DN.
    * 
    * @param itemDn
    *           The DN to determine if it is a child, for example
    *           CN=Equipment,OU=Properties,DC=example,DC=com
    * @param baseDn
    *           The DN to use check against, for example
    *           OU=Properties,DC=example,DC=com
    * @return true if itemDn is a child of the baseDn. In the examples above
    *         this is true
    */
   public static boolean isUnderDn(String itemDn, String baseDn)
   {
      try
      {
         LdapName item = new LdapName(itemDn);
         LdapName base = new LdapName(baseDn);

         // This is a strict child test, so a DN equal to baseDn is not under it. startsWith
         // compares from the rightmost RDN, so "CN=Equipment,OU=Properties,DC=example,DC=com"
         // starts with "OU=Properties,DC=example,DC=com".
         return ((item.size() > base.size()) && (item.startsWith(base)));
      }
      catch (NullPointerException | InvalidNameException e)
      {
         log.warn("One of the following is an invalid DN: { " + itemDn + " , " + baseDn + " }");
         return false;          
      }
   }

   /**
    * Convenience method to convert a DN to a standard form for comparing with
    * other DNs.
    * 
    * @param dn
    *           The DN to normalise
    * @return An normalised version of the DN
    */
   public static String normaliseDN(String dn)
   {
      String newDn = dn;
      if (dn != null)
      {
         List<Rdn> rdns = rdnsFromDn(dn);
         if (rdns != null && rdns.size() > 0)
         {
            StringBuilder sb = new StringBuilder(dn.length());
            // getRdns lists the RDNs rightmost first, so walking backwards restores left-to-right
            // order.
            for (int i = rdns.size() - 1; i >= 0; --i)
            {
               if (sb.length() > 0)
               {
                  sb.append(',');
               }
               Rdn rdn = rdns.get(i);
               String type = rdn.getType().toLowerCase();
               // Types and re-escaped values are lower-cased and joined with no spaces, so "CN=Foo
               // Bar, OU=X" becomes "cn=foo bar,ou=x". An invalid DN is returned unchanged.
               String value = Rdn.escapeValue(rdn.getValue()).toLowerCase();
               sb.append(type).append('=').append(value);
            }
            newDn = sb.toString();
            // Hands back the caller's own instance when normalising changed nothing.
            newDn = dn.equals(newDn) ? dn : newDn;
         }
      }

      return newDn;
   }

   /**
    * Convenience method to remove trailing '.' char from the input string
    * 
    * @param dnsName
    *           The client's DNS name
    * @return String The normalised DNS name
    */
   public static String fixUpDnsName(String dnsName)
   {
      if (dnsName == null)
      {
         return null;
      }

      String returnString = dnsName;
      if (dnsName.endsWith("."))
      {
         // Only one trailing dot is removed, so "host.example.." becomes "host.example.".
         returnString = dnsName.substring(0, dnsName.length() - 1);
      }

      return returnString;
   }

   /**
    * Extract the named attribute as string from the given entry. NOTE: If the
    * attribute is multi-valued, the first value is always used; beware,
    * depending on the structure of the LDAP server, you may not always get the
    * same value.
    * 
    * @param entry
    *           The entry to extract the attribute from.
    * @param attrName
    *           The name of the attribute to extract.
    * @return The attributes string value
    */
   public static String processStringAttr(SearchResult entry, String attrName)
   {
      // Treats the attribute as expected, so a missing one is logged at debug level.
      return processStringAttr(entry, attrName, true);
   }

   public static String processStringAttr(SearchResult entry, String attrName, boolean expected)
   {
      Attributes attributes = entry.getAttributes();
      // entry.getName() is used only in log messages.
      return processStringAttr(attributes, entry.getName(), attrName, expected);
   }

   /* @formatter:off */
   /**
    * Extract the named attribute as string from the given set of attributes.
    * NOTE: If the attribute is multi-valued, the first value is always used;
    * beware, depending on the structure of the LDAP server, you may not always
    * get the same value.
    * 
    * @param attributes The set of attributes to obtain attrName from.
    * @param entryName The name of the LDAP object you are reading.
    * If you pass the name in, the debug messages include it.
    * If you pass null, the messages omit the entry name.
    * @param attrName The name of the attribute to extract.
    * @param expected Whether the caller expects the attribute to exist. Only
    * then is a missing or multi-valued attribute logged.
    * @return The attribute's string value.
    */
   /* @formatter:on */
   public static String processStringAttr(Attributes attributes, String entryName, String attrName, boolean expected)
   {
      // Only the first value is returned, and it must be a String; binary attributes go through
      // processBinaryAttr.
      Attribute attr = attributes.get(attrName);

      if (attr == null)
      {
         if (log.isDebugEnabled() && expected)
         {
            if (entryName != null)
            {
               log.debug("Attribute " + attrName + " missing for entry: " + entryName);
            }
            else
            {
               log.debug("Attribute " + attrName + " missing");
            }

         }
         return null;
      }
      // A multi-valued attribute is logged only at debug level and only when expected. The first
      // value is still returned.
      if (attr.size() != 1 && log.isDebugEnabled() && expected)
      {
         if (entryName != null)
         {
            log.debug("Attribute " + attrName + " is size " + attr.size() + " for entry " + entryName
                  + ", expected single value.");
         }
         else
         {
            log.debug("Attribute " + attrName + " is size " + attr.size() + ", expected single value.");
         }
      }
      try
      {
         return (String) attr.get();
      }
      catch (NamingException e)
      {
         if (entryName != null)
         {
            log.warn("Error retrieving value for attribute " + attrName + " for entry: " + entryName + ". Error: "
                  + e.toString());
         }
         else
         {
            log.warn("Error retrieving value for attribute " + attrName + ". Error: " + e.toString());
         }
         return null;
      }
   }

   /* @formatter:off */
   /**
    * Extract the values of the named attribute, and checks if they contain the
    * specified filter. Returns the first matching case-insensitively.
    * NOTE: If the
    * attribute is multi-valued, the first value that contains the filter is
    * the attribute value returned.
    * 
    * @param attributes The set of attributes to obtain attrName from.
    * @param entryName The name of the LDAP object you are reading.
    * If you pass the name in, the debug messages include it.
    * If you pass null, the messages omit the entry name.
    * @param attrName The name of the attribute to extract.
    * @param expected Whether the caller expects the attribute to exist. Only
    * then are missing or unexpected values logged.
    * @param filter The filter to apply when getting attribute values.
    * @return The attribute's string value.
    */
   /* @formatter:on */
   public static String processStringAttr(Attributes attributes, String entryName, String attrName, boolean expected,
         String filter)
   {
      Attribute attr = attributes.get(attrName);

      if (attr == null)
      {
         if (log.isDebugEnabled() && expected)
         {
            if (entryName != null)
            {
               log.debug("Attribute {} missing for entry: {}", attrName, entryName);
            }
            else
            {
               log.debug("Attribute {} missing", attrName);
            }

         }
         return null;
      }
      try
      {
         // A single value is returned only if it contains filter, ignoring case. With several
         // values, the first match in enumeration order wins: "a.example" and "b.test" with filter
         // "TEST" give "b.test". A null filter matches nothing.
         if (attr.size() == 1)
         {
            String value = (String) attr.get();
            return StringUtils.containsIgnoreCase(value, filter) ? value : null;
         }
         else
         {
            NamingEnumeration<String> namingEnumeration = (NamingEnumeration<String>) attr.getAll();
            List<String> values = new ArrayList<String>();
            while (namingEnumeration.hasMore())
            {
               String value = namingEnumeration.next();
               // Null values are skipped rather than matched.
               if (value != null && StringUtils.containsIgnoreCase(value, filter))
               {
                  values.add(value);
               }
            }
            if (values.isEmpty())
            {
               if (log.isDebugEnabled() && expected)
               {
                  log.debug("Attribute {} does not contain any values after applying the filter.", attrName);
               }
               return null;
            }
            if (values.size() > 1 && log.isDebugEnabled() && expected)
            {
               if (entryName != null)
               {
                  log.debug("Attribute {} after applying filter is of size {} for entry {}, expected single value.",
                        attrName, values.size(), entryName);
               }
               else
               {
                  log.debug("Attribute {} after applying filter is of size {}, expected single value.", attrName,
                        values.size());
               }
            }
            return values.get(0);
         }
      }
      catch (NamingException e)
      {
         if (entryName != null)
         {
            log.warn("Error retrieving value for attribute {} for entry: {}. Error: {}", attrName, entryName, e);
         }
         else
         {
            log.warn("Error retrieving value for attribute {}. Error: {}", attrName, e);
         }
         return null;
      }
   }

   /**
    * Extract the named list attribute as List from the given set of attributes.
    * 
    * @param attributes
    *           The set of attributes to obtain attrName from.
    * @param entryName
    *           The name of the LDAP object you are reading. If you pass the
    *           name in, the debug messages include it. If you pass null, the
    *           messages omit the entry name.
    * @param attrName
    *           The name of the attribute to extract.
    * @param expected
    *           Whether the caller expects the attribute to exist. Only then is
    *           a missing attribute logged.
    * @return A List with the attribute's string value.
    */
   public static List<String> processStringAttrAsList(Attributes attributes, String entryName, String attrName,
         boolean expected)
   {
      // The list is built from the first value only.
      return (RenderList.stringToList(processStringAttr(attributes, entryName, attrName, expected)));
   }

   /**
    * Extract the named list attribute as List from the given set of attributes.
    * If the attribute is missing then return an empty list.
    * 
    * @param attributes
    *           The set of attributes to obtain attrName from.
    * @param entryName
    *           The name of the LDAP object you are reading. If you pass the
    *           name in, the debug messages include it. If you pass null, the
    *           messages omit the entry name.
    * @param attrName
    *           The name of the attribute to extract.
    * @param expected
    *           Whether the caller expects the attribute to exist. Only then is
    *           a missing attribute logged.
    * @return A List with the attribute's values if found, otherwise an empty
    *         list. Never returns null.
    */
   public static List<String> processMultiStringAttrNonNull(Attributes attributes, String entryName, String attrName,
         boolean expected)
   {
      List<String> value = Util.processMultiStringAttr(attributes, entryName, attrName, expected);
      if (null == value)
      {
         // Returns a fresh mutable list, so callers may add to it.
         return new ArrayList<String>();
      }
      else
      {
         return (value);
      }
   }

   /**
    * Extract the named attribute as a list of strings from the given set of
    * attributes.
    * 
    * @param attributes
    *           The set of attributes to obtain attrName from.
    * @param entryName
    *           The name of the LDAP object you are reading. If you pass the
    *           name in, the debug messages include it. If you pass null, the
    *           messages omit the entry name.
    * @param attrName
    *           The name of the attribute to extract.
    * @param expected
    *           Whether the caller expects the attribute to exist. Only then is
    *           a missing attribute logged.
    * @return A List of the attribute's values, or null if the attribute is
    *         missing or there was an error.
    */
   public static List<String> processMultiStringAttr(Attributes attributes, String entryName, String attrName,
         boolean expected)
   {
      List<String> resultStrings = null;
      Attribute attr = attributes.get(attrName);

      if (attr == null)
      {
         if (log.isDebugEnabled() && expected)
         {
            if (entryName != null)
            {
               log.debug("Attribute " + attrName + " missing for entry: " + entryName);
            }
            else
            {
               log.debug("Attribute " + attrName + " missing");
            }

         }
         return null;
      }
      resultStrings = new ArrayList<String>(attr.size());
      try
      {
         // A failure on any one value discards the whole list and returns null, never a partial
         // list. Values are converted with toString.
         for (int x = 0; x < attr.size(); x++)
         {
            resultStrings.add(attr.get(x).toString());
         }
      }
      catch (Exception e)
      {
         if (entryName != null)
         {
            log.warn("Error retrieving values on attribute " + attrName + " for entry: " + entryName + ". Error: "
                  + e.toString());
         }
         else
         {
            log.warn("Error retrieving values on attribute " + attrName + ". Error: " + e.toString());
         }
         return null;
      }
      return (resultStrings);
   }

   /**
    * Extract the named attribute as Set of strings from the given set of
    * attributes.
    * 
    * @param attributes
    *           The set of attributes to obtain attrName from.
    * @param entryName
    *           The name of the LDAP object you are reading. If you pass the
    *           name in, the debug messages include it. If you pass null, the
    *           messages omit the entry name.
    * @param attrName
    *           The name of the attribute to extract.
    * @param expected
    *           Whether the caller expects the attribute to exist. Only then is
    *           a missing attribute logged.
    * @return A Set of the attribute's values, or null if the attribute is
    *         missing or there was an error.
    */
   public static Set<String> processMultiStringAttrToSet(Attributes attributes, String entryName, String attrName,
         boolean expected)
   {
      Attribute attr = attributes.get(attrName);

      if (attr == null)
      {
         if (expected)
         {
            if (entryName != null)
            {
               log.debug("Attribute {} missing for entry: {}", attrName, entryName);
            }
            else
            {
               log.debug("Attribute {} missing", attrName);
            }
         }
         return null;
      }

      // Duplicate values collapse into one entry.
      Set<String> resultStrings = new HashSet<String>(attr.size());

      try
      {
         for (int x = 0; x < attr.size(); x++)
         {
            resultStrings.add(attr.get(x).toString());
         }
      }
      catch (Exception e)
      {
         if (entryName != null)
         {
            log.warn("Error retrieving values on attribute {} for entry: {}. Error: {}", attrName, entryName, e);
         }
         else
         {
            log.warn("Error retrieving values on attribute {}. Error: {}", attrName, e);
         }
         return null;
      }
      return resultStrings;
   }

   /**
    * Extract the named attribute as non-null Set of strings from the given set
    * of attributes.
    * 
    * @param attributes
    *           The set of attributes to obtain attrName from.
    * @param entryName
    *           The name of the LDAP object you are reading. If you pass the
    *           name in, the debug messages include it. If you pass null, the
    *           messages omit the entry name.
    * @param attrName
    *           The name of the attribute to extract.
    * @param expected
    *           Whether the caller expects the attribute to exist. Only then is
    *           a missing attribute logged.
    * @return A Set of the attribute's values, or empty Set if the attribute is
    *         missing or there was an error.
    */
   public static Set<String> processMultiStringAttrToSetNonNull(Attributes attributes, String entryName,
         String attrName, boolean expected)
   {
      Set<String> value = processMultiStringAttrToSet(attributes, entryName, attrName, expected);
      // The empty set is immutable; callers that add to the result must copy it first.
      return (null == value) ? Collections.<String> emptySet() : value;
   }

   public static Map<String, String> processNameValuePairAttr(Attributes attributes, String entryName, String attrName,
         boolean expected)
   {
      // Unlike the six-argument form, this returns null rather than an empty map when no pair is
      // found, and it unescapes and trims both sides.
      Map<String, String> nvps = processNameValuePairAttr(attributes, entryName, attrName, expected, false, true);
      return nvps.size() > 0 ? nvps : null;
   }

   /**
    * Search a list of String values in an LDAP attribute for name-value
    * separated by '='. Return them in a map.
    * 
    * @param attributes
    *           The set of attributes to obtain attrName from.
    * @param entryName
    *           The name of the LDAP object you are reading. If you pass the
    *           name in, the debug messages include it. If you pass null, the
    *           messages omit the entry name.
    * @param attrName
    *           The name of the attribute to extract.
    * @param expected
    *           Whether the caller expects the attribute to exist. Only then is
    *           a missing attribute logged.
    * @param lowercaseKeys
    *           If true, return both the key in its case, and lower case
    * @param escapedEntry
    *           whether attributes are stored as escaped string
    * 
    * @return A Map of the attribute's values, or an empty map if attribute is
    *         not present.
    */
   public static Map<String, String> processNameValuePairAttr(Attributes attributes, String entryName, String attrName,
         boolean expected, boolean lowercaseKeys, boolean escapedEntry)
   {
      List<String> nvPairs = processMultiStringAttr(attributes, entryName, attrName, expected);
      return nameValuePairAttrFromStringList(nvPairs, lowercaseKeys, escapedEntry);
   }

   /**
    * Search a list of String values name-value separated by '='. Return them in
    * a map.
    * 
    * @param nvPairs
    *           The strings holding name=value pairs, may be null.
    * @param lowercaseKeys
    *           If true, return both the key in its case, and lower case
    * @param escapedEntry
    *           whether attributes are stored as escaped string
    * 
    * @return A Map of the name-value pairs, or an empty map if the list is
    *         null.
    */
   public static Map<String, String> nameValuePairAttrFromStringList(List<String> nvPairs, boolean lowercaseKeys,
         boolean escapedEntry)
   {
      Map<String, String> retval = new HashMap<String, String>();
      if (null != nvPairs)
      {
         for (String nvp : nvPairs)
         {
            // a nvp is a string with name=value stored in it. Find the '='
            // char, and names before that, values after that
            int index = nvp.indexOf('=');

            // index > 0 skips values with no '=' and values with an empty name such as "=x". Only
            // the first '=' splits, so "a=b=c" maps a to "b=c".
            if (index > 0)
            {
               String key = nvp.substring(0, index);
               String value = nvp.substring(index + 1);

               // Unescaping after the split lets an escaped '=' (\e) appear inside a key or value
               // without acting as the separator. Trimming happens only on this path.
               if (escapedEntry)
               {
                  key = unescapeSpecial(key).trim();
                  value = unescapeSpecial(value).trim();
               }

               // A later pair with the same key replaces the earlier value.
               retval.put(key, value);

               // The original-case key stays and a lower-case copy is added beside it, so
               // "Foo=bar" yields both Foo and foo mapped to bar.
               if (lowercaseKeys && !key.equals(key.toLowerCase()))
               {
                  retval.put(key.toLowerCase(), value);
               }
            }
         }
      }
      return retval;
   }

   public static List<String> nameValuePairAttrAsStringList(Map<String, String> attr)
   {
      return nameValuePairAttrAsStringList(attr, false);
   }

   /**
    * Convert Map to List<String> of name=value
    * 
    * @param attr
    *           Map of name value pairs
    * @param escapeStrings
    *           Whether names and values are escaped with escapeSpecial()
    * @return The list of name=value strings; entries with null values are
    *         skipped
    */
   public static List<String> nameValuePairAttrAsStringList(Map<String, String> attr, boolean escapeStrings)
   {
      List<String> retVal = new ArrayList<String>();
      if (attr != null)
      {
         for (Map.Entry<String, String> entry : attr.entrySet())
         {
            String key = entry.getKey();
            String value = entry.getValue();

            // Entries with null values are left out, so they do not survive a round trip.
            if (value == null)
            {
               continue;
            }

            StringBuilder sb = new StringBuilder();
            // With escapeStrings true, the output reads back through
            // nameValuePairAttrFromStringList with escapedEntry true. Key a=b with value x;y
            // becomes a\eb=x\sy.
            sb.append(escapeStrings ? escapeSpecial(key) : key);
            sb.append('=');
            sb.append(escapeStrings ? escapeSpecial(value) : value);
            retVal.add(sb.toString());
         }
      }
      return retVal;
   }

   /* @formatter:off */
   /**
    * Looks for the named attribute and if found returns a Boolean value, based
    * on the following rules: If the named attribute is missing then return null
    * If the named attribute has a value of zero then return false. If the named
    * attribute has any other value then return true.
    * 
    * NOTE: If the attribute is multi-valued, the first value is always used;
    * beware, depending on the structure of the LDAP server, you may not always
    * get the same value.
    * 
    * @param entry
    *           The entry to extract the attribute from.
    * @param attrName
    *           The name of the attribute to extract.
    * @return A Boolean value representing the attribute results as described
    *         above.
    */
   public static Boolean processBooleanAttr(SearchResult entry, String attrName)
   {
      return processBooleanAttr(entry.getAttributes(), entry.getName(), attrName);
   }

   /* @formatter:off */
   /**
    * Looks for the named attribute and if found returns a Boolean value, based
    * on the following rules: If the named attribute is missing then return null.
    * If the named attribute has a value of "0" then return false. Any other
    * value returns true.
    * NOTE: If the
    * attribute is multi-valued, the first value is always used; beware,
    * depending on the structure of the LDAP server, you may not always get the
    * same value.
    * 
    * @param attributes
    *           The set of attributes to obtain attrName from.
    * @param entryName
    *           The name of the LDAP object you are reading. If you pass the
    *           name in, the debug messages include it. If you pass null, the
    *           messages omit the entry name.
    * @param attrName
    *           The name of the attribute to extract.
    * @return A Boolean value representing the attribute results as described
    *         above.
    */
   /* @formatter:on */
   public static Boolean processBooleanAttr(Attributes attributes, String entryName, String attrName)
   {
      // This form treats the attribute as expected and logs it when missing;
      // processBooleanAttr(attrs, attrId) does not.
      return processBooleanAttr(attributes, entryName, attrName, true);
   }

   public static Boolean processBooleanAttr(Attributes attributes, String entryName, String attrName, boolean expected)
   {
      String value = processStringAttr(attributes, entryName, attrName, expected);
      if (value != null)
      {
         // Only the exact string "0" is false; "false", "00", " 0" and "" all count as true.
         if ("0".equals(value))
         {
            return Boolean.FALSE;
         }
         return Boolean.TRUE;
      }
      // It's missing. Leave it null.
      return null;
   }

   public static boolean parseBooleanAttr(Attributes attributes, String entryName, String attrName, boolean defaultValue)
   {
      return parseBooleanAttr(attributes, entryName, attrName, defaultValue, true);
   }

   public static boolean parseBooleanAttr(Attributes attributes, String entryName, String attrName,
         boolean defaultValue, boolean expected)
   {
      Boolean b = processBooleanAttr(attributes, entryName, attrName, expected);
      if (b == null)
      {
         return defaultValue;
      }
      return b.booleanValue();
   }

   /* @formatter:off */
   /**
    * Search a list of String values in an LDAP attribute for name-value
    * separated by '='. Return them in a map.
    * 
    * @param attributes
    *           The set of attributes to obtain attrName from.
    * @param entryName
    *           The name of the LDAP object you are reading. If you pass the
    *           name in, the debug messages include it. If you pass null, the
    *           messages omit the entry name.
    * @param attrName
    *           The name of the attribute to extract.
    * @param expected
    *           Whether the caller expects the attribute to exist. Only then is
    *           a missing attribute logged.
    * @return A Map of the attribute's values, or an empty map if attribute is
    *           not present.
    */
   /* @formatter:on */
   public static Map<String, String> processNameValuePairsAttr(
         Attributes attributes, String entryName, String attrName, boolean expected)
   {
      // Unlike processNameValuePairAttr with four arguments, this neither unescapes nor trims, and
      // it returns an empty map rather than null.
      return processNameValuePairAttr(attributes, entryName, attrName, expected, false, false);
   }

   /**
    * Search a list of String values in an LDAP attribute for name=value
    * separated by '='. Return them in a map. Duplicate names, if present, have
    * all their values collected into one set. This differs from
    * processNameValuePairsAttr() in that it also allows duplicates.
    * 
    * @param attributes
    *           The set of attributes to obtain attrName from.
    * @param entryName
    *           The name of the LDAP object you are reading. If you pass the
    *           name in, the debug messages include it. If you pass null, the
    *           messages omit the entry name.
    * @param attrName
    *           The name of the attribute to extract.
    * @param expected
    *           Whether the caller expects the attribute to exist. Only then is
    *           a missing attribute logged.
    * @return A Map of the attribute's values, or an empty map if attribute is
    *           not present.
    */
   public static Map<String, Set<String>> processNameValuePairsWithDuplicatesAttr(Attributes attributes,
         String entryName, String attrName, boolean expected)
   {
      List<String> nvPairs = processMultiStringAttr(attributes, entryName, attrName, expected);
      Map<String, Set<String>> retval = new HashMap<String, Set<String>>();

      if (null != nvPairs)
      {
         for (String nvp : nvPairs)
         {
            // a nvp is a string with name=value stored in it. Find the '='
            // char, and names before that, values after that
            int index = nvp.indexOf('=');

            // Uses the same split rule as nameValuePairAttrFromStringList, but with no unescaping
            // or trimming. Values "a=1", "a=2" and "b=3" give a mapped to {1,2} and b mapped to
            // {3}; a repeated identical pair is stored once.
            if (index > 0)
            {
               String key = nvp.substring(0, index);
               String value = nvp.substring(index + 1);
               Set<String> valueSet = retval.get(key);
               if (valueSet == null)
               {
                  valueSet = new HashSet<String>();
                  retval.put(key, valueSet);
               }
               valueSet.add(value);
            }
         }
      }
      return retval;
   }

   /**
    * Returns the RDNs rightmost first, or null for a null or invalid DN.
    */
   public static List<Rdn> rdnsFromDn(String dn)
   {
      List<Rdn> rdns = null;
      if (dn != null)
      {
         try
         {
            LdapName ldapName = new LdapName(dn);
            rdns = ldapName.getRdns();
         }
         catch (Exception e)
         {
            // an invalid DN yields null
         }
      }

      return rdns;
   }

   /**
    * Pick out the name element of a DN. That means the 'cn' part from
    * "cn=203.0.113.1,ou=some,dc=example,dc=net" for example.
    * 
    * @param dn
    *           The DN to take the name from.
    * @return Returns the cn from a DN, or null if none is found.
    */
   public static String nameFromDn(String dn)
   {
      // The leftmost RDN is taken whatever its type, so "OU=x,DC=y" gives "x". An invalid or null
      // DN gives null.
      List<Rdn> rdns = rdnsFromDn(dn);

      // rdns are stored in reverse. CN is the last RDN.
      return (rdns == null || rdns.size() == 0) ? null : rdns.get(rdns.size() - 1).getValue().toString();
   }

   /**
    * Construct a DN with two separated values
    * 
    * @param name
    *           The name of the object in the container, for example
    *           host.example.
    * @param baseDn
    *           The DN of the container in which the object is located, for
    *           example ou=windows.
    * @return A string with the full DN, for example 'cn=host.example,ou=windows',
    *         or null if the name is blank or the DN is invalid
    */
   public static String dnFromName(String name, String baseDn)
   {
      String retval = null;
      if (StringUtils.isBlank(name))
      {
         return null;
      }

      try
      {
         // The name is not escaped, so it must already be a valid RDN value; a name holding an
         // unescaped ',' can add RDNs or fail to parse. addAll puts the new RDN leftmost, so
         // "host.example" and "ou=windows" give "CN=host.example,ou=windows".
         LdapName cn = new LdapName("CN=" + name);
         LdapName dn = new LdapName(baseDn);
         dn.addAll(cn);

         retval = dn.toString();

      }
      catch (InvalidNameException e)
      {
         log.warn("Could not make DN from " + name + " and " + baseDn);
      }
      return (retval);
   }

   /**
    * Return a string representation of the date and time
    * 
    * @return The string representation
    */
   public static String dateTimeStamp()
   {
      Date currentTime = new Date();

      // Uses a short date with full time in the default locale, so the text varies by locale.
      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL);
      return (df.format(currentTime));
   }

   /**
    * Return the difference in seconds between two timestamps
    * 
    * @return the number of seconds
    */
   public static int compareTimeStamps(String timeStampString1, String timeStampString2) throws ParseException
   {
      // Both strings are parsed with the default locale's date format. The result is positive when
      // the second stamp is later, for example 86400 for one day.
      Date timeStamp1 = DateFormat.getDateInstance().parse(timeStampString1);
      Date timeStamp2 = DateFormat.getDateInstance().parse(timeStampString2);

      long timeMillis1 = timeStamp1.getTime();
      long timeMillis2 = timeStamp2.getTime();
      long diff = timeMillis2 - timeMillis1;

      // Integer division truncates toward zero, so 1999 ms gives 1 and -1999 ms gives -1.
      return (int) (diff / 1000);
   }

   /**
    * Used to escape entries (json strings) which are stored in LDAP
    * 
    * @param s
    *           String to escape
    * @return new String with escaped entries
    */
   public static String escapeSpecial(String s)
   {
      if (s == null)
      {
         return null;
      }
      // Backslashes must be doubled first; doing it after the other replacements would also double
      // the backslashes they add. Example: a\b;c=d becomes a\\b\sc\ed. These are regex replacement
      // strings, so each literal backslash is written four times in the source.
      return s.replaceAll("\\\\", "\\\\\\\\").replaceAll(";", "\\\\s").replaceAll("=", "\\\\e");
   }

   /**
    * Unescape string which used to store json strings in LDAP
    * 
    * @param s
    *           String to unescape
    * @return Unescaped string
    */
   public static String unescapeSpecial(String s)
   {
      // Reverses escapeSpecial, so a\\b\sc\ed becomes a\b;c=d. A backslash before any other
      // character is dropped and the character is kept, so \x gives x. A lone backslash at the end
      // is dropped.
      if (s == null)
      {
         return null;
      }

      boolean escaped = false;
      StringBuilder retVal = new StringBuilder(s.length());
      for (char c : s.toCharArray())
      {
         if (escaped)
         {
            // Finished escape so put char in buffer
            switch (c)
            {
               case '\\':
                  retVal.append('\\');
                  break;
               case 's':
                  retVal.append(';');
                  break;
               case 'e':
                  retVal.append('=');
                  break;
               default:
                  retVal.append(c);
                  break;
            }
            escaped = false;
         }
         else if (c == '\\')
         {
            // Start an escape sequence
            escaped = true;
         }
         else
         {
            retVal.append(c);
         }
      }
      return retVal.toString();
   }

   /**
    * In maps, we want to be able to use path strings to go down into the levels
    * without the need to create empty maps at each level. Instead,
    * flattenMap() takes a hierarchical map and flattens it, so that each value
    * has a single key string, in which each map level is separated by a tab
    * character, e.g. for a map like m["a"]["b"] = Value the flattened key is
    * "a\tb" with a single value "Value". This routine takes a map, and a string
    * representing the current prefix, and if there are nested maps as values
    * recursively flattens them until there is a single level of map.
    * 
    * @param theTarget
    *           The target of the flattening, into which flattened result map is
    *           written
    * @param theSource
    *           The map to flatten
    * @param prefix
    *           The prefix to add to all entries
    */
   private static void flattenMap(Map<String, Object> theTarget, Map<?, ?> theSource, String prefix)
   {
      for (Map.Entry<?, ?> entry : theSource.entrySet())
      {
         // Keys must be Strings; they are cast here. "a" holding {"b":1} and "c" holding 2 flatten
         // to "a\tb" mapped to 1 and "c" mapped to 2. A nested empty map adds no key.
         String newPrefix = (String) entry.getKey();
         // At the top level the key is used bare, with no leading tab.
         if (prefix.length() > 0)
         {
            newPrefix = prefix + "\t" + entry.getKey();
         }
         if (entry.getValue() instanceof Map<?, ?>)
         {
            flattenMap(theTarget, (Map<?, ?>) entry.getValue(), newPrefix);
         }
         else
         {
            theTarget.put(newPrefix, entry.getValue());
         }
      }
   }

   /**
    * Take the given map, and return a version that has no nested maps
    * 
    * @param theMap
    *           The map to flatten
    * @return The flattened result of the given map
    */
   public static Map<String, Object> flattenMap(Map<?, ?> theMap)
   {
      HashMap<String, Object> theTarget = new HashMap<String, Object>();
      flattenMap(theTarget, theMap, "");

      return theTarget;
   }

   /**
    * Take a map that has been flattened with the flattenMap() function and turn
    * it back into a nested form, so that adding a property to the top level
    * with a key like "a\tb" will turn into m["a"]["b"] rather than m["a\tb"]
    * 
    * @param theMap
    *           The flattened map to unflatten
    * @return The unflattened resulting map
    * @throws IllegalArgumentException
    *            if a key path runs through a value that is not a map
    */
   public static Map<String, Object> unflattenMap(Map<?, ?> theMap)
   {
      HashMap<String, Object> theTarget = new HashMap<String, Object>();

      for (Map.Entry<?, ?> entry : theMap.entrySet())
      {
         String key = (String) entry.getKey();
         String[] keys = key.split("\t");
         // split drops trailing empty strings, so a key made only of tabs yields no parts and is
         // stored unchanged. A trailing tab is also dropped, so "a\t" is stored as "a".
         if (keys.length == 0)
         {
            theTarget.put(key, entry.getValue());
            continue;
         }

         Map<String, Object> leaf = theTarget;
         for (int i = 0; i < keys.length - 1; i++)
         {
            Object obj = leaf.get(keys[i]);

            if (obj == null)
            {
               obj = new HashMap<String, Object>();
               leaf.put(keys[i], obj);
            }
            else if (!(obj instanceof Map<?, ?>))
            {
               // A path through a plain value fails here only when that value was placed first. If
               // the path comes first, the plain value later replaces the nested map. Which case
               // happens depends on the map's iteration order.
               throw new IllegalArgumentException("Object in map is not correct type");
            }
            leaf = (Map<String, Object>) obj;
         }

         leaf.put(keys[keys.length - 1], entry.getValue());
      }

      return theTarget;
   }

   public static boolean hasObjectClass(Attributes entry, String oc)
   {
      boolean has = false;

      if (entry != null)
      {
         // Returns false for a null entry, a null oc, or an entry with no objectClass.
         Attribute attr = entry.get("objectClass");

         if (oc != null && attr != null && attr.contains(oc))
         {
            has = true;
         }
      }

      return has;
   }

   public static boolean hasObjectClass(Attributes entry, String[] ocs)
   {
      if (entry != null)
      {
         Attribute attr = entry.get("objectClass");

         if (attr != null)
         {
            for (String oc : ocs)
            {
               // Returns true if any listed class is present. Null entries are skipped, and an
               // empty array gives false.
               if (oc != null && attr.contains(oc))
               {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /* @formatter:off */
   /**
    * Extract the given attribute as String. NOTE: If the attribute is
    * multi-valued, the first value is always used; beware, depending on the
    * structure of the LDAP server, you may not always get the same value.
    * 
    * @param attrs
    *           The set of attributes to extract attrId from.
    * @param attrId
    *           The name of the attribute to extract.
    * @return The attribute's value as a String, or null if not found
    */
   /* @formatter:on */
   public static String processStringAttr(Attributes attrs, String attrId)
   {
      // Passes expected as false, so a missing attribute is never logged.
      return processStringAttr(attrs, null, attrId, false);
   }

   /* @formatter:off */
   /**
    * Extract the given attribute as a Boolean. The attribute is assumed to be a
    * numeric string that uses 0 for false; any other value is true.
    * 
    * @param attrs
    *           The attributes to process the attribute for
    * @param attrId
    *           Attribute to process
    * @return The attribute's value as a Boolean, or null if not found
    */
   /* @formatter:on */
   public static Boolean processBooleanAttr(Attributes attrs, String attrId)
   {
      String s = processStringAttr(attrs, attrId);

      return (s != null) ? Boolean.valueOf(!"0".equals(s)) : null;
   }

   /* @formatter:off */
   /**
    * Extract the given attribute as an Integer
    * 
    * @param attrs
    *           The attributes to extract the attribute from
    * @param attrId
    *           The id of the attribute to process
    * @return The attribute's value as an integer, or null if not found or
    *         invalid
    */
   /* @formatter:on */
   public static Integer processIntegerAttr(Attributes attrs, String attrId)
   {
      String s = processStringAttr(attrs, attrId);
      Integer i = null;

      try
      {
         // The value is not trimmed, so " 5", "5.0", or anything beyond int range logs an error
         // and gives null.
         i = (s == null) ? null : Integer.valueOf(s);
      }
      catch (NumberFormatException e)
      {
         log.error("Invalid value for integer attribute " + attrId);
         log.debug("Invalid value for integer attribute", e);
      }

      return i;

   }

   /**
    * Extract the given attribute as a Long
    * 
    * @param attrs
    *           The attributes to extract the attribute from
    * @param attrId
    *           The id of the attribute to process
    * @return The attribute's value as a long, or null if not found or invalid
    */
   public static Long processLongAttr(Attributes attrs, String attrId)
   {
      String s = processStringAttr(attrs, attrId);
      Long l = null;

      try
      {
         // The value is not trimmed here either, and anything beyond long range gives null.
         l = (s == null) ? null : Long.valueOf(s);
      }
      catch (NumberFormatException e)
      {
         log.error("Invalid value for long attribute " + attrId);
         log.debug("Invalid value for long attribute", e);
      }

      return l;
   }

   /* @formatter:off */
   /**
    * Extract the given attribute as a boolean value. The boolean is represented
    * as a numeric string that uses the value 0 for false and any other value
    * for true.
    * 
    * @param attrs
    *           The attributes to extract the attribute from
    * @param attrId
    *           The id of the attribute to process
    * @param defaultVal
    *           The value to return if the attribute is not present
    * @return The attribute's value as a boolean, or the given default value if
    *         not found
    */
   /* @formatter:on */
   public static boolean parseBooleanAttr(Attributes attrs, String attrId, boolean defaultVal)
   {
      Boolean b = processBooleanAttr(attrs, attrId);
      return (b != null) ? b.booleanValue() : defaultVal;
   }

   /* @formatter:off */
   /**
    * Extract the given attribute as an int value.
    * 
    * @param attrs
    *           The attributes to extract the attribute from
    * @param attrId
    *           The id of the attribute to process
    * @param defaultVal
    *           The value to return if the attribute is not present or invalid
    * @return The attribute's value as an integer, or the given default value if
    *         the attribute is not found
    */
   /* @formatter:on */
   public static int parseIntAttr(Attributes attrs, String attrId, int defaultVal)
   {
      // An invalid value also falls back to defaultVal, since processIntegerAttr returns null for
      // it.
      Integer i = processIntegerAttr(attrs, attrId);
      return (i != null) ? i.intValue() : defaultVal;
   }

   /**
    * Extract the given attribute as an long value.
    * 
    * @param attrs
    *           The attributes to extract the attribute from
    * @param attrId
    *           The id of the attribute to process
    * @param defaultVal
    *           The value to return if the attribute is not present or invalid
    * @return The attribute's value as a long, or the given default value if
    *         the attribute is not found
    */
   public static long parseLongAttr(Attributes attrs, String attrId, long defaultVal)
   {
      Long i = processLongAttr(attrs, attrId);
      return (i != null) ? i.longValue() : defaultVal;
   }

   /**
    * Extract the given attribute as an String value.
    * 
    * @param attrs
    *           The attributes to extract the attribute from
    * @param attrId
    *           The id of the attribute to process
    * @param defaultVal
    *           The value to return if the attribute is not present
    * @return The attribute's value as a String, or the given default value if
    *         the attribute is not found
    */
   public static String parseStringAttr(Attributes attrs, String attrId, String defaultVal)
   {
      String s = processStringAttr(attrs, attrId);
      return (s != null) ? s : defaultVal;
   }

   /* @formatter:off */
   /**
    * Takes a set of attributes and an attribute ID and returns the value as a
    * Long.
    * 
    * @param attrs
    *           The attributes to process.
    * @param attrId
    *           The attribute to extract.
    * @param defaultVal
    *           The value to return if the attribute is not present or invalid.
    * @return The attribute value as a Long, or the default value if not found.
    */
   /* @formatter:on */
   @Deprecated
   public static Long parseLongAttribute(Attributes attrs, String attrId, Long defaultVal)
   {
      Long returnVal = defaultVal;
      if (attrs != null)
      {
         Attribute attr = attrs.get(attrId);

         if (attr != null)
         {
            try
            {
               // Reads the first value through toString, so non-String values are accepted. A bad
               // or unreadable value keeps defaultVal, as does a null attrs.
               returnVal = Long.parseLong(attr.get().toString());
            }
            catch (NumberFormatException e)
            {
               log.error("Invalid value for " + attrId);
            }
            catch (NamingException e)
            {
               log.error("Problem reading value for " + attrId);
            }
         }
      }

      return returnVal;
   }

   /**
    * Extract a integer value from an Attribute
    * 
    * @param a
    *           The attribute to extract
    * @return The attribute's value as an int, or 0 if there is a problem
    *         extracting/converting the value
    */
   public static int attrIntValue(Attribute a)
   {
      try
      {
         if (a == null)
         {
            // 0 is returned for a missing, unreadable or non-numeric value, so it cannot be told
            // apart from a stored 0.
            return 0;
         }
         String val = null;
         val = (String) a.get();
         return Integer.valueOf(val);
      }
      catch (NamingException e)
      {
         log.debug("attrIntValue: Failed to retrieve int value from Attribute", e);
         return 0;
      }
      catch (NumberFormatException e)
      {
         log.debug("attrIntValue: Failed to retrieve int value from Attribute", e);
         return 0;
      }
   }

   public static String getStringNVP(Map<String, String> nvps, String name)
   {
      return getStringNVP(nvps, name, null);
   }

   /**
    * Convenience routine to get a string value from a NVP map.
    * 
    * @param nvps
    *           The map housing the name/values.
    * @param name
    *           The name of the NVP to retrieve.
    * @param def
    *           Default value to use if the NVP does not exist.
    * @return The NVP's value or the default.
    */
   public static String getStringNVP(Map<String, String> nvps, String name, String def)
   {
      // A null map or name gives def, as does a key mapped to null.
      if (nvps == null || name == null)
      {
         return def;
      }

      String ret = nvps.get(name);
      if (ret == null)
      {
         ret = def;
      }

      return ret;
   }

   /**
    * Convenience routine to get a boolean value from a NVP map.
    * 
    * @param nvps
    *           The map housing the name/values.
    * @param name
    *           The name of the NVP to retrieve.
    * @param def
    *           Default value to use if the NVP does not exist.
    * @return The NVP's value or the default.
    */
   public static boolean getBoolNVP(Map<String, String> nvps, String name, boolean def)
   {
      String value = getStringNVP(nvps, name);
      if (value == null)
      {
         return def;
      }
      // Only "1", or "true" in any case, gives true; "0", "yes" and anything else give false. This
      // differs from processBooleanAttr, where every value but "0" is true.
      return "1".equals(value) ? true : Boolean.parseBoolean(value);
   }

   /**
    * Convenience routine to get a boolean value from a NVP map.
    * 
    * @param nvps
    *           The map housing the name/values.
    * @param name
    *           The name of the NVP to retrieve.
    * @param def
    *           Default value to use if the NVP does not exist.
    * @return The NVP's value or the default.
    */
   public static Boolean getBooleanNVP(Map<String, String> nvps, String name, Boolean def)
   {
      String value = getStringNVP(nvps, name);
      if (value == null)
      {
         return def;
      }
      // Follows the same rule as getBoolNVP. def may be null, and it is returned for a missing
      // name.
      return "1".equals(value) ? true : Boolean.parseBoolean(value);
   }

   /**
    * Convenience routine to get a integer value from a NVP map.
    * 
    * @param nvps
    *           The map housing the name/values.
    * @param name
    *           The name of the NVP to retrieve.
    * @param def
    *           Default value to use if the NVP does not exist.
    * @return The NVP's value or the default.
    */
   public static int getIntNVP(Map<String, String> nvps, String name, int def)
   {
      String valueStr = getStringNVP(nvps, name);
      int value = def;
      if (valueStr != null)
      {
         try
         {
            // parseInt does not trim, so " 5" falls back to def with a warning.
            value = Integer.parseInt(valueStr);
         }
         catch (NumberFormatException nfe)
         {
            log.warn("Invalid integer NVP value in LDAP. Using default value. name=\"" + name + "\", value=\""
                  + valueStr + "\", default=" + def);
         }
      }

      return value;
   }

   /**
    * Convenience routine to get a long value from a NVP map.
    * 
    * @param nvps
    *           The map housing the name/values.
    * @param name
    *           The name of the NVP to retrieve.
    * @param def
    *           Default value to use if the NVP does not exist.
    * @return The NVP's value or the default.
    */
   public static long getLongNVP(Map<String, String> nvps, String name, long def)
   {
      String valueStr = getStringNVP(nvps, name);
      long value = def;
      if (valueStr != null)
      {
         try
         {
            value = Long.parseLong(valueStr);
         }
         catch (NumberFormatException nfe)
         {
            log.warn("Invalid long NVP value in LDAP. Using default value. name=\"" + name + "\", value=\"" + valueStr
                  + "\", default=" + def);
         }
      }

      return value;
   }

   /**
    * Convenience routine to get a float value from a NVP map.
    * 
    * @param nvps
    *           The map housing the name/values.
    * @param name
    *           The name of the NVP to retrieve.
    * @param def
    *           Default value to use if the NVP does not exist.
    * @return The NVP's value or the default.
    */
   public static float getFloatNVP(Map<String, String> nvps, String name, float def)
   {
      String valueStr = getStringNVP(nvps, name);
      float value = def;
      if (valueStr != null)
      {
         try
         {
            // Unlike the integer forms, parseFloat accepts surrounding whitespace, exponents such
            // as "1e3", and "NaN".
            value = Float.parseFloat(valueStr);
         }
         catch (NumberFormatException nfe)
         {
            log.warn("Invalid float NVP value in LDAP. Using default value. name=\"" + name + "\", value=\"" + valueStr
                  + "\", default=" + def);
         }
      }

      return value;
   }

   /**
    * Convenience routine to get a double value from a NVP map.
    * 
    * @param nvps
    *           The map housing the name/values.
    * @param name
    *           The name of the NVP to retrieve.
    * @param def
    *           Default value to use if the NVP does not exist.
    * @return The NVP's value or the default.
    */
   public static double getDoubleNVP(Map<String, String> nvps, String name, double def)
   {
      String valueStr = getStringNVP(nvps, name);
      double value = def;
      if (valueStr != null)
      {
         try
         {
            // Follows the same parsing rules as getFloatNVP.
            value = Double.parseDouble(valueStr);
         }
         catch (NumberFormatException nfe)
         {
            log.warn("Invalid double NVP value in LDAP. Using default value. name=\"" + name + "\", value=\""
                  + valueStr + "\", default=" + def);
         }
      }

      return value;
   }

   /**
    * Create a map of name/value pairs from an array of NVP strings. These
    * strings are each formatted "name=value".
    * 
    * @param nvps
    *           The strings to put into the map of name/values.
    * @return The map of NVPs.
    */
   public static Map<String, String> getMapFromNVPs(List<String> nvps)
   {
      HashMap<String, String> map = new HashMap<String, String>();

      if (nvps != null)
      {
         for (String nvp : nvps)
         {
            // The limit of 2 splits at the first '=' only and keeps a trailing empty value.
            // "a=b=c" maps a to "b=c", "a=" maps a to "", "=x" maps "" to x, and "a" is skipped.
            // Nothing is unescaped or trimmed.
            String[] nv = nvp.split("=", 2);
            if (nv != null && nv.length > 1)
            {
               map.put(nv[0], nv[1]);
            }
         }
      }

      return map;
   }

   /**
    * Modify an attribute value
    * 
    * @param ctx
    *           The LDAP context
    * @param rdn
    *           The relative dn of the object to modify, for example CN=Internal
    *           Root,OU=vms The rdn must already exist in the LDAP tree.
    * @param attrName
    *           The name of the attribute, for example pae-InternalName
    * @param attrNewValue
    *           The attribute's new value, for example Internal Root Name
    * @param hasOldValue
    *           true if the old value has already been set.
    * @throws NamingException
    */
   public static void modifyAttribute(DirContext ctx, String rdn, String attrName, String attrNewValue,
         boolean hasOldValue) throws NamingException
   {
      // ADD is used when no value is set yet, and REPLACE when one is. The attribute IDs are
      // case-insensitive.
      int modOp = DirContext.ADD_ATTRIBUTE;
      Attributes newAttrs = new BasicAttributes(true);
      newAttrs.put(attrName, attrNewValue);
      if (hasOldValue)
      {
         modOp = DirContext.REPLACE_ATTRIBUTE;
      }
      ctx.modifyAttributes(rdn, modOp, newAttrs);
   }

   /**
    * @param timeString
    *           The parameter string use for generalized Time
    * @param format
    *           the given simpleDateFormat
    * @return date: return a java.util.Date Object, or null if the string is
    *         empty or cannot be parsed
    */
   public static Date getDateFromGeneralizedTime(String timeString, SimpleDateFormat format)
   {
      Date date = null;
      try
      {
         // A null or blank string returns null without logging. Surrounding whitespace is trimmed
         // before parsing.
         if (timeString != null && timeString.trim().length() != 0)
         {
            date = (format.parse(timeString.trim()));
         }
      }
      catch (ParseException pe)
      {
         log.error("Parsing generalized time failed: " + timeString);
      }
      catch (NumberFormatException ne)
      {
         log.error("Number format error: " + timeString);
      }
      return date;

   }

   /**
    * Given a list of SearchResult, iterate each object in the result and count
    * the objects for each type of objectclass.
    * 
    * @param searchResults
    *           A list of SearchResult returned from Search
    * @param objectClasses
    *           An String array that contains the object classes we are going to
    *           interested in. Each such object class should return a counting
    *           for the object in the search results set
    * @return A Map<String, Integer> key is the object class, and integer is the
    *         count
    * @throws NamingException
    */
   public static Map<String, Integer> countObjectClasses(NamingEnumeration<SearchResult> searchResults,
         String[] objectClasses) throws NamingException
   {
      Map<String, Integer> result = new HashMap<String, Integer>();

      for (String oc : objectClasses)
      {
         // Every requested class appears in the result, with 0 when no entry has it.
         result.put(oc, new Integer(0));
      }

      while (searchResults != null && searchResults.hasMoreElements())
      {
         SearchResult searchResult = searchResults.next();
         List<String> ocs = Util.processMultiStringAttr(searchResult.getAttributes(), null, "objectClass",
               false);
         if (null != ocs)
         {
            for (String oc : objectClasses)
            {
               // An entry adds one to each requested class it carries, and the match is exact and
               // case-sensitive. A class listed twice in objectClasses is counted twice per entry.
               // The enumeration is consumed.
               if (ocs.contains(oc))
               {
                  result.put(oc, new Integer(result.get(oc).intValue() + 1));
               }
            }
         }
      }

      return result;
   }

   /**
    * Return a one-level SearchControls instance that only returns the given
    * attributes
    * 
    * @param attrs
    *           Attrs to return
    */
   public static SearchControls searchControlsWithAttributes(String[] attrs)
   {
      SearchControls controls = new SearchControls();
      // With null attrs, the returning attributes stay unset and every attribute is returned.
      if (null != attrs)
      {
         controls.setReturningAttributes(attrs);
      }
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      return controls;
   }

   /**
    * Extract the given attribute as a byte[]. Values that are not returned as
    * byte[] are logged and ignored.
    * 
    * @param attributes
    *           The name-value pairs to look for the attribute
    * @param attrId
    *           Attribute to process
    * @return The attribute's value as byte[], or null if not found
    */
   public static byte[] processBinaryAttr(Attributes attributes, String attrId)
   {
      byte[] data = null;
      Attribute attr = attributes.get(attrId);
      if (attr != null)
      {
         try
         {
            // Only the first value is read. A non-byte[] value is logged and gives null; a read
            // failure gives null without logging.
            Object obj = attr.get();
            if (obj != null)
            {
               if (obj instanceof byte[])
               {
                  data = (byte[]) obj;
               }
               else
               {
                  log.error(attrId + " returned as " + obj.getClass());
               }
            }
         }
         catch (NamingException e)
         {
            data = null;
         }
      }
      return data;
   }

   /**
    * This method returns parent DN from a give DN. The input may be an invalid
    * DN, in that case we simply return the passed DN back and log a warning
    * message.
    * 
    * @param dn
    * @return parent DN from the given DN
    */
   public static String getParentDn(String dn)
   {
      try
      {
         LdapName ldapName = new LdapName(dn);
         // The highest index is the leftmost RDN, so removing it yields the parent:
         // "CN=a,OU=b,DC=c" gives "OU=b,DC=c".
         ldapName.remove(ldapName.size() - 1);
         return ldapName.toString();
      }
      catch (InvalidNameException e)
      {
         log.warn("getParentDn, caught exception processing itemDn: " + dn + ", message:" + e.getMessage());
         return dn;
      }
   }

   /**
    * Get the set of dc=XXX RDNs from the start of an LDAP DN. Example:
    * getDcRdns("CN=Foo,OU=Bar,DC=Baz,DC=Foo,DC=Bar") will return a LdapName
    * object containing DC=Baz DC=Foo DC=Bar.
    * 
    * @param itemDn
    * @return A LdapName containing the DC RDNs, for example DC=example
    *         DC=com, or null if the DN is invalid.
    */
   public static LdapName getDcRdns(String itemDn)
   {
      try
      {
         // The whole DN is lower-cased before parsing, so the returned name is lower case as well.
         LdapName item = new LdapName(itemDn.toLowerCase());
         int index;
         // LdapName index 0 is the rightmost RDN, so this counts the dc= RDNs at the end of the DN
         // and stops at the first other one. "CN=Foo,DC=x,OU=Bar,DC=ex,DC=com" gives dc=ex,dc=com.
         // A DN with no trailing dc= gives an empty name.
         for (index = 0; index < item.size(); index++)
         {
            if (!item.get(index).startsWith("dc="))
            {
               break;
            }
         }

         return (LdapName) item.getPrefix(index);
      }
      catch (Exception e)
      {
         log.warn("getDcRdns, caught exception processing itemDn: " + itemDn + ", message:" + e.getMessage());
         return null;
      }
   }

   /**
    * Convert a name to a nice RDN, which is a dn with the domain name chopped
    * off. Example:
    * getRdn("CN=Foo,OU=Bar,DC=Baz,DC=Foo,DC=Bar") will return
    * "CN=Foo,OU=Bar",
    * 
    * If the input name is already in RDN format, it is returned as-is.
    * 
    * @param dnOrRdn
    *           The name to convert.
    * @return The FQDN without domain.
    */
   public static String getRdn(String dnOrRdn)
   {
      Name dcRdns = getDcRdns(dnOrRdn);
      // With no trailing dc= RDNs, the input comes back unchanged. Otherwise dnToRdn drops that
      // many RDNs from the right and keeps the original case of the rest.
      return ((dcRdns != null && dcRdns.size() > 0)) ? Util.dnToRdn(dnOrRdn, dcRdns.toString()) : dnOrRdn;
   }

   /**
    * Gets all values of a multivalue attribute, following range retrieval
    * when the server returns the values in ranges.
    * 
    * @param ctx
    *           The LDAP context
    * @param cn
    *           The name of the object to read
    * @param ldapAttrName
    *           The attribute to read
    * @return The retrieved attributes, keyed by the returned attribute ID
    * @throws NamingException
    */
   public static Map<String, Attributes> getRangeAttributes(DirContext ctx, String cn, String ldapAttrName)
         throws NamingException
   {
      // Reads every value of an attribute that the server hands out in ranges. Each returned range
      // is stored under its own ID, for example member;range=0-1499 and member;range=1500-*. When
      // the server sends no range, the plain result is stored under ldapAttrName.
      Map<String, Attributes> attributes = new HashMap<String, Attributes>();
      int index = 0;
      Attributes ldapAttributes = ctx.getAttributes(cn, new String[]
      {ldapAttrName});
      // Every ranged ID starts with this prefix, so the ranged attribute is found whatever bounds
      // the server chose.
      String rangePrefix = String.format("%s;range=", ldapAttrName);
      Attribute attr = getAttributeWithPrefix(ldapAttributes, rangePrefix);
      if (attr != null)
      {
         while (attr != null)
         {
            attributes.put(attr.getID(), ctx.getAttributes(cn, new String[]
            {attr.getID()}));
            // index counts the values received so far and is where the next request starts. After
            // a first range of 1500 values, index is 1500 and the next request asks for
            // member;range=1500-*.
            index += attr.size();

            // A range ending in "-*" is the last one. The loop also ends when a reply holds no
            // ranged attribute.
            if (attr.getID().endsWith("-*"))
            {
               break;
            }

            String rangeAttrName = String.format("%s%d-*", rangePrefix, index);

            ldapAttributes = ctx.getAttributes(cn, new String[]
            {rangeAttrName});
            attr = getAttributeWithPrefix(ldapAttributes, rangePrefix);
         }
      }
      else
      {
         attributes.put(ldapAttrName, ldapAttributes);
      }
      return attributes;
   }

   /**
    * Returns the first attribute whose ID starts with prefix, in the order getAll() yields them,
    * or null when none does.
    */
   private static Attribute getAttributeWithPrefix(Attributes attributes, String prefix) throws NamingException
   {
      Attribute attr = null;

      NamingEnumeration<? extends Attribute> names = attributes.getAll();
      while (names.hasMore())
      {
         Attribute current = names.next();
         if (current.getID().startsWith(prefix))
         {
            attr = current;
            break;
         }
      }

      return attr;
   }

   /**
    * Converts the byte array to ObjectGuidString.
    * 
    * @param bytes
    * @return objectGUID
    */
   public static String convertToObjectGUID(byte[] bytes)
   {
      // Only a 16-byte value is converted; any other length, or null, logs a warning and returns
      // null. The first three groups are written with their bytes reversed and the last two in
      // stored order, so bytes 00 01 02 ... 0f give "03020100-0504-0706-0809-0a0b0c0d0e0f". Hex
      // digits are lower case.
      if (null != bytes && bytes.length == 16)
      {
         StringBuilder objectGUID = new StringBuilder();
         // The & 0xFF turns a signed byte into 0..255, so a byte of -1 becomes 255 and prints as
         // "ff".
         objectGUID.append(prefixZeros((int) bytes[3] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[2] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[1] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[0] & 0xFF));
         objectGUID.append("-");
         objectGUID.append(prefixZeros((int) bytes[5] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[4] & 0xFF));
         objectGUID.append("-");
         objectGUID.append(prefixZeros((int) bytes[7] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[6] & 0xFF));
         objectGUID.append("-");
         objectGUID.append(prefixZeros((int) bytes[8] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[9] & 0xFF));
         objectGUID.append("-");
         objectGUID.append(prefixZeros((int) bytes[10] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[11] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[12] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[13] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[14] & 0xFF));
         objectGUID.append(prefixZeros((int) bytes[15] & 0xFF));
         return objectGUID.toString();
      }
      log.warn("Unable to parse the GUID");
      return null;
   }

   /**
    * Returns prefixed 0 for integer value less than 16
    * 
    * @param value
    * @return 0{value} if value less than 16
    */
   public static String prefixZeros(int value)
   {
      // Callers pass 0..255, so the result is always two hex digits: 10 gives "0a" and 171 gives
      // "ab".
      if (value <= 0xF)
      {
         StringBuilder sb = new StringBuilder("0");
         sb.append(Integer.toHexString(value));
         return sb.toString();
      }
      else
      {
         return Integer.toHexString(value);
      }
   }

   /**
    * Returns string representing of the Calendar object
    * 
    * @param calendar
    *           The Calendar object to convert to string
    * @param sdfPattern
    *           The SimpleDateFormat pattern
    * 
    * @return the date as a string
    */
   public static String calendarToString(Calendar calendar, String sdfPattern)
   {
      if (calendar == null)
      {
         return null;
      }

      SimpleDateFormat sdf;
      if (sdfPattern == null || sdfPattern.isEmpty())
      {
         // A new format is built per call, so no SimpleDateFormat instance is shared. An invalid
         // pattern throws IllegalArgumentException from the constructor.
         sdf = new SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN_DEFAULT);
      }
      else
      {
         sdf = new SimpleDateFormat(sdfPattern);
      }
      return sdf.format(calendar.getTime());
   }
}
