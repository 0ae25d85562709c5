/*
 * Builds dotted property-path strings for a resource-pool move event, all rooted at a prefix
 * passed to the constructor. The constructor is the only logic: it appends a fixed property name
 * to the prefix for each field. For example, new VM_RESOURCE_POOL_MOVED_EVENT("ev") gives KEY
 * "ev.key" and OLD_PARENT "ev.oldParent". Each field ending in an underscore is an argument object
 * handed the same string as its plain partner, so deeper paths can continue from that point. The
 * two static constants give the type name with and without its "vim25:" qualifier and do not
 * depend on any instance.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_RESOURCE_POOL_MOVED_EVENT {
  /**
   * Namespace-qualified form of TYPE_; the two must be changed together if the type name changes.
   */
  public static final String NS_TYPE_ = "vim25:VmResourcePoolMovedEvent";
  
  public static final String TYPE_ = "VmResourcePoolMovedEvent";
  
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
  
  public final String OLD_PARENT;
  
  public final RESOURCE_POOL_EVENT_ARGUMENT OLD_PARENT_;
  
  public final String NEW_PARENT;
  
  public final RESOURCE_POOL_EVENT_ARGUMENT NEW_PARENT_;
  
  /**
   * Each field is final and is set exactly once here. A null path is concatenated as the text
   * "null", so KEY would become "null.key".
   */
  public VM_RESOURCE_POOL_MOVED_EVENT(String path) {
    this.DYNAMIC_TYPE = path + ".dynamicType";
    this.KEY = path + ".key";
    this.CHAIN_ID = path + ".chainId";
    this.CREATED_TIME = path + ".createdTime";
    this.USER_NAME = path + ".userName";
    this.DATACENTER = path + ".datacenter";
    this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(path + ".datacenter");
    this.COMPUTE_RESOURCE = path + ".computeResource";
    this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(path + ".computeResource");
    this.HOST = path + ".host";
    this.HOST_ = new HOST_EVENT_ARGUMENT(path + ".host");
    this.VM = path + ".vm";
    this.VM_ = new VM_EVENT_ARGUMENT(path + ".vm");
    this.DS = path + ".ds";
    this.DS_ = new DATASTORE_EVENT_ARGUMENT(path + ".ds");
    this.NET = path + ".net";
    this.NET_ = new NETWORK_EVENT_ARGUMENT(path + ".net");
    this.DVS = path + ".dvs";
    this.DVS_ = new DVS_EVENT_ARGUMENT(path + ".dvs");
    this.FULL_FORMATTED_MESSAGE = path + ".fullFormattedMessage";
    this.CHANGE_TAG = path + ".changeTag";
    this.TEMPLATE = path + ".template";
    this.OLD_PARENT = path + ".oldParent";
    // OLD_PARENT_ and NEW_PARENT_ share one argument type and differ only in the suffix they get,
    // ".oldParent" or ".newParent".
    this.OLD_PARENT_ = new RESOURCE_POOL_EVENT_ARGUMENT(path + ".oldParent");
    this.NEW_PARENT = path + ".newParent";
    this.NEW_PARENT_ = new RESOURCE_POOL_EVENT_ARGUMENT(path + ".newParent");
  }
}
