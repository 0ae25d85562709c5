/*
 * Processes one machine (a VM or a Composer clone) for the database check command: it looks the
 * machine up in vCenter, Composer and LDAP, and it tears the machine down step by step. The
 * teardown steps are shutdown, archiving of user data disks, destroying or unregistering the
 * machine, removing its LDAP entry and app entitlements, and running delete-machine scripts. The
 * step methods log their failures and return a flag rather than throwing. The instance keeps one
 * scriptParams bag across calls. MAC addresses and error text gathered in earlier steps are
 * therefore passed to the delete scripts, which is why runDeleteMachineScripts comes last in both
 * removeMachine and removeMachineByName.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.sviservice.SviClone;
import com.vmware.vdi.commonutils.I18NUtils;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;
import com.vmware.vdi.viewdbchk.desktop.MiniVCDriver;
import com.vmware.vdi.viewdbchk.desktop.MiniVmInformation;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDisk;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang.StringUtils;

/**
 * MachineHelper is responsible for helper routines that process a machine (VM
 * or SVI clone).
 *
 */
public class MachineHelper {
   /**
    * Shared logger; every step opens an indent scope so its nested messages appear under the
    * step's heading.
    */
   protected static final ViewDbLog log = ViewDbLog.getInstance();
   private static final LdapContextManager LDAP =  LdapContextManager.getInstance();
   private final ViewDbCmd cmd;
   private final MiniPoolInformation poolInfo;
   private final MiniVmInformation vmInfo;
   /**
    * Collects script parameters across calls: "VmMac.N" from shutdownVm, "Error" from failing
    * steps, and the VM and pool keys added by runDeleteMachineScripts just before the bag is
    * handed to the script.
    */
   private PropertyBag scriptParams = new PropertyBag();

   /**
    * Turns the entry's full DN into a name relative to the LDAP base DN and destroys that entry;
    * the context is closed in finally even when the delete throws, and any exception reaches the
    * caller.
    */
   private static void removeFromLdap(final MiniVmInformation vmInfo) throws Exception {
      DirContext context = null;
      try {
         final String vmRdn = Util.dnToRdn(vmInfo.getItemDn(), LDAP.getBaseDN());
         context = LDAP.getLdapContext();
         context.destroySubcontext(vmRdn);
      } finally {
         Util.closeContext(context, false);
      }
    }

   // Escapes the special characters of an LDAP filter value (RFC 4515).
   private static String escapeFilterValue(final String value) {
      if (value == null) {
         return null;
      }
      // Works in a single pass, so a backslash added by one escape is never escaped again; for
      // example "a(b)*" becomes "a\28b\29\2a", and null stays null.
      final StringBuilder sb = new StringBuilder(value.length());
      for (final char c : value.toCharArray()) {
         switch (c) {
            case '\\':
               sb.append("\\5c");
               break;
            case '*':
               sb.append("\\2a");
               break;
            case '(':
               sb.append("\\28");
               break;
            case ')':
               sb.append("\\29");
               break;
            case '\0':
               sb.append("\\00");
               break;
            default:
               sb.append(c);
         }
      }
      return sb.toString();
   }

   /**
    * Removes only the first pae-VM entry under ou=Servers (one level) whose path matches. No match
    * is logged and returned as the error, so removeFromLdap(String) reports failure.
    */
   private static String removeFromLdapByPath(final String vmPath) throws Exception {
      DirContext context = null;
      String error = null;
      try {
         context = LDAP.getLdapContext();
         final SearchControls controls = new SearchControls();
         // Null asks for all attributes, but only the entry's name is used below.
         controls.setReturningAttributes(null);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // For example, the path "/x(1)" yields the filter
         // "(&(objectClass=pae-VM)(pae-VMPath=/x\281\29))", so a path cannot change the structure
         // of the filter.
         final String searchString = "(&(objectClass=pae-VM)" +
               "(pae-VMPath=" + escapeFilterValue(vmPath) + "))";
         final NamingEnumeration<SearchResult> serverQuery = context.search("ou=Servers", searchString, controls);
         try {
            if (serverQuery != null && serverQuery.hasMoreElements()) {
               final SearchResult searchResult = serverQuery.next();
               // As in removeFromLdap(MiniVmInformation), the found DN is normalised and made
               // relative to the base DN before the delete.
               final String machineDn = Util.normaliseDN(searchResult.getNameInNamespace());
               final String baseDN = LDAP.getBaseDN();
               final String vmRdn = Util.dnToRdn(machineDn, baseDN);
               context.destroySubcontext(vmRdn);
            } else {
               log.printMessage(Messages.ErrNotFound);
               error = "Machine not found in LDAP";
            }
         } finally {
            // The enumeration is closed first, and the outer finally then closes the context, even
            // when the delete throws.
            if (serverQuery != null) {
               serverQuery.close();
            }
         }
      } finally {
         Util.closeContext(context, false);
      }
      return error;
   }

