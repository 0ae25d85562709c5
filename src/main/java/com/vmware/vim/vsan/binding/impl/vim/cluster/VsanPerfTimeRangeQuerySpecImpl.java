package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfTimeRangeQuerySpec;

/**
 * The VSAN performance time range query spec.
 */
public class VsanPerfTimeRangeQuerySpecImpl extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements VsanPerfTimeRangeQuerySpec {

   /**
    * Fixed serialization id. Changing it stops instances serialized under the current value from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String name;

   /**
    * The four Calendar bounds are independent. This class never compares them, so a From later
    * than its To, or any null bound, is stored as given.
    */
   private java.util.Calendar startTimeFrom;

   private java.util.Calendar startTimeTo;

   private java.util.Calendar endTimeFrom;

   private java.util.Calendar endTimeTo;

   public VsanPerfTimeRangeQuerySpecImpl() {
   }

   public VsanPerfTimeRangeQuerySpecImpl(
      final java.lang.String name,
      final java.util.Calendar startTimeFrom,
      final java.util.Calendar startTimeTo,
      final java.util.Calendar endTimeFrom,
      final java.util.Calendar endTimeTo) {
      this.name = name;
      // Each Calendar is stored by reference, not cloned. Mutating the caller's Calendar later
      // changes this spec too.
      this.startTimeFrom = startTimeFrom;
      this.startTimeTo = startTimeTo;
      this.endTimeFrom = endTimeFrom;
      this.endTimeTo = endTimeTo;
   }

   /**
    * @return the value of the name property.
    */
   public java.lang.String getName() {
      return this.name;
   }

   /**
    * Assigns a value to the name property.
    *
    * @param name New value.
    */
   public void setName(java.lang.String name) {
      this.name = name;
   }

   /**
    * @return the value of the startTimeFrom property.
    */
   public java.util.Calendar getStartTimeFrom() {
      // This returns the stored Calendar itself, so changing it alters this spec.
      return this.startTimeFrom;
   }

   /**
    * Assigns a value to the startTimeFrom property.
    *
    * @param startTimeFrom New value.
    */
   public void setStartTimeFrom(java.util.Calendar startTimeFrom) {
      this.startTimeFrom = startTimeFrom;
   }

   /**
    * @return the value of the startTimeTo property.
    */
   public java.util.Calendar getStartTimeTo() {
      return this.startTimeTo;
   }

   /**
    * Assigns a value to the startTimeTo property.
    *
    * @param startTimeTo New value.
    */
   public void setStartTimeTo(java.util.Calendar startTimeTo) {
      this.startTimeTo = startTimeTo;
   }

   /**
    * @return the value of the endTimeFrom property.
    */
   public java.util.Calendar getEndTimeFrom() {
      return this.endTimeFrom;
   }

   /**
    * Assigns a value to the endTimeFrom property.
    *
    * @param endTimeFrom New value.
    */
   public void setEndTimeFrom(java.util.Calendar endTimeFrom) {
      this.endTimeFrom = endTimeFrom;
   }

   /**
    * @return the value of the endTimeTo property.
    */
   public java.util.Calendar getEndTimeTo() {
      return this.endTimeTo;
   }

   /**
    * Assigns a value to the endTimeTo property.
    *
    * @param endTimeTo New value.
    */
   public void setEndTimeTo(java.util.Calendar endTimeTo) {
      this.endTimeTo = endTimeTo;
   }

   /**
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 280 is only the starting capacity; the builder grows past it as needed.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
      objString.append("(vim.cluster.VsanPerfTimeRangeQuerySpec) {\n");

      // In every type here, the dynamicType and dynamicProperty lines come first, ahead of the
      // type's own fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            // The comma goes only between elements, so the last element has none. An empty array
            // prints the opening bracket line followed directly by the closing one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      // A Calendar is appended through its own toString, which lists internal fields rather than a
      // formatted date. A null bound prints "null".
      objString.append("   ").append("startTimeFrom = ").append(getStartTimeFrom()).append(
         ",\n");
      objString.append("   ").append("startTimeTo = ").append(getStartTimeTo()).append(",\n");
      objString.append("   ").append("endTimeFrom = ").append(getEndTimeFrom()).append(",\n");
      // The last field ends with a bare newline instead of ",\n". A field added after it must
      // switch this to ",\n".
      objString.append("   ").append("endTimeTo = ").append(getEndTimeTo()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
