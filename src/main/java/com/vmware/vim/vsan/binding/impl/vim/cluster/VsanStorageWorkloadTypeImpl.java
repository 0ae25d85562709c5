/*
 * Carries one storage workload type: an array of VsanVmdkLoadTestSpec plus a type id, name,
 * description and duration. Values come in through the all-field constructor or the setters and
 * are stored as given. They are read back only by the getters and by toString, which prints the
 * inherited dynamic fields first and then each own field in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanStorageWorkloadType;
import com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec;

@SuppressWarnings({ "unused", "serial", "deprecation" })
public class VsanStorageWorkloadTypeImpl extends DynamicDataImpl
   implements VsanStorageWorkloadType
{
   private static final long serialVersionUID = 1L;
   // The constructor, setter and getter store and return the array reference as given. toString
   // handles both a null array and null elements.
   private VsanVmdkLoadTestSpec[]  specs;
   private String                  typeId;
   private String                  name;
   private String                  description;
   // Boxed Long, so an unset duration stays null and prints as "null" rather than 0.
   private Long                    duration;

   public VsanStorageWorkloadTypeImpl() {
   }

   public VsanStorageWorkloadTypeImpl(VsanVmdkLoadTestSpec[] specs, String typeId, String name, String description, Long duration) {
      this.specs = specs;
      this.typeId = typeId;
      this.name = name;
      this.description = description;
      this.duration = duration;
   }

   public VsanVmdkLoadTestSpec[] getSpecs() {
      return this.specs;
   }
   public void setSpecs(VsanVmdkLoadTestSpec[] specs) {
      this.specs = specs;
   }

   public String getTypeId() {
      return this.typeId;
   }
   public void setTypeId(String typeId) {
      this.typeId = typeId;
   }

   public String getName() {
      return this.name;
   }
   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return this.description;
   }
   public void setDescription(String description) {
      this.description = description;
   }

   public Long getDuration() {
      return this.duration;
   }
   public void setDuration(Long duration) {
      this.duration = duration;
   }

   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // 0x118 presizes the buffer to 280 chars. The dump grows past that without harm.
      final StringBuilder objString = new StringBuilder(0x118);
      objString.append("(vim.cluster.VsanStorageWorkloadType) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // An empty dynamicProperty array writes the header and then the closing bracket
            // straight away, giving "[\n   ]". A null array prints the bare "null" instead.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("specs = ");
         if (getSpecs() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.VsanVmdkLoadTestSpec) [\n");
            for (int i = 0; i < getSpecs().length; i++) {
               objString.append("      ");
                  // "" + element turns a null entry into the text "null" before indenting, so a
                  // null spec inside the array does not throw.
                  objString.append(StringUtil.indent("" + getSpecs()[i], true));
               if (i < getSpecs().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("typeId = ");
         // StringBuilder.append prints a null String as "null", so the text fields need no null
         // guard here, unlike the arrays above.
         objString.append(getTypeId()).append(",\n");

      objString.append("   ").append("name = ");
         objString.append(getName()).append(",\n");

      objString.append("   ").append("description = ");
         objString.append(getDescription()).append(",\n");

      objString.append("   ").append("duration = ");
         // Duration is the last field, so it ends with a bare newline instead of ",\n".
         objString.append(getDuration()).append("\n");


      objString.append("}");
      return objString.toString();
   }
}
