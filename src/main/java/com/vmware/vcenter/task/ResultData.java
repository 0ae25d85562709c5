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
 * vAPI binding for one page of task query results: the matching tasks plus paging details. Unknown
 * fields ride in __dynamicStructureFields.
 */
public final class ResultData implements Serializable, StaticStructure {

   private static final long serialVersionUID = 1L;
   private List<TaskInfo> tasks;
   private PageInfo pageInfo;
   protected final StructValue __dynamicStructureFields;

   public ResultData() {
      this(createEmptyStructValue());
   }

   protected ResultData(StructValue __dynamicStructureFields) {
      // Null is refused because every dynamic-field and name method reads this value.
      Validate.notNull(__dynamicStructureFields);
      this.__dynamicStructureFields = __dynamicStructureFields;
   }

   /**
    * 
    * List containing attributes of all the matching tasks.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return {@link List} of {@link TaskInfo}
    */
   public List<TaskInfo> getTasks() {
      return tasks;
   }

   /**
    * 
    * List containing attributes of all the matching tasks.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param tasks
    *           {@link List} of {@link TaskInfo}
    */
   public void setTasks(List<TaskInfo> tasks) {
      // Keeps the caller's list itself. Edits made to it afterwards appear in later conversions
      // and comparisons.
      this.tasks = tasks;
   }

   /**
    * 
    * The page related attributes for the query.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @return {@link PageInfo}
    */
   public PageInfo getPageInfo() {
      return pageInfo;
   }

   /**
    * 
    * The page related attributes for the query.
    * 
    * [optional] the object has getter and setter methods for this property
    * 
    * @param pageInfo
    *           {@link PageInfo}
    */
   public void setPageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
   }

   /** Gets the type of the structure. */
   @Override
   public StructType _getType() {
      return StructDefinitions.resultData;
   }

   /** Gets the data value for this structure. */
   @Override
   public StructValue _getDataValue() {
      // Writes into a copy, so tasks and page_info never end up listed among the dynamic field
      // names.
      StructValue dataValue = __dynamicStructureFields.copy();
      _updateDataValue(dataValue);
      return dataValue;
   }

   /** Update the data value for this structure. */
   protected void _updateDataValue(StructValue structValue) {
      structValue.setField("tasks", BindingsUtil.toDataValue(this.tasks, _getType().getField("tasks")));
      // The nested PageInfo and the task list are converted on each call, so their current state
      // is used. Null values are written as null.
      structValue.setField("page_info", BindingsUtil.toDataValue(this.pageInfo, _getType().getField("page_info")));
   }

   /** Validate the structure. */
   @Override
   public void _validate() {
      StructType type = _getType();
      // Validation runs over the merged copy, so nested tasks and page info are checked with it.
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
      // A dynamic tasks or page_info would be replaced by the Java field on output, so static
      // names are refused.
      if (_getType().getFieldNames().contains(fieldName)) {
         throw new BindingsException("The structure contains static field with name " + fieldName);
      }
      this.__dynamicStructureFields.setField(fieldName, fieldValue);
   }

   /** Gets the value of the dynamic field with the specified fieldName. */
   @Override
   public DataValue _getDynamicField(String fieldName) {
      // Throws for an unknown dynamic name rather than returning null.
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
      return StructDefinitions.resultData;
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

   public static ResultData _newInstance(StructValue structValue) {
      // Uses the value as the dynamic map only. Tasks and pageInfo stay null until set.
      ResultData instance = new ResultData(structValue);
      return instance;
   }

   private static StructValue createEmptyStructValue() {
      StructValue dataValue = new StructValue(StructDefinitions.resultData.getName());
      return dataValue;
   }

   public static final class Builder {

      private List<TaskInfo> tasks;
      private PageInfo pageInfo;

      public Builder(List<TaskInfo> tasks, PageInfo pageInfo) {
         this.tasks = tasks;
         this.pageInfo = pageInfo;
      }

      public ResultData build() {
         // Creates a fresh instance with an empty struct value. The list and PageInfo given to the
         // Builder are shared, not copied.
         ResultData result = new ResultData();
         result.setTasks(tasks);
         result.setPageInfo(pageInfo);
         return result;
      }
   }
}
