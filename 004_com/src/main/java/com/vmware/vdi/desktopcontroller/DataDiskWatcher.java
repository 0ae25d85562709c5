/*
 * Deletes data disks that ADAM marks as DELETING. One background thread, started by Start and
 * ended by Stop, searches one level under ou=Data Disks every two minutes for entries whose
 * pae-DataDiskType equals the DELETING constant's string. For each match it asks the vCenter
 * driver named by pae-VCDN to delete the disk at its datastore path in its datacenter. On success
 * the ADAM entry is removed; on a vCenter error the entry is kept and the error text is set on the
 * DataDisk. Wait blocks until the thread ends.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vim25.ManagedObjectReference;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DataDiskWatcher extends Thread
{
   protected static final Logger log =
      Logger.getLogger(DataDiskWatcher.class);

   private static final LdapContextManager ldap =
      LdapContextManager.getInstance();

   private static final PoolManager poolManager = PoolManager.GetPoolManager();

   /** Entry attributes to return when we search the UDD organizational unit. */
   private static final String uddAttributesRequired[] = new String[]
   {
      "distinguishedName",
      "pae-DataDiskType",
      "pae-DataDiskDatastorePath",
      "pae-DataDiskDataCenter",
      "pae-VCDN",
   };

   /**
    * Set up once in the constructor to return only uddAttributesRequired with one-level scope.
    */
   private final SearchControls controls = new SearchControls();

   private static Thread instance = new Thread(new DataDiskWatcher(), "DataDiskWatcher");

   /**
    * Starts true, so the loop in run does nothing until Start clears it.
    */
   private static boolean cancelled = true;

   @Override
   public void run()
   {
      while (!cancelled)
      {
         deleteAllMarkedUdds();
         try
         {
            // Sleeps 120000 ms, that is two minutes. Stop's interrupt cuts the sleep short, the
            // exception is swallowed, and the loop re-checks cancelled.
            Thread.sleep(120000);
         }
         catch (Exception e) { }
      }
   }

   /**
    * The flag is cleared before starting, so the thread sees it false. Thread.start throws
    * IllegalThreadStateException if called a second time.
    */
   public static void Start()
   {
      cancelled = false;
      instance.start();
   }

   private DataDiskWatcher()
   {
      controls.setReturningAttributes(uddAttributesRequired);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      DataDiskWatcher.instance = this;
   }

   /**
    * Acts only when PoolManager knows vcDn and DesktopTracker manages that driver. Otherwise the
    * entry stays marked and is found again on the next pass.
    */
   private void deleteUdd(String diskDc, String diskPath, String diskDn, String vcDn)
   {
      Exception problem = null;

      VirtualCenterDriver driver =
         poolManager.GetVirtualCenterDriver(vcDn);
      if(driver != null &&
         DesktopTracker.getInstance().isManagingThisDriver(driver))
      {
         try
         {
            ServiceConnection25 vcConn =
               driver.getServiceConnection25();

            ManagedObjectReference dcRef =
               vcConn.findManagedObject(diskDc);
            if (dcRef != null)
               vcConn.deleteVirtualDisk_Task(diskPath, dcRef);

         }
         catch(Exception e)
         {
            problem = e;
         }

         VDIContext ctx = null;

         try
         {
            ctx = VDIContextFactory.defaultVDIContext();

            // problem records whether the vCenter call threw, and so decides between removing the
            // ADAM entry and recording an error on it.
            if(problem == null)
            {
               AdamDataDiskManager.getInstance().deleteByDN(ctx, diskDn);
            }
            else /* Error attempting to delete the disk */
            {
               log.error("Failed to delete disk (" + diskDn + "): " + problem.getMessage());
               DataDisk disk = AdamDataDiskManager.getInstance().getByDN(ctx, diskDn);
               disk.setDiskError("Failed to delete disk: " + problem.getMessage());
            }
         }
         catch(Exception e)
         {
            log.error(
               "Failed to update the ADAM after deleted the data disk "
               + diskDn + ": " + e.getMessage());
         }
         finally
         {
            VDIContext.release(ctx);
            ctx = null;
         }
      }
   }

   private void deleteAllMarkedUdds()
   {
      NamingEnumeration<SearchResult> resultSet = null;
      DirContext context = null;

      String deletingMark =
         DataDisk.DataDiskType.DELETING.toString();

      try
      {
         /* Search the data disk organizational unit for disks marked as DELETING. */
         context = ldap.getLdapContext();
         // With the DELETING string substituted, the filter reads (pae-DataDiskType=<that
         // string>).
         resultSet = context.search("ou=Data Disks",
            "(" + "pae-DataDiskType" +
            "=" + deletingMark + ")",
            controls);
      }
      catch(Exception e)
      {
         /* If this is a transient error, we will merely retry shortly. */
         log.error("Failed to search for data disks marked for deletion: " + e.getMessage());
         return;
      }
      finally
      {
         Util.closeContext(context, false);
      }
      if (resultSet == null)
         return;

      while (resultSet.hasMoreElements())
      {
         // Checked for each entry, so Stop ends a long pass without working through the rest of
         // the results.
         if (cancelled)
            break;

         // Each entry has its own try, so one bad entry does not stop the others.
         try
         {
            SearchResult result =
               resultSet.next();
            Attributes entry = result.getAttributes();

            String diskDn =
               Util.processStringAttr(entry, null,
                  "distinguishedName", true);
            String diskType =
               Util.processStringAttr(entry, null,
                  "pae-DataDiskType", true);
            String diskPath =
               Util.processStringAttr(entry, null,
                  "pae-DataDiskDatastorePath", true);
            String diskDc =
               Util.processStringAttr(entry, null,
                  "pae-DataDiskDataCenter", true);
            String vcDn =
               Util.processStringAttr(entry, null,
                  "pae-VCDN", true);

            // StringUtils.equals is null-safe, so an entry without a type is skipped rather than
            // throwing.
            if (StringUtils.equals(diskType, deletingMark))
               deleteUdd(diskDc, diskPath, diskDn, vcDn);
         }
         catch (Exception e)
         {
            log.error("Failed to process marked data disk entry: " + e.getMessage());
         }
      }
      try
      {
         resultSet.close();
      }
      catch (Exception e)
      {
         log.debug("Failed to close data disk search results: " + e.getMessage());
      }
   }

   public static void Stop()
   {
      cancelled = true;
      DataDiskWatcher.instance.interrupt();
   }

   /**
    * If the caller is interrupted while the watcher is still active, it joins again; once
    * cancelled is set, an interrupt makes it return even if the thread has not yet finished.
    */
   public static void Wait()
   {
      do
      {
         try
         {
            DataDiskWatcher.instance.join();
         }
         catch (InterruptedException E)
         {
            if (!cancelled)
               continue;
         }
         return;
      } while(true);
   }
}
