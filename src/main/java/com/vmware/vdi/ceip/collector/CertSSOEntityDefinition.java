/*
 * Defines three certificate SSO attributes read from LDAP: two single-string enrollment server
 * entries and one list-valued certificate server entry. Each has a null last argument.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;

import java.util.List;

public class CertSSOEntityDefinition {
   private CertSSOEntityDefinition() {
   }

   public static final AttrDefn<String> PRIMARY_ENROLLMENT_SERVER =
      new AttrDefn<String>("primaryEnrollmentServer", "pae-CertSsoEnrollmentServer1", LDAPAttrTransform.STRING, null);
   public static final AttrDefn<String> SECONDARY_ENROLLMENT_SERVER =
      new AttrDefn<String>("secondaryEnrollmentServer", "pae-CertSsoEnrollmentServer2", LDAPAttrTransform.STRING, null);
   /**
    * Uses the LIST transform, unlike the two String entries above.
    */
   public static final AttrDefn<List<String>> CERTIFICATE_SERVER =
      new AttrDefn<List<String>>("certificateServer", "pae-CertSsoCertificateServer", LDAPAttrTransform.LIST, null);
}
