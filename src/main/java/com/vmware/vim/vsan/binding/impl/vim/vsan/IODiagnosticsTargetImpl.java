package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget;

/**
 * @remarks Specifies information of an IODiagnostics target.
 * @remarks 指定 IODiagnostics 目标的信息。
 */
public class IODiagnosticsTargetImpl extends DynamicDataImpl implements IODiagnosticsTarget {

   /**
    * The stream ID is fixed instead of computed from the class shape. Changing it breaks
    * deserialization of earlier serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All fields are null after the no-argument constructor, and toString prints them as "null".
    */
   private String   type;
   private String   entityId;
   private String[] objUuids;

   public IODiagnosticsTargetImpl() {
   }

   public IODiagnosticsTargetImpl(
      String type,
      String entityId,
      String[] objUuids) {
      this.type = type;
      this.entityId = entityId;
      // The UUID array is stored by reference, so the caller and this object share its contents.
      this.objUuids = objUuids;
   }

   /**
    * @remarks Type of the target supported.
    * @remarks 支持的目标类型。
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public String getType() {
      return this.type;
   }

   /**
    * @remarks Type of the target supported.
    * @remarks 支持的目标类型。
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public void setType(String type) {
      this.type = type;
   }

   /**
    * @remarks ID of the entity for which IODiagnostics instance is created. 
    * @remarks 为其创建 IODiagnostics 实例的实体的 ID。
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public String getEntityId() {
      return this.entityId;
   }

   /**
    * @remarks ID of the entity for which IODiagnostics instance is created. 
    * @remarks 为其创建 IODiagnostics 实例的实体的 ID。
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public void setEntityId(String entityId) {
      this.entityId = entityId;
   }

   /**
    * @remarks List of VSAN object UUIDs for a target. 
    * @remarks 目标的 VSAN 对象 UUID 列表。
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public String[] getObjUuids() {
      return this.objUuids;
   }

   /**
    * @remarks List of VSAN object UUIDs for a target. 
    * @remarks 目标的 VSAN 对象 UUID 列表。
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public void setObjUuids(String[] objUuids) {
      this.objUuids = objUuids;
   }

   /**
    * Inherited fields print first, then type, entityId and objUuids in declaration order.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.IODiagnosticsTarget) {\n");

      // Accumulate super type field values
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Accumulate declared field values
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("entityId = ").append(getEntityId()).append(",\n");
      objString.append("   ").append("objUuids = ");
      // A null array prints "null", while an empty array prints an empty bracket pair spread over
      // two lines.
      if (getObjUuids() != null) {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getObjUuids().length; i++) {
            // UUIDs are plain strings, so they are appended directly without StringUtil.indent. A
            // null entry prints "null".
            objString.append("      ").append(getObjUuids()[i]);
            if (i < getObjUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      
      // objUuids is the last field, so no ",\n" precedes the closing brace. A field added after it
      // needs that separator.
      objString.append("\n}");

      return objString.toString();
   }

}
