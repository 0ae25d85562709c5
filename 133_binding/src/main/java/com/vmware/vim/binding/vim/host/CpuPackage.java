/*
 * Describes one physical CPU package of a host as a data interface with seven properties listed in
 * @propertyOrder, each read and written through a getter and setter, plus a nested Vendor enum.
 * Only cpuFeature is marked @optional, and threadId and cpuFeature are the two array properties
 * marked @list.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("HostCpuPackage")
@data
@propertyOrder({
    "index",
    "vendor",
    "hz",
    "busHz",
    "description",
    "threadId",
    "cpuFeature"
})
public interface CpuPackage extends DynamicData
{
   // index is a short, so it holds values from -32768 to 32767. Each threadId entry uses the same
   // type.
   @versionClass(version2.class)
   short getIndex();
   
   @versionClass(version2.class)
   void setIndex(short index);
   
   @versionClass(version2.class)
   String getVendor();
   
   @versionClass(version2.class)
   void setVendor(String vendor);
   
   @versionClass(version2.class)
   long getHz();
   
   @versionClass(version2.class)
   void setHz(long hz);
   
   @versionClass(version2.class)
   long getBusHz();
   
   @versionClass(version2.class)
   void setBusHz(long busHz);
   
   @versionClass(version2.class)
   String getDescription();
   
   @versionClass(version2.class)
   void setDescription(String description);
   
   @list
   @versionClass(version2.class)
   short[] getThreadId();
   
   @list
   @versionClass(version2.class)
   void setThreadId(short[] threadId);
   
   @list
   @optional
   @versionClass(version2.class)
   CpuIdInfo[] getCpuFeature();
   
   @list
   @optional
   @versionClass(version2.class)
   void setCpuFeature(CpuIdInfo[] cpuFeature);
   
   // getVendor returns a String, not this enum, so nothing in this type ties the two together.
   // Vendor.valueOf matches constant names exactly, case included, and throws
   // IllegalArgumentException for any other string.
   @wsdlName("HostCpuPackageVendor")
   @versionClass(version2.class)
   enum Vendor
   {
      unknown,
      intel,
      amd,
      arm;
   }
}
