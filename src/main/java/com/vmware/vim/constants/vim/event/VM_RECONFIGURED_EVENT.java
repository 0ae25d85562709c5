/*
 * Maps one event type to the dotted paths of its properties by appending a fixed name to the given
 * prefix for each field, so "r" yields "r.configSpec", "r.key" and the rest. Fields ending in an
 * underscore hold nested objects built from the same path as their plain twin, which lets a caller
 * reach deeper paths through them. Besides the common event properties, it carries configSpec and
 * configChanges. The configSpec path is nested through the CONFIG_SPEC class imported from the vm
 * package.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.vm.CONFIG_SPEC;

public final class VM_RECONFIGURED_EVENT {
  public static final String TYPE_ = "VmReconfiguredEvent";
  public static final String NS_TYPE_ = "vim25:VmReconfiguredEvent";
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
   * This String field shares its name with the imported CONFIG_SPEC class. In the declaration
   * below and after new, the name refers to the class, while this.CONFIG_SPEC refers to the field.
   */
  public final String CONFIG_SPEC;
  public final CONFIG_SPEC CONFIG_SPEC_;
  public final String CONFIG_CHANGES;
  public final CHANGES_INFO_EVENT_ARGUMENT CONFIG_CHANGES_;
  /**
   * Each step reads only mzXPath, so reordering them is harmless. The nested objects receive paths
   * such as mzXPath+".configChanges" and build their own deeper paths from there, so "r" leads to
   * objects rooted at "r.configChanges" and "r.configSpec".
   */
  public VM_RECONFIGURED_EVENT(final String mzXPath) {
    this.CONFIG_CHANGES_ = new CHANGES_INFO_EVENT_ARGUMENT(mzXPath+".configChanges");
    this.CONFIG_CHANGES = mzXPath+".configChanges";
    this.CONFIG_SPEC_ = new CONFIG_SPEC(mzXPath+".configSpec");
    this.CONFIG_SPEC = mzXPath+".configSpec";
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
