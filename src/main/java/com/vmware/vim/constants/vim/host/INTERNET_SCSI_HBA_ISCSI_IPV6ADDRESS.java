/*
 * Holds property paths for one IPv6 address entry, each made by appending a field name to the
 * constructor prefix. INTERNET_SCSI_HBA_IPV6PROPERTIES passes its ".iscsiIpv6Address" path, so
 * ADDRESS becomes "h.iscsiIpv6Address.address" for root "h".
 */
package com.vmware.vim.constants.vim.host;

public final class INTERNET_SCSI_HBA_ISCSI_IPV6ADDRESS {
  public static final String TYPE_ = "HostInternetScsiHbaIscsiIpv6Address";
  public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaIscsiIpv6Address";
  
  // Data Objects
  public final String DYNAMIC_TYPE;
  public final String ADDRESS;
  public final String PREFIX_LENGTH;
  public final String ORIGIN;
  public final String OPERATION;
  
  public INTERNET_SCSI_HBA_ISCSI_IPV6ADDRESS (String xpath) {
    DYNAMIC_TYPE = xpath + ".dynamicType";
    ADDRESS = xpath + ".address";
    PREFIX_LENGTH = xpath + ".prefixLength";
    ORIGIN = xpath + ".origin";
    OPERATION = xpath + ".operation";
  }
}
