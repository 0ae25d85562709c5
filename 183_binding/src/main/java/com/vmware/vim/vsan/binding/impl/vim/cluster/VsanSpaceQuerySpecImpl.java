/*
 * Holds a space-usage query made of one container type string and an array of container id
 * strings. Values are set through the constructor or the setters and read back through the
 * getters, with no checks and no copying. toString renders the inherited dynamic fields and then
 * both properties as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.cluster.VsanSpaceQuerySpec;

/**
 * Specification to get space usage.
 */
public class VsanSpaceQuerySpecImpl extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements VsanSpaceQuerySpec {

   private static final long serialVersionUID = 1L;

   /**
    * Container type.
    */
   private java.lang.String containerType;

   /**
    * Container ids.
    */
   private java.lang.String[] containerIds;

   /**
    * Leaves both properties null, and toString then prints each of them as null.
    */
   public VsanSpaceQuerySpecImpl() {
   }

   /**
    * Stores the array reference as given, so later changes the caller makes to its elements show
    * up through getContainerIds.
    */
   public VsanSpaceQuerySpecImpl(final java.lang.String containerType,
      final java.lang.String[] containerIds) {
      this.containerType = containerType;
      this.containerIds = containerIds;
   }

   /**
    * @return the value of the containerType property.
    * <p>
    * Container type.
    * </p>
    */
   public java.lang.String getContainerType() {
      return this.containerType;
   }

   /**
    * Assigns a value to the containerType property.
    *
    * @param containerType New value.
    */
   public void setContainerType(java.lang.String containerType) {
      this.containerType = containerType;
   }

   /**
    * @return the value of the containerIds property.
    * <p>
    * Container ids.
    * </p>
    */
   public java.lang.String[] getContainerIds() {
      return this.containerIds;
   }

   /**
    * Assigns a value to the containerIds property.
    *
    * @param containerIds New value.
    */
   public void setContainerIds(java.lang.String[] containerIds) {
      this.containerIds = containerIds;
   }

   /**
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 160 is only a starting capacity; the builder grows if the text is longer.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.cluster.VsanSpaceQuerySpec) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null, while an empty one prints the
      // header line and the closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            // A comma follows every element except the last, so two elements give one comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null containerType is appended by StringBuilder as the text null.
      objString.append("   ").append("containerType = ").append(getContainerType()).append(
         ",\n");
      objString.append("   ").append("containerIds = ");
      if (getContainerIds() == null) {
         objString.append("null");
      } else {
         // Unlike the dynamic properties above, ids are appended directly without
         // StringUtil.indent; for ids a and b this yields "(STRING) [", then "      a," and "
         // b", then "   ]" on separate lines.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getContainerIds().length; i++) {
            objString.append("      ").append(getContainerIds()[i]);
            if (i < getContainerIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // containerIds is the last field, so it ends with a bare newline instead of a comma before
      // the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
