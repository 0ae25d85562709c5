/*
 * Builds a lookup table from dotted canonical structure names to their vAPI StructType descriptors
 * by filling a map the caller supplies. The public method first rejects a null map, then registers
 * one name/descriptor pair per call to the private add helper, which refuses a name the map
 * already holds. Because the caller owns the map, any entries it already holds take part in the
 * duplicate check. Entries added before a failure stay in the map. Each descriptor is read from a
 * static field of a definitions class at the moment the method runs, which also triggers that
 * class's initialisation under normal Java rules.
 */
package com.vmware.vcde.util;

import com.vmware.vapi.bindings.type.StructType;

import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Holds no state of its own, so every effect lands in the map passed in. Calling the populate
 * method twice with the same map fails on the very first name,
 * com.vmware.content.configuration_model, because the first call already added it.
 */
public final class StructTypeUtil {

    /**
     * Precondition: the map must be non-null and writable, and it must not already contain any key
     * registered here, though it may hold other entries. Keys are exact, case-sensitive strings,
     * so a lookup must use the same spelling, including underscores and capitalised segments. On
     * success the map holds every pair below plus whatever it held before.
     */
    static public void populateCanonicalNameToStructTypeMap(final Map<String, StructType> map) {
        // Commons Lang Validate.notNull throws IllegalArgumentException for a null map, so a null
        // argument fails before any definitions field is read or any entry is added.
        Validate.notNull(map);
        // Each key is the package of the definitions class followed by a lowercase,
        // underscore-separated form of the field name. Here
        // com.vmware.content.StructDefinitions.configurationModel becomes
        // com.vmware.content.configuration_model, and the StructDefinitions class itself adds no
        // segment.
        add(map, "com.vmware.content.configuration_model",
                com.vmware.content.StructDefinitions.configurationModel);
        add(map, "com.vmware.content.library_model",
                com.vmware.content.StructDefinitions.libraryModel);
        // When the descriptor lives in a class named after an interface, that name adds a segment.
        // LibraryDefinitions.findSpec in package com.vmware.content yields
        // com.vmware.content.library.find_spec.
        add(map, "com.vmware.content.library.find_spec",
                com.vmware.content.LibraryDefinitions.findSpec);
        add(map, "com.vmware.content.subscribed_library.probe_result",
                com.vmware.content.SubscribedLibraryDefinitions.probeResult);
        add(map, "com.vmware.content.type.info",
                com.vmware.content.TypeDefinitions.info);
        add(map, "com.vmware.content.library.item_model",
                com.vmware.content.library.StructDefinitions.itemModel);
        add(map, "com.vmware.content.library.optimization_info",
                com.vmware.content.library.StructDefinitions.optimizationInfo);
        add(map, "com.vmware.content.library.publish_info",
                com.vmware.content.library.StructDefinitions.publishInfo);
        add(map, "com.vmware.content.library.storage_backing",
                com.vmware.content.library.StructDefinitions.storageBacking);
        add(map, "com.vmware.content.library.subscription_info",
                com.vmware.content.library.StructDefinitions.subscriptionInfo);
        // This is the same find_spec leaf as the library entry above, but it is registered under
        // library.item, so the full strings differ and the duplicate check in add passes.
        add(map, "com.vmware.content.library.item.find_spec",
                com.vmware.content.library.ItemDefinitions.findSpec);
        add(map, "com.vmware.content.library.item.download_session_model",
                com.vmware.content.library.item.StructDefinitions.downloadSessionModel);
        add(map, "com.vmware.content.library.item.transfer_endpoint",
                com.vmware.content.library.item.StructDefinitions.transferEndpoint);
        add(map, "com.vmware.content.library.item.update_session_model",
                com.vmware.content.library.item.StructDefinitions.updateSessionModel);
        add(map, "com.vmware.content.library.item.file.checksum_info",
                com.vmware.content.library.item.FileDefinitions.checksumInfo);
        add(map, "com.vmware.content.library.item.file.info",
                com.vmware.content.library.item.FileDefinitions.info);
        add(map, "com.vmware.content.library.item.storage.info",
                com.vmware.content.library.item.StorageDefinitions.info);
        add(map, "com.vmware.content.library.item.tagging.info",
                com.vmware.content.library.item.TaggingDefinitions.info);
        // The downloadsession and updatesession segments are package names with no underscores,
        // unlike the snake_case leaf names. A lookup must keep them joined as written.
        add(map, "com.vmware.content.library.item.downloadsession.file.info",
                com.vmware.content.library.item.downloadsession.FileDefinitions.info);
        add(map, "com.vmware.content.library.item.updatesession.file.add_spec",
                com.vmware.content.library.item.updatesession.FileDefinitions.addSpec);
        add(map, "com.vmware.content.library.item.updatesession.file.info",
                com.vmware.content.library.item.updatesession.FileDefinitions.info);
        add(map, "com.vmware.content.library.item.updatesession.file.validation_error",
                com.vmware.content.library.item.updatesession.FileDefinitions.validationError);
        add(map, "com.vmware.content.library.item.updatesession.file.validation_result",
                com.vmware.content.library.item.updatesession.FileDefinitions.validationResult);
        // The ovf content types come from their own package's StructDefinitions class, so each key
        // is that package path plus the field name in snake_case.
        add(map, "com.vmware.content.type.ovf.cpu",
                com.vmware.content.type.ovf.StructDefinitions.cpu);
        add(map, "com.vmware.content.type.ovf.disk",
                com.vmware.content.type.ovf.StructDefinitions.disk);
        add(map, "com.vmware.content.type.ovf.disk_controller",
                com.vmware.content.type.ovf.StructDefinitions.diskController);
        add(map, "com.vmware.content.type.ovf.drive",
                com.vmware.content.type.ovf.StructDefinitions.drive);
        add(map, "com.vmware.content.type.ovf.floppy",
                com.vmware.content.type.ovf.StructDefinitions.floppy);
        add(map, "com.vmware.content.type.ovf.memory",
                com.vmware.content.type.ovf.StructDefinitions.memory);
        add(map, "com.vmware.content.type.ovf.network",
                com.vmware.content.type.ovf.StructDefinitions.network);
        add(map, "com.vmware.content.type.ovf.nic",
                com.vmware.content.type.ovf.StructDefinitions.nic);
        add(map, "com.vmware.content.type.ovf.ovf_template",
                com.vmware.content.type.ovf.StructDefinitions.ovfTemplate);
        // Capitalised field names keep their capitals in the key: USBController maps to
        // USB_controller and VAppTemplate to V_app_template. Because keys are case-sensitive, a
        // lookup spelled usb_controller finds nothing.
        add(map, "com.vmware.content.type.ovf.USB_controller",
                com.vmware.content.type.ovf.StructDefinitions.USBController);
        add(map, "com.vmware.content.type.ovf.V_app_template",
                com.vmware.content.type.ovf.StructDefinitions.VAppTemplate);
        add(map, "com.vmware.content.type.ovf.video_card",
                com.vmware.content.type.ovf.StructDefinitions.videoCard);
        add(map, "com.vmware.content.type.ovf.vm_template",
                com.vmware.content.type.ovf.StructDefinitions.vmTemplate);
        add(map, "com.vmware.content.type.ovf.policy.storage_policy",
                com.vmware.content.type.ovf.policy.StructDefinitions.storagePolicy);
        add(map, "com.vmware.content.type.ovf.policy.storage_policy_group",
                com.vmware.content.type.ovf.policy.StructDefinitions.storagePolicyGroup);
        // Entries from here on use the contentinternal prefix. Some leaf paths repeat under other
        // prefixes, for example diagnostics.model.sample, which also appears under vdcs. That is
        // allowed because add compares the full string.
        add(map, "com.vmware.contentinternal.metadata_info",
                com.vmware.contentinternal.StructDefinitions.metadataInfo);
        add(map, "com.vmware.contentinternal.admin.vcloudair.vcenter.info",
                com.vmware.contentinternal.admin.vcloudair.VcenterDefinitions.info);
        add(map, "com.vmware.contentinternal.admin.vcloudair.vcenter.add_spec",
                com.vmware.contentinternal.admin.vcloudair.VcenterDefinitions.addSpec);
        add(map, "com.vmware.contentinternal.admin.vcloudair.vcenter.update_spec",
                com.vmware.contentinternal.admin.vcloudair.VcenterDefinitions.updateSpec);
        // The segment cls_diagnostic_service is the snake_case form of the class-name stem
        // ClsDiagnosticService. Together with the diagnostics package it produces the path before
        // the test_result leaf.
        add(map, "com.vmware.contentinternal.diagnostics.cls_diagnostic_service.test_result",
                com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceDefinitions.testResult);
        add(map, "com.vmware.contentinternal.diagnostics.model.api_call_diagnostics",
                com.vmware.contentinternal.diagnostics.model.StructDefinitions.apiCallDiagnostics);
        add(map, "com.vmware.contentinternal.diagnostics.model.sample",
                com.vmware.contentinternal.diagnostics.model.StructDefinitions.sample);
        add(map, "com.vmware.contentinternal.diagnostics.model.sampled_value",
                com.vmware.contentinternal.diagnostics.model.StructDefinitions.sampledValue);
        add(map, "com.vmware.contentinternal.library.info",
                com.vmware.contentinternal.library.StructDefinitions.info);
        add(map, "com.vmware.contentinternal.library.storage",
                com.vmware.contentinternal.library.StructDefinitions.storage);
        add(map, "com.vmware.contentinternal.library.metadata.info",
                com.vmware.contentinternal.library.MetadataDefinitions.info);
        add(map, "com.vmware.contentinternal.library.item.info",
                com.vmware.contentinternal.library.item.StructDefinitions.info);
        add(map, "com.vmware.contentinternal.library.item.metadata.info",
                com.vmware.contentinternal.library.item.MetadataDefinitions.info);
        // The local.library keys are separate from the com.vmware.content.library keys because the
        // full prefix differs. A caller looking up library specs must pick the prefix matching the
        // descriptor it needs.
        add(map, "com.vmware.contentinternal.local.library.create_spec",
                com.vmware.contentinternal.local.LibraryDefinitions.createSpec);
        add(map, "com.vmware.contentinternal.local.library.update_spec",
                com.vmware.contentinternal.local.LibraryDefinitions.updateSpec);
        add(map, "com.vmware.contentinternal.local.library.info",
                com.vmware.contentinternal.local.LibraryDefinitions.info);
        add(map, "com.vmware.contentinternal.local.library.item.create_spec",
                com.vmware.contentinternal.local.library.ItemDefinitions.createSpec);
        add(map, "com.vmware.contentinternal.local.library.item.update_spec",
                com.vmware.contentinternal.local.library.ItemDefinitions.updateSpec);
        // Replication keys nest package and interface segments together. For example,
        // ItemDefinitions.createSpec in package replication.group.library yields
        // replication.group.library.item.create_spec.
        add(map, "com.vmware.contentinternal.replication.group.create_spec",
                com.vmware.contentinternal.replication.GroupDefinitions.createSpec);
        add(map, "com.vmware.contentinternal.replication.group.info",
                com.vmware.contentinternal.replication.GroupDefinitions.info);
        add(map, "com.vmware.contentinternal.replication.group.update_spec",
                com.vmware.contentinternal.replication.GroupDefinitions.updateSpec);
        add(map, "com.vmware.contentinternal.replication.group.library.update_spec",
                com.vmware.contentinternal.replication.group.LibraryDefinitions.updateSpec);
        add(map, "com.vmware.contentinternal.replication.group.library.info",
                com.vmware.contentinternal.replication.group.LibraryDefinitions.info);
        add(map, "com.vmware.contentinternal.replication.group.member.create_spec",
                com.vmware.contentinternal.replication.group.MemberDefinitions.createSpec);
        add(map, "com.vmware.contentinternal.replication.group.member.find_spec",
                com.vmware.contentinternal.replication.group.MemberDefinitions.findSpec);
        add(map, "com.vmware.contentinternal.replication.group.member.info",
                com.vmware.contentinternal.replication.group.MemberDefinitions.info);
        add(map, "com.vmware.contentinternal.replication.group.library.item.info",
                com.vmware.contentinternal.replication.group.library.ItemDefinitions.info);
        add(map, "com.vmware.contentinternal.replication.group.library.item.create_spec",
                com.vmware.contentinternal.replication.group.library.ItemDefinitions.createSpec);
        add(map, "com.vmware.contentinternal.replication.group.library.item.update_spec",
                com.vmware.contentinternal.replication.group.library.ItemDefinitions.updateSpec);
        add(map, "com.vmware.contentinternal.replication.group.library.status.info",
                com.vmware.contentinternal.replication.group.library.StatusDefinitions.info);
        add(map, "com.vmware.contentinternal.replication.group.library.item.status.info",
                com.vmware.contentinternal.replication.group.library.item.StatusDefinitions.info);
        // Most of the vcenter.ovf block reads from one StructDefinitions class, so each key is
        // com.vmware.vcenter.ovf plus the field name in snake_case. For example,
        // datastoreDiskGroup becomes datastore_disk_group.
        add(map, "com.vmware.vcenter.ovf.certificate_params",
                com.vmware.vcenter.ovf.StructDefinitions.certificateParams);
        add(map, "com.vmware.vcenter.ovf.datastore_disk_group",
                com.vmware.vcenter.ovf.StructDefinitions.datastoreDiskGroup);
        add(map, "com.vmware.vcenter.ovf.datastore_target",
                com.vmware.vcenter.ovf.StructDefinitions.datastoreTarget);
        add(map, "com.vmware.vcenter.ovf.datastore_mapping_params",
                com.vmware.vcenter.ovf.StructDefinitions.datastoreMappingParams);
        add(map, "com.vmware.vcenter.ovf.deployment_option",
                com.vmware.vcenter.ovf.StructDefinitions.deploymentOption);
        add(map, "com.vmware.vcenter.ovf.deployment_option_params",
                com.vmware.vcenter.ovf.StructDefinitions.deploymentOptionParams);
        add(map, "com.vmware.vcenter.ovf.eula_params",
                com.vmware.vcenter.ovf.StructDefinitions.eulaParams);
        add(map, "com.vmware.vcenter.ovf.extra_config",
                com.vmware.vcenter.ovf.StructDefinitions.extraConfig);
        add(map, "com.vmware.vcenter.ovf.extra_config_params",
                com.vmware.vcenter.ovf.StructDefinitions.extraConfigParams);
        add(map, "com.vmware.vcenter.ovf.ip_allocation_params",
                com.vmware.vcenter.ovf.StructDefinitions.ipAllocationParams);
        add(map, "com.vmware.vcenter.ovf.name_and_product_params",
                com.vmware.vcenter.ovf.StructDefinitions.nameAndProductParams);
        add(map, "com.vmware.vcenter.ovf.source_network",
                com.vmware.vcenter.ovf.StructDefinitions.sourceNetwork);
        add(map, "com.vmware.vcenter.ovf.target_network",
                com.vmware.vcenter.ovf.StructDefinitions.targetNetwork);
        add(map, "com.vmware.vcenter.ovf.network_mapping_params",
                com.vmware.vcenter.ovf.StructDefinitions.networkMappingParams);
        add(map, "com.vmware.vcenter.ovf.ovf_message",
                com.vmware.vcenter.ovf.StructDefinitions.ovfMessage);
        add(map, "com.vmware.vcenter.ovf.parse_issue",
                com.vmware.vcenter.ovf.StructDefinitions.parseIssue);
        add(map, "com.vmware.vcenter.ovf.ovf_error",
                com.vmware.vcenter.ovf.StructDefinitions.ovfError);
        add(map, "com.vmware.vcenter.ovf.ovf_warning",
                com.vmware.vcenter.ovf.StructDefinitions.ovfWarning);
        add(map, "com.vmware.vcenter.ovf.ovf_info",
                com.vmware.vcenter.ovf.StructDefinitions.ovfInfo);
        add(map, "com.vmware.vcenter.ovf.ovf_file_info",
                com.vmware.vcenter.ovf.StructDefinitions.ovfFileInfo);
        add(map, "com.vmware.vcenter.ovf.ovf_params",
                com.vmware.vcenter.ovf.StructDefinitions.ovfParams);
        add(map, "com.vmware.vcenter.ovf.property",
                com.vmware.vcenter.ovf.StructDefinitions.property);
        add(map, "com.vmware.vcenter.ovf.property_params",
                com.vmware.vcenter.ovf.StructDefinitions.propertyParams);
        add(map, "com.vmware.vcenter.ovf.scale_out_group",
                com.vmware.vcenter.ovf.StructDefinitions.scaleOutGroup);
        add(map, "com.vmware.vcenter.ovf.scale_out_params",
                com.vmware.vcenter.ovf.StructDefinitions.scaleOutParams);
        add(map, "com.vmware.vcenter.ovf.size_params",
                com.vmware.vcenter.ovf.StructDefinitions.sizeParams);
        add(map, "com.vmware.vcenter.ovf.storage_disk_group",
                com.vmware.vcenter.ovf.StructDefinitions.storageDiskGroup);
        add(map, "com.vmware.vcenter.ovf.storage_profile_target",
                com.vmware.vcenter.ovf.StructDefinitions.storageProfileTarget);
        add(map, "com.vmware.vcenter.ovf.storage_mapping_params",
                com.vmware.vcenter.ovf.StructDefinitions.storageMappingParams);
        add(map, "com.vmware.vcenter.ovf.unknown_section",
                com.vmware.vcenter.ovf.StructDefinitions.unknownSection);
        add(map, "com.vmware.vcenter.ovf.unknown_section_params",
                com.vmware.vcenter.ovf.StructDefinitions.unknownSectionParams);
        // Unlike USB_controller, these three keys capitalise every word (V_Service_Provider), so
        // no single lowercase rule derives key spelling. The literal strings are what callers must
        // match.
        add(map, "com.vmware.vcenter.ovf.V_Service_Provider",
                com.vmware.vcenter.ovf.StructDefinitions.VServiceProvider);
        add(map, "com.vmware.vcenter.ovf.V_Service_Dependency",
                com.vmware.vcenter.ovf.StructDefinitions.VServiceDependency);
        add(map, "com.vmware.vcenter.ovf.V_Service_Params",
                com.vmware.vcenter.ovf.StructDefinitions.VServiceParams);
        add(map, "com.vmware.vcenter.ovf.vcenter_extension_params",
                com.vmware.vcenter.ovf.StructDefinitions.vcenterExtensionParams);
        add(map, "com.vmware.vcenter.ovf.vcenter_guest_customization",
                com.vmware.vcenter.ovf.StructDefinitions.vcenterGuestCustomization);
        add(map, "com.vmware.vcenter.ovf.vcenter_guest_customization_params",
                com.vmware.vcenter.ovf.StructDefinitions.vcenterGuestCustomizationParams);
        // From here the vcenter.ovf entries come from per-interface definitions classes, which
        // insert segments such as capability, export_session, import_session or library_item
        // before the leaf name.
        add(map, "com.vmware.vcenter.ovf.capability.capability_info",
                com.vmware.vcenter.ovf.CapabilityDefinitions.capabilityInfo);
        add(map, "com.vmware.vcenter.ovf.export_flag.info",
                com.vmware.vcenter.ovf.ExportFlagDefinitions.info);
        add(map, "com.vmware.vcenter.ovf.export_session.source_info",
                com.vmware.vcenter.ovf.ExportSessionDefinitions.sourceInfo);
        add(map, "com.vmware.vcenter.ovf.export_session.create_spec",
                com.vmware.vcenter.ovf.ExportSessionDefinitions.createSpec);
        add(map, "com.vmware.vcenter.ovf.export_session.info",
                com.vmware.vcenter.ovf.ExportSessionDefinitions.info);
        add(map, "com.vmware.vcenter.ovf.export_session.preview_spec",
                com.vmware.vcenter.ovf.ExportSessionDefinitions.previewSpec);
        add(map, "com.vmware.vcenter.ovf.export_session.preview_file",
                com.vmware.vcenter.ovf.ExportSessionDefinitions.previewFile);
        add(map, "com.vmware.vcenter.ovf.export_session.preview",
                com.vmware.vcenter.ovf.ExportSessionDefinitions.preview);
        add(map, "com.vmware.vcenter.ovf.import_flag.info",
                com.vmware.vcenter.ovf.ImportFlagDefinitions.info);
        add(map, "com.vmware.vcenter.ovf.import_session.create_spec",
                com.vmware.vcenter.ovf.ImportSessionDefinitions.createSpec);
        add(map, "com.vmware.vcenter.ovf.import_session.ovf_validation_result",
                com.vmware.vcenter.ovf.ImportSessionDefinitions.ovfValidationResult);
        add(map, "com.vmware.vcenter.ovf.import_session.info",
                com.vmware.vcenter.ovf.ImportSessionDefinitions.info);
        add(map, "com.vmware.vcenter.ovf.import_session.preview_file",
                com.vmware.vcenter.ovf.ImportSessionDefinitions.previewFile);
        add(map, "com.vmware.vcenter.ovf.import_session.preview",
                com.vmware.vcenter.ovf.ImportSessionDefinitions.preview);
        // The library_item names are registered together. If any of them clashes with an entry the
        // caller supplied, population stops at that entry, and everything above it is already in
        // the map.
        add(map, "com.vmware.vcenter.ovf.library_item.deployable_identity",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.deployableIdentity);
        add(map, "com.vmware.vcenter.ovf.library_item.resource_pool_deployment_spec",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.resourcePoolDeploymentSpec);
        add(map, "com.vmware.vcenter.ovf.library_item.storage_group_mapping",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.storageGroupMapping);
        add(map, "com.vmware.vcenter.ovf.library_item.result_info",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.resultInfo);
        add(map, "com.vmware.vcenter.ovf.library_item.deployment_result",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.deploymentResult);
        add(map, "com.vmware.vcenter.ovf.library_item.deployment_target",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.deploymentTarget);
        add(map, "com.vmware.vcenter.ovf.library_item.ovf_summary",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.ovfSummary);
        add(map, "com.vmware.vcenter.ovf.library_item.create_target",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.createTarget);
        add(map, "com.vmware.vcenter.ovf.library_item.create_spec",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.createSpec);
        add(map, "com.vmware.vcenter.ovf.library_item.create_result",
                com.vmware.vcenter.ovf.LibraryItemDefinitions.createResult);
        add(map, "com.vmware.vcenter.ovf.probe_import_session.info",
                com.vmware.vcenter.ovf.ProbeImportSessionDefinitions.info);
        // The vdcs diagnostics entries repeat the contentinternal leaf paths api_call_diagnostics,
        // sample and sampled_value. Their prefixes differ, so they occupy separate keys pointing
        // at separate descriptors.
        add(map, "com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_result",
                com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testResult);
        add(map, "com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_description",
                com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions.testDescription);
        add(map, "com.vmware.vdcs.diagnostics.model.api_call_diagnostics",
                com.vmware.vdcs.diagnostics.model.StructDefinitions.apiCallDiagnostics);
        add(map, "com.vmware.vdcs.diagnostics.model.sample",
                com.vmware.vdcs.diagnostics.model.StructDefinitions.sample);
        add(map, "com.vmware.vdcs.diagnostics.model.sampled_value",
                com.vmware.vdcs.diagnostics.model.StructDefinitions.sampledValue);
        // storage_profile_internal_service forms one segment derived from the
        // StorageProfileInternalService class-name stem, which makes these the longest keys
        // registered here.
        add(map, "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_datastores",
                com.vmware.vdcs.storageprofile.StorageProfileInternalServiceDefinitions.storageProfileDatastores);
        add(map, "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_spec",
                com.vmware.vdcs.storageprofile.StorageProfileInternalServiceDefinitions.storageProfileSpec);
        add(map, "com.vmware.vdcs.storageprofile.storage_profile_internal_service.deletion_result",
                com.vmware.vdcs.storageprofile.StorageProfileInternalServiceDefinitions.deletionResult);
        // The task and inventory descriptors come last. Reaching here means no earlier name
        // clashed; a clash on one of these leaves every earlier entry already in the map.
        add(map, "com.vmware.vcenter.task.task_info",
                com.vmware.vcenter.task.StructDefinitions.taskInfo);
        add(map, "com.vmware.vcenter.task.page_info",
                com.vmware.vcenter.task.StructDefinitions.pageInfo);
        add(map, "com.vmware.vcenter.task.filter_spec",
                com.vmware.vcenter.task.StructDefinitions.filterSpec);
        add(map, "com.vmware.vcenter.task.query_spec",
                com.vmware.vcenter.task.StructDefinitions.querySpec);
        add(map, "com.vmware.vcenter.task.result_data",
                com.vmware.vcenter.task.StructDefinitions.resultData);
        // Both inventory keys end in .info after their interface segment, datastore or network, so
        // the two stay distinct despite sharing the leaf name.
        add(map, "com.vmware.vcenter.inventory.datastore.info",
                com.vmware.vcenter.inventory.DatastoreDefinitions.info);
        add(map, "com.vmware.vcenter.inventory.network.info",
                com.vmware.vcenter.inventory.NetworkDefinitions.info);

    }

    /**
     * Registers one pair in the caller's map and rejects a name already present, whether it was
     * added earlier in this run or supplied by the caller. The type argument is not checked, so a
     * null descriptor goes straight to put, and whether that is accepted depends on the map
     * implementation.
     */
    private static void add(Map<String, StructType> map,
                            String canonicalName,
                            StructType type) {
        // containsKey is checked before put so that a clash raises an error instead of put
        // silently replacing the earlier descriptor. A key already mapped to null still counts as
        // present here, so it is rejected too.
        if (map.containsKey(canonicalName)) {
            // The message names the clashing key. Nothing is rolled back, so the caller's map
            // keeps every pair added before this one and lacks every pair after it.
            throw new IllegalArgumentException("Two structures with the same canonical name detected: "
                    + canonicalName + ". Unable to populate the map.");
        }
        // This is reached only for a key that was absent, so put adds a new entry rather than
        // replacing an existing one.
        map.put(canonicalName, type);
    }

}
