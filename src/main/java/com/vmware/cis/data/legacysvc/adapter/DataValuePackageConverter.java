/*
 * Copies a vAPI data value tree, converting only struct names from the original to the exposed
 * package with PackageAdapterUtil.replacePackage. repackage runs a new stack-based visitor: each
 * visit pushes one converted value. List, optional and struct visits first visit their children
 * and pop each result before pushing their own container. Values hold no references to resolve, so
 * the result is complete as soon as the walk ends.
 */
package com.vmware.cis.data.legacysvc.adapter;

import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.ValueVisitor;
import com.vmware.vapi.data.VoidValue;

import java.util.Map;
import java.util.Stack;

import org.apache.commons.lang.Validate;

/**
 * A converter of {@link DataValue}s from some original package to exposed by the {@link PackageAdapterApiInterface}
 */
class DataValuePackageConverter {
   /**
    * The direction comes from the argument order; a converter built with the names swapped maps
    * values back.
    */
   private final String _originalPackageName;
   private final String _exposedPackageName;

   /**
    * Initializes the converter with the appropriate package names
    *
    * @param originalPackageName original package to be converted
    * @param exposedPackageName exposed package to be replaced
    */
   public DataValuePackageConverter(String originalPackageName, String exposedPackageName) {
      _originalPackageName = originalPackageName;
      _exposedPackageName = exposedPackageName;
   }

   /**
    * Converts the input value
    *
    * @param dataValue original value created for the original package
    * @return converted value for the exposed package
    */
   public DataValue repackage(DataValue dataValue) {
      final AdapterValueVisitor visitor = new AdapterValueVisitor();
      dataValue.accept(visitor);
      return visitor.getAdaptedValue();
   }

   private class AdapterValueVisitor implements ValueVisitor {
      /**
       * Stack holding the adapted values
       */
      private final Stack<DataValue> _stack = new Stack<DataValue>();

      public AdapterValueVisitor() {}

      public void visit(VoidValue voidValue) {
         // Void and boolean use shared instances from getInstance, while the other scalar visits
         // build new values from the extracted content.
         _stack.push(VoidValue.getInstance());
      }

      public void visit(BooleanValue booleanValue) {
         final boolean value = booleanValue.getValue();
         _stack.push(BooleanValue.getInstance(value));
      }

      public void visit(IntegerValue integerValue) {
         final long value = integerValue.getValue();
         _stack.push(new IntegerValue(value));
      }

      public void visit(DoubleValue doubleValue) {
         final double value = doubleValue.getValue();
         _stack.push(new DoubleValue(value));
      }

      public void visit(StringValue stringValue) {
         final String value = stringValue.getValue();
         _stack.push(new StringValue(value));
      }

      public void visit(SecretValue secretValue) {
         final char[] value = secretValue.getValue();
         _stack.push(new SecretValue(value));
      }

      public void visit(BlobValue blobValue) {
         final byte[] value = blobValue.getValue();
         _stack.push(new BlobValue(value));
      }

      public void visit(OptionalValue optionalValue) {
         final DataValue value = optionalValue.getValue();
         final OptionalValue newOptionalValue;
         // An empty optional has no child to visit, so a new empty OptionalValue is pushed with no
         // push or pop for the child.
         if (value == null) {
            newOptionalValue = new OptionalValue();
         }
         else {
            value.accept(this);
            newOptionalValue = new OptionalValue(_stack.pop());
         }
         _stack.push(newOptionalValue);
      }

      public void visit(ListValue listValue) {
         final ListValue newList = new ListValue();
         // Elements are visited in list order and appended as each is popped, so element order is
         // kept.
         for (final DataValue value : listValue.getList()) {
            value.accept(this);
            newList.add(_stack.pop());
         }
         _stack.push(newList);
      }

      public void visit(StructValue structValue) {
         final String structName = structValue.getName();
         final String adaptedName = PackageAdapterUtil.replacePackage(
            structName,
            _originalPackageName,
            _exposedPackageName);
         // Only the struct name is converted; field names are kept as they are, and each field
         // value is converted recursively.
         final StructValue newStructValue = new StructValue(adaptedName);
         for (final Map.Entry<String, DataValue> entry : structValue.getFields().entrySet()) {
            final DataValue entryValue = entry.getValue();
            entryValue.accept(this);
            newStructValue.setField(entry.getKey(), _stack.pop());
         }

         _stack.push(newStructValue);
      }

      /**
       * Returns the converted value
       *
       * @return converted value
       */
      public DataValue getAdaptedValue() {
         // Validate.isTrue throws IllegalArgumentException unless exactly the root value is left;
         // peek leaves it in place.
         Validate.isTrue(_stack.size() == 1, "There should only be one object in the stack");

         return _stack.peek();
      }
   }
}