   /**
    * Full form; the no-argument removeFromLdap() and removeMachine() read vmInfo without a null
    * check, so they need this constructor.
    */
   MachineHelper(final ViewDbCmd cmd, final MiniPoolInformation poolInfo, final MiniVmInformation vmInfo) {
      this.cmd = cmd;
      this.poolInfo = poolInfo;
      this.vmInfo = vmInfo;
   }

   /**
    * With vmInfo null, shutdownVm(), removeVm(), archiveUDDs(), removeThipAppEntitlements() and
    * runDeleteMachineScripts() do nothing, and the first two return false.
    */
   MachineHelper(final ViewDbCmd cmd, final MiniPoolInformation poolInfo) {
      this.cmd = cmd;
      this.poolInfo = poolInfo;
      this.vmInfo = null;
   }

   public boolean shutdownVm() {
      if (vmInfo != null) {
         return shutdownVm(vmInfo.getMoid(), vmInfo.getVmPath());
      }
      return false;
   }

   /**
    * Records the VM's MAC addresses as VmMac.0, VmMac.1 and so on, in set order, before the
    * shutdown with a 60000 ms limit. It returns true only if everything finished without an
    * exception; a vCenter NotFound also stores "VM not found in VC" under Error.
    */
   public boolean shutdownVm(final String moid, final String vmPath) {
      boolean ok = false;
      final MiniVCDriver vcDriver = poolInfo.getDriver();
      log.printMessage(Messages.MsgShuttingDownVm, vmPath);
      try (final ViewDbLog.Indent i = log.indent()) {
         try {
            final VmController25 vm = new VmController25(moid, vmPath, vcDriver.getServiceConnection());
            final Set<String>macs = vcDriver.getServiceConnection().fetchVmMacAddresses(moid);
            int idx = 0;
            for (final String mac : macs) {
               scriptParams.add("VmMac." + idx++, mac);
            }
            vm.shutdown(60000L, true);
            ok = true;
         } catch (final Exception e) {
            if (e instanceof VmException25.NotFound) {
               scriptParams.add("Error", "VM not found in VC");
            }
            log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         }
      }
      return ok;
   }

   /**
    * Builds the inventory path by plain concatenation of the pool's VM folder and the machine
    * option, with no separator added. It resolves the path to a MOID and logs a mismatch against
    * the Composer clone id when a clone is given. It then reads machine.id only to log it. Errors
    * are logged, so the result is the MOID or null rather than an exception.
    */
   public String findInVC(final SviClone sviClone) throws Exception {
      final MiniVCDriver vcDriver = poolInfo.getDriver();
      final String vmPath            = poolInfo.getVmFolder() + cmd.optValueMachine;
      String vcVmMOID                = null;
      log.printMessage(Messages.MsgCheckingVCenterVm, cmd.optValueMachine);
      try (final ViewDbLog.Indent i = log.indent()) {
         try {
             final ManagedObjectReference vmRef = vcDriver.getServiceConnection().findManagedObject(vmPath);
             if (vmRef != null) {
                vcVmMOID = vmRef.getValue();
             }
            if (vcVmMOID != null) {
               log.printMessage(Messages.MsgMOID, vcVmMOID);
               if ((sviClone != null) && !vcVmMOID.equals(sviClone.getId())) {
                  log.printMessage(Messages.ErrVcComposerMOIDMismatch);
               }
               final Map<String, String> config = VmController25.getConfigurationInfoByMoid(vcVmMOID,
                     new String[]{"machine.id"}, vcDriver.getServiceConnection());
               if (config != null) {
                  final String machineId = config.get("machine.id");
                  if (!StringUtils.isEmpty(machineId)) {
                     log.printMessage(Messages.MsgMachineId, machineId);
                  } else {
                     log.printMessage(Messages.ErrNotFound);
                  }
               }
            } else {
               log.printMessage(Messages.ErrNotFound);
            }
         } catch (final VmException25.NotFound e) {
            log.printMessage(Messages.ErrNotFound);
         } catch (final Exception e) {
            log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         }
      }
      return vcVmMOID;
   }

