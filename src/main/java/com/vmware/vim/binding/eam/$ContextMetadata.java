package com.vmware.vim.binding.eam;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Interface context meta data for eam context
 */
public class $ContextMetadata extends EvdatixContextMetadata
{
    /**
     * Fills every inherited table from literals alone, with no arguments and no outside input.
     * Each new instance gets its own freshly built arrays, so a change made to one instance's
     * array does not reach another instance.
     */
    public $ContextMetadata() {
        // This field is set on its own and has no tie to the length of versions, which holds 32
        // entries.
        version = 1;
        // The 32 names split into 16 under version.internal followed by 16 under version, and both
        // halves list the same suffixes in the same order, from version1 through version7_6. The
        // list keeps that pattern, so a suffix added to one half has a matching entry at the same
        // position in the other. The trailing comma adds no element.
        versions = new String[] {
             "com.vmware.vim.binding.eam.version.internal.version1",
             "com.vmware.vim.binding.eam.version.internal.version2",
             "com.vmware.vim.binding.eam.version.internal.version2_5",
             "com.vmware.vim.binding.eam.version.internal.version3",
             "com.vmware.vim.binding.eam.version.internal.version6",
             "com.vmware.vim.binding.eam.version.internal.version6_5",
             "com.vmware.vim.binding.eam.version.internal.version6_7",
             "com.vmware.vim.binding.eam.version.internal.version6_8",
             "com.vmware.vim.binding.eam.version.internal.version6_9",
             "com.vmware.vim.binding.eam.version.internal.version7",
             "com.vmware.vim.binding.eam.version.internal.version7_1",
             "com.vmware.vim.binding.eam.version.internal.version7_2",
             "com.vmware.vim.binding.eam.version.internal.version7_3",
             "com.vmware.vim.binding.eam.version.internal.version7_4",
             "com.vmware.vim.binding.eam.version.internal.version7_5",
             "com.vmware.vim.binding.eam.version.internal.version7_6",
             "com.vmware.vim.binding.eam.version.version1",
             "com.vmware.vim.binding.eam.version.version2",
             "com.vmware.vim.binding.eam.version.version2_5",
             "com.vmware.vim.binding.eam.version.version3",
             "com.vmware.vim.binding.eam.version.version6",
             "com.vmware.vim.binding.eam.version.version6_5",
             "com.vmware.vim.binding.eam.version.version6_7",
             "com.vmware.vim.binding.eam.version.version6_8",
             "com.vmware.vim.binding.eam.version.version6_9",
             "com.vmware.vim.binding.eam.version.version7",
             "com.vmware.vim.binding.eam.version.version7_1",
             "com.vmware.vim.binding.eam.version.version7_2",
             "com.vmware.vim.binding.eam.version.version7_3",
             "com.vmware.vim.binding.eam.version.version7_4",
             "com.vmware.vim.binding.eam.version.version7_5",
             "com.vmware.vim.binding.eam.version.version7_6",
             
        }; // versions

        // Each load method only assigns one inherited field from a literal and reads nothing, so
        // the four calls do not depend on one another. They run inside the constructor so that
        // every instance holds all four arrays by the time it is returned.
        loadWsdlNames();
        // types must line up index for index with the wsdlNames assigned just above; the two are a
        // pair, not independent lists.
        loadTypes();
        // dataObjectNames starts a second pair with its own numbering, unrelated to the indices of
        // wsdlNames and types.
        loadDataObjectNames();
        // dataObjectTypes must line up index for index with dataObjectNames from the previous
        // call.
        loadDataObjectTypes();
    } 

