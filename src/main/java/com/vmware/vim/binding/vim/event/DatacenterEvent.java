/*
 * A base data type for datacenter events that adds no fields to Event. Its thirteen-argument
 * constructor is the one that DatacenterCreatedEvent and DatacenterRenamedEvent call. toString
 * wraps Event's text under this class's name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This event records a incremental change to a datacenter in the ESX Server inventory. 
 * 
**/
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("DatacenterEvent")
@data
public class DatacenterEvent extends Event {
   private static final long serialVersionUID = 1L;
   

   public DatacenterEvent() {
       super();
   }
   
   /**
    * Values pass to Event in the declared order. Same-typed neighbours (the two ints, the three
    * Strings) can be swapped without a compile error.
    */
   public DatacenterEvent(int key, 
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
       // Zero is only the starting capacity, and the builder expands as needed.
       StringBuilder objString = new StringBuilder(0);
       objString.append("com.vmware.vim.binding.vim.event.DatacenterEvent");
       objString.append(":\n");
       // Subclass toString output embeds this whole string after its own "inherited from", so each
       // level adds one "inherited from" section.
       objString.append("\ninherited from ");
       objString.append(super.toString());      
       return objString.toString();
   }
}
