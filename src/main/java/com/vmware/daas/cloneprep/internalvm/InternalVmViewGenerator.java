package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil.MasterVmProperties;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * What internal VMs stand for a template and what priming must add.
 * <p>
 * A replica VM (in a replica folder of the resource pool) holds the template's disks on one
 * datastore; a parent VM (in a parent-VM folder) runs on one host and is made from one replica,
 * which it names by the replica's instance UUID. A replica and a parent made from it form a link:
 * clones can be made on that host and datastore. The existing view lists the links that stand and
 * the datastores clones go to; the proposed view lists, for each datastore that should hold a
 * replica, the replica to keep or make, and for each host the parent to keep or make.
 */
public class InternalVmViewGenerator {
   private static final Logger logger = Logger.getLogger(InternalVmViewGenerator.class);

   /** What priming does with the replicas of the view. */
   public enum PRIME_BEHAVIOR {
      /** Tag the replicas as primed, so the sweeper keeps them. */
      PRIME,
      /** Remove the primed tag. */
      UNPRIME,
      /** Leave the tags as they are. */
      NO_OP
   }

   /** How a clone's link is chosen: on tiered storage, by vGPU profile, for performance. */
   public static class LinkFilter {
      public boolean useTiered;
      public boolean useVgpu;
      public String vGpuProfileId;
      public boolean maxPerformance;

      @Override
      public String toString() {
         return "tiered=" + useTiered + ", vgpu=" + useVgpu + ", profile=" + vGpuProfileId + ", maxPerformance="
               + maxPerformance;
      }
   }

   public static class ExistingInternalVmView {

      /** A host, with the parent VM that runs on it. */
      public static class HostLinkEnd {
         private final String hostMoid;
         private CPHost host;
         private final CPVirtualMachine parentVm;

         public HostLinkEnd(String hostMoid, CPHost host, CPVirtualMachine parentVm) {
            this.hostMoid = hostMoid;
            this.host = host;
            this.parentVm = parentVm;
         }

         public String getHostMoid() {
            return hostMoid;
         }

         public CPHost getHost() {
            return host;
         }

         public void setHost(CPHost host) {
            this.host = host;
         }

         public CPVirtualMachine getParentVm() {
            return parentVm;
         }

         @Override
         public String toString() {
            return "host " + hostMoid + (parentVm == null ? "" : " parent " + parentVm.getMoid());
         }
      }

      /** A datastore, with the replica VM on it (none for a clone datastore of tiered storage). */
      public static class DatastoreLinkEnd {
         private final String datastoreMoid;
         private final CPDatastore datastore;
         private final CPVirtualMachine replicaVm;

         public DatastoreLinkEnd(String datastoreMoid, CPDatastore datastore, CPVirtualMachine replicaVm) {
            this.datastoreMoid = datastoreMoid;
            this.datastore = datastore;
            this.replicaVm = replicaVm;
         }

         public String getDatastoreMoid() {
            return datastoreMoid;
         }

         public CPDatastore getDatastore() {
            return datastore;
         }

         public CPVirtualMachine getReplicaVm() {
            return replicaVm;
         }

         @Override
         public String toString() {
            return "datastore " + datastoreMoid + (replicaVm == null ? "" : " replica " + replicaVm.getMoid());
         }
      }

      /** A parent VM and the replica it was made from. */
      public static class InternalVmLink {
         private final HostLinkEnd hostLinkEnd;
         private final DatastoreLinkEnd datastoreLinkEnd;

         public InternalVmLink(HostLinkEnd hostLinkEnd, DatastoreLinkEnd datastoreLinkEnd) {
            this.hostLinkEnd = hostLinkEnd;
            this.datastoreLinkEnd = datastoreLinkEnd;
         }

         public HostLinkEnd getHostLinkEnd() {
            return hostLinkEnd;
         }

         public DatastoreLinkEnd getDatastoreLinkEnd() {
            return datastoreLinkEnd;
         }

         @Override
         public String toString() {
            return hostLinkEnd + " <-> " + datastoreLinkEnd;
         }
      }

      private final List<InternalVmLink> fullLinks = new ArrayList<InternalVmLink>();
      private final List<DatastoreLinkEnd> cloneDatastores = new ArrayList<DatastoreLinkEnd>();
      /** The matching replicas by the datastore they are on. */
      private final Map<String, CPVirtualMachine> replicasByDatastore = new LinkedHashMap<String, CPVirtualMachine>();
      private final List<String> hostMoids = new ArrayList<String>();
      private boolean tieringUsed;

      /** The links that stand: clones can be made from each. */
      public List<InternalVmLink> getFullLinks() {
         return fullLinks;
      }

