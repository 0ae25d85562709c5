/*
 * Declares the remote operations of a managed object that creates, reads, commits and deletes
 * solution users, plus the two data classes those operations exchange. No method returns a value
 * directly: each passes its result to a trailing Future callback, so callers must wait on that
 * future and handle faults there. Annotations map every method and parameter to a wire name, a
 * version class, the faults it may raise and the privilege it needs. The signatures link the
 * calls: createSuCertKeyPair yields a SolutionUserSpec, createSolutionUser consumes that type and
 * yields a SolutionUserInfo, and commitSuCertKeyPair consumes that info. Several calls are keyed
 * by an srmUuid string.
 */
package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName(value = "DrSiteUserManager")
@versionClass(version0.class)
@managed
@fullyQualifiedEvdatixName(value = "dr.site.UserManager")
public interface UserManager extends ManagedObject {
   
   /**
    * Takes a username, a ConnectionSpec and an srmUuid, and completes the callback with a
    * SolutionUserSpec that has the same shape as the spec createSolutionUser accepts.
    * InvalidArgument is the only declared fault, and the caller needs the edit privilege.
    */
   @wsdlName(value = "CreateSuCertKeyPair")
   @versionClass(version0.class)
   @faults(value = { "InvalidArgument" }) 
   @privilege(value = { "VcDr.RemoteSite.com.vmware.vcDr.Edit" }) 
   void createSuCertKeyPair(
      @name(value = "username") @versionClass(version0.class) String username,
      @name(value = "spec") @versionClass(version0.class) ConnectionSpec spec,
      @name(value = "srmUuid") @versionClass(version0.class) String srmUuid,
      Future<SolutionUserSpec> callback);
   
   /**
    * Declares more faults than any other method here: duplicate certificate, missing permission,
    * an operation already in progress, two kinds of timeout, internal error, AlreadyExists,
    * InvalidLogin and InvalidArgument. Callers must be ready for any of them on the callback. On
    * success the callback receives the SolutionUserInfo that commitSuCertKeyPair later accepts.
    */
   @wsdlName(value = "CreateSolutionUser")
   @versionClass(version0.class)
   @faults(value = { "DrSiteFaultDuplicateSolutionCertificateFault", "DrSiteFaultNoSsoPermissionFault", "DrSiteFaultSuOperationInProgress", "DrFaultTimedout", "DrFaultCommunicationTimeout", "DrFaultInternalError", "AlreadyExists", "InvalidLogin", "InvalidArgument" }) 
   @privilege(value = { "VcDr.RemoteSite.com.vmware.vcDr.Edit" }) 
   void createSolutionUser(
      @name(value = "userSpec") @versionClass(version0.class) SolutionUserSpec userSpec,
      @name(value = "token") @versionClass(version0.class) String token,
      Future<SolutionUserInfo> callback);
   
   /**
    * Completes with Void, so success is shown only by the future finishing without a fault. The
    * single declared fault is the certificate-not-found case, raised when the info passed in does
    * not match a known certificate.
    */
   @wsdlName(value = "CommitSuCertKeyPair")
   @versionClass(version0.class)
   @faults(value = { "DrSiteFaultSuCertificateNotFoundFault" }) 
   @privilege(value = { "VcDr.RemoteSite.com.vmware.vcDr.Edit" }) 
   void commitSuCertKeyPair(
      @name(value = "info") @versionClass(version0.class) SolutionUserInfo info,
      Future<Void> callback);
   
   /**
    * Keyed by the same srmUuid used by the get and create calls. It can fail when the user is
    * still in use or while another solution-user operation is in progress, so callers may need to
    * retry after that operation ends.
    */
   @wsdlName(value = "DeleteSolutionUser")
   @versionClass(version0.class)
   @faults(value = { "DrSiteFaultSolutionUserInUseFault", "DrSiteFaultSuOperationInProgress" }) 
   @privilege(value = { "VcDr.RemoteSite.com.vmware.vcDr.Edit" }) 
   void deleteSolutionUser(
      @name(value = "srmUuid") @versionClass(version0.class) String srmUuid,
      Future<Void> callback);
   
