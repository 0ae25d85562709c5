package com.vmware.sso.interop.ldap;

/** A change of one attribute: its values added, replacing the old ones, or deleted. */
public final class LdapMod {
   public enum LdapModOperation {
      ADD, REPLACE, DELETE
   }

   private final LdapModOperation _operation;
   private final String _attribute;
   private final LdapValue[] _values;

   public LdapMod(LdapModOperation operation, String attribute, LdapValue[] values) {
      _operation = operation;
      _attribute = attribute;
      _values = values;
   }

   /** The values as text, none (as for a delete of the whole attribute) as null. */
   public LdapMod(LdapModOperation operation, String attribute, String[] values) {
      this(operation, attribute, values == null ? null : toValues(values));
   }

   private static LdapValue[] toValues(String[] values) {
      LdapValue[] result = new LdapValue[values.length];
      for (int i = 0; i < values.length; i++) {
         result[i] = LdapValue.fromString(values[i]);
      }
      return result;
   }

   public LdapModOperation getOperation() {
      return _operation;
   }

   public String getModType() {
      return _attribute;
   }

   public LdapValue[] getValues() {
      return _values;
   }
}
