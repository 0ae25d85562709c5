/*
 * Lists NICs suitable for a desktop pool or farm, taken from one of three sources in a vCenter: a
 * base VM snapshot, a base VM, or a VM template. The v1 and v2 endpoints apply the same parameter
 * rules and differ only in the service methods they call and the model type they return. Each
 * request first checks which of the three optional IDs are present. The private validators throw
 * BadPayloadException for combinations that cannot be served, and only after that is one service
 * method chosen. The class is mapped to /external, so each method carries its own versioned path.
 */
package com.vmware.vdi.rest.external.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.external.model.NetworkInterfaceCardInfo;
import com.vmware.vdi.rest.external.model.NetworkInterfaceCardInfoV2;
import com.vmware.vdi.rest.external.service.NetworkInterfaceCardService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * View contoller provides API for listing NICs.
 */
@RestController
@RequestMapping("/external")
@Tag(name = "External")
public class NetworkInterfaceCardController {

    private static final String GLOBAL_CONFIG_VIEW_NOTES = "| GLOBAL_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    private static final String VC_CONFIG_VIEW_NOTES = "| VC_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    /**
     * Markdown privilege table appended after the source rules in both operation descriptions.
     * Each controller here keeps its own copy of this text.
     */
    private static final String RBAC_NOTES_READ = "At least one of the listed privileges is required -  \n" +
            "| Privileges | Description |\n| ---- | ---- |\n" +
            GLOBAL_CONFIG_VIEW_NOTES + "\n" +
            VC_CONFIG_VIEW_NOTES;

    /**
     * Shared by both endpoints. The v1 calls return NetworkInterfaceCardInfo and the V2 calls
     * return NetworkInterfaceCardInfoV2.
     */
    @Autowired
    private NetworkInterfaceCardService service;

