/*
 * Fault that collects per-host failures as an array of FaultOnHost entries, each pairing a
 * HostSystem-typed reference with an Exception. The constructor and setter store the array exactly
 * as given, and the getter returns that same array, so callers share it with this object.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsOperationBulkFault") @propertyOrder({ "hostFault" })
public class DvsOperationBulkFault extends DvsFault {
   private static final long serialVersionUID = 1L;
   // Null after the no-argument constructor; an empty array and null stay distinct.
   @list
   @versionClass(version5.class)
   private FaultOnHost hostFault[];

   public DvsOperationBulkFault() {
      super();
   }

   public DvsOperationBulkFault(FaultOnHost[] hostFault) {
      super();
      this.hostFault = hostFault;
   }

   @list
   @versionClass(version5.class)
   public FaultOnHost[] getHostFault() {
      return this.hostFault;
   }

   @list
   @versionClass(version5.class)
   public void setHostFault(FaultOnHost[] hostFault) {
      this.hostFault = hostFault;
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(40);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DvsOperationBulkFault");
      retVal.append(":\n");
      retVal.append("hostFault = ");
      // Appending the array directly prints its identity form of type code and hash, not its
      // entries; a null array prints null.
      retVal.append(this.hostFault);
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

   // Each entry is a data object whose properties are ordered host, then fault; implementations
   // supply the accessors declared here.
   @versionClass(version5.class)
   @wsdlName("DvsOperationBulkFaultFaultOnHost") @data
   @propertyOrder({ "host",
                    "fault" })
   public interface FaultOnHost extends DynamicData {

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      public ManagedObjectReference getHost();

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      public void setHost(ManagedObjectReference host);

      // Typed as a plain Exception, so any exception subtype can be stored for a host.
      @versionClass(version5.class)
      public Exception getFault();

      @versionClass(version5.class)
      public void setFault(Exception fault);

   }

}
