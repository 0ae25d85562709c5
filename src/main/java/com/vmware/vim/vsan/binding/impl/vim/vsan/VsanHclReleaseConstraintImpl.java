/*
 * Ties one cluster reference and one release string to two arrays: the host devices and the device
 * constraints that apply to them. It is a plain data object on DynamicDataImpl. The object is
 * filled either by the four-argument constructor or by the setters, and every accessor stores or
 * returns the field as given, with no checks or copies. toString prints the inherited dynamic
 * fields and then these four fields in declaration order, passing nested objects through
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclReleaseConstraint;

/**
 * Groups device constraints for a cluster and release.
 *
 */
@SuppressWarnings("all")
public class VsanHclReleaseConstraintImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements VsanHclReleaseConstraint {
   /**
    * The cluster is kept as a managed object reference, not as cluster data, so this object holds
    * no cluster details of its own.
    */
   private ManagedObjectReference cluster;
   private String release;
   /**
    * Both arrays are stored by reference, so a caller that edits an array later also changes what
    * getHostDevices, getConstraints and toString see.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanHostDeviceInfo[] hostDevices;
   private com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] constraints;

   /**
    * A fixed serialVersionUID keeps serialized instances compatible between builds as long as this
    * value is left unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the cluster, release and both arrays null until setters are called.
    */
   public VsanHclReleaseConstraintImpl() {
   }

   /**
    * Arguments are assigned as passed, with no validation, so null is allowed for any of them.
    */
   public VsanHclReleaseConstraintImpl(ManagedObjectReference cluster, String release,
         com.vmware.vim.vsan.binding.vim.vsan.VsanHostDeviceInfo[] hostDevices,
         com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] constraints) {
      this.cluster = cluster;
      this.release = release;
      this.hostDevices = hostDevices;
      this.constraints = constraints;
   }

   /**
    * Cluster.
    *
    * @return the com.vmware.vim.binding.evdatix.ManagedObjectReference
    */
   public ManagedObjectReference getCluster() {
      // Returns the same reference object that was stored, not a copy.
      return cluster;
   }

   /**
    * Cluster.
    *
    * @param cluster the com.vmware.vim.binding.evdatix.ManagedObjectReference to set.
    */
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;

   }

   /**
    * Release.
    *
    * @return the java.lang.String
    */
   public String getRelease() {
      return release;
   }

   /**
    * Release.
    *
    * @param release the java.lang.String to set.
    */
   public void setRelease(String release) {
      this.release = release;

   }

   /**
    * Host devices.
    *
    * @return the com.vmware.vim.vsan.binding.vim.vsan.VsanHostDeviceInfo[]
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanHostDeviceInfo[] getHostDevices() {
      return hostDevices;
   }

   /**
    * Host devices.
    *
    * @param hostDevices the com.vmware.vim.vsan.binding.vim.vsan.VsanHostDeviceInfo[] to set.
    */
   public void setHostDevices(
         com.vmware.vim.vsan.binding.vim.vsan.VsanHostDeviceInfo[] hostDevices) {
      // Replaces the array reference; setting null makes toString print null for hostDevices.
      this.hostDevices = hostDevices;

   }

   /**
    * device constraints.
    *
    * @return the com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[]
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] getConstraints() {
      return constraints;
   }

   /**
    * device constraints.
    *
    * @param constraints the com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] to set.
    */
   public void setConstraints(
         com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] constraints) {
      this.constraints = constraints;

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 240 is only an initial capacity; long host device or constraint lists simply make the
      // builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanHclReleaseConstraint) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The null check separates an absent array, which prints as null, from an empty one, which
      // prints an opening bracket line and an indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i],
                        true));
            // The comma goes after every element but the last; for two elements, only index 0 is
            // followed by a comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cluster = ");
      // The single cluster reference is rendered through StringUtil.indent with false, while array
      // elements below use true.
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("release = ");
      // StringBuilder prints a null release as the text null, so no explicit check is needed.
      objString.append(getRelease());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostDevices = ");
      // Host devices use the same bracketed list layout and comma rule as the dynamic property
      // section.
      if (getHostDevices() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHostDeviceInfo) [\n");
         for (int i = 0; i < getHostDevices().length; i++) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHostDevices()[i], true));
            if (i < getHostDevices().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("constraints = ");
      // Constraints come last, so no comma follows this section; only a newline and the closing
      // brace close the text.
      if (getConstraints() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHclDeviceConstraint) [\n");
         for (int i = 0; i < getConstraints().length; i++) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConstraints()[i], true));
            if (i < getConstraints().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
