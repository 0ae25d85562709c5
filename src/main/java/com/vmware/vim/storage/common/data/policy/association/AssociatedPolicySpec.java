/*
 * Request specification naming an object type, an array of object UUIDs and a container id, built
 * through the constructors and setters or through the nested Builder. equals and hashCode compare
 * all three by value, array contents included, so two separately built specs with the same data
 * match as map keys as long as neither is mutated afterwards.
 */
package com.vmware.vim.storage.common.data.policy.association;

import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class AssociatedPolicySpec {

   String objectType;
   String[] objectUuids;
   String containerId;

   public AssociatedPolicySpec() {
   }

   /**
    * The array is stored by reference, not copied, so later changes to it alter this spec's equals
    * and hashCode results.
    */
   public AssociatedPolicySpec(String objectType, String[] objectUuids, String containerId) {
      this.objectUuids = objectUuids;
      this.objectType = objectType;
      this.containerId = containerId;
   }

   public String getObjectType() {
      return objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   public String[] getObjectUuids() {
      return objectUuids;
   }

   public void setObjectUuids(String[] objectUuids) {
      this.objectUuids = objectUuids;
   }

   public String getContainerId() {
      return containerId;
   }

   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   /**
    * Builder for {@link AssociatedPolicySpec}.
    */
   public static class Builder {

      String objectType;
      String[] objectUuids;
      String containerId;

      /**
       * The object type is fixed when the builder is created; UUIDs and container stay null unless
       * their setters are called.
       */
      public Builder(String objectType) {
         this.objectType = objectType;
      }

      /**
       * Each setter returns this builder, so calls can be chained before build.
       */
      public Builder setObjectUuids(String[] objectUuids) {
         this.objectUuids = objectUuids;
         return this;
      }

      public Builder setContainerId(String containerId) {
         this.containerId = containerId;
         return this;
      }

      /**
       * Each build call creates a new spec from the builder's current values, sharing its array
       * reference, and the builder stays reusable.
       */
      public AssociatedPolicySpec build() {
         return new AssociatedPolicySpec(objectType, objectUuids, containerId);
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AssociatedPolicySpec [objectType=");
      builder.append(objectType);
      builder.append(", objectUuids=");
      builder.append(Arrays.toString(objectUuids));
      builder.append(", containerId=");
      builder.append(containerId);
      builder.append("]");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode hashes the element contents, so two distinct arrays holding the same
      // strings give the same hash, matching the Arrays.equals test in equals; a null array hashes
      // to 0.
      return Objects.hash(objectType, Arrays.hashCode(objectUuids), containerId);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Comparing getClass rather than using instanceof means an instance of a subclass never
      // equals an instance of this class.
      if (getClass() != obj.getClass()) {
         return false;
      }
      AssociatedPolicySpec other = (AssociatedPolicySpec) obj;
      // StringUtils.equals treats two nulls as equal and null against non-null as unequal, and
      // Arrays.equals compares element by element in order, so ["a","b"] matches ["a","b"] but not
      // ["b","a"].
      if (StringUtils.equals(getContainerId(), other.getContainerId()) &&
            StringUtils.equals(getObjectType(), other.getObjectType()) && Arrays.equals(getObjectUuids(), other.getObjectUuids())) {
         return true;
      }

      return false;
   }

}
