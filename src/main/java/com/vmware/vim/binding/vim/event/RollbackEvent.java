/*
 * Holds an event that extends DvsEvent with two strings of its own, hostName and methodName, which
 * the annotations list in that property order. An instance is either built empty and filled
 * through the setters, or filled at once by the longest constructor. toString prints the two own
 * fields first and then the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(
   version8.class
)
@wsdlName("RollbackEvent")
@data
@propertyOrder({"hostName","methodName",})
public class RollbackEvent extends DvsEvent {
   private static final long serialVersionUID = 1L;

   /** 
   * Creates a RollbackEvent instance.
   */
   public RollbackEvent() {
      super();
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public RollbackEvent(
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
      // Both own fields stay null after this call until their setters run.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /** 
   * Creates a fully-initialized RollbackEvent instance.
   */
   public RollbackEvent(int key,int chainId,Calendar createdTime,String userName,
   DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,
   HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,
   NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,
   String changeTag,String hostName,String methodName) {
      // The first thirteen arguments go to the parent in the same order; only the last two are
      // stored here.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.hostName = hostName;
      this.methodName = methodName;
   }

   // Public, so code can read or write it directly as well as through the accessors.
   public String hostName;

   @versionClass(
      version8.class
   )
   public String getHostName() {
      return this.hostName;
   }

   @versionClass(
      version8.class
   )
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public String methodName;

   // Only methodName carries @optional; hostName does not, though neither setter checks for null.
   @optional
   @versionClass(
      version8.class
   )
   public String getMethodName() {
      return this.methodName;
   }

   @optional
   @versionClass(
      version8.class
   )
   public void setMethodName(String methodName) {
      this.methodName = methodName;
   }

   @Override
   public String toString() {
      // 80 is only the starting capacity; the builder grows as the appended text needs.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.event.RollbackEvent");
      objString.append(":\n");
      objString.append("hostName = ");
      // StringBuilder appends a null field as the four letters null, so an unset field still
      // prints.
      objString.append(this.hostName);
      objString.append(",\n");
      objString.append("methodName = ");
      objString.append(this.methodName);
      // The parent's own toString text follows this marker, so inherited fields appear after the
      // two local ones.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
