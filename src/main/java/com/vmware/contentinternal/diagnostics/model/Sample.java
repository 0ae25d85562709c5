package com.vmware.contentinternal.diagnostics.model;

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
 * <p>
 * A single sampled value with its info and timestamp.
 * </p>
 * <p>
 * <strong>Structure ID:</strong>
 * com.vmware.contentinternal.diagnostics.model.sample.
 * </p>
 */
public final class Sample implements Serializable,
                                     StaticStructure {

   private final static long serialVersionUID = 1l;

   /**
    * value and timestamp are primitives, so an unset one is written as 0, not left out. Both map
    * to IntegerType in StructDefinitions.sample, and info starts as null.
    */
   private long              value;
   private String            info;
   private long              timestamp;

   /**
    * Holds the dynamic fields of this structure.
    */
   protected final StructValue __dynamicStructureFields;

   /**
    * Empty constructor.
    */
   public Sample() {
      // A new instance has no dynamic fields, and its struct name is the one defined for sample.
      this(createEmptyStructValue());
   }

   /**
    * Protected constructor with structure value as passed from the factory
    *
    * @param dynamicStructureFields StructValue to populate the fields.
    */
   protected Sample(StructValue dynamicStructureFields) {
      // A null argument throws IllegalArgumentException here, so later methods never meet a null
      // holder.
      Validate.notNull(dynamicStructureFields);
      __dynamicStructureFields = dynamicStructureFields;
   }

   /**
    * Get the field value
    */
   public long getValue() {
      return value;
   }

   /**
    * Set the field value
    */
   public void setValue(long value) {
      this.value = value;
   }

   /**
    * Get the field info
    */
   public String getInfo() {
      return info;
   }

   /**
    * Set the field info
    */
   public void setInfo(String info) {
      this.info = info;
   }

   /**
    * Get the field timestamp
    */
   public long getTimestamp() {
      return timestamp;
   }

   /**
    * Set the field timestamp
    */
   public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   /**
    * Get the data value type for this structure.
    */
   public StructType _getType() {
      return StructDefinitions.sample;
   }

   /**
    * Get the data representation as applicable to the binding.
    */
   public StructValue _getDataValue() {
      // Copying keeps the static values out of the held struct, which stays limited to dynamic
      // fields.
      StructValue result =  __dynamicStructureFields.copy();
      // Static values are written last, so they win over any copied entry of the same name.
      _updateDataValue(result);
      return result;
   }

   /**
    * Update the field values to the source structure value.
    */
   protected void _updateDataValue(StructValue result) {
      // Field names must match the keys in StructDefinitions.sampleInit.
      result.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value")));
      result.setField("info", BindingsUtil.toDataValue(info, _getType().getField("info")));
      result.setField("timestamp", BindingsUtil.toDataValue(timestamp, _getType().getField("timestamp")));
   }

   /**
    * Validate the constraints.
    */
   public void _validate() {
      // Validation runs on the merged value, dynamic fields included.
      _getType().validate(this._getDataValue());
   }

   /**
    * Compare two bindings for equality.
    */
   public boolean equals(Object object) {
      // Equality and hashCode share BindingsUtil, so the two stay consistent only if changed
      // together.
      return BindingsUtil.areEqual(this, object);
   }

   /**
    * Return the hash code of the data representation of this structure.
    */
   public int hashCode() {
      return BindingsUtil.computeHashCode(this);
   }

   /**
    * Return a string representation of this structure.
    */
   public String toString() {
      return BindingsUtil.convertToString(this, __dynamicStructureFields);
   }

   /**
    * Checks if this binding object has a type name equal to the passed
    * argument
    */
   public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
      return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
   }

   /**
    * Converts this binding object to the passed structure type
    */
   public <T extends Structure> T _convertTo(Class<T> bindingsClass) {
      return BindingsUtil.convertTo(this, bindingsClass);
   }

   public void _setDynamicField(final String fieldName,
                                final DataValue value) {
      // A dynamic field named like a static one would be overwritten in _getDataValue, so it is
      // rejected.
      if(_getType().getFieldNames().contains(fieldName)) {
          throw new BindingsException("The structure contains static field with name " + fieldName);
      }
      __dynamicStructureFields.setField(fieldName, value);
   }

   public DataValue _getDynamicField(final String fieldName) {
      // Asking for an absent dynamic field throws rather than returning null.
      if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
         throw new BindingsException("The structure doesn't contain dynamic"
                 + " field with name " + fieldName);
      }
      return __dynamicStructureFields.getField(fieldName);
   }

   public Set<String> _getDynamicFieldNames() {
      return __dynamicStructureFields.getFieldNames();
   }

   /**
    * Returns the structure type for this class.
    */
   public static StructType _getClassType() {
      return StructDefinitions.sample;
   }

   /**
    * Returns the canonical name for the structure represented by this object.
    */
   public String _getCanonicalName() {
      // Taken from the held struct, so it can differ from _getCanonicalTypeName when built through
      // _newInstance.
      return __dynamicStructureFields.getName();
   }

   /**
    * Return the canonical type Id for the structure represented by this class.
    */
   public static String _getCanonicalTypeName() {
      return _getClassType().getName();
   }

   /**
    * Return a new generated StaticStructure subclass object
    */
   public static Sample _newInstance(StructValue value) {
      return new Sample(value);
   }

   /**
    * Create an empty StructValue with the correct structure identifier
    */
   private static StructValue createEmptyStructValue() {
      return new StructValue(StructDefinitions.sample.getName());
   }


   public static final class Builder {
      private long value;
      private String info;
      private long timestamp;

      /**
       * All three values are required by this constructor. build places them on a new Sample that
       * has no dynamic fields.
       */
      public Builder(long value, String info, long timestamp) {
         this.value = value;
         this.info = info;
         this.timestamp = timestamp;
      }

      public Sample build() {
         Sample result = new Sample();
         result.setValue(value);
         result.setInfo(info);
         result.setTimestamp(timestamp);
         return result;
      }
   }

}