    /**
     * Builds a new wsdlNames array on each call; the index comments give the position each name
     * shares with types.
     */
    private void loadWsdlNames() {
        // The WSDL names are distinct even where the Java simple names repeat, so they carry
        // prefixes the classes lack. AgentIssue (23) maps to issue.AgentIssue, while
        // ClusterAgentAgentIssue (49) maps to issue.cluster.agent.AgentIssue.
        // PersonalityAgencyPMIssue (59) and PersonalityAgentPMIssue (61) both end in a class named
        // PMIssue, in different packages. Some names differ from their class by more than a
        // prefix: EamTask (4) gives Task, EamInvalidLogin (10) gives fault.InvalidLogin and
        // ManagedHostNotReachable (26) gives issue.HostNotReachable. A class name cannot be
        // derived from its WSDL name by a rule, so the paired entry in types is the only link
        // between them. The trailing comma after the last entry is legal Java and adds no element,
        // so the count stays 133.
        wsdlNames = new String[]
        {
            "EamObject",                                                                        // ..0
            "EamObjectRuntimeInfo",                                                             // ..1
            "EamObjectRuntimeInfoStatus",                                                       // ..2
            "EamObjectRuntimeInfoGoalState",                                                    // ..3
            "EamTask",                                                                          // ..4
            "EamFault",                                                                         // ..5
            "EamRuntimeFault",                                                                  // ..6
            "EamServiceNotInitialized",                                                         // ..7
            "EamSystemFault",                                                                   // ..8
            "InvalidAgencyScope",                                                               // ..9
            "EamInvalidLogin",                                                                  // ..10
            "InvalidUrl",                                                                       // ..11
            "EamInvalidVibPackage",                                                             // ..12
            "NoConnectionToVCenter",                                                            // ..13
            "NotAuthorized",                                                                    // ..14
            "Issue",                                                                            // ..15
            "VibVibInfo",                                                                       // ..16
            "VibVibInfoSoftwareTags",                                                           // ..17
            "VibVibServices",                                                                   // ..18
            "EamAppFault",                                                                      // ..19
            "EamIOFault",                                                                       // ..20
            "EamInvalidState",                                                                  // ..21
            "AgencyIssue",                                                                      // ..22
            "AgentIssue",                                                                       // ..23
            "ExtensibleIssue",                                                                  // ..24
            "HostIssue",                                                                        // ..25
            "ManagedHostNotReachable",                                                          // ..26
            "MissingDvFilterSwitch",                                                            // ..27
            "OrphanedAgency",                                                                   // ..28
            "OrphanedDvFilterSwitch",                                                           // ..29
            "OvfInvalidProperty",                                                               // ..30
            "UnknownAgentVm",                                                                   // ..31
            "VibIssue",                                                                         // ..32
            "VibNotInstalled",                                                                  // ..33
            "VibRequirementsNotMetByHost",                                                      // ..34
            "VibRequiresHostInMaintenanceMode",                                                 // ..35
            "VibRequiresHostReboot",                                                            // ..36
            "VibRequiresManualInstallation",                                                    // ..37
            "VibRequiresManualUninstallation",                                                  // ..38
            "VmIssue",                                                                          // ..39
            "VmMarkedAsTemplate",                                                               // ..40
            "VmNotDeployed",                                                                    // ..41
            "VmOrphaned",                                                                       // ..42
            "VmPoweredOff",                                                                     // ..43
            "VmPoweredOn",                                                                      // ..44
            "VmRequiresHostOutOfMaintenanceMode",                                               // ..45
            "VmSuspended",                                                                      // ..46
            "VmWrongFolder",                                                                    // ..47
            "VmWrongResourcePool",                                                              // ..48
            "ClusterAgentAgentIssue",                                                           // ..49
            "ClusterAgentOvfInvalidProperty",                                                   // ..50
            "ClusterAgentVmIssue",                                                              // ..51
            "ClusterAgentVmNotDeployed",                                                        // ..52
            "ClusterAgentVmNotRemoved",                                                         // ..53
            "ClusterAgentVmPoweredOff",                                                         // ..54
            "ClusterAgentVmPoweredOn",                                                          // ..55
            "ClusterAgentVmSuspended",                                                          // ..56
            "IntegrityAgencyVUMIssue",                                                          // ..57
            "IntegrityAgencyVUMUnavailable",                                                    // ..58
            "PersonalityAgencyPMIssue",                                                         // ..59
            "PersonalityAgencyPMUnavailable",                                                   // ..60
            "PersonalityAgentPMIssue",                                                          // ..61
            "Agent",                                                                            // ..62
            "AgentRuntimeInfo",                                                                 // ..63
            "AgentVmHook",                                                                      // ..64
            "AgentVmHookVmState",                                                               // ..65
            "AgentStoragePolicy",                                                               // ..66
            "AgentVsanStoragePolicy",                                                           // ..67
            "AgentConfigInfo",                                                                  // ..68
            "AgentConfigInfoOvfDiskProvisioning",                                               // ..69
            "AgentOvfEnvironmentInfo",                                                          // ..70
            "AgentOvfEnvironmentInfoOvfProperty",                                               // ..71
            "AgentVibMatchingRule",                                                             // ..72
            "DisabledClusterFault",                                                             // ..73
            "InvalidAgentConfiguration",                                                        // ..74
            "AgencyDisabled",                                                                   // ..75
            "CannotAccessAgentOVF",                                                             // ..76
            "CannotAccessAgentVib",                                                             // ..77
            "ImmediateHostRebootRequired",                                                      // ..78
            "IncompatibleHostVersion",                                                          // ..79
            "InsufficientIpAddresses",                                                          // ..80
            "InsufficientResources",                                                            // ..81
            "InsufficientSpace",                                                                // ..82
            "InvalidConfig",                                                                    // ..83
            "MissingAgentIpPool",                                                               // ..84
            "NoAgentVmDatastore",                                                               // ..85
            "NoAgentVmNetwork",                                                                 // ..86
            "NoCustomAgentVmDatastore",                                                         // ..87
            "NoCustomAgentVmNetwork",                                                           // ..88
            "NoDiscoverableAgentVmDatastore",                                                   // ..89
            "NoDiscoverableAgentVmNetwork",                                                     // ..90
            "OvfInvalidFormat",                                                                 // ..91
            "VibCannotPutHostInMaintenanceMode",                                                // ..92
            "VibCannotPutHostOutOfMaintenanceMode",                                             // ..93
            "VibDependenciesNotMetByHost",                                                      // ..94
            "VibInvalidFormat",                                                                 // ..95
            "VmCorrupted",                                                                      // ..96
            "VmDeployed",                                                                       // ..97
            "ClusterAgentInsufficientClusterResources",                                         // ..98
            "ClusterAgentInsufficientClusterSpace",                                             // ..99
            "ClusterAgentInvalidConfig",                                                        // ..100
            "ClusterAgentMissingClusterVmDatastore",                                            // ..101
            "ClusterAgentMissingClusterVmNetwork",                                              // ..102
            "IntegrityAgencyCannotDeleteSoftware",                                              // ..103
            "IntegrityAgencyCannotStageSoftware",                                               // ..104
            "PersonalityAgencyCannotConfigureSolutions",                                        // ..105
            "PersonalityAgencyDepotIssue",                                                      // ..106
            "PersonalityAgencyInaccessibleDepot",                                               // ..107
            "PersonalityAgencyInvalidDepot",                                                    // ..108
            "PersonalityAgentAwaitingPMRemediation",                                            // ..109
            "PersonalityAgentBlockedByAgencyOperation",                                         // ..110
            "Agency",                                                                           // ..111
            "AgencyVMNetworkMapping",                                                           // ..112
            "AgencyVMResourcePool",                                                             // ..113
            "AgencyVMFolder",                                                                   // ..114
            "AgencyVMPlacementPolicy",                                                          // ..115
            "AgencyVMPlacementPolicyVMDataAffinity",                                            // ..116
            "AgencyVMPlacementPolicyVMAntiAffinity",                                            // ..117
            "AgencyDatastoreSelectionPolicy",                                                   // ..118
            "AgencyAnyDatastoreSelectionPolicy",                                                // ..119
            "AgencyReservedDatastoreSelectionPolicy",                                           // ..120
            "AgencyNetworkSelectionPolicy",                                                     // ..121
            "AgencyAnyNetworkSelectionPolicy",                                                  // ..122
            "AgencyConfigInfo",                                                                 // ..123
            "AgencyConfigInfoEx",                                                               // ..124
            "AgencyScope",                                                                      // ..125
            "AgencyComputeResourceScope",                                                       // ..126
            "EsxAgentManager",                                                                  // ..127
            "EsxAgentManagerMaintenanceModePolicy",                                             // ..128
            "HostInMaintenanceMode",                                                            // ..129
            "HostInStandbyMode",                                                                // ..130
            "HostPoweredOff",                                                                   // ..131
            "PersonalityAgencyCannotUploadDepot",                                               // ..132
        }; // wsdlNames
    }

