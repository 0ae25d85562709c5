/*
 * A disaster-recovery fault carrying one string, datastoreUrl, for a datastore whose recovery
 * information could not be found. It extends DrFault directly, and its only state beyond the
 * inherited fault fields is that URL. toString lists faultCause, faultMessage and datastoreUrl in
 * that order.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreRecoveryInfoNotFound")
@wsdlName("DrStorageProviderFaultDatastoreRecoveryInfoNotFound")
@versionClass(version0.class)
@propertyOrder("datastoreUrl")
public class DatastoreRecoveryInfoNotFound extends DrFault {

   private static final long serialVersionUID = 1L ;

   public DatastoreRecoveryInfoNotFound () {
   }

   /**
    * The URL is stored as passed, and may be null or empty. The no-argument constructor leaves it
    * null for setDatastoreUrl to fill.
    */
   public DatastoreRecoveryInfoNotFound (
                                         String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   @versionClass(version0.class)
   private String datastoreUrl;

   /**
    * Getters and setters
    */
   @versionClass(version0.class)
   public String getDatastoreUrl(){
      return this.datastoreUrl;
   }

   @versionClass(version0.class)
   public void setDatastoreUrl(String datastoreUrl){
      this.datastoreUrl = datastoreUrl;
   }

    /**
    * @return <code>String</code>
    */
    @Override
    public String toString(){
        // 120 is just an initial size. The builder grows if the fault messages make the output
        // longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.DatastoreRecoveryInfoNotFound) {\n");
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
                // Each message is rendered by concatenation and passed to StringUtil.indent with
                // true, on its own line. A comma follows every element except the last.
                objString.append("      " ).append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n" );
            }
            objString.append("   " ).append("]");
        }
        objString.append(",\n");

        objString.append("   " ).append("datastoreUrl = ");
        // datastoreUrl is the only own field, so it follows the inherited block and closes the
        // braces. A null value prints as null.
        objString.append(this.getDatastoreUrl());
        objString.append("\n}");
        return objString.toString();
    }

}
