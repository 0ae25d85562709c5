/*
 * Gives the migration fault used when no guest heartbeat is detected. It adds nothing to
 * MigrationFault except its annotations, its serialization id and a toString. That method prints
 * the two inherited fault fields in the same braced layout the other faults here use.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Guest heartbeat is not detected
 */
@versionClass(version1.class)
@wsdlName("NoGuestHeartbeat")
@fullyQualifiedEvdatixName("vim.fault.NoGuestHeartbeat")
public class NoGuestHeartbeat extends com.vmware.vim.binding.vim.fault.MigrationFault {

    private static final long serialVersionUID = 1L;
    
   public NoGuestHeartbeat() {
      super();   
   }

    /**
     * Each field is written as three spaces, its name and its value. Every field line except the
     * last ends in a comma and a newline, and the block closes with a brace on its own line.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.NoGuestHeartbeat) {\n");
            objString.append("   ");objString.append("faultCause = ");
            if( this.getFaultCause() == null) {
               objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFaultCause(), false));
            }
            objString.append(",\n");
            objString.append("   ");objString.append("faultMessage = ");
            // When faultMessage is null, the word null replaces the whole bracketed list.
            if( this.getFaultMessage() == null) {
               objString.append("null");
            } else {
                objString.append("(evdatix.LocalizableMessage) [\n");
                for( int i = 0; i < this.getFaultMessage().length; i++ ) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                    // With three messages, indexes 0 and 1 get a trailing comma and index 2 does
                    // not.
                    if(i < this.getFaultMessage().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");objString.append("]");
            }
            objString.append("\n");        
        objString.append("}");
        return objString.toString();
    }

}