    /**
     * Builds a new types array on each call, in the same order as wsdlNames, with fully qualified
     * interface names as strings.
     */
    private void loadTypes() {
        // Entry i is the Java interface for the WSDL name at index i of wsdlNames, so both arrays
        // hold 133 entries (0 through 132) and must change together at the same position. Several
        // WSDL names resolve to one class here: indices 0 to 3 all give EamObject, 16 and 17 give
        // vib.VibInfo, 62 to 72 give Agent, 111 to 126 give Agency and 127 to 128 give
        // EsxAgentManager. Names such as AgentRuntimeInfo therefore point at the enclosing
        // interface, while the nested class itself (Agent$RuntimeInfo) is listed in
        // dataObjectNames. Because of these repeats this array is not a unique key set, and
        // looking up a class here does not yield a single WSDL name.
        this.types = new String[] {
            "com.vmware.vim.binding.eam.EamObject",                                             // ..0
            "com.vmware.vim.binding.eam.EamObject",                                             // ..1
            "com.vmware.vim.binding.eam.EamObject",                                             // ..2
            "com.vmware.vim.binding.eam.EamObject",                                             // ..3
            "com.vmware.vim.binding.eam.Task",                                                  // ..4
            "com.vmware.vim.binding.eam.fault.EamFault",                                        // ..5
            "com.vmware.vim.binding.eam.fault.EamRuntimeFault",                                 // ..6
            "com.vmware.vim.binding.eam.fault.EamServiceNotInitialized",                        // ..7
            "com.vmware.vim.binding.eam.fault.EamSystemFault",                                  // ..8
            "com.vmware.vim.binding.eam.fault.InvalidAgencyScope",                              // ..9
            "com.vmware.vim.binding.eam.fault.InvalidLogin",                                    // ..10
            "com.vmware.vim.binding.eam.fault.InvalidUrl",                                      // ..11
            "com.vmware.vim.binding.eam.fault.InvalidVibPackage",                               // ..12
            "com.vmware.vim.binding.eam.fault.NoConnectionToVCenter",                           // ..13
            "com.vmware.vim.binding.eam.fault.NotAuthorized",                                   // ..14
            "com.vmware.vim.binding.eam.issue.Issue",                                           // ..15
            "com.vmware.vim.binding.eam.vib.VibInfo",                                           // ..16
            "com.vmware.vim.binding.eam.vib.VibInfo",                                           // ..17
            "com.vmware.vim.binding.eam.vib.VibServices",                                       // ..18
            "com.vmware.vim.binding.eam.fault.EamAppFault",                                     // ..19
            "com.vmware.vim.binding.eam.fault.EamIOFault",                                      // ..20
            "com.vmware.vim.binding.eam.fault.InvalidState",                                    // ..21
            "com.vmware.vim.binding.eam.issue.AgencyIssue",                                     // ..22
            "com.vmware.vim.binding.eam.issue.AgentIssue",                                      // ..23
            "com.vmware.vim.binding.eam.issue.ExtensibleIssue",                                 // ..24
            "com.vmware.vim.binding.eam.issue.HostIssue",                                       // ..25
            "com.vmware.vim.binding.eam.issue.HostNotReachable",                                // ..26
            "com.vmware.vim.binding.eam.issue.MissingDvFilterSwitch",                           // ..27
            "com.vmware.vim.binding.eam.issue.OrphanedAgency",                                  // ..28
            "com.vmware.vim.binding.eam.issue.OrphanedDvFilterSwitch",                          // ..29
            "com.vmware.vim.binding.eam.issue.OvfInvalidProperty",                              // ..30
            "com.vmware.vim.binding.eam.issue.UnknownAgentVm",                                  // ..31
            "com.vmware.vim.binding.eam.issue.VibIssue",                                        // ..32
            "com.vmware.vim.binding.eam.issue.VibNotInstalled",                                 // ..33
            "com.vmware.vim.binding.eam.issue.VibRequirementsNotMetByHost",                     // ..34
            "com.vmware.vim.binding.eam.issue.VibRequiresHostInMaintenanceMode",                // ..35
            "com.vmware.vim.binding.eam.issue.VibRequiresHostReboot",                           // ..36
            "com.vmware.vim.binding.eam.issue.VibRequiresManualInstallation",                   // ..37
            "com.vmware.vim.binding.eam.issue.VibRequiresManualUninstallation",                 // ..38
            "com.vmware.vim.binding.eam.issue.VmIssue",                                         // ..39
            "com.vmware.vim.binding.eam.issue.VmMarkedAsTemplate",                              // ..40
            "com.vmware.vim.binding.eam.issue.VmNotDeployed",                                   // ..41
            "com.vmware.vim.binding.eam.issue.VmOrphaned",                                      // ..42
            "com.vmware.vim.binding.eam.issue.VmPoweredOff",                                    // ..43
            "com.vmware.vim.binding.eam.issue.VmPoweredOn",                                     // ..44
            "com.vmware.vim.binding.eam.issue.VmRequiresHostOutOfMaintenanceMode",              // ..45
            "com.vmware.vim.binding.eam.issue.VmSuspended",                                     // ..46
            "com.vmware.vim.binding.eam.issue.VmWrongFolder",                                   // ..47
            "com.vmware.vim.binding.eam.issue.VmWrongResourcePool",                             // ..48
            "com.vmware.vim.binding.eam.issue.cluster.agent.AgentIssue",                        // ..49
            "com.vmware.vim.binding.eam.issue.cluster.agent.OvfInvalidProperty",                // ..50
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmIssue",                           // ..51
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmNotDeployed",                     // ..52
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmNotRemoved",                      // ..53
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmPoweredOff",                      // ..54
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmPoweredOn",                       // ..55
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmSuspended",                       // ..56
            "com.vmware.vim.binding.eam.issue.integrity.agency.VUMIssue",                       // ..57
            "com.vmware.vim.binding.eam.issue.integrity.agency.VUMUnavailable",                 // ..58
            "com.vmware.vim.binding.eam.issue.personality.agency.PMIssue",                      // ..59
            "com.vmware.vim.binding.eam.issue.personality.agency.PMUnavailable",                // ..60
            "com.vmware.vim.binding.eam.issue.personality.agent.PMIssue",                       // ..61
            "com.vmware.vim.binding.eam.Agent",                                                 // ..62
            "com.vmware.vim.binding.eam.Agent",                                                 // ..63
            "com.vmware.vim.binding.eam.Agent",                                                 // ..64
            "com.vmware.vim.binding.eam.Agent",                                                 // ..65
            "com.vmware.vim.binding.eam.Agent",                                                 // ..66
            "com.vmware.vim.binding.eam.Agent",                                                 // ..67
            "com.vmware.vim.binding.eam.Agent",                                                 // ..68
            "com.vmware.vim.binding.eam.Agent",                                                 // ..69
            "com.vmware.vim.binding.eam.Agent",                                                 // ..70
            "com.vmware.vim.binding.eam.Agent",                                                 // ..71
            "com.vmware.vim.binding.eam.Agent",                                                 // ..72
            "com.vmware.vim.binding.eam.fault.DisabledClusterFault",                            // ..73
            "com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration",                       // ..74
            "com.vmware.vim.binding.eam.issue.AgencyDisabled",                                  // ..75
            "com.vmware.vim.binding.eam.issue.CannotAccessAgentOVF",                            // ..76
            "com.vmware.vim.binding.eam.issue.CannotAccessAgentVib",                            // ..77
            "com.vmware.vim.binding.eam.issue.ImmediateHostRebootRequired",                     // ..78
            "com.vmware.vim.binding.eam.issue.IncompatibleHostVersion",                         // ..79
            "com.vmware.vim.binding.eam.issue.InsufficientIpAddresses",                         // ..80
            "com.vmware.vim.binding.eam.issue.InsufficientResources",                           // ..81
            "com.vmware.vim.binding.eam.issue.InsufficientSpace",                               // ..82
            "com.vmware.vim.binding.eam.issue.InvalidConfig",                                   // ..83
            "com.vmware.vim.binding.eam.issue.MissingAgentIpPool",                              // ..84
            "com.vmware.vim.binding.eam.issue.NoAgentVmDatastore",                              // ..85
            "com.vmware.vim.binding.eam.issue.NoAgentVmNetwork",                                // ..86
            "com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore",                        // ..87
            "com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork",                          // ..88
            "com.vmware.vim.binding.eam.issue.NoDiscoverableAgentVmDatastore",                  // ..89
            "com.vmware.vim.binding.eam.issue.NoDiscoverableAgentVmNetwork",                    // ..90
            "com.vmware.vim.binding.eam.issue.OvfInvalidFormat",                                // ..91
            "com.vmware.vim.binding.eam.issue.VibCannotPutHostInMaintenanceMode",               // ..92
            "com.vmware.vim.binding.eam.issue.VibCannotPutHostOutOfMaintenanceMode",            // ..93
            "com.vmware.vim.binding.eam.issue.VibDependenciesNotMetByHost",                     // ..94
            "com.vmware.vim.binding.eam.issue.VibInvalidFormat",                                // ..95
            "com.vmware.vim.binding.eam.issue.VmCorrupted",                                     // ..96
            "com.vmware.vim.binding.eam.issue.VmDeployed",                                      // ..97
            "com.vmware.vim.binding.eam.issue.cluster.agent.InsufficientClusterResources",      // ..98
            "com.vmware.vim.binding.eam.issue.cluster.agent.InsufficientClusterSpace",          // ..99
            "com.vmware.vim.binding.eam.issue.cluster.agent.InvalidConfig",                     // ..100
            "com.vmware.vim.binding.eam.issue.cluster.agent.MissingClusterVmDatastore",         // ..101
            "com.vmware.vim.binding.eam.issue.cluster.agent.MissingClusterVmNetwork",           // ..102
            "com.vmware.vim.binding.eam.issue.integrity.agency.CannotDeleteSoftware",           // ..103
            "com.vmware.vim.binding.eam.issue.integrity.agency.CannotStageSoftware",            // ..104
            "com.vmware.vim.binding.eam.issue.personality.agency.CannotConfigureSolutions",     // ..105
            "com.vmware.vim.binding.eam.issue.personality.agency.DepotIssue",                   // ..106
            "com.vmware.vim.binding.eam.issue.personality.agency.InaccessibleDepot",            // ..107
            "com.vmware.vim.binding.eam.issue.personality.agency.InvalidDepot",                 // ..108
            "com.vmware.vim.binding.eam.issue.personality.agent.AwaitingPMRemediation",         // ..109
            "com.vmware.vim.binding.eam.issue.personality.agent.BlockedByAgencyOperation",      // ..110
            "com.vmware.vim.binding.eam.Agency",                                                // ..111
            "com.vmware.vim.binding.eam.Agency",                                                // ..112
            "com.vmware.vim.binding.eam.Agency",                                                // ..113
            "com.vmware.vim.binding.eam.Agency",                                                // ..114
            "com.vmware.vim.binding.eam.Agency",                                                // ..115
            "com.vmware.vim.binding.eam.Agency",                                                // ..116
            "com.vmware.vim.binding.eam.Agency",                                                // ..117
            "com.vmware.vim.binding.eam.Agency",                                                // ..118
            "com.vmware.vim.binding.eam.Agency",                                                // ..119
            "com.vmware.vim.binding.eam.Agency",                                                // ..120
            "com.vmware.vim.binding.eam.Agency",                                                // ..121
            "com.vmware.vim.binding.eam.Agency",                                                // ..122
            "com.vmware.vim.binding.eam.Agency",                                                // ..123
            "com.vmware.vim.binding.eam.Agency",                                                // ..124
            "com.vmware.vim.binding.eam.Agency",                                                // ..125
            "com.vmware.vim.binding.eam.Agency",                                                // ..126
            "com.vmware.vim.binding.eam.EsxAgentManager",                                       // ..127
            "com.vmware.vim.binding.eam.EsxAgentManager",                                       // ..128
            "com.vmware.vim.binding.eam.issue.HostInMaintenanceMode",                           // ..129
            "com.vmware.vim.binding.eam.issue.HostInStandbyMode",                               // ..130
            "com.vmware.vim.binding.eam.issue.HostPoweredOff",                                  // ..131
            "com.vmware.vim.binding.eam.issue.personality.agency.CannotUploadDepot",            // ..132
        }; // types
    }

