package com.vmware.vsphere.client.dscluster.impl;

import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.storageDrs.ConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.PodConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskAntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vise.core.model.OperationEffect;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.core.model.scheduling.ScheduledTaskSpec;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.tasks.TaskMonitor;
import com.vmware.vsphere.client.common.rules.SdrsRuleInfo;
import com.vmware.vsphere.client.common.util.SchedulingUtil;
import com.vmware.vsphere.client.dscluster.DatastoreClusterNameValidationSpec;
import com.vmware.vsphere.client.dscluster.DatastoreClusterSpec;
import com.vmware.vsphere.client.dscluster.DefaultVmAffinityValidationSpec;
import com.vmware.vsphere.client.dscluster.IntraVmAffinity;
import com.vmware.vsphere.client.dscluster.SdrsRuleSpec;
import com.vmware.vsphere.client.dscluster.SdrsRuleValidationResult;
import com.vmware.vsphere.client.dscluster.SdrsRuleValidationSpec;
import com.vmware.vsphere.client.dscluster.VmOverrideData;
import com.vmware.vsphere.client.dscluster.VmOverridesReconfigureSpec;
import com.vmware.vsphere.client.dscluster.services.sdrs.DatastoreClusterRecommendationSpec;
import com.vmware.vsphere.client.dscluster.util.SdrsRulesHelper;
import com.vmware.vsphere.client.dscluster.util.SdrsRulesHelperBuilder;
import com.vmware.vsphere.client.dscluster.util.Util;
import com.vmware.vsphere.client.dscluster.validation.impl.DatastoreClusterValidator;
import com.vmware.vsphere.client.dscluster.validation.impl.SdrsRuleValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Mutation provider for datastore cluster operations.
 *
 */
public class DsClusterMutationProvider implements MutationProvider {
    /**
     * The Datacenter property holding the datastore folder in which add creates the cluster.
     */
    private static final String DATASTORE_FOLDER_PROPERTY_NAME =
                                                        "datastoreFolder";
    /**
     * Fetched only to test that a cluster still exists; its value is never read.
     */
    private static final String DATASTORE_CLUSTER_NAME_PROPERTY_NAME =
                                                        "name";

    private static final Log _logger =
            LogFactory.getLog(DsClusterMutationProvider.class);

    private final DataService _dataService;
    private final TaskMonitor _taskMonitor;
    private final MutationService _mutationService;

    public DsClusterMutationProvider(DataService dataService,
                                     TaskMonitor taskMonitor,
                                     MutationService mutationService) {
        _dataService = dataService;
        _taskMonitor = taskMonitor;
        _mutationService = mutationService;
    }

    public OperationResult add(DatastoreClusterSpec spec) {
        OperationResult result = new OperationResult();

        try {
            if (spec == null) {
                throw new IllegalArgumentException(Util.getLocalizedString("error.nullSpec"));
            }

            if (spec.parent == null) {
                throw new IllegalArgumentException(Util.getLocalizedString("error.specParentNull"));
            }

            // The parent is recorded before its type is checked, so it appears in the result even
            // when the checks below fail.
            result.entity = spec.parent;
            Folder parentFolder;
            // If the parent that is passed is of type Datacenter get the
            // datastore folder of the datacenter
            if (Datacenter.class.getSimpleName().equals(spec.parent.getType())) {
                // A datacenter is never the direct parent of the new cluster; the cluster goes
                // into the folder named by its datastoreFolder property.
                parentFolder =
                        (Folder) ManagedObjectUtil.getManagedObject((ManagedObjectReference)QueryUtil.getProperty(_dataService,
                                                         spec.parent,
                                                         DATASTORE_FOLDER_PROPERTY_NAME));
            } else if (Folder.class.getSimpleName().equals(spec.parent.getType())) {
                parentFolder =
                        (Folder) ManagedObjectUtil.getManagedObject(spec.parent);
            } else {
                // Any other parent type is rejected before anything is created on the server.
                throw new IllegalArgumentException(Util.getLocalizedString("error.unknownSpecParentType"));
            }

            ManagedObjectReference createdDsCluster =
                    parentFolder.createStoragePod(spec.name);
            // Set before SDRS is configured, so the caller gets the created cluster's reference
            // even when a later step fails and the cluster is removed again.
            result.result = createdDsCluster;
            ManagedObjectReference configureSdrsTask =
                    configureSdrsForDsCluster(createdDsCluster,
                                              spec.configSpec,
                                              spec.modify);
            TaskInfo taskInfo = _taskMonitor.monitorTask(configureSdrsTask);
            if (taskInfo.error != null) {
                // The failing task is reported, and the cluster is removed before the fault is
                // thrown, so no half-configured cluster is left behind. The throw lands in the
                // catch below and becomes result.error.
                result.task = configureSdrsTask;
                removeDsCluster(createdDsCluster);
                throw taskInfo.error;
            }

            // Datastores are moved only after the SDRS configuration succeeded, so a configuration
            // failure never touches them.
            ManagedObjectReference moveDatastoresTask =
                    moveDatastoresToDsCluster(createdDsCluster, spec.datastores);
            taskInfo = _taskMonitor.monitorTask(moveDatastoresTask);
            if (taskInfo.error != null) {
                // The same rollback as above applies: on a failed move the cluster is removed and
                // the move task is the one reported.
                result.task = moveDatastoresTask;
                removeDsCluster(createdDsCluster);
                throw taskInfo.error;
            }
        } catch (Exception e) {
            _logger.error("Could not create new datastore cluster.", e);
            result.error = MixedUtil.getMethodFault(e);
        }

        return result;
    }

