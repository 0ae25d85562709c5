/*
 * Gives the host-connect fault for a host that was not found. It adds one optional name field with
 * two constructors and a getter and setter. toString prints the inherited faultCause and
 * faultMessage and then the name, which matches the single entry in @propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Host was not found
 */
@versionClass(version1.class)
@wsdlName("NoHost")
@propertyOrder({
    "name",
})
@fullyQualifiedEvdatixName("vim.fault.NoHost")
public class NoHost extends com.vmware.vim.binding.vim.fault.HostConnectFault {

    private static final long serialVersionUID = 1L;
    
    // Optional, so it may stay null. The version and optional annotations on the field are
    // repeated on getName and setName.
    @optional
    @versionClass(version1.class)
    private String name;

    public NoHost() {
        super();   
    }

    // Stores the name as given without checking it. The superclass no-argument constructor still
    // runs implicitly.
    public NoHost(String name) {
        this.name = name;
    }

   @optional
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

    @Override
    public String toString() {
        // The starting capacity is larger than in the field-less faults here because one more line
        // is printed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.NoHost) {\n");
            objString.append("   ");objString.append("faultCause = ");
            if( this.getFaultCause() == null) {
               objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFaultCause(), false));
            }
            objString.append(",\n");
            objString.append("   ");objString.append("faultMessage = ");
            if( this.getFaultMessage() == null) {
               objString.append("null");
            } else {
                objString.append("(evdatix.LocalizableMessage) [\n");
                for( int i = 0; i < this.getFaultMessage().length; i++ ) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                    if(i < this.getFaultMessage().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");objString.append("]");
            }
            // This comma ends the message list, because name now comes last. Only the final field
            // line ends with a bare newline.
            objString.append(",\n");
            objString.append("   ");objString.append("name = ");
            // The name is appended directly, with no StringUtil.indent, and a null name prints as
            // the text null.
            objString.append(this.getName());
            objString.append("\n");        
        objString.append("}");
        return objString.toString();
    }

}
