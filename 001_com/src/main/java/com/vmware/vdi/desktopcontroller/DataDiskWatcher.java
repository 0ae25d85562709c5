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
import com.vmware.vim25.ManagedObjectReference;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang.StringUtils;

/**
 * Thread doing background job to clear up all data disks which marked as "deleting" 
 */
public class DataDiskWatcher extends Thread {
   
   protected final static Logger log = Logger.getLogger(DataDiskWatcher.class);
   
   private final static LdapContextManager ldap = LdapContextManager.getInstance();
   private final static PoolManager poolManager = PoolManager.GetPoolManager();
   private final static String[] uddAttributesRequired =
      new String[]{"distinguishedName"
                  ,"pae-DataDiskType"
                  ,"pae-DataDiskDatastorePath"
                  ,"pae-DataDiskDataCenter"
                  ,"pae-VCDN"};
   private final SearchControls controls = new SearchControls();
   
   /**
    * The constructor sets instance to the new watcher. This assignment then replaces it with the
    * thread that runs it, so Start, Stop and Wait act on that thread.
    */
   private static Thread instance = new Thread(new DataDiskWatcher(), "DataDiskWatcher");
   /**
    * Starts true and only Start clears it. Until then the watcher counts as cancelled.
    */
   private static volatile boolean cancelled = true;
   
   @Override
   public void run() {
      while(!cancelled) {
         deleteAllMarkedUdds();
         try {
            // 120000 ms, or two minutes between scans.
            Thread.sleep(120000L);
         }
         catch(Exception E) {
            //do nothing
         }
      }
   }

   /**
    * Starts the watcher thread
    */
   public static void Start() {
      // A Thread can be started only once; a second call throws IllegalThreadStateException.
      cancelled = false;
      instance.start();
   }
   
   private DataDiskWatcher() {
      super();
      // Only the five listed attributes, and only entries directly under the search base.
      controls.setReturningAttributes(uddAttributesRequired);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      instance = this;
   }
   
   private void _delete(String diskDc, String diskPath, String diskDn, String vcDn) {
      //1. Try to delete from VC, if success -> delete from ADAM, else update message
      Exception problem = null;
      
      VirtualCenterDriver driver = poolManager.GetVirtualCenterDriver(vcDn);
      // Disks on a VC without a driver, or not managed by this node, keep their mark and are left
      // for another node.
      if(driver == null || !DesktopTracker.getInstance().isManagingThisDriver(driver)) {
         // only disks on a VC managed by the current node are handled here
         return;
      }

      try {
         ServiceConnection25 vcConn = driver.getServiceConnection25();
         ManagedObjectReference dcRef = vcConn.findManagedObject(diskDc);
         // When the datacenter is not found, no delete is sent and problem stays null, so the ADAM
         // entry is still removed.
         if(dcRef != null) {
            vcConn.deleteVirtualDisk_Task(diskPath, dcRef);
         }
      }
      catch(Exception E) {
         // somethings went wrong, we'll try to do it next time
         problem = E;
      }
      
      VDIContext ctx = null;
      try {
         ctx = VDIContextFactory.defaultVDIContext();
         // The ADAM entry is removed only after the VC delete raised no exception. Otherwise it
         // stays marked and is retried on a later scan.
         if(problem == null) {
            // everything completed successfully, delete info from ADAM
            AdamDataDiskManager.getInstance().deleteByDN(ctx, diskDn);
         }
         else {
            //something went wrong, we must save exception info and will to attempt to delete it later
            log.error("Failed to delete disk (" + diskDn + "): " + problem.getMessage());
            DataDisk disk = AdamDataDiskManager.getInstance().getByDN(ctx, diskDn);
            disk.setDiskError("Failed to delete disk: " + problem.getMessage());
         }
      } 
      catch(Exception E) {
         //something are wrong with ADAM, will try to delete it when it become alive
         log.error("Failed to update the ADAM after deleted the data disk " + diskDn + ": " 
               + E.getMessage());
      }
      finally {
         VDIContext.release(ctx);
         ctx = null;
      }
   }
   
   private void deleteAllMarkedUdds() {
      NamingEnumeration<SearchResult> resultSet = null;
      DirContext context = null;
      String deletingMark = DataDisk.DataDiskType.DELETING.toString();
      try {
         context = ldap.getLdapContext();
         resultSet = context.search("ou=Data Disks", "(" 
               + "pae-DataDiskType" + "=" + deletingMark + ")", controls);
      }
      catch(Exception E) {
         //if we can not get our list of data disks, we will try to do this next time
         log.error("Failed to search for data disks marked for deletion: " + E.getMessage());
         return;
      }
      finally {
         Util.closeContext(context, false);
         context = null;
      }
      
      if(resultSet == null) {
         //any error handled above, exiting
         return;
      }
      
      while(resultSet.hasMoreElements()) {
         // Cancellation is checked before each disk, so a stop ends the scan part way through.
         if(cancelled) {
            //if we're requested to cancel thread we must do it immediately
            closeResults(resultSet);
            return;
         }
         try {
            SearchResult result = resultSet.next();
            Attributes entry = result.getAttributes();
            String diskDn = Util.processStringAttr(entry, null, "distinguishedName", true);
            String diskType = Util.processStringAttr(entry, null, "pae-DataDiskType", true);
            
            // Entries whose type does not equal the mark are skipped.
            if(!StringUtils.equals(diskType, deletingMark)) {
               //this should never happen, but just in case
               continue;
            }
            String diskPath = Util.processStringAttr(entry, null, "pae-DataDiskDatastorePath", true);
            String diskDc = Util.processStringAttr(entry, null, "pae-DataDiskDataCenter", true);
            String vcDn = Util.processStringAttr(entry, null, "pae-VCDN", true);
            _delete(diskDc, diskPath, diskDn, vcDn);
         }
         catch(Exception E) {
            //if something go wrong with one disk we sholdn't block others
            log.error("Failed to process marked data disk entry: " + E.getMessage());
            continue;
         }
      }
      closeResults(resultSet);
   }
   
   private static void closeResults(NamingEnumeration<SearchResult> resultSet) {
      try {
         resultSet.close();
      }
      catch(Exception E) {
         //nothing more to release
      }
   }
   
   /**
    * Helper method to stop thread instance execution
    */
   public static void Stop() {
      cancelled = true;
      instance.interrupt();
   }
   
   /**
    * Helper method to wait untill thread will be stopped
    */
   public static void Wait() {
      // Waits until the thread ends. An interrupt during join retries the wait unless the watcher
      // was cancelled.
      while(true) {
         try {
            instance.join();
            break;
         }
         catch(InterruptedException E) {
            if(cancelled)
               break;
         }
      }
   }
   
}
