/*
 * Builds a PropertyCollector FilterSpec through chained calls. lookFor adds property specs,
 * startingFrom adds starting objects, and appendSearchPath grows a single linear chain of
 * traversal specs. build() attaches that chain to every starting object and packs all of it into
 * one spec.
 */
package com.vmware.vim.storage.common.vc.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.SelectionSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.TraversalSpec;
import com.vmware.vim.storage.common.vc.VcInventoryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FilterSpecBuilder {
   private List<PropertySpec> propSpecs = new ArrayList<PropertySpec>();
   private List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
   /* Root of the chain of traversal specs. */
   private TraversalSpec traversalSpec = null;

   private FilterSpecBuilder() {
   }

   public static FilterSpecBuilder newInstance() {
      return new FilterSpecBuilder();
   }

   /**
    * Follows the first select element until none is left; appendSearchPath only sets one-element
    * select sets, so this reaches the tail of the chain.
    */
   private TraversalSpec getLastTraversalSpec(final TraversalSpec tSpec) {
      if (tSpec == null) {
         return null;
      }

      TraversalSpec lastSpec = tSpec;

      while (lastSpec.getSelectSet() != null) {
         lastSpec = (TraversalSpec) lastSpec.getSelectSet()[0];
      }
      return lastSpec;
   }

   public FilterSpecBuilder startingFrom(final ManagedObjectReference moref) {
      final ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(moref);
      // Reported by default; build() switches this to skipped once a traversal exists.
      objectSpec.setSkip(false);
      objectSpecs.add(objectSpec);
      return this;
   }

   public FilterSpecBuilder lookFor(final String managedObjectType, final String... properties) {
      final PropertySpec propSpec = new PropertySpec();
      propSpec.setType(VcInventoryUtil.getTypeName(managedObjectType));
      if ((properties != null) && (properties.length > 0)) {
         propSpec.setPathSet(properties);
      }
      // With no paths and all set to false, objects of the type are reported without property
      // values.
      propSpec.setAll(false);
      propSpecs.add(propSpec);
      return this;
   }

   public FilterSpecBuilder appendSearchPath(final String managedObjectType, final String path) {
      // The random UUID keeps traversal names distinct even when the same type and path are
      // appended twice.
      final String name = "traverse-" + managedObjectType + "-" + path + "-" + UUID.randomUUID();
      final TraversalSpec newTraversalSpec = new TraversalSpec(name, VcInventoryUtil
            .getTypeName(managedObjectType), path, false, null);

      final TraversalSpec lastSpec = getLastTraversalSpec(traversalSpec);

      if (lastSpec == null) {
         traversalSpec = newTraversalSpec;
      } else {
         // Example: appending A and then B leaves A.selectSet = [B] with A skipped, so only
         // objects reached by the final hop B are reported.
         lastSpec.setSkip(true);
         lastSpec.setSelectSet(new SelectionSpec[] { newTraversalSpec });
      }

      return this;
   }

   private void buildSelectSet() {
      SelectionSpec[] selectSet = null;
      // Without a traversal, the starting objects stay unskipped and are reported themselves; with
      // one, all object specs share the same select array and are skipped.
      if (traversalSpec != null) {
         selectSet = new SelectionSpec[] { traversalSpec };
      }
      if (selectSet != null) {
         for (final ObjectSpec objSpec : objectSpecs) {
            objSpec.setSelectSet(selectSet);
            objSpec.setSkip(true);
         }
      }
   }

   public FilterSpec build() {
      buildSelectSet();
      final boolean reportMissingObjects = true;
      return new FilterSpec(propSpecs.toArray(new PropertySpec[propSpecs.size()]), objectSpecs
            .toArray(new ObjectSpec[objectSpecs.size()]), reportMissingObjects);
   }
}
