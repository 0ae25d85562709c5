/*
 * Builds one VAC record from a client's login data and queues it on the CEIP spool.
 * harvestClientData asks isHorizonClient whether the data describes a plain client. If it does,
 * buildClientRecord fills an hzn_client record with client, host and browser details; otherwise
 * buildClientUsbRecord picks one of three USB-related tables by client type. A record is enqueued
 * only when one was built, so unknown types produce nothing.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.spool.ISpool;
import com.vmware.vdi.ceip.spool.SpoolFactory;
import com.vmware.vdi.commonutils.Version;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

public class VACClientCollector {
   private final static Logger logger = Logger.getLogger(VACClientCollector.class);
   
   /**
    * Expected type tags, compared case-insensitively against the caller's value. The clientType
    * parameters in the methods shadow the field, so the field is reached as this.clientType.
    */
   private final String clientType             = "CLIENT";
   private final String clientSessionType       = "CLIENT_SESSION";
   private final String clientSessionUsbDeviceType   = "CLIENT_SESSION_USB_DEVICE";

   public void harvestClientData(String id, String clientType, String serverId,
                                    String compId, Map<String, Object> vacLoginData) {
      ISpool spool = SpoolFactory.getInstance().getSpool();

      IRecord vacRecord = null;      
   
      // Example: type client with no usbd-version goes to buildClientRecord, while CLIENT with a
      // usbd-version, or CLIENT_SESSION, goes to the USB builder.
      if(isHorizonClient(clientType, vacLoginData)) {
         vacRecord = buildClientRecord(id, clientType, serverId, compId,  vacLoginData);
      }
      else {
         vacRecord = buildClientUsbRecord(id, clientType, serverId, compId,  vacLoginData);
      }

      // buildClientUsbRecord returns null for an unrecognised type, and that result is dropped
      // here.
      if (vacRecord != null) {
         spool.enqueue(vacRecord);
      }
   }
         
   private boolean isHorizonClient(String clientType, Map<String, Object> vacLoginData) {
      // Not IS_CLIENT
      if(!this.clientType.equalsIgnoreCase(clientType)) {
         return false;
      }

      // The login map is read only after the type matches, so it must be non-null for CLIENT
      // types. A key present with a null value counts the same as a missing key.
      if (null != vacLoginData.get("usbd-version")) {
         // If the login data contains the usbd-version then it's not a IS_CLIENT
         return false;
      }

      return true;
   }
   
   private IRecord buildClientRecord(String id, String clientType, String serverId,
                                    String compId, Map<String, Object> vacLoginData) {
      
      IRecord vacRecord = RecordFactory.getInstance().getVacRecord("hzn_client", id);
      
      Map<String, Object> rawrecord = vacRecord.getBody();
      
      // These five fields are put even when they are absent from the login data, in which case the
      // value put is null. The host and browser fields below are copied only when their key
      // exists. Hyphenated login keys become underscored record keys.
      rawrecord.put("client_vendor", vacLoginData.get("client-vendor"));
      rawrecord.put("client_product", vacLoginData.get("client-product"));
      rawrecord.put("client_version", vacLoginData.get("client-version"));
      rawrecord.put("client_build", vacLoginData.get("client-build"));
      rawrecord.put("client_arch", vacLoginData.get("client-arch"));
      
      if(vacLoginData.containsKey("host-os-name")) {
         rawrecord.put("host_os_name", vacLoginData.get("host-os-name"));
      }
         
      if(vacLoginData.containsKey("host-os-kernel")) {
         rawrecord.put("host_os_kernel", vacLoginData.get("host-os-kernel"));
      }
         
      if(vacLoginData.containsKey("host-os-arch")) {
         rawrecord.put("host_os_arch", vacLoginData.get("host-os-arch"));
      }
      
      if(vacLoginData.containsKey("host-model")) {
         rawrecord.put("host_model", vacLoginData.get("host-model"));
      }
         
      if(vacLoginData.containsKey("host-cpu")) {
         rawrecord.put("host_cpu", vacLoginData.get("host-cpu"));
      }
         
      if(vacLoginData.containsKey("host-cores")) {
         
         try {
            // The value must be a String. Text such as 8 becomes the Integer 8, while non-numeric
            // text such as eight is logged at trace level and the field is left out.
            rawrecord.put("host_cores", Integer.valueOf((String) vacLoginData.get("host-cores")));
         } 
         catch (NumberFormatException nfe) {
            logger.trace("Invalid value for host-cores: {}", new Object[]{vacLoginData.get("host-cores")});
         }
      }
         
      if(vacLoginData.containsKey("host-memory-mb")) {
         try {
            // Parsed the same way as host-cores: non-numeric text is traced and the field is
            // omitted.
            rawrecord.put("host_memory_mb", Integer.valueOf((String) vacLoginData.get("host-memory-mb")));
         } 
         catch (NumberFormatException nfe) {
            logger.trace("Invalid value for host-memory-mb: {}", new Object[]{vacLoginData.get("host-memory-mb")});
         }
      }
      
      if(vacLoginData.containsKey("browser-user-agent")) {
         rawrecord.put("browser_user_agent", vacLoginData.get("browser-user-agent"));
      }
         
      if(vacLoginData.containsKey("browser-core")) {
         rawrecord.put("browser_core", vacLoginData.get("browser-core"));
      }
         
      if(vacLoginData.containsKey("browser-version")) {
         rawrecord.put("browser_version", vacLoginData.get("browser-version"));
      }
         
      if(vacLoginData.containsKey("browser-arch")) {
         rawrecord.put("browser_arch", vacLoginData.get("browser-arch"));
      }
         
      if(vacLoginData.containsKey("browser-is-handheld")) {
         // Boolean.valueOf is true only for "true" in any letter case; any other text, including
         // an empty string, gives false.
         rawrecord.put("browser_is_handheld", Boolean.valueOf((String) vacLoginData.get("browser-is-handheld")));
      }
         
      // The product version is added to every record this collector builds, including the USB
      // variants.
      rawrecord.put("prod_ver", Version.getVersion());
      
      return vacRecord;
   }
   
   private IRecord buildClientUsbRecord(String id, String clientType, String serverId,
                                    String compId, Map<String, Object> vacLoginData) {
      IRecord vacRecord = null;
      Map<String, Object> rawrecord;
      
      // IS_CLIENT
      if(this.clientType.equalsIgnoreCase(clientType)) {
         vacRecord = RecordFactory.getInstance().getVacRecord("hzn_client_usb", id);
         rawrecord = vacRecord.getBody();
         rawrecord.put("usbd_version", vacLoginData.get("usbd-version"));
         rawrecord.put("prod_ver", Version.getVersion());
         
      }
      // IS_CLIENT_SESSION
      else if (this.clientSessionType.equalsIgnoreCase(clientType)) {
         vacRecord = RecordFactory.getInstance().getVacRecord("hzn_client_session_usb", id);
         rawrecord = vacRecord.getBody();
         rawrecord.put("usb_count_devices_connected", vacLoginData.get("usb-count-devices-connected"));
         rawrecord.put("max_concurrent_connections", vacLoginData.get("max-concurrent-connections"));
         rawrecord.put("prod_ver", Version.getVersion());
      } 
      // IS_CLIENT_SESSION_USB_DEVICE
      else if(this.clientSessionUsbDeviceType.equalsIgnoreCase(clientType)) {
         vacRecord = RecordFactory.getInstance().getVacRecord("hzn_client_session_usb_device", id);
         rawrecord = vacRecord.getBody();
         rawrecord.put("vidpid", vacLoginData.get("vidpid"));
         rawrecord.put("device_description", vacLoginData.get("device-description"));
         rawrecord.put("device_family", vacLoginData.get("device-family"));
         rawrecord.put("usage_count", vacLoginData.get("usage-count"));
         rawrecord.put("prod_ver", Version.getVersion());
      } 

      // Any other type leaves vacRecord null, which harvestClientData skips.
      return vacRecord;
   }
}
