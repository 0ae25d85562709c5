package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Interface for managing the certificates of a host.
 */
@fullyQualifiedEvdatixName("vim.host.CertificateManager")
@managed
@versionClass(version10.class)
@wsdlName("HostCertificateManager")
public interface CertificateManager extends ManagedObject {
   /**
    * Information about the installed certificate for this host.
    */
   @readonly
   @name("certificateInfo")
   @privilege("Certificate.Manage")
   @versionClass(version10.class)
   void getCertificateInfo(Future<CertificateInfo> _returnval);
   
   /**
    * Information about the installed certificate for this host.
    */
   @name("certificateInfo")
   CertificateInfo getCertificateInfo();
   
   /**
    * List all installed certificates on the host.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("RetrieveCertificateInfoList")
   @privilege("Certificate.Manage")
   @list
   void retrieveCertificateInfoList(@optional @list Future<CertificateInfo[]> _returnval);
   
   /**
    * List all installed certificates on the host.
    */
   @wsdlName("RetrieveCertificateInfoList")
   @optional
   CertificateInfo[] retrieveCertificateInfoList();
   
   /**
    * Generates a Certificate Signing Request (CSR) from the host.
    * @param useIpAddressAsCommonName a flag for using host
    *                                 management IP address as common
    *                                 name
    * @param spec                     certificate specification
    * @param _returnval               a Certificate Signing Request
    */
   @versionClass(version10.class)
   @wsdlName("GenerateCertificateSigningRequest")
   @privilege("Certificate.Manage")
   @faults("HostConfigFault")
   void generateCertificateSigningRequest(@name("useIpAddressAsCommonName") @versionClass(version10.class) boolean useIpAddressAsCommonName, @name("spec") @versionClass(v8_0_1_0.class) @optional CertificateSpec spec, Future<String> _returnval);
   
   /**
    * Generates a Certificate Signing Request (CSR) from the host.
    * @param useIpAddressAsCommonName a flag for using host
    *                                 management IP address as common
    *                                 name
    * @param spec                     certificate specification
    * @return a Certificate Signing Request
    * @throws HostConfigFault            
    */
   @wsdlName("GenerateCertificateSigningRequest")
   String generateCertificateSigningRequest(boolean useIpAddressAsCommonName, CertificateSpec spec) throws HostConfigFault;
   
   /**
    * Generates a Certificate Signing Request (CSR) from the host
    * for the given Distinguished Name.
    * @param distinguishedName the desired Distinguished Name for the
    *                          CSR
    * @param spec              certificate specification
    * @param _returnval        a Certificate Signing Request
    */
   @versionClass(version10.class)
   @wsdlName("GenerateCertificateSigningRequestByDn")
   @privilege("Certificate.Manage")
   @faults("HostConfigFault")
   void generateCertificateSigningRequestByDn(@name("distinguishedName") @versionClass(version10.class) String distinguishedName, @name("spec") @versionClass(v8_0_1_0.class) @optional CertificateSpec spec, Future<String> _returnval);
   
   /**
    * Generates a Certificate Signing Request (CSR) from the host
    * for the given Distinguished Name.
    * @param distinguishedName the desired Distinguished Name for the
    *                          CSR
    * @param spec              certificate specification
    * @return a Certificate Signing Request
    * @throws HostConfigFault            
    */
   @wsdlName("GenerateCertificateSigningRequestByDn")
   String generateCertificateSigningRequestByDn(String distinguishedName, CertificateSpec spec) throws HostConfigFault;
   
   /**
    * Installs the provided certificate as the server certificate for
    * this host.
    * @param cert   the certificate to install
    */
   @versionClass(version10.class)
   @wsdlName("InstallServerCertificate")
   @privilege("Certificate.Manage")
   @faults("HostConfigFault")
   void installServerCertificate(@name("cert") @versionClass(version10.class) String cert, Future<Void> _returnval);
   
   /**
    * Installs the provided certificate as the server certificate for
    * this host.
    * @param cert   the certificate to install
    * @throws HostConfigFault            
    */
   @wsdlName("InstallServerCertificate")
   void installServerCertificate(String cert) throws HostConfigFault;
   
   /**
    * Replaces the CA certificates and CRLs of this host.
    * @param caCert List of CA certificates.
    * @param caCrl  List of CRLs.
    */
   @versionClass(version10.class)
   @wsdlName("ReplaceCACertificatesAndCRLs")
   @privilege("Certificate.Manage")
   @faults("HostConfigFault")
   void replaceCACertificatesAndCRLs(@name("caCert") @versionClass(version10.class) @map String[] caCert, @name("caCrl") @versionClass(version10.class) @optional @map String[] caCrl, Future<Void> _returnval);
   
   /**
    * Replaces the CA certificates and CRLs of this host.
    * @param caCert List of CA certificates.
    * @param caCrl  List of CRLs.
    * @throws HostConfigFault        
    */
   @wsdlName("ReplaceCACertificatesAndCRLs")
   void replaceCACertificatesAndCRLs(String[] caCert, String[] caCrl) throws HostConfigFault;
   
