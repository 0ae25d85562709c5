/*
 * Builds an ordered chain of workflow actions that turns a snapshot of a master VM into an
 * internal template: a linked clone, then optional attachable disks, an optional AD computer
 * account, an optional power-on with a wait, and finally a snapshot and a protection step. The
 * constructor validates the priming spec, picks domain-join credentials either by generating them
 * for AD or by copying supplied domain-join info, and registers each action link. The links share
 * state through fields: the clone's post-execute callback stores internalTemplateVmMoId, and every
 * later pre-execute callback reads it to target the new VM. The snapshot's post-execute callback
 * likewise fills internalTemplateSnapshotmMoId, which a getter exposes together with the clone
 * moid.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.AddDiskAction;
import com.vmware.daas.cloneprep.action.AddToAdDomainAction;
import com.vmware.daas.cloneprep.action.CreateCloneAction;
import com.vmware.daas.cloneprep.action.CreateSnapshotAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.action.WaitForInternalTemplateAction;
import com.vmware.daas.cloneprep.ad.AdOperation;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.progress.ProgressUpdateable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.ParentDomainJoinInfo;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.SourceTemplateSpec;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Both master VM lookup and snapshot lookup happen eagerly in the constructor, so a missing VM or
 * snapshot fails construction with CPException before any action runs.
 */
public class PrepareInternalTemplateTask extends Task implements ProgressUpdateable
{
    private static final Logger            log                          = Logger.getLogger(PrepareInternalTemplateTask.class);

    /**
     * Kept whole because the clone's pre-execute callback needs it again to derive master VM
     * properties when the clone actually runs.
     */
    private ResourcePrimingSpec             primeSpec;
    private String                          masterVmInstanceUuid;
    /**
     * Starts as the supplied moid but is overwritten with the moid of the VM actually found, so
     * later callbacks work even when only the instance uuid was given.
     */
    private String                          masterVmMoId;
    /**
     * Resolved from the snapshot tree during construction; read by the clone parameters and by the
     * add-disk step to find the guest OS type.
     */
    private String                          masterVmSnapshotMoId;
    private String                          masterVmSnapshotId;
    private long                            masterVmSsCreateTime;
    private IVcSubsystem vcSubsystem;
    /**
     * Null until the clone action's post-execute callback runs; every later step's pre-execute
     * callback depends on it being set by then.
     */
    private String                          internalTemplateVmMoId;
    private String                          internalTemplateSnapshotmMoId;
    private ProvisioningDiskSpec[]          diskSpecs;
    private String                          replicaProfileId;
    private String                          internalTemplateName;
    private String                          rpMoid;
    /**
     * Final and assigned exactly once in the constructor, in one of the two branches of the
     * disk/domain-join decision.
     */
    private final boolean                   powerOnInternalTemplate;

    /**
     * These three default to empty strings and stay empty when no domain join is configured; they
     * are then still written into the clone's extra config.
     */
    private String primedFqdn           = "";
    private String guestComputerName    = "";
    private String machinePassword      = "";

