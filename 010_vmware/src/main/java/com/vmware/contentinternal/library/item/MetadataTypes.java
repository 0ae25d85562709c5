/*
 * Defines Info, a key/value record for the vAPI bindings. Info keeps typed key and value fields
 * alongside a StructValue that holds any extra dynamic fields. Outgoing data is built by copying
 * that StructValue and writing key and value over the copy, so _getDataValue, _validate and the
 * BindingsUtil helpers all see the same merged view. Type lookups go through
 * MetadataDefinitions.info, and Builder fills a fresh instance through the public setters.
 */
package com.vmware.contentinternal.library.item;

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

public abstract interface MetadataTypes
{
  public static final class Info
    implements Serializable, StaticStructure
  {
    private static final long serialVersionUID = 1L;
    private String key;
    private String value;
    /**
     * Holds the fields that the struct type does not declare, and its name is reported as the
     * canonical name; the constructor guarantees it is never null.
     */
    protected final StructValue __dynamicStructureFields;
    
    public Info()
    {
      // Starts from an empty StructValue named after MetadataDefinitions.info, so
      // _getCanonicalName equals _getCanonicalTypeName for instances created this way.
      this(createEmptyStructValue());
    }
    
    protected Info(StructValue value)
    {
      // Validate.notNull throws IllegalArgumentException on null, so later uses of
      // __dynamicStructureFields need no null check.
      Validate.notNull(value);
      __dynamicStructureFields = value;
    }
    
    public String getKey() {
      return key;
    }
    
    public void setKey(String key) {
      this.key = key;
    }
    
    public String getValue() {
      return value;
    }
    
    public void setValue(String value) {
      this.value = value;
    }
    
    public StructType _getType()
    {
      return MetadataDefinitions.info;
    }
    
    public StructValue _getDataValue()
    {
      // Copying first leaves the stored dynamic fields untouched, and the static fields are then
      // written over the copy, so a dynamic entry named key or value would be replaced.
      StructValue dataValue = __dynamicStructureFields.copy();
      _updateDataValue(dataValue);
      return dataValue;
    }
    
    protected void _updateDataValue(StructValue dataValue)
    {
      // Each Java value is converted using the declared type of its own field, taken from the
      // struct type.
      dataValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key")));
      dataValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value")));
    }
    
    public void _validate()
    {
      // Validation runs on the merged value, so key and value are checked together with any
      // dynamic fields against the declared type.
      _getType().validate(_getDataValue());
    }
    
    public boolean equals(Object o)
    {
      return BindingsUtil.areEqual(this, o);
    }
    
    public int hashCode()
    {
      return BindingsUtil.computeHashCode(this);
    }
    
    public String toString()
    {
      return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    public boolean _hasTypeNameOf(Class<? extends Structure> type)
    {
      return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
    }
    
    public <T extends Structure> T _convertTo(Class<T> clz)
    {
      return (T)BindingsUtil.convertTo(this, clz);
    }
    
    public void _setDynamicField(String fieldName, DataValue fieldValue)
    {
      // Rejecting declared field names keeps dynamic entries from clashing with key and value,
      // which would otherwise be silently overwritten in _getDataValue.
      if (_getType().getFieldNames().contains(fieldName)) {
        throw new BindingsException("The structure contains static field with name " + fieldName);
      }
      __dynamicStructureFields.setField(fieldName, fieldValue);
    }
    
    public DataValue _getDynamicField(String fieldName)
    {
      // Only the dynamic map is consulted, so asking for key or value here throws
      // BindingsException instead of returning the static field.
      if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
      }
      return __dynamicStructureFields.getField(fieldName);
    }
    
    public Set<String> _getDynamicFieldNames()
    {
      return __dynamicStructureFields.getFieldNames();
    }
    
    public static StructType _getClassType()
    {
      return MetadataDefinitions.info;
    }
    
    public String _getCanonicalName()
    {
      return __dynamicStructureFields.getName();
    }
    
    public static String _getCanonicalTypeName()
    {
      return _getClassType().getName();
    }
    
    public static Info _newInstance(StructValue dataValue)
    {
      return new Info(dataValue);
    }
    
    private static StructValue createEmptyStructValue() {
      return new StructValue(MetadataDefinitions.info.getName());
    }
    
    public static final class Builder {
      private String key;
      private String value;
      
      public Builder(String key) {
        this.key = key;
      }
      
      public Builder setValue(String value) {
        this.value = value;
        return this;
      }
      
      public MetadataTypes.Info build()
      {
        // Key always comes from the Builder constructor, while value stays null unless setValue
        // was called.
        Info structValue = new Info();
        structValue.setKey(key);
        structValue.setValue(value);
        
        return structValue;
      }
    }
  }
}
