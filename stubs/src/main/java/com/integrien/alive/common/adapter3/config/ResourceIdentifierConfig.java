package com.integrien.alive.common.adapter3.config;

/**
 * Stand-in for the monitoring platform's adapter SDK: one identifier of a resource, and whether it
 * takes part in the resource's uniqueness.
 */
public class ResourceIdentifierConfig {

   private final String key;
   private final String value;
   private final boolean partOfUniqueness;

   public ResourceIdentifierConfig(String key, String value, boolean partOfUniqueness) {
      this.key = key;
      this.value = value;
      this.partOfUniqueness = partOfUniqueness;
   }

   public String getKey() {
      return key;
   }

   public String getValue() {
      return value;
   }

   public boolean isPartOfUniqueness() {
      return partOfUniqueness;
   }

   @Override
   public String toString() {
      return key + "=" + value;
   }
}
