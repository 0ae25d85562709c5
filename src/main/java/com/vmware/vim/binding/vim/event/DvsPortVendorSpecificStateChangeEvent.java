/*
 * Event data object that adds a single port key to the common DvsEvent fields. An instance is
 * built empty, with base fields only, or with base fields plus the key. The key stays changeable
 * afterwards through the public field or the setter, and both accept null. toString lists the key
 * ahead of the inherited fields.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version8.class)
@wsdlName("DvsPortVendorSpecificStateChangeEvent")
@data
@propertyOrder("portKey")
public class DvsPortVendorSpecificStateChangeEvent
  extends DvsEvent {
   /**
    * Java serialization compares this value when reading an instance back; a changed value makes
    * earlier written instances unreadable.
    */
   private static final long serialVersionUID = 1L;
   public String portKey;
   
   public DvsPortVendorSpecificStateChangeEvent() {
      super();
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsPortVendorSpecificStateChangeEvent(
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
   
   /**
    * The base values go to DvsEvent first; portKey is then stored unchanged, and null is allowed.
    */
   public DvsPortVendorSpecificStateChangeEvent(int key, int chainId, Calendar createdTime, String userName,
            DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host,
            VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
            String fullFormattedMessage, String changeTag, String portKey) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.portKey = portKey;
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
    * Output shape: the qualified class name and a colon, then "portKey = <value>" on its own line,
    * then "inherited from " followed by the base dump. A null key prints as "portKey = null"
    * because StringBuilder writes null as that text.
    */
   public String toString() {
      // 40 is just the initial capacity; the qualified class name alone is longer, so the builder
      // grows on its own.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.DvsPortVendorSpecificStateChangeEvent");
      objString.append(":\n");
      
      objString.append("portKey");
      objString.append(" = ");
      objString.append(this.portKey);
      objString.append("\n");
      
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
}
