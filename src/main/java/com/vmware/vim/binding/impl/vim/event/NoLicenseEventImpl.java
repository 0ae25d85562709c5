/*
 * Adds one LicenseManager.FeatureInfo reference to the state kept by NoLicenseEvent. The full
 * constructor passes the thirteen shared event values to the parent and then stores the feature,
 * which the getter and setter read and replace. toString shows the feature only as type name and
 * hex hash, then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NoLicenseEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * License not available to meet this customer's needs
 */
public class NoLicenseEventImpl extends NoLicenseEvent
{

   private static final long
      serialVersionUID = 1L;

   // FIELDS
   private LicenseManager.FeatureInfo
      feature;

   /**
    * feature stays null until setFeature is called.
    */
   public NoLicenseEventImpl() {
   }

   public NoLicenseEventImpl(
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
      LicenseManager.FeatureInfo feature) {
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
      // Stored after super returns and not checked, so a null feature is allowed.
      this.feature = feature;
   }

   public LicenseManager.FeatureInfo getFeature() {
      return this.feature;
   }

   public void setFeature(LicenseManager.FeatureInfo feature) {
      // Replaces the stored reference; the previous one is simply dropped.
      this.feature = feature;
   }

   public String toString() {
      // 40 is a starting capacity; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.NoLicenseEventImpl");
      objString.append(":\n");

      objString.append("feature = ");
      // The null check must come first, because the else branch calls methods on feature.
      if (this.feature == null) {
         objString.append("null");
      } else {
         // Prints type, "@", and hashCode in hex rather than the feature's own text; for example,
         // a hash of 16 prints as "@10".
         objString.append(this.feature.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.feature.hashCode()));
      }

      // The parent's text comes after the feature line, so the subclass data is printed first.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
