/*
 * Builds the vSphere PropertyCollector traversal specs that lead from folders, datacenters,
 * compute resources and resource pools to the objects below them, and stores them in the route
 * fields inherited from InventoryTraversal. Each route field holds the select set for one
 * start-and-target pair. Many routes share one array, and routes that only read the start object
 * get the empty self array. The no-argument constructor passes null recursion names, so no spec
 * gets a nested select set and each traversal follows a single hop.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

public class DirectTraversalSpec extends InventoryTraversal<SelectionSpec[]> {
   
   protected TraversalSpec dc2hf;
   protected TraversalSpec dc2vf;
   
   protected TraversalSpec cr2rp;
   protected TraversalSpec cr2host;
   protected TraversalSpec cr2ds;
   protected TraversalSpec cr2net;
   
   protected TraversalSpec rp2rp;
   protected TraversalSpec rp2va;
   
   /**
    * Zero-length select set for routes that read only the start object; every *2self field shares
    * this one instance.
    */
   protected SelectionSpec[] self = new SelectionSpec[0]; 
   
   //
   // Constructors
   //
   
   public DirectTraversalSpec() {
      
      init(null, null);
      
   }
   
   /**
    * Recursion works by name: fRecursiveName and rpRecrusiveName go into each spec's select set,
    * so a spec loops back only when its own name matches. rp2rp is the only spec here that is
    * given a name.
    */
   protected void init(String fRecursiveName, String rpRecrusiveName) {
      
      dc2vf = buildPropertyTraversalSpec("Datacenter", "vmFolder", false, fRecursiveName); 
      dc2hf = buildPropertyTraversalSpec("Datacenter", "hostFolder", false, fRecursiveName);
      cr2rp = buildPropertyTraversalSpec("ComputeResource", "resourcePool", false, rpRecrusiveName);
      cr2host = buildPropertyTraversalSpec("ComputeResource", "host", false, null);
      cr2ds = buildPropertyTraversalSpec("ComputeResource", "datastore", false, null);
      cr2net = buildPropertyTraversalSpec("ComputeResource", "network", false, null);
      
      rp2rp = buildPropertyTraversalSpec("ResourcePool", "resourcePool", false, rpRecrusiveName);
      rp2rp.setName(rpRecrusiveName);
      rp2va = buildPropertyTraversalSpec("VirtualApp", "resourcePool", false, rpRecrusiveName);
   
      // From
      
      TraversalSpec f2all = buildPropertyTraversalSpec("Folder", "childEntity", false, fRecursiveName);
      
      // Every folder route shares one spec on Folder.childEntity, because a folder's children may
      // be of any type; which objects come back depends on the property specs paired with it.
      f2allTraversal  = new SelectionSpec[] { f2all };
      f2fTraversal    = f2allTraversal;
      f2dfTraversal   = f2allTraversal;
      f2hfTraversal   = f2allTraversal;
      f2vfTraversal   = f2allTraversal;
      f2dcTraversal   = f2allTraversal;
      f2crTraversal   = f2allTraversal;
      f2rpTraversal   = f2allTraversal;
      f2hostTraversal = f2allTraversal;
      f2vmTraversal   = f2allTraversal;
      f2dsTraversal   = f2allTraversal;
      
      dc2allTraversal = new SelectionSpec[] { dc2vf, dc2hf };
      dc2fTraversal    = dc2allTraversal;
      dc2hfTraversal  = new SelectionSpec[] { dc2hf };
      dc2vfTraversal  = new SelectionSpec[] { dc2vf };
      dc2selfTraversal = self;
      // Compute resources, pools, hosts and datastores are all reached through hostFolder, while
      // VMs are reached through vmFolder.
      dc2crTraversal   = dc2hfTraversal;
      dc2rpTraversal   = dc2hfTraversal;
      dc2hostTraversal = dc2hfTraversal;  
      dc2vmTraversal   = dc2vfTraversal;
      dc2dsTraversal   = dc2hfTraversal;
      
      cr2allTraversal   = new SelectionSpec[] { cr2rp, cr2host, cr2ds, cr2net };
      cr2selfTraversal  = self;
      cr2rpTraversal    = new SelectionSpec[] { cr2rp };
      cr2hostTraversal  = new SelectionSpec[] { cr2host };
      cr2dsTraversal    = new SelectionSpec[] { cr2ds };
      cr2netTraversal   = new SelectionSpec[] { cr2net };
      
      rp2allTraversal     = new SelectionSpec[] { rp2rp };
      rp2rpTraversal      = rp2allTraversal;
      rp2selfTraversal    = self;
      
      host2selfTraversal  = self;
      vm2selfTraversal    = self;
      
   }
   
   /**
    * Build a Property Collector Traveral Spec
    * @param baseType the base type of the object, i.e. Datacenter
    * @param propertyToCollect the name of the property to collect, i.e. vmFolder
    * @param isSubChild is this a sub child of the property being collected?
    * @param recursiveElementName the name of the elelement that is being used recursively, null if not a recursive spec
    * @return the Traversal Spec
    */
   protected static TraversalSpec buildPropertyTraversalSpec(String baseType, String propertyToCollect, boolean isSubChild, 
         String recursiveElementName) {
      TraversalSpec ts = new TraversalSpec();
      ts.setType(baseType);
      ts.setPath(propertyToCollect);
      // With skip false, the object at the end of the path is returned itself and not only passed
      // through. For example ("Datacenter", "vmFolder", false, "f") yields type Datacenter, path
      // vmFolder, skip false and one SelectionSpec named "f".
      ts.setSkip((isSubChild ? true : false));
      if (recursiveElementName != null) {
         SelectionSpec[] selectSets = new SelectionSpec[] {new SelectionSpec()};
         selectSets[0].setName(recursiveElementName);
         ts.setSelectSet(selectSets);
      }
      return ts;
   }
   
}
