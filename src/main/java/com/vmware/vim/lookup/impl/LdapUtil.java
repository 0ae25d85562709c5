package com.vmware.vim.lookup.impl;

import com.vmware.identity.interop.PlatformUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.LdapValue;
import com.vmware.sso.interop.ldap.NoSuchAttributeLdapException;
import com.vmware.vim.lookup.util.ValidateUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers for building LDAP entries and DNs and for reading attribute values.
 */
public class LdapUtil {
   public static final String ATTR_OBJECT_CLASS = "objectclass";

   public static final String ATTR_CN = "cn";

   public static final String CLASS_CONTAINER = "Container";

   private static final Logger log = LoggerFactory.getLogger(LdapUtil.class);

   public static String createEntry(ILdapConnection conn, String parentDn, String objClass, String rdnAttrName,
      String rdnAttrValue) {
      return createEntry(conn, parentDn, objClass, rdnAttrName, rdnAttrValue, null);
   }

   public static String createEntry(ILdapConnection conn, String parentDn, String objClass, String rdnAttrName,
      String rdnAttrValue, Collection<LdapMod> otherAttrs) {
      if (log.isTraceEnabled()) {
         log.trace(String.format("createEntry: Entering (%s, %s, %s, %s)",
            parentDn, objClass, rdnAttrName, rdnAttrValue));
      }

      // For example, ("cn", "svc", "dc=vsphere,dc=local") gives "cn=svc,dc=vsphere,dc=local". Only
      // the RDN value is canonicalized, and parentDn is used as given.
      String entryDn = composeChildDn(rdnAttrName, rdnAttrValue, parentDn);
      ArrayList<LdapMod> attrs = new ArrayList<LdapMod>();
      // An empty objClass or RDN value adds no mod, because addAttribute skips empty input.
      LdapUtil.addAttribute(LdapUtil.ATTR_OBJECT_CLASS, objClass, attrs);
      LdapUtil.addAttribute(rdnAttrName, rdnAttrValue, attrs);
      if (otherAttrs != null) {
         attrs.addAll(otherAttrs);
      }
      conn.addObject(entryDn, attrs.toArray(new LdapMod[attrs.size()]));

      if (log.isTraceEnabled()) {
         log.trace(String.format("createEntry: Leaving (%s)", entryDn));
      }

      return entryDn;
   }

   public static String composeChildDn(String rdnAttrName, String rdnAttrValue, String parentDn) {
      return String.format("%s=%s,%s", rdnAttrName, PlatformUtils.canonicalizeStringForLdapDN(rdnAttrValue), parentDn);
   }

   /**
    * Each addAttribute overload skips empty input, so no ADD mod with zero values is ever built.
    */
   public static void addAttribute(String attrName, LdapValue[] attrValue, Collection<LdapMod> target) {
      if (!ValidateUtil.isEmpty(attrValue))
         target.add(new LdapMod(LdapMod.LdapModOperation.ADD, attrName, attrValue));
   }

   public static void addAttribute(String attrName, String attrValue, Collection<LdapMod> target) {
      if (!ValidateUtil.isEmpty(attrValue))
         target.add(new LdapMod(LdapMod.LdapModOperation.ADD, attrName, LdapUtil.stringToLdap(attrValue)));
   }

   public static void addAttribute(String attrName, String[] attrValues, Collection<LdapMod> target) {
      if (!ValidateUtil.isEmpty(attrValues))
         target.add(new LdapMod(LdapMod.LdapModOperation.ADD, attrName, LdapUtil.stringToLdap(attrValues)));
   }

   public static void addAttribute(String attrName, List<String> attrValues, Collection<LdapMod> target) {
      if (!ValidateUtil.isEmpty(attrValues))
         target.add(new LdapMod(LdapMod.LdapModOperation.ADD, attrName, LdapUtil.stringToLdap(attrValues)));
   }

   /**
    * Returns null for a null or empty array, so callers need only one null check.
    */
   public static <T> T getFirst(T[] arr) {
      return (arr == null || arr.length == 0) ? null : arr[0];
   }