    public OperationResult apply(ManagedObjectReference target, DatastoreClusterSpec spec) {
        OperationResult result = new OperationResult();
        result.entity = target;

        try {
            if (spec.configSpec == null) {
                throw new IllegalArgumentException(Util.getLocalizedString("error.nullConfigSpec"));
            }

            // Fail if the target datastore cluster no longer exists.
            MethodFault checkDsClusterExistenceFault =
                                                checkDsClusterExistence(target);
            // A cluster that no longer exists is reported as result.error without logging and
            // without starting a task.
            if (checkDsClusterExistenceFault != null) {
                result.error = checkDsClusterExistenceFault;
                return result;
            }

            ManagedObjectReference configureSdrsTask =
                    configureSdrsForDsCluster(target,
                                              spec.configSpec,
                                              spec.modify);
            // The task is returned without waiting, so the caller sees its outcome. spec.modify is
            // passed on unchanged.
            result.task = configureSdrsTask;
        } catch (Exception e) {
            _logger.error("Cannot reconfigure datastore cluster.", e);
            result.error = MixedUtil.getMethodFault(e);
        }
        return result;
    }

    public OperationResult applyDeferred(ManagedObjectReference target,
                                         DatastoreClusterSpec spec,
                                         ScheduledTaskSpec scheduledTaskSpec) {
        OperationResult result = new OperationResult();
        try {
            ManagedObjectReference scheduledTask = null;
            // An existing scheduled task reference means that task is edited in place; otherwise a
            // new scheduled task is created. Either way result.entity holds the scheduled task,
            // not the cluster.
            if (scheduledTaskSpec.scheduledTask != null) {
                scheduledTask = editScheduleTaskForEditSdrsConfig(target,
                                                                  spec,
                                                                  scheduledTaskSpec);
            } else {
                scheduledTask = createScheduleTaskForEditSdrsConfig(target,
                                                              spec,
                                                              scheduledTaskSpec);
            }
            result.entity = scheduledTask;
        } catch (Exception e) {
            _logger.error("Could not update the scheduled task for Edit SDRS", e);
            result.error = MixedUtil.getMethodFault(e);
        }
        return result;
    }

