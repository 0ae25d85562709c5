/*
 * A tagging fault naming a missing tag by two strings: the tag name and the name of its category.
 * Both are set together by the two-argument constructor or separately by setters, and either may
 * be null. toString prints the inherited cause and messages, then tagName and tagCategoryName, in
 * the same order as propertyOrder and the constructor parameters.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder puts tagName before tagCategoryName, matching the constructor's parameter order
 * and the order of the last two toString entries.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultTagNotFound")
@propertyOrder({
    "tagName",
    "tagCategoryName",
})
@fullyQualifiedEvdatixName("dr.storage.fault.TagNotFound")
public class TagNotFound extends TaggingFault {
   // The fixed serial version keeps serialization independent of compiler-computed ids.
   private static final long serialVersionUID = 1L;


   /**
    * The name of the Tag which could not be found
    */
   @versionClass(version0.class)
   private String tagName;

   /**
    * The category name of the Tag which could not be found.
    */
   @versionClass(version0.class)
   private String tagCategoryName;


   /**
    * Default constructor for TagNotFound
    */
   public TagNotFound() {
   }

   /**
    * Fully initializing constructor for TagNotFound
    */
   public TagNotFound(final String tagName,
                      final String tagCategoryName) {
      // Both arguments are Strings, so calling the constructor with them reversed compiles and
      // stores the category name as the tag name. The parent is built by its implicit no-argument
      // constructor.
      this.tagName = tagName;
      this.tagCategoryName = tagCategoryName;
   }

   @versionClass(version0.class)
   public String getTagName() {
      return this.tagName;
   }

   @versionClass(version0.class)
   public void setTagName(final String tagName) {
      this.tagName = tagName;
   }

   @versionClass(version0.class)
   public String getTagCategoryName() {
      return this.tagCategoryName;
   }

   @versionClass(version0.class)
   public void setTagCategoryName(final String tagCategoryName) {
      this.tagCategoryName = tagCategoryName;
   }

   @Override
   public String toString() {
      // 160 is the starting capacity, a little larger than for the one-field tag faults. It is not
      // a limit.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.storage.fault.TagNotFound) {\n");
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

         // Each message goes on its own line after six spaces, with a comma after every message
         // but the last.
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
      objString.append(this.getTagName());
      // A comma and newline separate the two own fields. Only the last field, tagCategoryName, is
      // followed directly by the closing brace.
      objString.append(",\n");
      objString.append("   ").append("tagCategoryName = ");
      objString.append(this.getTagCategoryName());
      objString.append("\n}");

      return objString.toString();
   }
}
