/*
 * Derives from one prefix a dotted selector string for each member of this event type, with the
 * bare and "vim25:"-qualified type names as static constants. Every instance field is final and is
 * set once in the constructor. Members that reference other entities are offered twice: as a path
 * string, and as a nested argument object built on that same path for reaching its sub-members.
 */
package com.vmware.vim.constants.vim.event;


public final class GENERAL_VM_WARNING_EVENT
{
    //-------------------------------------------------
    // Description of the class
    static public final String NS_TYPE_ = "vim25:GeneralVmWarningEvent";
    static public final String TYPE_ = "GeneralVmWarningEvent";

    //-------------------------------------------------
    // Identifiers for the members of the class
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
    public final String MESSAGE;

    /**
     * Appends each member name after a dot. With prefix "w", NET becomes "w.net" and USER_NAME
     * "w.userName". No assignment reads another field, so the lines can be reordered freely.
     */
    public GENERAL_VM_WARNING_EVENT( String selector_prfefix )
    {
        DYNAMIC_TYPE = selector_prfefix + ".dynamicType";
        KEY = selector_prfefix + ".key";
        CHAIN_ID = selector_prfefix + ".chainId";
        CREATED_TIME = selector_prfefix + ".createdTime";
        USER_NAME = selector_prfefix + ".userName";
        DATACENTER = selector_prfefix + ".datacenter";
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT( selector_prfefix + ".datacenter" );
        COMPUTE_RESOURCE = selector_prfefix + ".computeResource";
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT( selector_prfefix + ".computeResource" );
        HOST = selector_prfefix + ".host";
        HOST_ = new HOST_EVENT_ARGUMENT( selector_prfefix + ".host" );
        VM = selector_prfefix + ".vm";
        VM_ = new VM_EVENT_ARGUMENT( selector_prfefix + ".vm" );
        DS = selector_prfefix + ".ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT( selector_prfefix + ".ds" );
        NET = selector_prfefix + ".net";
        // Receives "<prefix>.net", matching NET exactly, so the string and the object describe one
        // member.
        NET_ = new NETWORK_EVENT_ARGUMENT( selector_prfefix + ".net" );
        DVS = selector_prfefix + ".dvs";
        DVS_ = new DVS_EVENT_ARGUMENT( selector_prfefix + ".dvs" );
        FULL_FORMATTED_MESSAGE = selector_prfefix + ".fullFormattedMessage";
        CHANGE_TAG = selector_prfefix + ".changeTag";
        MESSAGE = selector_prfefix + ".message";
    }

}
