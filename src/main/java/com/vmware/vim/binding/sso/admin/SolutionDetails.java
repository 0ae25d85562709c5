package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The details of a solution user: its description and certificate (Base64 DER).
 */
@versionClass(version1.class)
@wsdlName("SsoAdminSolutionDetails")
@data
@propertyOrder({ "description", "certificate" })
public class SolutionDetails extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String description;
   public String certificate;

   public SolutionDetails() {
   }

   public SolutionDetails(String description, String certificate) {
      this.description = description;
      this.certificate = certificate;
   }

   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version1.class)
   public String getCertificate() {
      return certificate;
   }

   @versionClass(version1.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.SolutionDetails) {");
      s.append("\n   description = ").append(description);
      s.append(",\n   certificate = ").append(certificate);
      return s.append("\n}").toString();
   }
}
