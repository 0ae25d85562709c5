package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_HEALTH_CHECK_RESULT;

/**
 * This event records when a physical NIC is no longer 
 * allowed to forward the traffic of a specific VLAN on an uplink port.<br><br>
 * Extends:  {@link DvsEvent}
 */
public final class UPLINK_PORT_VLAN_UNTRUNKED_EVENT {
  // type info
  public static final String NS_TYPE_ = "vim25:UplinkPortVlanUntrunkedEvent";
  /**
   * TYPE_ is NS_TYPE_ without the "vim25:" prefix. Keep the names equal after that prefix.
   */
  public static final String TYPE_ = "UplinkPortVlanUntrunkedEvent";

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
   * See {@link UplinkPortVlanUntrunkedEvent}.switchUuid.
   */
  public final String SWITCH_UUID;

  /**
   * See {@link UplinkPortVlanUntrunkedEvent}.healthResult.
   */
  public final String HEALTH_RESULT;

  /**
   * See {@link UplinkPortVlanUntrunkedEvent}.healthResult.
   */
  public final HOST_MEMBER_HEALTH_CHECK_RESULT HEALTH_RESULT_;

  /**
   * Instantiates the Event argument.
   * @param p Parent of the argument
   */
  public UPLINK_PORT_VLAN_UNTRUNKED_EVENT(String p) {
    // All paths are p, a dot and a property name. With p = "v", DATACENTER is "v.datacenter" and
    // HEALTH_RESULT is "v.healthResult". A null p yields "null.datacenter". Since every field is
    // final, each must receive exactly one assignment here.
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
    this.NET_ = new NETWORK_EVENT_ARGUMENT(p + ".net");
    this.DVS = p + ".dvs";
    // DVS_ uses the same path as DVS. Change the two suffixes together, as with each underscore
    // pair.
    this.DVS_ = new DVS_EVENT_ARGUMENT(p + ".dvs");
    this.FULL_FORMATTED_MESSAGE = p + ".fullFormattedMessage";
    this.CHANGE_TAG = p + ".changeTag";
    // switchUuid and healthResult are the properties this type adds to the Event ones.
    this.SWITCH_UUID = p + ".switchUuid";
    this.HEALTH_RESULT = p + ".healthResult";
    // This dvs-package object shares the path p + ".healthResult" with HEALTH_RESULT. With p =
    // "v", both are "v.healthResult".
    this.HEALTH_RESULT_ = new HOST_MEMBER_HEALTH_CHECK_RESULT(p + ".healthResult");
  }
}
