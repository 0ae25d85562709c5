/*
 * Records an SSL trust certificate whose start date is still in the future as a Problem. Only this
 * class's fixed text, ids and severity are passed to Problem.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;

import java.security.cert.X509Certificate;

class CertificateNotYetValid extends Problem {

   static final String DESCRIPTION = "Certificate specified for SSL Trust is not yet valid.";
   static final String DESCRIPTIONID = "upgrade.lookupsvc.precheck.certificate.notyetvalid.description";
   static final String RECOMMENDEDACTION = "Please read KB79741 for more information.";
   static final String RECOMMENDEDACTIONID = "upgrade.lookupsvc.precheck.certificate.notyetvalid.resolution";
   static final String LINK = "https://kb.vmware.com/s/article/79741";
   static final String SEVERITY = "Medium";

   /**
    * The arguments are taken but not stored, so this class adds no fields of its own to what
    * Problem holds.
    */
   public CertificateNotYetValid(ServiceRegistration.Info info, ServiceRegistration.Endpoint endpoint, X509Certificate cert) {

      super(DESCRIPTION, DESCRIPTIONID, RECOMMENDEDACTION, RECOMMENDEDACTIONID, LINK, SEVERITY);
   }
}
