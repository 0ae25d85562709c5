/*
 * Builds the property path strings for one VmDasBeingResetEvent by appending a dotted property
 * name to the root path given to the constructor. Each entity property also gets an argument
 * object built from its own path, so paths nest. For example, a root of "e" gives HOST the value
 * "e.host", and HOST_ receives "e.host" as its root. The two static type names need no instance.
 * Every other field is fixed once the constructor returns, and instances share no state.
 */
package com.vmware.vim.constants.vim.event;

// Attached properties.
public final class VM_DAS_BEING_RESET_EVENT {

  /**
   * Bare event type name; NS_TYPE_ is derived from it by prefixing.
   */
  public static final String TYPE_ = "VmDasBeingResetEvent";

  /**
   * A compile-time constant concatenation, so the value is "vim25:VmDasBeingResetEvent" and no
   * work is done at run time.
   */
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  ///////////////////// EVENT PARAMETERS ///////////////////////////////
  ///VIM.EventParams  Attached properties.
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
//////////////////////////////////////////
  public final String REASON ;
  
  public VM_DAS_BEING_RESET_EVENT(final String ROOT_PATH)
  {
    // Each path is plain string concatenation and nothing checks the root. A null ROOT_PATH yields
    // "null.dynamicType", and an empty one yields ".dynamicType".
    this.DYNAMIC_TYPE = ROOT_PATH + ".dynamicType" ;
    this.KEY = ROOT_PATH + ".key" ;
    this.CHAIN_ID = ROOT_PATH + ".chainId" ;
    this.CREATED_TIME = ROOT_PATH + ".createdTime" ;
    this.USER_NAME = ROOT_PATH + ".userName" ;
    ////////////// DATA CENTER PARAMS ////////////////
    this.DATACENTER                   = ROOT_PATH + ".datacenter" ;
    // DATACENTER must be assigned on the line above before it is read here. Java rejects reading a
    // blank final field by simple name before it is definitely assigned, so swapping the two lines
    // does not compile.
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
    // REASON is the one path this class adds beyond the common event set. With root "e" it holds
    // "e.reason".
    this.REASON =  ROOT_PATH + ".reason";
  }
    
    
}
