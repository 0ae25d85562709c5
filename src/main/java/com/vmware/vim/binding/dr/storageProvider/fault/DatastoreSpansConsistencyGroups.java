/*
 * A fault for a datastore that cannot be protected because it spans consistency groups, extending
 * CannotProtectDatastore. On top of the inherited datastore and dsName it keeps a device count and
 * two optional string arrays, device and deviceName. The full constructor passes the datastore
 * pair up and then stores the other three values. toString prints inherited fields first, then
 * deviceCnt and each array with one element per line.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreSpansConsistencyGroups")
@wsdlName("DrStorageProviderFaultDatastoreSpansConsistencyGroups")
@versionClass(version0.class)
@propertyOrder({"deviceCnt","device","deviceName"})
public class DatastoreSpansConsistencyGroups extends CannotProtectDatastore {

   private static final long serialVersionUID = 1L ;

   public DatastoreSpansConsistencyGroups () {
   }

   // Both arrays are stored by reference, so later changes to the caller's arrays show through
   // this object. deviceCnt is kept as given, and nothing here ties it to either array's length.
   public DatastoreSpansConsistencyGroups (
                                           ManagedObjectReference datastore,
                                           String dsName,
                                           int deviceCnt,
                                           String[] device,
                                           String[] deviceName) {
      // The datastore pair is handed to CannotProtectDatastore's two-argument constructor, and
      // this class never touches those fields directly.
      super(
            datastore,
            dsName);
      this.deviceCnt = deviceCnt;
      this.device = device;
      this.deviceName = deviceName;
   }

   // deviceCnt is a primitive int, so it defaults to 0 with the no-argument constructor and can
   // never print as null.
   @versionClass(version0.class)
   private int deviceCnt;

   // device and deviceName carry @map and @optional. The code here only shows that either array
   // may be null, and toString prints null in that case.
   @map
   @optional
   @versionClass(version0.class)
   private String [] device;

   @map
   @optional
   @versionClass(version0.class)
   private String [] deviceName;

   /**
    * Getters and setters
    */
   @versionClass(version0.class)
   public int getDeviceCnt(){
      return this.deviceCnt;
   }

   @versionClass(version0.class)
   public void setDeviceCnt(int deviceCnt){
      this.deviceCnt = deviceCnt;
   }

   @map
   @optional
   @versionClass(version0.class)
   public String[] getDevice(){
      return this.device;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setDevice(String[] device){
      // The setter keeps the caller's array reference without copying, and a null argument is
      // accepted.
      this.device = device;
   }

   @map
   @optional
   @versionClass(version0.class)
   public String[] getDeviceName(){
      return this.deviceName;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setDeviceName(String[] deviceName){
      this.deviceName = deviceName;
   }

    /**
    * @return <code>String</code>
    */
    @Override
    public String toString(){
        // 280 is a starting capacity. Long device lists make the builder grow past it.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.storageProvider.fault.DatastoreSpansConsistencyGroups) {\n");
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

        objString.append("   " ).append("datastore = ");
        if(this.getDatastore()==null) {
            objString.append("null" );
        }
        else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   " ).append("dsName = ");
        objString.append(this.getDsName());
        objString.append(",\n");

        objString.append("   " ).append("deviceCnt = ");
        // An int is appended as its decimal text, so a count of 3 prints as "deviceCnt = 3".
        objString.append(this.getDeviceCnt());
        objString.append(",\n");
        objString.append("   " ).append("device = ");
        if(this.getDevice()==null) {
            objString.append("null" );
        }
        else {
            // String arrays get a "(STRING) [" header instead of the LocalizableMessage one, but
            // the same element layout. For device {"a","b"} the block reads "a," then "b", each
            // after six spaces, then the closing bracket.
            objString.append("(STRING) [\n" );
            for(int i=0;i< this.getDevice().length;i++) {
                // Elements are appended directly, without StringUtil.indent, because they are
                // plain strings. A null element prints as null.
                objString.append("      " ).append(this.getDevice()[i]);
                if(i<this.getDevice().length-1) {
                    objString.append(",");
                }
                objString.append("\n" );
            }
            objString.append("   " ).append("]");
        }
        // This comma separates device from deviceName. Only the last field omits it.
        objString.append(",\n");

        objString.append("   " ).append("deviceName = ");
        if(this.getDeviceName()==null) {
            objString.append("null" );
        }
        else {
            objString.append("(STRING) [\n" );
            for(int i=0;i< this.getDeviceName().length;i++) {
                objString.append("      " ).append(this.getDeviceName()[i]);
                if(i<this.getDeviceName().length-1) {
                    objString.append(",");
                }
                objString.append("\n" );
            }
            objString.append("   " ).append("]");
        }
        // deviceName is the final field, so the block closes with a newline and brace. An empty
        // array still prints its two bracket lines.
        objString.append("\n}");
        return objString.toString();
    }

}
