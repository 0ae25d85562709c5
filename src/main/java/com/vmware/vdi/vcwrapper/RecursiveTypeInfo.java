/*
 * Fills the inherited traversal fields with lists of type groups, using the same field names as
 * RecursiveTraversalSpec. Each field is an array of inherited type arrays such as folder, dc, cr,
 * rp, host, vm and ds, listed from the start point outward; for example f2rpTraversal holds
 * folder, dc, cr and rp, and dc2vmTraversal holds dc, folder and vm.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;

/**
 * A container for type infos in the recursive hierarchy traversal mode
 */
public class RecursiveTypeInfo extends DirectTypeInfo {
   public RecursiveTypeInfo(DesktopPool.Type poolType) {
      // Must come first in the constructor; the inherited type arrays such as folder, dc and vm
      // are only read after it returns.
      super(poolType);

      // Every folder-start list begins with folder; f2df holds folder alone.
      String[][] f2all = { folder, dc, cr, rp, host, vm, ds };
      String[][] f2f = { folder, dc };
      String[][] f2df = { folder };
      String[][] f2hf = { folder, dc };
      String[][] f2vf = { folder, dc };
      String[][] f2dc = { folder, dc };
      String[][] f2cr = { folder, dc, cr };
      String[][] f2rp = { folder, dc, cr, rp };
      String[][] f2host = { folder, dc, cr, host };
      String[][] f2vm = { folder, dc, vm };
      String[][] f2ds = { folder, dc, cr, ds };
      f2allTraversal = f2all;
      f2fTraversal = f2f;
      f2dfTraversal = f2df;
      f2hfTraversal = f2hf;
      f2vfTraversal = f2vf;
      f2dcTraversal = f2dc;
      f2crTraversal = f2cr;
      f2rpTraversal = f2rp;
      f2hostTraversal = f2host;
      f2vmTraversal = f2vm;
      f2dsTraversal = f2ds;


      // Datacenter-start lists begin with dc, and every one except dc2self, which holds dc alone,
      // has folder second.
      String[][] dc2all = { dc, folder, cr, rp, host, vm, ds };
      String[][] dc2f = { dc, folder };
      String[][] dc2hf = { dc, folder };
      String[][] dc2vf = { dc, folder };
      String[][] dc2self = { dc };
      String[][] dc2cr = { dc, folder, cr };
      String[][] dc2rp = { dc, folder, cr, rp };
      String[][] dc2host = { dc, folder, cr, host };
      String[][] dc2vm = { dc, folder, vm };
      String[][] dc2ds = { dc, folder, cr, ds };
      dc2allTraversal = dc2all;
      dc2fTraversal = dc2f;
      dc2hfTraversal = dc2hf;
      dc2vfTraversal = dc2vf;
      dc2selfTraversal = dc2self;
      dc2crTraversal = dc2cr;
      dc2rpTraversal = dc2rp;
      dc2hostTraversal = dc2host;
      dc2vmTraversal = dc2vm;
      dc2dsTraversal = dc2ds;

      // cr2all lists cr, rp, host and ds; cr2ds adds dsc, and cr2net is the only list holding the
      // network groups stdnet, dvsnet and opaqueNet.
      String[][] cr2all = { cr, rp, host, ds };
      String[][] cr2self = { cr };
      String[][] cr2rp = { cr, rp };
      String[][] cr2host = { cr, host };
      String[][] cr2ds = { cr, ds, dsc };
      String[][] cr2net = { cr, stdnet, dvsnet, opaqueNet };
      cr2allTraversal = cr2all;
      cr2selfTraversal = cr2self;
      cr2rpTraversal = cr2rp;
      cr2hostTraversal = cr2host;
      cr2dsTraversal = cr2ds;
      cr2netTraversal = cr2net;

      // All three resource pool lists hold only rp, each in its own outer array.
      String[][] rp2all = { rp };
      String[][] rp2rp = { rp };
      String[][] rp2self = { rp };
      rp2allTraversal = rp2all;
      rp2rpTraversal = rp2rp;
      rp2selfTraversal = rp2self;

      // Host and VM start points list only their own type group.
      String[][] host2self = { host };
      host2selfTraversal = host2self;

      String[][] vm2self = { vm };
      vm2selfTraversal = vm2self;
   }
}