    /**
     * The interface names are held as strings, so a renamed or moved interface goes unnoticed at
     * compile time and has to be updated here and in dataObjectTypes together.
     */
    private void loadDataObjectNames() {
        // Entry i names a data object interface whose implementation class is entry i of
        // dataObjectTypes, so both arrays hold 105 entries (0 through 104) and must be edited at
        // the same position together. The order here is unrelated to wsdlNames and types:
        // vib.VibInfo is index 16 there and 17 here, so an index from one pair must never be used
        // on the other pair. The fault classes and the top-level Agent, Agency, EamObject,
        // EsxAgentManager and Task have no entry here, while nested types of some of them, such as
        // Agent$RuntimeInfo, do. Nested types are written as binary names with $, the form
        // Class.forName accepts, e.g. Agent$OvfEnvironmentInfo$OvfProperty. Names in different
        // packages can share a simple name, as personality.agent.PMIssue (42) and
        // personality.agency.PMIssue (50) do, so always compare full names.
        dataObjectNames = new String[] {
            "com.vmware.vim.binding.eam.Agent$VmHook",                                          // ..0
            "com.vmware.vim.binding.eam.issue.VibRequirementsNotMetByHost",                     // ..1
            "com.vmware.vim.binding.eam.issue.cluster.agent.MissingClusterVmNetwork",           // ..2
            "com.vmware.vim.binding.eam.issue.InvalidConfig",                                   // ..3
            "com.vmware.vim.binding.eam.issue.VmIssue",                                         // ..4
            "com.vmware.vim.binding.eam.issue.cluster.agent.AgentIssue",                        // ..5
            "com.vmware.vim.binding.eam.issue.VibRequiresHostInMaintenanceMode",                // ..6
            "com.vmware.vim.binding.eam.Agency$AnyNetworkSelectionPolicy",                      // ..7
            "com.vmware.vim.binding.eam.Agency$ConfigInfoEx",                                   // ..8
            "com.vmware.vim.binding.eam.issue.AgentIssue",                                      // ..9
            "com.vmware.vim.binding.eam.issue.cluster.agent.OvfInvalidProperty",                // ..10
            "com.vmware.vim.binding.eam.issue.VibInvalidFormat",                                // ..11
            "com.vmware.vim.binding.eam.issue.Issue",                                           // ..12
            "com.vmware.vim.binding.eam.issue.cluster.agent.InsufficientClusterSpace",          // ..13
            "com.vmware.vim.binding.eam.issue.OvfInvalidProperty",                              // ..14
            "com.vmware.vim.binding.eam.Agency$DatastoreSelectionPolicy",                       // ..15
            "com.vmware.vim.binding.eam.Agency$VMNetworkMapping",                               // ..16
            "com.vmware.vim.binding.eam.vib.VibInfo",                                           // ..17
            "com.vmware.vim.binding.eam.Agency$ConfigInfo",                                    // ..18
            "com.vmware.vim.binding.eam.issue.OvfInvalidFormat",                                // ..19
            "com.vmware.vim.binding.eam.issue.personality.agent.AwaitingPMRemediation",         // ..20
            "com.vmware.vim.binding.eam.issue.AgencyIssue",                                     // ..21
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmPoweredOff",                      // ..22
            "com.vmware.vim.binding.eam.issue.cluster.agent.InvalidConfig",                     // ..23
            "com.vmware.vim.binding.eam.issue.ExtensibleIssue",                                 // ..24
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmPoweredOn",                       // ..25
            "com.vmware.vim.binding.eam.issue.NoDiscoverableAgentVmNetwork",                    // ..26
            "com.vmware.vim.binding.eam.Agency$Scope",                                          // ..27
            "com.vmware.vim.binding.eam.Agency$VMResourcePool",                                 // ..28
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmSuspended",                       // ..29
            "com.vmware.vim.binding.eam.issue.AgencyDisabled",                                  // ..30
            "com.vmware.vim.binding.eam.Agency$ComputeResourceScope",                           // ..31
            "com.vmware.vim.binding.eam.Agency$VMPlacementPolicy",                              // ..32
            "com.vmware.vim.binding.eam.Agent$ConfigInfo",                                      // ..33
            "com.vmware.vim.binding.eam.issue.cluster.agent.MissingClusterVmDatastore",         // ..34
            "com.vmware.vim.binding.eam.issue.HostInStandbyMode",                               // ..35
            "com.vmware.vim.binding.eam.issue.InsufficientIpAddresses",                         // ..36
            "com.vmware.vim.binding.eam.issue.personality.agency.PMUnavailable",                // ..37
            "com.vmware.vim.binding.eam.issue.MissingDvFilterSwitch",                           // ..38
            "com.vmware.vim.binding.eam.issue.personality.agency.CannotConfigureSolutions",     // ..39
            "com.vmware.vim.binding.eam.issue.HostIssue",                                       // ..40
            "com.vmware.vim.binding.eam.issue.NoAgentVmNetwork",                                // ..41
            "com.vmware.vim.binding.eam.issue.personality.agent.PMIssue",                       // ..42
            "com.vmware.vim.binding.eam.issue.integrity.agency.VUMUnavailable",                 // ..43
            "com.vmware.vim.binding.eam.issue.MissingAgentIpPool",                              // ..44
            "com.vmware.vim.binding.eam.issue.VmCorrupted",                                     // ..45
            "com.vmware.vim.binding.eam.issue.VmRequiresHostOutOfMaintenanceMode",              // ..46
            "com.vmware.vim.binding.eam.issue.integrity.agency.VUMIssue",                       // ..47
            "com.vmware.vim.binding.eam.issue.VibRequiresHostReboot",                           // ..48
            "com.vmware.vim.binding.eam.EamObject$RuntimeInfo",                                 // ..49
            "com.vmware.vim.binding.eam.issue.personality.agency.PMIssue",                      // ..50
            "com.vmware.vim.binding.eam.issue.VmWrongFolder",                                   // ..51
            "com.vmware.vim.binding.eam.Agent$OvfEnvironmentInfo",                              // ..52
            "com.vmware.vim.binding.eam.issue.integrity.agency.CannotStageSoftware",            // ..53
            "com.vmware.vim.binding.eam.issue.NoAgentVmDatastore",                              // ..54
            "com.vmware.vim.binding.eam.issue.VmOrphaned",                                      // ..55
            "com.vmware.vim.binding.eam.Agent$RuntimeInfo",                                     // ..56
            "com.vmware.vim.binding.eam.issue.cluster.agent.InsufficientClusterResources",      // ..57
            "com.vmware.vim.binding.eam.Agency$NetworkSelectionPolicy",                         // ..58
            "com.vmware.vim.binding.eam.issue.personality.agency.CannotUploadDepot",            // ..59
            "com.vmware.vim.binding.eam.issue.personality.agency.InaccessibleDepot",            // ..60
            "com.vmware.vim.binding.eam.issue.CannotAccessAgentOVF",                            // ..61
            "com.vmware.vim.binding.eam.issue.OrphanedDvFilterSwitch",                          // ..62
            "com.vmware.vim.binding.eam.Agency$VMFolder",                                       // ..63
            "com.vmware.vim.binding.eam.issue.IncompatibleHostVersion",                         // ..64
            "com.vmware.vim.binding.eam.issue.HostInMaintenanceMode",                           // ..65
            "com.vmware.vim.binding.eam.issue.VmMarkedAsTemplate",                              // ..66
            "com.vmware.vim.binding.eam.issue.VibRequiresManualUninstallation",                 // ..67
            "com.vmware.vim.binding.eam.issue.ImmediateHostRebootRequired",                     // ..68
            "com.vmware.vim.binding.eam.issue.personality.agency.DepotIssue",                   // ..69
            "com.vmware.vim.binding.eam.issue.VmSuspended",                                     // ..70
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmIssue",                           // ..71
            "com.vmware.vim.binding.eam.Agent$StoragePolicy",                                   // ..72
            "com.vmware.vim.binding.eam.issue.HostPoweredOff",                                  // ..73
            "com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore",                        // ..74
            "com.vmware.vim.binding.eam.Agent$OvfEnvironmentInfo$OvfProperty",                  // ..75
            "com.vmware.vim.binding.eam.issue.UnknownAgentVm",                                  // ..76
            "com.vmware.vim.binding.eam.issue.InsufficientResources",                           // ..77
            "com.vmware.vim.binding.eam.issue.InsufficientSpace",                               // ..78
            "com.vmware.vim.binding.eam.issue.OrphanedAgency",                                  // ..79
            "com.vmware.vim.binding.eam.issue.VmWrongResourcePool",                             // ..80
            "com.vmware.vim.binding.eam.issue.VibNotInstalled",                                 // ..81
            "com.vmware.vim.binding.eam.issue.NoDiscoverableAgentVmDatastore",                  // ..82
            "com.vmware.vim.binding.eam.Agency$AnyDatastoreSelectionPolicy",                    // ..83
            "com.vmware.vim.binding.eam.issue.HostNotReachable",                                // ..84
            "com.vmware.vim.binding.eam.issue.personality.agency.InvalidDepot",                 // ..85
            "com.vmware.vim.binding.eam.issue.VmPoweredOn",                                     // ..86
            "com.vmware.vim.binding.eam.issue.VibDependenciesNotMetByHost",                     // ..87
            "com.vmware.vim.binding.eam.issue.CannotAccessAgentVib",                            // ..88
            "com.vmware.vim.binding.eam.vib.VibInfo$SoftwareTags",                              // ..89
            "com.vmware.vim.binding.eam.issue.personality.agent.BlockedByAgencyOperation",      // ..90
            "com.vmware.vim.binding.eam.issue.VmPoweredOff",                                    // ..91
            "com.vmware.vim.binding.eam.issue.VibCannotPutHostOutOfMaintenanceMode",            // ..92
            "com.vmware.vim.binding.eam.issue.VibIssue",                                        // ..93
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmNotRemoved",                      // ..94
            "com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork",                          // ..95
            "com.vmware.vim.binding.eam.issue.VmNotDeployed",                                   // ..96
            "com.vmware.vim.binding.eam.issue.VibCannotPutHostInMaintenanceMode",               // ..97
            "com.vmware.vim.binding.eam.issue.VibRequiresManualInstallation",                   // ..98
            "com.vmware.vim.binding.eam.issue.integrity.agency.CannotDeleteSoftware",           // ..99
            "com.vmware.vim.binding.eam.Agent$VsanStoragePolicy",                               // ..100
            "com.vmware.vim.binding.eam.Agency$ReservedDatastoreSelectionPolicy",               // ..101
            "com.vmware.vim.binding.eam.issue.VmDeployed",                                      // ..102
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmNotDeployed",                     // ..103
            "com.vmware.vim.binding.eam.Agent$VibMatchingRule",                                 // ..104
        }; // dataObjectNames
    }