      /** Where clones go: the clone datastores, each with its replica unless storage is tiered. */
      public List<DatastoreLinkEnd> getCloneDatastores() {
         return cloneDatastores;
      }

      /** True when the replicas stand on their own datastore and clones on others. */
      public boolean isTieringUsed() {
         return tieringUsed;
      }

      Map<String, CPVirtualMachine> getReplicasByDatastore() {
         return replicasByDatastore;
      }

      List<String> getHostMoids() {
         return hostMoids;
      }

      @Override
      public String toString() {
         return "links " + fullLinks + ", clone datastores " + cloneDatastores + (tieringUsed ? " (tiered)" : "");
      }
   }

   public static class ProposedInternalVmView {

      /** Where a new internal VM goes. */
      public static class InternalVmPlacementSpec {
         private final String hostMoid;
         private final String datastoreMoid;
         private final String proposedVmName;

         public InternalVmPlacementSpec(String hostMoid, String datastoreMoid, String proposedVmName) {
            this.hostMoid = hostMoid;
            this.datastoreMoid = datastoreMoid;
            this.proposedVmName = proposedVmName;
         }

         /** The name a new VM here gets. */
         public String getProposedVmName() {
            return proposedVmName;
         }

         public String getHostMoid() {
            return hostMoid;
         }

         public String getDatastoreMoid() {
            return datastoreMoid;
         }
      }

      /** Which internal VM is kept (none: one is made) and what priming does to it. */
      public static class InternalVmModificationSpec {
         private final String vmMoid;
         private final PRIME_BEHAVIOR doPrime;

         public InternalVmModificationSpec(String vmMoid, PRIME_BEHAVIOR doPrime) {
            this.vmMoid = vmMoid;
            this.doPrime = doPrime;
         }

         public String getVmMoid() {
            return vmMoid;
         }

         public PRIME_BEHAVIOR getDoPrime() {
            return doPrime;
         }
      }

      public static class ProposedInternalVmSpec {
         public final InternalVmPlacementSpec placementSpec;
         public final InternalVmModificationSpec modSpec;

         public ProposedInternalVmSpec(InternalVmPlacementSpec placementSpec, InternalVmModificationSpec modSpec) {
            this.placementSpec = placementSpec;
            this.modSpec = modSpec;
         }

         /** True when the VM has to be made or its priming changed. */
         boolean workNeeded() {
            return modSpec.getVmMoid() == null || modSpec.getDoPrime() != PRIME_BEHAVIOR.NO_OP;
         }

         @Override
         public String toString() {
            return (modSpec.getVmMoid() == null ? "new on host " + placementSpec.getHostMoid() + " datastore "
                  + placementSpec.getDatastoreMoid() : modSpec.getVmMoid()) + " " + modSpec.getDoPrime();
         }
      }

      /** A replica and one parent made from it. */
      public static class ProposedInternalVmLink {
         private final ProposedInternalVmSpec replicaSpec;
         private final ProposedInternalVmSpec parentSpec;

         ProposedInternalVmLink(ProposedInternalVmSpec replicaSpec, ProposedInternalVmSpec parentSpec) {
            this.replicaSpec = replicaSpec;
            this.parentSpec = parentSpec;
         }

         public boolean workNeeded() {
            return replicaSpec.workNeeded() || (parentSpec != null && parentSpec.workNeeded());
         }
      }

      private final Map<ProposedInternalVmSpec, List<ProposedInternalVmSpec>> parentsByReplica =
            new LinkedHashMap<ProposedInternalVmSpec, List<ProposedInternalVmSpec>>();
      private final List<ProposedInternalVmLink> proposedLinks = new ArrayList<ProposedInternalVmLink>();

      public List<ProposedInternalVmSpec> getProposedReplicaVmSpecs() {
         return new ArrayList<ProposedInternalVmSpec>(parentsByReplica.keySet());
      }

      /** The parents, one per host, made or kept from the replica. */
      public List<ProposedInternalVmSpec> getDependentParentVmSpecs(ProposedInternalVmSpec replicaSpec) {
         List<ProposedInternalVmSpec> parents = parentsByReplica.get(replicaSpec);
         return parents == null ? new ArrayList<ProposedInternalVmSpec>() : parents;
      }

      public List<ProposedInternalVmLink> getProposedLinks() {
         return proposedLinks;
      }

      @Override
      public String toString() {
         return parentsByReplica.toString();
      }
   }

   private InternalVmViewGenerator() {
   }

