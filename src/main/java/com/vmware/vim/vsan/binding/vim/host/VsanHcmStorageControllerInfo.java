/*
 * Describes one storage controller and the drives attached to it, extending
 * VsanHclCommonDeviceInfo rather than the VsanHardwareCommonInfo base used by the memory and
 * processor types. Model and health are required strings, while the drive list, error, serial
 * number and operating mode are optional. All six properties are serialized in the propertyOrder
 * sequence under version19.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal()
@data()
@propertyOrder({
 "drives",
 "model",
 "health",
 "error",
 "serialNumber",
 "operatingMode"
})
@versionClass(version19.class)
@wsdlName("VsanHcmStorageControllerInfo")
public interface VsanHcmStorageControllerInfo extends
   VsanHclCommonDeviceInfo
{
   // Drives are an optional @list array of VsanHcmDriveInfo, so a controller with no reported
   // drives may return null instead of an empty array.
   @list()
   @optional()
   @versionClass(version19.class)
   VsanHcmDriveInfo [] getDrives();

   @list()
   @optional()
   @versionClass(version19.class)
   void setDrives(VsanHcmDriveInfo [] toSet);

   @versionClass(version19.class)
   java.lang.String getModel();

   @versionClass(version19.class)
   void setModel(java.lang.String toSet);

   @versionClass(version19.class)
   java.lang.String getHealth();

   @versionClass(version19.class)
   void setHealth(java.lang.String toSet);

   // The error is a java.lang.Exception held as data, so a controller entry can report a failure
   // while still carrying its required model and health strings.
   @optional()
   @versionClass(version19.class)
   java.lang.Exception getError();

   @optional()
   @versionClass(version19.class)
   void setError(java.lang.Exception toSet);

   @optional()
   @versionClass(version19.class)
   java.lang.String getSerialNumber();

   @optional()
   @versionClass(version19.class)
   void setSerialNumber(java.lang.String toSet);

   @optional()
   @versionClass(version19.class)
   java.lang.String getOperatingMode();

   @optional()
   @versionClass(version19.class)
   void setOperatingMode(java.lang.String toSet);
}
