/*
 * Carries a lookup fault saying an entry with a given name already exists, adding one name
 * property to the errorMessage kept by ServiceFault. The two-argument constructor hands
 * errorMessage to the superclass and stores name here, while the empty constructor leaves both
 * null for the setters to fill. The type and its name member are tagged with version2, though the
 * inherited errorMessage is tagged with version1. toString prints inherited fields before name as
 * an indented block.
 */
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.lookup.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("LookupFaultEntryExistsFault")
@propertyOrder("name")
public class EntryExistsFault
   extends ServiceFault
{

   /**
    * Leaves name and errorMessage null until the setters are called.
    */
   public EntryExistsFault() { }

   /**
    * Creates a new EntryExistsFault with the specified parameters.
    *
    * @param errorMessage an optional message describing the error.
    *
    * @param name the name of the existing entry
    */
   public EntryExistsFault(
      String errorMessage,
      String name)
   {
      super(errorMessage);
      this.name = name;
   }


   @versionClass(version2.class)
   public String getName() {
      return name;
   }

   @versionClass(version2.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version2.class)
   private String name;

   /**
    * Fixed serialization id; streams written with a different value fail to deserialize into this
    * class.
    */
   private static final long serialVersionUID = 1L;


   @Override
   public String toString()
   {
       // Field order is faultCause, faultMessage, errorMessage, name; a null name or errorMessage
       // is printed as the text null by StringBuilder.append.
       final StringBuilder objString = new StringBuilder(160);
       objString.append("(lookup.fault.EntryExistsFault) {\n");
       objString.append("   "); objString.append("faultCause = ");
           if (getFaultCause() == null) objString.append("null");
           else objString.append(StringUtil.indent("" + getFaultCause(), false));
       objString.append(",\n");
       objString.append("   "); objString.append("faultMessage = ");
           if (getFaultMessage() == null) objString.append("null");
           else
           {
               objString.append("(evdatix.LocalizableMessage) [\n");
               for (int i = 0; i < getFaultMessage().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                   // Comma only between elements: with two messages, index 0 gets a comma and
                   // index 1 does not.
                   if (i < getFaultMessage().length - 1) objString.append(",");
                   objString.append("\n");
               }
               objString.append("   "); objString.append("]"); }
       objString.append(",\n");
       objString.append("   "); objString.append("errorMessage = ");
           objString.append(getErrorMessage());
       objString.append(",\n");
       objString.append("   "); objString.append("name = ");
           objString.append(getName());
       objString.append("\n}");
       return objString.toString();
   }
}
