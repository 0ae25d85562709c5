package com.vmware.daas.cloneprep.internalvm;

import java.util.List;

/**
 * A replica VM with the parent VMs made from it, none of them used by a clone: what the sweeper
 * removes together. The replica itself goes only when no priming keeps it.
 */
public class UnusedInternalVmUnit {
   private final String replicaMoid;
   private final boolean replicaUnused;
   private final List<String> parentMoids;

   public UnusedInternalVmUnit(String replicaMoid, boolean replicaUnused, List<String> parentMoids) {
      this.replicaMoid = replicaMoid;
      this.replicaUnused = replicaUnused;
      this.parentMoids = parentMoids;
   }

   public String getReplicaMoid() {
      return replicaMoid;
   }

   public boolean isReplicaUnused() {
      return replicaUnused;
   }

   public List<String> getParentMoids() {
      return parentMoids;
   }

   @Override
   public String toString() {
      return "replica " + replicaMoid + (replicaUnused ? " (unused)" : "") + ", parents " + parentMoids;
   }
}
