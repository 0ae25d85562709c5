/*
 * Describes a failure to quiesce datastore I/O for HA, extending ResourceInUse with a host
 * reference and name and a datastore reference and name. The six-argument constructor forwards
 * type and name to ResourceInUse and stores the other four fields; the no-argument constructor
 * leaves all of them null. Each field has a plain getter and setter with no checks. toString
 * prints the inherited faultCause, faultMessage, type and name before host, hostName, ds and
 * dsName, matching the propertyOrder annotation for the fields declared here.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("QuiesceDatastoreIOForHAFailed")
@propertyOrder({
   "host", // evdatix.ManagedObjectReference
   "hostName",
   "ds", // evdatix.ManagedObjectReference
   "dsName",
})
@fullyQualifiedEvdatixName("vim.fault.QuiesceDatastoreIOForHAFailed")
public class QuiesceDatastoreIOForHAFailed extends ResourceInUse {
   private static final long serialVersionUID = 1L;

   // The managedObjectType annotation names the expected target as a HostSystem, but the field
   // accepts any ManagedObjectReference; nothing here checks which object it refers to.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   private ManagedObjectReference host;
   @versionClass(version7.class)
   private String hostName;
   // As with host, the annotation names a Datastore target, yet any ManagedObjectReference can be
   // stored.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   private ManagedObjectReference ds;
   @versionClass(version7.class)
   private String dsName;

   public QuiesceDatastoreIOForHAFailed() {
   }

   // type and name must be passed first because they belong to ResourceInUse and are only set
   // through its constructor here.
   public QuiesceDatastoreIOForHAFailed(
      TypeName type,
      String name,
      ManagedObjectReference host,
      String hostName,
      ManagedObjectReference ds,
      String dsName)
   {
      // Must stay the first statement, as Java requires; the superclass fields are set before the
      // four fields below.
      super(type, name);
      this.host = host;
      this.hostName = hostName;
      this.ds = ds;
      this.dsName = dsName;
   }

   /**
    * @return vim.HostSystem
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * @param host vim.HostSystem
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public void setHost(ManagedObjectReference host) {
      this.host= host;
   }

   @versionClass(version7.class)
   public String getHostName() {
      return this.hostName;
   }

   @versionClass(version7.class)
   public void setHostName(String hostName) {
      this.hostName= hostName;
   }

   /**
    * @return vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public ManagedObjectReference getDs() {
      return this.ds;
   }

   /**
    * @param ds vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public void setDs(ManagedObjectReference ds) {
      this.ds= ds;
   }

   @versionClass(version7.class)
   public String getDsName() {
      return this.dsName;
   }

   @versionClass(version7.class)
   public void setDsName(String dsName) {
      this.dsName= dsName;
   }



   @Override
   public String toString() {
      // 320 is only a starting size; the builder grows as needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.fault.QuiesceDatastoreIOForHAFailed) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The cause prints as "null" when absent; otherwise it goes through StringUtil.indent with
      // the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + getFaultMessage()[i], true));
            // Commas separate message entries, so an array of length 1 prints one entry with no
            // comma.
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      // getType and getName are appended as they are with no null check; StringBuilder.append
      // writes "null" for a null reference.
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      // host is a nested object, so it gets the same null check and StringUtil.indent treatment as
      // faultCause, while the plain name strings below are appended directly.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      // Same handling as host: "null" when unset, otherwise indented.
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dsName = ");
      objString.append(getDsName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
