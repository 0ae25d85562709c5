/*
 * Holds the settings of one migration request as an immutable value built from JSON by Jackson or
 * in code. Jackson fills it through the annotated constructor, and callers change it only by
 * chaining with_ methods, each of which returns a fresh copy with one field replaced. Every field
 * is a boxed type or reference, so null marks a value that was never given. equals, hashCode and
 * toString each cover all twelve fields, so instances can serve as map keys or be compared in
 * tests.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Adding, removing or reordering a field means changing the main constructor, the null count in
 * the no-argument constructor, every with_ method, equals, hashCode and toString together. Several
 * parameters share a type (three Integers, two Booleans, two Strings), so arguments swapped by
 * mistake still compile.
 */
public class ColdMigrationRequest {
    public final UUID id;
    public final String machineName;
    public final String guestId;
    public final Boolean netCompression;
    public final ColdMigrationFirmware firmware;
    public final Boolean secureBootEnabled;
    public final Integer cpuSockets;
    public final Integer cpuCoresPerSocket;
    public final Long totalMemory;
    public final Integer nics;
    /**
     * Only the reference is final: the list's contents can still change, and since equals and
     * hashCode read those contents, changing the list after using the instance as a hash key moves
     * its hash.
     */
    public final List<ColdMigrationDiskRequest> disks;
    public final String confirmationToken;

    /**
     * Passes twelve nulls to the main constructor, giving an instance with every field null that
     * with_ calls can fill one field at a time.
     */
    public ColdMigrationRequest() {
        this(null,null,null,null,null,null,null,null,null,null,null,null);
    }

    @JsonCreator    
    public ColdMigrationRequest(@JsonProperty("id") UUID id, @JsonProperty("machineName") String machineName, @JsonProperty("guestId") String guestId, @JsonProperty("netCompression") Boolean netCompression, @JsonProperty("firmware") ColdMigrationFirmware firmware, @JsonProperty("secureBootEnabled") Boolean secureBootEnabled, @JsonProperty("cpuSockets") Integer cpuSockets, @JsonProperty("cpuCoresPerSocket") Integer cpuCoresPerSocket, @JsonProperty("totalMemory") Long totalMemory, @JsonProperty("nics") Integer nics, @JsonProperty("disks") List<ColdMigrationDiskRequest> disks, @JsonProperty("confirmationToken") String confirmationToken) {
        this.id = id;
        this.machineName = machineName;
        this.guestId = guestId;
        this.netCompression = netCompression;
        this.firmware = firmware;
        this.secureBootEnabled = secureBootEnabled;
        this.cpuSockets = cpuSockets;
        this.cpuCoresPerSocket = cpuCoresPerSocket;
        this.totalMemory = totalMemory;
        this.nics = nics;
        // The list is stored as passed, not copied, so the caller and this instance share it.
        this.disks = disks;
        this.confirmationToken = confirmationToken;
    }

