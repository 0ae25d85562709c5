package com.vmware.vim;

/**
 * How a property changed.
 */
public class PropertyChangeOp implements java.io.Serializable, com.vmware.core.PropertyChangeOp {

   private static final long serialVersionUID = 1L;

   private static final java.util.Map<String, PropertyChangeOp> _table = new java.util.HashMap<String, PropertyChangeOp>();

   private final String _value;

   public static final String _add = "add";
   public static final PropertyChangeOp add = new PropertyChangeOp(_add);
   public static final String _remove = "remove";
   public static final PropertyChangeOp remove = new PropertyChangeOp(_remove);
   public static final String _assign = "assign";
   public static final PropertyChangeOp assign = new PropertyChangeOp(_assign);
   public static final String _indirectRemove = "indirectRemove";
   public static final PropertyChangeOp indirectRemove = new PropertyChangeOp(_indirectRemove);

   protected PropertyChangeOp(String value) {
      _value = value;
      _table.put(value, this);
   }

   public String getValue() {
      return _value;
   }

   public static PropertyChangeOp fromValue(String value) {
      PropertyChangeOp e = _table.get(value);
      if (e == null) {
         throw new IllegalArgumentException(value);
      }
      return e;
   }

   public static PropertyChangeOp fromString(String value) {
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
