/*
 * Records an SSL trust certificate that is past its end date as a Problem. It passes this class's
 * fixed description, resolution ids and severity to the Problem constructor. It also keeps the
 * service type and the expiry time for output.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.annotations.SerializedName;
import com.vmware.vim.binding.lookup.ServiceRegistration;

import java.security.cert.X509Certificate;

class CertificateExpired extends Problem {

   static final String DESCRIPTION = "Certificate specified for SSL Trust has expired.";
   static final String DESCRIPTIONID = "upgrade.lookupsvc.precheck.certificate.expired.description";
   static final String RECOMMENDEDACTION = "Please read KB79741 for more information.";
   static final String RECOMMENDEDACTIONID = "upgrade.lookupsvc.precheck.certificate.expired.resolution";
   static final String LINK = "https://kb.vmware.com/s/article/79741";
   static final String SEVERITY = "Medium";

   /**
    * Gson writes this field under the JSON key "Service". The value is the service type of the
    * registration that holds the bad certificate.
    */
   @SerializedName("Service")
   String service;

   /**
    * Date.toString() formats this value in the JVM's default time zone.
    */
   @SerializedName("Expiration Date")
   String expiration;

   public CertificateExpired(ServiceRegistration.Info info, ServiceRegistration.Endpoint endpoint, X509Certificate cert) {

      super(DESCRIPTION, DESCRIPTIONID, RECOMMENDEDACTION, RECOMMENDEDACTIONID, LINK, SEVERITY);

      this.service = info.serviceType.type;
      this.expiration = cert.getNotAfter().toString();
   }
}