   @SuppressWarnings("resource")
   public String getVmMoid(final String vmPath) {
      final MiniVCDriver vcDriver = poolInfo.getDriver();
      ManagedObjectReference vmRef   = null;
      log.printMessage(Messages.MsgCheckingVCenterVm, vmPath);
      try (final ViewDbLog.Indent i = log.indent()) {
         try {
            vmRef = vcDriver.getServiceConnection().findManagedObject(vmPath);
            if (vmRef == null) {
               log.printMessage(Messages.ErrNotFound);
            }
         } catch (final Exception e) {
            log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         }
      }
      if (vmRef    != null) {
         return vmRef.getValue();
      } else {
         return null;
      }
   }

   @SuppressWarnings("resource")
   public boolean removeVm() {
      boolean ok = false;
      if (vmInfo != null) {
         final MiniVCDriver vcDriver = poolInfo.getDriver();
         if (poolInfo.getPoolType().isSviProvisioned()) {
            log.printMessage(Messages.MsgDestroyingSviClone, vmInfo.getSviCloneId());
         } else {
            log.printMessage(Messages.MsgUnregisterVm, vmInfo.getVmPath());
         }
         try (final ViewDbLog.Indent i = log.indent()) {
            try {
               if (poolInfo.getPoolType().isSviProvisioned()) {
                  vcDriver.destroySviClone(vmInfo.getSviCloneId(), true);
               } else {
                  final VmController25 vm = new VmController25(
                        vmInfo.getMoid(), vmInfo.getVmPath(), vcDriver.getServiceConnection());
                  vm.powerOffAndUnregisterVm();
               }
               ok = true;
            } catch (final Exception e) {
               scriptParams.add("Error", "Exception: " + e.getMessage());

               log.printMessage(Messages.ErrException, e.getLocalizedMessage());
            }
         }
      }
      return ok;
   }

   /**
    * Runs only for Composer pools; other pools get null. After the clone is found, it checks that
    * the parent VM's snapshot id resolves to a name. A failure there is only logged, and the clone
    * is still returned.
    */
   public SviClone findInSvi() throws Exception {
      SviClone sviClone = null;
      if (poolInfo.getPoolType().isSviProvisioned()) {
         final MiniVCDriver vcDriver = poolInfo.getDriver();
         log.printMessage(Messages.MsgCheckingComposerCloneVm, cmd.optValueMachine);
         try (final ViewDbLog.Indent i = log.indent()) {
            try {
               sviClone = vcDriver.getSviClone(cmd.optValueMachine);
               if (sviClone != null) {
                  log.LogSviInfo(sviClone);
               } else {
                  log.printMessage(Messages.ErrNotFound);
               }
            } catch (final Exception e) {
               log.printMessage(Messages.ErrException, e.getLocalizedMessage());
            }
         }
         if (sviClone != null) {
            log.printMessage(Messages.MsgCheckingComposerParentVm);
            try (final ViewDbLog.Indent i = log.indent()) {
               try {
                  VmController25 parentVm = null;
                  parentVm = new VmController25(sviClone.getParentVm().getVmMoId(), null, vcDriver.getServiceConnection());
                  final ManagedObjectReference ssRef = new ManagedObjectReference();
                  ssRef.setType("VirtualMachineSnapshot");
                  ssRef.setValue(sviClone.getParentVm().getSsMoId());
                  // The snapshot reference is built by hand from the stored snapshot MOID, typed
                  // "VirtualMachineSnapshot", so that the parent VM can resolve it to a name.
                  final String snapshotName = parentVm.resolveSnapshotId(ssRef);
                  if (StringUtils.isEmpty(snapshotName)) {
                     log.printMessage(Messages.ErrNotFound);
                  } else {
                     log.printMessage(Messages.MsgMOID, sviClone.getParentVm().getVmMoId());
                     log.printMessage(Messages.MsgSnapshotName, snapshotName);
                  }
               } catch (final VmException25.NotFound e) {
                  log.printMessage(Messages.ErrNotFound);
               } catch (final Exception e) {
                  log.printMessage(Messages.ErrException, e.getLocalizedMessage());
               }
            }
         }
      }
      return sviClone;
   }

