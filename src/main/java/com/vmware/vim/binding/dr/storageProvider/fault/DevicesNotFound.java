/*
 * A disaster-recovery fault with no fields of its own, signalling that devices were not found. Its
 * only state is what DrFault provides, and toString prints just the inherited faultCause and
 * faultMessage.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("dr.storageProvider.fault.DevicesNotFound")
@wsdlName("DrStorageProviderFaultDevicesNotFound")
@versionClass(version0.class)
public class DevicesNotFound extends DrFault {

   private static final long serialVersionUID = 1L ;

   /**
    * The only constructor takes no arguments, so any cause or message must be set through
    * inherited members.
    */
   public DevicesNotFound () {
   }

    /**
    * @return <code>String</code>
    */
    @Override
    public String toString(){
        // 80 is enough for the header and the two field labels. The builder grows if the messages
        // run longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.storageProvider.fault.DevicesNotFound) {\n");
        objString.append("   " ).append("faultCause = ");
        if(this.getFaultCause()==null) {
            objString.append("null" );
        }
        else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        
        objString.append("   " ).append("faultMessage = ");
        if(this.getFaultMessage()==null) {
            objString.append("null" );
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n" );
            for(int i=0;i< this.getFaultMessage().length;i++) {
                objString.append("      " ).append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n" );
            }
            objString.append("   " ).append("]");
        }
        // faultMessage is the last field printed here, so it is followed directly by the newline
        // and closing brace.
        objString.append("\n}");
        return objString.toString();
    }

}