   /**
    * Notifies the supplied services to reload their certificate trust
    * store.
    * @param services services to be notified
    */
   @versionClass(version10.class)
   @wsdlName("NotifyAffectedServices")
   @privilege("Certificate.Manage")
   @internal
   void notifyAffectedServices(@name("services") @versionClass(v8_0_1_0.class) @optional @map String[] services, Future<Void> _returnval);
   
   /**
    * Notifies the supplied services to reload their certificate trust
    * store.
    * @param services services to be notified
    */
   @wsdlName("NotifyAffectedServices")
   void notifyAffectedServices(String[] services);
   
   /**
    * List CA certificates installed on this host.
    * @param _returnval 
    */
   @versionClass(version10.class)
   @wsdlName("ListCACertificates")
   @privilege("Certificate.Manage")
   @map
   @faults("HostConfigFault")
   void listCACertificates(@optional @map Future<String[]> _returnval);
   
   /**
    * List CA certificates installed on this host.
    * @throws HostConfigFault        
    */
   @wsdlName("ListCACertificates")
   @optional
   String[] listCACertificates() throws HostConfigFault;
   
   /**
    * List CA certificate revocation lists installed on this host.
    * @param _returnval 
    */
   @versionClass(version10.class)
   @wsdlName("ListCACertificateRevocationLists")
   @privilege("Certificate.Manage")
   @map
   @faults("HostConfigFault")
   void listCACertificateRevocationLists(@optional @map Future<String[]> _returnval);
   
   /**
    * List CA certificate revocation lists installed on this host.
    * @throws HostConfigFault        
    */
   @wsdlName("ListCACertificateRevocationLists")
   @optional
   String[] listCACertificateRevocationLists() throws HostConfigFault;
   
   /**
    * Install an arbitrary certificate onto the host.
    * @param cert   the certificate to install
    * @param spec   the specification for the certificate.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("InstallCertificate")
   @privilege("Certificate.Manage")
   @internal
   @faults("HostConfigFault")
   void installCertificate(@name("cert") @versionClass(v8_0_1_0.class) String cert, @name("spec") @versionClass(v8_0_1_0.class) CertificateSpec spec, Future<Void> _returnval);
   
   /**
    * Install an arbitrary certificate onto the host.
    * @param cert   the certificate to install
    * @param spec   the specification for the certificate.
    * @throws HostConfigFault        
    */
   @wsdlName("InstallCertificate")
   void installCertificate(String cert, CertificateSpec spec) throws HostConfigFault;
   
   /**
    * Enum for various arbitrary certificate kinds
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("HostCertificateManagerCertificateKind")
   enum CertificateKind {
   /**
    * CertificateSpec.kind and CertificateInfo.kind are plain Strings, so nothing in this file ties
    * them to these constants. Renaming a constant changes the name() text a caller would match
    * against.
    */
   Machine,
   
