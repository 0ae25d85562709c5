package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_HEALTH_CHECK_RESULT;

/**
 * This event records when an uplink port is blocked because the physical NIC does not support the MTU.<br><br>
 * Extends:  {@link DvsEvent}
 */
public final class UPLINK_PORT_MTU_NOT_SUPPORT_EVENT {
  // type info
  public static final String NS_TYPE_ = "vim25:UplinkPortMtuNotSupportEvent";
  /**
   * NS_TYPE_ is this name behind the "vim25:" prefix. Rename both together.
   */
  public static final String TYPE_ = "UplinkPortMtuNotSupportEvent";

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
   * See {@link UplinkPortMtuNotSupportEvent}.switchUuid.
   */
  public final String SWITCH_UUID;

  /**
   * See {@link UplinkPortMtuNotSupportEvent}.healthResult.
   */
  public final String HEALTH_RESULT;

  /**
   * See {@link UplinkPortMtuNotSupportEvent}.healthResult.
   */
  public final HOST_MEMBER_HEALTH_CHECK_RESULT HEALTH_RESULT_;

  /**
   * Instantiates the Event argument.
   * @param p Parent of the argument
   */
  public UPLINK_PORT_MTU_NOT_SUPPORT_EVENT(String p) {
    // Every path is p plus "." plus a property name, with the suffix spelled as in the field's doc
    // comment. With p = "m", KEY is "m.key" and SWITCH_UUID is "m.switchUuid". A null p gives
    // "null.key". All fields are final and must each be assigned once.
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
    // HOST_ gets the same prefix as HOST. Keep the suffixes of each underscore pair equal.
    this.HOST_ = new HOST_EVENT_ARGUMENT(p + ".host");
    this.VM = p + ".vm";
    this.VM_ = new VM_EVENT_ARGUMENT(p + ".vm");
    this.DS = p + ".ds";
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(p + ".ds");
    this.NET = p + ".net";
    this.NET_ = new NETWORK_EVENT_ARGUMENT(p + ".net");
    this.DVS = p + ".dvs";
    this.DVS_ = new DVS_EVENT_ARGUMENT(p + ".dvs");
    this.FULL_FORMATTED_MESSAGE = p + ".fullFormattedMessage";
    this.CHANGE_TAG = p + ".changeTag";
    // SWITCH_UUID and the two healthResult fields are the properties added beyond the Event ones.
    this.SWITCH_UUID = p + ".switchUuid";
    this.HEALTH_RESULT = p + ".healthResult";
    // This object shares the path p + ".healthResult" with HEALTH_RESULT, and its type comes from
    // the dvs package. With p = "m", both use "m.healthResult".
    this.HEALTH_RESULT_ = new HOST_MEMBER_HEALTH_CHECK_RESULT(p + ".healthResult");
  }
}