   @wsdlName(value = "GetSolutionUser")
   @versionClass(version0.class)
   @privilege(value = { "System.View" }) 
   void getSolutionUser(
      @name(value = "srmUuid") @versionClass(version0.class) String srmUuid,
      @optional Future<SolutionUserInfo> callback);
   
   /**
    * A read-only call, also under the view privilege, that yields a single String for the given
    * srmUuid; InvalidArgument is its only declared fault.
    */
   @wsdlName(value = "GetSuggestedSolutionUser")
   @versionClass(version0.class)
   @faults(value = { "InvalidArgument" }) 
   @privilege(value = { "System.View" }) 
   void getSuggestedSolutionUser(
      @name(value = "srmUuid") @versionClass(version0.class) String srmUuid,
      Future<String> callback);
   
   /**
    * Takes the same ConnectionSpec type as createSuCertKeyPair and yields a Boolean rather than a
    * data object. Its faults overlap the timeout, internal-error and permission faults of
    * createSolutionUser.
    */
   @wsdlName(value = "TryFederatedSso")
   @versionClass(version0.class)
   @faults(value = { "InvalidArgument", "DrFaultTimedout", "DrFaultCommunicationTimeout", "DrFaultInternalError", "DrSiteFaultNoSsoPermissionFault" }) 
   @privilege(value = { "VcDr.RemoteSite.com.vmware.vcDr.Edit" }) 
   void tryFederatedSso(
      @name(value = "spec") @versionClass(version0.class) ConnectionSpec spec,
      @name(value = "srmUuid") @versionClass(version0.class) String srmUuid,
      Future<Boolean> callback);
   
   /**
    * The propertyOrder list fixes the wire order of the seven properties and must name the fields
    * exactly. Six of them belong to version0; saPassword alone belongs to version19 and is
    * optional.
    */
   @wsdlName(value = "DrSiteUserManagerSolutionUserInfo")
   @versionClass(version0.class)
   @propertyOrder(value = { "username", "domain", "certificate", "siteId", "vcInstanceId", "srmUuid", "saPassword" }) 
   @data
   public static class SolutionUserInfo extends DynamicDataImpl {
      
      // Fixed at 1 so serialized forms stay compatible for as long as the field layout is
      // unchanged.
      private static final long serialVersionUID = 1L;
      
      /**
      * <pre>
      * Constructor for SolutionUserInfo.
      * 
      * </pre>
      * 
      */
      public SolutionUserInfo() {
         // Leaves every field null. Values are then filled in through the setters or by writing
         // the public fields directly.
         super();
      }
      /**
      * <pre>
      * Constructor with arguments for SolutionUserInfo.
      * </pre>
      * 
      */
      public SolutionUserInfo(
         String username,
         String domain,
         String certificate,
         String siteId,
         String vcInstanceId,
         String srmUuid,
         Binary saPassword) 
      {
         // Stores each argument unchanged, in propertyOrder order, with no validation. saPassword
         // keeps the reference it was given, so later changes to that Binary are seen here.
         super();
         this.username = username;
         this.domain = domain;
         this.certificate = certificate;
         this.siteId = siteId;
         this.vcInstanceId = vcInstanceId;
         this.srmUuid = srmUuid;
         this.saPassword = saPassword;
      }
  
      /**
      * <pre>
      * Getter for username.
      * </pre>
      */
      @versionClass(version0.class)
      public String getUsername() {
         return this.username;
      }
      
      /**
      * <pre>
      * Setter for username.
      * </pre>
      */
      @versionClass(version0.class)
      public void setUsername(String username) {
         // The field is public as well as wrapped by this setter, and both paths write the same
         // storage; no check runs on either.
         this.username = username;
      }
      
      
      /**
      * <pre>
      * Username of the solution user. Does not include domain name.
      * </pre>
      * 
      */
      public String username;
  
      /**
      * <pre>
      * Getter for domain.
      * </pre>
      */
      @versionClass(version0.class)
      public String getDomain() {
         return this.domain;
      }
      
