/*
 * Finds a virtual disk's data disk record in LDAP by its datastore path and archives that disk for
 * a VM. doArchive reads the UDD device's file backing and passes it to getDataDiskId, which runs
 * an escaped LDAP search. It loads the DataDisk, removes the device from the VM and archives it.
 * Primary disks are then reattached, and on datastores whose type puts UUIDs into paths the stored
 * path is updated. The two datastore predicates read the disk's datastore type from vCenter
 * through the pool's service connection.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DataDisk.DataDiskType;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;
import com.vmware.vdi.viewdbchk.desktop.MiniVCDriver;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;

import javax.naming.NamingEnumeration;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Helper class for data disks
 */
public class DataDiskHelper {

   protected static final ViewDbLog log = ViewDbLog.getInstance();

   /**
    * Process-wide LDAP context manager; each getDataDiskId call takes one context from it and
    * closes it in a finally block.
    */
   private static final LdapContextManager LDAP = LdapContextManager
         .getInstance();

   /**
    * Pool whose driver supplies the vCenter service connection used by every reconfigure and
    * property call in doArchive.
    */
   private final MiniPoolInformation poolInfo;

   /**
    * This method will determine whether the given datastore path is used by
    * data disks
    *
    * @return the id of the data disk using the path, otherwise null
    */
   public static String getDataDiskId(String dataStorePath) throws Exception {
      // Matches pae-DataDisk entries whose type is PRIMARY or SECONDARY and whose datastore path
      // equals the given one; the path is escaped so characters such as '(' or '*' in it cannot
      // change the filter's structure.
      String searchString = "(&((|" + "(pae-DataDiskType="
            + DataDiskType.PRIMARY.toString() + ")" + "(" + "pae-DataDiskType"
            + "=" + DataDiskType.SECONDARY.toString() + ")" + "))" + "("
            + "pae-DataDiskDatastorePath" + "="
            + escapeFilterValue(dataStorePath) + ")"
            + "(objectClass=pae-DataDisk))";

      SearchControls controls = new SearchControls();
      controls.setReturningAttributes(null);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      DirContext context = LDAP.getLdapContext();
      try {
         NamingEnumeration<SearchResult> query = context.search(
               "ou=Data Disks", searchString, controls);
         if (query == null || !query.hasMoreElements()) {
            // No udd
            return null;
         }

         // If several entries share the path, only the first result the directory returns is used.
         SearchResult searchResult = query.next();
         return Util.processStringAttr(searchResult, "CN", true);
      }
      finally {
         Util.closeContext(context, false);
      }
   }

   /**
    * Escapes the characters that have a special meaning in an LDAP search
    * filter value.
    */
   private static String escapeFilterValue(String value) {
      if (value == null) {
         return null;
      }
      // Each special character becomes a backslash plus two hex digits, per RFC 4515, and all
      // other characters are copied unchanged; for example "[ds1] a(b)*.vmdk" becomes "[ds1]
      // a\28b\29\2a.vmdk".
      StringBuilder escaped = new StringBuilder(value.length());
      for (int idx = 0; idx < value.length(); idx++) {
         char ch = value.charAt(idx);
         switch (ch) {
         case '\\':
            escaped.append("\\5c");
            break;
         case '*':
            escaped.append("\\2a");
            break;
         case '(':
            escaped.append("\\28");
            break;
         case ')':
            escaped.append("\\29");
            break;
         case '\0':
            escaped.append("\\00");
            break;
         default:
            escaped.append(ch);
         }
      }
      return escaped.toString();
   }

   DataDiskHelper(MiniPoolInformation poolInfo) {
      this.poolInfo = poolInfo;
   }

   /**
    * Both datastore predicates assume a flat version 2 file backing, and any other backing type
    * makes the cast throw ClassCastException. They read the datastore's summary.type from vCenter
    * and pass it to the matching VCUtils check.
    */
   private static boolean deviceDatastoreSupportsArchiveToRoot(
         ServiceConnection25 vcConn, VirtualDevice device) throws Exception {
      VirtualDiskFlatVer2BackingInfo backing = (VirtualDiskFlatVer2BackingInfo) device
            .getBacking();
      ManagedObjectReference datastoreMoRef = backing.getDatastore();
      String summaryType = (String) vcConn.getProperty(datastoreMoRef,
            "summary.type");
      return VCUtils.datastoreSupportsArchiveToRoot(summaryType);
   }

