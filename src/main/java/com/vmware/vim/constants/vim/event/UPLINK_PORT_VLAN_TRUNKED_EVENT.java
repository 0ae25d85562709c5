package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_HEALTH_CHECK_RESULT;

/**
 * This event records when a physical NIC is allowed 
 * to forward the traffic of a specific VLAN on an uplink port.<br><br>
 * Extends:  {@link DvsEvent}
 */
public final class UPLINK_PORT_VLAN_TRUNKED_EVENT {
  // type info
  public static final String NS_TYPE_ = "vim25:UplinkPortVlanTrunkedEvent";
  /**
   * NS_TYPE_ is this name with the "vim25:" prefix, so the two constants change together.
   */
  public static final String TYPE_ = "UplinkPortVlanTrunkedEvent";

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
   * See {@link UplinkPortVlanTrunkedEvent}.switchUuid.
   */
  public final String SWITCH_UUID;

  /**
   * See {@link UplinkPortVlanTrunkedEvent}.healthResult.
   */
  public final String HEALTH_RESULT;

  /**
   * See {@link UplinkPortVlanTrunkedEvent}.healthResult.
   */
  public final HOST_MEMBER_HEALTH_CHECK_RESULT HEALTH_RESULT_;

  /**
   * Instantiates the Event argument.
   * @param p Parent of the argument
   */
  public UPLINK_PORT_VLAN_TRUNKED_EVENT(String p) {
    // Each field is p joined by a dot to a property name. With p = "t", VM is "t.vm" and
    // CHANGE_TAG is "t.changeTag". A null p gives "null.vm". The fields are final, so every one
    // must be assigned exactly once in this constructor.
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
    // DS_ is created from the same path string as DS. Both suffixes have to stay ".ds" together.
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(p + ".ds");
    this.NET = p + ".net";
    this.NET_ = new NETWORK_EVENT_ARGUMENT(p + ".net");
    this.DVS = p + ".dvs";
    this.DVS_ = new DVS_EVENT_ARGUMENT(p + ".dvs");
    this.FULL_FORMATTED_MESSAGE = p + ".fullFormattedMessage";
    this.CHANGE_TAG = p + ".changeTag";
    // SWITCH_UUID and the healthResult pair are the properties this type adds beyond the Event
    // ones.
    this.SWITCH_UUID = p + ".switchUuid";
    this.HEALTH_RESULT = p + ".healthResult";
    // HEALTH_RESULT and this object share the path p + ".healthResult", and its type comes from
    // the dvs package. With p = "t", both are "t.healthResult".
    this.HEALTH_RESULT_ = new HOST_MEMBER_HEALTH_CHECK_RESULT(p + ".healthResult");
  }
}
