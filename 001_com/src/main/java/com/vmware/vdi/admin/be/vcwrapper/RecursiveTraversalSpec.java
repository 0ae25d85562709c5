/*
 * Builds a fixed graph of vSphere traversal specs in the constructor and stores it in fields
 * inherited from DirectTraversalSpec. Each local spec comes from createTraversalSpec, and every
 * one of them begins with a "traverseFolder" selection. The inherited arrays are then filled with
 * those specs, either alone or together with other inherited entries.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

import java.util.Arrays;

public class RecursiveTraversalSpec extends DirectTraversalSpec {

   public RecursiveTraversalSpec() {
      a("traverseFolder", "traversePool", "traverseDSCluster");
      // The local specs differ only in the selections passed in. traverseNetwork and
      // traverseDatastore get empty arrays, so each ends up with just the leading "traverseFolder"
      // selection.
      TraversalSpec
            traverseFolder = createTraversalSpec(new SelectionSpec[]
               { a, b, c, h, d, e, g }),
            traverseVM = createTraversalSpec(new SelectionSpec[]
               { a, b }),
            traverseNetwork = createTraversalSpec(new SelectionSpec[0]),
            traverseDatacenter = createTraversalSpec(new SelectionSpec[]
               { a }),
            traversePool = createTraversalSpec(new SelectionSpec[]
               { b }),
            traverseDatastore = createTraversalSpec(new SelectionSpec[0]),
            traverseHost = createTraversalSpec(new SelectionSpec[]
               { a }),
            traverseCluster = createTraversalSpec(new SelectionSpec[]
               { a, c, h }),
            traverseDSCluster = createTraversalSpec(new SelectionSpec[]
               { a, d, d }),
            traverseRP = createTraversalSpec(new SelectionSpec[]
               { b }),
            traverseDatastoreCluster = createTraversalSpec(new SelectionSpec[]
               { a, e });
      // Each of these arrays holds exactly one of the specs built above.
      k = new SelectionSpec[] { traverseFolder };
      l = new SelectionSpec[] { traverseVM };
      m = new SelectionSpec[] { traverseNetwork };
      n = new SelectionSpec[] { traverseDatacenter };
      o = new SelectionSpec[] { traversePool };
      p = new SelectionSpec[] { traverseDatastore };
      q = new SelectionSpec[] { traverseHost };
      r = new SelectionSpec[] { traverseCluster };
      s = new SelectionSpec[] { traverseDSCluster };
      t = new SelectionSpec[] { traverseRP };
      u = new SelectionSpec[] { traverseDatastoreCluster };

      // In these arrays the existing entries come first and the new spec comes last.
      v = new SelectionSpec[] { a, b, traverseFolder };
      w = new SelectionSpec[] { a, b, traverseVM };
      x = new SelectionSpec[] { a, traverseDatacenter };
      y = new SelectionSpec[] { b, traversePool };
      // z, G, N, O and P all refer to the same array object as i, and M refers to the same array
      // as L, so changing an element through one name changes it for the others.
      z = i;
      A = new SelectionSpec[] { a, traverseHost };
      B = new SelectionSpec[] { a, traverseCluster };
      C = new SelectionSpec[] { a, traverseDSCluster };
      D = new SelectionSpec[] { b, traverseRP };
      E = new SelectionSpec[] { a, traverseDatastoreCluster };

      F = new SelectionSpec[] { c, h, d, e, g };
      G = i;
      H = new SelectionSpec[] { c, h };
      I = new SelectionSpec[] { d };
      J = new SelectionSpec[] { e, f };
      K = new SelectionSpec[] { g };
      L = new SelectionSpec[] { h };
      M = L;
      N = i;
      O = i;
      P = i;
 } 
   
   /**
    * Builds a Folder.childEntity traversal named "traverseFolder" that recurses
    * into itself and then follows the given selection specs.
    */
   private static TraversalSpec createTraversalSpec(SelectionSpec[] selectSpecs) {
      // The array is one longer than the input because slot 0 holds the self-selection. An input
      // of seven specs, as for traverseFolder, gives eight entries.
      SelectionSpec[] newSelectSpec = new SelectionSpec[1 + selectSpecs.length];
      newSelectSpec[0] = VCUtils.newSelectionSpec("traverseFolder");
      for (int i = 0; i < selectSpecs.length; i++) {
         newSelectSpec[i + 1] = selectSpecs[i];
      }
      // Every spec traverses Folder.childEntity with skip set to false, whatever selections it
      // receives.
      TraversalSpec spec = a("Folder", "childEntity", false, "traverseFolder");
      // The name is set after the spec is built, so every spec this method returns carries the
      // same name.
      spec.setName("traverseFolder");
      spec.getSelectSet().addAll(Arrays.asList(newSelectSpec));
      return spec;
   }
      
}
