package com.vmware.computer.ldap.ubid;

import com.unboundid.ldap.sdk.Attribute;
import com.vmware.computer.ldap.AttributeDef;
import com.vmware.computer.ldap.LdapSearchResultEntry;

import java.util.Collection;

/**
 * Utility class for UnboundID implementation.
 */
public class UbidUtil
{
  /**
   * Load Unboundid attributes into an LdapSearchResultEntry object.
   */
  static void loadAttributes(
    LdapSearchResultEntry targetEntry, Collection<Attribute> attributes)
  {
    for (Attribute attribute : attributes) {
      // Exactly one value takes the single-value path. Zero or several values take the multi-value
      // path.
      if (attribute.size() == 1) {
        loadSingleValueAttribute(targetEntry, attribute);
      } else {
        loadMultiValueAttribute(targetEntry, attribute);
      }
    }
  }

  /**
   * Load a single value attribute into an LdapSearchResultEntry object.
   */
  private static void loadSingleValueAttribute(
    LdapSearchResultEntry entry, Attribute attribute)
  {
    String attrName = attribute.getName();
    // Whether an attribute is binary is decided by its name through AttributeDef, not by its
    // values. A single binary value is still passed on as a one-element array.
    if (AttributeDef.isBinary(attrName)) {
      entry.addAttribute(attrName, new byte[][]{ attribute.getValueByteArray() });
    } else {
      entry.addAttribute(attrName, attribute.getValue());
    }
  }

  /**
   * Load a multi-value attribute into an LDAP search result entry object.
   */
  private static void loadMultiValueAttribute(
    LdapSearchResultEntry entry, Attribute attribute)
  {
    String attrName = attribute.getName();
    if (AttributeDef.isBinary(attrName)) {
      entry.addAttribute(attrName, attribute.getValueByteArrays());
    } else {
      entry.addAttribute(attrName, attribute.getValues());
    }
  }
}