    public PrepareInternalTemplateTask(Request request,
                                       IVcSubsystem vc,
                                       ResourcePrimingSpec primeSpec) throws CPException
    {
        super(request);

        // These checks run after the superclass constructor has already consumed the request.
        Assert.notNull(requestId, "Request is null");
        Assert.notNull(vc, "VC subsystem is null");
        Assert.notNull(primeSpec, "Resource Priming spec is null");

        this.primeSpec = primeSpec;

        SourceTemplateSpec masterVmSpec = primeSpec.masterVmSpec;

        Assert.notNull(masterVmSpec, "SourceTemplateSpec is null");

        boolean isVmMoIdSupplied = StringUtils.isNotBlank(masterVmSpec.vmMoId);
        boolean isVmInstanceUuidSupplied = StringUtils.isNotBlank(masterVmSpec.vmInstanceUuid);

        // At least one identifier is required; when both are given, the moid is used for the
        // lookup and the uuid is ignored.
        Assert.that(isVmMoIdSupplied || isVmInstanceUuidSupplied,
                "Both master vm moid and instance uuid not supplied.");

        boolean isSsIdSupplied = StringUtils.isNotBlank(masterVmSpec.snapshotId);
        boolean isSsCreationTimeSupplied = masterVmSpec.snapshotCreateTime > 0;

        // A creation time counts as supplied only when strictly positive, so zero or a negative
        // value means only the snapshot id can be used.
        Assert.that(isSsIdSupplied || isSsCreationTimeSupplied,
                "Both master vm snapshot moid and creation time not supplied.");

        Assert.notNull(primeSpec.cloneDiskSpecs, "ProvisioningDiskSpec is null");

        vcSubsystem = vc;

        // populate data
        this.masterVmInstanceUuid = masterVmSpec.vmInstanceUuid;
        this.masterVmMoId = masterVmSpec.vmMoId;
        this.masterVmSnapshotId = masterVmSpec.snapshotId;
        this.masterVmSsCreateTime = masterVmSpec.snapshotCreateTime;
        this.diskSpecs = primeSpec.cloneDiskSpecs;
        this.replicaProfileId = primeSpec.replicaProfileId;
        this.rpMoid = primeSpec.computeSpec.resourcePoolMoId;
        // Generated once per task and reused as the clone name, the power-on name, the clone uuid
        // in extra config and a seed for the password transform.
        this.internalTemplateName = Util.generateInternalTemplateName();

        // determine if we need domain join the IT
        // if using AD, we power on to domain join
        // if using domain join service, any info supplied means power on to domain join
        boolean needDomainJoin = false;
        // In-band AD mode always requires a domain join, generates a fresh account name and
        // password, and takes the domain from the AD connection spec.
        if (!ClonePrepContext.get().isOutOfBandAdOperation())
        {
            // if using AD, we must domain join
            needDomainJoin = true;

            Assert.notNull(primeSpec.adConnSpec, "AdConnection Spec is null");
            Assert.notNull(primeSpec.adConnSpec.adConnId, "AdConnectionId is null");
            this.primedFqdn = primeSpec.adConnSpec.adConnId.fqdn;
            this.guestComputerName = generateComputerAccountName();
            this.machinePassword = AdOperation.generateComputerAccountDomainPassword();
        }
        else
        {
            // if using domain join service, determine if we need to power on the VM to domain join this computer
            ParentDomainJoinInfo djoinInfo = primeSpec.parentDjoinInfo;
            // Both computer name and machine password must be non-blank to trigger a join; the
            // fqdn is copied without being checked, and with incomplete info the fields stay empty
            // and no join happens.
            if (djoinInfo != null && StringUtils.isNotBlank(djoinInfo.computerName) &&
                    StringUtils.isNotBlank(djoinInfo.machinePassword))
            {
                // if we have domain join info available, power on to domain join
                needDomainJoin = true;

                this.primedFqdn = djoinInfo.fqdn;
                this.guestComputerName = djoinInfo.computerName;
                this.machinePassword = djoinInfo.machinePassword;
            }
        }

        // construct the links to automate the tasks
        addActionLink(constructActionLinkForCreateLinkClone());


        // Built before the decision because a null result, meaning no attachable disks, is one of
        // the two inputs that decide power-on; for example no disks and out-of-band mode without
        // join info skips power-on and wait entirely.
        ActionLink addDiskActionLink = constructActionLinkForAddDisks();
        if (addDiskActionLink == null && !needDomainJoin)
        {
            // VM does not need to be powered on. reduce time and avoid unnecessary step
            powerOnInternalTemplate = false;
        } else
        {
            // VM needs to be powered on to allow
            // (a) add new disks
            // (b) domain joins
            powerOnInternalTemplate = true;
            if (null != addDiskActionLink)
            {
                // only add this if there are disks to add
                addActionLink(addDiskActionLink);
            }
        }

        // Same condition as the in-band branch above, so the AD account link is added only when
        // the credentials were generated here; it sits after the clone and disk links and before
        // power-on.
        if (!ClonePrepContext.get().isOutOfBandAdOperation())
        {
            addActionLink(constructActionLinkForAddAdAcct(primeSpec.adConnSpec));
        }

        if (powerOnInternalTemplate)
        {
            // power on internal template and wait for it, when needed
            addActionLink(constructActionLinkForPowerOn());
            addActionLink(constructActionLinkForWaitForTemplate());

        }

        // The snapshot and protection links are added in every case, after power-on and wait when
        // those are present.
        addActionLink(constructActionLinkForSnapshotCreation());

        addActionLink(constructProtectVmAction());


        // The task state gets a random id and is created only after the last link is added,
        // because total shares are computed from the full action list.
        TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                getClass().getSimpleName());

