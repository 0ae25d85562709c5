/*
 * Finds data-disk entries in the LDAP directory and archives a VM's user data disk through
 * vCenter. getDataDiskId matches a disk's datastore path to a directory entry and returns its CN.
 * doArchive uses that id to load the DataDisk, removes the disk device from the VM, and archives
 * it. If the disk was primary, it reattaches the disk and refreshes the stored datastore path
 * where needed. An instance holds pool information whose driver supplies the vCenter connection.
 * Both datastore checks read the datastore's summary.type through that connection.
 */
package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.adamwrapper.objects.DataDisk;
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

public class DataDiskHelper {

   protected static final ViewDbLog log = ViewDbLog.getInstance();
   /**
    * Shared source of LDAP contexts; each lookup takes a context and closes it when done.
    */
   private static final LdapContextManager LDAP = LdapContextManager.getInstance();
 
   /**
    * Pool whose driver supplies the vCenter service connection used by doArchive.
    */
   private final MiniPoolInformation poolInfo;

   /**
    * Gets the dataDisk id.
    *
    * @param dataStorePath the data store path
    * @return the dataDisk id
    * @throws Exception the exception
    */
   public static String getDataDiskId(String dataStorePath) throws Exception {
      // Matches pae-DataDisk objects of type PRIMARY or SECONDARY whose datastore path equals the
      // escaped argument, so filter characters in the path cannot change the query.
      String searchString = 
            "(&((|(pae-DataDiskType=" +
               DataDisk.DataDiskType.PRIMARY.toString() + ")" +
               "(" + "pae-DataDiskType" + "=" +
               DataDisk.DataDiskType.SECONDARY.toString() + ")" +
            "))" +
            "(" + "pae-DataDiskDatastorePath" + "=" + escapeFilterValue(dataStorePath) + ")" +
         "(objectClass=pae-DataDisk))";

      SearchControls controls = new SearchControls();
      // A null attribute list makes JNDI return all attributes of each entry.
      controls.setReturningAttributes(null);
      // Only direct children of ou=Data Disks are searched, not deeper levels.
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      DirContext context = LDAP.getLdapContext();
      try {
         NamingEnumeration<SearchResult> query = context.search("ou=Data Disks", searchString, controls);
         // No match yields null; when several entries match, only the first one returned is used.
         if (query == null || !query.hasMoreElements()) {
            return null;
         }
         SearchResult searchResult = query.next();
         return Util.processStringAttr(searchResult, "CN", true);
      } finally {
         // The context is closed in finally, so it is released even when the search or attribute
         // read throws.
         Util.closeContext(context, false);
      }
   }

   /**
    * Escapes the characters that are special in an LDAP search filter value.
    */
   private static String escapeFilterValue(String value) {
      if (value == null) {
         return null;
      }
      // Each special character becomes a backslash and two hex digits, e.g. a*(b) becomes
      // a\2a\28b\29; all other characters are copied unchanged.
      StringBuilder sb = new StringBuilder();
      for (char c : value.toCharArray()) {
         switch (c) {
            case '\\': sb.append("\\5c"); break;
            case '*': sb.append("\\2a"); break;
            case '(': sb.append("\\28"); break;
            case ')': sb.append("\\29"); break;
            case '\0': sb.append("\\00"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }
 
 
   DataDiskHelper(MiniPoolInformation poolInfo) {
      this.poolInfo = poolInfo;
   }

   private static boolean deviceDatastoreSupportsArchiveToRoot(ServiceConnection25 vcConn, VirtualDevice device)
         throws Exception {
      // The device must have a flat version-2 disk backing, otherwise this cast throws
      // ClassCastException.
      VirtualDiskFlatVer2BackingInfo backing = (VirtualDiskFlatVer2BackingInfo) device.getBacking();
      ManagedObjectReference datastoreMoRef = backing.getDatastore();
      String summaryType =
            (String) vcConn.getProperty(datastoreMoRef, "summary.type");
      // VCUtils decides from the datastore type string alone.
      return VCUtils.datastoreSupportsArchiveToRoot(summaryType);
   }
   
   private static boolean deviceDatastoreHasUUIDsInPaths(ServiceConnection25 vcConn, VirtualDevice device)
         throws Exception {
      VirtualDiskFlatVer2BackingInfo backing = (VirtualDiskFlatVer2BackingInfo) device.getBacking();
      ManagedObjectReference datastoreMoRef = backing.getDatastore();
      String summaryType =
            (String) vcConn.getProperty(datastoreMoRef, "summary.type");
      return VCUtils.datastoreHasUUIDsInPaths(summaryType);
   }
   
   /**
    * Steps run in a fixed order: the device is removed from the VM, the disk is archived, and only
    * then is a primary disk reattached. The disk type is read before archiving, so the reattach
    * decision uses the type the disk had on entry.
    */
   public void doArchive(String moid, String vmPath, VirtualDisk uddDevice) throws Exception {
      DirContext context = null;
      try {
         MiniVCDriver vcDriver = poolInfo.getDriver();
         String file = VmController25.getFileBacking(uddDevice);
         // Nothing is done and nothing is logged when the device has no file backing, no directory
         // entry matches its path, or no DataDisk record exists for the id.
         if (file != null) {
            ServiceConnection25 svc25 = vcDriver.getServiceConnection();
            String dataDiskId = getDataDiskId(file);
            if (dataDiskId != null) {
               DataDisk disk = VmInformation.getUdd(dataDiskId);
               if (disk != null) {
                  DataDisk.DataDiskType originalDataDiskType = disk.getDiskType();
                  VmController25 vm = new VmController25(moid, vmPath, svc25);
                  log.printMessage(Messages.MsgArchiving, disk.getDatastorePath());
                  VirtualDeviceConfigSpec uddCfgSpec = new VirtualDeviceConfigSpec();
                  uddCfgSpec.setDevice(uddDevice);
                  uddCfgSpec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
                  // Reconfigures the VM with a REMOVE spec for this device, detaching the disk
                  // before it is archived.
                  VmInformation.reconfigDevice(svc25, vm.getReference(), uddCfgSpec);
                  String vmConfigFile = VmInformation.getVmConfigFile(svc25, vm);
                  // Archiving to the datastore root is turned off when the device's datastore type
                  // does not support it.
                  boolean doNotArchiveToRoot = !deviceDatastoreSupportsArchiveToRoot(svc25, uddDevice);
                  VmInformation.doArchiveUdd(disk, "", vm, vmConfigFile, doNotArchiveToRoot);
                  if (originalDataDiskType == DataDisk.DataDiskType.PRIMARY) {
                     // Returns the reattached disk record, or null; a null result is logged and
                     // the method then returns normally.
                     disk = VmInformation.reattachDisk(svc25, vm.getReference(), uddDevice, disk.getId());
                     if (disk == null) {
                        log.printMessage(Messages.ErrProfileDiskReattachFailed, vm.getVmPath());
                     } else {
                        VirtualDevice reattachedDevice = VmInformation.queryVirtualDeviceForDisk(svc25, vm, disk);
                        if (reattachedDevice == null) {
                           log.printMessage(Messages.ErrProfileDiskVirtualDeviceNotFound, vm.getVmPath());
                        } else if (deviceDatastoreHasUUIDsInPaths(svc25, reattachedDevice)) {
                           VmInformation.updateDiskDatastorePath(reattachedDevice, disk);
                        }
                     }
                  }
               }
            }
         }
      } finally {
         Util.closeContext(context, false);
      }
   }

}
