package com.vmware.vim.sms.qs;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.impl.vim.VasaStorageArrayImpl;
import com.vmware.vim.binding.impl.vim.VasaVvolManager_Impl;
import com.vmware.vim.binding.vim.VasaStorageArray;
import com.vmware.vim.binding.vim.VasaVvolManager;
import com.vmware.vim.sms.client.stub.ObjectMapper;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.health.ServiceHealthPoller;
import com.vmware.vim.sms.health.VpxdStatus;
import com.vmware.vim.sms.health.VpxdStatusListener;
import com.vmware.vim.sms.kvstore.KvStorePersistenceManager;
import com.vmware.vim.sms.kvstore.data.KvPendingArraySpecsToVpxd;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.storage.common.util.Features;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.slf4j.Logger;

/**
 * SPS subcomponent responsible for communicating changes to NVMe storage arrays
 * to vpxd.
 */
public class NVMeArrayUpdateManager implements VpxdStatusListener {

    private final static Logger log = SPSLoggerFactory.getLogger(NVMeArrayUpdateManager.class);
    private VpxdClientManager vpxdClientManager;
    private VpxdStatus vpxdStatus = VpxdStatus.ONLINE;
    private ServiceHealthPoller serviceHealthPoller;
    private KvStorePersistenceManager kvStorePersistenceManager;

    public NVMeArrayUpdateManager(VpxdClientManager vpxdClientManager) {
        // A null vpxdClientManager throws NullPointerException here.
        this.vpxdClientManager = Preconditions.checkNotNull(vpxdClientManager);
    }

    public void setServiceHealthPoller(ServiceHealthPoller serviceHealthPoller) {
        this.serviceHealthPoller = serviceHealthPoller;
        this.serviceHealthPoller.addListener(this);
    }

    public void setKvStorePersistenceManager(KvStorePersistenceManager kvStorePersistenceManager) {
        this.kvStorePersistenceManager = kvStorePersistenceManager;
    }

    /**
     * Function to receive notification from ServiceHealthPoller on vpxd status
     * and perform some action based on up/down state of vpxd. The current
     * implementation calls sendPendingNvmeVvolStorageArraySpecstoVpxd when
     * vpxd is back online.
     * 
     * @param vpxdStatus new vpxd status
     */
    @Override
    public void updateVpxdState(VpxdStatus vpxdStatus) {
        this.vpxdStatus = vpxdStatus;
        if (vpxdStatus.equals(VpxdStatus.ONLINE)) {
            log.debug("Vpxd is back online. Will send a full spec now.");
            // Runs on every ONLINE report, including repeats; the send returns at once when the
            // queue is empty.
            sendPendingNvmeVvolStorageArraySpecstoVpxd();
        }
    }

    /**
     * Triggered on an NVMe array add
     * 
     * @param uid uid for the discovery spec
     * @param name name for the discovery spec
     * @param storageArrays Array of storage arrays in an NVMe stretchedArray
     */
    public void notifyVpxdForNVMeArraysAdd(String uid, String name, StorageArray[] storageArrays) {
        notifyVpxdForNVMeArraysAddRemoveHelper(uid, name, storageArrays,
                VasaVvolArrayDiscoverySpecWithOp.Operation.ADD);
    }

    /**
     * Triggered on an NVMe array remove
     * 
     * @param uid uid for the discovery spec
     * @param name name for the discovery spec
     * @param storageArrays Array of storage arrays in an NVMe stretchedArray
     */
    public void notifyVpxdForNVMeArraysRemove(String uid, String name, StorageArray[] storageArrays) {
        notifyVpxdForNVMeArraysAddRemoveHelper(uid, name, storageArrays,
                VasaVvolArrayDiscoverySpecWithOp.Operation.REMOVE);
    }

