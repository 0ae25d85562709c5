package com.vmware.vim.constants.vim.event;

/**
 * This event records when a host is unable to power On a virtual machine because
 * of an insufficient number of total licenses,
 * or the virtual machine requires features that are not available in the installed software license.<br><br>
 * Extends:  {@link LicenseEvent}
 */
public final class UNLICENSED_VIRTUAL_MACHINES_EVENT {
  // type info
  public static final String NS_TYPE_ = "vim25:UnlicensedVirtualMachinesEvent";
  /**
   * NS_TYPE_ is TYPE_ with the "vim25:" prefix added. Both must name the same type, so a rename
   * has to change both strings together.
   */
  public static final String TYPE_ = "UnlicensedVirtualMachinesEvent";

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
   * See {@link UnlicensedVirtualMachinesEvent}.unlicensed.<br>
   * Contains the list of the virtual machine names that cannot be powered On 
   * because of an insufficient number of total licenses,
   * or the virtual machines require features that are not available in the installed software license.
   */
  public final String UNLICENSED;

  /**
   * See {@link UnlicensedVirtualMachinesEvent}.available.<br>
   * The number of additional virtual machines that can be powered on.
   */
  public final String AVAILABLE;

  /**
   * Instantiates the Event argument.
   * @param p Parent of the argument
   */
  public UNLICENSED_VIRTUAL_MACHINES_EVENT(String p) {
    // Every path here is p, a dot and a property name. With p = "e", KEY becomes "e.key" and
    // CHAIN_ID becomes "e.chainId". A null p gives "null.dynamicType" through Java string
    // concatenation, and an empty p gives ".dynamicType". All fields are final, so each one must
    // be assigned exactly once in this constructor or the class does not compile.
    this.DYNAMIC_TYPE = p + ".dynamicType";
    this.KEY = p + ".key";
    this.CHAIN_ID = p + ".chainId";
    this.CREATED_TIME = p + ".createdTime";
    this.USER_NAME = p + ".userName";
    this.DATACENTER = p + ".datacenter";
    // The nested argument gets the same path as DATACENTER, so the string and the object refer to
    // one property. Keep the two suffixes equal here and in every pair whose second name ends in
    // an underscore.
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
    // These two suffixes are the only properties this type adds to the Event ones. With p = "e",
    // UNLICENSED is "e.unlicensed" and AVAILABLE is "e.available".
    this.UNLICENSED = p + ".unlicensed";
    this.AVAILABLE = p + ".available";
  }
}
