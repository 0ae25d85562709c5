package com.vmware.vim;

/**
 * How an object changed for a filter.
 */
public class ObjectUpdateKind implements java.io.Serializable, com.vmware.core.ObjectUpdateKind {

   private static final long serialVersionUID = 1L;

   private static final java.util.Map<String, ObjectUpdateKind> _table = new java.util.HashMap<String, ObjectUpdateKind>();

   private final String _value;

   public static final String _modify = "modify";
   public static final ObjectUpdateKind modify = new ObjectUpdateKind(_modify);
   public static final String _enter = "enter";
   public static final ObjectUpdateKind enter = new ObjectUpdateKind(_enter);
   public static final String _leave = "leave";
   public static final ObjectUpdateKind leave = new ObjectUpdateKind(_leave);

   protected ObjectUpdateKind(String value) {
      _value = value;
      _table.put(value, this);
   }

   public String getValue() {
      return _value;
   }

   public static ObjectUpdateKind fromValue(String value) {
      ObjectUpdateKind e = _table.get(value);
      if (e == null) {
         throw new IllegalArgumentException(value);
      }
      return e;
   }

   public static ObjectUpdateKind fromString(String value) {
      return fromValue(value);
   }

   @Override
   public String toString() {
      return _value;
   }

   private Object readResolve() {
      return fromValue(_value);
   }
}