    /**
     * Helper to process an NVMe array add / remove
     * 
     * @param uid uid for the discovery spec
     * @param name name for the discovery spec
     * @param storageArrays Array of storage arrays in an NVMe stretchedArray
     * @param op VasaVvolArrayDiscoverySpecWithOp.Operation
     */
    private void
            notifyVpxdForNVMeArraysAddRemoveHelper(String uid, String name, StorageArray[] storageArrays,
                                                   VasaVvolArrayDiscoverySpecWithOp.Operation op) {
        // With the feature disabled, adds and removes are ignored and nothing is queued.
        if (Features.isDisabled("NVMeVVols3_VASA4")) {
            return;
        }
        List<StorageArray> storageArrayList = new ArrayList<>();
        for (StorageArray storageArray : storageArrays) {
            // Arrays without a discovery service are left out. If none remain, nothing is queued
            // or sent. storageArrays must not be null.
            if (storageArray.getDiscoverySvc() != null) {
                storageArrayList.add(storageArray);
            }
        }
        if (!storageArrayList.isEmpty()) {
            addPendingVvolArrayDiscoverySyncInfos(new VasaVvolArrayDiscoverySpecWithOp(op, uid, name,
                    storageArrayList.toArray(new StorageArray[0])));
            sendPendingNvmeVvolStorageArraySpecstoVpxd();
        }
    }

    /**
     * Add the VasaVvolArrayDiscoverySpecWithOp to the PendingQueue and store in
     * kv-store
     * 
     * @param arrayDiscoverySpecWithOp spec to queue
     */
    private synchronized void addPendingVvolArrayDiscoverySyncInfos(VasaVvolArrayDiscoverySpecWithOp arrayDiscoverySpecWithOp) {
        KvPendingArraySpecsToVpxd kvPendingArraySpecsToVpxd = kvStorePersistenceManager.getKvPendingArraySpecsToVpxd();
        // No stored queue yet, so a new one is started and saved below.
        if (kvPendingArraySpecsToVpxd == null) {
            kvPendingArraySpecsToVpxd = new KvPendingArraySpecsToVpxd();
        }
        kvPendingArraySpecsToVpxd.getQueue().add(arrayDiscoverySpecWithOp);
        // The spec is persisted before any send is tried, so it stays queued in the kv store if
        // vpxd cannot be reached.
        kvStorePersistenceManager.saveOrUpdate(kvPendingArraySpecsToVpxd);
    }

    /**
     * Send Pending VasaVvolArrayDiscoverySpec in the PendingQueue to vpxd.
     */
    public synchronized void sendPendingNvmeVvolStorageArraySpecstoVpxd() {
        if (Features.isDisabled("NVMeVVols3_VASA4")) {
            return;
        }

        // Pending specs stay queued while vpxd is offline; updateVpxdState drains them once vpxd
        // reports ONLINE.
        if (vpxdStatus.equals(VpxdStatus.OFFLINE)) {
            log.error("Vpxd seems to be down. Not posting NVMeArray add updates");
            return;
        }

        try {
            while (true) {
                // The queue is reloaded from the kv store on every pass and saved after each
                // removal, so the stored queue drops each spec as soon as it has been sent.
                KvPendingArraySpecsToVpxd kvPendingArraySpecsToVpxd = kvStorePersistenceManager.getKvPendingArraySpecsToVpxd();
                if (kvPendingArraySpecsToVpxd == null) {
                    log.debug("No PendingNvmeVvolStorageArraySpecs to send to vpxd: " + null);
                    return;

                } else {
                    Queue<VasaVvolArrayDiscoverySpecWithOp> pendingQueue = kvPendingArraySpecsToVpxd.getQueue();
                    if (pendingQueue.isEmpty()) {
                        log.debug("No PendingNvmeVvolStorageArraySpecs to send to vpxd");
                        return;
                    }
                    log.debug("PendingNvmeVvolStorageArraySpecs: " + kvPendingArraySpecsToVpxd);
                    VasaVvolArrayDiscoverySpecWithOp vasaVvolArrayDiscoverySpecWithOp = pendingQueue.peek();

                    // Any operation other than ADD is sent as a remove.
                    if (vasaVvolArrayDiscoverySpecWithOp.getOperation() == VasaVvolArrayDiscoverySpecWithOp.Operation.ADD) {
                        sendAddNvmeVvolStorageArraySpecstoVpxd(convertTospec(vasaVvolArrayDiscoverySpecWithOp));
                    } else {
                        sendRemoveNvmeVvolStorageArraySpecstoVpxd(convertTospec(vasaVvolArrayDiscoverySpecWithOp));
                    }
                    // The head is removed only after the vpxd call returned. If the send throws,
                    // the loop stops with that spec still first in the queue. It is retried on the
                    // next send, and later specs never overtake it.
                    pendingQueue.poll();
                    kvStorePersistenceManager.saveOrUpdate(kvPendingArraySpecsToVpxd);
                }
            }

        } catch (Exception ex) {
            log.error("Exception during notifyChanges(), cannot contact vpxd...", ex);
        }
    }

