/*
 * Describes one entity in diagnosis output through four strings: a reference id, a reference type,
 * a name and a related reference string. The constructor or the setters fill them, and the getters
 * return them unchanged, with no checks on their format. toString prints the inherited dynamic
 * fields and then the four strings as an indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

public class VsanPerfEntityInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityInfo {
   private static final long serialVersionUID = 1L;

   private String entityRefId;
   private String entityRefType;
   private String entityName;
   private String entityRelatedMoRef;
   /**
    * All four strings are null until they are set.
    */
   public VsanPerfEntityInfoImpl() {}

   /**
    * The values are stored as given; null and empty strings pass through unchanged.
    */
   public VsanPerfEntityInfoImpl(String entityRefId,String entityRefType,String entityName,String entityRelatedMoRef) {
      this.entityRefId = entityRefId;
      this.entityRefType = entityRefType;
      this.entityName = entityName;
      this.entityRelatedMoRef = entityRelatedMoRef;
   }

   public String getEntityRefId() {
      return this.entityRefId;
   }
   public void setEntityRefId(String entityRefId) {
      this.entityRefId = entityRefId;
   }
   public String getEntityRefType() {
      return this.entityRefType;
   }
   public void setEntityRefType(String entityRefType) {
      this.entityRefType = entityRefType;
   }
   public String getEntityName() {
      return this.entityName;
   }
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }
   public String getEntityRelatedMoRef() {
      return this.entityRelatedMoRef;
   }
   public void setEntityRelatedMoRef(String entityRelatedMoRef) {
      this.entityRelatedMoRef = entityRelatedMoRef;
   }

   public String toString() {
      // The 240-character capacity is a sizing hint; longer output makes the StringBuilder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanPerfEntityInfo) {\n");
      objString.append("   ").append("dynamicType = "        ).append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = "        );
      // A null property array prints as null; a non-null one prints each element indented on its
      // own line, with commas between elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The strings are appended directly, and a null value appears as "null".
      objString.append("   ").append("entityRefId = "        ).append(getEntityRefId());
      objString.append(",\n");
      objString.append("   ").append("entityRefType = "        ).append(getEntityRefType());
      objString.append(",\n");
      objString.append("   ").append("entityName = "        ).append(getEntityName());
      objString.append(",\n");
      objString.append("   ").append("entityRelatedMoRef = "        ).append(getEntityRelatedMoRef());
      // entityRelatedMoRef is the last field, so its line ends without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
