/*
 * Carries the two fields of an object query, a uuid and a profile generation id. Either field can
 * be set through the two-argument constructor or the setters, and either may be left null.
 * toString prints the inherited dynamic fields, then these two, in the same indented layout as the
 * other binding classes.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectQuerySpec;

/**
 * DynamicDataImpl supplies the dynamicType and dynamicProperty that toString prints first.
 */
public class VsanObjectQuerySpecImpl extends DynamicDataImpl
   implements VsanObjectQuerySpec {
   private static final long serialVersionUID = 1L;

   private String uuid;
   private String spbmProfileGenerationId;

   /**
    * Default constructor.
    */
   public VsanObjectQuerySpecImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public VsanObjectQuerySpecImpl(String uuid,
      String spbmProfileGenerationId) {
      // Both values are stored as given, with no check; null is accepted for either.
      this.uuid = uuid;
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   /**
    * Get the uuid value.
    *
    * @return the uuid.
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Set the uuid value.
    *
    * @param uuid The uuid.
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Get the spbmProfileGenerationId value.
    *
    * @return the spbmProfileGenerationId.
    */
   @Override
   public String getSpbmProfileGenerationId() {
      return this.spbmProfileGenerationId;
   }

   /**
    * Set the spbmProfileGenerationId value.
    *
    * @param spbmProfileGenerationId The spbmProfileGenerationId.
    */
   @Override
   public void setSpbmProfileGenerationId(String spbmProfileGenerationId) {
      this.spbmProfileGenerationId = spbmProfileGenerationId;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity of the builder, which grows for longer values.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cluster.VsanObjectQuerySpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints null; otherwise each element goes on its own line, with
      // commas between elements and none after the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("spbmProfileGenerationId = ");
      objString.append(getSpbmProfileGenerationId());
      // spbmProfileGenerationId is the last field, so it ends with a newline and no comma; a null
      // value prints as the text null.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