   /**
    * Looks the clone up by machine name rather than by stored id, so it also works without vmInfo;
    * a missing clone is logged and nothing is destroyed.
    */
   public void destroySviClone(final String machine) {
      if (poolInfo.getPoolType().isSviProvisioned()) {
         final MiniVCDriver vcDriver = poolInfo.getDriver();
         log.printMessage(Messages.MsgCheckingComposerCloneVm, machine);
         try (final ViewDbLog.Indent i = log.indent()) {
            try {
               final SviClone sviClone = vcDriver.getSviClone(machine);
               if (sviClone == null) {
                  log.printMessage(Messages.ErrNotFound);
               } else {
                  log.printMessage(Messages.MsgDestroyingSviClone, sviClone.getId());
                  vcDriver.destroySviClone(sviClone.getId(), true);
               }
            } catch (final Exception e){
               scriptParams.add("Error", "Exception: " + e.getMessage());
               log.printMessage(Messages.ErrException, e.getLocalizedMessage());
            }
         }
      }
   }

   /**
    * Powers the VM off and unregisters it. Exceptions are swallowed for Composer pools and are
    * logged and stored under Error only for other pools.
    */
   public void unregisterVm(final String moid, final String vmPath) {
      final MiniVCDriver vcDriver = poolInfo.getDriver();
      log.printMessage(Messages.MsgUnregisterVm, vmPath);
      try (final ViewDbLog.Indent i = log.indent()) {
         try {
            final VmController25 vm = new VmController25(moid, vmPath, vcDriver.getServiceConnection());
            vm.powerOffAndUnregisterVm();
         } catch (final Exception e) {
            if (!poolInfo.getPoolType().isSviProvisioned()) {
               scriptParams.add("Error", "Exception: " + e.getMessage());
               log.printMessage(Messages.ErrException, e.getLocalizedMessage());
            }
         }
      }
   }

   /**
    * Removes app entitlements tied to the machine's cn and name; errors are logged and do not stop
    * later steps.
    */
   public void removeThipAppEntitlements() {
      if (vmInfo != null) {
         log.printMessage(Messages.MsgRemovingThipAppEntitlements, vmInfo.getVmPath());
         try (final ViewDbLog.Indent i = log.indent()) {
            try {
               VmInformation.onDeleteCleanupApps(vmInfo.getCn(), vmInfo.getName());
            } catch (final Exception e) {
               log.printMessage(Messages.ErrException, e.getLocalizedMessage());
            }
         }
      }
   }

   /**
    * Adds VM and pool keys to the same bag that already holds any MACs and Error from earlier
    * steps, then calls the delete-VM script with it; a failure is only logged.
    */
   public void runDeleteMachineScripts() {
      if (vmInfo != null) {
         log.printMessage(Messages.MsgRunningDeleteMachineScripts, vmInfo.getVmPath());
         try (final ViewDbLog.Indent i = log.indent()) {
            try {
               scriptParams.add("VmName", vmInfo.getName());
               scriptParams.add("VmDnsName", vmInfo.getIpHostNumber());
               scriptParams.add("VmDn", vmInfo.getItemDn());
               scriptParams.add("VmPath", vmInfo.getVmPath());
               scriptParams.add("PoolDn", poolInfo.getItemDn());
               scriptParams.add("VcDn", poolInfo.getDriver().getVcDn());
               PendingOperation.callDeleteVmScript(scriptParams);
            } catch (final Exception e) {
               log.printMessage(Messages.ErrException, e.getLocalizedMessage());
            }
         }
      }
   }

   public void archiveUDDs() {
      if (vmInfo != null) {
         archiveUDDs(vmInfo.getMoid(), vmInfo.getVmPath());
      }
   }

   /**
    * Only for Composer pools. It deletes all snapshots first and then archives each virtual disk
    * with a new DataDiskHelper per disk. An exception on one disk stops the remaining disks and is
    * logged.
    */
   public void archiveUDDs(final String moid, final String vmPath) {
      if (poolInfo.getPoolType().isSviProvisioned()) {
         final MiniVCDriver vcDriver = poolInfo.getDriver();
         log.printMessage(Messages.MsgArchivingVmUDDs);
         try (final ViewDbLog.Indent i = log.indent()) {
            try {
               final VmController25 vm = new VmController25(moid, vmPath, vcDriver.getServiceConnection());
               VmInformation.deleteAllSnapshots(vcDriver.getServiceConnection(), vm, false);
               final List<VirtualDisk>disks = vm.getVirtualDisks();
               for (final VirtualDisk disk : disks) {
                  final DataDiskHelper helper = new DataDiskHelper(poolInfo);
                  helper.doArchive(moid, vmPath, disk);
               }
            } catch (final Exception e) {
               log.printMessage(Messages.ErrException, e.getLocalizedMessage());
            }
         }
      }
   }

