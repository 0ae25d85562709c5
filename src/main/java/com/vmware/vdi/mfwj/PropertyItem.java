package com.vmware.vdi.mfwj;

/** One name and value of a PropertyBag. */
public class PropertyItem {

   private final String name;
   private final Object value;

   public PropertyItem(String name, Object value) {
      this.name = name;
      this.value = value;
   }

   public String getName() {
      return name;
   }

   public Object getValue() {
      return value;
   }

   /** True where the item has the given name, compared without case. */
   public boolean isName(String other) {
      return name.equalsIgnoreCase(other);
   }

   /** The value as text, as getString. */
   public String getText() {
      return getString();
   }

   /** The value as text: null for a nested bag or binary data. */
   public String getString() {
      return value instanceof PropertyBag || value instanceof byte[] ? null : String.valueOf(value);
   }

   @Override
   public String toString() {
      return name + "=" + value;
   }
}
