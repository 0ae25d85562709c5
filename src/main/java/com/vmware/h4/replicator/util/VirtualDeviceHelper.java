/*
 * Helpers for a VM's virtual device array: picking out devices of a given class, such as disks and
 * controllers, and reducing an Ethernet card to a NicInfo with its network id and connection
 * flags.
 */
package com.vmware.h4.replicator.util;

import com.vmware.h4.replicator.api.inventory.NicInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

/**
 * Virtual devices utilities
 */
@Component
public class VirtualDeviceHelper {

    /**
     * Keys controllers by device key; a repeated key makes toMap throw IllegalStateException.
     */
    public Map<Integer, VirtualController> mapControllersByKey(VirtualDevice[] devices) {
        return filterDevices(devices, VirtualController.class)
                .collect(Collectors.toMap(x -> x.getKey(), x -> x));
    }

    public Stream<VirtualDisk> filterDisks(VirtualDevice[] devices) {
        return filterDevices(devices, VirtualDisk.class);
    }

    /**
     * Keeps devices whose runtime class is cls or a subclass of it, so the unchecked cast matches
     * what the filter let through; the returned stream is lazy over the given array.
     */
    public <T> Stream<T> filterDevices(VirtualDevice[] devices, Class<T> cls) {
        return Stream.of(devices)
                .filter(x -> cls.isAssignableFrom(x.getClass()))
                .map(x -> (T) x);
    }

    public NicInfo toNicInfo(VirtualEthernetCard nic) {
        String networkId = null;
        // The network id depends on the backing kind: the network reference value for a standard
        // network (null if none is set), the portgroup key for a distributed port, or the opaque
        // network id. Any other or missing backing leaves it null.
        if (nic.getBacking() instanceof VirtualEthernetCard.NetworkBackingInfo) {
            networkId = Optional.ofNullable(((VirtualEthernetCard.NetworkBackingInfo) nic.getBacking()).getNetwork())
                    .map(n -> n.getValue())
                    .orElse(null);

        } else if (nic.getBacking() instanceof VirtualEthernetCard.DistributedVirtualPortBackingInfo) {
            networkId = ((VirtualEthernetCard.DistributedVirtualPortBackingInfo) nic.getBacking()).getPort().getPortgroupKey();
        } else if (nic.getBacking() instanceof VirtualEthernetCard.OpaqueNetworkBackingInfo) {
            networkId = ((VirtualEthernetCard.OpaqueNetworkBackingInfo) nic.getBacking()).getOpaqueNetworkId();
        }

        // Both flags stay null, not false, when the card has no connectable info.
        Boolean connected = null;
        Boolean startConnected = null;
        if (nic.getConnectable() != null) {
            connected = nic.connectable.connected;
            startConnected = nic.connectable.startConnected;
        }

        // The fourth NicInfo field is passed as null here.
        return new NicInfo(
                nic.getKey(),
                nic.getMacAddress(),
                networkId,
                null,
                connected,
                startConnected);
    }
}
