package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktoptracker.VmInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The management-server settings of a machine as its detail page shows them: what the directory
 * entry holds, then what the management server's cache holds (hardware, guest, disks), the host it
 * runs on, and the storage accelerator and space reclamation state the desktop tracker reports.
 */
public class VCenterSettings implements Serializable {
   private static final long serialVersionUID = 1L;

   private String vmName;
   private String vmPath;
   private String moid;
   private String vCenterServer;
   private String esxHost;
   private Integer memoryMB;
   private Integer numCPU;
   private String guestFullName;
   private String powerState;
   private final List<String> virtualDisks = new ArrayList<String>();
   private String cbrcStatus;
   private String seSparseStatus;
   private Date lastSpaceReclamationTime;
   private long lastSpaceReclamationAmount;

   /** The settings the directory entry of the machine holds. */
   public void populate(VM vm) {
      vmName = vm.getDisplayName();
      vmPath = vm.getDisplayVmPath();
      moid = vm.getMoid();
   }

   /** The settings the management server's cache holds for the machine. */
   public void populate(CachedVirtualMachine vm) {
      vmName = vm.getName();
      memoryMB = vm.getConfigHardwareMemoryMB();
      numCPU = vm.getConfigHardwareNumCPU();
      guestFullName = vm.getGuestFullName() != null ? vm.getGuestFullName() : vm.getConfigGuestFullName();
      powerState = vm.getRuntimePowerStateString();
   }

   /** A disk of the machine, by its file name. */
   public void addVirtualDisk(CachedVirtualDisk disk) {
      virtualDisks.add(disk.getFileName());
   }

   /** The space reclamation state of the machine's space-efficient disks. */
   public void populateSeSparse(VmInformation vmInfo) {
      seSparseStatus = vmInfo.getSpaceReclamationStatus() == null ? null : vmInfo.getSpaceReclamationStatus().toString();
      lastSpaceReclamationTime = vmInfo.getLastSpaceReclamationTime();
      lastSpaceReclamationAmount = vmInfo.getLastSpaceReclamationAmount();
   }

   public void setVCenterServer(String vCenterServer) {
      this.vCenterServer = vCenterServer;
   }

   public void setEsxHost(String esxHost) {
      this.esxHost = esxHost;
   }

   public void setCbrcStatus(VmInformation.CBRC_STATUS cbrcStatus) {
      this.cbrcStatus = cbrcStatus == null ? null : cbrcStatus.toString();
   }

   public String getVmName() {
      return vmName;
   }

   public String getVmPath() {
      return vmPath;
   }

   public String getMoid() {
      return moid;
   }

   public String getVCenterServer() {
      return vCenterServer;
   }

   public String getEsxHost() {
      return esxHost;
   }

   public Integer getMemoryMB() {
      return memoryMB;
   }

   public Integer getNumCPU() {
      return numCPU;
   }

   public String getGuestFullName() {
      return guestFullName;
   }

   public String getPowerState() {
      return powerState;
   }

   public List<String> getVirtualDisks() {
      return virtualDisks;
   }

   public String getCbrcStatus() {
      return cbrcStatus;
   }

   public String getSeSparseStatus() {
      return seSparseStatus;
   }

   public Date getLastSpaceReclamationTime() {
      return lastSpaceReclamationTime;
   }

   public long getLastSpaceReclamationAmount() {
      return lastSpaceReclamationAmount;
   }
}
