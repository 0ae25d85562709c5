package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.InvalidEditionEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/** 
 * The implementing class for vim.event.InvalidEditionEvent.
 */
public class InvalidEditionEventImpl extends InvalidEditionEvent {

   /**
    * Changing this value makes instances serialized earlier fail to deserialize with an
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private String feature;


   public InvalidEditionEventImpl() {
   }
   
   /**
    * Passes the thirteen shared event values unchanged to LicenseEventImpl and keeps only feature.
    * No argument is checked, so any of them may be null.
    */
   public InvalidEditionEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final String feature
   ) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, feature);
      
      this.feature = feature;
   }

   /**
    * Get the feature property of this InvalidEditionEvent instance.
    *    
    * @return String feature
    */

   public String getFeature() {
      return feature;
   }
        
   /**
    * Set the feature property of this InvalidEditionEvent instance.
    * 
    * @param feature
    */

   public void setFeature(final String feature) {
      this.feature = feature;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.InvalidEditionEventImpl");
      sb.append(":\n");

      sb.append("feature = ");
      // A null feature prints as the text "null".
      sb.append(feature);
      sb.append("\n");

      // The superclass text comes last, so the output reads from this class outward:
      // "...InvalidEditionEventImpl:\nfeature = X\ninherited from
      // ...LicenseEventImpl:\n\ninherited from ...".
      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
