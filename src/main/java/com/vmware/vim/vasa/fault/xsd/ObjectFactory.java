/*
 * Registry of factory methods for this package's fault types, which JAXB scans to learn which
 * classes it may bind. Each method takes no arguments and returns a fresh instance from the public
 * no-arg constructor. Nothing is cached or shared between calls, so the methods may be called in
 * any order and any number of times. Callers fill in any fault-specific values through the setters
 * on the returned object before marshalling it.
 */
package com.vmware.vim.vasa.fault.xsd;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public InvalidSession createInvalidSession() {
        return new InvalidSession();
    }

    public PermissionDenied createPermissionDenied() {
        return new PermissionDenied();
    }

    public NotFound createNotFound() {
        return new NotFound();
    }

    public InvalidArgument createInvalidArgument() {
        return new InvalidArgument();
    }

    public NotSupported createNotSupported() {
        return new NotSupported();
    }

    public ResourceInUse createResourceInUse() {
        return new ResourceInUse();
    }

    public OutOfResource createOutOfResource() {
        return new OutOfResource();
    }

    public InvalidProfile createInvalidProfile() {
        return new InvalidProfile();
    }

    public SnapshotTooMany createSnapshotTooMany() {
        return new SnapshotTooMany();
    }

    public StorageFault createStorageFault() {
        return new StorageFault();
    }

    public NotImplemented createNotImplemented() {
        return new NotImplemented();
    }

    public InactiveProvider createInactiveProvider() {
        return new InactiveProvider();
    }

    public VasaProviderBusy createVasaProviderBusy() {
        return new VasaProviderBusy();
    }

    public IncompatibleVolume createIncompatibleVolume() {
        return new IncompatibleVolume();
    }

    public TooMany createTooMany() {
        return new TooMany();
    }

    public Timeout createTimeout() {
        return new Timeout();
    }

    public InvalidCertificate createInvalidCertificate() {
        return new InvalidCertificate();
    }

    public InvalidLogin createInvalidLogin() {
        return new InvalidLogin();
    }

    public NotCancellable createNotCancellable() {
        return new NotCancellable();
    }

    public InvalidStatisticsContext createInvalidStatisticsContext() {
        return new InvalidStatisticsContext();
    }

    public ActivateProviderFailed createActivateProviderFailed() {
        return new ActivateProviderFailed();
    }

    public NoAvailablePaths createNoAvailablePaths() {
        return new NoAvailablePaths();
    }

    /**
     * VasaFault is created here the same way as the specific faults; the factory gives it no
     * special handling.
     */
    public VasaFault createVasaFault() {
        return new VasaFault();
    }

    /**
     * The returned object has its namespace unset (null), so that element is not written until
     * setNamespace is called.
     */
    public ContainerNamespaceMismatch createContainerNamespaceMismatch() {
        return new ContainerNamespaceMismatch();
    }

    public DuplicateEntry createDuplicateEntry() {
        return new DuplicateEntry();
    }

    /**
     * The returned object holds all five values as null, so none of its elements are written until
     * they are set.
     */
    public OutOfProvisioningResource createOutOfProvisioningResource() {
        return new OutOfProvisioningResource();
    }

    public PriorSnapshotsNotReplicated createPriorSnapshotsNotReplicated() {
        return new PriorSnapshotsNotReplicated();
    }

    public ParentNotReplicated createParentNotReplicated() {
        return new ParentNotReplicated();
    }

    public LostEvent createLostEvent() {
        return new LostEvent();
    }

    public LostAlarm createLostAlarm() {
        return new LostAlarm();
    }

}
