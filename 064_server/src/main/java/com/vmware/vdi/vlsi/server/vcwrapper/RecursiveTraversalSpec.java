/*
 * Fills the inherited traversal slots with SelectionSpec arrays for property-collector walks that
 * recurse through nested folders. Every folder spec is named TRAVERSAL_FOLDER and begins with a
 * by-name reference to that same name, so the collector re-enters it at each child folder. The
 * extra hops appended to each folder spec, inherited from the base class, decide which kinds below
 * datacenters are reached. Slots whose target is the start node itself share the inherited self
 * value.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

public class RecursiveTraversalSpec extends DirectTraversalSpec
{

   /**
    * This name is both the folder spec's own name and the reference placed first in its select
    * set; the two must match for the recursion to work.
    */
   private static final String TRAVERSAL_FOLDER = "traverseFolder";
   private static final String TRAVERSAL_RESOURCEPOOL = "traversePool";

   public RecursiveTraversalSpec()
   {
      super();
      
      // init receives both recursion names before any spec below is built from the inherited hops.
      init(TRAVERSAL_FOLDER, TRAVERSAL_RESOURCEPOOL);
      // The widest walk: it passes from folders through datacenters' host and VM folders into
      // compute resources. It then reaches their pools, with rp2rp repeating into nested pools,
      // and their hosts, datastores and networks.
      TraversalSpec f2all = buildFolderSpec(new SelectionSpec[]
            { dc2hf, dc2vf, cr2rp, rp2rp, cr2host, cr2ds, cr2net });
      TraversalSpec f2f = buildFolderSpec(new SelectionSpec[]
            { dc2hf, dc2vf });
      // The datacenter-folder and datacenter targets need only the folder recursion, so no extra
      // hops are added.
      TraversalSpec f2df = buildFolderSpec(new SelectionSpec[] {});
      TraversalSpec f2hf = buildFolderSpec(new SelectionSpec[] { dc2hf });
      TraversalSpec f2vf = buildFolderSpec(new SelectionSpec[] { dc2vf });
      TraversalSpec f2dc = buildFolderSpec(new SelectionSpec[] {});
      TraversalSpec f2cr = buildFolderSpec(new SelectionSpec[] { dc2hf });
      TraversalSpec f2rp = buildFolderSpec(new SelectionSpec[] { dc2hf,
                                                                 cr2rp, rp2rp });
      TraversalSpec f2host = buildFolderSpec(new SelectionSpec[] { dc2hf,
                                                                   cr2host });
      TraversalSpec f2vm = buildFolderSpec(new SelectionSpec[] { dc2vf});
      TraversalSpec f2ds = buildFolderSpec(new SelectionSpec[] { dc2hf, cr2ds});      
      f2allTraversal = new SelectionSpec[]
            { f2all };
      f2fTraversal = new SelectionSpec[]
            { f2f };
      f2dfTraversal = new SelectionSpec[] { f2df };
      f2hfTraversal = new SelectionSpec[] { f2hf };
      f2vfTraversal = new SelectionSpec[] { f2vf };
      f2dcTraversal = new SelectionSpec[] { f2dc };
      f2crTraversal = new SelectionSpec[] { f2cr };
      f2rpTraversal = new SelectionSpec[] { f2rp };
      f2hostTraversal = new SelectionSpec[] { f2host };
      f2vmTraversal = new SelectionSpec[] { f2vm };
      f2dsTraversal = new SelectionSpec[] { f2ds };
      // Datacenter starts list the datacenter's folder hops first and then a folder spec, so the
      // walk continues into those folders' children.
      dc2allTraversal = new SelectionSpec[] { dc2hf, dc2vf, f2all };
      dc2fTraversal = new SelectionSpec[] { dc2hf, dc2vf, f2f };
      dc2hfTraversal = new SelectionSpec[] { dc2hf, f2hf };
      dc2vfTraversal = new SelectionSpec[] { dc2vf, f2vf };
      // The same inherited self value is reused for every self slot.
      dc2selfTraversal = self; 
      dc2crTraversal = new SelectionSpec[] { dc2hf, f2cr };
      dc2rpTraversal = new SelectionSpec[] { dc2hf, f2rp };
      dc2hostTraversal = new SelectionSpec[] { dc2hf, f2host };
      dc2vmTraversal = new SelectionSpec[] { dc2vf, f2vm };
      dc2dsTraversal = new SelectionSpec[] { dc2hf, f2ds };
      cr2allTraversal = new SelectionSpec[] { cr2rp, rp2rp, cr2host, cr2ds, cr2net};
      cr2selfTraversal = self;
      cr2rpTraversal = new SelectionSpec[] {cr2rp, rp2rp};
      cr2hostTraversal = new SelectionSpec[] {cr2host};
      cr2dsTraversal = new SelectionSpec[] {cr2ds};
      cr2netTraversal = new SelectionSpec[] {cr2net};
      rp2allTraversal = new SelectionSpec[] {rp2rp};
      // Shares the same array object as rp2allTraversal.
      rp2rpTraversal = rp2allTraversal;
      rp2selfTraversal = self;
      host2selfTraversal = self;
      vm2selfTraversal = self;
   }

   /**
    * Builds a new folder spec whose select set is the name reference followed by subspecs. For
    * example, {dc2hf} gives a two-entry set: the reference to TRAVERSAL_FOLDER, then dc2hf. An
    * empty input gives a set holding only the self-reference.
    */
   private TraversalSpec buildFolderSpec(SelectionSpec[] subspecs)
   {
      SelectionSpec[] selections = new SelectionSpec[1 + subspecs.length];
      selections[0] = VCUtils.newSelectionSpec(TRAVERSAL_FOLDER);
      for (int i = 0; i < subspecs.length; i++)
      {
         selections[i + 1] = subspecs[i];
      }
      TraversalSpec folder = buildPropertyTraversalSpec(
                                                        "Folder",
                                                        "childEntity",
                                                        false, TRAVERSAL_FOLDER);
      folder.setName(TRAVERSAL_FOLDER);
      folder.setSelectSet(selections);
      return folder;

   }
}
