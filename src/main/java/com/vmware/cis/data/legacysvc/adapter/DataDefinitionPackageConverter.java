/*
 * Rebuilds a vAPI data definition tree so that each struct and struct reference name has its
 * package converted from the original to the exposed package by PackageAdapterUtil.replacePackage.
 * repackage runs a new visitor over the tree; each visit pushes exactly one converted node, and
 * composite nodes first visit their children, then pop the results. Struct references are created
 * without targets and bound only after the walk, once every converted struct is known by name.
 * This lets a reference point at a struct visited later or at its own enclosing struct. Each call
 * uses its own visitor, so no state carries over between conversions.
 */
package com.vmware.cis.data.legacysvc.adapter;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.vmware.vapi.data.AnyErrorDefinition;
import com.vmware.vapi.data.BlobDefinition;
import com.vmware.vapi.data.BooleanDefinition;
import com.vmware.vapi.data.DataDefinition;
import com.vmware.vapi.data.DefinitionVisitor;
import com.vmware.vapi.data.DoubleDefinition;
import com.vmware.vapi.data.DynamicStructDefinition;
import com.vmware.vapi.data.IntegerDefinition;
import com.vmware.vapi.data.ListDefinition;
import com.vmware.vapi.data.OpaqueDefinition;
import com.vmware.vapi.data.OptionalDefinition;
import com.vmware.vapi.data.SecretDefinition;
import com.vmware.vapi.data.StringDefinition;
import com.vmware.vapi.data.StructDefinition;
import com.vmware.vapi.data.StructRefDefinition;
import com.vmware.vapi.data.VoidDefinition;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.lang.Validate;

/**
 * A converter of {@link DataDefinition}s from some original package to exposed by the {@link PackageAdapterApiInterface}
 */
class DataDefinitionPackageConverter {
   /**
    * The names are fixed at construction and convertName passes them in this order, so a converter
    * built with them swapped converts in the opposite direction.
    */
   private final String _originalPackageName;
   private final String _exposedPackageName;

   /**
    * Initializes the converter with the appropriate package names
    *
    * @param originalPackageName original package to be converted
    * @param exposedPackageName exposed package to be replaced
    */
   public DataDefinitionPackageConverter(
      String originalPackageName,
      String exposedPackageName) {
      _originalPackageName = originalPackageName;
      _exposedPackageName = exposedPackageName;
   }

   /**
    * Converts the input definition
    *
    * @param dataDefinition original definition created for the original package
    * @return converted definition for the exposed package
    */
   public DataDefinition repackage(DataDefinition dataDefinition) {
      // A new visitor per call keeps the struct maps of earlier conversions from binding
      // references in this one.
      final AdapterDefinitionVisitor visitor = new AdapterDefinitionVisitor();
      dataDefinition.accept(visitor);
      return visitor.getAdaptedDefinition();
   }

   /**
    * Creates a stack-based visitor that converts the data definition that it accepts. A new adapted
    * tree is built in order to convert {@link StructRefDefinition}s
    */
   private class AdapterDefinitionVisitor implements DefinitionVisitor {
      /**
       * Stack holding the adapted definitions.
       */
      private final Stack<DataDefinition> _stack = new Stack<DataDefinition>();

      /**
       * Map used for keeping all converted {@link StructDefinition}s
       */
      private final Map<String, StructDefinition> _structByName
         = new HashMap<String, StructDefinition>();

      /**
       * Map used for keeping all converted {@link StructRefDefinition}s that should have a target
       * converted first
       */
      private final Multimap<String, StructRefDefinition> _structRefByName
         = HashMultimap.create();

      public AdapterDefinitionVisitor() {}

      public void visit(VoidDefinition voidDefinition) {
         // Leaf types carry no names, so the shared singleton is pushed instead of a copy of the
         // input.
         _stack.push(VoidDefinition.getInstance());
      }

      public void visit(BooleanDefinition booleanDefinition) {
         _stack.push(BooleanDefinition.getInstance());
      }