   /**
    * Looks up the machine option in the tracker; the local vmInfo hides the field, which stays
    * unchanged. When vcVmMOID is empty, the LDAP record is marked missing, which removeMachine
    * later uses to allow LDAP removal despite failed vCenter steps. A MOID that differs between
    * vCenter and LDAP is logged.
    */
   public void findInLDAP(final String vcVmMOID) throws Exception {
      final MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
      log.printMessage(Messages.MsgCheckingLdapVm, cmd.optValueMachine);
      try (final ViewDbLog.Indent i = log.indent()) {
         try {
            final MiniVmInformation vmInfo = tracker.getMachineInfoByName(cmd.optValueMachine);
            if (vmInfo != null) {
               if (StringUtils.isEmpty(vcVmMOID)) {
                  vmInfo.setMissing(true);
               }
               log.LogVmInfo(vmInfo);
               if ((StringUtils.isNotEmpty(vmInfo.getMoid())) && (StringUtils.isNotEmpty(vcVmMOID)) && (vcVmMOID != null) && !vcVmMOID.equals(vmInfo.getMoid())) {
                  log.printMessage(Messages.ErrVcLdapMOIDMismatch);
               }
            } else {
               log.printMessage(Messages.ErrNotFound);
            }
         } catch (final Exception e) {
            log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         }
      }
   }

   /**
    * Deletes the entry at vmInfo's DN and returns true on success; a failure is logged and gives
    * false.
    */
   public boolean removeFromLdap() throws Exception {
      boolean ok = false;
      log.printMessage(Messages.MsgRemovingMachineFromLDAP, vmInfo.getVmPath());
      try (final ViewDbLog.Indent i = log.indent()) {
         try {
            removeFromLdap(vmInfo);
            ok = true;
         } catch (final Exception e) {
            log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         }
      }
      return ok;
   }

   /**
    * True only when removeFromLdapByPath found and destroyed a matching entry; a missing entry or
    * an exception gives false.
    */
   public boolean removeFromLdap(final String vmPath) {
      boolean ok = false;
      log.printMessage(Messages.MsgRemovingMachineFromLDAP, vmPath);
      try (final ViewDbLog.Indent i = log.indent()) {
         try {
            ok = removeFromLdapByPath(vmPath) == null;
         } catch (final Exception e) {
            log.printMessage(Messages.ErrException, e.getLocalizedMessage());
         }
      }
      return ok;
   }

   /**
    * Returns whether the caller should still remove the machine by name. It first shuts the VM
    * down, archives disks for Composer pools and removes the VM. A failure in either step keeps
    * the LDAP record, unless the record is marked missing in vCenter or the force option is set.
    */
   public boolean removeMachine() throws Exception {
      boolean fDeleteByName = true;
      boolean fDeleteLdapRecord = true;
      if (!shutdownVm() && !vmInfo.isMissing()) {
         fDeleteLdapRecord = false;
      }
      if (poolInfo.getPoolType().isSviProvisioned()) {
         archiveUDDs();
      }
      if (!removeVm() && !vmInfo.isMissing()) {
         fDeleteLdapRecord = false;
      }

      // Example: shutdown fails, the machine is not missing and force is off, so the method warns
      // and returns false; with force on, LDAP removal is attempted, and it returns true only if
      // that removal failed.
      if (!fDeleteLdapRecord && !cmd.optValueForce) {
          fDeleteByName = false;
          log.printMessage(Messages.WarnNotRemovingMachineFromLDAP, vmInfo.getVmPath(), I18NUtils.getString("com.vmware.vdi.viewdbchk.MessageBundle", Messages.OptionForce));
       } else {
         removeThipAppEntitlements();
         if (removeFromLdap()) {
            fDeleteByName = false;
         }
         runDeleteMachineScripts();
      }
      return fDeleteByName;
   }

   /**
    * Works from a path and a machine name and tolerates vmInfo being null. When the path does not
    * resolve to a MOID, shutdown and unregister are skipped. The Composer steps still run, with
    * archiving given a null MOID, and the clone is destroyed by name. LDAP removal by path is
    * always attempted.
    */
   public void removeMachineByName(final String vmPath, final String machine) {
       final String moid = getVmMoid(vmPath);
       if (moid != null) {
          shutdownVm(moid, vmPath);
       }
       if (poolInfo.getPoolType().isSviProvisioned()) {
          archiveUDDs(moid, vmPath);
          destroySviClone(machine);
       }
       if (moid != null) {
          unregisterVm(moid, vmPath);
       }
       if (vmInfo != null) {
          removeThipAppEntitlements();
       }
       removeFromLdap(vmPath);
       if (vmInfo != null) {
          runDeleteMachineScripts();
       }
   }
}
