/*
 * Extends InvalidFolder, inheriting target and folderName, and adds an optional destination
 * reference and an optional destinationName. The four-argument constructor sends target and
 * folderName to the superclass and keeps the destination pair itself. The no-argument form leaves
 * every field unset for the setters to fill. toString prints faultCause and faultMessage, then the
 * inherited target and folderName, then destination and destinationName.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultIllegalMove")
@propertyOrder({"destination", "destinationName"})
@fullyQualifiedEvdatixName("dr.fault.IllegalMove")
public class IllegalMove extends InvalidFolder {
   private static final long serialVersionUID = 1L;
   // @managedObjectType types the reference as ManagedEntity, and it is marked @optional; toString
   // checks it for null before rendering it.
   @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference destination;
   // destinationName is also @optional; toString appends it directly, so a null value prints as
   // null.
   @optional
   @versionClass(version0.class)
   private String destinationName;

   public IllegalMove() {
   }

   // The first two arguments belong to the superclass and the last two to this class. target and
   // destination are both ManagedObjectReference, so a call with them swapped still compiles.
   public IllegalMove(ManagedObjectReference target, String folderName, ManagedObjectReference destination, String destinationName) {
      super(target, folderName);
      this.destination = destination;
      this.destinationName = destinationName;
   }

   @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference getDestination() {
      return this.destination;
   }

   @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
   @optional
   @versionClass(version0.class)
   public void setDestination(ManagedObjectReference destination) {
      this.destination = destination;
   }

   @optional
   @versionClass(version0.class)
   public String getDestinationName() {
      return this.destinationName;
   }

   @optional
   @versionClass(version0.class)
   public void setDestinationName(String destinationName) {
      this.destinationName = destinationName;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity for the six printed fields.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.fault.IllegalMove) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) { 
         objString.append("null");
      } else { 
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("target = ");
      // target is inherited but rendered here the same way as destination: null prints as null,
      // otherwise the value goes through StringUtil.indent with false.
      if (this.getTarget() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getTarget(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("folderName = ");
      // folderName, like destinationName, is a plain string appended without indentation.
      objString.append(this.getFolderName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("destination = ");
      if (this.getDestination() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getDestination(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("destinationName = ");
      objString.append(this.getDestinationName());
      // destinationName is the last field, so the closing brace follows without a comma.
      objString.append("\n}");
      return objString.toString();
   }


}
