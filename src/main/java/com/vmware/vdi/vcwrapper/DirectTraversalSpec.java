/*
 * Builds vSphere property-collector TraversalSpec objects that say which property to follow from a
 * Datacenter, Folder, ComputeResource, Datastore or ResourcePool, and publishes them as
 * SelectionSpec arrays in the route fields inherited from InventoryTraversal. The constructor sets
 * the shared empty array first and then calls init, which creates one spec per edge and groups the
 * specs into the route arrays. Many route fields point at the same array object, so changing one
 * array's contents changes every route that shares it.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

public class DirectTraversalSpec extends InventoryTraversal<SelectionSpec[]> {
   protected TraversalSpec dc2hf;
   protected TraversalSpec dc2vf;
   protected TraversalSpec cr2rp;
   protected TraversalSpec cr2host;
   protected TraversalSpec cr2ds;
   protected TraversalSpec ds2dsc;
   protected TraversalSpec cr2net;
   protected TraversalSpec rp2rp;
   protected TraversalSpec rp2va;
   /**
    * Shared zero-length array used by every *2self route, meaning no further hop from that object.
    */
   protected SelectionSpec[] self;

   /**
    * Passing null names means no spec gets a select-set entry or a name, so each spec follows
    * exactly one property hop and never recurses.
    */
   public DirectTraversalSpec() {
      // Must run before init, because init copies this reference into the self routes; if the
      // order were reversed, those routes would hold null.
      this.self = new SelectionSpec[0];
      this.init((String)null, (String)null, (String)null);
   }

   /**
    * Only ds2dsc and rp2rp are given names here, so only those two can be the target of a
    * name-only SelectionSpec that buildPropertyTraversalSpec adds to another spec.
    */
   protected void init(String fRecursiveName, String rpRecrusiveName, String dscRecursiveName) {
      this.dc2vf = buildPropertyTraversalSpec("Datacenter", "vmFolder", false, fRecursiveName);
      this.dc2hf = buildPropertyTraversalSpec("Datacenter", "hostFolder", false, fRecursiveName);
      this.cr2rp = buildPropertyTraversalSpec("ComputeResource", "resourcePool", false, rpRecrusiveName);
      this.cr2host = buildPropertyTraversalSpec("ComputeResource", "host", false, (String)null);
      this.cr2ds = buildPropertyTraversalSpec("ComputeResource", "datastore", false, dscRecursiveName);
      this.ds2dsc = buildPropertyTraversalSpec("Datastore", "parent", false, dscRecursiveName);
      this.ds2dsc.setName(dscRecursiveName);
      this.cr2net = buildPropertyTraversalSpec("ComputeResource", "network", false, (String)null);
      this.rp2rp = buildPropertyTraversalSpec("ResourcePool", "resourcePool", false, rpRecrusiveName);
      this.rp2rp.setName(rpRecrusiveName);
      this.rp2va = buildPropertyTraversalSpec("VirtualApp", "resourcePool", false, rpRecrusiveName);
      TraversalSpec f2all = buildPropertyTraversalSpec("Folder", "childEntity", false, fRecursiveName);
      // One single-element array backs all eleven folder routes, so a folder walk always follows
      // childEntity whatever the target type is.
      this.f2allTraversal = new SelectionSpec[]{f2all};
      this.f2fTraversal = this.f2allTraversal;
      this.f2dfTraversal = this.f2allTraversal;
      this.f2hfTraversal = this.f2allTraversal;
      this.f2vfTraversal = this.f2allTraversal;
      this.f2dcTraversal = this.f2allTraversal;
      this.f2crTraversal = this.f2allTraversal;
      this.f2rpTraversal = this.f2allTraversal;
      this.f2hostTraversal = this.f2allTraversal;
      this.f2vmTraversal = this.f2allTraversal;
      this.f2dsTraversal = this.f2allTraversal;
      // Datacenter walks follow vmFolder, then hostFolder; routes to clusters, pools, hosts and
      // datastores reuse the hostFolder array, and only the VM route uses vmFolder.
      this.dc2allTraversal = new SelectionSpec[]{this.dc2vf, this.dc2hf};
      this.dc2fTraversal = this.dc2allTraversal;
      this.dc2hfTraversal = new SelectionSpec[]{this.dc2hf};
      this.dc2vfTraversal = new SelectionSpec[]{this.dc2vf};
      this.dc2selfTraversal = this.self;
      this.dc2crTraversal = this.dc2hfTraversal;
      this.dc2rpTraversal = this.dc2hfTraversal;
      this.dc2hostTraversal = this.dc2hfTraversal;
      this.dc2vmTraversal = this.dc2vfTraversal;
      this.dc2dsTraversal = this.dc2hfTraversal;
      // Follows all four ComputeResource edges at once: resource pools, hosts, datastores and
      // networks.
      this.cr2allTraversal = new SelectionSpec[]{this.cr2rp, this.cr2host, this.cr2ds, this.cr2net};
      this.cr2selfTraversal = this.self;
      this.cr2rpTraversal = new SelectionSpec[]{this.cr2rp};
      this.cr2hostTraversal = new SelectionSpec[]{this.cr2host};
      this.cr2dsTraversal = new SelectionSpec[]{this.cr2ds};
      this.cr2netTraversal = new SelectionSpec[]{this.cr2net};
      // Resource pools only descend into nested pools here.
      this.rp2allTraversal = new SelectionSpec[]{this.rp2rp};
      this.rp2rpTraversal = this.rp2allTraversal;
      this.rp2selfTraversal = this.self;
      this.host2selfTraversal = this.self;
      this.vm2selfTraversal = this.self;
   }

   /**
    * Creates a one-hop spec over the given type and property, passing skip through unchanged. A
    * non-null name adds a single select-set entry that carries only that name, which points back
    * to a named spec. For example, ("ResourcePool", "resourcePool", false, "rp") gives a spec
    * whose selectSet is [{name: "rp"}].
    */
   protected static TraversalSpec buildPropertyTraversalSpec(String type, String path, boolean skip, String name) {
      TraversalSpec spec = new TraversalSpec();
      spec.setType(type);
      spec.setPath(path);
      spec.setSkip(skip);
      if (name != null) {
         spec.getSelectSet().add(new SelectionSpec());
         spec.getSelectSet().get(0).setName(name);
      }

      return spec;
   }
}
