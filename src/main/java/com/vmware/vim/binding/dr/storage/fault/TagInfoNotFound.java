/*
 * A tagging fault that records the id of a tag whose info could not be found. tagId is its only
 * field and may be null, since neither the constructor nor the setter checks it. toString prints
 * the parent's cause and messages and then tagId.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Identifies the missing tag by id, where the sibling tag faults use names. The toString header
 * matches fullyQualifiedEvdatixName.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultTagInfoNotFound")
@propertyOrder({
    "tagId",
})
@fullyQualifiedEvdatixName("dr.storage.fault.TagInfoNotFound")
public class TagInfoNotFound extends TaggingFault {
   // An explicit serial version, so the Java serialization id is fixed rather than computed.
   private static final long serialVersionUID = 1L;


   /**
    * The id of the Tag for which no TagInfo was found.
    */
   @versionClass(version0.class)
   private String tagId;


   /**
    * Default constructor for TagInfoNotFound
    */
   public TagInfoNotFound() {
   }

   /**
    * Fully initializing constructor for TagInfoNotFound
    */
   public TagInfoNotFound(final String tagId) {

      // Only tagId is stored. The inherited fault state comes from the parent's no-argument
      // constructor, which Java calls implicitly.
      this.tagId = tagId;
   }

   @versionClass(version0.class)
   public String getTagId() {
      return this.tagId;
   }

   @versionClass(version0.class)
   public void setTagId(final String tagId) {
      this.tagId = tagId;
   }

   @Override
   public String toString() {
      // The initial capacity of 120 is just a starting size. The builder expands for long ids or
      // nested causes.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(dr.storage.fault.TagInfoNotFound) {\n");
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

         // The loop writes every message on its own six-space-indented line and separates them
         // with commas. The last message, at index length - 1, gets none.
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
      objString.append("   ").append("tagId = ");
      // An unset tagId is printed as the text null.
      objString.append(this.getTagId());
      objString.append("\n}");

      return objString.toString();
   }
}
