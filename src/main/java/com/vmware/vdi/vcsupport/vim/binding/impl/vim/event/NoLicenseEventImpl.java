package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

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
 * <code>NoLicenseEvent</code> is a license event for a feature that
 * has no license assigned.
 */
public class NoLicenseEventImpl extends NoLicenseEvent {
   /**
    * Fixed serialization identifier; it is not recomputed when fields are added or removed.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Held by reference and null until the full constructor or setFeature sets it. The getter hands
    * back this same object.
    */
   private LicenseManager.FeatureInfo feature;

   /**
    * <code>NoLicenseEvent</code> default constructor
    */
   public NoLicenseEventImpl() {
   }

   /**
    * <code>NoLicenseEvent</code> constructor.
    *
    * @param key         Key of an <code>vim.event.Event</code> unique to a
    *                    <code>vim.ManagedEntity</code>
    * @param chainId     Globally unique identifier to group related events
    *                    triggered through the same API call
    * @param createdTime Timestamp of an <code>vim.event.Event</code>
    * @param userName    Login name of the user who initiated the action
    *                    resulting in the event. Empty if caused by the system
    * @param datacenter  Datacenter information for the <code>vim.event.Event</code>
    * @param computeResource
    *                    <code>vim.ComputeResource</code> information for the
    *                    <code>vim.event.Event</code>
    * @param host        <code>vim.HostSystem</code> information for the
    *                    <code>vim.event.Event</code>
    * @param vm          <code>vim.VirtualMachine</code> information for the
    *                    <code>vim.event.Event</code>
    * @param ds          <code>vim.Datastore</code> information for the
    *                    <code>vim.event.Event</code>
    * @param net         <code>vim.Network</code> information for the
    *                    <code>vim.event.Event</code>
    * @param dvs         <code>vim.DistributedVirtualSwitch</code> information
    *                    for the <code>vim.event.Event</code>
    * @param fullFormattedMessage
    *                    Fully-Formatted system-generated message describing
    *                    the <code>vim.event.Event</code>
    * @param changeTag   Provider-specific opaque value that is guaranteed
    *                    be different when data relevant to the solution
    *                    changes in the event.
    * @param feature     The specified feature does not have a license assigned
    */
   public NoLicenseEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, LicenseManager.FeatureInfo feature)
   {
      // The thirteen arguments before feature go to LicenseEventImpl in its declared order. Only
      // feature is stored in this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, feature);
      this.feature = feature;
   }

   @Override
   public LicenseManager.FeatureInfo getFeature()
   {
      return this.feature;
   }

   @Override
   public void setFeature(LicenseManager.FeatureInfo feature)
   {
      this.feature = feature;
   }

   /**
    * feature is printed as its class name, '@' and hex hash code, so its own toString is not
    * called. For example, a hash code of 4096 prints as "1000". A null feature prints "null".
    */
   @Override
   public String toString()
   {
      // 40 is only an initial capacity; longer output makes the builder grow.
      StringBuilder buffer = new StringBuilder(40);
      buffer.append(NoLicenseEventImpl.class.getName());
      buffer.append(':');
      buffer.append('\n');
      buffer.append("feature = ");
      if (feature == null) {
         buffer.append("null");
      } else {
         buffer.append(feature.getClass().getName());
         buffer.append('@');
         buffer.append(Integer.toHexString(feature.hashCode()));
      }
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
