/*
 * Records an SSL trust certificate that could not be decoded as a Problem. It carries only this
 * class's fixed text, ids and severity.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;

class CertificateUnparseable extends Problem {

   static final String DESCRIPTION = "Certificate specified for SSL Trust cannot be parsed.";
   static final String DESCRIPTIONID = "upgrade.lookupsvc.precheck.certificate.unparseable.description";
   static final String RECOMMENDEDACTION = "Please read KB79741 for more information.";
   static final String RECOMMENDEDACTIONID = "upgrade.lookupsvc.precheck.certificate.unparseable.resolution";
   static final String LINK = "https://kb.vmware.com/s/article/79741";
   static final String SEVERITY = "Medium";

   /**
    * The raw certificate string, service and endpoint are not kept.
    */
   public CertificateUnparseable(ServiceRegistration.Info info, ServiceRegistration.Endpoint endpoint, String cert) {

      super(DESCRIPTION, DESCRIPTIONID, RECOMMENDEDACTION, RECOMMENDEDACTIONID, LINK, SEVERITY);
   }
}
