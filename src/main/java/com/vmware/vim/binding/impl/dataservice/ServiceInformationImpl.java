/*
 * Describes a service instance as a mutable set of values: an instance UUID, an SSO solution user,
 * certificate text, a version string, HTTP and HTTPS port numbers and a lookup service URI. Values
 * go in through the seven-argument constructor or the setters and come back unchanged from the
 * getters. Nothing checks port ranges, nulls or the certificate format. toString lists all seven
 * fields, then the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.dataservice;

import com.vmware.vim.binding.dataservice.ServiceInformation;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

import java.net.URI;

public class ServiceInformationImpl
      extends DynamicDataImpl
      implements ServiceInformation {

   /**
    * Leaves the Strings and the URI null and both ports at 0, so reading a port before its setter
    * is called returns 0.
    */
   public ServiceInformationImpl() {}

   /**
    * The first four parameters are all Strings and the two int ports sit next to each other, so
    * swapping instanceUuid with version, or httpPort with httpsPort, still compiles; match the
    * parameter order carefully.
    */
   public ServiceInformationImpl(
         String instanceUuid,
         String ssoSolutionUser,
         String certificate,
         String version,
         int httpPort,
         int httpsPort,
         URI lookupServiceURI
   ) {
      this.instanceUuid = instanceUuid;
      this.ssoSolutionUser = ssoSolutionUser;
      this.certificate = certificate;
      this.version = version;
      this.httpPort = httpPort;
      this.httpsPort = httpsPort;
      this.lookupServiceURI = lookupServiceURI;
   }

   @Override
   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   @Override
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   @Override
   public String getSsoSolutionUser() {
      return this.ssoSolutionUser;
   }

   @Override
   public void setSsoSolutionUser(String ssoSolutionUser) {
      this.ssoSolutionUser = ssoSolutionUser;
   }

   @Override
   public String getCertificate() {
      return this.certificate;
   }

   @Override
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   @Override
   public String getVersion() {
      return this.version;
   }

   @Override
   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public int getHttpPort() {
      return this.httpPort;
   }

   @Override
   public void setHttpPort(int httpPort) {
      // Any int is stored, including 0, negative values and values above 65535; this class does no
      // range check on either port.
      this.httpPort = httpPort;
   }

   @Override
   public int getHttpsPort() {
      return this.httpsPort;
   }

   @Override
   public void setHttpsPort(int httpsPort) {
      this.httpsPort = httpsPort;
   }

   @Override
   public URI getLookupServiceURI() {
      return this.lookupServiceURI;
   }

   @Override
   public void setLookupServiceURI(URI lookupServiceURI) {
      this.lookupServiceURI = lookupServiceURI;
   }

   @Override
   public String toString() {
      // Ports print as decimal numbers, so an unset port shows as 0, while a null String or a null
      // URI shows as the text "null"; the certificate string is written out in full.
      StringBuilder strBuilder = new StringBuilder(280); // super class adds some chars
      strBuilder.append("com.vmware.vim.binding.impl.dataservice.ServiceInformationImpl");
      strBuilder.append(":\n");
      strBuilder.append("instanceUuid = ");
      strBuilder.append(this.instanceUuid);
      strBuilder.append(",\n");
      strBuilder.append("ssoSolutionUser = ");
      strBuilder.append(this.ssoSolutionUser);
      strBuilder.append(",\n");
      strBuilder.append("certificate = ");
      strBuilder.append(this.certificate);
      strBuilder.append(",\n");
      strBuilder.append("version = ");
      strBuilder.append(this.version);
      strBuilder.append(",\n");
      strBuilder.append("httpPort = ");
      strBuilder.append(this.httpPort);
      strBuilder.append(",\n");
      strBuilder.append("httpsPort = ");
      strBuilder.append(this.httpsPort);
      strBuilder.append(",\n");
      strBuilder.append("lookupServiceURI = ");
      strBuilder.append(this.lookupServiceURI);
      strBuilder.append("\ninherited from ");
      strBuilder.append(super.toString());
      return strBuilder.toString();
   }

   private static final long serialVersionUID = 1L;

   private String instanceUuid;
   private String ssoSolutionUser;
   private String certificate;
   private String version;
   private int httpPort;
   private int httpsPort;
   private URI lookupServiceURI;
}
