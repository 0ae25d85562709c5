/*
 * Holds the replication-provider details of a protection group as a subclass of
 * ProtectionGroup.ReplicationProviderGroupDetails: the protected and recovery Hms uuids, per-VM
 * entries, and warning and error counts. Each VM entry is a nested AssociatedVmInfo that pairs a
 * VirtualMachine reference with a replication info object and a fault field. Both classes expose
 * their state twice, as public fields and as getter and setter pairs over those same fields, so a
 * write through either path is seen by the other. The outer toString hands each array entry to
 * AssociatedVmInfo.toString and indents the result.
 */
package com.vmware.vim.binding.dr.hbrProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrHbrProviderGroupDetails")
@data
@propertyOrder({"protectedHmsUuid","recoveryHmsUuid","associatedVm","replicationWarnings","replicationErrors",})
public class GroupDetails extends com.vmware.vim.binding.dr.replication.ProtectionGroup.ReplicationProviderGroupDetails
{
   private static final long serialVersionUID = 1L;

   // These are public fields, so callers may read or assign them directly and bypass the setters,
   // which add no checks anyway.
   public String protectedHmsUuid;
   public String recoveryHmsUuid;
   public AssociatedVmInfo[] associatedVm;
   // The two counts are primitive ints, so a reflectively built instance starts at 0 for both
   // rather than null, and toString prints them with no null branch.
   public int replicationWarnings;
   public int replicationErrors;
   
   /** Constructor for reflection */
   public GroupDetails()
   {
      // Leaves both uuids and the array null and both counts at 0 until setters or direct field
      // writes fill them.
      super();
   }
   
   /**
    * Initialize all the fields of dr.hbrProvider.GroupDetails
    */
   public GroupDetails(String protectedHmsUuid, String recoveryHmsUuid, AssociatedVmInfo[] associatedVm, int replicationWarnings, int replicationErrors)
   {
      // The parent is built with no arguments, so every value in this object comes from the five
      // parameters. The array is stored as the same reference, so later changes the caller makes
      // to it show up here.
      super(
      );
      this.protectedHmsUuid = protectedHmsUuid;
      this.recoveryHmsUuid = recoveryHmsUuid;
      this.associatedVm = associatedVm;
      this.replicationWarnings = replicationWarnings;
      this.replicationErrors = replicationErrors;
   }
   
   // One entry of associatedVm. Because it extends DynamicDataImpl, it also carries the
   // dynamicType and dynamicProperty values that its toString prints first.
   @versionClass(version0.class)
   @wsdlName("DrHbrProviderGroupDetailsAssociatedVmInfo")
   @data
   @propertyOrder({"key","replicationInfoFault","replicationInfo",})
   public static class AssociatedVmInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      public ManagedObjectReference key;
      // Typed as a plain Exception, so any exception object can be stored, and its toString text
      // is what appears in this entry's dump.
      public Exception replicationInfoFault;
      public ReplicationInfo replicationInfo;
      
      /** Constructor for reflection */
      public AssociatedVmInfo()
      {
         super();
      }
      
      /**
       * Initialize all the fields of dr.hbrProvider.GroupDetails.AssociatedVmInfo
       */
      public AssociatedVmInfo(ManagedObjectReference key, Exception replicationInfoFault, ReplicationInfo replicationInfo)
      {
         super(
         );
         this.key = key;
         this.replicationInfoFault = replicationInfoFault;
         this.replicationInfo = replicationInfo;
      }
      
