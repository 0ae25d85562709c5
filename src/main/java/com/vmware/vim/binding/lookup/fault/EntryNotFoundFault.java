/*
 * Carries a lookup fault naming an entry that could not be found, adding a name property to the
 * errorMessage inherited from ServiceFault. The two-argument constructor passes errorMessage up to
 * ServiceFault and keeps name here; the empty constructor leaves both null for later setter calls.
 * Unlike EntryExistsFault, the type and its name member are tagged with version1. toString lists
 * faultCause, faultMessage, errorMessage and then name.
 */
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("LookupFaultEntryNotFoundFault")
@propertyOrder("name")
public class EntryNotFoundFault
   extends ServiceFault
{

   /**
    * Both name and errorMessage stay null until set.
    */
   public EntryNotFoundFault() { }

   /**
    * Creates a new EntryNotFoundFault with the specified parameters.
    *
    * @param errorMessage an optional message describing the error.
    *
    * @param name the name of the entry that does not exist
    */
   public EntryNotFoundFault(
      String errorMessage,
      String name)
   {
      super(errorMessage);
      this.name = name;
   }


   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version1.class)
   private String name;

   /**
    * Keeps the Java serialization id fixed at 1.
    */
   private static final long serialVersionUID = 1L;


   @Override
   public String toString()
   {
       // Starts with room for 160 characters; the builder grows if the fields are longer.
       final StringBuilder objString = new StringBuilder(160);
       objString.append("(lookup.fault.EntryNotFoundFault) {\n");
       objString.append("   "); objString.append("faultCause = ");
           if (getFaultCause() == null) objString.append("null");
           else objString.append(StringUtil.indent("" + getFaultCause(), false));
       objString.append(",\n");
       objString.append("   "); objString.append("faultMessage = ");
           // A null array prints null, while an empty array prints an open and close bracket with
           // nothing between.
           if (getFaultMessage() == null) objString.append("null");
           else
           {
               objString.append("(evdatix.LocalizableMessage) [\n");
               for (int i = 0; i < getFaultMessage().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                   // The last element gets no trailing comma, so three messages yield commas after
                   // indexes 0 and 1 only.
                   if (i < getFaultMessage().length - 1) objString.append(",");
                   objString.append("\n");
               }
               objString.append("   "); objString.append("]"); }
       objString.append(",\n");
       objString.append("   "); objString.append("errorMessage = ");
           objString.append(getErrorMessage());
       objString.append(",\n");
       objString.append("   "); objString.append("name = ");
           // A null name appends the four letters null rather than throwing.
           objString.append(getName());
       objString.append("\n}");
       return objString.toString();
   }
}
