/*
 * Fills the inherited traversal slots with ordered groups of type names, one group per object kind
 * that a walk from the start kind to the target kind passes through. The folder, dc, cr, rp, host,
 * vm, ds and network groups come from the base class, which is built with the desktop pool type.
 * Each array mirrors the path of the matching slot in the selection-spec variant.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;

public class RecursiveTypeInfo extends DirectTypeInfo
{

public RecursiveTypeInfo(DesktopPool.Type poolType)
      {
        super(poolType);

      // The folder-start "all" walk lists every kind except the network groups.
      f2allTraversal = new String[][] {folder, dc, cr, rp, host, vm, ds};
      f2fTraversal = new String[][] {folder, dc};
      f2dfTraversal = new String[][] {folder};
      f2hfTraversal = new String[][] {folder, dc};
      f2vfTraversal = new String[][] {folder, dc};
      f2dcTraversal = new String[][] {folder, dc};
      f2crTraversal = new String[][] {folder, dc, cr};
      f2rpTraversal = new String[][] {folder, dc, cr, rp};
      f2hostTraversal = new String[][] {folder, dc, cr, host};
      f2vmTraversal = new String[][] {folder, dc, vm};
      f2dsTraversal = new String[][] {folder, dc, cr, ds};

      // Datacenter-start arrays begin with the datacenter group, followed by the folder group for
      // its host and VM folders.
      dc2allTraversal = new String[][] {dc, folder, cr, rp, host, vm, ds};
      dc2fTraversal = new String[][] {dc, folder};
      dc2hfTraversal = new String[][] {dc, folder};
      dc2vfTraversal = new String[][] {dc, folder};
      dc2selfTraversal = new String[][] {dc};
      dc2crTraversal = new String[][] {dc, folder, cr};
      dc2rpTraversal = new String[][] {dc, folder, cr, rp};
      dc2hostTraversal = new String[][] {dc, folder, cr, host};
      dc2vmTraversal = new String[][] {dc, folder, vm};
      dc2dsTraversal = new String[][] {dc, folder, cr, ds};

      cr2allTraversal = new String[][] {cr, rp, host, ds};
      cr2selfTraversal = new String[][] {cr};
      cr2rpTraversal = new String[][] {cr, rp};
      cr2hostTraversal = new String[][] {cr, host};
      cr2dsTraversal = new String[][] {cr, ds};
      // The network walk covers both the standard and the distributed network groups.
      cr2netTraversal = new String[][] {cr, stdnet, dvsnet};

      // All three pool slots list only the pool group, since nested pools are the only kind walked
      // from a pool.
      rp2allTraversal = new String[][] {rp};
      rp2rpTraversal = new String[][] {rp};
      rp2selfTraversal = new String[][] {rp};

      // Host and VM starts each list only their own group.
      host2selfTraversal = new String[][] {host};
      vm2selfTraversal = new String[][] {vm};
      }

}