    /**
     * Sends a VasaVvolArrayDiscoverySpec to vpxd to handle an NVMe array add
     * 
     * @param vasaVvolArrayDiscoverySpecs
     * @throws Exception
     */
    private void sendAddNvmeVvolStorageArraySpecstoVpxd(VasaVvolManager.VasaVvolArrayDiscoverySpec[] vasaVvolArrayDiscoverySpecs) throws Exception {
        VpxdServiceContentHelper vpxdServiceContentHelper = vpxdClientManager.getServiceContentHelper();
        VasaVvolManager vasaVvolManager = vpxdServiceContentHelper.getVasaVvolManager();
        vasaVvolManager.setVasaVvolStorageArrayContext(vasaVvolArrayDiscoverySpecs);
    }

    /**
     * Sends a VasaVvolArrayDiscoverySpec to vpxd to handle an NVMe array remove
     * 
     * @param vasaVvolArrayDiscoverySpecs
     * @throws Exception
     */
    private void sendRemoveNvmeVvolStorageArraySpecstoVpxd(VasaVvolManager.VasaVvolArrayDiscoverySpec[] vasaVvolArrayDiscoverySpecs) throws Exception {
        VpxdServiceContentHelper vpxdServiceContentHelper = vpxdClientManager.getServiceContentHelper();
        VasaVvolManager vasaVvolManager = vpxdServiceContentHelper.getVasaVvolManager();
        vasaVvolManager.removeVasaVvolStorageArrayContext(vasaVvolArrayDiscoverySpecs);
    }

    /**
     * Converts VasaVvolArrayDiscoverySpecWithOp to VasaVvolArrayDiscoverySpec.
     * 
     * @param vasaVvolArrayDiscoverySpecWithOp
     * @return VasaVvolArrayDiscoverySpec[], or null if there are no storage arrays
     */
    private VasaVvolManager.VasaVvolArrayDiscoverySpec[] convertTospec(VasaVvolArrayDiscoverySpecWithOp vasaVvolArrayDiscoverySpecWithOp) {
        VasaVvolManager_Impl.VasaVvolArrayDiscoverySpecImpl vasaVvolArrayDiscoverySpec = new VasaVvolManager_Impl.VasaVvolArrayDiscoverySpecImpl();
        List<VasaStorageArray> vasaStorageArrayList = new ArrayList<>();
        ObjectMapper mapper = new ObjectMapper();
        for (StorageArray storageArray : vasaVvolArrayDiscoverySpecWithOp.getStorageArrays()) {
            vasaStorageArrayList.add(mapper.map(storageArray, VasaStorageArrayImpl.class));
        }
        // Specs queued by notifyVpxdForNVMeArraysAddRemoveHelper always hold at least one array,
        // so they never reach the null return below.
        if (!vasaStorageArrayList.isEmpty()) {
            vasaVvolArrayDiscoverySpec.setVasaStorageArray(vasaStorageArrayList.toArray(new VasaStorageArray[0]));
            vasaVvolArrayDiscoverySpec.setName(vasaVvolArrayDiscoverySpecWithOp.getName());
            vasaVvolArrayDiscoverySpec.setUid(vasaVvolArrayDiscoverySpecWithOp.getUid());

            return (new VasaVvolManager.VasaVvolArrayDiscoverySpec[] {
                  vasaVvolArrayDiscoverySpec
            });
        }
        return null;
    }
}
