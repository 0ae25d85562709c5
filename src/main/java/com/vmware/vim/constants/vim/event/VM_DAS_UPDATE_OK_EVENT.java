/*
 * Produces the property path strings of a VmDasUpdateOkEvent, all relative to the root path handed
 * to the constructor. Simple properties are root plus a dotted name. Each entity reference is also
 * wrapped in an argument object rooted at its own path, so the wrappers extend the same naming
 * scheme one level down. Instances hold only final strings and final wrapper references.
 */
package com.vmware.vim.constants.vim.event;

////////////////////// VmDasUpdateOkEvent /////////////
public final class VM_DAS_UPDATE_OK_EVENT
{
  public static final String TYPE_ = "VmDasUpdateOkEvent";

  /**
   * The constant "vim25:VmDasUpdateOkEvent", built from TYPE_ at compile time.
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
  public VM_DAS_UPDATE_OK_EVENT(final String ROOT_PATH)
  {
    // No validation is done on ROOT_PATH. A null root is turned into the text "null" by string
    // concatenation, giving "null.dynamicType".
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
    // HOST_ reads HOST, which the previous line must already have assigned. Reversing the pair
    // fails Java's definite-assignment check.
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
    // DVS_ receives the DVS path, such as "r.dvs" for root "r", as its own root.
    this.DVS_                          = new DVS_EVENT_ARGUMENT(DVS) ;
    
    this.FULL_FORMATTED_MESSAGE = ROOT_PATH + ".fullFormattedMessage" ;
    this.CHANGE_TAG = ROOT_PATH + ".changeTag" ;
    // The last of the common paths; this event adds nothing beyond them.
    this.TEMPLATE = ROOT_PATH + ".template" ;
  }
    
}
