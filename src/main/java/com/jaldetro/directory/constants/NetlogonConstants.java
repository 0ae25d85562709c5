/*
 * Holds the numbers for Netlogon domain controller messages: two opcode values,
 * NETLOGON_NT_VERSION_* bits combined with | into a version mask, and DS_* bits tested with &
 * against a flags word.
 */
package com.jaldetro.directory.constants;

public class NetlogonConstants {

   public static final short LOGON_SAM_LOGON_RESPONSE_EX            = 23;
   public static final short LOGON_SAM_PAUSE_RESPONSE_EX            = 24;

   /**
    * Version bits combine with |, e.g. NETLOGON_NT_VERSION_5EX |
    * NETLOGON_NT_VERSION_WITH_CLOSEST_SITE is 0x0014.
    */
   public static final int   NETLOGON_NT_VERSION_5                  = 0x0002; // NT 5.0
   public static final int   NETLOGON_NT_VERSION_5EX                = 0x0004; // NT 5.0 with extended sizes
   public static final int   NETLOGON_NT_VERSION_5EX_WITH_IP        = 0x0008; // NT 5.0 with extended sizes, with IP address
   public static final int   NETLOGON_NT_VERSION_WITH_CLOSEST_SITE  = 0x0010; // support closest site determination

   /**
    * Each DS_* mask is one bit; no constant uses 0x2 or any bit from 0x10000 through 0x10000000.
    */
   public static final int   DS_PDC_FLAG                            = 0x00000001;
   public static final int   DS_GC_FLAG                             = 0x00000004;
   public static final int   DS_LDAP_FLAG                           = 0x00000008;
   public static final int   DS_DS_FLAG                             = 0x00000010;
   public static final int   DS_KDC_FLAG                            = 0x00000020;
   public static final int   DS_TIMESERV_FLAG                       = 0x00000040;
   public static final int   DS_CLOSEST_FLAG                        = 0x00000080;
   public static final int   DS_WRITABLE_FLAG                       = 0x00000100;
   public static final int   DS_GOOD_TIMESERV_FLAG                  = 0x00000200;
   public static final int   DS_NDNC_FLAG                           = 0x00000400;
   public static final int   DS_SELECT_SECRET_DOMAIN_6_FLAG         = 0x00000800;
   public static final int   DS_FULL_SECRET_DOMAIN_6_FLAG           = 0x00001000;
   public static final int   DS_WS_FLAG                             = 0x00002000;
   public static final int   DS_DS_8_FLAG                           = 0x00004000;
   public static final int   DS_DS_9_FLAG                           = 0x00008000;
   public static final int   DS_DNS_CONTROLLER_FLAG                 = 0x20000000;
   public static final int   DS_DNS_DOMAIN_FLAG                     = 0x40000000;
   /**
    * 0x80000000 is negative as an int (Integer.MIN_VALUE), so test flags & DS_DNS_FOREST_FLAG with
    * != 0, not > 0.
    */
   public static final int   DS_DNS_FOREST_FLAG                     = 0x80000000;
}
