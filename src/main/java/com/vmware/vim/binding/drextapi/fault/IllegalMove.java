package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * IllegalMove: It is illegal to move the named folder to the destination
 */
@versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
@wsdlName("SrmFaultIllegalMove")
@propertyOrder({"destination", "destinationName",})
@fullyQualifiedEvdatixName("drextapi.fault.IllegalMove")
public class IllegalMove extends com.vmware.vim.binding.drextapi.fault.InvalidFolder {

   // Extends InvalidFolder, which holds target and folderName; this class adds only the
   // destination folder and its name. The serialization version stays at 1 so earlier serialized
   // instances still load.
   private static final long serialVersionUID = 1L;

   /**
    * The destination folder
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.drextapi.Folder") @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference destination;

   /**
    * The destination folder name
    */
   @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private String destinationName;

   /**
    * Default constructor for IllegalMove.
    */
   public IllegalMove() {
      // Leaves all four properties null. Both of this class's own properties are marked optional,
      // so null is legal for them.
      super();
   }

   /**
    * Constructor for IllegalMove.
    *
    * @param target (com.vmware.vim.binding.drextapi.Folder)
    * @param folderName (String)
    * @param destination (com.vmware.vim.binding.drextapi.Folder)
    * @param destinationName (String)
    */
   public IllegalMove(com.vmware.vim.binding.evdatix.ManagedObjectReference target, String folderName, com.vmware.vim.binding.evdatix.ManagedObjectReference destination, String destinationName) {
      // target and folderName are handed to InvalidFolder. Only destination and destinationName
      // are stored here, and they are stored without checks.
      super(target, folderName);
      this.destination = destination;
      this.destinationName = destinationName;
   }

   /**
    * Gets the value for the destination property.
    *
    * @return the (com.vmware.vim.binding.drextapi.Folder) value of the destination property
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.drextapi.Folder") @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDestination() {
      // This is a managed-object reference to a Folder, not the folder itself, and it is null when
      // no destination was given.
      return destination;
   }

   /**
    * Sets the value of the destination property.
    *
    * @param destination (com.vmware.vim.binding.drextapi.Folder) value for the destination property
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.drextapi.Folder") @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setDestination(com.vmware.vim.binding.evdatix.ManagedObjectReference destination) {
      this.destination = destination;
   }

   /**
    * Gets the value for the destinationName property.
    *
    * @return the (String) value of the destinationName property
    */
   @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public String getDestinationName() {
      return destinationName;
   }

   /**
    * Sets the value of the destinationName property.
    *
    * @param destinationName (String) value for the destinationName property
    */
   @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setDestinationName(String destinationName) {
      this.destinationName = destinationName;
   }

   /**
    * Returns a string representation of this object; includes the values of all
    * properties.
    *
    * @return a string representation of this object
    */
   public String toString() {
      // The output order is the inherited faultCause and faultMessage, then InvalidFolder's target
      // and folderName, then destination and destinationName. 240 is only a starting capacity.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.fault.IllegalMove) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages go one per line, with a comma after each except the last. An empty array
         // prints brackets with nothing inside.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("target = ");
      if (this.getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("folderName = ");
      // folderName and destinationName are plain Strings appended without checks, so a null prints
      // as "null".
      objString.append(this.getFolderName());
      objString.append(",\n");
      objString.append("   ").append("destination = ");
      if (this.getDestination() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDestination(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("destinationName = ");
      objString.append(this.getDestinationName());
      // The last property ends with a bare newline so no trailing comma appears. A property added
      // after it needs this changed to ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
