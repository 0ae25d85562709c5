package com.vmware.vim.constants.vim.event;

/**
 * This event records a situation where a virtual machine is unable to power On because of an insufficient number of total licenses,
 * or because the virtual machines require features that are not available in the installed software license.<br><br>
 * Extends:  {@link LicenseEvent}
 */
public final class UNLICENSED_VIRTUAL_MACHINES_FOUND_EVENT {
  // type info
  public static final String NS_TYPE_ = "vim25:UnlicensedVirtualMachinesFoundEvent";
  /**
   * TYPE_ is the bare type name, and NS_TYPE_ is the same name behind the "vim25:" prefix. The two
   * must stay in step.
   */
  public static final String TYPE_ = "UnlicensedVirtualMachinesFoundEvent";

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
   * See {@link UnlicensedVirtualMachinesFoundEvent}.available.<br>
   * The number of additional virtual machines than can be power On.
   */
  public final String AVAILABLE;

  /**
   * Instantiates the Event argument.
   * @param p Parent of the argument
   */
  public UNLICENSED_VIRTUAL_MACHINES_FOUND_EVENT(String p) {
    // Each field is p plus "." plus a property name, and each is built once here. With p = "ev",
    // DYNAMIC_TYPE is "ev.dynamicType". A null p yields "null.dynamicType". The fields are final,
    // so dropping an assignment is a compile error.
    this.DYNAMIC_TYPE = p + ".dynamicType";
    this.KEY = p + ".key";
    this.CHAIN_ID = p + ".chainId";
    this.CREATED_TIME = p + ".createdTime";
    this.USER_NAME = p + ".userName";
    this.DATACENTER = p + ".datacenter";
    // DATACENTER_ is built from the same string as DATACENTER. Changing one suffix without the
    // other splits the pair onto different paths.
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
    this.CHANGE_TAG = p + ".changeTag";
    // ".available" is the only property this type adds beyond the Event ones. With p = "ev" it
    // gives "ev.available".
    this.AVAILABLE = p + ".available";
  }
}
