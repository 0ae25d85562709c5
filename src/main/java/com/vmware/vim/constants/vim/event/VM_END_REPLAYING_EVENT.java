/*
 * Generates the dotted property paths of a VmEndReplayingEvent under one given prefix. Each String
 * field is the prefix, a dot and a property name. Each nested argument object takes the prefix
 * plus its own property, so its paths sit one level deeper. NS_TYPE_ is TYPE_ prefixed with the
 * "vim25:" namespace. All instance fields are final and set only in the constructor.
 */
package com.vmware.vim.constants.vim.event;

/**
 * Stores VM_END_REPLAYING_EVENT module constants.
 */
public final class VM_END_REPLAYING_EVENT {
  /**
   * The name space qualified VmEndReplayingEvent data type name.
   */
  public static final String NS_TYPE_ = "vim25:VmEndReplayingEvent";

  /**
   * The VmEndReplayingEvent data type name.
   */
  public static final String TYPE_ = "VmEndReplayingEvent";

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
  public VM_END_REPLAYING_EVENT(final String prefix) {
    // Prefix "rep" produces "rep.dynamicType". A null prefix is rendered as "null" by
    // concatenation, so it yields "null.dynamicType" rather than an exception.
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.KEY = prefix + ".key";
    this.CHAIN_ID = prefix + ".chainId";
    this.CREATED_TIME = prefix + ".createdTime";
    this.USER_NAME = prefix + ".userName";
    this.DATACENTER = prefix + ".datacenter";
    this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
    this.COMPUTE_RESOURCE = prefix + ".computeResource";
    // The nested object shares the ".computeResource" segment with COMPUTE_RESOURCE, so its paths
    // extend that one. Changing one segment alone would break that link.
    this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
    this.HOST = prefix + ".host";
    this.HOST_ = new HOST_EVENT_ARGUMENT(prefix + ".host");
    this.VM = prefix + ".vm";
    // With prefix "rep", VM_ is built from "rep.vm", and its NAME field reads "rep.vm.name".
    this.VM_ = new VM_EVENT_ARGUMENT(prefix + ".vm");
    this.DS = prefix + ".ds";
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
    this.NET = prefix + ".net";
    this.NET_ = new NETWORK_EVENT_ARGUMENT(prefix + ".net");
    this.DVS = prefix + ".dvs";
    this.DVS_ = new DVS_EVENT_ARGUMENT(prefix + ".dvs");
    this.FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
    this.CHANGE_TAG = prefix + ".changeTag";
    // Every final field must get exactly one assignment before the constructor returns, or the
    // class does not compile.
    this.TEMPLATE = prefix + ".template";
  }
}
