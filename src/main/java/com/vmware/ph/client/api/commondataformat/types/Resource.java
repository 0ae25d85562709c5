/*
 * Models a typed, identified resource with ordered key-value attributes and relations to other
 * resources, validated and copied at construction. The array constructor copies both arrays and
 * replaces null with shared empty arrays. The varargs constructor turns alternating keys and
 * values into KeyValue objects via KeyValue.fromArray and leaves relations empty. Getters return
 * fresh array copies, so callers cannot reorder or replace the stored elements, although the
 * element objects themselves are shared.
 */
package com.vmware.ph.client.api.commondataformat.types;

import com.vmware.ph.client.api.commondataformat.Governed;
import com.vmware.ph.client.api.commondataformat.Id;
import com.vmware.ph.client.api.commondataformat.Immutable;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.RelatedResource;
import com.vmware.ph.client.api.util.Util;

import java.util.Arrays;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * A resource identified by type and id, holding attributes as key-values and
 * relations to other resources.
 * <p>
 * The attributes are ordered. It follows that {@link #equals(Object)} and
 * {@link #hashCode()} also take the order into account.
 */
@Immutable
public class Resource implements CdfAble, Identifiable {

   /** The resource type. */
   @Governed.Value
   private final String type; 
   
   /** The resource id. */
   @Governed.Format
   @Id.Scope.Universe
   private final String id;
   
   /**
    * The attributes holding key-values of the resource.
    */
   private final KeyValue[] attributes;
   
   /**
    * The relations to other resources.
    */
   private final RelatedResource[] relations;

   public Resource(String type, String id, KeyValue[] attributes, RelatedResource[] relations) {
      Util.throwOnBlankString(type, "The type must not be blank.");
      Util.throwOnBlankString(id, "The id must not be blank.");
      this.type = type;
      this.id = id;
      // Arrays.copyOf copies only the array, so later writes to the caller's array do not reach
      // this resource. A null argument becomes the shared EMPTY_ARRAY, which has no slots to
      // change.
      this.attributes = (attributes == null) ? KeyValue.EMPTY_ARRAY : Arrays.copyOf(attributes, attributes.length);
      this.relations = (relations == null) ? RelatedResource.EMPTY_ARRAY : Arrays.copyOf(relations, relations.length);
   }

   /**
    * Relations are passed as null, so the other constructor sets them to the empty array. For
    * example, ("cpu", 4) yields one KeyValue with key "cpu" and the value from
    * AnyPrimitive.fromObject(4).
    */
   public Resource(String type, String id, Object... keysAndValues) {
      this(type, id, KeyValue.fromArray(keysAndValues), (RelatedResource[])null);
   }

   public String getType() {
      return this.type;
   }

   @Override
   public String getId() {
      return this.id;
   }

   public KeyValue[] getAttributes() {
      return Arrays.copyOf(this.attributes, this.attributes.length);
   }

   public RelatedResource[] getRelations() {
      return Arrays.copyOf(this.relations, this.relations.length);
   }

   /**
    * The reflection builders compare the arrays element by element and in order. As a result, the
    * same attributes listed in a different order make two resources unequal and usually hash
    * differently.
    */
   @Override
   public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this);
   }

   @Override
   public boolean equals(Object obj) {
      return EqualsBuilder.reflectionEquals(this, obj);
   }

   @Override
   public String toString() {
      ReflectionToStringBuilder reflectionToStringBuilder = new ReflectionToStringBuilder(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
      return reflectionToStringBuilder.toString();
   }

   @Immutable
   public static class KeyValue {

      public static final KeyValue[] EMPTY_ARRAY = new KeyValue[0];

      @Governed.Value
      private final String key;
      @Governed.Format
      private final AnyPrimitive value;

      /**
       * Checks the key with Util.throwOnBlankString and rejects a null value. Either failure
       * throws before any field is assigned.
       */
      public KeyValue(String key, AnyPrimitive value) {
         Util.throwOnBlankString(key, "The key must not be null.");
         if (null == value) {
            throw new IllegalArgumentException("The value cannot be null.");
         }
         this.key = key;
         this.value = value;
      }

      /**
       * Reads pairs starting at even indices. For {"a", 1, "b", 2}, length 4 gives a result of
       * size 2: i=0 fills res[0] from "a" and 1, and i=2 fills res[1] from "b" and 2. A null
       * array, an odd length, or a non-String key throws IllegalArgumentException. An empty array
       * yields an empty result.
       */
      public static KeyValue[] fromArray(Object[] keysAndValues) { // Note "key1", val1, "key2", val2
         if (null == keysAndValues) {
            throw new IllegalArgumentException("keysAndValues cannot be null.");
         }
         if (0 != keysAndValues.length % 2) {
            throw new IllegalArgumentException("keysAndValues must contain an even number of elements.");
         }
         KeyValue[] res = new KeyValue[keysAndValues.length / 2];
         for (int i = 0; i < keysAndValues.length; i += 2) {
            Object k = keysAndValues[i];
            // Because String is final, isAssignableFrom accepts only String keys. The message
            // reports the failing index i together with the offending element.
            if (null == k || !String.class.isAssignableFrom(k.getClass())) {
               throw new IllegalArgumentException("Key-value array provided should contain keys on every even position and a value on every odd position. Position " + i + " is supposed to be String but it is " + k);
            }
            Object v = keysAndValues[i + 1];
            // Value conversion is left to AnyPrimitive.fromObject. If it returns null, the
            // KeyValue constructor throws IllegalArgumentException.
            AnyPrimitive ap = AnyPrimitive.fromObject(v);
            res[i / 2] = new KeyValue((String) k, ap);
         }
         return res;
      }

      public String getKey() {
         return key;
      }

      public AnyPrimitive getValue() {
         return value;
      }

      @Override
      public int hashCode() {
         return HashCodeBuilder.reflectionHashCode(this);
      }

      @Override
      public boolean equals(Object obj) {
         return EqualsBuilder.reflectionEquals(this, obj);
      }

      @Override
      public String toString() {
         // Lists the key and value fields. EMPTY_ARRAY is also named in the exclusion list, so it
         // never appears among them.
         ReflectionToStringBuilder reflectionToStringBuilder = new ReflectionToStringBuilder(this,
               ToStringStyle.SHORT_PREFIX_STYLE);
         reflectionToStringBuilder.setExcludeFieldNames("EMPTY_ARRAY");
         return reflectionToStringBuilder.toString();
      }
   }
}
