/*
 * A data type for an event that adds no fields of its own to ClusterEvent. Both constructors only
 * hand off to the superclass, and toString puts this class's name in front of the superclass text.
 * The annotations tag it with the WSDL type name and a version class.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This event records that all hosts in the cluster are isolated.
 * 
**/
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("DasClusterIsolatedEvent")
@data
public class DasClusterIsolatedEvent extends ClusterEvent {
   /**
    * Kept fixed at 1L. Changing it makes Java serialization reject instances that were written
    * under the old value.
    */
   private static final long serialVersionUID = 1L;
   

   public DasClusterIsolatedEvent() {
       super();
   }
   
   /**
    * Passes all thirteen arguments unchanged and in the same order as ClusterEvent's constructor.
    * Several neighbouring parameters share a type (key and chainId are ints; userName,
    * fullFormattedMessage and changeTag are Strings), so a swapped argument still compiles but
    * lands in the wrong field.
    */
   public DasClusterIsolatedEvent(int key, 
                                  int chainId, 
                                  java.util.Calendar createdTime, 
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
       super(key, 
             chainId, 
             createdTime, 
             userName, 
             datacenter, 
             computeResource, 
             host, 
             vm, 
             ds, 
             net, 
             dvs, 
             fullFormattedMessage, 
             changeTag);
   }
   
   @Override
   public String toString() {
       // A capacity of 0 is only a starting size. The builder grows as text is appended.
       StringBuilder objString = new StringBuilder(0);
       objString.append("com.vmware.vim.binding.vim.event.DasClusterIsolatedEvent");
       objString.append(":\n");
       // With no own fields, the output is the class name, ":\n", a blank line, "inherited from "
       // and then the superclass text.
       objString.append("\ninherited from ");
       objString.append(super.toString());      
       return objString.toString();
   }
}
