package com.vmware.vdi.admin.be;


import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.datadisk.DataDiskWrapper;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class DataDiskManager
{

   public static DataDiskManager getInstance()
   {
      return instance;
   }

   // The single instance of DataDiskManager
   private static DataDiskManager instance = new DataDiskManager();
   
   private static AdminEventLogger eventLogger = new AdminEventLogger();
   private static Logger logger = Logger.getLogger(DataDiskManager.class);

   /**
    * Get the list of data disks belonging to a virtual machine. Each item in the
    * list is of type DataDisk.
    * 
    * @param vdimcontext
    *           The admin server user context
    * @param vmId
    *           The machine id/shortname
    * @return The list of data disks belonging to the virtual machine.
    */
   public List getDataDisksForVM(VDIContext vdimcontext, String vmId) throws ADAMServerException
   {
      // Every lookup in this class delegates to AdminInventoryManager, so lists and single disks
      // come from that manager.
      return AdminInventoryManager.getInstance().getDataDisksForVM(vdimcontext, vmId);
   }

   /**
    * Get the list of data disks belonging to a desktop pool. Each item in the
    * list is of type DataDisk.
    * 
    * @param vdimcontext
    *           The admin server user context
    * @param poolId
    *           The desktop pool name
    * @return The list of data disks belonging to the desktop pool.
    */
   public List getDataDisksForPool(VDIContext vdimcontext, String poolId) throws ADAMServerException
   {
      return AdminInventoryManager.getInstance().getDataDisksForPool(vdimcontext, poolId);
   }

   /**
    * Get the list of data disks for an user. Each item in the list is of type
    * DataDisk.
    * 
    * @param vdimcontext
    *           The admin server user context
    * @param userSid
    *           The user SID
    * @return The list of data disks for the user.
    */
   public List getDataDisksForUserSid(VDIContext vdimcontext, String userSid) throws ADAMServerException
   {
      return AdminInventoryManager.getInstance().getDataDisksForUserSID(vdimcontext, userSid);
   }

   /**
    * Get the list of data disks. Each item in the list is of type DataDisks.
    * 
    * @param vdimcontext
    *           The admin server user context
    * @return The list of data disks.
    */
   public List getDataDisks(VDIContext vdimcontext) throws ADAMServerException
   {
      return AdminInventoryManager.getInstance().getAllDataDisks(vdimcontext);
   }

   /**
    * Create the data disk
    * 
    * @param vdimcontext
    *           The admin server user context.
    * @param dataDisk
    *           The data disk to be created
    */
   public void createDataDisk(VDIContext vdimcontext, DataDisk dataDisk) throws ADAMServerException
   {
      try
      {
         AdamDataDiskManager.getInstance().create(vdimcontext, dataDisk);
      }
      catch (Throwable error)
      {
         // A failed create logs the failure event and then rethrows the original error, so callers
         // still see the failure.
         Event event = eventLogger.create(EventType.ADMIN_SVI_ADD_UDD_FAILED, vdimcontext.getUserContext());
         eventLogger.addUserDataDiskInfo(event, dataDisk.getId(), dataDisk.getShortName());
         eventLogger.send(event);
         throw error;
      }
      
      // The success event is sent only after create returns without throwing.
      Event event = eventLogger.create(EventType.ADMIN_SVI_ADD_UDD_SUCCEEDED, vdimcontext.getUserContext());
      eventLogger.addUserDataDiskInfo(event, dataDisk.getId(), dataDisk.getShortName());
      eventLogger.send(event);
   }

   /**
    * Delete the data disk
    * 
    * @param vdimcontext
    *           The admin server user context.
    * @param dataDiskId
    *           The id of the data disk to be deleted.
    */
   public void deleteDataDisk(VDIContext vdimcontext, String dataDiskId) throws ADAMServerException
   {
      DataDisk dataDisk = null;
      try
      {
         // The disk is read before it is deleted so that its short name can still be put in the
         // event afterwards.
         dataDisk = AdamDataDiskManager.getInstance().getById(vdimcontext, dataDiskId);
         AdamDataDiskManager.getInstance().delete(vdimcontext, dataDiskId);
      }
      catch (Throwable t)
      {
         Event event = eventLogger.create(EventType.ADMIN_SVI_DELETE_UDD_FAILED, vdimcontext.getUserContext());
         // If the lookup threw or returned null, the id is used in place of the short name.
         eventLogger.addUserDataDiskInfo(event, dataDiskId, dataDisk == null ? dataDiskId : dataDisk.getShortName());
         eventLogger.send(event);
         throw t;
      }

      Event event = eventLogger.create(EventType.ADMIN_SVI_DELETE_UDD_SUCCEEDED, vdimcontext.getUserContext());
      eventLogger.addUserDataDiskInfo(event, dataDiskId, dataDisk == null ? dataDiskId : dataDisk.getShortName());
      eventLogger.send(event);
   }

   /**
    * Get the data disk having the specified id/name
    * 
    * @param vdimcontext
    *           The admin server user context.
    * @param dataDiskId
    *           The data disk to be retrieved.
    */
   public DataDisk getDataDiskById(VDIContext vdimcontext, String dataDiskId) throws ADAMServerException
   {
      return AdminInventoryManager.getInstance().getDataDisk(vdimcontext, dataDiskId);
   }

   /**
    * The result has the same size and order as the input, one wrapper per disk. Every element must
    * be a DataDisk, or the cast throws ClassCastException.
    */
   public List getDataDiskWrappers(VDIContext vdimcontext, List dataDiskList) throws ADAMServerException
   {
      List dataDiskWrappers = new ArrayList();

      for (Iterator it = dataDiskList.iterator(); it.hasNext();)
      {
         DataDisk dataDisk = (DataDisk) it.next();
         DataDiskWrapper dataDiskWrapper = getDataDiskWrapper(vdimcontext, dataDisk);
         dataDiskWrappers.add(dataDiskWrapper);
      }

      return dataDiskWrappers;
   }

   /**
    * Builds a UI wrapper from the disk's user, folder, last pool, last VM and the capacity found
    * in the vCenter cache. Each part is filled only when its reference is non-null and resolves.
    */
   public DataDiskWrapper getDataDiskWrapper(VDIContext vdimcontext, DataDisk dataDisk) throws ADAMServerException
   {

      DataDiskWrapper dataDiskWrapper = new DataDiskWrapper(dataDisk);
      String userSid = dataDisk.getUserSID();
      if (userSid != null)
      {
         String userName = Utility.getDisplayNameFromFSP(userSid, vdimcontext);
         dataDiskWrapper.setUserName(userName);
      }

      AdminFolder folder = AdminInventoryManager.getInstance().getFolderForDatadisk(vdimcontext, dataDisk.getId());
      if (folder != null)
      {
         dataDiskWrapper.setFolderId(folder.getId());
      }
      
      // Get pool that was last attached to the dd (if any) 
      if (dataDisk.getLastPoolDN() != null)
      {
         DesktopPool dtPool = AdamPoolManager.getInstance().getByDN(vdimcontext, dataDisk.getLastPoolDN());
         if (dtPool != null)
         {
            // A naming error is logged and not rethrown, so any pool fields set before the failing
            // call stay set on the wrapper.
            try {
               dataDiskWrapper.setLastPoolName(dtPool.getDisplayName());
               dataDiskWrapper.setLastPoolFolderId(Util.getFolderIdFromDN(dtPool.getAdminFolderDN()));
               dataDiskWrapper.setLastPoolId(dtPool.getId());
               
               // Find if pool is vsphere mode, and what is the max size
               dataDiskWrapper.setVSphereEnabled(dtPool.isVSphereMode());
               dataDiskWrapper.setMaxPoolSize(false);
               
               //If pool is onrequest, user won't be prompted for the desktop number, so we need to ask user to customize desktop followed by a recompose
               //Hence setting the following flag
               dataDiskWrapper.setNeedDesktopNameToRecreate(dtPool.isOnRequestSviPersistentPool());
               

            } catch (InvalidNameException e) {
               logger.error(e.getMessage(), e);
            } catch (NamingException e) {
               logger.error(e.getMessage(), e);
            }
         }      
      }

      // Get VM that was last attached with this dd (if any) 
      if (dataDisk.getVmDN() != null)
      {
         VM vm = AdamVMManager.getInstance().getByDN(vdimcontext, dataDisk.getVmDN());
         if (vm != null)
         {
            // Get VM information like name/status details
            dataDiskWrapper.setVmName(vm.getDisplayName());
            dataDiskWrapper.setVmId(vm.getId());    
            dataDiskWrapper.setVmOfflineState(vm.getOfflineState());
            dataDiskWrapper.setVmState(vm.getState());
                        
            // Find if SVI disk is being archive for PM
            SVIOperationFlags sviOperationFlags = vm.getSviOperationFlags();
            if (sviOperationFlags != null)
            {
               dataDiskWrapper.setArchiveDataDisks(sviOperationFlags.isArchiveDataDisks());
               
               // If dd is executing an operation then setup operation info
               if (!Util.isEmpty(sviOperationFlags.getDataDiskId()) && sviOperationFlags.getDataDiskId().equals(dataDisk.getId()))
               {
                  // The pending operation is shown only when the VM's operation flags name this
                  // same data disk.
                  dataDiskWrapper.setSviOperation(vm.getSviPendingOperation());
               }
            }
            
            // Query VcCache again to get info about disks for a VM
            if (dataDisk.getVcDN() != null)
            {
               AdamVCManager adamVCManager = AdamVCManager.getInstance();
               String vcCN = adamVCManager.getCN(vdimcontext, dataDisk.getVcDN());
               
               // The cache manager is created for each call, keyed by the vCenter CN resolved from
               // the disk's vCenter DN.
               VcCachingManager vccacheManager = new VcCachingManager(vcCN);
               CachedVirtualMachine cachedVM = vccacheManager.getVirtualMachine(vm.getMoid());
               
               // The size stays "Unknown" unless a cached disk matches this disk's datastore path
               // and reports a capacity.
               dataDiskWrapper.setMaxSizeInGb("Unknown");
               if (cachedVM != null)
               {
                  // Get info about the disks attached to the VM
                  List vdisksList = cachedVM.getVirtualDiskIds();
                  if (vdisksList != null)
                  {
                     // Every attached disk is checked. If more than one matches, the last match
                     // sets the size.
                     for (Iterator it = vdisksList.iterator(); it.hasNext();)
                     {
                        CachedVirtualDisk disk = vccacheManager.getVirtualDisk((String)it.next());
                        if (disk != null && disk.getFileName().equals(dataDisk.getDatastorePath()) && disk.getCapacityInKB() != null)
                        {
                           //  Get capacity of dd
                           BigDecimal capacityInKB = new BigDecimal(disk.getCapacityInKB().longValue());
                           // 1048576 KB is 1 GB, since 1024 * 1024 = 1048576, and the result is
                           // rounded half-even to two decimals. For example, 1572864 KB gives
                           // "1.50 GB" and 10485760 KB gives "10.00 GB".
                           BigDecimal capacityInGB = capacityInKB.divide(new BigDecimal(1048576), 2, BigDecimal.ROUND_HALF_EVEN);
                           
                           dataDiskWrapper.setMaxSizeInGb(capacityInGB.toPlainString() + " GB");
                        }
                     }
                  }
               }
            }
         }
      }
      

      return dataDiskWrapper;
   }

}
