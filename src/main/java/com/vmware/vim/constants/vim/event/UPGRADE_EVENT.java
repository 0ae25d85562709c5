package com.vmware.vim.constants.vim.event;

/**
 * This is a base event type that contains details of updating any sort of entity.<br><br>
 * Extends:  {@link Event}
 */
public final class UPGRADE_EVENT {
  // type info
  public static final String NS_TYPE_ = "vim25:UpgradeEvent";
  /**
   * TYPE_ is NS_TYPE_ without its "vim25:" prefix. Keep the two names identical after that prefix.
   */
  public static final String TYPE_ = "UpgradeEvent";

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
   * See {@link UpgradeEvent}.message.
   */
  public final String MESSAGE;

  /**
   * Instantiates the Event argument.
   * @param p Parent of the argument
   */
  public UPGRADE_EVENT(String p) {
    // Each path is p, a dot and the property name from the field's doc comment. With p = "u",
    // CREATED_TIME is "u.createdTime". A null p gives "null.createdTime". The fields are final, so
    // each needs exactly one assignment here.
    this.DYNAMIC_TYPE = p + ".dynamicType";
    this.KEY = p + ".key";
    this.CHAIN_ID = p + ".chainId";
    this.CREATED_TIME = p + ".createdTime";
    this.USER_NAME = p + ".userName";
    this.DATACENTER = p + ".datacenter";
    this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(p + ".datacenter");
    this.COMPUTE_RESOURCE = p + ".computeResource";
    // COMPUTE_RESOURCE_ takes the same path string as COMPUTE_RESOURCE, so both name one property.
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
    this.CHANGE_TAG = p + ".changeTag";
    // ".message" is the single property this type adds to the Event ones. With p = "u" it becomes
    // "u.message".
    this.MESSAGE = p + ".message";
  }
}
