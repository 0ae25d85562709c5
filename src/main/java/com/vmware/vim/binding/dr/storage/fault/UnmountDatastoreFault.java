/*
 * Fault object describing a failed datastore unmount through four fields: a host name, a host
 * reference, a datastore name and a datastore reference. All four are filled by the four-argument
 * constructor or by their setters, and each getter returns its field unchanged. toString lists the
 * inherited faultCause and faultMessage first, then the four fields in the order named by the
 * propertyOrder annotation. Nothing ties a name to its reference, so any field may be null or
 * disagree with its partner.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * Fault thrown when unmount of datastore fails.
 *  
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultUnmountDatastoreFault")
@propertyOrder({"hostName","host","datastoreName","datastore"})
@fullyQualifiedEvdatixName("dr.storage.fault.UnmountDatastoreFault")
public class UnmountDatastoreFault extends DrFault {
   
   // Leaves all four fields null. Each setter can then be called in any order, since none depends
   // on another.
   public UnmountDatastoreFault() {}
   
   // Stores the arguments exactly as given and does not check that hostName names the same host as
   // host, or datastoreName the same datastore as datastore.
   public UnmountDatastoreFault(String hostName, ManagedObjectReference host, String datastoreName, ManagedObjectReference datastore) {
      this.hostName = hostName;
      this.host = host;
      this.datastoreName = datastoreName;
      this.datastore = datastore;
   }
   
   /** 
    * The name of the host.
    *  
    */
   @versionClass(version0.class)
   private String hostName;
   
   /** 
    * The managed object reference of the host.
    *  
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference host;
   
   /** 
    * The name of the datastore.
    *  
    */
   @versionClass(version0.class)
   private String datastoreName;
   
   /** 
    * The managed object reference of the datastore.
    *  
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore;
   
   /** 
    * The name of the host.
    *  
    * @return String
    */
   
   @versionClass(version0.class)
   public String getHostName() {
      return this.hostName;
   }
   
   /** 
    * The name of the host.
    *  
    * @param hostName<code>@versionClass</code> String
    */
   
   @versionClass(version0.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }
   
   /** 
    * The managed object reference of the host.
    *  
    * @return ManagedObjectReference of type com.vmware.vim.binding.vim.HostSystem
    */
   
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }
   
   /** 
    * The managed object reference of the host.
    *  
    * @param host<code>@managedObjectType("com.vmware.vim.binding.vim.HostSystem")</code> ManagedObjectReference of type com.vmware.vim.binding.vim.HostSystem
    */
   
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference host) {
      // The managedObjectType annotation tags the expected HostSystem type, but this setter stores
      // whatever reference it receives.
      this.host = host;
   }
   
   /** 
    * The name of the datastore.
    *  
    * @return String
    */
   
   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }
   
   /** 
    * The name of the datastore.
    *  
    * @param datastoreName<code>@versionClass</code> String
    */
   
   @versionClass(version0.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName = datastoreName;
   }
   
   /** 
    * The managed object reference of the datastore.
    *  
    * @return ManagedObjectReference of type com.vmware.vim.binding.vim.Datastore
    */
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }
   
   /** 
    * The managed object reference of the datastore.
    *  
    * @param datastore<code>@managedObjectType("com.vmware.vim.binding.vim.Datastore")</code> ManagedObjectReference of type com.vmware.vim.binding.vim.Datastore
    */
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      // As with setHost, the Datastore type named by the annotation is not checked when the
      // reference is stored.
      this.datastore = datastore;
   }
   
   private static final long serialVersionUID = 1L;
   
   public String toString() {
      // 240 is just a starting capacity for the builder, which grows if the four extra fields make
      // the text longer.
      final StringBuilder objString = new StringBuilder ( 240 );
      objString.append("(dr.storage.fault.UnmountDatastoreFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if(getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent((""+getFaultCause()),false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The message array prints one entry per line with commas between entries only. For three
         // messages, commas follow the first two, and an empty array yields just the bracket
         // lines.
         for(int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent((""+getFaultMessage()[i]),true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      // Names are appended directly, so a null name shows as "null". The references below instead
      // get an explicit null check and go through StringUtil.indent, the same way faultCause does.
      objString.append(getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if(getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent((""+getHost()),false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      objString.append(getDatastoreName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // A null datastore prints "null". Otherwise its text is indented the same way as host above.
      if(getDatastore() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent((""+getDatastore()),false));
      }
      // datastore is the last field, so it ends with a line break and the closing brace instead of
      // ",\n". A field added after it would need a ",\n" written before it to keep the separators
      // consistent.
      objString.append("\n}");
      return objString.toString();
   }
}
