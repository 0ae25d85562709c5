package com.vmware.vim.binding.dataservice.fault;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

/**
 * The URINotFoundFault indicates that the object with the specified URI could not be found.
 */
@versionClass(version2.class)
@wsdlName("InventoryServiceURINotFoundFault")
@propertyOrder({
   "object",
})
public class URINotFoundFault extends MethodFault {

   private static final long serialVersionUID = 1L;
   @versionClass(version2.class)
   private URI object;

   /**
    * Constructor for URINotFoundFault.
    *
    * @param object URI of the object that could not be found.
    */
   public URINotFoundFault(
      final URI object
   ) {
      // The URI is stored as given. A null is accepted and prints as "null" in toString.
      this.object = object;
   }

   /**
    * Constructor for URINotFoundFault.
    */
   public URINotFoundFault() {}

   /**
    * The URI of the object that could not be found.
    */

   @versionClass(version2.class)
   public URI getObject() {
      return object;
   }

   @versionClass(version2.class)
   public void setObject(
      final URI object
   ) {
      this.object = object;
   }

   @Override
   public String toString() {
      // The class name alone is 57 characters, so the builder grows past this capacity on its
      // first append.
      final StringBuilder objString = new StringBuilder(40);
         // Only one newline is needed here, since the field line below starts with its own
         // newline.
         objString.append("com.vmware.vim.binding.dataservice.fault.URINotFoundFault").append(":");
         // append(Object) goes through String.valueOf, so a null object prints as "null" rather
         // than throwing.
         objString.append("\n").append("object").append(" = ").append(object);
         objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