   public static LdapValue[] stringToLdap(String value) {
      return new LdapValue[] { LdapValue.fromString(value) };
   }

   public static LdapValue[] stringToLdap(String[] values) {
      return stringToLdap(Arrays.asList(values));
   }

   /**
    * Values keep their list order. A null list throws.
    */
   public static LdapValue[] stringToLdap(List<String> values) {
      LdapValue[] ldapValues = new LdapValue[values.size()];
      int i = 0;
      for (String value : values) {
         ldapValues[i] = LdapValue.fromString(value);
         i++;
      }
      return ldapValues;
   }

   public static byte[] ldapToBytes(LdapValue value) {
      return value != null ? value.getValue() : null;
   }

   public static LdapValue[] bytesToLdap(byte[] bytes) {
      return new LdapValue[] { new LdapValue(bytes) };
   }

   /**
    * A missing attribute yields an empty array, never null and never an exception.
    */
   public static LdapValue[] getAttributeValuesSafe(ILdapEntry entry, String attribute) {
      LdapValue[] attrValues = null;
      try {
         attrValues = entry.getAttributeValues(attribute);
      } catch (NoSuchAttributeLdapException e) {
         // Fall through; a missing attribute is not a failure
      }
      return (attrValues != null) ? attrValues : new LdapValue[] {};
   }

   /**
    * Converts a URI to LdapValue[]
    * 
    * @param uri
    * @return LdapValue[]
    */
   public static LdapValue[] uriToLdap(URI uri) {
      return new LdapValue[] { LdapValue.fromString(uri.toASCIIString()) };
   }

   /**
    * Unlike ldapValueSafe, this lets NoSuchAttributeLdapException propagate.
    */
   public static LdapValue ldapValue(ILdapEntry entry, String attribute) {
      return getFirst(entry.getAttributeValues(attribute));
   }

   public static LdapValue ldapValueSafe(ILdapEntry entry, String attribute) {
      return getFirst(getAttributeValuesSafe(entry, attribute));
   }

   public static String ldapToString(ILdapEntry entry, String attribute) {
      LdapValue value = ldapValue(entry, attribute);
      return value != null ? value.toString() : null;
   }

   public static String ldapToOptionalString(ILdapEntry entry, String attribute) {
      LdapValue value = ldapValueSafe(entry, attribute);
      // If there is no value, return empty string
      return value != null ? value.toString() : "";
   }

   public static List<String> ldapToStringList(ILdapEntry entry, String attribute) {
      return ldapToStringList(getAttributeValuesSafe(entry, attribute));
   }

   public static List<String> ldapToStringList(LdapValue[] attrValues) {
      List<String> strValues = new ArrayList<String>();
      if (attrValues != null) {
         for (LdapValue v : attrValues) {
            strValues.add(v.toString());
         }
      }
      return strValues;
   }

   /**
    * Checks if an attribute contains a string.
    * 
    * @param entry
    *           ILdapEntry to scan
    * @param attrName
    *           LDAP attribute name
    * @param target
    *           Target value
    * @return true if target is found in attribute (case-insensitive comparison); false if not found.
    */
   public static boolean attributeEquals(ILdapEntry entry, String attrName, String target) {
      // One matching value is enough. A missing attribute gives false.
      List<String> values = ldapToStringList(entry, attrName);
      for (String v : values) {
         if (v.equalsIgnoreCase(target)) {
            return true;
         }
      }
      return false;
   }

   // <DN Utilities>

