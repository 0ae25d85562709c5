/*
 * String constants for products and namespaces. NON_VPX_ROOT is computed once, at class load, by
 * passing a fixed URN through Helper.encode.
 */
package com.vmware.cis.core;

import com.vmware.cis.core.util.Helper;

public abstract class Products {

   public static final String VPX = "vpx";

   public static final String VPX_NS = "urn:vim25";

   public static final String SRM = "SRM";

   public static final String VASA = "VASA";

   public static final String QS_NS = "urn:vmware:queryservice";

   public static final String VCD = "vcd";

   public static final String NON_VPX_ROOT = Helper.encode("urn:acl:global:permissions");

}
