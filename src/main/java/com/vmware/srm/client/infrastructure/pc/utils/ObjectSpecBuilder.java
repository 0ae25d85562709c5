package com.vmware.srm.client.infrastructure.pc.utils;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the object spec of a property-collector query: a starting object and the traversals
 * that lead from it, each traversal able to continue with others by name.
 */
public class ObjectSpecBuilder {

   /** One traversal: from objects of a type, along a property. */
   public final class TraversalSpecBuilder {
      private final String _name;
      private final String _type;
      private final String _path;
      private final List<TraversalSpecBuilder> _children = new ArrayList<>();
      private final List<String> _loops = new ArrayList<>();

      private final boolean _skip;

      private TraversalSpecBuilder(String type, String path, boolean skip) {
         _type = type;
         _path = path;
         _skip = skip;
         _name = type + "." + path + "#" + (++_count);
      }

      /** A traversal that continues from the objects this one reaches. */
      public TraversalSpecBuilder traverseTo(String type, String path) {
         return traverseTo(type, path, false);
      }

      /** The same, where skip leaves the reached objects themselves out of the result. */
      public TraversalSpecBuilder traverseTo(String type, String path, boolean skip) {
         TraversalSpecBuilder child = new TraversalSpecBuilder(type, path, skip);
         _children.add(child);
         return child;
      }

      /** Lets the objects this traversal reaches be followed by the traversal of that name. */
      public TraversalSpecBuilder loopTo(String name) {
         _loops.add(name);
         return this;
      }

      public String getName() {
         return _name;
      }

      private PropertyCollector.TraversalSpec build() {
         List<PropertyCollector.SelectionSpec> select = new ArrayList<>();
         for (TraversalSpecBuilder child : _children) {
            select.add(child.build());
         }
         for (String loop : _loops) {
            select.add(new PropertyCollector.SelectionSpec(loop));
         }
         return new PropertyCollector.TraversalSpec(_name, new TypeNameImpl(_type), _path, _skip,
               select.isEmpty() ? null : select.toArray(new PropertyCollector.SelectionSpec[0]));
      }
   }

   private final ManagedObjectReference _root;
   private final boolean _skip;
   private final List<TraversalSpecBuilder> _traversals = new ArrayList<>();
   private int _count;

   public ObjectSpecBuilder(ManagedObjectReference root) {
      this(root, false);
   }

   /** skip leaves the starting object itself out of the result. */
   public ObjectSpecBuilder(ManagedObjectReference root, boolean skip) {
      _root = root;
      _skip = skip;
   }

   /** A traversal from the starting object along its property. */
   public TraversalSpecBuilder traverseTo(String path) {
      TraversalSpecBuilder traversal = new TraversalSpecBuilder(_root.getType(), path, false);
      _traversals.add(traversal);
      return traversal;
   }

   public PropertyCollector.ObjectSpec build() {
      List<PropertyCollector.SelectionSpec> select = new ArrayList<>();
      for (TraversalSpecBuilder t : _traversals) {
         select.add(t.build());
      }
      return new PropertyCollector.ObjectSpec(_root, _skip,
            select.isEmpty() ? null : select.toArray(new PropertyCollector.SelectionSpec[0]));
   }
}
