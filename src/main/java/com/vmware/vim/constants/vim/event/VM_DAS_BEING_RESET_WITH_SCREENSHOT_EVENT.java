/*
 * Holds the property paths for a VmDasBeingResetWithScreenshotEvent, each made by appending a
 * dotted property name to the constructor's root path. It builds the same common event and entity
 * paths as the plain reset event, plus paths for the reason and the screenshot file. For each
 * entity path, a matching argument object is constructed with that path as its root, so its own
 * paths continue below it. For example, root "x" gives VM the value "x.vm", which is handed to
 * VM_.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_DAS_BEING_RESET_WITH_SCREENSHOT_EVENT
{
  public static final String TYPE_ = "VmDasBeingResetWithScreenshotEvent";

  /**
   * Evaluates to "vim25:VmDasBeingResetWithScreenshotEvent", folded at compile time from TYPE_.
   */
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  ///////////////////// EVENT PARAMETERS ///////////////////////////////
  ///VIM.Event  Attached properties.
  public final String DYNAMIC_TYPE ;
  public final String KEY ;
  public final String CHAIN_ID ;
  public final String CREATED_TIME ;
  public final String USER_NAME ;
  ////////////// DATA CENTER PARAMS ////////////////
  public final String DATACENTER ;
  public final DATACENTER_EVENT_ARGUMENT DATACENTER_ ;
  
  ////////////// COMPUTE RESOURCE PARAMS ////////////////
  public final String COMPUTE_RESOURCE ;
  public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_ ;
  
  ////////////// HOST PARAMS ////////////////
  public final String HOST ;
  public final HOST_EVENT_ARGUMENT HOST_ ;
  
  ////////////// VM PARAMS ////////////////
  public final String VM ;
  public final VM_EVENT_ARGUMENT VM_ ;
  
  ////////////// DATASTORE PARAMS ////////////////
  public final String DS ;
  public final DATASTORE_EVENT_ARGUMENT DS_ ;
  
  ////////////// NETWORK PARAMS ////////////////
  public final String NET ;
  public final NETWORK_EVENT_ARGUMENT NET_ ;
  
  ////////////// DVS PARAMS ////////////////
  public final String DVS ;
  public final DVS_EVENT_ARGUMENT DVS_ ;
  
  
  public final String FULL_FORMATTED_MESSAGE ;
  public final String CHANGE_TAG ;
  public final String TEMPLATE;
  
  public final String REASON;
  public final String SCREENSHOT_FILE_PATH;
  
  public VM_DAS_BEING_RESET_WITH_SCREENSHOT_EVENT(final String ROOT_PATH)
  {
    // Every field is final and set exactly once here, and there is no setter. Paths under a
    // different root therefore need a new instance.
    this.DYNAMIC_TYPE = ROOT_PATH + ".dynamicType" ;
    this.KEY = ROOT_PATH + ".key" ;
    this.CHAIN_ID = ROOT_PATH + ".chainId" ;
    this.CREATED_TIME = ROOT_PATH + ".createdTime" ;
    this.USER_NAME = ROOT_PATH + ".userName" ;
    ////////////// DATA CENTER PARAMS ////////////////
    this.DATACENTER                   = ROOT_PATH + ".datacenter" ;
    this.DATACENTER_                  = new DATACENTER_EVENT_ARGUMENT(DATACENTER) ;
    ////////////// COMPUTE RESOURCE PARAMS ////////////////
    this.COMPUTE_RESOURCE             = ROOT_PATH + ".computeResource" ;
    this.COMPUTE_RESOURCE_            = new COMPUTE_RESOURCE_EVENT_ARGUMENT(COMPUTE_RESOURCE) ;
    ////////////// HOST PARAMS ////////////////
    this.HOST                         = ROOT_PATH + ".host" ;
    this.HOST_                        = new HOST_EVENT_ARGUMENT(HOST) ;
    ////////////// VM PARAMS ////////////////
    this.VM                           = ROOT_PATH + ".vm" ;
    // This line reads VM, so VM must already be assigned. The compiler's definite-assignment check
    // on blank finals enforces this order.
    this.VM_                          = new VM_EVENT_ARGUMENT(VM) ;
    ////////////// DATASTORE PARAMS ////////////////
    this.DS                           = ROOT_PATH + ".ds" ;
    this.DS_                          = new DATASTORE_EVENT_ARGUMENT(DS) ;
    ////////////// NETWORK PARAMS ////////////////
    this.NET                           = ROOT_PATH + ".net" ;
    this.NET_                          = new NETWORK_EVENT_ARGUMENT(NET) ;
    ////////////// DVS PARAMS ////////////////
    this.DVS                           = ROOT_PATH + ".dvs" ;
    this.DVS_                          = new DVS_EVENT_ARGUMENT(DVS) ;
    
    this.FULL_FORMATTED_MESSAGE = ROOT_PATH + ".fullFormattedMessage" ;
    this.CHANGE_TAG = ROOT_PATH + ".changeTag" ;
    this.TEMPLATE = ROOT_PATH + ".template" ;
    
    this.REASON = ROOT_PATH + ".reason" ;
    // With root "event", this holds "event.screenshotFilePath"; REASON likewise holds
    // "event.reason".
    this.SCREENSHOT_FILE_PATH = ROOT_PATH + ".screenshotFilePath" ;
  }
}
