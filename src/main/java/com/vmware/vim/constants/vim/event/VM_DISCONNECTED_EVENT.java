/*
 * Builds, from one caller-given prefix, the dotted property paths of a VmDisconnectedEvent. Each
 * String field is the prefix plus a dot and one property name. Each nested argument object is
 * built from the prefix extended by its matching property, so that object's own paths sit one
 * level deeper. The static NS_TYPE_ and TYPE_ hold the type name with and without the "vim25:"
 * namespace. All instance fields are final and are set only in the constructor.
 */
package com.vmware.vim.constants.vim.event;

/**
 * Stores VM_DISCONNECTED_EVENT module constants.
 */
public final class VM_DISCONNECTED_EVENT {
  /**
   * The name space qualified VmDisconnectedEvent data type name.
   */
  public static final String NS_TYPE_ = "vim25:VmDisconnectedEvent";

  /**
   * The VmDisconnectedEvent data type name.
   */
  public static final String TYPE_ = "VmDisconnectedEvent";

  /**
   * dynamicType.
   */
  public final String DYNAMIC_TYPE;

  /**
   * key.
   */
  public final String KEY;

  /**
   * chainId.
   */
  public final String CHAIN_ID;

  /**
   * createdTime.
   */
  public final String CREATED_TIME;

  /**
   * userName.
   */
  public final String USER_NAME;

  /**
   * datacenter.
   */
  public final String DATACENTER;

  /**
   * DATACENTER_EVENT_ARGUMENT.
   */
  public final DATACENTER_EVENT_ARGUMENT DATACENTER_;

  /**
   * computeResource.
   */
  public final String COMPUTE_RESOURCE;

  /**
   * COMPUTE_RESOURCE_EVENT_ARGUMENT.
   */
  public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

  /**
   * host.
   */
  public final String HOST;

  /**
   * HOST_EVENT_ARGUMENT.
   */
  public final HOST_EVENT_ARGUMENT HOST_;

  /**
   * vm.
   */
  public final String VM;

  /**
   * VM_EVENT_ARGUMENT.
   */
  public final VM_EVENT_ARGUMENT VM_;

  /**
   * ds.
   */
  public final String DS;

  /**
   * DATASTORE_EVENT_ARGUMENT.
   */
  public final DATASTORE_EVENT_ARGUMENT DS_;

  /**
   * net.
   */
  public final String NET;

  /**
   * NETWORK_EVENT_ARGUMENT.
   */
  public final NETWORK_EVENT_ARGUMENT NET_;

  /**
   * dvs.
   */
  public final String DVS;

  /**
   * DVS_EVENT_ARGUMENT.
   */
  public final DVS_EVENT_ARGUMENT DVS_;

  /**
   * fullFormattedMessage.
   */
  public final String FULL_FORMATTED_MESSAGE;

  /**
   * changeTag.
   */
  public final String CHANGE_TAG;

  /**
   * template.
   */
  public final String TEMPLATE;

  /**
   * Ctor with argument prefix.
   * @param prefix argument prefix
   */
  public VM_DISCONNECTED_EVENT(final String prefix) {
    // With prefix "event" this gives "event.dynamicType". A null prefix is turned into the text
    // "null" by string concatenation, giving "null.dynamicType", so no exception is thrown here.
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.KEY = prefix + ".key";
    this.CHAIN_ID = prefix + ".chainId";
    this.CREATED_TIME = prefix + ".createdTime";
    this.USER_NAME = prefix + ".userName";
    this.DATACENTER = prefix + ".datacenter";
    // The nested object is given the same ".datacenter" path that DATACENTER holds, so DATACENTER_
    // reaches the datacenter's own properties beneath it. Renaming one of the two segments without
    // the other would split the paths apart.
    this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
    this.COMPUTE_RESOURCE = prefix + ".computeResource";
    this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
    this.HOST = prefix + ".host";
    this.HOST_ = new HOST_EVENT_ARGUMENT(prefix + ".host");
    this.VM = prefix + ".vm";
    // VM_EVENT_ARGUMENT appends its own names to this path. With prefix "event", VM_.NAME is
    // "event.vm.name" and VM_.VM is "event.vm.vm", while VM here stays "event.vm".
    this.VM_ = new VM_EVENT_ARGUMENT(prefix + ".vm");
    this.DS = prefix + ".ds";
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
    this.NET = prefix + ".net";
    this.NET_ = new NETWORK_EVENT_ARGUMENT(prefix + ".net");
    this.DVS = prefix + ".dvs";
    this.DVS_ = new DVS_EVENT_ARGUMENT(prefix + ".dvs");
    this.FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
    this.CHANGE_TAG = prefix + ".changeTag";
    // Each final field must be assigned exactly once before the constructor ends, so dropping any
    // of these assignments stops compilation rather than leaving a null path.
    this.TEMPLATE = prefix + ".template";
  }
}
