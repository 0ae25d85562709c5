package com.vmware.vdi.vlsi.binding.vdi;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the desktop (vlsi) API binding types that the vlsi API server serves with the EVDATIX
 * runtime: the Sample object and its data, the entity ids it takes, the update entries and the
 * API's faults. wsdlNames and types, dataObjectNames and dataObjectTypes are parallel arrays;
 * versions are listed parents first.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   private static final String B = "com.vmware.vdi.vlsi.binding.vdi.";

   public $ContextMetadata() {
      version = 1;
      namespace = "vdi";
      versions = new String[] {
            B + "version.version1", B + "version.version2", B + "version.version3",
            B + "version.version4", B + "version.version5", B + "version.version9",
            B + "version.version10", B + "version.version11",
      };
      wsdlNames = new String[] {
            "Sample", "SampleInfo", "SampleBase", "SampleExtendedData",
            "EntityId", "SampleId", "MapEntry",
            "EntityAlreadyExists", "EntityInUse", "EntityNotFound", "InsufficientPermission",
            "InvalidArgument", "InvalidDomainCredentials", "InvalidRequest", "InvalidState",
            "InvalidType", "UnexpectedFault",
      };
      types = new String[] {
            B + "sample.Sample", B + "sample.Sample$SampleInfo", B + "sample.Sample$SampleBase",
            B + "sample.Sample$SampleExtendedData",
            B + "EntityId", B + "entity.SampleId", B + "util.MapEntry",
            B + "fault.EntityAlreadyExists", B + "fault.EntityInUse", B + "fault.EntityNotFound",
            B + "fault.InsufficientPermission", B + "fault.InvalidArgument",
            B + "fault.InvalidDomainCredentials", B + "fault.InvalidRequest", B + "fault.InvalidState",
            B + "fault.InvalidType", B + "fault.UnexpectedFault",
      };
      dataObjectNames = new String[] {
            B + "sample.Sample$SampleInfo", B + "sample.Sample$SampleBase",
            B + "sample.Sample$SampleExtendedData",
            B + "EntityId", B + "entity.SampleId", B + "util.MapEntry",
      };
      dataObjectTypes = new String[] {
            B + "sample.Sample$SampleInfo", B + "sample.Sample$SampleBase",
            B + "sample.Sample$SampleExtendedData",
            "com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl",
            "com.vmware.vdi.vlsi.binding.impl.vdi.entity.SampleIdImpl", B + "util.MapEntry",
      };
   }
}
