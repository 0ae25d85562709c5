/*
 * A disaster-recovery fault raised when a protected datastore fails to recover, identified by two
 * strings, protectedName and protectedUrl. It extends DrFault directly, outside the
 * ProtectionIssue branch, so it has no datastore reference. The fields are set through the
 * two-argument constructor or the setters, without validation. toString prints the inherited
 * faultCause and faultMessage, then the two strings.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreRecoveryFailed")
@wsdlName("DrStorageProviderFaultDatastoreRecoveryFailed")
@versionClass(version0.class)
@propertyOrder({"protectedName","protectedUrl"})
public class DatastoreRecoveryFailed extends DrFault {

   private static final long serialVersionUID = 1L ;

   public DatastoreRecoveryFailed () {
   }

   // Both strings are stored as given. Nothing requires them to be non-null or to refer to the
   // same datastore.
   public DatastoreRecoveryFailed (
                                   String protectedName,
                                   String protectedUrl) {
      this.protectedName = protectedName;
      this.protectedUrl = protectedUrl;
   }

   // Both fields are plain strings rather than managed-object references, so they carry no
   // @managedObjectType annotation.
   @versionClass(version0.class)
   private String protectedName;

   @versionClass(version0.class)
   private String protectedUrl;

   /**
    * Getters and setters
    */
   @versionClass(version0.class)
   public String getProtectedName(){
      return this.protectedName;
   }

   @versionClass(version0.class)
   public void setProtectedName(String protectedName){
      this.protectedName = protectedName;
   }

   @versionClass(version0.class)
   public String getProtectedUrl(){
      return this.protectedUrl;
   }

   @versionClass(version0.class)
   public void setProtectedUrl(String protectedUrl){
      this.protectedUrl = protectedUrl;
   }

    /**
    * @return <code>String</code>
    */
    @Override
    public String toString(){
        // The starting capacity of 160 can be exceeded without harm, because the builder expands
        // as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.DatastoreRecoveryFailed) {\n");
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
        objString.append(",\n");

        objString.append("   " ).append("protectedName = ");
        // A null protectedName prints as the text null through StringBuilder.append, so no
        // explicit check is needed here.
        objString.append(this.getProtectedName());
        objString.append(",\n");
        objString.append("   " ).append("protectedUrl = ");
        objString.append(this.getProtectedUrl());
        // protectedUrl is last, so the output ends with a newline and closing brace with no
        // trailing comma.
        objString.append("\n}");
        return objString.toString();
    }

}
