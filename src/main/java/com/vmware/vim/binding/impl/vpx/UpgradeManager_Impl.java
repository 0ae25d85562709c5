/*
 * Holds one mapping entry as a plain data object: a TypeName, an identifier string, a
 * ManagedObjectReference and a moId string. The nested MoIdMapEntryImpl stores references through
 * its constructors and setters and returns them through its getters, with no check that the four
 * fields agree with each other or are set at all. Its toString prints the inherited dynamic type
 * and dynamic properties, then the four properties in declaration order, running only the
 * reference through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.vpx.UpgradeManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Default implementation of vpx.UpgradeManager data objects.
 */
public class UpgradeManager_Impl {
   /**
    * <code>MoIdMapEntry</code>
    */
   public static class MoIdMapEntryImpl extends DynamicDataImpl implements
            UpgradeManager.MoIdMapEntry {
      /**
       * Fixed serialization version; altering it breaks deserialization of instances written with
       * the earlier value.
       */
      private static final long serialVersionUID = 1L;

      // Property fields
      private TypeName moType;
      private String identifier;
      private ManagedObjectReference refEntity;
      private String moId;

      /**
       * Leaves all four properties null; the setters fill them in later.
       */
      public MoIdMapEntryImpl() {
      }

      /**
       * Stores the arguments as given; none is checked for null or for consistency with the
       * others.
       */
      public MoIdMapEntryImpl(TypeName moType, String identifier,
            ManagedObjectReference refEntity, String moId) {
         this.moType = moType;
         this.identifier = identifier;
         this.refEntity = refEntity;
         this.moId = moId;
      }

      /**
       * Get the moType property.
       *
       * <p>
       * Name of the MO type.
       *
       * @return TypeName
       */
      public TypeName getMoType() {
         return this.moType;
      }

      /**
       * Set the moType property.
       *
       * <p>
       * Name of the MO type.
       *
       * @param value
       */
      public void setMoType(TypeName value) {
         this.moType = value;
      }

      /**
       * Get the identifier property.
       *
       * @return String
       */
      public String getIdentifier() {
         return this.identifier;
      }

      /**
       * Set the identifier property.
       *
       * @param value
       */
      public void setIdentifier(String value) {
         this.identifier = value;
      }

      /**
       * Get the refEntity property.
       *
       * @return ManagedObjectReference
       */
      public ManagedObjectReference getRefEntity() {
         return this.refEntity;
      }

      /**
       * Set the refEntity property.
       *
       * @param value
       */
      public void setRefEntity(ManagedObjectReference value) {
         this.refEntity = value;
      }

      /**
       * Get the moId property.
       *
       * @return String
       */
      public String getMoId() {
         return this.moId;
      }

      /**
       * Set the moId property.
       *
       * @param value
       */
      public void setMoId(String value) {
         this.moId = value;
      }

      /**
       * Return a human-readable string representation of the object.
       */
      public String toString() {
         // The capacity is a hint only; the builder grows if the text runs longer.
         StringBuilder objString = new StringBuilder(240);
            objString.append("(vpx.MoIdMapEntry) {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(
                  getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ").append(
                  getDynamicProperty() == null ?
                     "null" :
                     "(evdatix.DynamicProperty) [\n");
            // An empty but non-null array writes the opening bracket line and then the closing
            // bracket with no elements between them.
            if (getDynamicProperty() != null) {
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ").append(
                        StringUtil.indent("" + getDynamicProperty()[i], true));
                  // With two dynamic properties, index 0 ends in a comma and index 1 does not, so
                  // the list never has a trailing comma.
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // moType, identifier and moId are appended directly, so a null one prints as null
            // through StringBuilder and none of them is indented.
            objString.append("   ").append("moType").append(" = ").append(
                  getMoType()).append(",\n");
            objString.append("   ").append("identifier").append(" = ").append(
                  getIdentifier()).append(",\n");
            // refEntity is the only property here passed through StringUtil.indent, and only when
            // it is not null.
            objString.append("   ").append("refEntity").append(" = ").append(
                  getRefEntity() == null ? 
                        "null" :
                        StringUtil.indent("" + getRefEntity(), false));
            objString.append(",\n");
            // moId is the last property, so it ends with a newline and no comma before the closing
            // brace.
            objString.append("   ").append("moId").append(" = ").append(
                  getMoId()).append("\n");
            objString.append("}");

         return objString.toString();
      }
   }
}
