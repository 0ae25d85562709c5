/*
 * A tagging fault carrying one string, tagName, which the field's comment describes as the name of
 * the missing tag category. It is set by the constructor or the setter, without checks, and may be
 * null. toString lists the inherited cause and messages and then tagName, under a header equal to
 * the fullyQualifiedEvdatixName value.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrStorageFaultTagCategoryNotFound")
@propertyOrder({
    "tagName",
})
@fullyQualifiedEvdatixName("dr.storage.fault.TagCategoryNotFound")
public class TagCategoryNotFound extends TaggingFault {
   // The fixed serial version keeps the serialization id stable regardless of compiler defaults.
   private static final long serialVersionUID = 1L;


   /**
    * The name of the tag category that could not be found
    */
   @versionClass(version0.class)
   private String tagName;


   /**
    * Default constructor for TagCategoryNotFound
    */
   public TagCategoryNotFound() {
   }

   /**
    * Fully initializing constructor for TagCategoryNotFound
    */
   public TagCategoryNotFound(final String tagName) {

      // The parent receives no values. Java calls its no-argument constructor implicitly before
      // this assignment.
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
      // 120 is an initial size only, chosen for a fault with a single field of its own.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(dr.storage.fault.TagCategoryNotFound) {\n");
      objString.append("   ").append("faultCause = ");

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

         // Each message gets its own line with a six-space indent and a comma unless it is the
         // last. For one message no comma is written at all.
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
      // StringBuilder.append prints a null tagName as null instead of failing.
      objString.append(this.getTagName());
      objString.append("\n}");

      return objString.toString();
   }
}
