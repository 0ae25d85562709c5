package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The HostUnresolvedVmfsResignatureSpec data type describes the extents of an unresolved VMFS volume to resignature.
 */
@versionClass(version5.class)
@wsdlName("HostUnresolvedVmfsResignatureSpec")
@data
@propertyOrder("extentDevicePath")
public class UnresolvedVmfsResignatureSpec extends DynamicDataImpl {
   /**
    * Fixed serial version. Changing it breaks deserialization of instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds one device path per extent. The array is held by reference, so edits the caller makes
    * after setting it show through.
    */
   public String[] extentDevicePath;

   /**
    * Default constructor for UnresolvedVmfsResignatureSpec
    */
   public UnresolvedVmfsResignatureSpec() {
   }

   /**
    * All-argument constructor for UnresolvedVmfsResignatureSpec which simply assigns all passed in
    * arguments to properties of the same name in this instance.
    */
   public UnresolvedVmfsResignatureSpec(
         final String[] extentDevicePath) {
      this.extentDevicePath = extentDevicePath;
   }

   /**
    * See the extentDevicePath property
    *
    * An array of strings that specifies the device path for each extent.
    *
    */
   @map
   @versionClass(version5.class)
   public String[] getExtentDevicePath() {
      return this.extentDevicePath;
   }

   /**
    * See the extentDevicePath property
    *
    * An array of strings that specifies the device path for each extent.
    *
    */
   @map
   @versionClass(version5.class)
   public void setExtentDevicePath(final String[] extentDevicePath) {
      this.extentDevicePath = extentDevicePath;
   }

   /**
    * Return a human-readable representation of this object
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.host.UnresolvedVmfsResignatureSpec");
      objString.append(":\n");
      objString.append("extentDevicePath = ");
      // Prints the String[] identity, for example "[Ljava.lang.String;@" followed by hex digits,
      // not the device paths.
      objString.append(this.extentDevicePath);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
