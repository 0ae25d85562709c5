package com.vmware.vdi.dal.ldap;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.AttrFilter.AttrValueFilter;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories.LDAPObjectStoreFactory;
import com.vmware.vdi.logger.Logger;

import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;

/**
 * Helper class to build LDAP filter strings. This is used to map the
 * {@link AttrFilter}s to actual LDAP filter strings to send over the wire.
 */
public class LDAPAttrFilterUtil {
   private static final Logger logger = Logger.getLogger(LDAPAttrFilterUtil.class);

   private final LDAPObjectStoreFactory objectStoreFactory;

   public LDAPAttrFilterUtil(LDAPObjectStoreFactory objectStoreFactory) {
      this.objectStoreFactory = objectStoreFactory;
   }

   /**
    * Children that cannot be mapped are skipped, which widens the result. The method returns null
    * if none map. A single mapped child is returned unwrapped; two give "(&(a=1)(b=2))".
    */
   private String combineAnd(List<AttrFilter> filters, boolean negate) {
      StringBuilder result = new StringBuilder();
      int count = 0;
      for (AttrFilter filter : filters) {
         String filterStr = buildFilter(filter, negate);
         if (filterStr == null) {
            continue;
         }
         count++;
         result.append(filterStr);
      }
      if (count == 0) {
         return null;
      }
      if (count > 1) {
         result.insert(0, "(&");
         result.append(")");
      }

      return result.toString();
   }

   /**
    * Any unmappable child makes the whole OR null, because dropping an alternative would narrow
    * the result. An empty list yields "(|)".
    */
   private String combineOr(List<AttrFilter> filters, boolean negate) {
      StringBuilder result = new StringBuilder();
      result.append("(|");
      for (AttrFilter filter : filters) {
         String filterStr = buildFilter(filter, negate);
         if (filterStr == null) {
            return null;
         } else {
            result.append(filterStr);
         }
      }
      result.append(")");
      return result.toString();
   }

   /**
    * Builds the LDAP filter string for a single attribute value filter, or
    * returns null if it cannot be mapped to LDAP.
    */
   private <T> String buildValueFilter(AttrValueFilter<T> attrValFilter, String format, boolean negate) {
      AttrDefn attrDefn = attrValFilter.getAttrDefn();
      LDAPAttrDefn ldapAttrDefn = attrDefn.getLDAPAttrDefn();
      if (ldapAttrDefn == null) {
         if (logger.isDebugEnabled()) {
            logger.debug("Cannot create a filter for attribute '" + attrDefn.getName() +
               "' as it is not an LDAP filter");

         }
         return null;
      }

      LDAPAttrTransform transform = ldapAttrDefn.getTransform();
      String ldapAttrName = ldapAttrDefn.getLdapAttributeName();

      Object value = attrValFilter.getValue();
      /*
       * use attr to transform to the ldap values for the attribute must be an
       * attribute as the attribute may contain multiple values.
       */
      Attribute transformedAttr = new BasicAttribute(ldapAttrName);
      try {
         transform.toFilterAttr(value, transformedAttr, objectStoreFactory);
         int size = transformedAttr.size();
         // The transform produced no value. The filter then matches entries without the attribute,
         // or entries with it when negated.
         if (size == 0) {
            // if no value then check for set != * otherwise check for set = *
            if (negate) {
               return String.format("(%s=*)", ldapAttrName);
            } else {
               return String.format("(!(%s=*))", ldapAttrName);
            }
         }

         StringBuilder filter = new StringBuilder();
         for (int i = 0; i < size; i++) {
            filter.append("(").append(ldapAttrName).append("=");

            // Backslash is escaped first so the escapes added after it are not escaped again, e.g.
            // "a*b" becomes "a\2ab". Escaping happens before format is applied, so its wildcards
            // stay active.
            String encodedValue = transformedAttr.get(i).toString()
               .replace("\\", "\\5c")
               .replace("*", "\\2a")
               .replace("(", "\\28")
               .replace(")", "\\29")
               .replace("\0", "\\00")
               .replace("/", "\\2f");

            filter.append(String.format(format, encodedValue));

            filter.append(")");
         }

         // With several values, an entry must hold all of them.
         if (size > 1) {
            // more than one so join with and
            filter.insert(0, "(&");
            filter.append(")");
         }

         // Example: matching memberOf's empty-set default gives "(|(memberOf=x)(!(memberOf=*)))".
         if (attrValFilter.getMatcher().matches((T) ldapAttrDefn.getDefaultValue())) {
            // The defined attr value matches the default for this attribute
            // and hence all entries unspecified ldap values should be included.
            filter.insert(0, "(|");
            filter.append("(!(").append(ldapAttrName).append("=*)))");
         }

         // Negation is applied last so it also covers the missing-attribute clause.
         if (negate) {
            filter.insert(0, "(!");
            filter.append(")");
         }

         return filter.toString();
      } catch (NamingException e) {
         // A transform failure is treated like an unmappable attribute.
         logger.debug("Failed to serialize attribute", e);
         return null;
      }
   }

   private String buildFilter(AttrFilter filter, boolean negate) {
      switch (filter.getFilterKind()) {
      case AND:
         if (negate) {
            // NOT (A AND B) = (NOT A) OR (NOT B)
            return combineOr(filter.getFilters(), true);
         } else {
            return combineAnd(filter.getFilters(), false);
         }

      case OR:
         if (negate) {
            // NOT(A OR B) = (NOT A) AND (NOT B)
            return combineAnd(filter.getFilters(), true);
         } else {
            return combineOr(filter.getFilters(), false);
         }

      case NOT:
         // Only the first child is used; negation is pushed down rather than emitted.
         return buildFilter(filter.getFilters().get(0), !negate);

      case EQUALS:
      case EQUALS_IGNORE_CASE:
      case MULTIVALUE_CONTAINS:
      case MULTIVALUE_CONTAINS_IGNORE_CASE:
      case LIST_STARTS_WITH:
      case LIST_ENDS_WITH:
         return buildValueFilter(filter.getValueFilter(), "%s", negate);

      case STRING_STARTS_WITH:
      case STRING_STARTS_WITH_IGNORE_CASE:
         return buildValueFilter(filter.getValueFilter(), "%s*", negate);
   
      case STRING_ENDS_WITH:
      case STRING_ENDS_WITH_IGNORE_CASE:
         return buildValueFilter(filter.getValueFilter(), "*%s", negate);

      case STRING_CONTAINS:
      case STRING_CONTAINS_IGNORE_CASE:
         return buildValueFilter(filter.getValueFilter(), "*%s*", negate);

      // Unsupported kinds return null, which an enclosing AND drops and an enclosing OR
      // propagates.
      default:
         if (logger.isDebugEnabled()) {
            logger.debug("Cannot create filter for filter type: " + filter.getFilterKind());
         }
         return null;
      }
   }

   /**
    * Returns null when the filter cannot be expressed in LDAP.
    */
   public String buildLdapFilterString(AttrFilter filter) {
      return buildFilter(filter, false);
   }
}