      /**
      * <pre>
      * Setter for domain.
      * </pre>
      */
      @versionClass(version0.class)
      public void setDomain(String domain) {
         this.domain = domain;
      }
      
      
      /**
      * <pre>
      * SSO domain of the solution user.
      * </pre>
      * 
      */
      public String domain;
  
      /**
      * <pre>
      * Getter for certificate.
      * </pre>
      */
      @versionClass(version0.class)
      public String getCertificate() {
         return this.certificate;
      }
      
      /**
      * <pre>
      * Setter for certificate.
      * </pre>
      */
      @versionClass(version0.class)
      public void setCertificate(String certificate) {
         this.certificate = certificate;
      }
      
      
      /**
      * <pre>
      * The solution user's certificate.
      * </pre>
      * 
      */
      public String certificate;
  
      /**
      * <pre>
      * Getter for siteId.
      * </pre>
      */
      @versionClass(version0.class)
      public String getSiteId() {
         return this.siteId;
      }
      
      /**
      * <pre>
      * Setter for siteId.
      * </pre>
      */
      @versionClass(version0.class)
      public void setSiteId(String siteId) {
         this.siteId = siteId;
      }
      
      
      /**
      * <pre>
      * Id of site which the solution user belongs to.
      * </pre>
      * 
      */
      public String siteId;
  
      /**
      * <pre>
      * Getter for vcInstanceId.
      * </pre>
      */
      @versionClass(version0.class)
      public String getVcInstanceId() {
         return this.vcInstanceId;
      }
      
      /**
      * <pre>
      * Setter for vcInstanceId.
      * </pre>
      */
      @versionClass(version0.class)
      public void setVcInstanceId(String vcInstanceId) {
         this.vcInstanceId = vcInstanceId;
      }
      
      
      /**
      * <pre>
      * InstanceId of solution user's vCenter server.
      * </pre>
      * 
      */
      public String vcInstanceId;
  
      /**
      * <pre>
      * Getter for srmUuid.
      * </pre>
      */
      @versionClass(version0.class)
      public String getSrmUuid() {
         return this.srmUuid;
      }
      
      /**
      * <pre>
      * Setter for srmUuid.
      * </pre>
      */
      @versionClass(version0.class)
      public void setSrmUuid(String srmUuid) {
         this.srmUuid = srmUuid;
      }
      
      
      /**
      * <pre>
      * Uuid of solution user designated for SRM product.
      * </pre>
      * 
      */
      public String srmUuid;
  
      /**
      * <pre>
      * Getter for saPassword.
      * </pre>
      */
      @versionClass(version19.class)
      @optional
      public Binary getSaPassword() {
         // Unlike the version0 properties, this one is optional and tied to version19, so null is
         // a normal value here and not an error.
         return this.saPassword;
      }
      
      /**
      * <pre>
      * Setter for saPassword.
      * </pre>
      */
      @versionClass(version19.class)
      @optional
      public void setSaPassword(Binary saPassword) {
         this.saPassword = saPassword;
      }
      
      
      /**
      * <pre>
      * Solution user access password to storage array
      * </pre>
      * 
      */
      public Binary saPassword;
      
