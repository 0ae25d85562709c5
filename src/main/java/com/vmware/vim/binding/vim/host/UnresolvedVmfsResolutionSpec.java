/*
 * Describes which extents to resolve and how: an array of extent device paths plus a resolution
 * strategy held as plain text. The nested enum lists the two strategy names, but the field is a
 * String, so nothing here checks that the text matches a constant. The constructor and setters
 * keep the array reference they receive. toString prints the array's identity rather than its
 * paths.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The components that go up to build the specification to resolve
 * an Unresolved VMFS Volume.
 */
@versionClass(version5.class)
@wsdlName("HostUnresolvedVmfsResolutionSpec")
@data
@propertyOrder(value={"extentDevicePath", "uuidResolution"})
public class UnresolvedVmfsResolutionSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The kinds of resolution that can be employed on the volume.
    */
   @versionClass(version5.class)
   @wsdlName("HostUnresolvedVmfsResolutionSpecVmfsUuidResolution")
   public enum VmfsUuidResolution {
      /**
       * The field holds text rather than this enum, so a constant's name(), for example
       * "forceMount", is the matching string.
       */
      resignature, forceMount;
   }

   /**
    * The device path of the extents to be resolved.
    */
   public String[] extentDevicePath;
   /**
    * The resolution strategy to be used.
    * @see VmfsUuidResolution
    */
   public String uuidResolution;

   public UnresolvedVmfsResolutionSpec() {
   }

   public UnresolvedVmfsResolutionSpec(
         String[] extentDevicePath,
         String uuidResolution) {
      // Keeps the caller's array reference, so later writes to that array show through this
      // object.
      this.extentDevicePath = extentDevicePath;
      this.uuidResolution = uuidResolution;
   }

   @map
   @versionClass(version5.class)
   public String[] getExtentDevicePath() {
      return extentDevicePath;
   }

   @map
   @versionClass(version5.class)
   public void setExtentDevicePath(String[] extentDevicePath) {
      this.extentDevicePath = extentDevicePath;
   }

   @versionClass(version5.class)
   public String getUuidResolution() {
      return uuidResolution;
   }

   @versionClass(version5.class)
   public void setUuidResolution(String uuidResolution) {
      this.uuidResolution = uuidResolution;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionSpec").append(":\n");
      // The array is appended via String.valueOf, giving a form like
      // "[Ljava.lang.String;@1b6d3586" rather than its elements, or "null" when unset.
      objString.append("extentDevicePath = ").append(extentDevicePath).append(",\n");
      objString.append("uuidResolution = ").append(uuidResolution);
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
