package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version4;

/**
 * The daemon health information.
 */
@versionClass(
      version4.class)
@wsdlName("VsanDaemonHealth")
@data
@propertyOrder({ "name", "alive", "error" })
public interface VsanDaemonHealth extends DynamicData {
   /**
    * The name of the daemon.
    * 
    * @return the value of the {@code name} property.
    */
   @versionClass(
         version4.class)
   String getName();

   /**
    * The name of the daemon.
    * 
    * @param name - new value of the {@code name} property.
    */
   @versionClass(
         version4.class)
   void setName(String name);

   /**
    * +true+ if the daemon is running properly. +false+ otherwise.
    * 
    * @return the value of the {@code alive} property.
    */
   @versionClass(
         version4.class)
   boolean isAlive();

   /**
    * +true+ if the daemon is running properly. +false+ otherwise.
    * 
    * @param alive - new value of the {@code alive} property.
    */
   @versionClass(
         version4.class)
   void setAlive(boolean alive);

   /**
    * The error (if any) that stopped the daemon.
    * 
    * @return the value of the {@code error} property.
    */
   @optional
   @versionClass(
         version4.class)
   Exception getError();

   /**
    * The error (if any) that stopped the daemon.
    * 
    * @param error - new value of the {@code error} property.
    */
   @optional
   @versionClass(
         version4.class)
   void setError(Exception error);
}