        // update the total share
        taskDo.setTotalShares(Util.getTotalShares(getActions()));
        setTaskState(taskDo);
    }

    /**
     * Returns null until the clone action's post-execute callback has stored the result.
     */
    public String getInternalTemaplateMoId() { return internalTemplateVmMoId; }
    /**
     * Returns null until the snapshot action's post-execute callback has stored the result.
     */
    public String getInternalTemaplateSnapshotMoId() { return internalTemplateSnapshotmMoId; }


    /**
     * Prefixes "it" to the absolute hash of a random UUID string; for example a hash of 1234567890
     * gives "it1234567890", twelve characters, within the 15-character limit.
     */
    private String generateComputerAccountName()
    {
        // computer account name has a limit of 15 char
        String uuid = "it" + Math.abs(UUID.randomUUID().toString().hashCode());
        if (uuid.length() > 15)
        {
            uuid = uuid.substring(0, 15);
        }
        return uuid;
    }

    /**
     * Uses the account name and password chosen in the constructor, so it must be built after
     * those fields are set; the description text ties the account to the generated template name.
     */
    private ActionLink constructActionLinkForAddAdAcct(AdConfig.AdConnectionSpec adConnSpec)
    {
        Assert.notNull(adConnSpec, "Ad spec is null");
        Assert.notNull(adConnSpec.containerPath, "Ad spec contains null container path");

        final AddToAdDomainAction createAdAcctAction = new AddToAdDomainAction(
                this,
                adConnSpec,
                adConnSpec.containerPath,
                guestComputerName,
                machinePassword,
                "Internal Template account. Can be deleted if vm " + internalTemplateName + " does not exist in the VC");

        ActionLink actionLink = new ActionLink(createAdAcctAction,
                null, null, null);

        return actionLink;
    }

    /**
     * Resolves the master VM and its snapshot now, picks the delta disk format, and returns a
     * clone link whose extra config and target folder are computed only when the action executes.
     */
    private ActionLink constructActionLinkForCreateLinkClone() throws CPException
    {
        // retrieve source VM
        CPVirtualMachine masterVm = null;
        // A non-blank moid takes precedence; the instance uuid is the fallback lookup key.
        if (StringUtils.isNotBlank(masterVmMoId))
        {
            masterVm = vcSubsystem.getVirtualMachineByMoid(masterVmMoId);
        } else
        {
            masterVm = vcSubsystem.getVirtualMachineByInstanceUUID(masterVmInstanceUuid);
        }

        if (masterVm == null)
        {
            throw new CPException("Failed to retrieve master VM. " +
                    (masterVmMoId != null ? " moid = " + masterVmMoId :
                            " instance uuid = " + masterVmInstanceUuid));
        }

        // Normalises to the resolved moid so the pre-execute callback always passes a real moid to
        // the clone.
        masterVmMoId = masterVm.getMoid();

        SnapshotTree ssTree;
        // A non-blank id wins over the creation time. The time is used only when the id is blank.
        if (StringUtils.isNotBlank(this.masterVmSnapshotId))
        {
            // find the snapshot by id
            ssTree = masterVm.findSnapshotById(masterVmSnapshotId);
        } else
        {
            // find the snapshot by creation time
            ssTree = masterVm.findSnapshotByCreationTime(this.masterVmSsCreateTime);
        }

        // Thrown when no snapshot matches the chosen key; the message reports both keys even
        // though only one was used.
        if (ssTree == null)
        {
            throw new CPException("Failed to retrieve master Vm snapshot.  snapshot id = " +
                    masterVmSnapshotId +
                    ", creation time = " +
                    masterVmSsCreateTime);
        }

        // The snapshot moid, not the id, is what the clone parameters and the guest OS lookup
        // need.
        this.masterVmSnapshotMoId = ssTree.getMoid();

        // look up the delta disk format of the master snapshot's system disk
        String formatString = vcSubsystem.getSnapshotByMoid(masterVmSnapshotMoId).
                getSystemBaseDiskDeltaDiskFormat(masterVm);

        // default use redolog
        VirtualDisk.DeltaDiskFormat format = VirtualDisk.DeltaDiskFormat.redoLogFormat;

        // use the reported format if it matches a known one
        for (VirtualDisk.DeltaDiskFormat deltaFormat : VirtualDisk.DeltaDiskFormat.values())
        {
            // Matching is case-insensitive on enum names; a null or unrecognised format string
            // matches nothing and leaves the redo-log default.
            if (deltaFormat.name().equalsIgnoreCase(formatString))
            {
                // we have a exact match of supplied format
                format = deltaFormat;
                break;
            }
        }



        // create the internal template linked clone
        CreateCloneAction createInternalTeamplateAction = new CreateCloneAction(
                this,
                vcSubsystem,
                this.internalTemplateName,
                masterVm.getDatastores()[0],
                rpMoid,
                null,
                VirtualDisk.RelocateDiskMoveOptions.createNewChildDiskBacking,
                format,
                4,
                this.replicaProfileId,
                this.replicaProfileId,
                null,
                null);


        // The pre-execute callback builds the extra config and execute parameters lazily; the
        // post-execute callback records the new clone's moid for the later links.
        ActionLink actionLink = new ActionLink(createInternalTeamplateAction,
                new PreActionExecute()
                {
                    @Override
                    public ActionInParam invoke() throws CPException
                    {
                        // Construct the extra config
                        Map<VcConstants.ExtraConfigKey, String> xconfig = VcUtil.seedClonePrepExtraConfig();
                        // Marks the clone as an internal template that is neither a fork clone nor
                        // a parent.
                        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT, "1"); // this is internal template
                        // this is not a fork clone
                        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_FORKED, "0");
                        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_PARENT, "0");

                         // Master VM properties are derived from the priming spec for the
                         // internal-template type and stored flattened under the master metadata
                         // key.
                         InternalVmLookupUtil.MasterVmProperties masterProps = InternalVmLookupUtil
                                 .getMasterVmProperties(vcSubsystem,
                                         InternalVmLookupUtil.fromPrimingSpec(primeSpec),
                                         InternalVmType.INTERNAL_TEMPLATE);
                        xconfig.put(VcConstants.ExtraConfigKey.CP_MASTER_META_DATA, masterProps.flattenBasic());

                        // for domain join
                        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_HOSTNAME, guestComputerName);

                        // The computer account name and the template name serve as the two seeds
                        // for transforming the machine password, so the same pair must be used to
                        // recover it.
                        String obfuscatedPassword = null;
                        String seed1 = guestComputerName;   // the computer account name
                        String seed2 = internalTemplateName;

                        // The generated template name doubles as the clone uuid entry in extra
                        // config.
                        xconfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, internalTemplateName);

                        if (machinePassword != null)
                        {
                            char[] plainTextPw = machinePassword.toCharArray();
                            obfuscatedPassword = Util.obfuscateMachinePassword(plainTextPw, seed1, seed2);
                        }
                        // When no password was set, a null value is stored for this key.
                        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW, obfuscatedPassword);
                        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_PRIMED_DOMAIN, primedFqdn);
                        // Customization state starts as pending; the wait step later observes the
                        // template after it boots.
                        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IT_CUSTOMIZE_STATE,
                                VcConstants.GUEST_CUSTOMIZATION_STATE.pending.name());

                        // The folder moid may be null when no internal template folder exists
                        // under the resource pool.
                        return new CreateCloneAction.ExecuteParam(
                                        masterVmMoId,
                                        masterVmSnapshotMoId,
                                        getInternalTemplateFolderMoId(),
                                        xconfig);

                    }

                }, new PostActionExecute()
        {
            @Override
            public void invoke(Action inheritAction) throws CPException
            {
                // The result is read from the effective action, which may be the inherited action
                // rather than the one built here, so the cast depends on it being a
                // CreateCloneAction.
                CreateCloneAction effectiveAction = (CreateCloneAction)
                        createInternalTeamplateAction.getEffectiveAction(inheritAction);

                internalTemplateVmMoId = effectiveAction.getResultCloneVmMoId();
            }
        }, null);

        return actionLink;
    }

    // construct action to add the attachable disks to the internal template
    private ActionLink constructActionLinkForAddDisks()
    {
        // Only specs with attachable disk info are kept; the others are ignored for the internal
        // template.
        List<ProvisioningDiskSpec> addDiskSpecs = new ArrayList<ProvisioningDiskSpec>();

        for (ProvisioningDiskSpec spec : this.diskSpecs)
        {
            if (spec.attachableDiskInfo != null)
            {
                // only attachable disks are added
                addDiskSpecs.add(spec);
            }
        }

        // Returning null rather than a link tells the constructor there is no disk step, which can
        // also remove the need to power on.
        if (addDiskSpecs.isEmpty())
        {
            return null;
        }

        AddDiskAction addDiskAction = new AddDiskAction(
                this,
                vcSubsystem,
                addDiskSpecs,
                false,
                rpMoid);

        ActionLink actionLink = new ActionLink(addDiskAction,
                new PreActionExecute()
                {
                    @Override
                    public ActionInParam invoke() throws CPException
                    {
                        // retrieve the internal template VM
                        CPVirtualMachine internalTemplateVm = vcSubsystem.getVirtualMachineByMoid(
                                internalTemplateVmMoId);

                        // Fails the step when the clone moid is still unset or no longer resolves
                        // to a VM.
                        if (internalTemplateVm == null)
                        {
                            throw new CPException("Failed to retrieve Internal Template VM with moid: " +
                                    internalTemplateVmMoId);
                        }

                        // The OS type is read from the master snapshot, not from the clone,
                        // because the clone was created from that snapshot.
                        GuestInfo.GuestOsType osType =
                                GuestInfo.getOsTypeFromShapshot(vcSubsystem, masterVmSnapshotMoId);

                        return new AddDiskAction.ExecuteParam(internalTemplateVm, osType);
                    }
                },
                null, null);
        return actionLink;
    }

    /**
     * Applies the fixed list of disabled methods to the internal template VM; it is the last link
     * added, after the snapshot exists.
     */
    private ActionLink constructProtectVmAction()
    {
        String[] disabledMethods = VcConstants.PROTECT_INTERNAL_TEMPLATE_DISABLED_METHODS;


        ToggleProtectEntityAction protectVmAction = new ToggleProtectEntityAction(
                this,
                vcSubsystem,
                MoType.VIRTUAL_MACHINE,
                false,
                disabledMethods,
                rpMoid);

        ActionLink actionLink = new ActionLink(protectVmAction, new PreActionExecute()
                {
                    @Override
                    public ActionInParam invoke() throws CPException
                    {
                        // The target moid is read at execution time, after the clone step has set
                        // it; the ten-second span is passed through unchanged.
                        return new ToggleProtectEntityAction.ExecuteParam(
                                internalTemplateVmMoId,
                                TimeSpan.fromSeconds(10));
                    }
                },
                null,
                null);

        return actionLink;
    }

    /**
     * The template name is fixed at construction, while the moid to power on is supplied only at
     * execution.
     */
    private ActionLink constructActionLinkForPowerOn()
    {
        PowerOnVmAction powerOnAction = new PowerOnVmAction(this, vcSubsystem,
                internalTemplateName, false, rpMoid);

        ActionLink actionLink = new ActionLink(powerOnAction, new PreActionExecute()
            {
                @Override
                public ActionInParam invoke() throws CPException
                {
                    return new PowerOnVmAction.ExecuteParam(internalTemplateVmMoId);
                }
            },
            null,
            null);

        return actionLink;
    }

    /**
     * Added only together with power-on, directly after it, so the wait always follows a power-on
     * request.
     */
    private ActionLink constructActionLinkForWaitForTemplate()
    {
        WaitForInternalTemplateAction waitIT = new WaitForInternalTemplateAction(this, vcSubsystem, rpMoid);

        ActionLink actionLink = new ActionLink(waitIT, new PreActionExecute()
            {
                @Override
                public ActionInParam invoke() throws CPException
                {
                    return new WaitForInternalTemplateAction.ExecuteParam(internalTemplateVmMoId);
                }
            },
            null,
            null);

        return actionLink;
    }


    /**
     * Snapshot name and description are the same fixed literal; the post-execute callback stores
     * the resulting snapshot moid for the getter.
     */
    private ActionLink constructActionLinkForSnapshotCreation() throws CPException
    {
        CreateSnapshotAction createSnapshotAction = new CreateSnapshotAction(
                this,
                vcSubsystem,
                "internal-template-snapshot",
                "internal-template-snapshot",
                rpMoid);

        ActionLink actionLink = new ActionLink(createSnapshotAction,
                new PreActionExecute()
                {
                    @Override
                    public ActionInParam invoke() throws CPException
                    {
                        return new CreateSnapshotAction.ExecuteParam(internalTemplateVmMoId);
                    }

                },
                new PostActionExecute()
                {
                    @Override
                    public void invoke(Action inheritAction) throws CPException
                    {
                        // As with the clone, the moid comes from the effective action, which may
                        // be the inherited one.
                        CreateSnapshotAction effectiveAction = (CreateSnapshotAction)
                                createSnapshotAction.getEffectiveAction(inheritAction);

                        internalTemplateSnapshotmMoId = effectiveAction.getResultSnapshotMoId();
                    }
                },
                null);

        return actionLink;
    }

    /**
     * Looks the folder up by its fixed internal-template name under the task's resource pool; it
     * returns null instead of throwing when none is found.
     */
    private String getInternalTemplateFolderMoId() throws CPException
    {
        CPFolder folder = vcSubsystem.getFolderForRPByName(Util.getInternalTemplateFolderName(), rpMoid);
        return folder != null
                ? folder.getMoid()
                : null;
    }
}
