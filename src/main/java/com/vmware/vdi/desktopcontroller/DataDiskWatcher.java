/*
 * Runs a background thread that, every two minutes, finds data disks marked as deleting, deletes
 * each disk through its vCenter connection and then removes or updates its directory entry. Start
 * clears the shared cancelled flag and starts the thread; Stop sets the flag and interrupts the
 * sleep, and Wait joins the thread. Each pass searches the directory, checks the cancelled flag
 * before each entry, and hands each matching entry to the per-disk delete step.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmDiskException25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.InvalidDatastoreFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang3.StringUtils;

public class DataDiskWatcher extends Thread
{
   protected final static Logger log = Logger.getLogger(DataDiskWatcher.class);
   private final static LdapContextManager ldap = LdapContextManager.getInstance();
   private final static PoolManager poolManager = PoolManager.GetPoolManager();
   /**
    * Only these attributes are fetched for each search result, and they are the ones read back in
    * deleteAllMarkedUdds.
    */
   private final static String uddAttributesRequired[] =
      new String[] {
         "distinguishedName",
         "pae-DataDiskType",
         "pae-DataDiskDatastorePath",
         "pae-DataDiskDataCenter",
         "pae-VCDN"
      };

   private final SearchControls controls  = new SearchControls();
   /**
    * The constructor stores itself here, but this assignment completes afterwards, so the field
    * ends up holding the wrapping Thread.
    */
   private static Thread instance = new Thread(new DataDiskWatcher(), "DataDiskWatcher");
   /**
    * This stays true until Start clears it, then marks the loop as active.
    */
   private static volatile boolean cancelled = true;

   public void run()
   {
      // Because cancelled starts true, the loop runs only after Start has cleared it.
      while (!cancelled)
      {
         deleteAllMarkedUdds();
         try
         {
            // Stop interrupts this sleep; the exception is swallowed and the loop condition then
            // sees cancelled and exits.
            Thread.sleep(120000); // sleep for 2 minutes
         }
         catch (Exception ex) { }
      }
   }

   public static void Start()
   {
      // The flag must be cleared before start, or run could see true and return at once; a Thread
      // can be started only once, so a second Start call throws IllegalThreadStateException.
      cancelled = false;
      instance.start();
   }

   private DataDiskWatcher()
   {
      controls.setReturningAttributes(uddAttributesRequired);
      // One-level scope returns only the direct children of the search base, not deeper entries.
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

      instance = this;
   }

   // Deletes the disk through VC and waits for the task; VC faults are rethrown as VmDiskException25.
   private void deleteVirtualDiskFromVc(ServiceConnection25 vcConn, ManagedObjectReference dcRef, String diskPath)
      throws VmException25
   {
      try
      {
         ManagedObjectReference task = vcConn.deleteVirtualDisk_Task(diskPath, dcRef);

         Object res = vcConn.waitForTask(task);
         log.debug("Deleting disk finished with result: {}", new Object[]{res});
      }
      catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg | RuntimeFaultFaultMsg e)
      {
         throw new VmDiskException25(e.getLocalizedMessage());
      }
   }

   private void deleteUdd(String diskDc, String diskPath, String diskDn, String vcDn)
   {
      Exception problem = null;
      VirtualCenterDriver driver = poolManager.GetVirtualCenterDriver(vcDn);
      // Disks whose driver is unknown or not managed here are left untouched, so they match the
      // search again on the next pass.
      if (driver != null && DesktopTracker.getInstance().isManagingThisDriver(driver))
      {
         try
         {
            ServiceConnection25 vcConn = driver.getServiceConnection25();
            ManagedObjectReference dcRef = vcConn.findManagedObject(diskDc);
            // With no datacenter found, no VC delete is attempted and problem stays null, so the
            // directory entry is still deleted below.
            if (dcRef != null)
            {
               log.debug("Calling delete task for disk at: {}", new Object[]{diskPath});
               deleteVirtualDiskFromVc(vcConn, dcRef, diskPath);
            }
         }
         catch (Exception e)
         {
            problem = e;
         }

         VDIContext ctx = null;
         try
         {
            ctx = VDIContextFactory.defaultVDIContext();
            // On success the directory entry is removed; on failure it is kept but marked
            // UNATTACHED with the error text, so it no longer matches the deleting filter and is
            // not retried.
            if (problem == null)
            {
               AdamDataDiskManager.getInstance().deleteByDN(ctx, diskDn);
            }
            else
            {
               log.error("Failed to delete disk {} : {}", new Object[]{diskDn, problem.getMessage()});
               DataDisk disk = AdamDataDiskManager.getInstance().getByDN(ctx, diskDn);
               disk.setDiskError("Failed to delete disk: " + problem.getMessage());
               disk.setDiskType(DataDisk.DataDiskType.UNATTACHED);
               AdamDataDiskManager.getInstance().update(ctx, disk);
            }
         }
         catch (Exception ex)
         {
            log.error("Failed to update the ADAM after deleted the data disk {} : {}", new Object[]{diskDn, ex.getMessage()});
         }
         finally
         {
            // The context is released whether the delete or update succeeded or threw.
            VDIContext.release(ctx);
            ctx = null;
         }
      }
   }

   private void deleteAllMarkedUdds()
   {
      NamingEnumeration<SearchResult> resultSet = null;
      DirContext context = null;
      String deletingMark = DataDisk.DataDiskType.DELETING.toString();

      try
      {
         context = ldap.getLdapContext();
         String searchBase = "ou=Data Disks";
         // For example, if the DELETING type prints as DELETING, the filter is
         // (pae-DataDiskType=DELETING) and is matched under ou=Data Disks.
         String filter = "(pae-DataDiskType=" + deletingMark + ")";
         resultSet = context.search(searchBase, filter, controls);
      }
      catch (Exception ex)
      {
         // A failed search skips this pass; the next attempt comes after the sleep.
         log.error("Failed to search for data disks marked for deletion: " + ex.getMessage());
         return;
      }
      finally
      {
         Util.closeContext(context, false);
      }

      if (resultSet == null)
      {
         return;
      }

      while (resultSet.hasMoreElements()) {

         // If we're being cancelled, let's get out of here
         //
         if (cancelled)
         {
            closeResults(resultSet);
            return;
         }

         try
         {
            SearchResult result = resultSet.next();
            Attributes entry = result.getAttributes();

            String diskDn = Util.processStringAttr(entry, null, "distinguishedName", true);
            String diskType = Util.processStringAttr(entry, null, "pae-DataDiskType", true);
            String diskPath = Util.processStringAttr(entry, null, "pae-DataDiskDatastorePath", true);
            String diskDc = Util.processStringAttr(entry, null, "pae-DataDiskDataCenter", true);
            String vcDn = Util.processStringAttr(entry, null, "pae-VCDN", true);

            // The type is checked again, and entries whose value differs from the mark are
            // skipped.
            if (!StringUtils.equals(diskType, deletingMark))
            {
               continue;
            }

            // Let's delete this UDD
            //
            deleteUdd(diskDc, diskPath, diskDn, vcDn);
         }
         catch (Exception ex)
         {
            // A bad entry is logged and skipped so the remaining disks are still processed.
            log.error("Failed to process marked data disk entry: " + ex.getMessage());
            continue;
         }
      }
      closeResults(resultSet);
   }

   private static void closeResults(NamingEnumeration<SearchResult> resultSet)
   {
      try
      {
         resultSet.close();
      }
      catch (Exception ex)
      {
         // nothing more to release
      }
   }

   public static void Stop()
   {
      cancelled = true;
      // The interrupt wakes the two-minute sleep so the thread can notice cancellation without
      // waiting it out.
      instance.interrupt();
   }

   public static void Wait()
   {
      while(true)
      {
         try
         {
            instance.join();
         }
         catch (InterruptedException E)
         {
            // An interrupt of the waiting caller before Stop has run is ignored and the join is
            // retried; once cancelled is set, Wait returns even if the thread may still be
            // running.
            if (!cancelled)
            {
               continue;
            }
         }
         break;
      }
   }
}
