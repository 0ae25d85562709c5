package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The Description data object encapsulates the user-friendly name and its
 * description for a symbolic name. This is not a managed data object type.
 */
@versionClass(version2.class)
@wsdlName("Description")
@data
@propertyOrder({
   "label",
   "summary",
})
public class Description

      extends DynamicDataImpl
{
   // Fixed serialization version. Keep it while the fields stay compatible, because a new value
   // makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * A short name to succinctly identify the related object.
    */
   public String label;

   /**
    * The detailed description of the related object.
    */
   public String summary;

   // Leaves label and summary null until the setters run.
   public Description() {
   }

   public Description(final String label, final String summary) {
      this.label = label;
      this.summary = summary;
   }

   /**
    * A short name to succinctly identify the related object.
    *
    * @return Returns the value of property 'label'.
    */

   @versionClass(version2.class)
   @localizable
   public String getLabel() {

      return this.label;
   }

   /**
    * A short name to succinctly identify the related object.
    *
    * @param label Value to assign to property 'label'.
    */

   @versionClass(version2.class)
   @localizable
   public void setLabel(final String label) {

      this.label = label;
   }

   /**
    * The detailed description of the related object.
    *
    * @return Returns the value of property 'summary'.
    */

   @versionClass(version2.class)
   @localizable
   public String getSummary() {

      return this.summary;
   }

   /**
    * The detailed description of the related object.
    *
    * @param summary Value to assign to property 'summary'.
    */

   @versionClass(version2.class)
   @localizable
   public void setSummary(final String summary) {

      this.summary = summary;
   }

   /**
    * Get string representation
    */
   @Override

   public String toString() {
      StringBuilder objString;

      // 80 is only a starting capacity. The builder grows when the text is longer.
      objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.vim.Description").append(':').append('\n');
      // A null label or summary is printed as the word null rather than throwing.
      objString.append("label").append(" = ").append(this.label).append(',').append('\n');
      objString.append("summary").append(" = ").append(this.summary).append('\n');
      // The superclass text comes last, after the summary line, which has no trailing comma.
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
