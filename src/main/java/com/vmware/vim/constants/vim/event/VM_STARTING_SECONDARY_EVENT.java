/*
 * Produces the dotted path strings for a VmStartingSecondaryEvent's fields, each formed by
 * appending a fixed suffix to the prefix given to the constructor. Seven of the entries
 * (datacenter, computeResource, host, vm, ds, net, dvs) pair a plain path string with a nested
 * argument object rooted at that same path. The static names identify the event type with and
 * without its vim25 namespace.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_STARTING_SECONDARY_EVENT {
  
/**
 * The namespaced counterpart of TYPE_. Both are shared by all instances.
 */
public static final String NS_TYPE_ = "vim25:VmStartingSecondaryEvent";

public static final String TYPE_ = "VmStartingSecondaryEvent";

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
  
  /**
   * With base "p", CHAIN_ID is "p.chainId" and NET is "p.net". A null base is concatenated as
   * "null", not rejected.
   */
  public VM_STARTING_SECONDARY_EVENT(final String base) {
    DYNAMIC_TYPE = base + ".dynamicType";
    KEY = base + ".key";
    CHAIN_ID = base + ".chainId";
    CREATED_TIME = base + ".createdTime";
    USER_NAME = base + ".userName";
    DATACENTER = base + ".datacenter";
    DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(base + ".datacenter");
    COMPUTE_RESOURCE = base + ".computeResource";
    COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(base + ".computeResource");
    HOST = base + ".host";
    HOST_ = new HOST_EVENT_ARGUMENT(base + ".host");
    VM = base + ".vm";
    // VM_ and VM carry the same ".vm" path, so sub-paths from VM_ extend that string.
    VM_ = new VM_EVENT_ARGUMENT(base + ".vm");
    DS = base + ".ds";
    DS_ = new DATASTORE_EVENT_ARGUMENT(base + ".ds");
    NET = base + ".net";
    NET_ = new NETWORK_EVENT_ARGUMENT(base + ".net");
    DVS = base + ".dvs";
    DVS_ = new DVS_EVENT_ARGUMENT(base + ".dvs");
    FULL_FORMATTED_MESSAGE = base + ".fullFormattedMessage";
    CHANGE_TAG = base + ".changeTag";
    TEMPLATE = base + ".template";
  }
}
