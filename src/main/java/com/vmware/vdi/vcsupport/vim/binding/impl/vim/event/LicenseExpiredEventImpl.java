package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseExpiredEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/** 
 * The implementing class for vim.event.LicenseExpiredEvent.
 */
public class LicenseExpiredEventImpl extends LicenseExpiredEvent {

   private static final long serialVersionUID = 1L;

   private LicenseManager.FeatureInfo feature;


   public LicenseExpiredEventImpl() {
   }
   
   public LicenseExpiredEventImpl(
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
         final LicenseManager.FeatureInfo feature
   ) {
      // Goes straight to EventImpl, because this class extends EventImpl rather than
      // LicenseEventImpl. Its toString therefore has no LicenseEventImpl section.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, feature);
      
      // The FeatureInfo is kept by reference, so later changes to that object show here.
      this.feature = feature;
   }

   /**
    * Get the feature property of this LicenseExpiredEvent instance.
    *    
    * @return LicenseManager.FeatureInfo feature
    */

   public LicenseManager.FeatureInfo getFeature() {
      return feature;
   }
        
   /**
    * Set the feature property of this LicenseExpiredEvent instance.
    * 
    * @param feature
    */

   public void setFeature(final LicenseManager.FeatureInfo feature) {
      this.feature = feature;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.LicenseExpiredEventImpl");
      sb.append(":\n");

      sb.append("feature = ");
      // feature is printed in Object.toString form, so FeatureInfo's own toString is never called.
      // That form is the class name, "@", then hashCode in hex; a hashCode of 255 gives "...@ff".
      if(feature == null) {
         sb.append("null");
      } else {
         sb.append(feature.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(feature.hashCode()));
      }
      sb.append("\n");

      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
