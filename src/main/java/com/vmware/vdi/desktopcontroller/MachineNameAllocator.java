package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * This class is responsible for the allocation of new machine names. The
 * allocator will try to reuse names of deleted machines whenever possible.
 * Note that the entire process is not atomic.
 */
public class MachineNameAllocator {
   static final Logger log = Logger.getLogger(MachineNameAllocator.class);
   /**
    * The index is the text after the last separator, so prefixes may themselves contain '-'.
    */
   final static char MACHINE_INDEX_SEPARATOR_CH = '-';
   /**
    * The reuse scan starts at index 1.
    */
   final static int MACHINE_INDEX_START = 1;
   final AmazonWorkspaceDriver driver;
   final PoolInformation poolInfo;

   /**
    * State is kept in fields between steps of one call, which is why allocation is not thread
    * safe.
    */
   int maxMachineIndex;
   Set<String> machines;

   public MachineNameAllocator(AmazonWorkspaceDriver driver, PoolInformation poolInfo) {
      this.driver = driver;
      this.poolInfo = poolInfo;
   }

   /**
    * Generate the machine name by given parent name and the index. The name has
    * the format of 'parentName-index'. The index is a 4-digit number before a
    * threshold (e.g. 0123) and a plain number after the threshold. The
    * threshold is 10000.
    */
   private static String generateMachineName(String prefix, int index) {
      // For example, ("pool", 7) gives "pool-0007" and ("pool", 12345) gives "pool-12345".
      if (index < 10000) {
         return String.format("%s%c%04d", prefix, MACHINE_INDEX_SEPARATOR_CH, index);
      } else {
         return String.format("%s%c%d", prefix, MACHINE_INDEX_SEPARATOR_CH, index);
      }
   }

   /**
    * Finds the largest machine index among the pool's machine names.
    */
   private int findMaxMachineIndex() {
      // Starting at 0 means an empty pool allocates index 1 first.
      int curMaxIndex = 0;
      for (String machineName : machines) {
         int lastIndex = machineName.lastIndexOf(MACHINE_INDEX_SEPARATOR_CH);
         if (lastIndex == -1) {
            /*
             * Skip names without an index separator.
             */
            log.warn("Ignoring invalid machine name {}", machineName);
            continue;
         }

         String strIndex = machineName.substring(lastIndex + 1);
         log.trace("Found machine {} with index {}", machineName, strIndex);
         // A non-numeric suffix throws NumberFormatException, which propagates out of
         // allocateMachineName.
         int curIndex = Integer.parseInt(strIndex);

         curMaxIndex = Math.max(curMaxIndex, curIndex);
         log.trace("Pool {}, maxIndex {}, curIndex {}",
               poolInfo.getName(), curMaxIndex, curIndex);
      }
      log.debug("Pool {} has maxIndex {}", poolInfo.getName(), curMaxIndex);
      return curMaxIndex;
   }

   /**
    * Generate 'machineCount' new unique machine names. This method is NOT
    * thread safe.
    */
   public List<String> allocateMachineName(String machineNamePrefix, String machinePathPrefix,
         int machineCount) throws Exception {
      List<String> machineNames = new ArrayList<String>(machineCount);
      // If the lock cannot be taken, an empty list is returned and the caller retries later.
      if (!poolInfo.lockForRead()) {
         // Log in debug level and wait for the next retry
         log.debug("Failed to lock pool {} for read. Retry later.", poolInfo.getName());
         return machineNames;
      }

      machines = poolInfo.getVmNames();
      // The read lock covers only the read of the names. They can change before the allocated
      // names are used.
      poolInfo.releaseReadLock();
      log.trace("Read {} machines from pool {}", machines.size(), poolInfo.getName());

      /* Find the max machine index */
      maxMachineIndex = findMaxMachineIndex();

      // Gaps can exist only when there are fewer names than the highest index. For example,
      // indexes 1, 2 and 4 give size 3, which is less than 4, so 3 can be reused.
      if (poolInfo.isVmNameReuseAllowed() && machines.size() < maxMachineIndex) {
         machineNames = getMissingMachineNames(machineNamePrefix, machinePathPrefix, machineCount);
         log.debug("Reuse machine name is enabled for pool {}. Reused name for {} missing machines.",
               poolInfo.getName(), machineNames.size());
      }
      /* create a name for each machine we need to create */
      while (machineNames.size() < machineCount) {
         // New names continue above the highest index. With a maximum of 4 and two more names
         // needed, this yields 5 and 6.
         String machineName = generateMachineName(machineNamePrefix, ++maxMachineIndex);
         machineNames.add(machineName);
         log.trace("Allocate machine name in pool {} using max index {}",
               poolInfo.getName(), maxMachineIndex);
      }
      return machineNames;
   }

   private List<String> getMissingMachineNames(String namePrefix, String pathPrefix, int machineCount)
         throws Exception {
      List<String> machineNames = new ArrayList<String>(machineCount);
      log.trace("Searching missing machine in the pool {}", poolInfo.getName());
      // Only indexes up to the current maximum are gap candidates. Anything higher is handled by
      // the fresh-name loop.
      for (int iMachine = MACHINE_INDEX_START; iMachine <= maxMachineIndex; iMachine++) {
         String machineName = generateMachineName(namePrefix, iMachine);
         log.trace("Checking name conflicts for machine {}", machineName);

         /*
          * Reuse a missing name only if its machine path is neither pending
          * nor present in LDAP.
          */
         if (!machines.contains(machineName)) {
            String machinePath = pathPrefix + machineName;
            if (doesVmPathExist(machinePath)) {
               log.debug("Skip missing machine {}. Machine path exists in LDAP.", machineName);
               continue;
            }
            log.debug("Reusing {} missing/deleted machine name in pool {}",
                  machineName, poolInfo.getName());
            machineNames.add(machineName);
            if (machineNames.size() == machineCount) {
               break;
            }
         }
      }
      log.trace("Found {} missing/deleted machines in pool {}", machineNames.size(), poolInfo.getName());
      return machineNames;
   }

   /**
    * Returns true if the vmPath has a pending operation or an LDAP entry under
    * ou=Servers.
    */
   private boolean doesVmPathExist(String vmPath) throws NamingException {
      // A pending operation counts as existing, and checking it first avoids an LDAP query.
      if (driver.getPendingOperationSet().isInSet(vmPath)) {
         log.trace("Pending operation found for machine. vmPath {} exists.", vmPath);
         return true;
      }

      DirContext context = null;
      try {
         context = driver.getLdapContext();
         // The path is passed as a filter argument, so JNDI escapes special characters in it.
         String searchString = "(pae-VmPath={0})";
         SearchControls controls = new SearchControls();
         // Null requests all attributes, though only the presence of a match is used.
         controls.setReturningAttributes(null);
         controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
         NamingEnumeration<SearchResult> vmQuery = context
               .search("ou=Servers", searchString, new Object[] { vmPath }, controls);
         boolean available = false;
         // Any match means the path exists. The loop drains every result before the context is
         // closed.
         while (vmQuery != null && vmQuery.hasMoreElements()) {
            SearchResult searchResult = vmQuery.next();
            log.trace("LDAP record found for {}. vmPath {} exists.",
                  searchResult.getNameInNamespace(), vmPath);
            available = true;
         }
         return available;
      } finally {
         Util.closeContext(context, false);
      }
   }
}