    /**
     * Like each with_ method below, builds a new instance from all current fields with one swapped
     * and leaves the receiver unchanged. new
     * ColdMigrationRequest().with_machineName("vm1").with_nics(2) gives machineName "vm1", nics 2
     * and the rest null. Passing null clears that field in the copy.
     */
    public ColdMigrationRequest with_id(UUID id) {
        return new ColdMigrationRequest(id,this.machineName,this.guestId,this.netCompression,this.firmware,this.secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,this.totalMemory,this.nics,this.disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_machineName(String machineName) {
        return new ColdMigrationRequest(this.id,machineName,this.guestId,this.netCompression,this.firmware,this.secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,this.totalMemory,this.nics,this.disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_guestId(String guestId) {
        return new ColdMigrationRequest(this.id,this.machineName,guestId,this.netCompression,this.firmware,this.secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,this.totalMemory,this.nics,this.disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_netCompression(Boolean netCompression) {
        return new ColdMigrationRequest(this.id,this.machineName,this.guestId,netCompression,this.firmware,this.secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,this.totalMemory,this.nics,this.disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_firmware(ColdMigrationFirmware firmware) {
        return new ColdMigrationRequest(this.id,this.machineName,this.guestId,this.netCompression,firmware,this.secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,this.totalMemory,this.nics,this.disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_secureBootEnabled(Boolean secureBootEnabled) {
        return new ColdMigrationRequest(this.id,this.machineName,this.guestId,this.netCompression,this.firmware,secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,this.totalMemory,this.nics,this.disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_cpuSockets(Integer cpuSockets) {
        return new ColdMigrationRequest(this.id,this.machineName,this.guestId,this.netCompression,this.firmware,this.secureBootEnabled,cpuSockets,this.cpuCoresPerSocket,this.totalMemory,this.nics,this.disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_cpuCoresPerSocket(Integer cpuCoresPerSocket) {
        return new ColdMigrationRequest(this.id,this.machineName,this.guestId,this.netCompression,this.firmware,this.secureBootEnabled,this.cpuSockets,cpuCoresPerSocket,this.totalMemory,this.nics,this.disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_totalMemory(Long totalMemory) {
        return new ColdMigrationRequest(this.id,this.machineName,this.guestId,this.netCompression,this.firmware,this.secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,totalMemory,this.nics,this.disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_nics(Integer nics) {
        return new ColdMigrationRequest(this.id,this.machineName,this.guestId,this.netCompression,this.firmware,this.secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,this.totalMemory,nics,this.disks,this.confirmationToken);
    }

    /**
     * Every other with_ method passes this.disks along, so all copies made from one instance share
     * the same list object.
     */
    public ColdMigrationRequest with_disks(List<ColdMigrationDiskRequest> disks) {
        return new ColdMigrationRequest(this.id,this.machineName,this.guestId,this.netCompression,this.firmware,this.secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,this.totalMemory,this.nics,disks,this.confirmationToken);
    }

    public ColdMigrationRequest with_confirmationToken(String confirmationToken) {
        return new ColdMigrationRequest(this.id,this.machineName,this.guestId,this.netCompression,this.firmware,this.secureBootEnabled,this.cpuSockets,this.cpuCoresPerSocket,this.totalMemory,this.nics,this.disks,confirmationToken);
    }

    /**
     * Because the check uses getClass rather than instanceof, an instance of a subclass is never
     * equal to a plain ColdMigrationRequest. Two instances with all fields null are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ColdMigrationRequest that = (ColdMigrationRequest) other;
        // Objects.equals treats two nulls as equal. For disks it falls to List.equals, which
        // compares elements in order, so the same disks listed in a different order are unequal,
        // and element equality rests on ColdMigrationDiskRequest's own equals.
        return Objects.equals(this.id, that.id) && Objects.equals(this.machineName, that.machineName) && Objects.equals(this.guestId, that.guestId) && Objects.equals(this.netCompression, that.netCompression) && Objects.equals(this.firmware, that.firmware) && Objects.equals(this.secureBootEnabled, that.secureBootEnabled) && Objects.equals(this.cpuSockets, that.cpuSockets) && Objects.equals(this.cpuCoresPerSocket, that.cpuCoresPerSocket) && Objects.equals(this.totalMemory, that.totalMemory) && Objects.equals(this.nics, that.nics) && Objects.equals(this.disks, that.disks) && Objects.equals(this.confirmationToken, that.confirmationToken);
    }

    @Override
    public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal instances always get equal
    // hashes. Null fields are allowed.
    return Objects.hash(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken);
    }

    @Override
    public String toString() {
        // Null fields print as the text "null", and the disks list prints through its own
        // toString.
        return "ColdMigrationRequest{" + "id=" + this.id + ", machineName=" + this.machineName + ", guestId=" + this.guestId + ", netCompression=" + this.netCompression + ", firmware=" + this.firmware + ", secureBootEnabled=" + this.secureBootEnabled + ", cpuSockets=" + this.cpuSockets + ", cpuCoresPerSocket=" + this.cpuCoresPerSocket + ", totalMemory=" + this.totalMemory + ", nics=" + this.nics + ", disks=" + this.disks + ", confirmationToken=" + this.confirmationToken + "}";
    }
}