    /**
     * Perform datastore cluster recommendation related operation.
     * @param target datastore cluster reference.
     * @param spec DatastoreClusterRecommendationSpec contains the operation
     * type and the recommendation keys.
     * @return the created OperationResult.
     */
    public OperationResult apply(ManagedObjectReference target, DatastoreClusterRecommendationSpec spec) {
        OperationResult result = new OperationResult();
        result.entity = target;

        try {
            // Only refresh works without keys; apply and cancel need at least one. For example,
            // operation apply with a key array of length 0 fails here before any server call.
            if (spec.operation != DatastoreClusterRecommendationSpec.Operation.refresh &&
                    (spec.keys == null || spec.keys.length == 0)) {
                throw new IllegalArgumentException(Util.getLocalizedString("error.dsClusterRecommSpecInvalid"));
            }

            StorageResourceManager storageResourceManager =
                    Util.getStorageManager(target);

            switch(spec.operation) {
                case apply:
                    // Keys are applied one at a time, and each task is awaited before the next
                    // starts. The first failing key stops the loop, and keys applied before it
                    // stay applied.
                    for (String key : spec.keys) {
                        ManagedObjectReference applyStorageRecommResultTask =
                            storageResourceManager.applyRecommendationToPod(target, key);
                        TaskInfo taskInfo = _taskMonitor.monitorTask(applyStorageRecommResultTask);
                        if (taskInfo.error != null) {
                            throw taskInfo.error;
                        }
                    }
                    break;
                case cancel:
                    // Cancel is only sent to servers that pass this version check. On other
                    // servers the operation does nothing and still reports no error.
                    if (VcServiceUtil.isMNnextVcOrLater(target.getServerGuid())) {
                        storageResourceManager.cancelRecommendation(spec.keys);
                    }
                    break;
                case refresh:
                    storageResourceManager.refreshRecommendation(target);
                    // The refresh call returns before its results exist; the delayed effect tells
                    // the caller that the cluster's data changes after this call.
                    OperationEffect effect = OperationEffect.newDelayedEffect();
                    effect.affectedEntites = new Object[] { target };
                    result.effect = effect;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            _logger.error(String.format("Cannot execute datastore cluster's recommendation "
                            + "related operation: %s", spec.operation.toString()),
                          e);
            result.error = MixedUtil.getMethodFault(e);
        }
        return result;
    }

    /**
     * Update the VmOverrides for a given datastore cluster.
     * @param target datastore cluster reference.
     * @param spec VmOverridesReconfigureSpec class containing the all the VM
     * overrides for the datastore cluster
     * @return the created OperationResult
     */
    public OperationResult apply(ManagedObjectReference target, VmOverridesReconfigureSpec spec) {
    	OperationResult result = new OperationResult();
        result.entity = target;

        try {
            MethodFault checkDsClusterExistenceFault =
                                                checkDsClusterExistence(target);
            if (checkDsClusterExistenceFault != null) {
                result.error = checkDsClusterExistenceFault;
                return result;
            }

            ManagedObjectReference editOverridesTask =
                                   configureSdrsForDsCluster(
                                              target,
                                              Util.buildSdrsConfigSpecForVmOverrides(
                                                      target,
                                                      _dataService,
                                                      spec),
                                              true);
            result.task = editOverridesTask;
        } catch (Exception e) {
            _logger.error("Could not configure sdrs for datastore cluster.", e);
            result.error = MixedUtil.getMethodFault(e);
        }

        return result;
    }

    /**
     * Edit the Rule set for a given datastore cluster.
     * @param target datastore cluster reference.
     * @param spec SdrsRuleSpec class containing the operation to be applied
     * as well as the actual SDRS rule/VI to be persisted
     * @return the created OperationResult
     */
    public OperationResult apply(ManagedObjectReference target, SdrsRuleSpec spec) {
    	OperationResult result = new OperationResult();
        result.entity = target;

        try {
            ManagedObjectReference applyAffinityRuleTask= null;
            MethodFault checkDsClusterExistenceFault =
                                                checkDsClusterExistence(target);
            if (checkDsClusterExistenceFault != null) {
                result.error = checkDsClusterExistenceFault;
                return result;
            }

            // Check the rule type
            if (spec.ruleInfo.rule instanceof AntiAffinityRuleSpec) {
                applyAffinityRuleTask = applyVmAntiAffinityRule(target, spec.ruleInfo.rule, spec.operation);
            } else if (spec.ruleInfo.rule instanceof VirtualDiskAntiAffinityRuleSpec) {
                ManagedObjectReference vmMoRef = spec.ruleInfo.vm;
                // Only the pod's vmConfig list is fetched, and the VM's current config is looked
                // up in it. It is null when the VM has no override yet.
                String[] propsToRetrieve = new String[] {
                            "podStorageDrsEntry.storageDrsConfig.vmConfig" };

                VmConfigInfo vmConfigInfo = Util.getVmConfigInfo(
                        QueryUtil.getProperties(_dataService, target, propsToRetrieve),
                        vmMoRef);
                applyAffinityRuleTask = applyVmdkAntiAffinityRule(target, spec, vmConfigInfo);
            }

            result.task = applyAffinityRuleTask;
        } catch (Exception e) {
            _logger.error("Could not configure sdrs for datastore cluster.", e);
            result.error = MixedUtil.getMethodFault(e);
        }

        return result;
    }

    /**
     * Apply a VM to VM anti-affinity rule.
     * @param target The datastore cluster managed object reference.
     * @param ruleInfo The anti-affinity rule specification.
     * @param op The operation to perform on the rule.
     * @return The reference to the reconfigure task.
     * @throws Exception
     */
    private ManagedObjectReference applyVmAntiAffinityRule(ManagedObjectReference target,
                                                           RuleInfo ruleInfo, final SdrsRuleSpec.SdrsRuleSpecOperation op)
            throws Exception {
        final ConfigSpec configSpec = new ConfigSpec();
        configSpec.podConfigSpec = new PodConfigSpec();
        configSpec.podConfigSpec.rule = new RuleSpec[1];
        configSpec.podConfigSpec.rule[0] = new RuleSpec();
        // The operation maps as follows: remove deletes by rule key, apply edits the existing
        // rule, and any other operation adds it as a new rule.
        if (SdrsRuleSpec.SdrsRuleSpecOperation.remove == op) {
            configSpec.podConfigSpec.rule[0].setOperation(ArrayUpdateSpec.Operation.remove);
            configSpec.podConfigSpec.rule[0].setRemoveKey(ruleInfo.key);
        } else {
            configSpec.podConfigSpec.rule[0].setOperation(SdrsRuleSpec.SdrsRuleSpecOperation.apply == op ?
                    ArrayUpdateSpec.Operation.edit : ArrayUpdateSpec.Operation.add);
            configSpec.podConfigSpec.rule[0].setInfo(ruleInfo);
        }
        // With modify set to true the spec is applied incrementally, so only this one rule entry
        // changes and the rest of the pod configuration is kept.
        return configureSdrsForDsCluster(target, configSpec, true);
    }

    /**
     * Apply a Vmdk to Vmdk anti-affinity rule.
     * @param target The datastore cluster managed object reference.
     * @param ruleSpec The SDRS rule specification.
     * @param vmConfigInfo The existing VM configuration, or null if there is none.
     * @return The reference to the reconfigure task.
     * @throws Exception
     */
    private ManagedObjectReference applyVmdkAntiAffinityRule(ManagedObjectReference target,
                                                             SdrsRuleSpec ruleSpec,
                                                             VmConfigInfo vmConfigInfo) throws Exception {
        final ConfigSpec configSpec = new ConfigSpec();
        configSpec.vmConfigSpec = new VmConfigSpec[1];
        configSpec.vmConfigSpec[0] = new VmConfigSpec();
        // The operation stays add unless the whole VM config is removed below. An existing config
        // info is sent back with only its intra-VM anti-affinity changed.
        configSpec.vmConfigSpec[0].setOperation(ArrayUpdateSpec.Operation.add);

        VmConfigInfo configInfo = vmConfigInfo;
        // Without an existing override, a fresh config info is built for the VM so the entry
        // always names its VM.
        if (configInfo == null) {
            configInfo = new VmConfigInfo();
            configInfo.setVm(ruleSpec.ruleInfo.vm);
        }
        // If we are not editing other VM configuration options on this vm other than
        // the intra vm anti-affinity, then we can remove the VmConfig as a whole depending on the operation
        if (SdrsRuleSpec.SdrsRuleSpecOperation.remove == ruleSpec.operation &&
                configInfo.enabled == null && configInfo.behavior == null && configInfo.intraVmAffinity == null) {
            configSpec.vmConfigSpec[0].setOperation(ArrayUpdateSpec.Operation.remove);
            configSpec.vmConfigSpec[0].setRemoveKey(ruleSpec.ruleInfo.vm);
        } else {
            configSpec.vmConfigSpec[0].setInfo(configInfo);
            // The rule is cleared on remove and set as given otherwise.
            VirtualDiskAntiAffinityRuleSpec affinityRuleSpec = null;
            if (SdrsRuleSpec.SdrsRuleSpecOperation.remove != ruleSpec.operation) {
                affinityRuleSpec = (VirtualDiskAntiAffinityRuleSpec)ruleSpec.ruleInfo.rule;
            }

            // A null value here clears the rule on remove; any other operation stores the given
            // rule.
            configInfo.setIntraVmAntiAffinity(affinityRuleSpec);
        }

        return configureSdrsForDsCluster(target, configSpec, true);
    }

    /**
     * This method is used to validate the datastore cluster name.
     * It validates if a datastore cluster with the passed name
     * is present already and if any other constraints are failing.
     * @param target the entity to validate against; must not be null
     * @param spec DatastoreClusterNameValidationSpec to validate
     *
     * @return ValidationResult from the validation
     */
    public ValidationResult validate(ManagedObjectReference target, DatastoreClusterNameValidationSpec spec) {
        ValidationResult result = new ValidationResult();
        result.entity = target;

        try {
            if (target == null) {
                throw new IllegalArgumentException(Util.getLocalizedString("error.validation.noTargetEntitySpecified"));
            }

            if (spec == null) {
                throw new IllegalArgumentException(Util.getLocalizedString("error.validation.noNameValidationSpec"));
            }

            // Null and empty names are rejected before the uniqueness query runs.
            if (StringUtil.isNullOrEmpty(spec.datastoreClusterName)) {
                throw new IllegalArgumentException(Util.getLocalizedString("error.validation.emptyName"));
            }

            // result.result holds the uniqueness answer. Any failure leaves it unset and fills
            // result.error instead.
            result.result = DatastoreClusterValidator.isDatastoreClusterNameUnique(_dataService,
                                                                                   target,
                                                                                   spec);

        } catch (Exception e) {
            _logger.error("Error when validating datastore cluster name uniqueness", e);
            result.error = MixedUtil.getMethodFault(e);
        }

        return result;
    }

    /**
     * Validate that the specified VM anti-affinity rule is valid,
     * i.e. doesn't violate any rules.
     *
     * @param target datastore cluster reference.
     * @param ruleInfo the rule to validate
     * @return ValidationResult containing the rule validation result.
     */
    public ValidationResult validate(ManagedObjectReference target, SdrsRuleInfo ruleInfo) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.entity = target;

        try {
            // The VM list is empty when the rule names no VM.
            Collection<ManagedObjectReference> vmsForDrs = new ArrayList<ManagedObjectReference>();
            if (ruleInfo.vm != null) {
                vmsForDrs.add(ruleInfo.vm);
            }

        	SdrsRuleValidationResult result = Util.createSdrsRuleValidator(_dataService, target, vmsForDrs).validateRule(ruleInfo);
        	validationResult.result = result;
        } catch (Exception e) {
            _logger.error("Error when validating SDRS rule validity", e);
            validationResult.error = MixedUtil.getMethodFault(e);
        }

        return validationResult;
    }

