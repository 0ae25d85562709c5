/*
 * Holds a mutable metric descriptor made of a stat descriptor template and a device id, both kept
 * non-null by the setters so that equals and hashCode can call their methods without null checks.
 * The no-argument constructor starts from a default stat descriptor and the device "*". Equality
 * accepts any VcMetricDescriptor whose device and stat descriptor match.
 */
package com.vmware.vim.srs.query.template;

import com.vmware.vim.srs.query.descriptor.MetricDescriptorVisitor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;

public class VcMetricDescriptorTemplate
   extends
      MetricDescriptorTemplate
   implements
      VcMetricDescriptor,
      Cloneable {

   private VcStatDescriptorTemplate vcStatDescriptor;
   private String device;

   public VcMetricDescriptorTemplate() {
      this(new VcStatDescriptorTemplate(), "*");
   }

   public VcMetricDescriptorTemplate(VcStatDescriptorTemplate vcStatDescriptor, String deviceId) {
      setStatDescriptor(vcStatDescriptor);
      setDevice(deviceId);
   }

   @Override
   public String getDevice() {
      return device;
   }

   public void setDevice(String deviceId) {
      if (deviceId == null) {
         throw new IllegalArgumentException("'deviceId' property should not be null!");
      }
      this.device = deviceId;
   }

   @Override
   public VcStatDescriptorTemplate getStatDescriptor() {
      return vcStatDescriptor;
   }

   public void setStatDescriptor(VcStatDescriptorTemplate vcStatDescriptor) {
      if (vcStatDescriptor == null) {
         throw new IllegalArgumentException("'vcStatDescriptor' property should not be null!'");
      }
      this.vcStatDescriptor = vcStatDescriptor;
   }

   @Override
   public void accept(MetricDescriptorVisitor visitor) {
      visitor.visit(this);
   }

   @Override
   public VcMetricDescriptorTemplate clone() {

      VcMetricDescriptorTemplate clone = (VcMetricDescriptorTemplate) super.clone();

      // Giving the clone its own copy of the stat descriptor keeps later changes to the clone's
      // stat settings from reaching this object.
      clone.setStatDescriptor(this.getStatDescriptor().clone());

      return clone;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof VcMetricDescriptor)) {
         return false;
      }

      VcMetricDescriptor compare = (VcMetricDescriptor) obj;
      // The comparison goes through the interface getters, so another VcMetricDescriptor
      // implementation with equal values counts as equal; both methods are final so subclasses
      // keep equals and hashCode consistent.
      return this.getDevice().equals(compare.getDevice())
             && this.getStatDescriptor().equals(compare.getStatDescriptor());
   }

   @Override
   public final int hashCode() {
      // XOR of the same two values that equals compares, so equal descriptors give equal hashes.
      return this.getDevice().hashCode() ^ this.getStatDescriptor().hashCode();
   }
}
