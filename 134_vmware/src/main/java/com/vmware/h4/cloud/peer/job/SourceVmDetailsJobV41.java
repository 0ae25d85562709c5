/*
 * Collects what a peer needs to know about one source VM, named by its vCloud VM id, and returns
 * it as a single SourceVmDetails. That covers its vApp, guest computer name, NICs, org and VDC,
 * metadata, startup settings and disks. execute first resolves the VM's coordinates through admin
 * queries in getSourceCoordinates. It then reads the vApp and VM through a vCloud client and
 * checks the org's outgoing replication policy. Metadata, network and startup data come from the
 * injected services, and the disks come from the manager. Progress is reported at rising
 * percentages, and a step that cannot find its object throws, so no partial result is returned.
 */
package com.vmware.h4.cloud.peer.job;

import com.vmware.h4.cloud.api.exceptions.SourceOrgDisabledForReplication;
import com.vmware.h4.cloud.api.exceptions.VcloudVCenterIdNotFoundException;
import com.vmware.h4.cloud.api.model.ReplicationPolicyInfo;
import com.vmware.h4.cloud.api.model.replication.VappDescriptor;
import com.vmware.h4.cloud.api.model.replication.vapp.MetadataValue;
import com.vmware.h4.cloud.api.model.replication.vapp.VAppNetworkDescriptor;
import com.vmware.h4.cloud.api.model.replication.vapp.VmStartupInfo;
import com.vmware.h4.cloud.api.model.replication.vm.VmGuestCustomizationSettings;
import com.vmware.h4.cloud.api.model.replication.vm.VmNicDescriptor;
import com.vmware.h4.cloud.api.model.replication.vm.VmSourceInfo;
import com.vmware.h4.cloud.config.RuntimeConfig;
import com.vmware.h4.cloud.job.C4ReplicationBaseJob;
import com.vmware.h4.cloud.model.SourceVmInfo;
import com.vmware.h4.cloud.peer.api.SourceVmDetails;
import com.vmware.h4.cloud.service.ManagerConnector;
import com.vmware.h4.cloud.service.VAppNetworkManagementService;
import com.vmware.h4.cloud.service.VcloudMetadataService;
import com.vmware.h4.cloud.service.VmNetworkManagementService;
import com.vmware.h4.cloud.service.VmStartupInfoService;
import com.vmware.h4.cloud.vcloud.inventory.LocalVcloudInventoryService;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.jobengine.WorkflowInfo;
import com.vmware.h4.manager.client.ManagerClient;
import com.vmware.h4.replicator.api.exceptions.VirtualMachineNotFoundException;
import com.vmware.h4.replicator.api.inventory.DiskInfo;
import com.vmware.h4.replicator.api.inventory.VmInfo;
import com.vmware.spring.security.SecurityHolder;
import com.vmware.vcloud.api.rest.schema_v1_5.LinkType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultAdminVMRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultVirtualCenterRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.VAppType;
import com.vmware.vcloud.api.rest.schema_v1_5.VmType;
import com.vmware.vcloud.client.VcloudClient;
import com.vmware.vcloud.client.query.QueryFormat;
import com.vmware.vcloud.client.query.QueryType;
import com.vmware.vcloud.client.util.RelationType;
import com.vmware.vcloud.client.util.VcdApiUtil;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SourceVmDetailsJobV41 extends C4ReplicationBaseJob implements Job<SourceVmDetails> {
   private static final Logger log = LoggerFactory.getLogger(SourceVmDetailsJobV41.class);
   @Autowired
   protected RuntimeConfig runtimeConfig;
   @Autowired
   protected VcloudMetadataService metadataService;
   @Autowired
   protected VAppNetworkManagementService vAppNetworkService;
   @Autowired
   protected VmNetworkManagementService vmNetworkService;
   @Autowired
   protected VmStartupInfoService vappStartupService;
   @Autowired
   protected ManagerConnector managerConnector;
   @Autowired
   protected SecurityHolder securityHolder;
   @Autowired
   protected LocalVcloudInventoryService vcloudInventoryService;
   /**
    * Set once at construction and used as the admin query filter, as the substring matched against
    * vApp children, for the VM metadata lookup and as the workflow target id.
    */
   protected final String vcdVmId;

   public SourceVmDetailsJobV41(String vcdVmId) {
      this.vcdVmId = vcdVmId;
   }

   @Override
   public SourceVmDetails execute(JobExecution<SourceVmDetails> jobExecution) {
      jobExecution.onProgress(0);
      // Runs before any vCloud client is acquired and supplies the vApp id, vCenter UUID, moref,
      // VM name and hardware version that later steps rely on.
      SourceVmInfo sourceVmInfo = this.getSourceCoordinates();
      jobExecution.onProgress(1);
      String vappId = sourceVmInfo.vappId;
      Integer primaryNicIndex;
      List<VmNicDescriptor> vmNics;
      UUID vdcId;
      C4ReplicationBaseJob.VdcInfo vdcInfo;
      Optional<VmType> vcdVm;
      VAppType vapp;
      // The client is released as soon as the vApp-specific reads finish, so the values read
      // inside the block are declared above it to outlive it.
      try (VcloudClient vcloud = this.vcloudConnector.acquire()) {
         vapp = vcloud.getVapp(vappId);
         // A child matches when its id contains vcdVmId as a substring, so a longer URN that
         // embeds the bare id still matches; when several match, the first one wins.
         vcdVm = vapp.getChildren().getVm().stream().filter((vm) -> {
            return vm.getId().contains(this.vcdVmId);
         }).findFirst();
         if (!vcdVm.isPresent()) {
            log.error("Virtual machine {} was not found", this.vcdVmId);
            throw new VirtualMachineNotFoundException(this.vcdVmId);
         }

         VmGuestCustomizationSettings vmGuestCustomizationSettings = this.vcloudInventoryService.getVmGuestCustomizationSettings(vcdVm.get());
         // A VM without guest customization settings gets an empty computer name rather than null.
         sourceVmInfo = sourceVmInfo.withVmDescription(vcdVm.get().getDescription()).withComputerName(vmGuestCustomizationSettings != null ? vmGuestCustomizationSettings.computerName : "");
         jobExecution.onProgress(5);
         primaryNicIndex = this.vmNetworkService.getVmPrimaryNicIndex(vcdVm.get());
         vmNics = this.vmNetworkService.getVmNics(vcdVm.get());
         jobExecution.onProgress(12);
         // The vApp's link with relation UP is taken as its parent VDC; if the vApp has no such
         // link the job fails here with a RuntimeException.
         LinkType vdcLink = (LinkType) VcdApiUtil.findByRel(RelationType.UP, vapp.getLink()).orElseThrow(() -> {
            return new RuntimeException("Unable to determine parent vdc for vApp: " + vappId);
         });
         // UUID.fromString throws IllegalArgumentException if the id taken from the href is not in
         // UUID form.
         vdcId = UUID.fromString(VcdApiUtil.href2id(vdcLink.getHref()));
         // The returned org name feeds both the policy check and VmSourceInfo, and the VDC object
         // supplies the VDC name.
         vdcInfo = this.getVdcInfo(vdcId, false);
         jobExecution.onProgress(20);
      }

      // The policy check runs before the metadata, network, startup and disk reads, so an org
      // barred from outgoing replication fails before any of those calls are made.
      this.validateSourcePolicy(vdcInfo.orgName);
      jobExecution.onProgress(25);
      Map<String, MetadataValue> vappMetadata = this.metadataService.getVappMetadata(vappId);
      List<VAppNetworkDescriptor> vAppNetworks = this.vAppNetworkService.getVAppNetworks(vapp);
      jobExecution.onProgress(80);
      Map<String, MetadataValue> vmMetadata = this.metadataService.getVmMetadata(this.vcdVmId);
      jobExecution.onProgress(85);
      // The startup entry is looked up by the VM name returned from the admin query, not by its
      // id.
      VmStartupInfo vmStartupInfo = this.vappStartupService.getVmStartup(vapp, sourceVmInfo.vmName);
      jobExecution.onProgress(90);
      List<DiskInfo> disks;
      // The manager client acts as the current principal and finds the VM on the local site by
      // vCenter UUID and moref; only its disk list is kept.
      try (ManagerClient mgrClient = this.managerConnector.acquire(this.securityHolder.getPrincipal())) {
         VmInfo vm = mgrClient.getVm(this.runtimeConfig.localSite(), sourceVmInfo.vcId, sourceVmInfo.vmId);
         disks = vm.disks;
      }

      return new SourceVmDetails(new VmSourceInfo(this.runtimeConfig.localSite(), vdcInfo.orgName, vdcId, vdcInfo.vdc.getName(), vappId, sourceVmInfo.vappName, sourceVmInfo.template), new VappDescriptor(sourceVmInfo.vappName, vapp.getDescription(), vappMetadata, vAppNetworks), sourceVmInfo, vmStartupInfo, vmMetadata, sourceVmInfo.hwVersion, primaryNicIndex, vmNics, disks);
   }

   /**
    * Uses the policy assigned to the org or the default policy, and throws with the local site,
    * policy name and policy id when outgoing replication is not allowed.
    */
   protected void validateSourcePolicy(String org) {
      ReplicationPolicyInfo policy = this.policyRepo.getAssignedOrDefault(org);
      if (!policy.allowAnyOutgoing()) {
         throw new SourceOrgDisabledForReplication(this.runtimeConfig.localSite(), policy.displayName, policy.id);
      }
   }

   protected SourceVmInfo getSourceCoordinates() {
      // Exactly one VM is expected for the id filter; an empty result ends the job with
      // VirtualMachineNotFoundException.
      Optional<QueryResultAdminVMRecordType> adminVm = this.vcloudInventoryService.findFirstAdminV101orDefault(QueryType.ADMIN_VM, QueryFormat.IDRECORDS, "id==" + this.vcdVmId);
      if (!adminVm.isPresent()) {
         log.debug("Virtual machine {} was not found", this.vcdVmId);
         throw new VirtualMachineNotFoundException(this.vcdVmId);
      } else {
         // The VM record's vc value is used as the id filter for the vCenter query, whose UUID
         // later addresses the VM in the manager.
         Optional<QueryResultVirtualCenterRecordType> adminVc = this.vcloudInventoryService.findFirstAdmin(QueryType.ADMIN_VC, QueryFormat.IDRECORDS, "id==" + adminVm.get().getVc());
         if (!adminVc.isPresent()) {
            log.debug("vCenter {} was not found", adminVm.get().getId());
            throw new VcloudVCenterIdNotFoundException(adminVm.get().getId());
         } else {
            // A missing hardware version is fatal because it is carried into SourceVmDetails.
            if (adminVm.get().getHardwareVersion() == null) {
               log.error("The source vm version for {} is unknown.", adminVm.get().getId());
               throw new RuntimeException("Unable to determine source vm hw version");
            }

            // The container URN is reduced to a plain id, which execute uses as the vApp id; the
            // two null arguments are left unset here.
            return new SourceVmInfo(VcdApiUtil.urn2id(adminVm.get().getContainer()), adminVm.get().getContainerName(), adminVc.get().getUuid(), adminVm.get().getMoref(), adminVm.get().getName(), null, null, adminVm.get().getHardwareVersion(), adminVm.get().isEncrypted(), adminVm.get().isIsVAppTemplate());
         }
      }
   }

   @Override
   public WorkflowInfo getWorkflowInfo() {
      // Registers the job with the job engine under a fixed workflow name, with the VM id as the
      // target of type VcdVm.
      return new WorkflowInfo("__private_sourceVmDetails", "VcdVm", this.vcdVmId, true, null);
   }
}
