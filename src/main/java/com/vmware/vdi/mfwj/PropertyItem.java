package com.vmware.vdi.mfwj;

/** One name and value of a PropertyBag. */
public class PropertyItem {

   public final String name;
   /** The value as text: null for a nested bag or binary data. */
   public final String value;
   /** The nested bag, where the value is one; else null. */
   public final PropertyBag subbag;
   private final Object object;

   public PropertyItem(String name, Object value) {
      this.name = name;
      this.object = value;
      this.subbag = value instanceof PropertyBag ? (PropertyBag) value : null;
      this.value = value instanceof PropertyBag || value instanceof byte[] ? null : String.valueOf(value);
   }

   public String getName() {
      return name;
   }

   public Object getValue() {
      return object;
   }

   /** The nested bag, where the value is one; else null. */
   public PropertyBag getBag() {
      return subbag;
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
      return value;
   }

   @Override
   public String toString() {
      return name + "=" + object;
   }
}
