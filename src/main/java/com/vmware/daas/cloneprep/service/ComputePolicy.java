package com.vmware.daas.cloneprep.service;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A compute policy of the management server (by name) that new clones are placed under. A
 * server's policies are set as one comma-separated list.
 */
public final class ComputePolicy {

   private final String name;

   public ComputePolicy(String name) {
      this.name = name.trim();
   }

   public String getName() {
      return name;
   }

   /** The policies the comma-separated list names, each once; none for null or an empty list. */
   public static Set<ComputePolicy> getComputePolicies(String list) {
      Set<ComputePolicy> policies = new LinkedHashSet<ComputePolicy>();
      if (list != null) {
         for (String n : list.split(",")) {
            if (!n.trim().isEmpty()) {
               policies.add(new ComputePolicy(n));
            }
         }
      }
      return Collections.unmodifiableSet(policies);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof ComputePolicy && ((ComputePolicy) o).name.equalsIgnoreCase(name);
   }

   @Override
   public int hashCode() {
      return name.toLowerCase(Locale.ROOT).hashCode();
   }

   @Override
   public String toString() {
      return name;
   }
}