      // @managedObjectType records that the reference points at a VirtualMachine, but the setter
      // does not check the reference it is given.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getKey()
      {
         return this.key;
      }
      
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key)
      {
         this.key = key;
      }
      
      // Marked @optional and tied to version17, while every other member of this class is tied to
      // version0.
      @optional
      @versionClass(version17.class)
      public Exception getReplicationInfoFault()
      {
         return this.replicationInfoFault;
      }
      
      @optional
      @versionClass(version17.class)
      public void setReplicationInfoFault(Exception replicationInfoFault)
      {
         this.replicationInfoFault = replicationInfoFault;
      }
      
      @optional
      @versionClass(version0.class)
      public ReplicationInfo getReplicationInfo()
      {
         return this.replicationInfo;
      }
      
      @optional
      @versionClass(version0.class)
      public void setReplicationInfo(ReplicationInfo replicationInfo)
      {
         this.replicationInfo = replicationInfo;
      }
      
      /** Generate a String representation of this instance */
      public String toString()
      {
         // The header names the nested type as dr.hbrProvider.AssociatedVmInfo, without the
         // enclosing GroupDetails.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.hbrProvider.AssociatedVmInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Dynamic properties are listed one per indented line and separated by commas, the
            // same layout the outer class uses.
            for (int i=0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // Each of the three object fields is checked for null first, so a missing key, fault or
         // info prints as the literal null instead of passing through StringUtil.indent.
         if (this.getKey() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getKey() + "", false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("replicationInfoFault = ");
         if (this.getReplicationInfoFault() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getReplicationInfoFault() + "", false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("replicationInfo = ");
         if (this.getReplicationInfo() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getReplicationInfo() + "", false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
   
   @versionClass(version0.class)
   public String getProtectedHmsUuid()
   {
      return this.protectedHmsUuid;
   }
   
   @versionClass(version0.class)
   public void setProtectedHmsUuid(String protectedHmsUuid)
   {
      this.protectedHmsUuid = protectedHmsUuid;
   }
   
   @versionClass(version0.class)
   public String getRecoveryHmsUuid()
   {
      return this.recoveryHmsUuid;
   }
   
   @versionClass(version0.class)
   public void setRecoveryHmsUuid(String recoveryHmsUuid)
   {
      this.recoveryHmsUuid = recoveryHmsUuid;
   }
   
   // The array is marked @map and @optional. The setter accepts null or an empty array, and
   // toString handles null on its own branch.
   @map
   @optional
   @versionClass(version0.class)
   public AssociatedVmInfo[] getAssociatedVm()
   {
      return this.associatedVm;
   }
   
   @map
   @optional
   @versionClass(version0.class)
   public void setAssociatedVm(AssociatedVmInfo[] associatedVm)
   {
      this.associatedVm = associatedVm;
   }
   
   @versionClass(version0.class)
   public int getReplicationWarnings()
   {
      return this.replicationWarnings;
   }
   
   @versionClass(version0.class)
   public void setReplicationWarnings(int replicationWarnings)
   {
      this.replicationWarnings = replicationWarnings;
   }
   
   @versionClass(version0.class)
   public int getReplicationErrors()
   {
      return this.replicationErrors;
   }
   
   @versionClass(version0.class)
   public void setReplicationErrors(int replicationErrors)
   {
      this.replicationErrors = replicationErrors;
   }
   
   /** Generate a String representation of this instance */
   public String toString()
   {
      // The 280 is a starting capacity only, and long nested VM entries make the builder grow.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.hbrProvider.GroupDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Inherited dynamic properties are printed before any of this class's own fields, one per
         // line.
         for (int i=0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedHmsUuid = ");
      objString.append(this.getProtectedHmsUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("recoveryHmsUuid = ");
      objString.append(this.getRecoveryHmsUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("associatedVm = ");
      if (this.getAssociatedVm() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(dr.hbrProvider.AssociatedVmInfo) [\n");
         // Each VM entry's multi-line toString goes through StringUtil.indent with true and onto
         // its own line, with commas after all but the last, so three entries give two commas.
         for (int i=0; i < this.getAssociatedVm().length; i++)
         {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getAssociatedVm()[i] + "", true));
            if (i < this.getAssociatedVm().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationWarnings = ");
      // append(int) writes the number directly, so no null branch is needed for the primitive
      // counts.
      objString.append(this.getReplicationWarnings());
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationErrors = ");
      objString.append(this.getReplicationErrors());
      objString.append("\n}");
      return objString.toString();
   }
}
