package com.vmware.sso.interop.ldap;

import com.unboundid.ldap.sdk.Filter;

/** Search filter text. */
public final class LdapFilterString {
   private LdapFilterString() {
   }

   /** The value escaped for an assertion of a search filter (RFC 4515: * ( ) \ NUL). */
   public static String encode(String value) {
      return Filter.encodeValue(value);
   }
}
