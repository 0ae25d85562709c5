/*
 * Adds mount parameters to the inherited VsanFlrMountSpecImpl: two identifier strings, a list of
 * entity references and a location. Values pass through the constructor and setters unchanged.
 * toString prints only dynamicType, dynamicProperty and the four fields declared here.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrDpMountSpec;

/**
 * This class is the DP engine specific parameters for the mount method
 */
public class VsanFlrDpMountSpecImpl
extends
   VsanFlrMountSpecImpl
implements
    VsanFlrDpMountSpec
{
   private static final long serialVersionUID = 1L;

   private String cgId;
   private String cgInstanceKey;
   /**
    * Held by reference; the array is neither copied nor checked, so both null and empty are
    * allowed and they print differently.
    */
   private ManagedObjectReference[] entities;
   private String location;

   public VsanFlrDpMountSpecImpl() {
   }

   /**
    * Only this class's four fields are set here; the superclass part is built by its no-argument
    * constructor.
    */
   public VsanFlrDpMountSpecImpl(String cgId, String cgInstanceKey, ManagedObjectReference[] entities, String location) {
      this.cgId = cgId;
      this.cgInstanceKey = cgInstanceKey;
      this.entities = entities;
      this.location = location;
   }

   public String getCgId() {
      return this.cgId;
   }

   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   public String getCgInstanceKey() {
      return this.cgInstanceKey;
   }

   public void setCgInstanceKey(String cgInstanceKey) {
      this.cgInstanceKey = cgInstanceKey;
   }

   public ManagedObjectReference[] getEntities() {
      return this.entities;
   }

   public void setEntities(ManagedObjectReference[] entities) {
      this.entities = entities;
   }

   public String getLocation() {
      return this.location;
   }

   public void setLocation(String location) {
      this.location = location;
   }

   @Override
   public String toString() {
      // 240 is an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanFlrDpMountSpec) {\n");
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
         objString.append("   ]");
      }
      objString.append(",\n");
      // Both identifier strings are appended as they are, so an unset value prints as null.
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("cgInstanceKey = ").append(getCgInstanceKey()).append(",\n");
      objString.append("   ").append("entities = ");
      if (getEntities() == null) {
         objString.append("null");
      } else {
         // The header names vim.ManagedEntity as the element type, while the field itself is typed
         // as ManagedObjectReference.
         objString.append("(vim.ManagedEntity) [\n");
         for (int i = 0; i < getEntities().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getEntities()[i], true));
            // Commas separate the entries only: for two entities, index 0 is followed by a comma
            // and index 1 is not.
            if (i < getEntities().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      // location is the final field, so it ends with a newline instead of a comma before the
      // closing brace.
      objString.append("   ").append("location = ").append(getLocation()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
