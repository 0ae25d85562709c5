package com.vmware.ph.client.api.commondataformat.types.nontoplevel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.vmware.ph.client.api.commondataformat.Immutable;

/**
 * One primitive CDF value: a string, a number or a boolean.
 */
@Immutable
public final class AnyPrimitive {

   /** A table without rows. */
   public static final List<AnyPrimitive[]> EMPTY_TABLE = Collections.emptyList();

   private final Object value;

   public AnyPrimitive(String value) {
      this.value = value;
   }

   public AnyPrimitive(Integer value) {
      this.value = value;
   }

   public AnyPrimitive(Long value) {
      this.value = value;
   }

   public AnyPrimitive(Double value) {
      this.value = value;
   }

   public AnyPrimitive(Boolean value) {
      this.value = value;
   }

   /**
    * Wraps a String, Number or Boolean (other numbers than Integer, Long and Double become Double);
    * null gives null, any other type is rejected.
    */
   public static AnyPrimitive fromObject(Object value) {
      if (value == null) {
         return null;
      }
      if (value instanceof AnyPrimitive) {
         return (AnyPrimitive) value;
      }
      if (value instanceof String) {
         return new AnyPrimitive((String) value);
      }
      if (value instanceof Boolean) {
         return new AnyPrimitive((Boolean) value);
      }
      if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
         return new AnyPrimitive(((Number) value).intValue());
      }
      if (value instanceof Long) {
         return new AnyPrimitive((Long) value);
      }
      if (value instanceof Number) {
         return new AnyPrimitive(((Number) value).doubleValue());
      }
      throw new IllegalArgumentException("Not a primitive value: " + value.getClass().getName());
   }

   public Object getValue() {
      return value;
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof AnyPrimitive && Objects.equals(value, ((AnyPrimitive) obj).value);
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(value);
   }

   @Override
   public String toString() {
      return String.valueOf(value);
   }
}
