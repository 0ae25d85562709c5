/*
 * Event value object that carries a LicenseManager.FeatureInfo reference in addition to the
 * inherited event fields. The full constructor forwards the shared fields to the superclass and
 * stores feature. The getter and setter pass that same reference through without copying, so
 * changes made through it are seen by every holder. toString lists feature by identity rather than
 * by content, then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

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
 * Utility implementation of com.vmware.vim.binding.vim.event.LicenseExpiredEvent
 */
public class LicenseExpiredEventImpl extends LicenseExpiredEvent
{
   private static final long serialVersionUID = 1L;
   private LicenseManager.FeatureInfo feature;

   public LicenseExpiredEventImpl()
   {
      // feature stays null here, which toString reports as the word null.
      super();
   }

   public LicenseExpiredEventImpl(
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
      String changeTag,
      LicenseManager.FeatureInfo feature)
   {
      super(
         key,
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

      this.feature = feature;
   }

   public LicenseManager.FeatureInfo getFeature()
   {
      return this.feature;
   }

   public void setFeature(LicenseManager.FeatureInfo feature)
   {
      this.feature = feature;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append( "com.vmware.vim.binding.impl.vim.event.LicenseExpiredEventImpl" );
      objString.append(":\n");

      objString.append( "feature = ");
      // The null check is needed because calling getClass on a missing feature would throw
      // NullPointerException.
      if( this.feature == null ) {
         objString.append( "null" );
      }
      else {
         // Prints the type name and hex hash instead of calling the feature's own toString, so its
         // contents are not expanded here; for example, a hash of 255 gives the suffix @ff.
         objString.append( this.feature.getClass().getName() );
         objString.append( "@" );
         objString.append( Integer.toHexString( this.feature.hashCode() ) );
      }

      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
