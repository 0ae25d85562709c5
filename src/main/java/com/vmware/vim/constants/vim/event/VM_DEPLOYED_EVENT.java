/*
 * Builds the property paths of a VmDeployedEvent under the root path given to the constructor. The
 * common event and entity paths come first, each entity also wrapped in an argument object rooted
 * at its own path. A source-template path follows, and it too is wrapped so that its nested paths
 * chain off it. Instances hold only final fields and share nothing beyond the two static type
 * names.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_DEPLOYED_EVENT
{
  public static final String TYPE_ = "VmDeployedEvent";

  /**
   * The constant "vim25:VmDeployedEvent", folded at compile time.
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
  public final String TEMPLATE ;
  public final String SRC_TEMPLATE ;
  /**
   * Uses the same argument type as VM_, so the source template's nested paths follow the same
   * pattern as the event's own VM.
   */
  public final VM_EVENT_ARGUMENT SRC_TEMPLATE_;
  

  public VM_DEPLOYED_EVENT(final String ROOT_PATH)
  {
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
    // With root "d", this holds "d.srcTemplate".
    this.SRC_TEMPLATE = ROOT_PATH + ".srcTemplate" ;
    // This must follow the line above, since it reads the SRC_TEMPLATE field. It gives the wrapper
    // "d.srcTemplate" as its root for root "d".
    this.SRC_TEMPLATE_ = new VM_EVENT_ARGUMENT(SRC_TEMPLATE);
  }
}