      // Builds a multi-line dump with one property per line, indented three spaces. The 360 is
      // only an initial capacity hint, and the builder grows past it as needed. Null fields print
      // as the text null.
      @Override
      public String toString() 
      {
          StringBuilder objString = new StringBuilder(
                    360
            );
      
          objString.append("(dr.site.SolutionUserInfo) {\n");
          objString.append("   ");
          objString.append("dynamicType = ");
          objString.append(getDynamicType());
          objString.append(",\n");
          objString.append("   ");
          objString.append("dynamicProperty = ");
          // A null dynamic-property array prints null. Otherwise each element goes on its own
          // six-space-indented line, with a comma after all but the last: for two elements the
          // output is an opening bracket line, the first element followed by a comma, the second
          // element, then the closing bracket.
          if (getDynamicProperty() == null) {
             objString.append("null");
          } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string after String.valueOf turns a null element
                // into the text null, so the indent call always receives a non-null string.
                objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length-1) {
                   objString.append(",");
                }
                objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
          }
          // Each property line ends with a comma and newline before the next label, so only the
          // final property is left without a trailing comma.
          objString.append(",\n");
          objString.append("   ");
          objString.append("username = ");
          objString.append(getUsername());
          objString.append(",\n");
          objString.append("   ");
          objString.append("domain = ");
          objString.append(getDomain());
          objString.append(",\n");
          objString.append("   ");
          objString.append("certificate = ");
          objString.append(getCertificate());
          objString.append(",\n");
          objString.append("   ");
          objString.append("siteId = ");
          objString.append(getSiteId());
          objString.append(",\n");
          objString.append("   ");
          objString.append("vcInstanceId = ");
          objString.append(getVcInstanceId());
          objString.append(",\n");
          objString.append("   ");
          objString.append("srmUuid = ");
          objString.append(getSrmUuid());
          objString.append(",\n");
          objString.append("   ");
          objString.append("saPassword = ");
          objString.append(getSaPassword());
          // Ends the dump with a newline and a closing brace, and adds no comma after the last
          // property.
          objString.append("\n}");
      
