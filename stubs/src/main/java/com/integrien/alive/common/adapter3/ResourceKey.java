package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the monitoring platform's adapter SDK (not served by any registry): the key of a
 * resource an adapter reports, its name, resource kind and adapter kind plus identifiers.
 */
public class ResourceKey {

   private final String resourceName;
   private final String resourceKind;
   private final String adapterKind;
   private final List<ResourceIdentifierConfig> identifiers = new ArrayList<>();

   public ResourceKey(String resourceName, String resourceKind, String adapterKind) {
      this.resourceName = resourceName;
      this.resourceKind = resourceKind;
      this.adapterKind = adapterKind;
   }

   public void addIdentifier(ResourceIdentifierConfig identifier) {
      identifiers.add(identifier);
   }

   public List<ResourceIdentifierConfig> getIdentifiers() {
      return identifiers;
   }

   public String getResourceName() {
      return resourceName;
   }

   public String getResourceKind() {
      return resourceKind;
   }

   public String getAdapterKind() {
      return adapterKind;
   }

   /** A key names its resource kind and adapter kind. */
   public boolean isValid() {
      return resourceKind != null && !resourceKind.isEmpty() && adapterKind != null && !adapterKind.isEmpty();
   }

   @Override
   public String toString() {
      return adapterKind + ":" + resourceKind + ":" + resourceName + identifiers;
   }
}
