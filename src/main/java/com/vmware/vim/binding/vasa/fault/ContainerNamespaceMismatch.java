package com.vmware.vim.binding.vasa.fault;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 
 * Container namespace for the new storage container differs from at least one
 * of the existing containers.
 * 
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaContainerNamespaceMismatch")
@propertyOrder("namespace")
@fullyQualifiedEvdatixName("vasa.fault.ContainerNamespaceMismatch")
public class ContainerNamespaceMismatch extends StorageFault {

   /**
    * Fixed at 1 so serialized faults from other builds still deserialize; changing it breaks
    * reading earlier streams.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String namespace;

   public ContainerNamespaceMismatch() {
      super();
   }

   /**
    * Only the namespace is set here; faultCause and faultMessage keep whatever the superclass
    * constructor leaves.
    */
   public ContainerNamespaceMismatch(String namespace) {
      super();
      this.namespace = namespace;

   }

   /**
    * Always specifies the namespace from the array if  the namespace for the container being added no longer matches the existing containers associated with the provider.
    * If the namespace in existing containers can only be determined by parsing the container id, VP only needs to specify a value if it fails to parse any container that is already registered.
    * @return the namespace
    */
   @versionClass(version1.class)
   public String getNamespace() {
      return this.namespace;

   }

   /**
    * Always specifies the namespace from the array if  the namespace for the container being added no longer matches the existing containers associated with the provider.
    * If the namespace in existing containers can only be determined by parsing the container id, VP only needs to specify a value if it fails to parse any container that is already registered.
    * @param namespace the namespace to set
    */
   @versionClass(version1.class)
   public void setNamespace(String namespace) {
      this.namespace = namespace;

   }

   @Override
   public String toString() {
     // 120 is only a starting capacity; the builder grows when the text is longer.
     StringBuilder objString = new StringBuilder(120);

     objString.append("(vasa.fault.ContainerNamespaceMismatch) {\n");

     objString.append("   ").append("faultCause = ");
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
         // Commas go between entries only, so the last has none; an empty array prints the opening
         // line followed directly by the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
             if (i < getFaultMessage().length - 1) {
               objString.append(",");
             }
             objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       // Ends with a comma because namespace follows; faults without their own fields end this
       // line with a bare newline.
       objString.append(",\n");

     objString.append("   ").append("namespace = ");
     // A null namespace prints as the text null, since StringBuilder.append writes that for a null
     // string.
     objString.append(getNamespace());
     objString.append("\n");

     objString.append("}");
     return objString.toString();
   }

}
