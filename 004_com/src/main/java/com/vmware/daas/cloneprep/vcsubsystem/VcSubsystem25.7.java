package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.cache.CPSnapshot;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.cache.VirtualMachineHelper;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPInvalidParentVmException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.vim25.ArrayOfVirtualDevice;
import com.vmware.vim25.CbrcDeviceSpec;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.Tag;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualMachineCloneSpec;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineCreateChildSpec;
import com.vmware.vim25.VirtualMachineProfileSpec;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VirtualMachineRelocateSpecDiskLocator;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implements IVcSubsystem. Lookups of VMs and snapshots are answered from the CacheManager stores,
 * snapshot hardware is read through getSingleProperty, and changes are sent as tasks whose
 * completion goes to the supplied VcTaskCompletionCallback.
 */
public class VcSubsystem25 implements IVcSubsystem {

	private static final Logger log = Logger.getLogger(VcSubsystem25.class);

    private final CacheManager cm;

	/**
	 * Callback interface for performing vmware calls
	 */
	public interface IVcMethodCall<T> {
		T invoke() throws CPVcException,CPVcSubsystemException, RemoteException;
	}

    /**
     * Sends cloneVM_Task from the given snapshot. The clone is created powered off, is not a
     * template and gets no guest customization. A null configSpec leaves the clone's configuration
     * as it is in the snapshot.
     */
    protected void createCloneInvokeVcCloneTask(VirtualMachineRelocateSpec relocateSpec, VirtualMachineConfigSpec configSpec, String snapshotMoId, final ManagedObjectReference vmMor, ManagedObjectReference folderMor, final String vmName, VcTaskCompletionCallback vcTaskCb) {
        //Clone Spec
        final VirtualMachineCloneSpec spec = new VirtualMachineCloneSpec();

        // set customization to nil for fast path
        spec.setCustomization(null);

        // set powerOn flag to false
        spec.setPowerOn(false);

        // set template flag to false
        spec.setTemplate(false);

        // Relocate Spec
        spec.setLocation(relocateSpec);

        //setting config spec
        spec.setConfig(configSpec);

        // determine whether the clone is a full or linked copy
        boolean isFullClone = false;
        // Only the first disk locator decides between full and linked clone. When the relocate
        // spec is built by constructVmRelocateSpecWithDiskLocator, every locator has the same move
        // type and there is at least one. With no locators at all, the clone counts as linked.
        VirtualMachineRelocateSpecDiskLocator[] diskLocator = relocateSpec.getDisk();
        if (diskLocator != null) {
            isFullClone = VirtualDisk.RelocateDiskMoveOptions.moveAllDiskBackingsAndDisallowSharing.name().equals(
                    diskLocator[0].getDiskMoveType());
        }

        // set vm snapshot moref in the clone spec
        spec.setSnapshot(MoType.SNAPSHOT.getMoRef(snapshotMoId));

        // The operation context records CloneFullVm or CloneLinkedVm, so it must agree with the
        // move type given to the disks.
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws CPVcConnectionException,
                    RemoteException {
                return getService().cloneVM_Task(vmMor, folderMor,
                        vmName, spec);
            }
        }, vcTaskCb, true, new VcOperationContext(
                (isFullClone) ? VcOperationContext.VcOperation.CloneFullVm
                        : VcOperationContext.VcOperation.CloneLinkedVm, vmMor));
    }
	
	@Deprecated
	@Override
	public void createClone50(final String vmName,
			final String vmMoId, final String snapshotMoId,
			final String folderMoId, final String datastoreMoId,
			final String resourcePoolMoId, final String hostMoId,
			final boolean isSparse,
			final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
			final VirtualDisk.DeltaDiskFormat deltaDiskFormat,
			final int grainSizeKb,
			final VcTaskCompletionCallback vcTaskCb) {
	}

    @Override
	public void createClone55(final String vmName, final String vmMoId, final String snapshotMoId,
			final String folderMoId, final String datastoreMoId,
			final String resourcePoolMoId, final String hostMoId,
			final boolean isThinProvisioned,
			final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
			final VirtualDisk.DeltaDiskFormat deltaDiskFormat,
			final int grainSizeKb,
			final String configProfileId,
			final String diskProfileId,
			OptionValue[] extraConfigs,
			final Integer orideNumCpu,
			final Integer orideRamInMB,
			final VcTaskCompletionCallback vcTaskCb) throws CPVcSubsystemException,
			CPVcException {

    	// Inputs are validated before any moref or spec is built, so a bad argument sends nothing
    	// to VC.
    	createCloneVerifyInputParameters(vmName, vmMoId, snapshotMoId, folderMoId,
				datastoreMoId, resourcePoolMoId, hostMoId, isThinProvisioned,
				vcTaskCb);
    	
    	log.debug("CreateClone55: profile id for vm config files: " + configProfileId
                + ", vm disks: " + diskProfileId);

		// Target MoRefs
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        // An empty datastore, pool or host id leaves that moref null, so the spec names no target
        // of that kind.
        ManagedObjectReference dsMoRef = null;
        if (!StringUtils.isEmpty(datastoreMoId)) {
            dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }

        ManagedObjectReference resourcePoolMoRef = null;
        if (!StringUtils.isEmpty(resourcePoolMoId)) {
            resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        }

        ManagedObjectReference hostMoRef = null;
        if (!StringUtils.isEmpty(hostMoId)) {
            hostMoRef = MoType.HOST.getMoRef(hostMoId);
        }

        VirtualMachineProfileSpec[] configProfileSpecs = VcUtil.constructProfileSpecs(configProfileId);
        VirtualMachineProfileSpec[] diskProfileSpecs = VcUtil.constructProfileSpecs(diskProfileId);

        // One locator is built per disk of the snapshot. This throws if the snapshot has no disks
        // or a disk is not file-backed.
        final VirtualMachineRelocateSpec relocateSpec = constructVmRelocateSpecWithDiskLocator(vmName, vmMoId, resourcePoolMoRef,
                hostMoRef, dsMoRef, snapshotMoId, isThinProvisioned, diskMoveOptions, deltaDiskFormat, grainSizeKb);

        // The config profile applies to the VM's configuration files. The disk profile is set on
        // every disk locator below.
        relocateSpec.setProfile(configProfileSpecs);

        // getDisk() is never null here because the builder throws rather than return a spec
        // without disks.
        for (VirtualMachineRelocateSpecDiskLocator diskLocator: relocateSpec.getDisk()) {
            diskLocator.setProfile(diskProfileSpecs);
        }

        //building config spec for extra config, cpu and memory overrides
        VirtualMachineConfigSpec configSpec = null;

        // configSpec stays null unless at least one override or extra config is present.
        if (orideNumCpu != null
                || orideRamInMB != null
                || (extraConfigs != null && extraConfigs.length > 0)) {

            configSpec = new VirtualMachineConfigSpec();
            if (extraConfigs != null && extraConfigs.length > 0) {
                configSpec.setExtraConfig(extraConfigs);
            }
            // A CPU or memory override of 0 or less is ignored. The spec object is still created,
            // e.g. orideNumCpu=0 with nothing else gives an empty config spec.
            if (orideNumCpu != null && orideNumCpu > 0) {
                configSpec.setNumCPUs(orideNumCpu);
                if (log.isDebugEnabled()) {
                    log.debug("Number of vCPU on the clone will be: " + orideNumCpu);
                }
            }

            if (orideRamInMB != null && orideRamInMB > 0) {
                // setMemoryMB takes a long, so the Integer is widened.
                configSpec.setMemoryMB(orideRamInMB.longValue());
                if (log.isDebugEnabled()) {
                    log.debug("Memory in MB on the clone will be: " + orideRamInMB);
                }
            }

        }

        createCloneInvokeVcCloneTask(relocateSpec, configSpec, snapshotMoId, vmMor, folderMor, vmName, vcTaskCb);
    }



    /**
     * Builds the relocate spec with one disk locator per virtual disk found in the snapshot's
     * hardware. Disk keys therefore come from the snapshot, not from the VM's current devices.
     */
    protected VirtualMachineRelocateSpec constructVmRelocateSpecWithDiskLocator(final String vmName, final String vmMoId, ManagedObjectReference resourcePoolMoRef,
            ManagedObjectReference hostMoRef, ManagedObjectReference dsMoRef, String snapshotMoId,
            final boolean isThinProvisioned,
            final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
            final VirtualDisk.DeltaDiskFormat deltaDiskFormat,
            final int grainSizeKb) throws CPVcSubsystemException, CPVcException {
        final VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
        assignVmRelocateSpecCommonProperties(relocateSpec, resourcePoolMoRef, hostMoRef, dsMoRef);

        // Device list of the snapshot being cloned from, fetched by property path from VC.
        final ArrayOfVirtualDevice parentDevicesArray = getSingleProperty(snapshotMoId,
                MoType.SNAPSHOT, "config.hardware.device",
                ArrayOfVirtualDevice.class);

        final VirtualDevice[] parentDevices = parentDevicesArray.getVirtualDevice();

        final com.vmware.vim25.VirtualDisk[] parentVcDisks = VirtualMachine
                .getVcDisks(parentDevices);

        // A snapshot without disks aborts with CPVcUnexpectedResultException instead of returning
        // a spec with no locators.
        if (parentVcDisks.length > 0) {
            final List<VirtualMachineRelocateSpecDiskLocator> relocSpecDiskLocators = new ArrayList<VirtualMachineRelocateSpecDiskLocator>();

            for (final com.vmware.vim25.VirtualDisk vcDisk : parentVcDisks) {
                final VirtualMachineRelocateSpecDiskLocator diskLocator = new VirtualMachineRelocateSpecDiskLocator();
                // Every disk goes to the same datastore. dsMoRef may be null when no datastore id
                // was given.
                diskLocator.setDatastore(dsMoRef);
                diskLocator.setDiskId(vcDisk.getKey());
                // All disks share one move type. createCloneInvokeVcCloneTask relies on this when
                // it reads only the first locator.
                diskLocator.setDiskMoveType(diskMoveOptions.toString());
                final VirtualDiskFlatVer2BackingInfo diskLocatorBacking = new VirtualDiskFlatVer2BackingInfo();
                diskLocatorBacking
                        .setDiskMode("persistent");

                // False leaves the thin flag unset rather than setting it to false.
                if (isThinProvisioned) {
                    diskLocatorBacking.setThinProvisioned(true);
                }

                // A null delta format means a full clone and sets no delta format. nativeFormat
                // and seSparseFormat pass their names through. Any other value falls through to
                // redoLogFormat.
                if (deltaDiskFormat == null) {
                    log.info("Creating a full clone: " + vmName);
                } else if (deltaDiskFormat == VirtualDisk.DeltaDiskFormat.nativeFormat) {
                    diskLocatorBacking
                    .setDeltaDiskFormat(VirtualDisk.DeltaDiskFormat.nativeFormat
                            .name());
                    log.info("Creating a native linked clone: " + vmName);
                } else if (deltaDiskFormat == VirtualDisk.DeltaDiskFormat.seSparseFormat) {
                    diskLocatorBacking
                    .setDeltaDiskFormat(VirtualDisk.DeltaDiskFormat.seSparseFormat
                            .name());
                    // Only the seSparse format uses grainSizeKb. The other formats ignore it.
                    diskLocatorBacking.setDeltaGrainSize(grainSizeKb);
                    log.info("Creating a sesparse linked clone: " + vmName + "  with grain size: "
                            + grainSizeKb);
                } else {
                    diskLocatorBacking
                    .setDeltaDiskFormat("redoLogFormat");
                    log.info("Creating a redo log linked clone:" + vmName);
                }

                // Only file-backed disks can be cloned, because the locator needs the parent
                // disk's file name.
                final VirtualDeviceFileBackingInfo backingInfo = (vcDisk
                        .getBacking() instanceof VirtualDeviceFileBackingInfo) ? (VirtualDeviceFileBackingInfo) vcDisk
                                .getBacking() : null;

                        if (backingInfo != null) {
                            diskLocatorBacking.setFileName(backingInfo.getFileName());
                        } else {
                            // One unsupported disk aborts the whole clone. Nothing has been sent
                            // to VC yet, so nothing is left half done.
                            log.warn("Invalid VirtualDeviceBacking type: " + vcDisk.getBacking().getClass() + " for a parent vm "+
                                    vmMoId + " and the disk key: " +
                                    vcDisk.getKey() + ". The clone operation is aborted.");
                            throw new CPVcUnexpectedResultException("Unexpected VirtualDeviceBacking type encountered.", getServiceUrl(), getServiceUsername());
                        }
                        diskLocator.setDiskBackingInfo(diskLocatorBacking);
                        relocSpecDiskLocators.add(diskLocator);

            }
            relocateSpec.setDisk(relocSpecDiskLocators
                    .toArray(new VirtualMachineRelocateSpecDiskLocator[0]));
            return relocateSpec;
        } else {
            log.warn("Missing parent vm disks for vm: " + vmMoId);
            throw new CPVcUnexpectedResultException("Missing parent vm disks.", getServiceUrl(), getServiceUsername());
        }
    }
	
	@Override
	public void addTag(final String moId, final String[] tags) throws CPVcSubsystemException, CPVcException {
        Assert.notNull(moId, "The moId cannot be null.");
        Assert.that(ArrayUtils.isNotEmpty(tags),
                "The 'tags' parameter cannot be null or empty.");

        // Each tag string becomes the key of one Tag, in the same order. The array is sized to
        // match tags.
        Tag[] tagsToApply = new Tag[tags.length];
        Util.transformObjects(tags, new Util.Transformable<String, Tag>()
        {
            @Override
            public Tag transform(String tagString)
            {
                Tag tag = new Tag();
                tag.setKey(tagString);
                return tag;
            }
        }, tagsToApply);

        // MANAGED_ENTITY is used, so the moId may name any entity type.
        final ManagedObjectReference mor = MoType.MANAGED_ENTITY.getMoRef(moId);
        // Runs synchronously. The VC call returns nothing, so null is returned.
        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws CPVcConnectionException, RemoteException {
                getService().addTag(mor, tagsToApply);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.AddTag, mor));
    }

	@Override
	public CPSnapshot getSnapshotByMoid(String snapshotMoId)
			throws CPVcSubsystemException, CPVcException {
		Assert.notNull(snapshotMoId, "Invalid snapshot MOId");
		if (log.isDebugEnabled()) {
			log.debug("Getting snapshot object for moid " + snapshotMoId);
		}
		// Answered from the snapshot cache store without a VC call.
		return this.cm.getSSStore().getSnapshot(snapshotMoId);
	}

	@Override
	public List<VirtualDisk> getSnapshotDisks(String snapshotMoId) throws CPVcSubsystemException, CPVcException, CPVirtualDiskException {
		Assert.notNull(snapshotMoId, "Invalid snapshot MO Id");
		
		// Unlike getSnapshotByMoid, this reads the device list from VC each time.
		ArrayOfVirtualDevice devicesArray = getSingleProperty(snapshotMoId,
				MoType.SNAPSHOT, "config.hardware.device",
				ArrayOfVirtualDevice.class);
		VirtualDevice[] devices = devicesArray.getVirtualDevice();
		
		return VirtualMachine.getVirtualDisks(devices);
		
	}

	@Override
	public void enableCbrcOnVm(final String vmMoId, VcTaskCompletionCallback vcTaskCb)
			throws CPVcSubsystemException, CPVcException,
			CPInvalidParentVmException {
		if (StringUtils.isEmpty(vmMoId)) {
			throw new CPInternalErrorException("Unexpected vmMoId value for EnableCbrcOnVm: empty");
		}

		// Disks come from the cached VM object, not from VC.
		CPVirtualMachine vm = getVirtualMachineByMoid(vmMoId);

		com.vmware.vim25.VirtualDisk[] vmVcDisks = VirtualMachineHelper.getVcDisks(vm.getDevices(null));

		if (vmVcDisks.length > 0) {
			final List<CbrcDeviceSpec> cbrcDeviceSpecs = new ArrayList<CbrcDeviceSpec>();
			for (com.vmware.vim25.VirtualDisk vcDisk : vmVcDisks) {
				CbrcDeviceSpec deviceSpec = new CbrcDeviceSpec();
				deviceSpec.setDeviceKey(vcDisk.getKey());

				// Target MoRefs
		        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
		        
		        deviceSpec.setVm(vmMor);
				
		        cbrcDeviceSpecs.add(deviceSpec);
			}
			
			callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
                @Override
                public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
                    return getService().configureDigest_Task(getCbrcManager(), cbrcDeviceSpecs.toArray(new CbrcDeviceSpec[0]), true, false, false);
                }
            }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.ConfigureDigest, getCbrcManager()));
		} else {
		    log.warn("EnableCbrcOnVm: missing parent vm disks for vm: " + vmMoId);
            // A VM with no disks is rejected, so configureDigest_Task is never called with an
            // empty list.
            throw new CPVcUnexpectedResultException("Enabling CBRC on vm with empty disks.", getServiceUrl(), getServiceUsername());
		}
		
	}

	@Override
	public void createForkClone(final String vmName, final String vmMoId, String folderMoId,
			String datastoreMoId, String rpMoid, OptionValue[] extraConfigs, final VcConstants.VMForkChildType childType,
			final VcTaskCompletionCallback vcTaskCb) {
		// Name, VM moid, folder and callback are required. Datastore and resource pool are
		// optional and left null when empty.
		if (StringUtils.isEmpty(vmName)) {
			throw new CPInternalErrorException("Unexpected vm name value for createForkClone: empty");
		}
		
		if (StringUtils.isEmpty(vmMoId)) {
			throw new CPInternalErrorException("Unexpected vm mo-id value for createForkClone: empty");
		}
		
		if (StringUtils.isEmpty(folderMoId)) {
			throw new CPInternalErrorException("Unexpected folder mo-id value for createForkClone: empty");
		}

		if (vcTaskCb == null) {
			throw new CPInternalErrorException("Unexpected callback value for createForkClone: null");
		}

		if (log.isDebugEnabled()) {
			log.debug("CreateForkClone: source vm moid: " + vmMoId + ", child vm name: "
	                + vmName);
		}
		
	
		// Target MoRefs
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        ManagedObjectReference dsMoRef = null;
        if (!StringUtils.isEmpty(datastoreMoId)) {
            dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }

        ManagedObjectReference rpMoRef = null;
        if (!StringUtils.isEmpty(rpMoid)) {
            rpMoRef = MoType.RESOURCE_POOL.getMoRef(rpMoid);
        }

		final VirtualMachineCreateChildSpec createChildSpec = new VirtualMachineCreateChildSpec();
		// Only PERSISTENT gives a persistent child. Any other childType, including null, gives a
		// non-persistent one.
		createChildSpec.setPersistent(childType == VcConstants.VMForkChildType.PERSISTENT);
		// extraConfigs is passed unchanged and may be null.
		createChildSpec.setConfigParams(extraConfigs);

		final VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
		// For fork children the folder goes in the relocate spec. The clone path passes it to
		// cloneVM_Task instead.
		relocateSpec.setFolder(folderMor);
		relocateSpec.setDatastore(dsMoRef);
		relocateSpec.setPool(rpMoRef);
		
		createChildSpec.setLocation(relocateSpec);

		if (log.isDebugEnabled()) {
		       log.debug("Perf:SviCreateForkChildAction.Start; vmName=" + vmName);
		}
		
		callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
                return getService().createForkChild_Task(vmMor, vmName, createChildSpec);
            }
		}, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.CreateForkVm, vmMor));

	
	}

	@Override
	public void enableForkParent(String vmName, String vmMoId,
			VcTaskCompletionCallback vcTaskCb) {

		if (StringUtils.isEmpty(vmName)) {
			throw new CPInternalErrorException("Unexpected vm name value for enableForkParent: empty");
		}
		
		if (StringUtils.isEmpty(vmMoId)) {
			throw new CPInternalErrorException("Unexpected vm mo-id value for enableForkParent: empty");
		}
		
		if (vcTaskCb == null) {
			throw new CPInternalErrorException("Unexpected callback value for enableForkParent: null");
		}
		
        if(log.isDebugEnabled()) {
            log.debug("EnableForkParent: vm moid: " + vmMoId + ", vm name: " + vmName);
        }

		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

		callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
                return getService().enableForkParent_Task(vmMor);
            }
		}, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.EnableForkParent, vmMor));


	
		
	}

	@Override
	public boolean isParentVmTemplate(String vmMoId)
			throws CPVcSubsystemException, CPVcException {
		if (StringUtils.isEmpty(vmMoId)) {
			throw new CPInternalErrorException("Unexpected vm mo-id value for isParentVmTemplate: empty");
		}
		
		if (log.isDebugEnabled()) {
		    log.debug("Checking parent vm template for vm " + vmMoId);
		}
		
		// The answer is the runtime.quiescedForkParent flag of the VM.
		try {
			return getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE, "runtime.quiescedForkParent", Boolean.class);
		} catch (CPVcUnexpectedResultException ex) {
			if (log.isDebugEnabled())
				log.debug(ex.getMessage() + ". Returning false");
			return false;
		}
	}

	@Override
	public CPVirtualMachine getVirtualMachineByMoid(String vmMoid)
			throws CPVcSubsystemException, CPVcException {
		// Empty strings are rejected as well as null, despite the message.
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null.");

		if (log.isDebugEnabled()) {
		    log.debug("Getting virtual machine object for vm " + vmMoid);
		}
		// Served from the VM cache store.
		return this.cm.getVmStore().getVirtualMachineByMoid(vmMoid);
	}

	@Override
	public CPVirtualMachine getVirtualMachineByUUID(String cloneUUID)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(cloneUUID), "Vm cloneUUID cannot be null.");

		if (log.isDebugEnabled()) {
		    log.debug("Getting virtual machine object for cloneUUID " + cloneUUID);
		}
		return this.cm.getVmStore().getVirtualMachineByUUID(cloneUUID);
	}

	@Override
	public CPVirtualMachine getVirtualMachineByInstanceUUID(String instanceUUID)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(instanceUUID), "Vm instanceUUID cannot be null.");

		if (log.isDebugEnabled()) {
		    log.debug("Getting virtual machine object for instanceUUID " + instanceUUID);
		}
		return this.cm.getVmStore().getVirtualMachineByInstanceUUID(instanceUUID);
	}
	
	@Override
	public List<CPVirtualMachine> getAllVirtualMachinesByFolder(String folderMoid) {
		// Served from the VM cache store. An empty folder id fails the assertion before the
		// lookup.
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");

		if (log.isDebugEnabled()) {
		    log.debug("Getting all virtual machine object in the folder " + folderMoid);
		}
		return this.cm.getVmStore().getAllVirtualMachinesByFolder(folderMoid);
	}

}
