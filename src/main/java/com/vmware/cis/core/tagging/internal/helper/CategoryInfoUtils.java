/*
 * Reads tagging categories from an LDAP directory and turns each entry into a CategoryInfoInt.
 * Three lookups share one objectClass filter and one attribute list. getInfo does a base search on
 * the DN composed from cn, the id and searchDn; getAllInfo does a one-level search of searchDn's
 * children; getSomeCategoryInfo narrows that one-level search with an OR of cn values. Each lookup
 * passes every entry to parseCategoryEntry and closes the search message in a finally block. A
 * missing search base raises TaggingObjectNotFoundException from getInfo and gives an empty set
 * from the other two.
 */
package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.core.tagging.constants.TaggingLdapConstants;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.NoSuchObjectLdapException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CategoryInfoUtils {
    /**
     * parseCategoryEntry reads exactly these attributes, so a new category field has to be added
     * both here and there.
     */
    public static final String[] CATEGORY_INFO_ATTRS = new String[] {
        "cn",
        TaggingLdapConstants.TAGGING_CATEGORY_NAME, TaggingLdapConstants.TAGGING_CATEGORY_CARDINALITY,
        TaggingLdapConstants.TAGGING_CATEGORY_VERSION, TaggingLdapConstants.TAGGING_CATEGORY_DESCRIPTION,
        TaggingLdapConstants.TAGGING_CATEGORY_ASSOCIABLETYPE, TaggingLdapConstants.TAGGING_CATEGORY_USEDBY
    };

    /**
     * The filter has no surrounding parentheses; getSomeCategoryInfo wraps it in them when it
     * builds its compound filter.
     */
    public static final String CATEGORY_INFO_OBJ_FILTER =
        "objectClass=" + TaggingLdapConstants.TAGGING_CATEGORY_MODEL;

    public static CategoryInfoInt getInfo(
        ILdapConnection conn,
        String searchDn,
        String id) throws TaggingObjectNotFoundException {
        CategoryInfoInt catInfo = null;
        ILdapMessage message = null;
        try {
            message = conn.search(
                LdapUtils.composeDn("cn", id, searchDn),
                LdapScope.SCOPE_BASE,
                CATEGORY_INFO_OBJ_FILTER,
                CATEGORY_INFO_ATTRS,
                false);
            ILdapEntry[] entry = message.getEntries();
            // Null or no entries mean the category is not found. More than one entry raises the
            // unchecked IllegalStateException, which the method does not declare.
            if (entry == null || entry.length == 0) {
                throw new TaggingObjectNotFoundException(id);
            } else if (entry.length != 1) {
                throw new IllegalStateException("Duplicate categories found - " + id);
            } else {
                catInfo = parseCategoryEntry(entry[0]);
            }
        } catch (NoSuchObjectLdapException noe) {
            throw new TaggingObjectNotFoundException(id);
        } finally {
            // The message is null here when search itself threw, so only a message that was
            // actually returned gets closed.
            if (message != null) {
                message.close();
            }
        }
        return catInfo;
    }

    private static CategoryInfoInt parseCategoryEntry(ILdapEntry entry) {
        CategoryInfoInt categoryInfoInt = new CategoryInfoInt();
        categoryInfoInt.setId(LdapUtils.ldapEntryToString(entry, "cn"));
        categoryInfoInt.setName(LdapUtils.ldapEntryToString(entry, TaggingLdapConstants.TAGGING_CATEGORY_NAME));
        // valueOf needs the stored text to match a Cardinality constant name exactly; otherwise it
        // throws IllegalArgumentException.
        categoryInfoInt.setCardinality(
            CategoryInfoInt.Cardinality.valueOf(LdapUtils.ldapEntryToString(
                entry,
                TaggingLdapConstants.TAGGING_CATEGORY_CARDINALITY)));
        // If the stored version is not numeric, Long.valueOf throws NumberFormatException.
        categoryInfoInt.setVersion(Long.valueOf(LdapUtils.ldapEntryToString(entry, TaggingLdapConstants.TAGGING_CATEGORY_VERSION)));
        String desc = LdapUtils.ldapEntryToString(entry, TaggingLdapConstants.TAGGING_CATEGORY_DESCRIPTION);
        // A missing description becomes an empty string, so parsed categories always carry a
        // non-null description.
        if (desc == null) {
            categoryInfoInt.setDescription("");
        } else {
            categoryInfoInt.setDescription(desc);
        }
        categoryInfoInt.setAssociableTypes(LdapUtils.ldapEntryToStringSet(
            entry,
            TaggingLdapConstants.TAGGING_CATEGORY_ASSOCIABLETYPE));

        categoryInfoInt.setUsedByList(LdapUtils.ldapEntryToStringSet(
            entry,
            TaggingLdapConstants.TAGGING_CATEGORY_USEDBY));
        return categoryInfoInt;
    }

    public static Set<CategoryInfoInt> getAllInfo(
        ILdapConnection conn,
        String searchDn) {
        ILdapMessage message = null;
        Set<CategoryInfoInt> result = new HashSet<>();
        try {
            message = conn.search(
                searchDn,
                LdapScope.SCOPE_ONE_LEVEL,
                CATEGORY_INFO_OBJ_FILTER,
                CATEGORY_INFO_ATTRS,
                false);
            ILdapEntry[] entries = message.getEntries();
            if (entries != null) {
                for (ILdapEntry entry : entries) {
                    result.add(parseCategoryEntry(entry));
                }
            }
            return result;
        } catch(NoSuchObjectLdapException e) {
            return result;
        }
        finally {
            if (message != null) {
                message.close();
            }
        }
    }

    /**
     * Builds one filter for all ids. For example, ids a and b give
     * (&(|(cn=a)(cn=b))(objectClass=vmwTaggingCategoryModel)), and an empty list leaves (|) with
     * no terms. Ids that match no entry are simply absent from the result.
     */
    public static Set<CategoryInfoInt> getSomeCategoryInfo(
        ILdapConnection conn,
        String searchDn,
        List<String> ids) {
        StringBuilder filterIds = new StringBuilder();
        filterIds.append("|");
        for (String id : ids) {
            // Escaping makes ids match literally; for example, a*b becomes a\2ab instead of acting
            // as a wildcard.
            filterIds.append(String.format("(%s=%s)", "cn", escapeFilterValue(id)));
        }
        ILdapMessage message = null;
        Set<CategoryInfoInt> result = new HashSet<>();
        try {
            String filter =
                String.format(
                    "(&(%s)(%s))",
                    filterIds,
                    CATEGORY_INFO_OBJ_FILTER);
            message = conn.search(searchDn, LdapScope.SCOPE_ONE_LEVEL,
                filter, CATEGORY_INFO_ATTRS, false);
            ILdapEntry[] entries = message.getEntries();
            if (entries != null) {
                for (ILdapEntry entry : entries) {
                    result.add(parseCategoryEntry(entry));
                }
            }
            return result;
        } catch(NoSuchObjectLdapException e) {
            return result;
        }
        finally {
            if (message != null) {
                message.close();
            }
        }
    }

    // Escapes the characters that are special in LDAP filter values (RFC 4515)
    private static String escapeFilterValue(String value) {
        // The loop walks the input once, so backslashes added by an escape are never escaped
        // again. A null value is returned as null.
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': escaped.append("\\5c"); break;
                case '*': escaped.append("\\2a"); break;
                case '(': escaped.append("\\28"); break;
                case ')': escaped.append("\\29"); break;
                case '\0': escaped.append("\\00"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

}