    /**
     * Collects the rules conflicting with the edited VM overrides.
     * @param target, the datastore cluster reference.
     * @param spec, VM Overrides Reconfigure Spec with the data on the edited overrides
     * @return ValidationResult containing as a result the list
     * 		   of conflicting rules.
     */
    public ValidationResult validate(ManagedObjectReference target, VmOverridesReconfigureSpec spec) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.entity = target;

        try {
            Collection<ManagedObjectReference> vmsForDrs = new ArrayList<ManagedObjectReference>();
            ArrayList allConflicts = new ArrayList();

            // All VMs are gathered first so one validator covers every override. Each override is
            // then checked against that validator in the loop below.
            for (VmOverrideData overrideData : spec.vmOverrides) {
                if (overrideData.vmSor != null) {
                    vmsForDrs.add(overrideData.vmSor);
                }
            }

            SdrsRuleValidator sdrsRuleValidator =
                    Util.createSdrsRuleValidator(_dataService, target, vmsForDrs);

            for (VmOverrideData overrideData : spec.vmOverrides) {
                SdrsRuleValidationResult result =
                        sdrsRuleValidator.validateVMDKAffinityOverride(overrideData.vmSor,
                                                                            overrideData.intraVmAffinity);
                // Conflicts of all overrides are concatenated without deduplication, so a rule
                // conflicting with several overrides appears once per override.
                allConflicts.addAll(result.conflictingRules);
            }
            validationResult.result = allConflicts;
        } catch (Exception e) {
            _logger.error("Error when validating SDRS rule validity", e);
            validationResult.error = MixedUtil.getMethodFault(e);
        }