    /**
     * Spring requires only vcenter_id here. The other three IDs are optional, so the method body
     * enforces which combinations are valid.
     */
    @GetMapping("/v1/network-interface-cards")
    @Operation(summary = "Returns a list of network interface cards (NICs) suitable for configuration on a desktop pool/farm.",
         description = "If the base VM and snapshot are specified, then the NICs  present on the given snapshot are listed.<br/>"
                + " If the template is specified then the NICs present on the given template are listed.<br/>"
                + " If only base VM is specified then the NICs present on the given base VM are listed.<br/>"
                + RBAC_NOTES_READ,
         operationId = "listNetworkInterfaceCards", security = { @SecurityRequirement(name = "Bearer") })
    @ApiResponses(value = {
         @ApiResponse(responseCode = "200", description = "OK"),
         @ApiResponse(responseCode = "401", description = "User is not authenticated",
               content = @Content(schema = @Schema(hidden = true))),
         @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
               content = @Content(schema = @Schema(hidden = true))),
         @ApiResponse(responseCode = "404", description = "Not Found",
               content = @Content(schema = @Schema(hidden = true))) })
    public List<NetworkInterfaceCardInfo> listNetworkInterfaceCards(
         @Parameter(name = "vcenter_id", description = "Virtual Center ID", required = true)
         @RequestParam("vcenter_id") String vcenterId,
         @Parameter(name = "base_vm_id", description = "Base VM ID")
         @RequestParam(value = "base_vm_id", required = false) String baseVmId,
         @Parameter(name = "base_snapshot_id", description = "Base Snapshot ID")
         @RequestParam(value = "base_snapshot_id", required = false) String baseSnapshotId,
         @Parameter(name = "vm_template_id", description = "VM Template ID")
         @RequestParam(value = "vm_template_id", required = false) String vmTemplateId) {
      // The template decides the branch first. A non-blank vm_template_id sends the request down
      // the template path, where any base VM or snapshot value is rejected rather than ignored.
      if (RestStringUtils.isBlank(vmTemplateId)) {
         // Runs before any service call so that a missing base_vm_id is reported as a bad payload.
         // Past this line, baseVmId is known to be non-blank.
         validateInputForBaseVm(baseVmId, baseSnapshotId);
         // The snapshot is more specific than the base VM. With base_vm_id=vm-1 and
         // base_snapshot_id=snap-1 the snapshot lookup is used; with only vm-1 the base VM lookup
         // is used.
         if (!RestStringUtils.isBlank(baseSnapshotId)) {
            return service.listNetworkInterfaceCardsBySnapshot(vcenterId, baseVmId, baseSnapshotId);
         } else {
            return service.listNetworkInterfaceCardsByBaseVM(vcenterId, baseVmId);
         }
      } else {
         // The template must be the only source. For example, vm_template_id=t-1 with
         // base_snapshot_id=s-1 throws here, and the service is never called.
         validateInputForTemplate(baseVmId, baseSnapshotId);
         return service.listNetworkInterfaceCardsByTemplate(vcenterId, vmTemplateId);
      }
    }

    /**
     * Same parameter contract as the v1 endpoint. In this controller only this method carries
     * LatestVersion, whereas the other controllers here put it on the class.
     */
    @LatestVersion
    @GetMapping("/v2/network-interface-cards")
    @Operation(summary = "Returns a list of network interface cards (NICs) suitable for configuration on a desktop pool/farm.",
    description = "If the base VM and snapshot are specified, then the NICs  present on the given snapshot are listed.<br/>"
           + " If the template is specified then the NICs present on the given template are listed.<br/>"
           + " If only base VM is specified then the NICs present on the given base VM are listed.<br/>"
           + RBAC_NOTES_READ,
    operationId = "listNetworkInterfaceCardsV2", security = { @SecurityRequirement(name = "Bearer") })
    @ApiResponses(value = {
    @ApiResponse(responseCode = "200", description = "OK"),
    @ApiResponse(responseCode = "401", description = "User is not authenticated",
          content = @Content(schema = @Schema(hidden = true))),
    @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
          content = @Content(schema = @Schema(hidden = true))),
    @ApiResponse(responseCode = "404", description = "Not Found",
          content = @Content(schema = @Schema(hidden = true))) })
    public List<NetworkInterfaceCardInfoV2> listNetworkInterfaceCardsV2(
    @Parameter(name = "vcenter_id", description = "Virtual Center ID", required = true)
    @RequestParam("vcenter_id") String vcenterId,
    @Parameter(name = "base_vm_id", description = "Base VM ID")
    @RequestParam(value = "base_vm_id", required = false) String baseVmId,
    @Parameter(name = "base_snapshot_id", description = "Base Snapshot ID")
    @RequestParam(value = "base_snapshot_id", required = false) String baseSnapshotId,
    @Parameter(name = "vm_template_id", description = "VM Template ID")
    @RequestParam(value = "vm_template_id", required = false) String vmTemplateId) {
     // Same branching as listNetworkInterfaceCards. Any change to the accepted combinations must
     // be made in both methods to keep v1 and v2 consistent.
     if (RestStringUtils.isBlank(vmTemplateId)) {
        validateInputForBaseVm(baseVmId, baseSnapshotId);
        if (!RestStringUtils.isBlank(baseSnapshotId)) {
           return service.listNetworkInterfaceCardsBySnapshotV2(vcenterId, baseVmId, baseSnapshotId);
        } else {
           return service.listNetworkInterfaceCardsByBaseVMV2(vcenterId, baseVmId);
        }
     } else {
        validateInputForTemplate(baseVmId, baseSnapshotId);
        return service.listNetworkInterfaceCardsByTemplateV2(vcenterId, vmTemplateId);
     }
   }

    /**
     * Rejects any base VM or snapshot ID once a template ID is given. The message key and the
     * three parameter names passed as arguments are the same whichever of the two was set.
     */
    private void validateInputForTemplate(String baseVmId, String baseSnapshotId) {
        if (!RestStringUtils.isBlank(baseVmId) || !RestStringUtils.isBlank(baseSnapshotId)) {
            throw new BadPayloadException("external.network-interface-card.read.vm_template_id.base_vm_id.base_snapshot_id.all.set.error",
                    new Object[]{"vm_template_id", "base_vm_id", "base_snapshot_id"});
        }
    }

    /**
     * Requires base_vm_id when no template is given, and picks the message based on the snapshot.
     * base_snapshot_id alone yields the base_vm_id unset error, while all three IDs blank yields
     * the error naming vm_template_id and base_vm_id. A non-blank base_vm_id passes with or
     * without a snapshot.
     */
    private void validateInputForBaseVm(String baseVmId, String baseSnapshotId) {
        if (RestStringUtils.isBlank(baseVmId)) {
            if(!RestStringUtils.isBlank(baseSnapshotId)) {
                throw new BadPayloadException("external.network-interface-card.read.base_vm_id.unset.error",
                        new Object[]{"base_vm_id", "base_snapshot_id"});
            } else {
                throw new BadPayloadException("external.network-interface-card.read.vm_template_id.base_vm_id.both.unset.error",
                        new Object[]{"vm_template_id", "base_vm_id"});
            }
        }
    }
}
