/*
 * Event data object that adds a port key and that port's runtime details to the common fields
 * DvsEvent holds. An instance is built empty, with the base fields only, or with the base fields
 * plus both own fields. Either own field can be read or replaced later through the public field or
 * its getter and setter, which store whatever is passed, null included. The annotation lists
 * portKey before runtimeInfo, the same order in which the fields are declared and toString prints
 * them.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version8.class)
@wsdlName("DvsPortRuntimeChangeEvent")
@data
@propertyOrder({"portKey" , "runtimeInfo"})
public class DvsPortRuntimeChangeEvent
  extends DvsEvent {
   // Java serialization checks this value when it reads a stored instance back, so changing it
   // makes earlier written instances fail to load.
   private static final long serialVersionUID = 1L;
   public String portKey;
   public DistributedVirtualPort.RuntimeInfo runtimeInfo;
   
   public DvsPortRuntimeChangeEvent() {
      super();
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsPortRuntimeChangeEvent(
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
   
   // Java requires the thirteen base values to go to DvsEvent first; portKey and runtimeInfo are
   // then stored as given, by reference and without checks.
   public DvsPortRuntimeChangeEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
            String portKey, DistributedVirtualPort.RuntimeInfo runtimeInfo) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.portKey = portKey;
      this.runtimeInfo = runtimeInfo;
   }

   /**
    * This property specifies the port that generated the event.
    * @return String
    */
   @versionClass(version8.class)
   public String getPortKey() {
      return this.portKey;
   }
   
   @versionClass(version8.class)
   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }
   
   /**
    * This property contains runtime information about the DistributedVirtualPort.
    * @return DistributedVirtualPort.RuntimeInfo
    */
   @versionClass(version8.class)
   public DistributedVirtualPort.RuntimeInfo getRuntimeInfo() {
      return this.runtimeInfo;
   }
   
   @versionClass(version8.class)
   public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo) {
      this.runtimeInfo = runtimeInfo;
   }
   
   // Builds a multi-line dump: the qualified class name and a colon, one line per own field, then
   // "inherited from " and the base class dump. With portKey "p1" and a null runtimeInfo, the body
   // reads "portKey = p1,\nruntimeInfo = null\n".
   public String toString() {
      // 80 is only the starting capacity; the builder grows as needed, so a longer dump is never
      // cut off.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.event.DvsPortRuntimeChangeEvent");
      objString.append(":\n");
      
      objString.append("portKey");
      objString.append(" = ");
      // StringBuilder appends a null portKey as the text "null".
      objString.append(this.portKey);
      objString.append(",\n");
      
      objString.append("runtimeInfo");
      objString.append(" = ");
      // runtimeInfo is shown by its runtime class name and hex hash code, not by its contents,
      // which keeps the dump to one line; a hash code of 255 prints as "@ff".
      if (this.runtimeInfo == null) {
         objString.append("null");
      } else {
         objString.append(this.runtimeInfo.getClass().getName());
         objString.append("@").append(Integer.toHexString(this.runtimeInfo.hashCode()));
      }
      objString.append("\n");
      
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
}
