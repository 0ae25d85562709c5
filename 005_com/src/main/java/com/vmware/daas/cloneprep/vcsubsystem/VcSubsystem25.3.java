package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.profiling.VcProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.vcobject.VcVmIpAddressInfo;
import com.vmware.daas.cloneprep.service.vcobject.VcVmNicInfo;
import com.vmware.daas.cloneprep.workflowengine.RequestId;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.vim25hic.ArrayOfGuestNicInfo;
import com.vmware.vim25hic.ArrayOfVirtualDevice;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.GuestNicInfo;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.NetIpConfigInfoIpAddress;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualMachineConfigOption;
import com.vmware.vim25hic.VirtualMachinePowerState;
import com.vmware.vim25hic.VirtualPCIPassthrough;
import com.vmware.vim25hic.VirtualPCIPassthroughVmiopBackingInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;

/**
 * Binds the cloneprep vCenter operations to the vim25hic service. Synchronous calls go through
 * callVcMethod and task-returning calls go through callVcMethodAsync, so every call is wrapped in
 * VcExceptionHandler with its operation context.
 */
public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {
    private static final String ENVIRONMENT_BROWSER = "environmentBrowser";

    private static final CPLogger log = new CPLogger(VcSubsystem25.class);

    /**
     * A single vCenter call that may throw anything. Exceptions are handled by the
     * VcExceptionHandler that wraps it, not by the delegate.
     */
    public interface IVcMethodCall<T> {
        T invoke() throws Exception;
    }

    /**
     * Named delegate for destroyTask. The asserts run at construction, so invoke never sees a null
     * subsystem or moref.
     */
    private static class DestroyEntityMethod implements IVcMethodCall<ManagedObjectReference> {

        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference mor;

        public DestroyEntityMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference mor) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(mor != null, "Entity moref cannot be null.");

            this.vcSubsystem = vcSubsystem;
            this.mor = mor;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            return this.vcSubsystem.getService().destroyTask(this.mor);
        }
    }

    @Override
    public ComputeOverrideSpec getSnapshotComputeProperties(String snapshotMoid) throws CPVcSubsystemException, CPVcException {
        Assert.notNull(snapshotMoid, "Snapshot Moid cannot be null.");

        ManagedObjectReference snapshotMor = MoType.SNAPSHOT.getMoRef(snapshotMoid);
        // Only the three hardware fields are requested. A field that is absent from the result
        // stays at the default in ComputeOverrideSpec.
        List<DynamicProperty> snapshotComputeDetails =
                getObjectContent(snapshotMor, new String[]{"config.hardware.memoryMB",
                        "config.hardware.numCPU", "config.hardware.numCoresPerSocket"}).getPropSet();

        ComputeOverrideSpec computeSpecInfo = new ComputeOverrideSpec();
        for (DynamicProperty computeProp : snapshotComputeDetails) {
            switch (computeProp.getName()) {
                case "config.hardware.memoryMB":
                    // The value is parsed from its string form, so any numeric type from the
                    // service maps to Integer. Text that is not an integer raises
                    // NumberFormatException.
                    computeSpecInfo.memoryInMB = Integer.valueOf(computeProp.getVal().toString());
                    break;
                case "config.hardware.numCPU":
                    computeSpecInfo.numCPU = Integer.valueOf(computeProp.getVal().toString());
                    break;
                case "config.hardware.numCoresPerSocket":
                    computeSpecInfo.coresPerSocket = Integer.valueOf(computeProp.getVal().toString());
                    break;
                default:
                    // Unexpected names are logged and ignored rather than rejected.
                    log.debug("Unknown snapshot property : {}", computeProp.getName());
                    break;
            }
        }

        return computeSpecInfo;
    }

    /**
     * Returns the vGPU profile of the first PCI passthrough device with vmiop backing, in device
     * order. Returns null when the VM has no devices or none is backed that way.
     */
    public String getVirtualMachineVgpuProfile(String vmMoid) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoid), "VM moid cannot be null.");

        ManagedObjectReference vm = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
        ArrayOfVirtualDevice devices = getSingleProperty(vm, "config.hardware.device", ArrayOfVirtualDevice.class);
        if (devices == null) {
            return null;
        }
        VirtualDevice[] vDevices = devices.getVirtualDevice().toArray(new VirtualDevice[0]);
        if (vDevices == null || vDevices.length == 0) {
            return null;
        }
        for (VirtualDevice vd : vDevices) {
            if (vd instanceof VirtualPCIPassthrough) {
                VirtualPCIPassthrough ptDevice = (VirtualPCIPassthrough) vd;
                if (ptDevice.getBacking() instanceof VirtualPCIPassthroughVmiopBackingInfo) {
                    VirtualPCIPassthroughVmiopBackingInfo backing =
                            (VirtualPCIPassthroughVmiopBackingInfo) ptDevice.getBacking();
                    return backing.getVgpu();
                }
            }
        }
        return null;
    }

    public VirtualMachineConfigOption getVirtualMachineConfigOption(String envBrowserMoid) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(envBrowserMoid), "Environment browser moid cannot be null.");

        final ManagedObjectReference envBrowser = MoType.ENVIRONMENT_BROWSER.getMoRef(envBrowserMoid);
        return callVcMethod(new IVcMethodCall<VirtualMachineConfigOption>() {
            @Override
            public VirtualMachineConfigOption invoke() throws Exception {
                // Both optional arguments of the query are passed as null.
                return getService().queryConfigOption(envBrowser, null, null);
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.GetConfigOptions, envBrowser));
    }

    @Override
    public void removeDisks(final String vmMoId, final Collection<Integer> diskKeys, final boolean destroyDisk,
                            final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should be null.");
        // At least one disk key is required. All keys are removed in one task.
        Assert.notNullOrEmpty(diskKeys, "Invalid disk key specified.");

        // The guard keeps the loop and the string building from running when debug logging is off.
        if (log.isDebugEnabled()) {
            for (Integer diskKey : diskKeys) {
                log.debug("Removing disk with key " + diskKey + " from vm " + vmMoId + " with destroy flag " + destroyDisk);
            }
        }

        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        RemoveDiskMethod removeDiskMethod = new RemoveDiskMethod(this, vmMor, diskKeys, destroyDisk);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<>(this, removeDiskMethod,
                new VcOperationContext(VcOperationContext.VcOperation.RemoveDisk, vmMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, false, vcTaskCb);
        asyncMethod.invoke();
    }

    @Override
    public void powerOn(final String vmMoId, final String hostMoId,
                        final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Powering on vm " + vmMoId + " on host " + hostMoId);
        }

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        // An empty or null host moid becomes a null host reference, so no host is named in the
        // power-on call.
        final ManagedObjectReference hostMor = StringUtils.isNotEmpty(hostMoId) ? MoType.HOST.getMoRef(hostMoId) : null;
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().powerOnVMTask(vmMor, hostMor);
            }
        }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.PowerOn, vmMor));
    }

    @Override
    public void powerOff(final String vmMoId, final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Powering off vm " + vmMoId);
        }

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().powerOffVMTask(vmMor);
            }
        }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.PowerOff, vmMor));
    }

    @Override
    public void waitForPowerOff(final String vmMoId, final VcTaskCompletionCallback vcTaskCb, final long timeout) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null.");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        log.debug("Tracking power off state for vm {}", vmMoId);

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            // This delegate calls nothing on the service and returns null. Only the
            // WaitForPowerOffVm context and the timeout tell this call apart from the other
            // asynchronous ones.
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return null;
            }
        }, vcTaskCb, false,
                new VcOperationContext(VcOperationContext.VcOperation.WaitForPowerOffVm, vmMor), timeout);
    }

    @Override
    public void shutdownGuest(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws Exception {
                getService().shutdownGuest(vmMor);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.ShutdownGuest, vmMor));
    }

    @Override
    public void rebootGuest(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws Exception {
                getService().rebootGuest(vmMor);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RebootGuest, vmMor));
    }

    public <T> T callVcMethod(IVcMethodCall<T> vcMethod, VcOperationContext vcOperationContext) throws CPVcSubsystemException,
            CPVcException {
        Assert.that(vcMethod != null, "Invalid delegate passed.");

        VcExceptionHandler<T> exceptionHandlerMethod = new VcExceptionHandler<>(this, vcMethod, vcOperationContext);
        ProfileEntry pe = null;
        if (VcConnectionFactory.getProfilingInfo().isEnable()) {
            pe = new VcProfileEntry(this.getServiceUrl(), null);
            final String requestId = RequestId.get();
            // Calls made outside a request context are recorded under the request id "system".
            pe.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID, requestId == null ? "system" : requestId);

            if (vcOperationContext != null) {
                pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME, vcOperationContext.getOperation().getVcMethodName());
                pe.addProfileDetail(ProfileEntry.ProfileField.API_VARIANT, vcOperationContext.getOperation().name());
            }
            pe.goRun();
        }

        final T t = exceptionHandlerMethod.invoke();

        // The entry is ended only if profiling is still enabled and an entry was started. If the
        // handler throws, this block is skipped and the entry is never ended.
        if (VcConnectionFactory.getProfilingInfo().isEnable() && pe != null) {
            pe.end();
            if (log.isDebugEnabled()) {
                log.debug(pe.getProfile());
            }
        }
        return t;
    }

    public ManagedObjectReference callVcMethodAsync(IVcMethodCall<ManagedObjectReference> vcMethod, VcTaskCompletionCallback vcTaskCb,
                                                    boolean isResultsExpected,
                                                    VcOperationContext vcOperationContext) {
        // Delegates with a timeout of -1, the value used whenever the caller gives none.
        return callVcMethodAsync(vcMethod, vcTaskCb, isResultsExpected, vcOperationContext, -1L);
    }

    public ManagedObjectReference callVcMethodAsync(IVcMethodCall<ManagedObjectReference> vcMethod, VcTaskCompletionCallback vcTaskCb,
                                                    boolean isResultsExpected,
                                                    VcOperationContext vcOperationContext, long timeout) {

        Assert.that(vcMethod != null, "Invalid delegate passed.");

        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this, vcMethod, vcOperationContext);
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, isResultsExpected, vcTaskCb, timeout);
        return asyncMethod.invoke();
    }

    @Override
    public boolean isVmPoweredOff(String vmMoId) throws CPVcSubsystemException, CPVcException {
        // A null or unknown power state counts as not powered off.
        return getPowerState(vmMoId) == VirtualMachinePowerState.POWERED_OFF;
    }

    private VirtualMachinePowerState getPowerState(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Getting power state for vm " + vmMoId);
        }

        return getSingleProperty(vmMoId,
                MoType.VIRTUAL_MACHINE,
                "runtime.powerState",
                VirtualMachinePowerState.class);
    }

    @Override
    public Map<String, CPVirtualMachine.VmRuntimeProperties> getVmsRuntimePropertiesMap(Set<String> moids, List<String> properties) throws CPVcSubsystemException, CPVcException {
        Map<String, CPVirtualMachine.VmRuntimeProperties> vmRuntimeProperitesMap = new HashMap<>();
        // Returns before touching the property list, so an empty moid set never causes a query to
        // be made.
        if(moids == null || moids.isEmpty()) {
            return vmRuntimeProperitesMap;
        }

        // The properties list must be non-null here, though the moid set may be empty earlier.
        log.debug("Getting {} for moids= {}", properties.toString(),Arrays.toString(moids.toArray()));
        ObjectContent[] objs = getObjectProperties(moids, MoType.VIRTUAL_MACHINE, properties.toArray(new String[properties.size()]), true);

        // A VM whose property set comes back empty is skipped and gets no entry in the map.
        // Callers must treat a missing moid as "no data", not as powered on.
        for (ObjectContent obj : objs) {
            List<DynamicProperty> props = obj.getPropSet();
            if (props.isEmpty()) {
                continue;
            }
            VirtualMachinePowerState vmPowerState = null;
            // Starts as false, so a VM that returns no quiesced property is reported as
            // unquiesced.
            Boolean isQuiesced = false;
            List<VcVmNicInfo> nicInfo = new ArrayList<>();
            CPVirtualMachine.VmRuntimeProperties vmRuntimeProperties = new CPVirtualMachine.VmRuntimeProperties();
            for (DynamicProperty prop : props) {
                if (prop.getName().equals("runtime.powerState")) {
                    vmPowerState = (VirtualMachinePowerState) prop.getVal();
                } else if(prop.getName().equals("runtime.host")){
                    // A VM with no host leaves the runtime host unset.
                    ManagedObjectReference hostMor = (ManagedObjectReference) prop.getVal();
                    if(hostMor != null) {
                        vmRuntimeProperties.setRuntimeHost(hostMor.getValue());
                    }
                } else if(prop.getName().equals("guest.net")){
                    ArrayOfGuestNicInfo guestNicInfoArr = (ArrayOfGuestNicInfo) prop.getVal();
                    List<GuestNicInfo> vmNics = guestNicInfoArr.getGuestNicInfo();
                    for (GuestNicInfo nic : vmNics) {
                        VcVmNicInfo tempNic = new VcVmNicInfo();
                        tempNic.network = nic.getNetwork();
                        List<VcVmIpAddressInfo> vmIpList = new ArrayList<>();
                        // A NIC without IP configuration still gets an empty address list rather
                        // than null.
                        if (nic.getIpConfig() != null) {
                            List<NetIpConfigInfoIpAddress> ipConfigInfo = nic.getIpConfig().getIpAddress();
                            for (NetIpConfigInfoIpAddress ipConfig : ipConfigInfo) {
                                VcVmIpAddressInfo tempVmIp = new VcVmIpAddressInfo();
                                tempVmIp.ipAddress = ipConfig.getIpAddress();
                                tempVmIp.origin = ipConfig.getOrigin();
                                vmIpList.add(tempVmIp);
                            }
                        }
                        tempNic.ipAddressInfo = vmIpList;
                        nicInfo.add(tempNic);
                    }
                } else {
                    // Any other requested property is taken as the quiesced flag.
                    isQuiesced = (Boolean) prop.getVal();
                }
            }
            ManagedObjectReference vmMor = obj.getObj();
            // If no power state was returned, the state stays null and poweredOff is false. A
            // false poweredOff therefore does not prove the VM is running.
            vmRuntimeProperties.setUnQuiesced(!isQuiesced);
            vmRuntimeProperties.setPoweredOff(vmPowerState == VirtualMachinePowerState.POWERED_OFF);
            vmRuntimeProperties.setPowerState(vmPowerState);
            vmRuntimeProperties.setNicNetwork(nicInfo);
            vmRuntimeProperitesMap.put(vmMor.getValue(), vmRuntimeProperties);
        }

        return vmRuntimeProperitesMap;
    }

    @Override
    public void destroyEntity(final String moId, final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(moId), "The MoId should not be null.");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Destroying entity " + moId);
        }

        // Uses the generic managed-entity type, so any destroyable entity moid is accepted, not
        // just VMs.
        ManagedObjectReference mor = MoType.MANAGED_ENTITY.getMoRef(moId);
        DestroyEntityMethod destroyEntityMethod = new DestroyEntityMethod(this, mor);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<>(this, destroyEntityMethod,
                new VcOperationContext(VcOperationContext.VcOperation.DestroyEntity, mor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, false, vcTaskCb);
        asyncMethod.invoke();
    }

    @Override
    public void makeDirectory(final String directoryName, final String datacenterMoId)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(directoryName), "Invalid parameter: directoryName");
        Assert.that(StringUtils.isNotEmpty(datacenterMoId), "Invalid parameter: datacenterMoId");

        if (log.isDebugEnabled()) {
            log.debug("Make directory " + directoryName + " at datacenter " + datacenterMoId);
        }

        final ManagedObjectReference datacenter = MoType.DATACENTER.getMoRef(datacenterMoId);
        callVcMethod(new IVcMethodCall<Object>() {

            @Override
            public Object invoke() throws Exception {
                // The true flag asks the file manager to create missing parent directories as
                // well.
                getService().makeDirectory(getFileManager(), directoryName, datacenter, true);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.MakeDirectory, getFileManager()));
    }

}
