/*
 * Reports a health check change on a distributed switch, yet it builds on HostEvent rather than
 * DvsEvent. It adds a switch UUID string and a HostMember.HealthCheckResult, both stored as given
 * through the constructor, the public fields or the setters. Of the two properties, only the
 * healthResult accessors carry @optional; switchUuid has no such mark. toString prints the UUID
 * text directly and the result only by class and hash, then appends the HostEvent rendering.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a health status change on the
 * vim.DistributedVirtualSwitch.
 */
@versionClass(version8.class)
@wsdlName("DvsHealthStatusChangeEvent")
@data
@propertyOrder({"switchUuid","healthResult"})
public class DvsHealthStatusChangeEvent
   extends HostEvent
{
   // Kept at 1 so serialized instances stay compatible while it is unchanged.
   private static final long serialVersionUID = 1L;

   public String switchUuid;
   // Held by reference; the nested HealthCheckResult type comes from HostMember, not from this
   // package.
   public HostMember.HealthCheckResult healthResult;
   // Leaves switchUuid and healthResult null; the inherited fields come from HostEvent's
   // no-argument constructor.
   public DvsHealthStatusChangeEvent()
   {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public DvsHealthStatusChangeEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // The first thirteen arguments go to HostEvent in order; switchUuid and healthResult are
   // assigned afterwards, exactly as passed.
   public DvsHealthStatusChangeEvent (int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,String switchUuid,HostMember.HealthCheckResult healthResult)
   {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.switchUuid=switchUuid;
      this.healthResult=healthResult;
   }

   /**
    * The vim.DistributedVirtualSwitch uuid for this
    * DvsHealthStatusChangeEvent.
    */
   @versionClass(version8.class)
   public String getSwitchUuid()
   {
      return this.switchUuid;
   }

   /**
    * The vim.DistributedVirtualSwitch uuid for this
    * DvsHealthStatusChangeEvent.
    */
   @versionClass(version8.class)
   public void setSwitchUuid(String switchUuid)
   {
      this.switchUuid=switchUuid;
   }

   /**
    * The health check result for this
    * vim.DistributedVirtualSwitch
    */
   @optional
   @versionClass(version8.class)
   public HostMember.HealthCheckResult getHealthResult()
   {
      return this.healthResult;
   }

   /**
    * The health check result for this
    * vim.DistributedVirtualSwitch
    */
   @optional
   @versionClass(version8.class)
   public void setHealthResult(HostMember.HealthCheckResult healthResult)
   {
      this.healthResult=healthResult;
   }

   /** @exclude */
   @Override
   public String toString() {
      // Example: a switchUuid of "u1" and a null healthResult give the class name and ":", then
      // "switchUuid = u1," and "healthResult = null" on their own lines, then "inherited from "
      // and the base text. The 80 is only a starting capacity.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.event.DvsHealthStatusChangeEvent");
      objString.append(":\n");
      objString.append("switchUuid = ");
      objString.append(this.switchUuid);
      objString.append(",\n");
      objString.append("healthResult = ");
      // The result's own toString is not called. A non-null value shows as its class name, "@" and
      // hex hashCode, so a subclass instance shows the subclass name.
      if (this.healthResult == null) {
        objString.append("null");
      } else {
        objString.append(this.healthResult.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.healthResult.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
