package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries, through a priming, what the replica tasks made to the parent tasks that depend on
 * them: one entry per proposed replica.
 */
public class PrimeHelper {

   public static class PrimeInfo {
      /** The parents to keep or make from the replica. */
      public List<InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmSpec> parentProposals;
      /** The replica the replica task kept or made, and its snapshot. */
      public CPVirtualMachine replicaVm;
      public String replicaSsMoId;
   }

   private final List<PrimeInfo> primeInfos = new ArrayList<PrimeInfo>();

   public synchronized void addPrimeInfo(PrimeInfo info) {
      primeInfos.add(info);
   }

   public synchronized List<PrimeInfo> getPrimeInfos() {
      return new ArrayList<PrimeInfo>(primeInfos);
   }
}
