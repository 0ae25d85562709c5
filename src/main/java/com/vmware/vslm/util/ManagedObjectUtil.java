/*
 * Walks a vCenter inventory folder tree to collect datacenter stubs, and picks one datastore
 * reference at random from a list. getAllDatacenters recurses into child folders through the same
 * client manager. Each level builds its own list and merges it into its caller's list.
 * getRandomDsMoref reads only the list it is given and makes no server calls.
 */
package com.vmware.vslm.util;

import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vslm.globalcache.FCDDatastoreRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;

public class ManagedObjectUtil {

   private static final Logger logger = SPSLoggerFactory.getLogger(ManagedObjectUtil.class);
   public static final String DATACENTER_MOR_TYPE = "Datacenter";
   public static final String FOLDER_MOR_TYPE = "Folder";

   /**
    * Gets all the datacenters in the given folder recursively.
    * @param vpxdClientManager
    * @param root
    * @return Will never return null
    * @throws VpxdException
    */
   public static List<Datacenter> getAllDatacenters(VpxdClientManager vpxdClientManager,
         ManagedObjectReference root) throws VpxdException {
      List<Datacenter> datacenters = new ArrayList<Datacenter>();

      Folder rootFolder = vpxdClientManager.createVmomiStub(Folder.class, root);
      for (ManagedObjectReference mor : rootFolder.getChildEntity()) {
         if (mor.getType().equalsIgnoreCase(DATACENTER_MOR_TYPE)) {
            // A datacenter child is wrapped in its own stub but not searched further, so
            // datacenters nested inside another datacenter are not collected.
            datacenters.add(vpxdClientManager.createVmomiStub(Datacenter.class, mor));
         } else if (mor.getType().equalsIgnoreCase(FOLDER_MOR_TYPE)) {
            // Recursion depth follows the folder nesting, and each nested result is appended at
            // the child's position, so datacenters come out in depth-first order.
            datacenters.addAll(getAllDatacenters(vpxdClientManager, mor));
         } else {
            // Children of any other type are skipped and only logged at debug level.
            logger.debug("Unrecognized ManagedObject Type :" + mor.getType());
         }
      }

      return datacenters;
   }

   /**
    * Gets a random datastoreRef from the datastoreRefs
    */
   public static ManagedObjectReference getRandomDsMoref(List<FCDDatastoreRef> datastoreRefs) {
      // A one-entry list returns without creating a Random. For an empty list, the code falls
      // through to nextInt(0), which throws IllegalArgumentException.
      if (datastoreRefs.size() == 1) {
         return datastoreRefs.get(0).getMoRef();
      }

      Random random = new Random();
      // nextInt(n) yields 0..n-1; for three refs, index 0, 1 or 2 is picked with equal chance.
      FCDDatastoreRef fcdDatastoreRef = datastoreRefs.get(random.nextInt(datastoreRefs.size()));

      return fcdDatastoreRef.getMoRef();
   }

}
