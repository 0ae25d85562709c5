package com.vmware.vim.constants.vim.event;

/**
 * Property paths for a VmConnectedEvent. It has the common event fields only, all final and
 * assigned once in the constructor.
 */
public final class VM_CONNECTED_EVENT
{
   /**
    * The vim25-qualified form of TYPE_.
    */
   public final static String NS_TYPE_ = "vim25:VmConnectedEvent";
   public final static String TYPE_ = "VmConnectedEvent";
  
    //identifier for the class that this fact pattern extends
    public final String DYNAMIC_TYPE;

    //a key identifier for this event
    public final String KEY;

    //a key identifier that is used to chain several events together into a chain
    public final String CHAIN_ID;

    //the time at which these events got created
    public final String CREATED_TIME;

    //the user that caused the event (could be empty)
    public final String USER_NAME;

    //the datacenter id and name
    public final String DATACENTER;

    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;

    //the cluster id and name
    public final String COMPUTE_RESOURCE;

    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

    //host id and machine name
    public final String HOST;

    public final HOST_EVENT_ARGUMENT HOST_;

    //VM id and name
    public final String VM;

    public final VM_EVENT_ARGUMENT VM_;

    //id and name for the datastore
    public final String DS;

    public final DATASTORE_EVENT_ARGUMENT DS_;

    //network id and name of interest
    public final String NET;

    public final NETWORK_EVENT_ARGUMENT NET_;

    //DVS id and name of interest
    public final String DVS;

    public final DVS_EVENT_ARGUMENT DVS_;

    //formatted message for this event
    public final String FULL_FORMATTED_MESSAGE;

    //a tag that is set for certain events that have some additional 
    //qualifier to them
    public final String CHANGE_TAG;

    //is the VM in question a template?
    public final String TEMPLATE;

    /**
     * Builds each path as fp plus a dot and the property name. With fp "v", HOST is "v.host" and
     * FULL_FORMATTED_MESSAGE is "v.fullFormattedMessage".
     */
    public VM_CONNECTED_EVENT ( String fp )
    {
      DYNAMIC_TYPE = fp + ".dynamicType";
      KEY = fp + ".key";
      CHAIN_ID = fp + ".chainId";
      CREATED_TIME = fp + ".createdTime";
      USER_NAME = fp + ".userName";
      DATACENTER = fp + ".datacenter";
      DATACENTER_ = new DATACENTER_EVENT_ARGUMENT( fp + ".datacenter");
      COMPUTE_RESOURCE = fp + ".computeResource";
      COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT( fp + ".computeResource");
      HOST = fp + ".host";
      // HOST and HOST_ share the path "host"; a rename must touch both lines.
      HOST_ = new HOST_EVENT_ARGUMENT( fp + ".host");
      VM = fp + ".vm";
      VM_ = new VM_EVENT_ARGUMENT( fp + ".vm");
      DS = fp + ".ds";
      DS_ = new DATASTORE_EVENT_ARGUMENT( fp + ".ds");
      NET = fp + ".net";
      NET_ = new NETWORK_EVENT_ARGUMENT( fp + ".net");
      DVS = fp + ".dvs";
      DVS_ = new DVS_EVENT_ARGUMENT( fp + ".dvs");
      FULL_FORMATTED_MESSAGE = fp + ".fullFormattedMessage";
      CHANGE_TAG = fp + ".changeTag";
      TEMPLATE = fp + ".template";
    }
}
