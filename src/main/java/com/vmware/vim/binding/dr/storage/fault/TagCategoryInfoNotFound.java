/*
 * A tagging fault that records the name of a tag whose category info was missing. The only state
 * is tagName, set by the one-argument constructor or the setter and never checked, so it may be
 * null. toString prints the inherited cause and message list, followed by tagName.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Names a tag whose category info could not be found. The header string in toString matches
 * fullyQualifiedEvdatixName and must change with it.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultTagCategoryInfoNotFound")
@propertyOrder({
    "tagName",
})
@fullyQualifiedEvdatixName("dr.storage.fault.TagCategoryInfoNotFound")
public class TagCategoryInfoNotFound extends TaggingFault {
   // The serial version is fixed so Java serialization does not derive one from the class shape.
   private static final long serialVersionUID = 1L;


   /**
    * The name of the tag whose category info was not found
    */
   @versionClass(version0.class)
   private String tagName;


   /**
    * Default constructor for TagCategoryInfoNotFound
    */
   public TagCategoryInfoNotFound() {
   }

   /**
    * Fully initializing constructor for TagCategoryInfoNotFound
    */
   public TagCategoryInfoNotFound(final String tagName) {

      // Only tagName is assigned. The parent is built by the implicit call to its no-argument
      // constructor, so the inherited cause and messages are not set here.
      this.tagName = tagName;
   }

   @versionClass(version0.class)
   public String getTagName() {
      return this.tagName;
   }

   @versionClass(version0.class)
   public void setTagName(final String tagName) {
      this.tagName = tagName;
   }

   @Override
   public String toString() {
      // The starting capacity of 120 is smaller than in the device faults, since only one field of
      // its own is printed. The builder still grows as needed.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(dr.storage.fault.TagCategoryInfoNotFound) {\n");
      objString.append("   ").append("faultCause = ");

      // A null cause prints null. Otherwise its text goes through StringUtil.indent with false
      // before being appended.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
               + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Messages appear one per line, indented by six spaces, with commas between them but not
         // after the last. An empty array prints just the bracket lines.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));

            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("tagName = ");
      // A null tagName appears as the text null.
      objString.append(this.getTagName());
      objString.append("\n}");

      return objString.toString();
   }
}
