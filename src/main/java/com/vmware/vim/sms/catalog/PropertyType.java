package com.vmware.vim.sms.catalog;

/**
 * The type of a property of the list catalog: one shared instance per type, so that a catalog
 * entry can be compared with ==. {@link #type} names the type in the list queries
 * (sortColumnType), {@link #isNumber} tells whether its values are written unquoted in SQL.
 */
public final class PropertyType {

   /** The type names, as the list queries read them. */
   public enum Type {
      STRING, LONG, DOUBLE, BOOLEAN, DATE
   }

   public static final PropertyType StringPropertyType = new PropertyType(Type.STRING, false);
   public static final PropertyType LongPropertyType = new PropertyType(Type.LONG, true);
   public static final PropertyType DoublePropertyType = new PropertyType(Type.DOUBLE, true);
   public static final PropertyType BooleanPropertyType = new PropertyType(Type.BOOLEAN, false);
   public static final PropertyType DatePropertyType = new PropertyType(Type.DATE, false);

   public final Type type;
   public final boolean isNumber;

   private PropertyType(Type type, boolean isNumber) {
      this.type = type;
      this.isNumber = isNumber;
   }

   @Override
   public String toString() {
      return type.toString();
   }
}
