/*
 * Builds recursive property-collector traversal specs for vSphere inventory. The constructor first
 * calls the inherited init, then builds folder specs that each point back to themselves by the
 * name traverseFolder, so nested folders of any depth are walked. It combines these with inherited
 * specs such as dc2hf, cr2rp and rp2rp, and self, into the inherited f2*, dc2*, cr2*, rp2*,
 * host2self and vm2self traversal arrays.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A container for traversal specs in the recursive traversal mode
 */
public class RecursiveTraversalSpec extends DirectTraversalSpec {
   /**
    * This name is given to every folder spec built here and is also the target of the
    * SelectionSpec each one adds to its own select set, which makes the walk recursive.
    */
   private static final String TRAVERSAL_FOLDER = "traverseFolder";
   private static final String TRAVERSAL_RESOURCEPOOL = "traversePool";
   private static final String TRAVERSAL_DATASTORECLUSTER = "traverseDSCluster";

   public RecursiveTraversalSpec() {
      // Runs before any spec is built, so the inherited specs passed to buildFolderSpec below,
      // such as dc2hf and cr2rp, are read only after init.
      init(TRAVERSAL_FOLDER, TRAVERSAL_RESOURCEPOOL, TRAVERSAL_DATASTORECLUSTER);

      // Each folder spec adds only the extra subspecs its target needs after the folder
      // self-reference; for example f2rp adds dc2hf, cr2rp and rp2rp, while f2vm adds only dc2vf.
      TraversalSpec f2all = buildFolderSpec(dc2hf, dc2vf, cr2rp, rp2rp, cr2host, cr2ds, cr2net);
      TraversalSpec f2f = buildFolderSpec(dc2hf, dc2vf);
      // f2df and f2dc get no extra subspecs, so their select set holds only the folder
      // self-reference.
      TraversalSpec f2df = buildFolderSpec();
      TraversalSpec f2hf = buildFolderSpec(dc2hf);
      TraversalSpec f2vf = buildFolderSpec(dc2vf);
      TraversalSpec f2dc = buildFolderSpec();
      TraversalSpec f2cr = buildFolderSpec(dc2hf);
      TraversalSpec f2rp = buildFolderSpec(dc2hf, cr2rp, rp2rp);
      TraversalSpec f2host = buildFolderSpec(dc2hf, cr2host);
      TraversalSpec f2vm = buildFolderSpec(dc2vf);
      TraversalSpec f2ds = buildFolderSpec(dc2hf, cr2ds);

      f2allTraversal = new SelectionSpec[] { f2all };
      f2fTraversal = new SelectionSpec[] { f2f };
      f2dfTraversal = new SelectionSpec[] { f2df };
      f2hfTraversal = new SelectionSpec[] { f2hf };
      f2vfTraversal = new SelectionSpec[] { f2vf };
      f2dcTraversal = new SelectionSpec[] { f2dc };
      f2crTraversal = new SelectionSpec[] { f2cr };
      f2rpTraversal = new SelectionSpec[] { f2rp };
      f2hostTraversal = new SelectionSpec[] { f2host };
      f2vmTraversal = new SelectionSpec[] { f2vm };
      f2dsTraversal = new SelectionSpec[] { f2ds };

      // Each datacenter array pairs the inherited dc2hf and/or dc2vf with the folder spec for the
      // same target, e.g. dc2rpTraversal is dc2hf plus f2rp.
      dc2allTraversal = new SelectionSpec[] { dc2hf, dc2vf, f2all };
      dc2fTraversal = new SelectionSpec[] { dc2hf, dc2vf, f2f };
      dc2hfTraversal = new SelectionSpec[] { dc2hf, f2hf };
      dc2vfTraversal = new SelectionSpec[] { dc2vf, f2vf };
      dc2selfTraversal = self;
      dc2crTraversal = new SelectionSpec[] { dc2hf, f2cr };
      dc2rpTraversal = new SelectionSpec[] { dc2hf, f2rp };
      dc2hostTraversal = new SelectionSpec[] { dc2hf, f2host };
      dc2vmTraversal = new SelectionSpec[] { dc2vf, f2vm };
      dc2dsTraversal = new SelectionSpec[] { dc2hf, f2ds };

      cr2allTraversal = new SelectionSpec[] { cr2rp, rp2rp, cr2host, cr2ds, cr2net };
      cr2selfTraversal = self;
      cr2rpTraversal = new SelectionSpec[] { cr2rp, rp2rp };
      cr2hostTraversal = new SelectionSpec[] { cr2host };
      // Only this array adds ds2dsc; cr2allTraversal does not include it.
      cr2dsTraversal = new SelectionSpec[] { cr2ds, ds2dsc };
      cr2netTraversal = new SelectionSpec[] { cr2net };

      rp2allTraversal = new SelectionSpec[] { rp2rp };
      // Both fields refer to the same array object.
      rp2rpTraversal = rp2allTraversal;
      rp2selfTraversal = self;

      host2selfTraversal = self;

      vm2selfTraversal = self;
   }

   /**
    * A helper method that builds a TraversalSpec that traverses a folder.
    * 
    * @param subspecs TraversalSpec elements that are part of the TraversalSpec
    *           for a folder to traverse
    * @return a TraversalSpec that traverses a folder
    */
   private TraversalSpec buildFolderSpec(SelectionSpec... subspecs) {
      // The folder self-reference goes first in the select set, then the caller's subspecs in the
      // order given; with no arguments only the self-reference remains.
      List<SelectionSpec> selections = new ArrayList<SelectionSpec>();
      selections.add(VCUtils.newSelectionSpec(TRAVERSAL_FOLDER));
      selections.addAll(Arrays.asList(subspecs));

      TraversalSpec folder = buildPropertyTraversalSpec("Folder", "childEntity", false,
         TRAVERSAL_FOLDER);
      // Every spec built here gets this same name, which matches the self-reference added to its
      // select set.
      folder.setName(TRAVERSAL_FOLDER);

      folder.getSelectSet().addAll(selections);

      return folder;
   }
}
