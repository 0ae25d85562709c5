package com.vmware.vcenter.stats.topn;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

/**
 * The result of a top-N statistics query. No caller reads a field of it, so it declares none: what
 * a provider puts in travels as the structure's dynamic fields.
 */
public final class TopResult implements Serializable, StaticStructure {

   private static final long serialVersionUID = 1L;

   private final StructValue __dynamicStructureFields;

   public TopResult() {
      this(new StructValue(StructDefinitions.topResult.getName()));
   }

   protected TopResult(StructValue structValue) {
      __dynamicStructureFields = structValue;
   }

   public StructType _getType() {
      return StructDefinitions.topResult;
   }

   public StructValue _getDataValue() {
      return __dynamicStructureFields.copy();
   }

   public void _validate() {
      _getType().validate(_getDataValue());
   }

   @Override
   public boolean equals(Object object) {
      return BindingsUtil.areEqual(this, object);
   }

   @Override
   public int hashCode() {
      return BindingsUtil.computeHashCode(this);
   }

   @Override
   public String toString() {
      return BindingsUtil.convertToString(this, __dynamicStructureFields);
   }

   public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
      return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
   }

   public <T extends Structure> T _convertTo(Class<T> clazz) {
      return BindingsUtil.convertTo(this, clazz);
   }

   public void _setDynamicField(String fieldName, DataValue dataValue) {
      __dynamicStructureFields.setField(fieldName, dataValue);
   }

   public DataValue _getDynamicField(String fieldName) {
      return __dynamicStructureFields.getField(fieldName);
   }

   public Set<String> _getDynamicFieldNames() {
      return __dynamicStructureFields.getFieldNames();
   }

   public String _getCanonicalName() {
      return __dynamicStructureFields.getName();
   }

   public static StructType _getClassType() {
      return StructDefinitions.topResult;
   }

   public static TopResult _newInstance(StructValue structValue) {
      return new TopResult(structValue);
   }
}
