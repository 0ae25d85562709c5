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
 * vAPI binding for the paging details of a task query. The static fields are Java longs, and extra
 * fields sit in __dynamicStructureFields.
 */
public final class PageInfo implements Serializable, StaticStructure {

   private static final long serialVersionUID = 1L;
   /**
    * Primitive fields cannot be absent: an unset index or limit reads as 0, though the property is
    * documented as optional.
    */
   private long startIndex;
   private long maxResult;
   protected final StructValue __dynamicStructureFields;

   public PageInfo() {
      this(createEmptyStructValue());
   }

   protected PageInfo(StructValue __dynamicStructureFields) {
      // Null is rejected here because every reflective helper below reads the wrapped struct
      // value.
      Validate.notNull(__dynamicStructureFields);
      this.__dynamicStructureFields = __dynamicStructureFields;
   }

   /**
    * 
    * Index of first item returned on the page, relative to the complete set of results.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return long
    */
   public long getStartIndex() {
      return startIndex;
   }

   /**
    * 
    * Index of first item returned on the page, relative to the complete set of results.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param startIndex
    *           long
    */
   public void setStartIndex(long startIndex) {
      this.startIndex = startIndex;
   }

   /**
    * 
    * Maximum number of results requested for this page. This may not be the number of items in this result set.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return long
    */
   public long getMaxResult() {
      return maxResult;
   }

   /**
    * 
    * Maximum number of results requested for this page. This may not be the number of items in this result set.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param maxResult
    *           long
    */
   public void setMaxResult(long maxResult) {
      this.maxResult = maxResult;
   }

   /** Gets the type of the structure. */
   @Override
   public StructType _getType() {
      return StructDefinitions.pageInfo;
   }

   /** Gets the data value for this structure. */
   @Override
   public StructValue _getDataValue() {
      // A copy is filled in, so the stored dynamic map never gains start_index or max_result.
      StructValue dataValue = __dynamicStructureFields.copy();
      _updateDataValue(dataValue);
      return dataValue;
   }

   /** Update the data value for this structure. */
   protected void _updateDataValue(StructValue structValue) {
      // Both longs are always written, so an instance that was never set goes out as start_index 0
      // and max_result 0.
      structValue.setField("start_index", BindingsUtil.toDataValue(this.startIndex, _getType().getField("start_index")));
      structValue.setField("max_result", BindingsUtil.toDataValue(this.maxResult, _getType().getField("max_result")));
   }

   /** Validate the structure. */
   @Override
   public void _validate() {
      StructType type = _getType();
      // Validation covers the merged copy, not just the dynamic fields.
      type.validate(_getDataValue());
   }

   /** Tests if two structures are equal. */
   @Override
   public boolean equals(Object obj) {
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
      // Rejecting static names keeps a dynamic start_index or max_result from existing only to be
      // overwritten on output.
      if (_getType().getFieldNames().contains(fieldName)) {
         throw new BindingsException("The structure contains static field with name " + fieldName);
      }
      this.__dynamicStructureFields.setField(fieldName, fieldValue);
   }

   /** Gets the value of the dynamic field with the specified fieldName. */
   @Override
   public DataValue _getDynamicField(String fieldName) {
      // Missing names throw rather than yield null.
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
      return StructDefinitions.pageInfo;
   }

   /** Gets the canonical name of the structure. */
   @Override
   public String _getCanonicalName() {
      return this.__dynamicStructureFields.getName();
   }

   /** Gets the canonical type name of the structure. */
   public static String _getCanonicalTypeName() {
      return _getClassType().getName();
   }

   public static PageInfo _newInstance(StructValue structValue) {
      // The struct value becomes the dynamic map as is. Its start_index and max_result are not
      // read, so both getters return 0.
      PageInfo instance = new PageInfo(structValue);
      return instance;
   }

   private static StructValue createEmptyStructValue() {
      StructValue dataValue = new StructValue(StructDefinitions.pageInfo.getName());
      return dataValue;
   }

   public static final class Builder {

      private long startIndex;
      private long maxResult;

      public Builder(long startIndex, long maxResult) {
         this.startIndex = startIndex;
         this.maxResult = maxResult;
      }

      public PageInfo build() {
         // Starts from a fresh empty struct value on each call, then sets both longs.
         PageInfo result = new PageInfo();
         result.setStartIndex(startIndex);
         result.setMaxResult(maxResult);
         return result;
      }
   }
}
