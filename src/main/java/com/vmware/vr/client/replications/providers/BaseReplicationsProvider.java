package com.vmware.vr.client.replications.providers;

import com.vmware.dr.ui.tools.utilities.EnumUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.GroupInstance;
import com.vmware.vim.binding.hms.ProgressInfo;
import com.vmware.vim.binding.hms.ReplicaManager;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vr.client.replications.data.SyncProgressData;
import com.vmware.vr.client.replications.data.VrReplicationInstance;
import com.vmware.vr.client.replications.data.VrReplicationStatus;
import com.vmware.vr.client.replications.data.VrReplicationType;

import java.util.ArrayList;
import java.util.List;

/**
 * What the replication views read off a replication's information: its status, type, RPO, last
 * instance and retention of point-in-time instances.
 */
public abstract class BaseReplicationsProvider {
   static final int MINUTES_PER_DAY = 24 * 60;

   public abstract String getSourceSiteName(ReplicationTabularInfo info);

   public abstract MoRefData getSourceVcRef(ReplicationTabularInfo info);

   public abstract String getTargetSiteName(ReplicationTabularInfo info);

   public abstract MoRefData getTargetVcRef(ReplicationTabularInfo info);

   public VrReplicationType getReplicationType(ReplicationTabularInfo info) {
      return info.getTargetSite() instanceof ReplicationTabularInfo.VcSite ? VrReplicationType.VC_TO_VC
            : VrReplicationType.NONE;
   }

   public String getReplicationName(ReplicationTabularInfo info) {
      if (info.getName() != null) {
         return info.getName();
      }
      return info.getVm() != null ? info.getVm().getName() : null;
   }

   /** The status the server reports; an RPO violation shows on a status that has a variant for it. */
   public VrReplicationStatus getStatus(ReplicationTabularInfo info) {
      return status(info.getStatus(), info.getCurrentRpoViolation());
   }

   public VrReplicationStatus getStatus(Group.ExtendedInfo info) {
      return status(info.getStatus() != null ? info.getStatus() : info.getState(),
            info.getCurrentRpoViolation());
   }

   private static VrReplicationStatus status(String reported, long rpoViolation) {
      VrReplicationStatus status = EnumUtils.tryGet(VrReplicationStatus.class, reported,
            VrReplicationStatus.unknown);
      if (rpoViolation <= 0) {
         return status;
      }
      switch (status) {
         case OK:
            return VrReplicationStatus.rpoViolation;
         case sync:
            return VrReplicationStatus.syncRpoViolation;
         case fullSync:
            return VrReplicationStatus.fullSyncRpoViolation;
         case notActive:
            return VrReplicationStatus.notActiveRpoViolation;
         case error:
            return VrReplicationStatus.errorRpoViolation;
         default:
            return status;
      }
   }

   /** The RPO in minutes (0 when the server reports none). */
   public long getRpo(ReplicationTabularInfo info, boolean isV14Compatible) {
      return info.getRpo() == null ? 0 : info.getRpo();
   }

   public VrReplicationInstance getLastInstance(Group.ExtendedInfo info) {
      GroupInstance instance = info.getInstance();
      return instance == null || instance.getTransferStartTime() == null ? null
            : new VrReplicationInstance(instance);
   }

   public boolean isEncryptionEnabled(Group.ExtendedInfo info) {
      return info.getSettings() != null && Boolean.TRUE.equals(info.getSettings().getLwdEncryptionEnabled());
   }

   /** Point-in-time instances are kept (the retention policy has a tier). */
   public boolean isMpitEnabled(Group.ExtendedInfo info) {
      return getMpitInstances(info) > 0;
   }

   /** How many point-in-time instances the retention policy keeps. */
   public int getMpitInstances(Group.ExtendedInfo info) {
      int slots = 0;
      for (Group.RetentionPolicy.Tier tier : tiers(info)) {
         slots += tier.getNumSlots();
      }
      return slots;
   }

   /** How many days back the kept instances reach. */
   public int getMpitDays(Group.ExtendedInfo info) {
      long minutes = 0;
      for (Group.RetentionPolicy.Tier tier : tiers(info)) {
         minutes = Math.max(minutes, (long) tier.getGranularityMinutes() * tier.getNumSlots());
      }
      return (int) (minutes / MINUTES_PER_DAY);
   }

   private static Group.RetentionPolicy.Tier[] tiers(Group.ExtendedInfo info) {
      Group.RetentionPolicy policy = info.getSettings() == null ? null : info.getSettings().getRetentionPolicy();
      return policy == null || policy.getTiers() == null ? new Group.RetentionPolicy.Tier[0] : policy.getTiers();
   }

   public boolean getAutoReplicateNewDisksEnabled(Group.ExtendedInfo info) {
      return info.getSettings() != null && Boolean.TRUE.equals(info.getSettings().getAutoReplicateNewDisks());
   }

   /** A synchronization is running, so its progress can be shown. */
   public boolean shouldGetSyncProgress(Group.ExtendedInfo info) {
      VrReplicationStatus status = getStatus(info);
      return status == VrReplicationStatus.sync || status == VrReplicationStatus.fullSync
            || status == VrReplicationStatus.initialFullSync
            || status == VrReplicationStatus.syncRpoViolation
            || status == VrReplicationStatus.fullSyncRpoViolation;
   }

   /**
    * The progress of a group's synchronization, from what the server reported (the first VM's);
    * a failed read is carried as the error.
    */
   public SyncProgressData getSyncProgress(PromiseResult<Group.ProgressInfoKeyedValue[]> result) {
      SyncProgressData data = new SyncProgressData();
      if (!result.isSuccessful()) {
         data.setError(result.getError());
         return data;
      }
      Group.ProgressInfoKeyedValue[] values = result.getResult();
      if (values != null && values.length > 0 && values[0].getValue() != null) {
         ProgressInfo progress = values[0].getValue();
         data.setProgress(progress.progress);
         data.setTransferredCurrent(progress.bytesTransferred);
         data.setTransferredTotal(progress.bytesToTransfer);
         data.setChecksumCurrent(progress.checksumComparedBytes == null ? 0 : progress.checksumComparedBytes);
         data.setChecksumTotal(progress.checksumTotalBytes == null ? 0 : progress.checksumTotalBytes);
      }
      return data;
   }

   /** The point-in-time instances a replication server keeps of the group. */
   public Promise<List<VrReplicationInstance>> getMpitInstanceList(ManagedObjectReference group,
         HmsServer hms) {
      return hms.service().getContent().thenCompose(content -> {
         ReplicaManager replicaManager = hms.service().createStub(content.getReplicaManager());
         FuturePromise<GroupInstance[]> instances = new FuturePromise<>();
         replicaManager.findGroupInstances(group, instances);
         return instances.thenApply(found -> {
            List<VrReplicationInstance> result = new ArrayList<>();
            for (GroupInstance instance : found == null ? new GroupInstance[0] : found) {
               if (instance.getTransferStartTime() != null) {
                  result.add(new VrReplicationInstance(instance));
               }
            }
            return result;
         });
      });
   }
}
