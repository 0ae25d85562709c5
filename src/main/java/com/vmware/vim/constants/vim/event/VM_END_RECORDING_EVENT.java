/*
 * Maps a caller-supplied prefix to the dotted property paths of a VmEndRecordingEvent. String
 * fields receive prefix + "." + property. Each argument object is created with the prefix extended
 * by its property, so it reaches that entity's own fields one level deeper. The static NS_TYPE_
 * and TYPE_ give the type name with and without the "vim25:" namespace. Each instance is fixed
 * once constructed, since all of its fields are final.
 */
package com.vmware.vim.constants.vim.event;

/**
 * Stores VM_END_RECORDING_EVENT module constants.
 */
public final class VM_END_RECORDING_EVENT {
  /**
   * The name space qualified VmEndRecordingEvent data type name.
   */
  public static final String NS_TYPE_ = "vim25:VmEndRecordingEvent";

  /**
   * The VmEndRecordingEvent data type name.
   */
  public static final String TYPE_ = "VmEndRecordingEvent";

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
  public VM_END_RECORDING_EVENT(final String prefix) {
    // With prefix "rec" this becomes "rec.dynamicType". No check is made on the prefix, and a null
    // one appears as the text "null".
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.KEY = prefix + ".key";
    this.CHAIN_ID = prefix + ".chainId";
    this.CREATED_TIME = prefix + ".createdTime";
    this.USER_NAME = prefix + ".userName";
    this.DATACENTER = prefix + ".datacenter";
    // DATACENTER and DATACENTER_ are both built from prefix + ".datacenter". The first names the
    // reference, and the second holds the paths beneath it.
    this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
    this.COMPUTE_RESOURCE = prefix + ".computeResource";
    this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
    this.HOST = prefix + ".host";
    this.HOST_ = new HOST_EVENT_ARGUMENT(prefix + ".host");
    this.VM = prefix + ".vm";
    // VM_EVENT_ARGUMENT appends ".name" and ".vm", so prefix "rec" gives VM_.NAME "rec.vm.name"
    // and VM_.VM "rec.vm.vm".
    this.VM_ = new VM_EVENT_ARGUMENT(prefix + ".vm");
    this.DS = prefix + ".ds";
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
    this.NET = prefix + ".net";
    this.NET_ = new NETWORK_EVENT_ARGUMENT(prefix + ".net");
    this.DVS = prefix + ".dvs";
    this.DVS_ = new DVS_EVENT_ARGUMENT(prefix + ".dvs");
    this.FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
    this.CHANGE_TAG = prefix + ".changeTag";
    // The statements do not depend on one another, so their order does not matter. However, each
    // final field needs exactly one assignment.
    this.TEMPLATE = prefix + ".template";
  }
}
