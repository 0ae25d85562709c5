/*
 * Builds, from one prefix, the dotted property paths of a VmFailedMigrateEvent. These cover the
 * shared event properties plus destination host, datacenter and datastore, and a reason. Each
 * String field is prefix + "." + property. Each nested argument object is built from the prefix
 * extended by its property, so its paths sit one level deeper. NS_TYPE_ adds the "vim25:"
 * namespace to TYPE_. All instance fields are final and set only here.
 */
package com.vmware.vim.constants.vim.event;

/**
 * Stores VM_FAILED_MIGRATE_EVENT module constants.
 */
public final class VM_FAILED_MIGRATE_EVENT {
  /**
   * The name space qualified VmFailedMigrateEvent data type name.
   */
  public static final String NS_TYPE_ = "vim25:VmFailedMigrateEvent";

  /**
   * The VmFailedMigrateEvent data type name.
   */
  public static final String TYPE_ = "VmFailedMigrateEvent";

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
   * destHost.
   */
  public final String DEST_HOST;

  /**
   * HOST_EVENT_ARGUMENT.
   */
  public final HOST_EVENT_ARGUMENT DEST_HOST_;

  /**
   * reason.
   */
  public final String REASON;

  /**
   * destDatacenter.
   */
  public final String DEST_DATACENTER;

  /**
   * DATACENTER_EVENT_ARGUMENT.
   */
  public final DATACENTER_EVENT_ARGUMENT DEST_DATACENTER_;

  /**
   * destDatastore.
   */
  public final String DEST_DATASTORE;

  /**
   * DATASTORE_EVENT_ARGUMENT.
   */
  public final DATASTORE_EVENT_ARGUMENT DEST_DATASTORE_;

  /**
   * Ctor with argument prefix.
   * @param prefix argument prefix
   */
  public VM_FAILED_MIGRATE_EVENT(final String prefix) {
    // Prefix "fm" yields "fm.dynamicType". A null prefix becomes "null.dynamicType" through
    // concatenation.
    this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.KEY = prefix + ".key";
    this.CHAIN_ID = prefix + ".chainId";
    this.CREATED_TIME = prefix + ".createdTime";
    this.USER_NAME = prefix + ".userName";
    this.DATACENTER = prefix + ".datacenter";
    this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + ".datacenter");
    this.COMPUTE_RESOURCE = prefix + ".computeResource";
    this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + ".computeResource");
    this.HOST = prefix + ".host";
    // HOST_ and DEST_HOST_ below share the type HOST_EVENT_ARGUMENT but get different segments.
    // With prefix "fm", one starts at "fm.host" and the other at "fm.destHost".
    this.HOST_ = new HOST_EVENT_ARGUMENT(prefix + ".host");
    this.VM = prefix + ".vm";
    // VM_ starts at "fm.vm", so its NAME field is "fm.vm.name".
    this.VM_ = new VM_EVENT_ARGUMENT(prefix + ".vm");
    this.DS = prefix + ".ds";
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".ds");
    this.NET = prefix + ".net";
    this.NET_ = new NETWORK_EVENT_ARGUMENT(prefix + ".net");
    this.DVS = prefix + ".dvs";
    this.DVS_ = new DVS_EVENT_ARGUMENT(prefix + ".dvs");
    this.FULL_FORMATTED_MESSAGE = prefix + ".fullFormattedMessage";
    this.CHANGE_TAG = prefix + ".changeTag";
    this.TEMPLATE = prefix + ".template";
    this.DEST_HOST = prefix + ".destHost";
    // DEST_HOST_ must use the same ".destHost" segment as DEST_HOST, or its paths would not sit
    // under the destination host.
    this.DEST_HOST_ = new HOST_EVENT_ARGUMENT(prefix + ".destHost");
    // REASON is a plain path with no nested object. For prefix "fm" it is "fm.reason".
    this.REASON = prefix + ".reason";
    this.DEST_DATACENTER = prefix + ".destDatacenter";
    // The destination datacenter reuses DATACENTER_EVENT_ARGUMENT under ".destDatacenter", so its
    // paths stay distinct from those under DATACENTER_.
    this.DEST_DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + ".destDatacenter");
    this.DEST_DATASTORE = prefix + ".destDatastore";
    // DEST_DATASTORE_ reuses DATASTORE_EVENT_ARGUMENT, rooted at "fm.destDatastore" for prefix
    // "fm". This is the last of the final fields that must each be set once.
    this.DEST_DATASTORE_ = new DATASTORE_EVENT_ARGUMENT(prefix + ".destDatastore");
  }
}