   private static boolean deviceDatastoreHasUUIDsInPaths(
         ServiceConnection25 vcConn, VirtualDevice device) throws Exception {
      VirtualDiskFlatVer2BackingInfo backing = (VirtualDiskFlatVer2BackingInfo) device
            .getBacking();
      ManagedObjectReference datastoreMoRef = backing.getDatastore();
      String summaryType = (String) vcConn.getProperty(datastoreMoRef,
            "summary.type");
      return VCUtils.datastoreHasUUIDsInPaths(summaryType);
   }

   /**
    * Nothing happens if the device has no file backing, if no LDAP data disk has that path, or if
    * VmInformation returns no DataDisk for the id; errors from vCenter or LDAP propagate as
    * exceptions.
    */
   public void doArchive(String moid, String vmPath, VirtualDisk uddDevice)
         throws Exception {
      DirContext context = null;
      try {
         MiniVCDriver vcDriver = poolInfo.getDriver();
         String file = VmController25.getFileBacking(uddDevice);
         if (file != null) {
            ServiceConnection25 svc25 = vcDriver.getServiceConnection();
            String dataDiskId = getDataDiskId(file);
            if (null != dataDiskId) {
               DataDisk disk = VmInformation.getUdd(dataDiskId);
               if (null != disk) {
                  // Read before archiving and before disk is reassigned by reattachDisk, so the
                  // PRIMARY check below uses the type the disk had when it was found.
                  DataDiskType originalDataDiskType = disk.getDiskType();
                  // Delete the given UDD device from the VM
                  VmController25 vm = new VmController25(moid, vmPath, svc25);
                  log.printMessage(Messages.MsgArchiving,
                        disk.getDatastorePath());
                  VirtualDeviceConfigSpec uddCfgSpec = new VirtualDeviceConfigSpec();
                  uddCfgSpec.setDevice(uddDevice);
                  uddCfgSpec
                        .setOperation(VirtualDeviceConfigSpecOperation.remove);
                  VmInformation.reconfigDevice(svc25, vm.getReference(),
                        uddCfgSpec);

                  String vmConfigFile = VmInformation.getVmConfigFile(svc25,
                        vm);
                  // Taken from the original UDD device's datastore; archiving to root is turned
                  // off when that datastore type does not support it.
                  boolean doNotArchiveToRoot = !deviceDatastoreSupportsArchiveToRoot(
                        svc25, uddDevice);
                  VmInformation.doArchiveUdd(disk, "", vm, vmConfigFile,
                        doNotArchiveToRoot);

                  // Only a disk that was PRIMARY before archiving is reattached; a SECONDARY disk
                  // stays detached from the VM.
                  if (originalDataDiskType == DataDiskType.PRIMARY) {
                     disk = VmInformation.reattachDisk(svc25,
                           vm.getReference(), uddDevice, disk.getId());
                     // A failed reattach, or a reattached device that cannot be found, is only
                     // logged, so doArchive still returns normally.
                     if (disk == null) {
                        log.printMessage(
                              Messages.ErrProfileDiskReattachFailed,
                              vm.getVmPath());
                     }
                     else {
                        VirtualDevice reattachedDevice = VmInformation
                              .queryVirtualDeviceForDisk(svc25, vm, disk);
                        if (reattachedDevice == null) {
                           log.printMessage(
                                 Messages.ErrProfileDiskVirtualDeviceNotFound,
                                 vm.getVmPath());
                        }
                        else if (deviceDatastoreHasUUIDsInPaths(svc25,
                              reattachedDevice)) {
                           VmInformation.updateDiskDatastorePath(
                                 reattachedDevice, disk);
                        }
                     }
                  }
               }
            }
         }
      }
      finally {
         Util.closeContext(context, false);
      }
   }
}
