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
 * Some key based value.
 * </p>
 * <p>
 * <strong>Structure ID:</strong>
 * com.vmware.contentinternal.diagnostics.model.sampled_value.
 * </p>
 */
public final class SampledValue implements Serializable,
                                           StaticStructure {

   private final static long serialVersionUID = 1l;

   /**
    * The statistics are primitives, so unset ones read and serialize as 0. latest stays null until
    * set.
    */
   private String            key;
   private double            mean;
   private double            avg;
   private double            sum;
   private long              count;
   private double            max;
   private double            min;
   private Sample            latest;

   /**
    * Holds the dynamic fields of this structure.
    */
   protected final StructValue __dynamicStructureFields;

   /**
    * Empty constructor.
    */
   public SampledValue() {
      // Creates an instance with no dynamic fields and the struct name of sampledValue.
      this(createEmptyStructValue());
   }

   /**
    * Protected constructor with structure value as passed from the factory
    *
    * @param dynamicStructureFields StructValue to populate the fields.
    */
   protected SampledValue(StructValue dynamicStructureFields) {
      // Null is rejected with IllegalArgumentException, so the holder is never null afterwards.
      Validate.notNull(dynamicStructureFields);
      __dynamicStructureFields = dynamicStructureFields;
   }

   /**
    * Get the field key
    */
   public String getKey() {
      return key;
   }

   /**
    * Set the field key
    */
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Get the field mean
    */
   public double getMean() {
      return mean;
   }

   /**
    * Set the field mean
    */
   public void setMean(double mean) {
      this.mean = mean;
   }

   /**
    * Get the field avg
    */
   public double getAvg() {
      return avg;
   }

   /**
    * Set the field avg
    */
   public void setAvg(double avg) {
      this.avg = avg;
   }

   /**
    * Get the field sum
    */
   public double getSum() {
      return sum;
   }

   /**
    * Set the field sum
    */
   public void setSum(double sum) {
      this.sum = sum;
   }

   /**
    * Get the field count
    */
   public long getCount() {
      return count;
   }

   /**
    * Set the field count
    */
   public void setCount(long count) {
      this.count = count;
   }

   /**
    * Get the field max
    */
   public double getMax() {
      return max;
   }

   /**
    * Set the field max
    */
   public void setMax(double max) {
      this.max = max;
   }

   /**
    * Get the field min
    */
   public double getMin() {
      return min;
   }

   /**
    * Set the field min
    */
   public void setMin(double min) {
      this.min = min;
   }

   /**
    * Get the field latest
    */
   public Sample getLatest() {
      return latest;
   }

   /**
    * Set the field latest
    */
   public void setLatest(Sample latest) {
      // The Sample is kept by reference, and changes made to it later appear in the next
      // _getDataValue result.
      this.latest = latest;
   }

   /**
    * Get the data value type for this structure.
    */
   public StructType _getType() {
      return StructDefinitions.sampledValue;
   }

   /**
    * Get the data representation as applicable to the binding.
    */
   public StructValue _getDataValue() {
      // A copy keeps the static values out of the held struct, which holds dynamic fields only.
      StructValue result =  __dynamicStructureFields.copy();
      // Static values are applied after the copy and replace same-named entries.
      _updateDataValue(result);
      return result;
   }

   /**
    * Update the field values to the source structure value.
    */
   protected void _updateDataValue(StructValue result) {
      // These names must match the keys in StructDefinitions.sampledValueInit. The latest field is
      // converted using its field type, which resolves to StructDefinitions.sample.
      result.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key")));
      result.setField("mean", BindingsUtil.toDataValue(mean, _getType().getField("mean")));
      result.setField("avg", BindingsUtil.toDataValue(avg, _getType().getField("avg")));
      result.setField("sum", BindingsUtil.toDataValue(sum, _getType().getField("sum")));
      result.setField("count", BindingsUtil.toDataValue(count, _getType().getField("count")));
      result.setField("max", BindingsUtil.toDataValue(max, _getType().getField("max")));
      result.setField("min", BindingsUtil.toDataValue(min, _getType().getField("min")));
      result.setField("latest", BindingsUtil.toDataValue(latest, _getType().getField("latest")));
   }

   /**
    * Validate the constraints.
    */
   public void _validate() {
      // The check covers the merged value, dynamic fields included.
      _getType().validate(this._getDataValue());
   }

   /**
    * Compare two bindings for equality.
    */
   public boolean equals(Object object) {
      // equals and hashCode both delegate to BindingsUtil and must change together.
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
      // Static names are refused because _getDataValue would overwrite a dynamic field of the same
      // name.
      if(_getType().getFieldNames().contains(fieldName)) {
          throw new BindingsException("The structure contains static field with name " + fieldName);
      }
      __dynamicStructureFields.setField(fieldName, value);
   }

   public DataValue _getDynamicField(final String fieldName) {
      // An absent name throws instead of returning null.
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
      return StructDefinitions.sampledValue;
   }

   /**
    * Returns the canonical name for the structure represented by this object.
    */
   public String _getCanonicalName() {
      // Taken from the held struct, which after _newInstance may hold a name other than
      // _getCanonicalTypeName.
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
   public static SampledValue _newInstance(StructValue value) {
      return new SampledValue(value);
   }

   /**
    * Create an empty StructValue with the correct structure identifier
    */
   private static StructValue createEmptyStructValue() {
      return new StructValue(StructDefinitions.sampledValue.getName());
   }


   public static final class Builder {
      private String key;
      private double mean;
      private double avg;
      private double sum;
      private long count;
      private double max;
      private double min;
      private Sample latest;

      /**
       * Requires all eight values. Nothing here ties mean or avg to sum and count; each is stored
       * as given, and build adds no dynamic fields.
       */
      public Builder(String key, double mean, double avg, double sum, long count, double max, double min, Sample latest) {
         this.key = key;
         this.mean = mean;
         this.avg = avg;
         this.sum = sum;
         this.count = count;
         this.max = max;
         this.min = min;
         this.latest = latest;
      }

      public SampledValue build() {
         SampledValue result = new SampledValue();
         result.setKey(key);
         result.setMean(mean);
         result.setAvg(avg);
         result.setSum(sum);
         result.setCount(count);
         result.setMax(max);
         result.setMin(min);
         result.setLatest(latest);
         return result;
      }
   }

}