      public void visit(IntegerDefinition integerDefinition) {
         _stack.push(IntegerDefinition.getInstance());
      }

      public void visit(DoubleDefinition doubleDefinition) {
         _stack.push(DoubleDefinition.getInstance());
      }

      public void visit(StringDefinition stringDefinition) {
         _stack.push(StringDefinition.getInstance());
      }

      public void visit(BlobDefinition blobDefinition) {
         _stack.push(BlobDefinition.getInstance());
      }

      public void visit(OptionalDefinition optionalDefinition) {
         // Child first, then its converted form is popped and wrapped. Example for a list of
         // optional strings: String is pushed, popped into Optional, and Optional is popped into
         // List, leaving one entry.
         optionalDefinition.getElementType().accept(this);
         _stack.push(new OptionalDefinition(_stack.pop()));
      }

      public void visit(ListDefinition listDefinition) {
         listDefinition.getElementType().accept(this);
         _stack.push(new ListDefinition(_stack.pop()));
      }

      public void visit(StructDefinition structDefinition) {
         final String name = convertName(structDefinition.getName());
         final Map<String, DataDefinition> fields = new HashMap<String, DataDefinition>();
         // Each field visit leaves exactly one entry, popped at once, so the stack depth is back
         // to where it started after the loop.
         for (final String fieldName : structDefinition.getFieldNames()) {
            final DataDefinition definition = structDefinition.getField(fieldName);
            definition.accept(this);
            fields.put(fieldName, _stack.pop());
         }

         final StructDefinition newStructDefinition = new StructDefinition(name, fields);
         // Registered under the converted name for getAdaptedDefinition; a later struct with the
         // same converted name replaces this one, so every reference binds to the last one
         // visited.
         _structByName.put(name, newStructDefinition);

         _stack.push(newStructDefinition);
      }

      public void visit(OpaqueDefinition opaqueDefinition) {
         _stack.push(OpaqueDefinition.getInstance());
      }

      public void visit(SecretDefinition secretDefinition) {
         _stack.push(SecretDefinition.getInstance());
      }

      public void visit(StructRefDefinition structRefDefinition) {
         // The target is not visited, which keeps recursive structs from looping; only its
         // converted name is kept as the key for later binding.
         final String name = convertName(structRefDefinition.getName());
         final String convertedStructName = convertName(structRefDefinition
            .getTarget()
            .getName());
         // The reference is pushed without a target; getAdaptedDefinition sets it after the whole
         // tree has been walked.
         final StructRefDefinition struct = new StructRefDefinition(name);
         _structRefByName.put(convertedStructName, struct);
         _stack.push(struct);
      }

      public void visit(DynamicStructDefinition dynamicStructDefinition) {
         _stack.push(DynamicStructDefinition.getInstance());
      }

      public void visit(AnyErrorDefinition anyErrorDefinition) {
         _stack.push(AnyErrorDefinition.getInstance());
      }

      private String convertName(String name) {
         return PackageAdapterUtil.replacePackage(
            name,
            _originalPackageName,
            _exposedPackageName);
      }

      /**
       * Returns the converted definition
       *
       * @return converted definition
       */
      public DataDefinition getAdaptedDefinition() {
         // Validate.isTrue throws IllegalArgumentException unless the walk left exactly the root
         // on the stack.
         Validate.isTrue(_stack.size() == 1, "There should only be one object in the stack");

         for (final Map.Entry<String, Collection<StructRefDefinition>> entry : _structRefByName
            .asMap()
            .entrySet()) {

            final String structName = entry.getKey();
            final StructDefinition structDefinition = _structByName.get(structName);

            // A reference whose target struct was not part of this tree cannot be bound, and the
            // whole conversion fails.
            if (structDefinition == null) {
               throw new IllegalArgumentException(
                  "Referencing non existing structure: " + structName);
            }

            for (final StructRefDefinition structRef : entry.getValue()) {
               structRef.setTarget(structDefinition);
            }
         }

         // peek rather than pop leaves the root on the stack.
         return _stack.peek();
      }
   }
}
