/*
 * Defines a runtime fault, named for a Docker image that does not exist, whose only own property
 * is an image-id string beside the inherited fault cause and fault message. The id is supplied
 * through the one-argument constructor or the setter and is read by the getter and by toString.
 * toString prints the cause, then the messages, then imageId. The annotations record the wire
 * name, the property order and the version class on the type and each member.
 */
package com.vmware.vim.binding.drConfig.sra.fault;

import com.vmware.vim.binding.drConfig.fault.DrConfigRuntimeFault;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("DrConfigSraFaultDockerImageDoesNotExist")
@propertyOrder("imageId")
@fullyQualifiedEvdatixName("drConfig.sra.fault.DockerImageDoesNotExist")
public class DockerImageDoesNotExist extends DrConfigRuntimeFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version3.class)
   private String imageId;

   public DockerImageDoesNotExist() { }

   /**
    * Stores the id unchecked; null or empty strings are kept and printed as they are.
    */
   public DockerImageDoesNotExist(String imageId) {
      this.imageId = imageId;
   }

   @versionClass(version3.class)
   public String getImageId() {
      return imageId;
   }

   @versionClass(version3.class)
   public void setImageId(String imageId) {
      this.imageId = imageId;
   }

   @Override
   public String toString() {
      // This initial capacity of 120 only sizes the first buffer; appends beyond it make the
      // builder grow.
      StringBuilder objString =
            new StringBuilder(120);

      objString.append("(drConfig.sra.fault.DockerImageDoesNotExist) {\n");
      objString.append("   ").append("faultCause = ");
      // The null branch writes the literal null, while a present cause is turned into text by "" +
      // and indented with StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Six spaces start each message line, and commas separate entries. With one message no
            // comma appears, because the index test skips the final element.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("imageId = ");
      // With imageId "img1" the text closes with "   imageId = img1\n}"; a null id appears as
      // null.
      objString.append(getImageId()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
