/*
 * Maps one prefix onto the dotted path strings of a VmStartRecordingEvent. The constructor stores
 * prefix plus suffix for every field. Where a field refers to a datacenter, compute resource,
 * host, vm, datastore, network or dvs, it also builds a nested argument object from the same path,
 * giving a second level of paths. Instance fields are final and assigned once.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_START_RECORDING_EVENT {
  
/**
 * TYPE_ prefixed with vim25:. It is independent of any instance prefix.
 */
public static final String NS_TYPE_ = "vim25:VmStartRecordingEvent";

public static final String TYPE_ = "VmStartRecordingEvent";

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
   * Base "r" gives USER_NAME "r.userName" and FULL_FORMATTED_MESSAGE "r.fullFormattedMessage". A
   * null base produces "null.…" paths.
   */
  public VM_START_RECORDING_EVENT(final String base) {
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
    VM_ = new VM_EVENT_ARGUMENT(base + ".vm");
    DS = base + ".ds";
    // DS_ is a datastore argument object rooted at the ds path, which keeps it consistent with DS.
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
