package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_HEALTH_CHECK_RESULT;

/**
 * This event records when an uplink port is forwarding again since the physical NIC supports the MTU.<br><br>
 * Extends:  {@link DvsEvent}
 */
public final class UPLINK_PORT_MTU_SUPPORT_EVENT {
  // type info
  public static final String NS_TYPE_ = "vim25:UplinkPortMtuSupportEvent";
  /**
   * TYPE_ equals NS_TYPE_ without its "vim25:" prefix. The two must name the same type.
   */
  public static final String TYPE_ = "UplinkPortMtuSupportEvent";

  /**
   * See {@link Event}.dynamicType.
   */
  public final String DYNAMIC_TYPE;

  /**
   * See {@link Event}.key.
   */
  public final String KEY;

  /**
   * See {@link Event}.chainId.
   */
  public final String CHAIN_ID;

  /**
   * See {@link Event}.createdTime.
   */
  public final String CREATED_TIME;

  /**
   * See {@link Event}.userName.
   */
  public final String USER_NAME;

  /**
   * See {@link Event}.datacenter.
   */
  public final String DATACENTER;

  /**
   * See {@link Event}.datacenter.
   */
  public final DATACENTER_EVENT_ARGUMENT DATACENTER_;

  /**
   * See {@link Event}.computeResource.
   */
  public final String COMPUTE_RESOURCE;

  /**
   * See {@link Event}.computeResource.
   */
  public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

  /**
   * See {@link Event}.host.
   */
  public final String HOST;

  /**
   * See {@link Event}.host.
   */
  public final HOST_EVENT_ARGUMENT HOST_;

  /**
   * See {@link Event}.vm.
   */
  public final String VM;

  /**
   * See {@link Event}.vm.
   */
  public final VM_EVENT_ARGUMENT VM_;

  /**
   * See {@link Event}.ds.
   */
  public final String DS;

  /**
   * See {@link Event}.ds.
   */
  public final DATASTORE_EVENT_ARGUMENT DS_;

  /**
   * See {@link Event}.net.
   */
  public final String NET;

  /**
   * See {@link Event}.net.
   */
  public final NETWORK_EVENT_ARGUMENT NET_;

  /**
   * See {@link Event}.dvs.
   */
  public final String DVS;

  /**
   * See {@link Event}.dvs.
   */
  public final DVS_EVENT_ARGUMENT DVS_;

  /**
   * See {@link Event}.fullFormattedMessage.
   */
  public final String FULL_FORMATTED_MESSAGE;

  /**
   * See {@link Event}.changeTag.
   */
  public final String CHANGE_TAG;

  /**
   * See {@link UplinkPortMtuSupportEvent}.switchUuid.
   */
  public final String SWITCH_UUID;

  /**
   * See {@link UplinkPortMtuSupportEvent}.healthResult.
   */
  public final String HEALTH_RESULT;

  /**
   * See {@link UplinkPortMtuSupportEvent}.healthResult.
   */
  public final HOST_MEMBER_HEALTH_CHECK_RESULT HEALTH_RESULT_;

  /**
   * Instantiates the Event argument.
   * @param p Parent of the argument
   */
  public UPLINK_PORT_MTU_SUPPORT_EVENT(String p) {
    // Paths are p, a dot and the property name, so with p = "s", NET is "s.net" and DVS is
    // "s.dvs". A null p gives "null.net" through string concatenation. Every final field needs
    // exactly one assignment here, or compilation fails.
    this.DYNAMIC_TYPE = p + ".dynamicType";
    this.KEY = p + ".key";
    this.CHAIN_ID = p + ".chainId";
    this.CREATED_TIME = p + ".createdTime";
    this.USER_NAME = p + ".userName";
    this.DATACENTER = p + ".datacenter";
    this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(p + ".datacenter");
    this.COMPUTE_RESOURCE = p + ".computeResource";
    this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(p + ".computeResource");
    this.HOST = p + ".host";
    this.HOST_ = new HOST_EVENT_ARGUMENT(p + ".host");
    this.VM = p + ".vm";
    this.VM_ = new VM_EVENT_ARGUMENT(p + ".vm");
    this.DS = p + ".ds";
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(p + ".ds");
    this.NET = p + ".net";
    // NET_ is built from the same string as NET. Keep the two suffixes matched, as for every
    // underscore pair.
    this.NET_ = new NETWORK_EVENT_ARGUMENT(p + ".net");
    this.DVS = p + ".dvs";
    this.DVS_ = new DVS_EVENT_ARGUMENT(p + ".dvs");
    this.FULL_FORMATTED_MESSAGE = p + ".fullFormattedMessage";
    this.CHANGE_TAG = p + ".changeTag";
    // The switchUuid and healthResult properties are the ones this type adds to the Event ones.
    this.SWITCH_UUID = p + ".switchUuid";
    this.HEALTH_RESULT = p + ".healthResult";
    // The object from the dvs package takes the same path as HEALTH_RESULT. With p = "s", both are
    // "s.healthResult".
    this.HEALTH_RESULT_ = new HOST_MEMBER_HEALTH_CHECK_RESULT(p + ".healthResult");
  }
}
