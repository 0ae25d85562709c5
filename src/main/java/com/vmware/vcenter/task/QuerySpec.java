package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * vAPI binding for a task query: a result limit, a page marker and a list of filters. Extra fields
 * are carried in __dynamicStructureFields.
 */
public final class QuerySpec implements Serializable, StaticStructure {

   private static final long serialVersionUID = 1L;
   /**
    * A primitive: a limit never set reads and is sent as 0, not as absent.
    */
   private long limit;
   private String pageMarker;
   private List<FilterSpec> filterSpecs;
   protected final StructValue __dynamicStructureFields;

   public QuerySpec() {
      this(createEmptyStructValue());
   }

   protected QuerySpec(StructValue __dynamicStructureFields) {
      // Null is rejected at construction, because later copy and name lookups depend on this
      // value.
      Validate.notNull(__dynamicStructureFields);
      this.__dynamicStructureFields = __dynamicStructureFields;
   }

   /**
    * 
    * Maximum number of results.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return long
    */
   public long getLimit() {
      return limit;
   }

   /**
    * 
    * Maximum number of results.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param limit
    *           long
    */
   public void setLimit(long limit) {
      this.limit = limit;
   }

   /**
    * 
    * Marker of the page to read.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return {@link String}
    */
   public String getPageMarker() {
      return pageMarker;
   }

   /**
    * 
    * Marker of the page to read.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param pageMarker
    *           {@link String}
    */
   public void setPageMarker(String pageMarker) {
      this.pageMarker = pageMarker;
   }

   /**
    * 
    * Filter specification - attribute name, attribute value and operator between them.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return {@link List} of {@link FilterSpec}
    */
   public List<FilterSpec> getFilterSpecs() {
      return filterSpecs;
   }

   /**
    * 
    * Filter specification - attribute name, attribute value and operator between them.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param filterSpecs
    *           {@link List} of {@link FilterSpec}
    */
   public void setFilterSpecs(List<FilterSpec> filterSpecs) {
      // Stores the caller's list reference. Later changes to that list show up in the next
      // _getDataValue, equals and hashCode.
      this.filterSpecs = filterSpecs;
   }

   /** Gets the type of the structure. */
   @Override
   public StructType _getType() {
      return StructDefinitions.querySpec;
   }

   /** Gets the data value for this structure. */
   @Override
   public StructValue _getDataValue() {
      // Fills a copy, so limit, page_marker and filter_specs are never added to the stored dynamic
      // fields.
      StructValue dataValue = __dynamicStructureFields.copy();
      _updateDataValue(dataValue);
      return dataValue;
   }

   /** Update the data value for this structure. */
   protected void _updateDataValue(StructValue structValue) {
      // Field keys use the wire names from StructDefinitions.querySpec, such as page_marker and
      // filter_specs.
      structValue.setField("limit", BindingsUtil.toDataValue(this.limit, _getType().getField("limit")));
      structValue.setField("page_marker", BindingsUtil.toDataValue(this.pageMarker, _getType()
            .getField("page_marker")));
      // The filter list is converted on every call, so the output reflects the list contents at
      // that moment. A null list is written as null.
      structValue.setField("filter_specs", BindingsUtil.toDataValue(this.filterSpecs, _getType().getField(
            "filter_specs")));
   }

   /** Validate the structure. */
   @Override
   public void _validate() {
      StructType type = _getType();
      // Checks the merged value against the struct type, including the nested filter specs within
      // it.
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
      // A dynamic field named like a static one would be overwritten in _getDataValue, so it is
      // refused here.
      if (_getType().getFieldNames().contains(fieldName)) {
         throw new BindingsException("The structure contains static field with name " + fieldName);
      }
      this.__dynamicStructureFields.setField(fieldName, fieldValue);
   }

   /** Gets the value of the dynamic field with the specified fieldName. */
   @Override
   public DataValue _getDynamicField(String fieldName) {
      // An unknown dynamic field name throws instead of returning null.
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
      return StructDefinitions.querySpec;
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

   public static QuerySpec _newInstance(StructValue structValue) {
      // Keeps the struct value as the dynamic map only. Limit stays 0, and the marker and filters
      // stay null until set.
      QuerySpec instance = new QuerySpec(structValue);
      return instance;
   }

   private static StructValue createEmptyStructValue() {
      StructValue dataValue = new StructValue(StructDefinitions.querySpec.getName());
      return dataValue;
   }

   public static final class Builder {

      private long limit;
      private String pageMarker;
      private List<FilterSpec> filterSpecs;

      public Builder(long limit, String pageMarker, List<FilterSpec> filterSpecs) {
         this.limit = limit;
         this.pageMarker = pageMarker;
         this.filterSpecs = filterSpecs;
      }

      public QuerySpec build() {
         // Each build makes a new instance with a fresh empty struct value. The filter list
         // reference is shared, not copied.
         QuerySpec result = new QuerySpec();
         result.setLimit(limit);
         result.setPageMarker(pageMarker);
         result.setFilterSpecs(filterSpecs);
         return result;
      }
   }
}
