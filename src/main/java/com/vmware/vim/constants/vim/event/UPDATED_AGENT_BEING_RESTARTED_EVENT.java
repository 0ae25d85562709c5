package com.vmware.vim.constants.vim.event;

/**
 * This event records that the vCenter Server agent has been updated and is in the process of being restarted.<br><br>
 * Extends:  {@link Event}
 */
public final class UPDATED_AGENT_BEING_RESTARTED_EVENT {
  // type info
  public static final String NS_TYPE_ = "vim25:UpdatedAgentBeingRestartedEvent";
  /**
   * NS_TYPE_ repeats this name with the "vim25:" prefix, so both constants change together.
   */
  public static final String TYPE_ = "UpdatedAgentBeingRestartedEvent";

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
   * Instantiates the Event argument.
   * @param p Parent of the argument
   */
  public UPDATED_AGENT_BEING_RESTARTED_EVENT(String p) {
    // All paths are p joined to a property name by a dot. With p = "x", USER_NAME is "x.userName".
    // A null p produces "null.userName" through string concatenation. Every final field must be
    // assigned here exactly once.
    this.DYNAMIC_TYPE = p + ".dynamicType";
    this.KEY = p + ".key";
    this.CHAIN_ID = p + ".chainId";
    this.CREATED_TIME = p + ".createdTime";
    this.USER_NAME = p + ".userName";
    this.DATACENTER = p + ".datacenter";
    // The object and the string field share the prefix p + ".datacenter". The other underscore
    // pairs below follow the same rule.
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
    this.DVS_ = new DVS_EVENT_ARGUMENT(p + ".dvs");
    this.FULL_FORMATTED_MESSAGE = p + ".fullFormattedMessage";
    // This type adds no property beyond the Event ones, so the last path ends in ".changeTag".
    this.CHANGE_TAG = p + ".changeTag";
  }
}
