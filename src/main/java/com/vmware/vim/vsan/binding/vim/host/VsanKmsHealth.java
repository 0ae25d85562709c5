/*
 * Reports the health of one KMS server as a DynamicData interface under the wire name
 * VsanKmsHealth, with every property tagged version3. serverName and an overall health string are
 * required. The Exception-typed error, the trust and cert health strings and a Calendar expiry
 * date are optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

@data
@wsdlName("VsanKmsHealth")
@propertyOrder( {
   "serverName",
   "health",
   "error",
   "trustHealth",
   "certHealth",
   "certExpireDate"
})
@versionClass(version3.class)
public interface VsanKmsHealth extends DynamicData {
   @versionClass(version3.class)
   String           getServerName();

   @versionClass(version3.class)
   void              setServerName(String serverName);

   @versionClass(version3.class)
   String           getHealth();

   @versionClass(version3.class)
   void              setHealth(String health);

   // The error is held as a java.lang.Exception value, so it is returned with the result rather
   // than thrown by the accessors.
   @versionClass(version3.class)
   @optional()
   Exception         getError();

   @versionClass(version3.class)
   @optional()
   void              setError(Exception error);

   @versionClass(version3.class)
   @optional()
   String           getTrustHealth();

   @versionClass(version3.class)
   @optional()
   void              setTrustHealth(String trustHealth);

   @versionClass(version3.class)
   @optional()
   String           getCertHealth();

   @versionClass(version3.class)
   @optional()
   void              setCertHealth(String certHealth);

   // The expiry date is a java.util.Calendar, so it keeps a time zone along with the instant.
   @versionClass(version3.class)
   @optional()
   Calendar          getCertExpireDate();

   @versionClass(version3.class)
   @optional()
   void              setCertExpireDate(Calendar expireDate);
}
