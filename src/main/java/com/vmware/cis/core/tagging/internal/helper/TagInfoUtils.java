/*
 * Reads tag entries from an LDAP directory over a caller's ILdapConnection and turns them into
 * TagInfoInt objects. Each lookup builds a filter that matches the tag objectClass, escaping any
 * ids placed in it, then runs a subtree search under the given DN and closes the returned message
 * in a finally block. validateTagExists and getInfo map an empty result or a missing search base
 * to TaggingObjectNotFoundException. getAllInfo and getSomeTagsInfo return an empty set instead.
 * parseTagEntry maps attributes to fields for every full lookup.
 */
package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.NoSuchObjectLdapException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TagInfoUtils {

   /**
    * Attributes read by parseTagEntry; a search whose entries are parsed must request them all.
    */
   public final static String[] TAG_INFO_ATTRS = new String[] { "cn",
         "vmwTaggingTagName", "vmwTaggingTagDescription", "vmwTaggingTagUsedBy",
         "vmwTaggingTagVersion" };
   /**
    * Existence checks ask only for cn, since nothing is parsed from the entry.
    */
   public final static String[] TAG_INFO_ONLY_CN_ATTRS = new String[] { "cn" };
   /**
    * Kept without surrounding parentheses: the combined filters wrap it in (...), while getAllInfo
    * passes it as the whole filter.
    */
   public final static String TAG_INFO_OBJ_FILTER = "objectClass=vmwTaggingTagModel";

   // Escapes the characters that are special in LDAP filter values (RFC 4515).
   private static String escapeFilterValue(String value) {
      // A null id passes through, and String.format then renders it as the text null in the
      // filter.
      if (value == null) {
         return null;
      }
      final StringBuilder escaped = new StringBuilder(value.length());
      // Example: the id a*(b) becomes a\2a\28b\29, so it matches only literally and adds no
      // clauses to the filter.
      for (char c : value.toCharArray()) {
         switch (c) {
         case '\\':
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

   public static void validateTagExists(ILdapConnection conn, String searchDn,
         String id) throws TaggingObjectNotFoundException {
      ILdapMessage message = null;
      try {
         // With id t1 the filter is (&(cn=t1)(objectClass=vmwTaggingTagModel)).
         final String filter = String.format("(&(%s=%s)(%s))", "cn",
               escapeFilterValue(id), TAG_INFO_OBJ_FILTER);
         message = conn.search(searchDn, LdapScope.SCOPE_SUBTREE, filter,
               TAG_INFO_ONLY_CN_ATTRS, false);
         final ILdapEntry[] entry = message.getEntries();
         if ((entry == null) || (entry.length == 0)) {
            throw new TaggingObjectNotFoundException(id);
         }

      } catch (NoSuchObjectLdapException noe) {
         // A search base that does not exist is reported the same way as a tag that is not found.
         throw new TaggingObjectNotFoundException(id);
      } finally {
         if (message != null) {
            message.close();
         }
      }
   }

   public static TagInfoInt getInfo(ILdapConnection conn, String searchDn, String id)
         throws TaggingObjectNotFoundException {
      TagInfoInt tagInfo = null;
      ILdapMessage message = null;
      try {
         final String filter = String.format("(&(%s=%s)(%s))", "cn",
               escapeFilterValue(id), TAG_INFO_OBJ_FILTER);
         message = conn.search(searchDn, LdapScope.SCOPE_SUBTREE, filter,
               TAG_INFO_ATTRS, false);
         final ILdapEntry[] entry = message.getEntries();
         if ((entry == null) || (entry.length == 0)) {
            throw new TaggingObjectNotFoundException(id);
         } else if (entry.length != 1) {
            // Ids are expected to be unique under searchDn, so more than one match raises
            // IllegalStateException rather than picking one.
            throw new IllegalStateException("Duplicate tags found - " + id);
         }
         tagInfo = parseTagEntry(entry[0]);
      } catch (NoSuchObjectLdapException noe) {
         throw new TaggingObjectNotFoundException(id);
      } finally {
         if (message != null) {
            message.close();
         }
      }
      return tagInfo;
   }

   private static TagInfoInt parseTagEntry(ILdapEntry entry) {
      final TagInfoInt tagInfoInt = new TagInfoInt();
      tagInfoInt.setId(LdapUtils.ldapEntryToString(entry, "cn"));
      tagInfoInt.setName(LdapUtils.ldapEntryToString(entry, "vmwTaggingTagName"));
      // Long.valueOf needs the version attribute to hold decimal text; anything else throws
      // NumberFormatException.
      tagInfoInt.setVersion(Long.valueOf(LdapUtils.ldapEntryToString(entry,
            "vmwTaggingTagVersion")));
      String desc = LdapUtils.ldapEntryToString(entry, "vmwTaggingTagDescription");
      // A missing description becomes the empty string, so the parsed description is never null.
      if (desc == null) {
         tagInfoInt.setDescription("");
      } else {
         tagInfoInt.setDescription(desc);
      }
      tagInfoInt.setUsedByList(LdapUtils.ldapEntryToStringSet(entry,
            "vmwTaggingTagUsedBy"));
      // The category id comes from the entry's DN through LdapUtils.getParentCn rather than from
      // an attribute.
      tagInfoInt.setCategoryId(LdapUtils.getParentCn(entry.getDN()));
      return tagInfoInt;
   }

   public static Set<TagInfoInt> getAllInfo(ILdapConnection conn, String searchDn) {
      ILdapMessage message = null;
      Set<TagInfoInt> result = new HashSet<TagInfoInt>();
      try {
         message = conn.search(searchDn, LdapScope.SCOPE_SUBTREE, TAG_INFO_OBJ_FILTER,
               TAG_INFO_ATTRS, false);

         final ILdapEntry[] entries = message.getEntries();
         if (entries != null) {
            for (ILdapEntry entry : entries) {
               // Results are collected in a HashSet, so equal TagInfoInt values collapse into one.
               result.add(parseTagEntry(entry));
            }
         }
      } catch (NoSuchObjectLdapException e) {
         // A missing search base yields the empty set, not an exception.
         return result;
      } finally {
         if (message != null) {
            message.close();
         }
      }
      return result;
   }

   public static Set<TagInfoInt> getSomeTagsInfo(ILdapConnection conn,
         String searchDn, List<String> ids) {

      final StringBuilder filterIds = new StringBuilder();
      // For ids a and b this builds |(cn=a)(cn=b), later wrapped as
      // (&(|(cn=a)(cn=b))(objectClass=vmwTaggingTagModel)); ids with no tag entry are simply
      // absent from the result.
      filterIds.append("|");
      for (String id : ids) {
         filterIds.append(String.format("(%s=%s)", "cn", escapeFilterValue(id)));
      }
      ILdapMessage message = null;
      Set<TagInfoInt> result = new HashSet<TagInfoInt>();
      try {
         final String filter = String.format("(&(%s)(%s))", filterIds,
               TAG_INFO_OBJ_FILTER);
         message = conn.search(searchDn, LdapScope.SCOPE_SUBTREE, filter,
               TAG_INFO_ATTRS, false);

         final ILdapEntry[] entries = message.getEntries();
         if (entries != null) {
            for (ILdapEntry entry : entries) {
               result.add(parseTagEntry(entry));
            }
         }
      } catch (NoSuchObjectLdapException e) {
         return result;
      } finally {
         if (message != null) {
            message.close();
         }
      }
      return result;
   }

}
