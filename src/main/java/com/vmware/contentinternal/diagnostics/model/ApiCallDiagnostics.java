package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * <p>
 * Saves diagnostics information about API call
 * </p>
 * <p>
 * <strong>Structure ID:</strong>
 * com.vmware.contentinternal.diagnostics.model.api_call_diagnostics.
 * </p>
 */
public final class ApiCallDiagnostics implements Serializable,
                                                 StaticStructure {

   private final static long serialVersionUID = 1l;

   /**
    * Static fields live in these Java fields, not in __dynamicStructureFields, and reach the data
    * value only through _updateDataValue. All three start as null.
    */
   private String            apiName;
   private String            opId;
   private Map<String, String> componentCounters;

   /**
    * Holds the dynamic fields of this structure.
    */
   protected final StructValue __dynamicStructureFields;

   /**
    * Empty constructor.
    */
   public ApiCallDiagnostics() {
      // Starts with no dynamic fields and with the struct name from StructDefinitions, so
      // _getCanonicalName equals _getCanonicalTypeName for instances made this way.
      this(createEmptyStructValue());
   }

   /**
    * Protected constructor with structure value as passed from the factory
    *
    * @param dynamicStructureFields StructValue to populate the fields.
    */
   protected ApiCallDiagnostics(StructValue dynamicStructureFields) {
      // Validate.notNull throws IllegalArgumentException on null, so every other method can use
      // __dynamicStructureFields without a null check.
      Validate.notNull(dynamicStructureFields);
      __dynamicStructureFields = dynamicStructureFields;
   }

   /**
    * Get the field apiName
    */
   public String getApiName() {
      return apiName;
   }

   /**
    * Set the field apiName
    */
   public void setApiName(String apiName) {
      this.apiName = apiName;
   }

   /**
    * Get the field opId
    */
   public String getOpId() {
      return opId;
   }

   /**
    * Set the field opId
    */
   public void setOpId(String opId) {
      this.opId = opId;
   }

   /**
    * Get the field componentCounters
    */
   public Map<String, String> getComponentCounters() {
      return componentCounters;
   }

   /**
    * Set the field componentCounters
    */
   public void setComponentCounters(Map<String, String> componentCounters) {
      // The map is stored by reference, so later changes to the caller's map show up in this
      // object and in every later _getDataValue result.
      this.componentCounters = componentCounters;
   }

   /**
    * Get the data value type for this structure.
    */
   public StructType _getType() {
      return StructDefinitions.apiCallDiagnostics;
   }

   /**
    * Get the data representation as applicable to the binding.
    */
   public StructValue _getDataValue() {
      // Works on a copy so the static values go into the result only and the held struct keeps
      // nothing but dynamic fields.
      StructValue result =  __dynamicStructureFields.copy();
      // Runs after the copy, so a static value replaces any entry of the same name in the copy.
      _updateDataValue(result);
      return result;
   }

   /**
    * Update the field values to the source structure value.
    */
   protected void _updateDataValue(StructValue result) {
      // These canonical names must match the keys put in StructDefinitions.apiCallDiagnosticsInit.
      result.setField("api_name", BindingsUtil.toDataValue(apiName, _getType().getField("api_name")));
      result.setField("op_id", BindingsUtil.toDataValue(opId, _getType().getField("op_id")));
      result.setField("component_counters", BindingsUtil.toDataValue(componentCounters, _getType().getField("component_counters")));
   }

   /**
    * Validate the constraints.
    */
   public void _validate() {
      // Checks the merged value, so dynamic fields are validated along with the static ones.
      _getType().validate(this._getDataValue());
   }

   /**
    * Compare two bindings for equality.
    */
   public boolean equals(Object object) {
      // Equality and the hash both come from BindingsUtil; change them together to keep the equals
      // and hashCode contract.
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
      // Static names are refused because _getDataValue writes static values over the copy and
      // would replace a dynamic field with the same name.
      if(_getType().getFieldNames().contains(fieldName)) {
          throw new BindingsException("The structure contains static field with name " + fieldName);
      }
      __dynamicStructureFields.setField(fieldName, value);
   }

   public DataValue _getDynamicField(final String fieldName) {
      // A missing name throws instead of returning null; callers can test _getDynamicFieldNames
      // first.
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
      return StructDefinitions.apiCallDiagnostics;
   }

   /**
    * Returns the canonical name for the structure represented by this object.
    */
   public String _getCanonicalName() {
      // Read from the held struct, which after _newInstance may carry a name other than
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
   public static ApiCallDiagnostics _newInstance(StructValue value) {
      return new ApiCallDiagnostics(value);
   }

   /**
    * Create an empty StructValue with the correct structure identifier
    */
   private static StructValue createEmptyStructValue() {
      return new StructValue(StructDefinitions.apiCallDiagnostics.getName());
   }


   /**
    * Takes every static field up front. build sets them on a fresh instance with no dynamic
    * fields, and no argument is checked for null.
    */
   public static final class Builder {
      private String apiName;
      private String opId;
      private Map<String, String> componentCounters;

      public Builder(String apiName, String opId, Map<String, String> componentCounters) {
         this.apiName = apiName;
         this.opId = opId;
         this.componentCounters = componentCounters;
      }

      public ApiCallDiagnostics build() {
         ApiCallDiagnostics result = new ApiCallDiagnostics();
         result.setApiName(apiName);
         result.setOpId(opId);
         result.setComponentCounters(componentCounters);
         return result;
      }
   }

}
