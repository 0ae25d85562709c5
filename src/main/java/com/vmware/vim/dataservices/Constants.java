/*
 * Holds shared constants: command-line option names, each with a help text, file names for
 * exported privileges, roles, tag categories and tags, service endpoint type identifiers, conflict
 * resolution keywords, category attribute keys and a description template for conflict reports.
 */
package com.vmware.vim.dataservices;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one and the class can
 * still be instantiated, though every member is static.
 */
public final class Constants {

   /**
    * Each option name is followed by a _HELP constant holding its description; the source VC,
    * destination VC and PSC groups all follow this pairing.
    */
   public static final String SRC_VC_FQDN = "sourcevc";
   public static final String SRC_VC_FQDN_HELP = "Source VC FQDN";
   public static final String SRC_VC_USER = "sourcevcuser";
   public static final String SRC_VC_USER_HELP = "User with Admin privileges for Source VC";
   public static final String SRC_VC_PASSWORD = "sourcevcpwd";
   public static final String SRC_VC_PASSWORD_HELP = "Password to loging to Source VC";
   public static final String SRC_CM_PORT = "sourcerhttps";
   public static final String SRC_CM_PORT_HELP = "'rhttpsport' configured for source VC. Default port = 443";
   public static final String SRC_VC_THUMBPRINT = "sourcevcthumbprint";
   public static final String SRC_VC_THUMBPRINT_HELP = "Thumbprint of the Source VC, passing empty will TrustFirstKeystoreThumbprint";

   public static final String DES_VC_FQDN = "destinationvc";
   public static final String DES_VC_FQDN_HELP = "Destination VC FQDN";
   public static final String DES_VC_USER = "destinationvcuser";
   public static final String DES_VC_USER_HELP = "User with Admin privileges for Destination VC";
   public static final String DES_VC_PASSWORD = "destinationvcpwd";
   public static final String DES_VC_PASSWORD_HELP = "Password to loging to Destination VC";

   public static final String EXPORT_PATH = "exportpath";
   public static final String EXPORT_PATH_HELP = "Path where the exported data is stored";

   public static final String DES_CM_PORT = "destrhttps";
   public static final String DES_CM_PORT_HELP = "'rhttpsport' configured for destination VC. Default port = 443";
   public static final String DES_VC_THUMBPRINT = "destvcthumbprint";
   public static final String DES_VC_THUMBPRINT_HELP = "Thumbprint of the Destination VC, passing empty will TrustFirstKeystoreThumbprint";

   public static final String SRC_PSC_FQDN = "sourcepsc";
   public static final String SRC_PSC_FQDN_HELP = "Source PSC FQDN";
   public static final String SRC_PSC_THUMBPRINT = "sourcepscthumbprint";
   public static final String SRC_PSC_THUMBPRINT_HELP = "Thumbprint of the Source PSC, passing empty will TrustFirstKeystoreThumbprint";
   public static final String SRC_PSC_PORT = "sourcepscrhttps";
   public static final String SRC_PSC_PORT_HELP = "'rhttpsport' configured for Source PSC. Default port = 443";

   public static final String DES_PSC_FQDN = "destinationpsc";
   public static final String DES_PSC_FQDN_HELP = "Destination PSC FQDN";
   public static final String DES_PSC_THUMBPRINT = "destpscthumbprint";
   public static final String DES_PSC_THUMBPRINT_HELP = "Thumbprint of the Destination PSC, passing empty will TrustFirstKeystoreThumbprint";
   public static final String DES_PSC_PORT = "destpscrhttps";
   public static final String DES_PSC_PORT_HELP = "'rhttpsport' configured for Destination PSC. Default port = 443";

   public static final String ALL_PRIVILEGES_FILENAME = "All_Privileges";
   public static final String CONFLICT_PRIVILEGES_FILENAME = "Conflict_Privileges";
   public static final String ALL_ROLES_FILENAME = "All_Roles";
   public static final String CONFLICT_ROLES_FILENAME = "Conflict_Roles";

   /**
    * These four, the endpoint type identifiers and CONFLICT_DESCRIPTION are public and not final,
    * so any code can reassign them at runtime, and unlike the final strings they are not
    * compile-time constants copied into calling classes.
    */
   public static String ALL_CATEGORIES_FILENAME = "All_TagCategories";
   public static String CONFLICT_CATEGORIES_FILENAME = "Conflict_TagCategories";
   public static String ALL_TAGS_FILENAME = "All_Tags";
   public static String CONFLICT_TAGS_FILENAME = "Conflict_Tags";

   public static String IS_PUBLICDATA_ENDPOINT_TYPE = "com.vmware.cis.inventory";
   public static String SSO_ADMIN_ENDPOINT_TYPE = "com.vmware.cis.cs.identity.admin";
   public static String SSO_ENDPOINT_TYPE = "com.vmware.cis.cs.identity.sso";

   public static final String HTTPS_PROTOCOL = "https";
   /**
    * Equals the 443 default stated in the rhttps port help texts.
    */
   public static final int HTTPS_PORT = 443;
   public final static String KEYSTORE_PATH = "keystore";
   public final static String KEYSTORE_PATH_HELP = "please specify the absolute filename of JKS file";

   /**
    * Resolution keywords; CONFLICT_DESCRIPTION names Copy as the default resolution.
    */
   public static final String OPTION_SKIP = "SKIP";
   public static final String OPTION_COPY = "COPY";
   public static final String OPTION_MERGE = "MERGE";

   public static final String COPY_SUFFIX = "--copy";

   /**
    * Attribute keys for tag category fields.
    */
   public static final String CAT_CARDINALITY  = "Cardinality";
   public static final String CAT_ASSOCIABLE_TYPES = "AssociableTypes";
   public static final String CAT_DESCRIPTION = "Description";

   public static final String QNAME_SEP = ";";

   /**
    * new Long(-1) creates a distinct boxed object, so comparing it with == against another Long
    * holding -1 can be false; equals compares the value.
    */
   public static final Long ADMIN_ROLE_ID = new Long(-1);

   /**
    * Takes two %s placeholders filled in order: String.format(CONFLICT_DESCRIPTION, "Tag", "tag")
    * yields text beginning "The default resolution option used to resolve Tag Conflicts is Copy".
    */
   public static String CONFLICT_DESCRIPTION = "The default resolution option used to resolve %s Conflicts is Copy. The conflicts list describes the differences between %s entities on source and target Platform Services Controller. " +
           "If the source information represents an empty JSON array, all entity attributes from source and target are identical. If the source lists few entries, only these entity attributes are missing from the target. " +
           "If the target lists few entries, only these entity attributes are missing from the source. Although you can set a global resolution, you can also override it at each conflict level by providing individual resolution mode.";

   /**
    * Option name and help text pairs, in the same pattern as the VC and PSC options above.
    */
   public static final String VC_MACHINE_ID = "machineID";
   public static final String VC_MACHINE_ID_HELP = "Source VC Machine ID";
   public static final String SSO_DOMAIN = "domain";
   public static final String SSO_DOMAIN_HELP = "SSO Domain of the VC";
}