   /** The internal template made for the template and its settings, if one stands. */
   public static CPVirtualMachine lookupInternalTemplate(IVcSubsystem vcSubsystem, InternalVmLookupSpec lookupSpec)
         throws CPException {
      MasterVmProperties props =
            InternalVmLookupUtil.getMasterVmProperties(vcSubsystem, lookupSpec, InternalVmType.INTERNAL_TEMPLATE);
      for (CPVirtualMachine vm : internalVms(vcSubsystem, lookupSpec, Util.getInternalTemplateFolderName())) {
         if (props.compareTo(vm) == 0) {
            return vm;
         }
      }
      return null;
   }

   /** The replicas and parents made for the template and its settings in the resource pool. */
   public static ExistingInternalVmView lookupExistingLinks(IVcSubsystem vcSubsystem, InternalVmLookupSpec lookupSpec)
         throws CPException {
      Assert.notNull(lookupSpec.resourcePool, "Lookup spec has no compute spec");
      Assert.notNull(lookupSpec.datastores, "Lookup spec has no storage spec");
      ExistingInternalVmView view = new ExistingInternalVmView();
      String tieringDs = lookupSpec.datastores.tieringDatastoreMoId;
      view.tieringUsed = StringUtils.isNotEmpty(tieringDs);

      MasterVmProperties replicaProps =
            InternalVmLookupUtil.getMasterVmProperties(vcSubsystem, lookupSpec, InternalVmType.REPLICA);
      Map<String, CPVirtualMachine> replicasByUuid = new LinkedHashMap<String, CPVirtualMachine>();
      for (CPVirtualMachine replica : internalVms(vcSubsystem, lookupSpec, Util.getReplicaVmFolderName())) {
         if (replicaProps.compareTo(replica) == 0 && replica.getDatastores() != null
               && replica.getDatastores().length > 0) {
            replicasByUuid.put(replica.getInstanceUuid(), replica);
            view.replicasByDatastore.put(replica.getDatastores()[0], replica);
         }
      }

      for (CPHost host : vcSubsystem.getAllNonMaintenanceHostsInResourcePool(lookupSpec.resourcePool.resourcePoolMoId)) {
         view.hostMoids.add(host.getMoid());
      }

      MasterVmProperties parentProps =
            InternalVmLookupUtil.getMasterVmProperties(vcSubsystem, lookupSpec, InternalVmType.PARENT);
      for (CPVirtualMachine parent : internalVms(vcSubsystem, lookupSpec, Util.getParentVmFolderName())) {
         CPVirtualMachine replica = replicasByUuid.get(parent.getReplicaUuid());
         if (replica == null || parentProps.compareTo(parent) != 0 || parent.getHost() == null
               || !view.hostMoids.contains(parent.getHost())) {
            continue;
         }
         String dsMoid = replica.getDatastores()[0];
         view.fullLinks.add(new ExistingInternalVmView.InternalVmLink(
               new ExistingInternalVmView.HostLinkEnd(parent.getHost(), vcSubsystem.getHostByMoid(parent.getHost()), parent),
               new ExistingInternalVmView.DatastoreLinkEnd(dsMoid, vcSubsystem.getDatastoreByMoid(dsMoid), replica)));
      }

      if (lookupSpec.datastores.cloneDatastoreMoIds != null) {
         for (String dsMoid : lookupSpec.datastores.cloneDatastoreMoIds) {
            view.cloneDatastores.add(new ExistingInternalVmView.DatastoreLinkEnd(dsMoid,
                  vcSubsystem.getDatastoreByMoid(dsMoid), view.tieringUsed ? null : view.replicasByDatastore.get(dsMoid)));
         }
      }
      if (logger.isDebugEnabled()) {
         logger.debug("Existing internal VMs: " + view);
      }
      return view;
   }

