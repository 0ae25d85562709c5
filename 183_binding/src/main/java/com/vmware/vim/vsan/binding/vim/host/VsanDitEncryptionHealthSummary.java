package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.host.DataInTransitEncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * This Data Object represents the summary about result of the DIT encryption
 * health check.
 */
@versionClass(
      version13.class)
@wsdlName("VsanDitEncryptionHealthSummary")
@data
@propertyOrder({ "hostname", "health", "reason", "ditEncryptionInfo" })
public interface VsanDitEncryptionHealthSummary extends DynamicData {
   /**
    * The host on which the check was run.
    * 
    * @return the value of the {@code hostname} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getHostname();

   /**
    * The host on which the check was run.
    * 
    * @param hostname - new value of the {@code hostname} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setHostname(String hostname);

   /**
    * Health of the DIT encryption.
    * 
    * @return the value of the {@code health} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getHealth();

   /**
    * Health of the DIT encryption.
    * 
    * @param health - new value of the {@code health} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setHealth(String health);

   /**
    * Reason for the given health value.
    * 
    * @return the value of the {@code reason} property.
    */
   @optional
   @versionClass(
         version13.class)
   LocalizableMessage getReason();

   /**
    * Reason for the given health value.
    * 
    * @param reason - new value of the {@code reason} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setReason(LocalizableMessage reason);

   /**
    * The DIT encryption info object for the particular host.
    * 
    * @return the value of the {@code ditEncryptionInfo} property.
    */
   @optional
   @versionClass(
         version13.class)
   com.vmware.vim.vsan.binding.vim.vsan.host.DataInTransitEncryptionInfo getDitEncryptionInfo();

   /**
    * The DIT encryption info object for the particular host.
    * 
    * @param ditEncryptionInfo - new value of the {@code ditEncryptionInfo} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setDitEncryptionInfo(
         com.vmware.vim.vsan.binding.vim.vsan.host.DataInTransitEncryptionInfo ditEncryptionInfo);
}
