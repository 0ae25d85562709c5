/*
 * A fault that carries a site and a folder reference next to the cause and message it inherits
 * from MethodFault. Both fields stay null unless the two-argument constructor or the setters fill
 * them, and nothing checks them. toString prints the inherited fields first and then site and
 * folder, the same order the property list gives.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.RemoteSite;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown while SRM is trying to create (copy) remote folder
 * for secondary site by using existing primary site folder,
 * but SRM cannot create remote folder based on available source
 * primary site folders. This structure is required to specify data /compute
 * resource location against secondary site target.
 */
@versionClass(version3.class)
@wsdlName("SrmFaultInvalidSecondaryFolder")
@propertyOrder( {
   "site", "folder"
} )
@fullyQualifiedEvdatixName("drextapi.fault.InvalidSecondaryFolder")
public class InvalidSecondaryFolder
   extends MethodFault
{
   // Explicit serialization id, so Java serialization does not derive one from the class shape;
   // changing it stops instances serialized earlier from being read back.
   private static final long serialVersionUID = 1L;

   @versionClass(version3.class)
   private RemoteSite site;

   // Typed only as a generic reference; the annotation records that it names a Folder, and the
   // same annotation is repeated on both accessors so they agree.
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version3.class)
   private ManagedObjectReference folder;

   public InvalidSecondaryFolder() {} 

   
   // Assigns both values as given, with no null check, so a caller can build the fault with either
   // part missing.
   public InvalidSecondaryFolder(RemoteSite site, ManagedObjectReference folder) {
      this.site = site;
      this.folder = folder;
   }


   /**
    * Site-specific object where SRM cannot find remote counter part for folder managed object reference
    */
   @versionClass(version3.class)
   public RemoteSite getSite()
   {
       return this.site;
   }

   @versionClass(version3.class)
   public void setSite(RemoteSite site)
   {
       this.site = site;
   }
   
   /**
    * Folder to clone
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version3.class)
   public ManagedObjectReference getFolder()
   {
       return this.folder;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version3.class)
   public void setFolder(ManagedObjectReference folder)
   {
       this.folder = folder;
   }
   
   public String toString() {
      // The starting capacity is 40 characters for each of the four printed fields (4 × 40 = 160);
      // the builder grows past it when the values are longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.InvalidSecondaryFolder) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Puts a comma after every message except the last: with two messages the first line ends
         // in a comma and the second does not.
         for ( int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null reference field prints the word null instead of going to StringUtil.indent; a
      // non-null one is first turned into a string by concatenation with the empty string.
      objString.append("   ").append("site = ");
      if (getSite() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getSite(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("folder = ");
      if (getFolder() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getFolder(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
