/*
 * Derives dotted property paths for one event type from a prefix given to the constructor: each
 * String field is the prefix plus "." and a fixed property name, so "x" yields "x.template",
 * "x.userName" and so on. Fields ending in an underscore are nested objects built from the same
 * path as the matching plain field. A caller can therefore step from "x.host" to whatever paths
 * the HOST_ object builds. Every field is final and set once.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_REGISTERED_EVENT {
  /**
   * Repeats TYPE_ with a "vim25:" prefix; both are static and shared by every instance.
   */
  public static final String TYPE_ = "VmRegisteredEvent";
  public static final String NS_TYPE_ = "vim25:VmRegisteredEvent";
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
   * An empty mzXPath yields paths with a leading dot, such as ".template", and a null one yields
   * "null.template".
   */
  public VM_REGISTERED_EVENT(final String mzXPath) {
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