        return validationResult;
    }

    /**
     * Validates the provided rule, taking the not yet persisted rules and VM
     * configuration and the existing enabled rules into consideration.
     *
     * @param target Reference of the datastore cluster on which the operation is to be performed.
     *
     * @param spec Contains the candidate SDRS rule, the rule type, the not persisted
     *              VM anti-affinity rules and the VM config info.
     *
     * @return validationResult containing the rule validation result.
     */
    public ValidationResult validate(ManagedObjectReference target, SdrsRuleValidationSpec spec) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.entity = target;

        try {
            SdrsRuleValidationResult validationResultSpec = null;

            SdrsRulesHelper helper = null;
            switch (spec.targetRuleType) {
                case VM_ANTIAFFINITY_RULE_TYPE:
                    // Build the helper using the non-persisted data
                    // and ask the validator to validate the rule
                    helper = new SdrsRulesHelperBuilder()
                        .forDatastoreCluster(target)
                        .andNotPersistedVmAntiAffinityRules(
                                spec.notPersistedVmAntiAffinityRuleInfos)
                        .andNotPersistedVmConfigInfo(spec.vmConfig)
                        .includingEnabledRulesOnly()
                        .setIsVmProvisioning()
                        .build(_dataService);

                    SdrsRuleValidator validator = new SdrsRuleValidator(helper);
                    validationResultSpec = validator.validateRule(spec.ruleInfo);
                    break;
                case VIRTUAL_DISK_ANTI_AFFINITY_RULE_TYPE:
                    // Add the expected vm reference if it is present.
                    Set<ManagedObjectReference> targetVms = new HashSet<ManagedObjectReference>();
                    if (spec.ruleInfo.vm != null) {
                        targetVms.add(spec.ruleInfo.vm);
                    }

                    helper = new SdrsRulesHelperBuilder()
                        .forDatastoreCluster(target)
                        .andNotPersistedVmAntiAffinityRules(
                                spec.notPersistedVmAntiAffinityRuleInfos)
                        .andNotPersistedVmConfigInfo(spec.vmConfig)
                        .includingEnabledRulesOnly()
                        .setIsVmProvisioning()
                        .buildAndResolveNamesForVms(_dataService, targetVms);

                    validator = new SdrsRuleValidator(helper);
                    validationResultSpec = validator.validateRule(spec.ruleInfo);

                    break;
                case VIRTUAL_DISK_AFFINITY_RULE_TYPE:
                    // The helper gets a trimmed copy of the VM config. It holds only the VM and,
                    // when the intra-VM anti-affinity is enabled, that rule with intraVmAffinity
                    // forced to false. Other override settings are left out.
                    VmConfigInfo vmConfigInfo = new VmConfigInfo();
                    vmConfigInfo.vm = spec.vmConfig.vm;
                    // Intra-Vm anti-affinity is only taken over when it is
                    // provided and enabled; otherwise the vm config info
                    // stays empty.
                    if (spec.vmConfig.intraVmAntiAffinity != null &&
                            spec.vmConfig.intraVmAntiAffinity.enabled) {

                        vmConfigInfo.intraVmAffinity = false;
                        vmConfigInfo.intraVmAntiAffinity =
                                spec.vmConfig.intraVmAntiAffinity;
                    }

                    helper = new SdrsRulesHelperBuilder()
                    .forDatastoreCluster(target)
                    .andNotPersistedVmAntiAffinityRules(
                            spec.notPersistedVmAntiAffinityRuleInfos)
                    .andNotPersistedVmConfigInfo(vmConfigInfo)
                    .setIsVmProvisioning()
                    .includingEnabledRulesOnly()
                    .build(_dataService);
                    validator = new SdrsRuleValidator(helper);

                    // The affinity value itself is read from the full spec.vmConfig, not from the
                    // trimmed copy given to the helper.
                    IntraVmAffinity intraVmAffinity = SdrsRulesHelper.getIntraVmAffinity(spec.vmConfig);
                    validationResultSpec = validator.validateVMDKAffinityOverride(spec.vmConfig.vm, intraVmAffinity);
                    break;
                default:
                    // Unknown rule types fail here and come back as validationResult.error.
                    throw new IllegalArgumentException(Util.getLocalizedString("error.unsupportedRuleType"));
            }

            validationResult.result = validationResultSpec;
        } catch (Exception e) {
            _logger.error("Error when validating SDRS rule validity", e);
            validationResult.error = MixedUtil.getMethodFault(e);
        }

        return validationResult;
    }

    /**
     * Validates the default intra VM affinity setting of the datastore cluster.
     *
     * @param target datastore cluster reference
     * @param spec contains the IntraVmAffinity setting for the datastore cluster
     * @return a ValidationResult containing the rule validation result
     */
    public ValidationResult validate(ManagedObjectReference target, DefaultVmAffinityValidationSpec spec) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.entity = target;

        try {
            // defaultIntraVmAffinity is passed to the validator as given, with no null check here.
            com.vmware.vsphere.client.dscluster.DsClusterValidationResult result =
                    Util.createDsClusterDefVmAffValidator(_dataService, target).validateDefVmAffinity(spec.defaultIntraVmAffinity);

            validationResult.result = result;
        } catch (Exception e) {
            _logger.error("Error validating ds cluster default intra vm affinity", e);
            validationResult.error = MixedUtil.getMethodFault(e);
        }

        return validationResult;
    }

    /**
     * Move the selected datastores to the datastore cluster.
     * @param createdDsCluster
     * @param datastores
     * @return the move task
     * @throws Exception
     */
    private ManagedObjectReference moveDatastoresToDsCluster(ManagedObjectReference createdDsCluster,
                                 ManagedObjectReference[] datastores)
            throws Exception {
        // moveInto starts a task and returns its reference; add waits for that task.
        StoragePod storagePod = (StoragePod)ManagedObjectUtil.getManagedObject(createdDsCluster);
        return storagePod.moveInto(datastores);
    }

    /**
     * Configure SDRS for the datastore cluster
     * @param dsCluster
     * @param configSpec
     * @param modify
     * @return the reconfigure task
     * @throws Exception
     */
    private ManagedObjectReference configureSdrsForDsCluster(ManagedObjectReference dsCluster,
                                                  ConfigSpec configSpec,
                                                  boolean modify)
            throws Exception {
        StorageResourceManager storageManagerMo =
                    Util.getStorageManager(dsCluster);

        // The task is returned without waiting, and each caller decides whether to monitor it.
        return storageManagerMo.configureStorageDrsForPod(dsCluster,
                                                     configSpec,
                                                     modify);
    }


    /**
     * Removes the datastore cluster in case any error occurs during the creation
     * process of the cluster.
     * @param createdDsCluster
     */
    private void removeDsCluster(ManagedObjectReference createdDsCluster) {
        // The removal goes through the mutation service and may start no task. In that case only
        // an error is logged and the cluster may remain.
        OperationResult result = _mutationService.remove(createdDsCluster, null);
        if (result.task == null) {
            _logger.error("Error when removing datastore cluster, no task started.");
            return;
        }

        ManagedObjectReference removeTask = (ManagedObjectReference)result.task;
        try{
            // Failures while waiting on the removal are logged and swallowed, so the caller
            // rethrows the error of the step that failed rather than this one.
            TaskInfo taskInfo = _taskMonitor.monitorTask(removeTask);
            if(taskInfo.error != null){
                _logger.error("Error when removing datastore cluster", taskInfo.error);
            }
        } catch(Exception e){
            _logger.error("Error when removing datastore cluster", e);
        }
    }

    /**
     * Creates a scheduled task for edit sdrs config on Datastore cluster.
     * @param moRef the MoRef of the cluster
     * @param input the input requred for configureStorageDrsForPod
     *              method execution
     * @param taskSpec contains information about the scheduled task.
     * @return the created scheduled task
     * @throws Exception
     */
    private ManagedObjectReference createScheduleTaskForEditSdrsConfig(ManagedObjectReference moRef,
                                                                       DatastoreClusterSpec input,
                                                                       ScheduledTaskSpec taskSpec) throws Exception {
        // The scheduled task is created on the storage resource manager because the scheduled
        // method belongs to it; the cluster is passed as an argument.
        ManagedObjectReference storageResourceManager =
                Util.getServiceInstanceContent(moRef).getStorageResourceManager();

        com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec vcSpec = createEditSdrsScheduledTaskSpec(moRef,
                                                                                                        input,
                                                                                                        taskSpec);
        return SchedulingUtil.createVcScheduledTaskForObject(_dataService, storageResourceManager, vcSpec);
    }

    /**
     * Updates a scheduled task for edit sdrs config action on Datastore cluster.
     * @param moRef the MoRef of the cluster
     * @param input the input required for the configureStorageDrsForPod
     * @param taskSpec contains the already filled spec of the task.
     *                 The interesting part is the 'scheduledTask' property
     *                 which is used for editing an existing task.
     * @return the updated scheduled task
     * @throws Exception
     */
    private ManagedObjectReference editScheduleTaskForEditSdrsConfig(ManagedObjectReference moRef,
                                                       DatastoreClusterSpec input,
                                                       ScheduledTaskSpec taskSpec) throws Exception {
        return SchedulingUtil.updateVcScheduledTask(taskSpec,
                createEditSdrsScheduledTaskSpec(moRef, input, taskSpec));
    }

    /**
     * Creates an VC scheduled task spec for all Datastore cluster scheduled
     * configureStorageDrsForPod operation.
     * @param targetMoRef for the creation of the schedule task
     * @param input Edit SDRS data
     * @param taskSpec ScheduledTaskSpec passed from the client.
     * @return com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec
     *              for using in a VC method invocation.
     */
    private com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec createEditSdrsScheduledTaskSpec(ManagedObjectReference targetMoRef,
                                                                                                   DatastoreClusterSpec input,
                                                                                                   ScheduledTaskSpec taskSpec) {
        com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec vcSpec = SchedulingUtil.newVcScheduledTaskSpec(taskSpec);
        // The method name and argument order must match the server's
        // ConfigureStorageDrsForPod_Task, which takes the pod, the config spec and modify. The
        // scheduled run then does what configureSdrsForDsCluster does at once.
        vcSpec.action = SchedulingUtil.newMethodAction("ConfigureStorageDrsForPod_Task",
                                                       new Object[] {targetMoRef,
                                                                  input.configSpec,
                                                                  input.modify});
        return vcSpec;
    }

    /**
     * Verifies if a datastore cluster exists on target environment.
     * Returns null if exists or a method fault object if does not.
     * @param target Datastore cluster reference.
     * @return null or method fault object
     * @throws Exception
     */
    private MethodFault checkDsClusterExistence(ManagedObjectReference target) throws Exception {
        MethodFault result = null;
        // Only the name is fetched, since any returned item proves the cluster still exists.
        QuerySpec querySpec = QueryUtil.buildQuerySpec(QueryUtil.createObjectIdentityConstraint(target),
                                                       new String[] {DATASTORE_CLUSTER_NAME_PROPERTY_NAME});
        ResultSet resultSet= QueryUtil.getData(_dataService, querySpec);
        // A null result set, null items or zero items all count as a missing cluster.
        if (resultSet == null ||
            resultSet.items == null ||
            resultSet.items.length == 0) {
            result = new MethodFault(Util.getLocalizedString("error.dsClusterNotAvailable"));
        }
        return result;
    }
}
