/*
 * Builds the dotted path strings for one event type by appending a fixed property name to a prefix
 * given to the constructor, so a prefix of "e" gives "e.reason", "e.key" and so on. Each String
 * field holds one such path. Each field ending in an underscore holds a nested object built from
 * the same path as its plain twin, so paths chain downward: "e.vm" is handed to the VM_ object.
 * All fields are final and set once in the constructor.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_PRIMARY_FAILOVER_EVENT {
  /**
   * The bare type name; NS_TYPE_ is the same name behind a "vim25:" prefix, and neither depends on
   * any instance.
   */
  public static final String TYPE_ = "VmPrimaryFailoverEvent";
  public static final String NS_TYPE_ = "vim25:VmPrimaryFailoverEvent";
  public final String DYNAMIC_TYPE;
  public final String KEY;
  public final String CHAIN_ID;
  public final String CREATED_TIME;
  public final String USER_NAME;
  public final String DATACENTER;
  public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
  public final String COMPUTE_RESOURCE;
  public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
  public final String HOST;
  public final HOST_EVENT_ARGUMENT HOST_;
  public final String VM;
  public final VM_EVENT_ARGUMENT VM_;
  public final String DS;
  public final DATASTORE_EVENT_ARGUMENT DS_;
  public final String NET;
  public final NETWORK_EVENT_ARGUMENT NET_;
  public final String DVS;
  public final DVS_EVENT_ARGUMENT DVS_;
  public final String FULL_FORMATTED_MESSAGE;
  public final String CHANGE_TAG;
  public final String TEMPLATE;
  public final String REASON;
  /**
   * Every assignment reads only mzXPath, so the order of the steps does not matter. A null mzXPath
   * does not fail: string concatenation turns it into the text "null", giving "null.reason".
   */
  public VM_PRIMARY_FAILOVER_EVENT(final String mzXPath) {
    this.REASON = mzXPath+".reason";
    this.TEMPLATE = mzXPath+".template";
    this.CHANGE_TAG = mzXPath+".changeTag";
    this.FULL_FORMATTED_MESSAGE = mzXPath+".fullFormattedMessage";
    this.DYNAMIC_TYPE = mzXPath+".dynamicType";
    this.DVS_ = new DVS_EVENT_ARGUMENT(mzXPath+".dvs");
    this.DVS = mzXPath+".dvs";
    this.NET_ = new NETWORK_EVENT_ARGUMENT(mzXPath+".net");
    this.NET = mzXPath+".net";
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(mzXPath+".ds");
    this.DS = mzXPath+".ds";
    this.VM_ = new VM_EVENT_ARGUMENT(mzXPath+".vm");
    this.VM = mzXPath+".vm";
    this.HOST_ = new HOST_EVENT_ARGUMENT(mzXPath+".host");
    this.HOST = mzXPath+".host";
    this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(mzXPath+".computeResource");
    this.COMPUTE_RESOURCE = mzXPath+".computeResource";
    this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(mzXPath+".datacenter");
    this.DATACENTER = mzXPath+".datacenter";
    this.USER_NAME = mzXPath+".userName";
    this.CREATED_TIME = mzXPath+".createdTime";
    this.CHAIN_ID = mzXPath+".chainId";
    this.KEY = mzXPath+".key";
  }
}