   /**
    * What priming must keep, make and tag: a replica on the tiering datastore, or on each clone
    * datastore, and from each replica a parent on each host. Unpriming proposes the primed
    * replicas that stand, to take their tag off.
    */
   public static ProposedInternalVmView generateProposedInternalVmView(IVcSubsystem vcSubsystem,
         ExistingInternalVmView existing, InternalVmLookupSpec lookupSpec, PRIME_BEHAVIOR behavior) throws CPException {
      ProposedInternalVmView proposed = new ProposedInternalVmView();
      String clientUuid = ClonePrepContext.get().getClonePrepUuid();

      if (behavior == PRIME_BEHAVIOR.UNPRIME) {
         for (Map.Entry<String, CPVirtualMachine> replica : existing.getReplicasByDatastore().entrySet()) {
            boolean primed = StringUtils.equalsIgnoreCase(replica.getValue().getPrimedId(), clientUuid);
            ProposedInternalVmView.ProposedInternalVmSpec spec = new ProposedInternalVmView.ProposedInternalVmSpec(
                  new ProposedInternalVmView.InternalVmPlacementSpec(null, replica.getKey(), null),
                  new ProposedInternalVmView.InternalVmModificationSpec(replica.getValue().getMoid(),
                        primed ? PRIME_BEHAVIOR.UNPRIME : PRIME_BEHAVIOR.NO_OP));
            proposed.parentsByReplica.put(spec, new ArrayList<ProposedInternalVmView.ProposedInternalVmSpec>());
            proposed.proposedLinks.add(new ProposedInternalVmView.ProposedInternalVmLink(spec, null));
         }
         return proposed;
      }

      List<String> replicaDatastores = new ArrayList<String>();
      if (existing.isTieringUsed()) {
         replicaDatastores.add(lookupSpec.datastores.tieringDatastoreMoId);
      } else if (lookupSpec.datastores.cloneDatastoreMoIds != null) {
         for (String ds : lookupSpec.datastores.cloneDatastoreMoIds) {
            replicaDatastores.add(ds);
         }
      }

      for (String dsMoid : replicaDatastores) {
         CPVirtualMachine replica = existing.getReplicasByDatastore().get(dsMoid);
         PRIME_BEHAVIOR replicaPriming = PRIME_BEHAVIOR.NO_OP;
         if (behavior == PRIME_BEHAVIOR.PRIME
               && (replica == null || !StringUtils.equalsIgnoreCase(replica.getPrimedId(), clientUuid))) {
            replicaPriming = PRIME_BEHAVIOR.PRIME;
         }
         ProposedInternalVmView.ProposedInternalVmSpec replicaSpec = new ProposedInternalVmView.ProposedInternalVmSpec(
               new ProposedInternalVmView.InternalVmPlacementSpec(null, dsMoid,
                     Util.generateNameByPrefix(Util.getReplicaVmPrefix())),
               new ProposedInternalVmView.InternalVmModificationSpec(replica == null ? null : replica.getMoid(),
                     replicaPriming));

         List<ProposedInternalVmView.ProposedInternalVmSpec> parents =
               new ArrayList<ProposedInternalVmView.ProposedInternalVmSpec>();
         for (String hostMoid : existing.getHostMoids()) {
            CPVirtualMachine parent = null;
            if (replica != null) {
               for (ExistingInternalVmView.InternalVmLink link : existing.getFullLinks()) {
                  if (hostMoid.equals(link.getHostLinkEnd().getHostMoid())
                        && link.getDatastoreLinkEnd().getReplicaVm() == replica) {
                     parent = link.getHostLinkEnd().getParentVm();
                  }
               }
            }
            ProposedInternalVmView.ProposedInternalVmSpec parentSpec = new ProposedInternalVmView.ProposedInternalVmSpec(
                  new ProposedInternalVmView.InternalVmPlacementSpec(hostMoid, dsMoid,
                        Util.generateNameByPrefix(Util.getParentVmPrefix())),
                  new ProposedInternalVmView.InternalVmModificationSpec(parent == null ? null : parent.getMoid(),
                        PRIME_BEHAVIOR.NO_OP));
            parents.add(parentSpec);
            proposed.proposedLinks.add(new ProposedInternalVmView.ProposedInternalVmLink(replicaSpec, parentSpec));
         }
         if (parents.isEmpty()) {
            proposed.proposedLinks.add(new ProposedInternalVmView.ProposedInternalVmLink(replicaSpec, null));
         }
         proposed.parentsByReplica.put(replicaSpec, parents);
      }
      if (logger.isDebugEnabled()) {
         logger.debug("Proposed internal VMs: " + proposed);
      }
      return proposed;
   }

   /** The VMs of this client in the folders of the given name under the resource pool. */
   private static List<CPVirtualMachine> internalVms(IVcSubsystem vcSubsystem, InternalVmLookupSpec lookupSpec,
         String folderName) throws CPException {
      List<CPVirtualMachine> vms = new ArrayList<CPVirtualMachine>();
      CPFolder folder = vcSubsystem.getFolderForRPByName(folderName, lookupSpec.resourcePool.resourcePoolMoId);
      if (folder != null) {
         String clientUuid = ClonePrepContext.get().getClonePrepUuid();
         for (CPVirtualMachine vm : vcSubsystem.getAllVirtualMachinesByFolder(folder.getMoid())) {
            if (clientUuid == null || StringUtils.equalsIgnoreCase(clientUuid, vm.getClientUuid())) {
               vms.add(vm);
            }
         }
      }
      return vms;
   }
}