   /***
    * Extract an ascendant DN by jumping numLevelsUp levels up the hierarchy.
    * e.g., for "cn=user,cn=group,dc=vsphere,dc=local":
    * - with 0 levels up, it gives back the child itself;
    * - with 1 level up, it gives back the parent DN, i.e., "cn=group,dc=vsphere,dc=local"
    * - with 2 levels up, it gives back the grandparent DN, i.e., "dc=vsphere,dc=local"
    * - with 3 levels up, it gives back "dc=local"
    * - with 4 levels up and more, it gives back "" (the root DN)
    * This is useful for extracting the object container in which a given object sits in
    * an arbitrary search result.
    * @param childDn
    * @param numLevelsUp
    * @return the ascendant DN, or "" if the search results in the root DN.
    */
   public static String extractAscendantDn(String childDn, int numLevelsUp) {
      // Negative levels behave like 0 and return childDn unchanged.
      if (numLevelsUp <= 0)
         return childDn;

      int sepPos = childDn.indexOf(",");
      String parentDn = (sepPos >= 0) ? childDn.substring(sepPos + 1) : "";
      return extractAscendantDn(parentDn, numLevelsUp - 1);
   }

   public static String extractParentDn(String childDn) {
      return extractAscendantDn(childDn, 1);
   }

   /**
    * Extract the RDN key from a DN.
    * @param dn
    * @return the RDN key, or "" if it can't be found
    */
   public static String extractRdnKey(String dn) {
      String rdn = getRdn(dn);
      // For "cn=svc,dc=local" the key is "cn". An RDN without '=' gives "".
      int sepPos = rdn.indexOf("=");
      return (sepPos >= 0) ? rdn.substring(0, sepPos).trim() : "";
   }

   /**
    * Extract the RDN value from a DN.
    * @param dn
    * @return the RDN value, or "" if it can't be found
    */
   public static String extractRdnValue(String dn) {
      String rdn = getRdn(dn);
      int sepPos = rdn.indexOf("=");
      // For "cn=svc,dc=local" the value is "svc", with surrounding whitespace trimmed.
      return (sepPos >= 0) ? rdn.substring(sepPos + 1).trim() : "";
   }

   public static String getRdn(String dn) {
      return getRdns(dn)[0];
   }

   public static String[] getRdns(String dn) {
      // A DN without commas is returned as its own single RDN.
      return dn.split(",");
   }

   /**
    * Adds the container only if no Container with that cn exists one level under baseDN. It
    * returns the DN whether or not it added one, so repeated calls are harmless.
    */
   public static String addContainerEntry(ILdapConnection conn, String entryCN, String baseDN) {
      // entryCN goes into the DN as given, while the filter below gets an escaped copy.
      String entryDN = String.format("cn=%s,%s", entryCN, baseDN);
      String filter = String.format("(&(%s=%s)(%s=%s))", ATTR_OBJECT_CLASS, "Container", ATTR_CN,
         escapeFilterValue(entryCN));
      boolean attributesOnly = false;
      ILdapMessage message = conn.search(baseDN, LdapScope.SCOPE_ONE_LEVEL, filter, new String[] { null }, attributesOnly);
      try {
         if (getFirst(message.getEntries()) == null) {
            conn.addObject(entryDN, new LdapMod[] {
                  new LdapMod(LdapMod.LdapModOperation.ADD, "objectclass", stringToLdap(CLASS_CONTAINER)),
                  new LdapMod(LdapMod.LdapModOperation.ADD, ATTR_CN, stringToLdap(entryCN))});
            log.info("Added container entry " + entryDN);
         }
      } finally {
         // The message is closed even when addObject throws.
         message.close();
      }
      return entryDN;
   }

   /**
    * Escapes the characters that are special in an LDAP search filter value.
    */
   private static String escapeFilterValue(String value) {
      // Each special character becomes a backslash and two hex digits, so "a*b" becomes "a\2ab".
      // Other characters are kept.
      if (value == null) {
         return null;
      }
      StringBuilder sb = new StringBuilder(value.length());
      for (char c : value.toCharArray()) {
         switch (c) {
            case '\\':
               sb.append("\\5c");
               break;
            case '*':
               sb.append("\\2a");
               break;
            case '(':
               sb.append("\\28");
               break;
            case ')':
               sb.append("\\29");
               break;
            case '\0':
               sb.append("\\00");
               break;
            default:
               sb.append(c);
         }
      }
      return sb.toString();
   }

}