   VASAClient
   
   }
   
   /**
    * Specifies the kind of a certificate.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("HostCertificateManagerCertificateSpec")
   @data
   @propertyOrder("kind")
   class CertificateSpec extends DynamicDataImpl {
      
      /**
       * Kept at 1; changing it breaks deserialization of earlier serialized instances.
       */
      private static final long serialVersionUID = 1L;
      
      /**
       * Any string, including null, is accepted. No check against CertificateKind is made here.
       */
      public String kind;
      
      /**
       * Default constructor for CertificateSpec
       */
      public CertificateSpec() {
      
      }
      
      /**
       * Fully initializing constructor for CertificateSpec
       * 
       * @param kind 
       */
      public CertificateSpec(String kind) {
         // Stored as given, without validation.
         this.kind = kind;
      }
      
      /**
       * Both accessors share the public kind field, so assigning the field directly has the same
       * effect as calling setKind.
       */
      @versionClass(v8_0_1_0.class)
      public String getKind() {
         return this.kind;
      }
      
      @versionClass(v8_0_1_0.class)
      public void setKind(String kind) {
         this.kind = kind;
      }
      
      @Override
      public String toString() {
         // 120 is only a starting capacity; longer output grows the builder.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.CertificateSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("kind = ");
         // StringBuilder.append writes a null kind as the text null.
         objString.append(getKind());
         objString.append("\n}");
         return objString.toString();
      }
      
   }
   
   /**
    * The
    * <code>CertificateInfo</code> data object type provides
    * information about a certificate installed on this host.
    */
   @versionClass(version10.class)
   @wsdlName("HostCertificateManagerCertificateInfo")
   @data
   @propertyOrder({"kind", "issuer", "notBefore", "notAfter", "subject", "status"})
   class CertificateInfo extends DynamicDataImpl {
      
      // Kept at 1 so that earlier serialized instances stay readable.
      private static final long serialVersionUID = 1L;
      
      public String kind;
      
      public String issuer;
      
      // Calendar is mutable and stored by reference: the constructor, getter and setter all pass
      // the same object. Changing a Calendar obtained from getNotBefore or getNotAfter therefore
      // changes this info too.
      public Calendar notBefore;
      
      public Calendar notAfter;
      
      public String subject;
      
      // Held as a String and checked against nothing here; CertificateStatus lists the expected
      // values. Unlike the other fields, its accessors are not marked @optional.
      public String status;
      
      /**
       * Default constructor for CertificateInfo
       */
      public CertificateInfo() {
      
      }
      
      /**
       * Fully initializing constructor for CertificateInfo
       * 
       * @param kind 
       * @param issuer 
       * @param notBefore 
       * @param notAfter 
       * @param subject 
       * @param status 
       */
      public CertificateInfo(String kind, String issuer, Calendar notBefore, Calendar notAfter, String subject, String status) {
         // Every argument is stored as given. Nothing checks that notBefore precedes notAfter or
         // that status names a CertificateStatus constant.
         this.kind = kind;
         this.issuer = issuer;
         this.notBefore = notBefore;
         this.notAfter = notAfter;
         this.subject = subject;
         this.status = status;
      }
      
      /**
       * Certificate status.
       */
      @versionClass(version10.class)
      @wsdlName("HostCertificateManagerCertificateInfoCertificateStatus")
      public enum CertificateStatus {
      /**
       * Because status holds a String, matching it to a constant goes through name() or valueOf.
       * Both depend on the exact spelling here, including case. Reordering the constants changes
       * only their ordinals.
       */
      unknown,
      
      expired,
      
      expiring,
      
      expiringShortly,
      
      expirationImminent,
      
      good,
      
      revoked
      
      }
      
      // kind carries v8_0_1_0, while the class and its other fields carry version10, so kind
      // belongs to a later version than the rest.
      @optional
      @versionClass(v8_0_1_0.class)
      public String getKind() {
         return this.kind;
      }
      
      @optional
      @versionClass(v8_0_1_0.class)
      public void setKind(String kind) {
         this.kind = kind;
      }
      
      /**
       * Issuer of the certificate.
       */
      @optional
      @versionClass(version10.class)
      public String getIssuer() {
         return this.issuer;
      }
      
      /**
       * Issuer of the certificate.
       */
      @optional
      @versionClass(version10.class)
      public void setIssuer(String issuer) {
         this.issuer = issuer;
      }
      
      /**
       * The start date/time of certificate's validity.
       */
      @optional
      @versionClass(version10.class)
      public Calendar getNotBefore() {
         return this.notBefore;
      }
      
      /**
       * The start date/time of certificate's validity.
       */
      @optional
      @versionClass(version10.class)
      public void setNotBefore(Calendar notBefore) {
         this.notBefore = notBefore;
      }
      
      /**
       * The end date/time of certificate's validity.
       */
      @optional
      @versionClass(version10.class)
      public Calendar getNotAfter() {
         return this.notAfter;
      }
      
      /**
       * The end date/time of certificate's validity.
       */
      @optional
      @versionClass(version10.class)
      public void setNotAfter(Calendar notAfter) {
         this.notAfter = notAfter;
      }
      
      /**
       * Subject of the certificate.
       */
      @optional
      @versionClass(version10.class)
      public String getSubject() {
         return this.subject;
      }
      
      /**
       * Subject of the certificate.
       */
      @optional
      @versionClass(version10.class)
      public void setSubject(String subject) {
         this.subject = subject;
      }
      
      /**
       * Certificate status. See
       * <code>CertificateStatus</code>.
       */
      @versionClass(version10.class)
      public String getStatus() {
         return this.status;
      }
      
      /**
       * Certificate status. See
       * <code>CertificateStatus</code>.
       */
      @versionClass(version10.class)
      public void setStatus(String status) {
         this.status = status;
      }
      
      @Override
      public String toString() {
         // 320 is a starting capacity for six fields; the builder grows if needed.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.CertificateInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // The dynamic section follows the same rules as the other data objects. A null array
         // prints null, null elements print null through "" concatenation, and commas appear only
         // between elements.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("kind = ");
         // Fields print in @propertyOrder order: kind, issuer, notBefore, notAfter, subject,
         // status.
         objString.append(getKind());
         objString.append(",\n");
         objString.append("   ");
         objString.append("issuer = ");
         objString.append(getIssuer());
         objString.append(",\n");
         objString.append("   ");
         objString.append("notBefore = ");
         // Calendar.toString dumps the object's internal fields rather than a formatted date. A
         // null value prints as null.
         objString.append(getNotBefore());
         objString.append(",\n");
         objString.append("   ");
         objString.append("notAfter = ");
         objString.append(getNotAfter());
         objString.append(",\n");
         objString.append("   ");
         objString.append("subject = ");
         objString.append(getSubject());
         objString.append(",\n");
         objString.append("   ");
         objString.append("status = ");
         // Printed as the raw string, so an unexpected value shows as is.
         objString.append(getStatus());
         objString.append("\n}");
         return objString.toString();
      }
      
   }
   
}
