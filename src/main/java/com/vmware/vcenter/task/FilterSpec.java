package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * vAPI binding for one task filter. Static fields (attribute, value, operator) live in Java
 * fields. Any other fields stay in __dynamicStructureFields and travel alongside them.
 */
public final class FilterSpec implements Serializable, StaticStructure {

   private static final long serialVersionUID = 1L;
   private String attribute;
   private String value;
   private Operator operator;
   /**
    * Holds only dynamic fields. The static ones are merged in by _getDataValue, never stored here.
    */
   protected final StructValue __dynamicStructureFields;

   public FilterSpec() {
      this(createEmptyStructValue());
   }

   protected FilterSpec(StructValue __dynamicStructureFields) {
      // A null struct value is rejected up front, because copy, getName and getFieldNames below
      // would all dereference it.
      Validate.notNull(__dynamicStructureFields);
      this.__dynamicStructureFields = __dynamicStructureFields;
   }

   /**
    * 
    * The attribute to filter on.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return {@link String}
    */
   public String getAttribute() {
      return attribute;
   }

   /**
    * 
    * The attribute to filter on.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param attribute
    *           {@link String}
    */
   public void setAttribute(String attribute) {
      this.attribute = attribute;
   }

   /**
    * 
    * The value to match against attribute value.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return {@link String}
    */
   public String getValue() {
      return value;
   }

   /**
    * 
    * The value to match against attribute value.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param value
    *           {@link String}
    */
   public void setValue(String value) {
      this.value = value;
   }

   /**
    * 
    * Filter operator for the value.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return {@link Operator}
    */
   public Operator getOperator() {
      return operator;
   }

   /**
    * 
    * Filter operator for the value.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param operator
    *           {@link Operator}
    */
   public void setOperator(Operator operator) {
      this.operator = operator;
   }

   /** Gets the type of the structure. */
   @Override
   public StructType _getType() {
      return StructDefinitions.filterSpec;
   }

   /** Gets the data value for this structure. */
   @Override
   public StructValue _getDataValue() {
      // Works on a copy so that writing the static fields does not add them to the dynamic map.
      // Otherwise _getDynamicFieldNames would start listing attribute, value and operator.
      StructValue dataValue = __dynamicStructureFields.copy();
      _updateDataValue(dataValue);
      return dataValue;
   }

   /** Update the data value for this structure. */
   protected void _updateDataValue(StructValue structValue) {
      // Keys are the wire names from StructDefinitions.filterSpec, not the Java field names. Any
      // null Java field is written out as well.
      structValue.setField("attribute", BindingsUtil.toDataValue(this.attribute, _getType().getField("attribute")));
      structValue.setField("value", BindingsUtil.toDataValue(this.value, _getType().getField("value")));
      structValue.setField("operator", BindingsUtil.toDataValue(this.operator, _getType().getField("operator")));
   }

   /** Validate the structure. */
   @Override
   public void _validate() {
      StructType type = _getType();
      // Validates the merged value, so dynamic and static fields are checked together against the
      // struct type.
      type.validate(_getDataValue());
   }

   /** Tests if two structures are equal. */
   @Override
   public boolean equals(Object obj) {
      // equals and hashCode both delegate to BindingsUtil, which keeps the pair consistent.
      return BindingsUtil.areEqual(this, obj);
   }

   /** Returns the hash code of the structure. */
   @Override
   public int hashCode() {
      return BindingsUtil.computeHashCode(this);
   }

   /** Returns the string representation of the structure. */
   @Override
   public String toString() {
      return BindingsUtil.convertToString(this, __dynamicStructureFields);
   }

   /** Tests if the structure is instance of the specified class. */
   @Override
   public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
      return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
   }

   /** Converts the structure to an instance of the specified class. */
   @Override
   public <T extends Structure> T _convertTo(Class<T> clazz) {
      return BindingsUtil.convertTo(this, clazz);
   }

   /** Sets the value of the dynamic field with the specified fieldName. */
   @Override
   public void _setDynamicField(String fieldName, DataValue fieldValue) {
      // Static names are refused. Such a dynamic value would be overwritten by the Java field in
      // every _getDataValue anyway.
      if (_getType().getFieldNames().contains(fieldName)) {
         throw new BindingsException("The structure contains static field with name " + fieldName);
      }
      this.__dynamicStructureFields.setField(fieldName, fieldValue);
   }

   /** Gets the value of the dynamic field with the specified fieldName. */
   @Override
   public DataValue _getDynamicField(String fieldName) {
      // An unknown name throws instead of returning null.
      if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
         throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
      }
      return this.__dynamicStructureFields.getField(fieldName);
   }

   /** Gets the dynamic field names of the structure. */
   @Override
   public Set<String> _getDynamicFieldNames() {
      return this.__dynamicStructureFields.getFieldNames();
   }

   /** Gets the StructType instance of the structure. */
   public static StructType _getClassType() {
      return StructDefinitions.filterSpec;
   }

   /** Gets the canonical name of the structure. */
   @Override
   public String _getCanonicalName() {
      // Taken from the wrapped struct value, so an instance from _newInstance reports that value's
      // name, which can differ from _getCanonicalTypeName.
      return this.__dynamicStructureFields.getName();
   }

   /** Gets the canonical type name of the structure. */
   public static String _getCanonicalTypeName() {
      return _getClassType().getName();
   }

   public static FilterSpec _newInstance(StructValue structValue) {
      // Wraps the given value as the dynamic map without reading it into the Java fields.
      // Attribute, value and operator start as null and are written as null by _getDataValue.
      FilterSpec instance = new FilterSpec(structValue);
      return instance;
   }

   private static StructValue createEmptyStructValue() {
      StructValue dataValue = new StructValue(StructDefinitions.filterSpec.getName());
      return dataValue;
   }

   public static final class Builder {

      private String attribute;
      private String value;
      private Operator operator;

      public Builder(String attribute, String value, Operator operator) {
         this.attribute = attribute;
         this.value = value;
         this.operator = operator;
      }

      public FilterSpec build() {
         // Every call returns a new instance with its own empty struct value. Nulls given to the
         // Builder are kept as null.
         FilterSpec result = new FilterSpec();
         result.setAttribute(attribute);
         result.setValue(value);
         result.setOperator(operator);
         return result;
      }
   }
}