    /**
     * The implementation classes are held as strings, so the compiler never checks them; a renamed
     * or moved Impl class has to be updated here by hand, at the same index as its interface.
     */
    private void loadDataObjectTypes() {
        // Each entry is the implementation class for the data object at the same index of
        // dataObjectNames. A data object written as a class is its own implementation, so the
        // entry repeats its name: issue.VmIssue (4) stays eam.issue.VmIssue. A data object written
        // as an interface names its Impl class: "impl." goes in after "binding.", a top-level name
        // gains the suffix Impl, and for a nested name the outer class takes _Impl and each nested
        // part takes Impl. Agent$VmHook (0) becomes impl.eam.Agent_Impl$VmHookImpl, and
        // vib.VibInfo$SoftwareTags (89) becomes impl.eam.vib.VibInfoImpl$SoftwareTagsImpl,
        // because VibInfo has its own entry (17) mapped to VibInfoImpl.
        this.dataObjectTypes = new String[] {
            "com.vmware.vim.binding.impl.eam.Agent_Impl$VmHookImpl",                            // ..0
            "com.vmware.vim.binding.eam.issue.VibRequirementsNotMetByHost",            // ..1
            "com.vmware.vim.binding.eam.issue.cluster.agent.MissingClusterVmNetwork",  // ..2
            "com.vmware.vim.binding.eam.issue.InvalidConfig",                          // ..3
            "com.vmware.vim.binding.eam.issue.VmIssue",                                // ..4
            "com.vmware.vim.binding.eam.issue.cluster.agent.AgentIssue",               // ..5
            "com.vmware.vim.binding.eam.issue.VibRequiresHostInMaintenanceMode",       // ..6
            "com.vmware.vim.binding.impl.eam.Agency_Impl$AnyNetworkSelectionPolicyImpl",        // ..7
            "com.vmware.vim.binding.impl.eam.Agency_Impl$ConfigInfoExImpl",                     // ..8
            "com.vmware.vim.binding.eam.issue.AgentIssue",                             // ..9
            "com.vmware.vim.binding.eam.issue.cluster.agent.OvfInvalidProperty",       // ..10
            "com.vmware.vim.binding.eam.issue.VibInvalidFormat",                       // ..11
            "com.vmware.vim.binding.eam.issue.Issue",                                  // ..12
            "com.vmware.vim.binding.eam.issue.cluster.agent.InsufficientClusterSpace", // ..13
            "com.vmware.vim.binding.eam.issue.OvfInvalidProperty",                     // ..14
            "com.vmware.vim.binding.impl.eam.Agency_Impl$DatastoreSelectionPolicyImpl",         // ..15
            "com.vmware.vim.binding.impl.eam.Agency_Impl$VMNetworkMappingImpl",                 // ..16
            "com.vmware.vim.binding.impl.eam.vib.VibInfoImpl",                                  // ..17
            "com.vmware.vim.binding.eam.Agency$ConfigInfo",                       // ..18
            "com.vmware.vim.binding.eam.issue.OvfInvalidFormat",                       // ..19
            "com.vmware.vim.binding.eam.issue.personality.agent.AwaitingPMRemediation", // ..20
            "com.vmware.vim.binding.eam.issue.AgencyIssue",                            // ..21
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmPoweredOff",             // ..22
            "com.vmware.vim.binding.eam.issue.cluster.agent.InvalidConfig",            // ..23
            "com.vmware.vim.binding.eam.issue.ExtensibleIssue",                        // ..24
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmPoweredOn",              // ..25
            "com.vmware.vim.binding.eam.issue.NoDiscoverableAgentVmNetwork",           // ..26
            "com.vmware.vim.binding.eam.Agency$Scope",                            // ..27
            "com.vmware.vim.binding.impl.eam.Agency_Impl$VMResourcePoolImpl",                   // ..28
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmSuspended",              // ..29
            "com.vmware.vim.binding.eam.issue.AgencyDisabled",                         // ..30
            "com.vmware.vim.binding.eam.Agency$ComputeResourceScope",             // ..31
            "com.vmware.vim.binding.impl.eam.Agency_Impl$VMPlacementPolicyImpl",                // ..32
            "com.vmware.vim.binding.eam.Agent$ConfigInfo",                        // ..33
            "com.vmware.vim.binding.eam.issue.cluster.agent.MissingClusterVmDatastore", // ..34
            "com.vmware.vim.binding.eam.issue.HostInStandbyMode",                      // ..35
            "com.vmware.vim.binding.eam.issue.InsufficientIpAddresses",                // ..36
            "com.vmware.vim.binding.eam.issue.personality.agency.PMUnavailable",       // ..37
            "com.vmware.vim.binding.eam.issue.MissingDvFilterSwitch",                  // ..38
            "com.vmware.vim.binding.eam.issue.personality.agency.CannotConfigureSolutions", // ..39
            "com.vmware.vim.binding.eam.issue.HostIssue",                              // ..40
            "com.vmware.vim.binding.eam.issue.NoAgentVmNetwork",                       // ..41
            "com.vmware.vim.binding.eam.issue.personality.agent.PMIssue",              // ..42
            "com.vmware.vim.binding.eam.issue.integrity.agency.VUMUnavailable",        // ..43
            "com.vmware.vim.binding.eam.issue.MissingAgentIpPool",                     // ..44
            "com.vmware.vim.binding.eam.issue.VmCorrupted",                            // ..45
            "com.vmware.vim.binding.eam.issue.VmRequiresHostOutOfMaintenanceMode",     // ..46
            "com.vmware.vim.binding.eam.issue.integrity.agency.VUMIssue",              // ..47
            "com.vmware.vim.binding.eam.issue.VibRequiresHostReboot",                  // ..48
            "com.vmware.vim.binding.eam.EamObject$RuntimeInfo",                   // ..49
            "com.vmware.vim.binding.eam.issue.personality.agency.PMIssue",             // ..50
            "com.vmware.vim.binding.eam.issue.VmWrongFolder",                          // ..51
            "com.vmware.vim.binding.eam.Agent$OvfEnvironmentInfo",                // ..52
            "com.vmware.vim.binding.eam.issue.integrity.agency.CannotStageSoftware",   // ..53
            "com.vmware.vim.binding.eam.issue.NoAgentVmDatastore",                     // ..54
            "com.vmware.vim.binding.eam.issue.VmOrphaned",                             // ..55
            "com.vmware.vim.binding.eam.Agent$RuntimeInfo",                       // ..56
            "com.vmware.vim.binding.eam.issue.cluster.agent.InsufficientClusterResources", // ..57
            "com.vmware.vim.binding.impl.eam.Agency_Impl$NetworkSelectionPolicyImpl",           // ..58
            "com.vmware.vim.binding.eam.issue.personality.agency.CannotUploadDepot",   // ..59
            "com.vmware.vim.binding.eam.issue.personality.agency.InaccessibleDepot",   // ..60
            "com.vmware.vim.binding.eam.issue.CannotAccessAgentOVF",                   // ..61
            "com.vmware.vim.binding.eam.issue.OrphanedDvFilterSwitch",                 // ..62
            "com.vmware.vim.binding.impl.eam.Agency_Impl$VMFolderImpl",                         // ..63
            "com.vmware.vim.binding.eam.issue.IncompatibleHostVersion",                // ..64
            "com.vmware.vim.binding.eam.issue.HostInMaintenanceMode",                  // ..65
            "com.vmware.vim.binding.eam.issue.VmMarkedAsTemplate",                     // ..66
            "com.vmware.vim.binding.eam.issue.VibRequiresManualUninstallation",        // ..67
            "com.vmware.vim.binding.eam.issue.ImmediateHostRebootRequired",            // ..68
            "com.vmware.vim.binding.eam.issue.personality.agency.DepotIssue",          // ..69
            "com.vmware.vim.binding.eam.issue.VmSuspended",                            // ..70
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmIssue",                  // ..71
            "com.vmware.vim.binding.impl.eam.Agent_Impl$StoragePolicyImpl",                     // ..72
            "com.vmware.vim.binding.eam.issue.HostPoweredOff",                         // ..73
            "com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore",               // ..74
            "com.vmware.vim.binding.eam.Agent$OvfEnvironmentInfo$OvfProperty", // ..75
            "com.vmware.vim.binding.eam.issue.UnknownAgentVm",                         // ..76
            "com.vmware.vim.binding.eam.issue.InsufficientResources",                  // ..77
            "com.vmware.vim.binding.eam.issue.InsufficientSpace",                      // ..78
            "com.vmware.vim.binding.eam.issue.OrphanedAgency",                         // ..79
            "com.vmware.vim.binding.eam.issue.VmWrongResourcePool",                    // ..80
            "com.vmware.vim.binding.eam.issue.VibNotInstalled",                        // ..81
            "com.vmware.vim.binding.eam.issue.NoDiscoverableAgentVmDatastore",         // ..82
            "com.vmware.vim.binding.impl.eam.Agency_Impl$AnyDatastoreSelectionPolicyImpl",      // ..83
            "com.vmware.vim.binding.eam.issue.HostNotReachable",                       // ..84
            "com.vmware.vim.binding.eam.issue.personality.agency.InvalidDepot",        // ..85
            "com.vmware.vim.binding.eam.issue.VmPoweredOn",                            // ..86
            "com.vmware.vim.binding.eam.issue.VibDependenciesNotMetByHost",            // ..87
            "com.vmware.vim.binding.eam.issue.CannotAccessAgentVib",                   // ..88
            "com.vmware.vim.binding.impl.eam.vib.VibInfoImpl$SoftwareTagsImpl",                 // ..89
            "com.vmware.vim.binding.eam.issue.personality.agent.BlockedByAgencyOperation", // ..90
            "com.vmware.vim.binding.eam.issue.VmPoweredOff",                           // ..91
            "com.vmware.vim.binding.impl.eam.issue.VibCannotPutHostOutOfMaintenanceModeImpl",   // ..92
            "com.vmware.vim.binding.eam.issue.VibIssue",                               // ..93
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmNotRemoved",             // ..94
            "com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork",                 // ..95
            "com.vmware.vim.binding.eam.issue.VmNotDeployed",                          // ..96
            "com.vmware.vim.binding.eam.issue.VibCannotPutHostInMaintenanceMode",      // ..97
            "com.vmware.vim.binding.eam.issue.VibRequiresManualInstallation",          // ..98
            "com.vmware.vim.binding.eam.issue.integrity.agency.CannotDeleteSoftware",  // ..99
            "com.vmware.vim.binding.impl.eam.Agent_Impl$VsanStoragePolicyImpl",                 // ..100
            "com.vmware.vim.binding.impl.eam.Agency_Impl$ReservedDatastoreSelectionPolicyImpl", // ..101
            "com.vmware.vim.binding.eam.issue.VmDeployed",                             // ..102
            "com.vmware.vim.binding.eam.issue.cluster.agent.VmNotDeployed",            // ..103
            "com.vmware.vim.binding.impl.eam.Agent_Impl$VibMatchingRuleImpl",                   // ..104
        }; // dataObjectTypes
    }
}