          return objString.toString();
      }
   }; // SolutionUserInfo
   
   /**
    * The property name servcieAccount in propertyOrder is spelled exactly as the field is, and
    * that spelling must be kept for the two to match. Five properties use version0; servcieAccount
    * uses version19 and is optional.
    */
   @wsdlName(value = "DrSiteUserManagerSolutionUserSpec")
   @versionClass(version0.class)
   @propertyOrder(value = { "username", "certificate", "siteId", "vcInstanceId", "srmUuid", "servcieAccount" }) 
   @data
   public static class SolutionUserSpec extends DynamicDataImpl {
      
      // Set to 1 for the same serialization-compatibility reason as in SolutionUserInfo.
      private static final long serialVersionUID = 1L;
      
      /**
      * <pre>
      * Constructor for SolutionUserSpec.
      * 
      * </pre>
      * 
      */
      public SolutionUserSpec() {
         // Every field starts null, including the Boolean, which then reads as unset rather than
         // false.
         super();
      }
      /**
      * <pre>
      * Constructor with arguments for SolutionUserSpec.
      * </pre>
      * 
      */
      public SolutionUserSpec(
         String username,
         String certificate,
         String siteId,
         String vcInstanceId,
         String srmUuid,
         Boolean isServcieAccount) 
      {
         super();
         this.username = username;
         this.certificate = certificate;
         this.siteId = siteId;
         this.vcInstanceId = vcInstanceId;
         this.srmUuid = srmUuid;
         // The Boolean argument goes into servcieAccount unchanged, so passing null leaves the
         // flag unset, which differs from passing false.
         this.servcieAccount = isServcieAccount;
      }
  
      /**
      * <pre>
      * Getter for username.
      * </pre>
      */
      @versionClass(version0.class)
      public String getUsername() {
         return this.username;
      }
      
      /**
      * <pre>
      * Setter for username.
      * </pre>
      */
      @versionClass(version0.class)
      public void setUsername(String username) {
         this.username = username;
      }
      
      
      /**
      * <pre>
      * username of the solution user. Does not include domain name.
      * </pre>
      * 
      */
      public String username;
  
      /**
      * <pre>
      * Getter for certificate.
      * </pre>
      */
      @versionClass(version0.class)
      public String getCertificate() {
         return this.certificate;
      }
      
      /**
      * <pre>
      * Setter for certificate.
      * </pre>
      */
      @versionClass(version0.class)
      public void setCertificate(String certificate) {
         this.certificate = certificate;
      }
      
      
      /**
      * <pre>
      * The solution user's certificate.
      * </pre>
      * 
      */
      public String certificate;
  
      /**
      * <pre>
      * Getter for siteId.
      * </pre>
      */
      @versionClass(version0.class)
      public String getSiteId() {
         return this.siteId;
      }
      
      /**
      * <pre>
      * Setter for siteId.
      * </pre>
      */
      @versionClass(version0.class)
      public void setSiteId(String siteId) {
         this.siteId = siteId;
      }
      
      
      /**
      * <pre>
      * Id of site which the solution user belongs to.
      * </pre>
      * 
      */
      public String siteId;
  
      /**
      * <pre>
      * Getter for vcInstanceId.
      * </pre>
      */
      @versionClass(version0.class)
      public String getVcInstanceId() {
         return this.vcInstanceId;
      }
      
      /**
      * <pre>
      * Setter for vcInstanceId.
      * </pre>
      */
      @versionClass(version0.class)
      public void setVcInstanceId(String vcInstanceId) {
         this.vcInstanceId = vcInstanceId;
      }
      
      
      /**
      * <pre>
      * InstanceId of solution user's vCenter server.
      * </pre>
      * 
      */
      public String vcInstanceId;
  
      /**
      * <pre>
      * Getter for srmUuid.
      * </pre>
      */
      @versionClass(version0.class)
      public String getSrmUuid() {
         return this.srmUuid;
      }
      
      /**
      * <pre>
      * Setter for srmUuid.
      * </pre>
      */
      @versionClass(version0.class)
      public void setSrmUuid(String srmUuid) {
         this.srmUuid = srmUuid;
      }
      
      
      /**
      * <pre>
      * UUID of solution user designated for SRM product.
      * </pre>
      * 
      */
      public String srmUuid;
  
      /**
      * <pre>
      * Getter for servcieAccount.
      * </pre>
      */
      @versionClass(version19.class)
      @optional
      @Deprecated
      public Boolean isServcieAccount() {
         // Deprecated, yet it returns the same field as getServcieAccount, so the two getters
         // always agree; toString still calls this one.
         return this.servcieAccount;
      }
      
      /**
      * Getter for servcieAccount.
      */
      @versionClass(version19.class)
      @optional
      public Boolean getServcieAccount() {
         // Bean-style getter that returns the same value as the deprecated is-form; callers can
         // move to it without any change in result.
         return this.servcieAccount;
      }
      
      /**
      * <pre>
      * Setter for servcieAccount.
      * </pre>
      */
      @versionClass(version19.class)
      @optional
      public void setServcieAccount(Boolean isServcieAccount) {
         // This setter is the only one for the flag, and it writes the field that both getters
         // read.
         this.servcieAccount = isServcieAccount;
      }
      
      
      /**
      * <pre>
      * Whether a service account is to be created for the solution user.
      * </pre>
      * 
      */
      public Boolean servcieAccount;
      
      @Override
      public String toString() 
      {
          // Same layout as SolutionUserInfo's dump, with 320 as the initial capacity hint for six
          // properties rather than seven.
          StringBuilder objString = new StringBuilder(
                    320
            );
      
          objString.append("(dr.site.SolutionUserSpec) {\n");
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
                // As in SolutionUserInfo, a null element prints as the text null, and each element
                // is indented before it is appended.
                objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length-1) {
                   objString.append(",");
                }
                objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("username = ");
          objString.append(getUsername());
          objString.append(",\n");
          objString.append("   ");
          objString.append("certificate = ");
          objString.append(getCertificate());
          objString.append(",\n");
          objString.append("   ");
          objString.append("siteId = ");
          objString.append(getSiteId());
          objString.append(",\n");
          objString.append("   ");
          objString.append("vcInstanceId = ");
          objString.append(getVcInstanceId());
          objString.append(",\n");
          objString.append("   ");
          objString.append("srmUuid = ");
          objString.append(getSrmUuid());
          objString.append(",\n");
          objString.append("   ");
          objString.append("servcieAccount = ");
          // Reads the flag through the deprecated getter; since both getters return the same
          // field, the printed value is the same either way, and null prints as null.
          objString.append(isServcieAccount());
          objString.append("\n}");
      
          return objString.toString();
      }
   }; // SolutionUserSpec
   
} // UserManager

;
;
