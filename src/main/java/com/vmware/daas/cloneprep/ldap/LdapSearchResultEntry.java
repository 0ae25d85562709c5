package com.vmware.daas.cloneprep.ldap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One entry found by a search: its DN and its attributes by name.
 */
public class LdapSearchResultEntry {
   private final String dn;
   private final Map<String, LdapAttributeValue> attributes = new LinkedHashMap<String, LdapAttributeValue>();

   public LdapSearchResultEntry(String dn) {
      this.dn = dn;
   }

   public String getDn() {
      return dn;
   }

   public void addAttribute(String attrName, LdapAttributeValue value) {
      attributes.put(attrName, value);
   }

   public LdapAttributeValue getAttribute(AttributeDef attrDef) {
      for (Map.Entry<String, LdapAttributeValue> attr : attributes.entrySet()) {
         if (attr.getKey().equalsIgnoreCase(attrDef.name())) {
            return attr.getValue();
         }
      }
      return null;
   }

   public Map<String, LdapAttributeValue> getAttributes() {
      return Collections.unmodifiableMap(attributes);
   }

   @Override
   public String toString() {
      return dn + " " + attributes.keySet();
   }
}
