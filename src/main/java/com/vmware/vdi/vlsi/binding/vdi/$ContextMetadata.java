package com.vmware.vdi.vlsi.binding.vdi;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the desktop (vlsi) API binding types that the vlsi API server serves with the EVDATIX
 * runtime: the Sample object and its data, the objects VdmUtil calls (global settings, servers,
 * queries, URL redirection, entitlements, true SSO), the entity ids it takes, the update entries and the
 * API's faults, the licence, the view composers' health and the login (AuthenticationManager, SecureString). wsdlNames and types, dataObjectNames and dataObjectTypes are parallel arrays;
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
            // the objects and data that VdmUtil (vlsicli) calls through vlsi.client.Connection
            "GlobalSettings", "ConnectionServer", "SecurityServer", "AdvancedSettings",
            "QueryService", "URLRedirection", "UserEntitlement", "CertificateSSOConnector",
            "CertificateSSOEnrollmentServer", "SAMLAuthenticator", "GlobalSettingsInfo",
            "GlobalSettingsGeneralData", "GlobalSettingsSecurityData",
            "GlobalSettingsMirageConfiguration", "GlobalSettingsDataRecoveryPasswordData",
            "GlobalSettingsJmpConfiguration", "MessageSecurityData", "ConnectionServerInfo",
            "ConnectionServerGeneral", "SecurityServerInfo", "SecurityServerGeneral",
            "QueryDefinition", "QueryFilterEquals", "QueryFilterNotEquals", "QueryFilterAnd", "QueryFilterContains", "QueryFilterOr",
            "UserEntitlementBase", "UserEntitlementInfo", "CertificateSSOConnectorInfo",
            "CertificateSSOConnectorGeneral", "CertificateSSOEnrollmentServerInfo",
            "SAMLAuthenticatorInfo", "PartialFailureFault", "License", "LicenseInfo",
            "ViewComposerHealth", "ViewComposerHealthInfo", "ViewComposerHealthData",
            "ConnectionServerConnectionData", "CertificateHealthData", "VirtualCenterId", "ConnectionServerId",
            "AuthenticationManager", "SecureString",
      };
      types = new String[] {
            B + "sample.Sample", B + "sample.Sample$SampleInfo", B + "sample.Sample$SampleBase",
            B + "sample.Sample$SampleExtendedData",
            B + "EntityId", B + "entity.SampleId", B + "util.MapEntry",
            B + "fault.EntityAlreadyExists", B + "fault.EntityInUse", B + "fault.EntityNotFound",
            B + "fault.InsufficientPermission", B + "fault.InvalidArgument",
            B + "fault.InvalidDomainCredentials", B + "fault.InvalidRequest", B + "fault.InvalidState",
            B + "fault.InvalidType", B + "fault.UnexpectedFault",
            B + "infrastructure.GlobalSettings", B + "infrastructure.ConnectionServer", B +
            "infrastructure.SecurityServer", B + "utils.AdvancedSettings", B + "query.QueryService",
            B + "infrastructure.URLRedirection", B + "entitlements.UserEntitlement", B +
            "infrastructure.CertificateSSOConnector", B +
            "infrastructure.CertificateSSOEnrollmentServer", B + "infrastructure.SAMLAuthenticator",
            B + "infrastructure.GlobalSettings$GlobalSettingsInfo", B +
            "infrastructure.GlobalSettings$GeneralData", B +
            "infrastructure.GlobalSettings$SecurityData", B +
            "infrastructure.GlobalSettings$MirageConfiguration", B +
            "infrastructure.GlobalSettings$DataRecoveryPasswordData", B +
            "infrastructure.GlobalSettings$JmpConfiguration", B +
            "infrastructure.MessageSecurityData", B +
            "infrastructure.ConnectionServer$ConnectionServerInfo", B +
            "infrastructure.ConnectionServer$ConnectionServerGeneral", B +
            "infrastructure.SecurityServer$SecurityServerInfo", B +
            "infrastructure.SecurityServer$SecurityServerGeneral", B + "query.QueryDefinition", B +
            "query.QueryFilter$Equals", B + "query.QueryFilter$NotEquals", B +
            "query.QueryFilter$And", B + "query.QueryFilter$Contains", B + "query.QueryFilter$Or", B + "entitlements.UserEntitlement$UserEntitlementBase", B +
            "entitlements.UserEntitlement$UserEntitlementInfo", B +
            "infrastructure.CertificateSSOConnector$CertificateSSOConnectorInfo", B +
            "infrastructure.CertificateSSOConnector$CertificateSSOConnectorGeneral", B +
            "infrastructure.CertificateSSOEnrollmentServer$CertificateSSOEnrollmentServerInfo", B +
            "infrastructure.SAMLAuthenticator$SAMLAuthenticatorInfo", B +
            "fault.PartialFailureFault", B + "infrastructure.License", B + "infrastructure.License$LicenseInfo",
            B + "health.ViewComposerHealth", B + "health.ViewComposerHealth$ViewComposerHealthInfo",
            B + "health.ViewComposerHealth$ViewComposerHealthData",
            B + "health.ViewComposerHealth$ConnectionServerConnectionData",
            B + "health.ViewComposerHealth$CertificateHealthData", B + "entity.VirtualCenterId",
            B + "entity.ConnectionServerId",
            B + "users.AuthenticationManager", B + "util.SecureString",
      };
      dataObjectNames = new String[] {
            B + "sample.Sample$SampleInfo", B + "sample.Sample$SampleBase",
            B + "sample.Sample$SampleExtendedData",
            B + "EntityId", B + "entity.SampleId", B + "util.MapEntry",
            B + "infrastructure.GlobalSettings$GlobalSettingsInfo", B +
            "infrastructure.GlobalSettings$GeneralData", B +
            "infrastructure.GlobalSettings$SecurityData", B +
            "infrastructure.GlobalSettings$MirageConfiguration", B +
            "infrastructure.GlobalSettings$DataRecoveryPasswordData", B +
            "infrastructure.GlobalSettings$JmpConfiguration", B +
            "infrastructure.MessageSecurityData", B +
            "infrastructure.ConnectionServer$ConnectionServerInfo", B +
            "infrastructure.ConnectionServer$ConnectionServerGeneral", B +
            "infrastructure.SecurityServer$SecurityServerInfo", B +
            "infrastructure.SecurityServer$SecurityServerGeneral", B + "query.QueryDefinition", B +
            "query.QueryFilter$Equals", B + "query.QueryFilter$NotEquals", B +
            "query.QueryFilter$And", B + "query.QueryFilter$Contains", B + "query.QueryFilter$Or", B + "entitlements.UserEntitlement$UserEntitlementBase", B +
            "entitlements.UserEntitlement$UserEntitlementInfo", B +
            "infrastructure.CertificateSSOConnector$CertificateSSOConnectorInfo", B +
            "infrastructure.CertificateSSOConnector$CertificateSSOConnectorGeneral", B +
            "infrastructure.CertificateSSOEnrollmentServer$CertificateSSOEnrollmentServerInfo", B +
            "infrastructure.SAMLAuthenticator$SAMLAuthenticatorInfo", B + "infrastructure.License$LicenseInfo",
            B + "health.ViewComposerHealth$ViewComposerHealthInfo", B + "health.ViewComposerHealth$ViewComposerHealthData",
            B + "health.ViewComposerHealth$ConnectionServerConnectionData",
            B + "health.ViewComposerHealth$CertificateHealthData", B + "entity.VirtualCenterId",
            B + "entity.ConnectionServerId",
            B + "util.SecureString",
      };
      dataObjectTypes = new String[] {
            B + "sample.Sample$SampleInfo", B + "sample.Sample$SampleBase",
            B + "sample.Sample$SampleExtendedData",
            "com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl",
            "com.vmware.vdi.vlsi.binding.impl.vdi.entity.SampleIdImpl", B + "util.MapEntry",
            B + "infrastructure.GlobalSettings$GlobalSettingsInfo", B +
            "infrastructure.GlobalSettings$GeneralData", B +
            "infrastructure.GlobalSettings$SecurityData", B +
            "infrastructure.GlobalSettings$MirageConfiguration", B +
            "infrastructure.GlobalSettings$DataRecoveryPasswordData", B +
            "infrastructure.GlobalSettings$JmpConfiguration", B +
            "infrastructure.MessageSecurityData", B +
            "infrastructure.ConnectionServer$ConnectionServerInfo", B +
            "infrastructure.ConnectionServer$ConnectionServerGeneral", B +
            "infrastructure.SecurityServer$SecurityServerInfo", B +
            "infrastructure.SecurityServer$SecurityServerGeneral", B + "query.QueryDefinition", B +
            "query.QueryFilter$Equals", B + "query.QueryFilter$NotEquals", B +
            "query.QueryFilter$And", B + "query.QueryFilter$Contains", B + "query.QueryFilter$Or", B + "entitlements.UserEntitlement$UserEntitlementBase", B +
            "entitlements.UserEntitlement$UserEntitlementInfo", B +
            "infrastructure.CertificateSSOConnector$CertificateSSOConnectorInfo", B +
            "infrastructure.CertificateSSOConnector$CertificateSSOConnectorGeneral", B +
            "infrastructure.CertificateSSOEnrollmentServer$CertificateSSOEnrollmentServerInfo", B +
            "infrastructure.SAMLAuthenticator$SAMLAuthenticatorInfo", B + "infrastructure.License$LicenseInfo",
            B + "health.ViewComposerHealth$ViewComposerHealthInfo", B + "health.ViewComposerHealth$ViewComposerHealthData",
            B + "health.ViewComposerHealth$ConnectionServerConnectionData",
            B + "health.ViewComposerHealth$CertificateHealthData",
            "com.vmware.vdi.vlsi.binding.impl.vdi.entity.VirtualCenterIdImpl",
            "com.vmware.vdi.vlsi.binding.impl.vdi.entity.ConnectionServerIdImpl",
            B + "util.SecureString",
      };
   }
}
