/*
 * Builds the property paths of a VmPoweringOnWithCustomizedDVPortEvent under a prefix given to the
 * constructor. Every String field is the prefix, a dot and a property name. Every
 * underscore-suffixed field is a nested path object rooted at the matching string. On top of the
 * shared event properties, this type adds paths for the vnic property, including two spellings of
 * its length path. Fields are final and set once.
 */
package com.vmware.vim.constants.vim.event;

/**
 * The virtual machine is powering on using dvPort connection settings that are incompatible with DVS spec.
*/
public final class VM_POWERING_ON_WITH_CUSTOMIZED_DVPORT_EVENT {
    /**
     * Bare type name; NS_TYPE_ prefixes it with "vim25:".
     */
    public static final String TYPE_ = "VmPoweringOnWithCustomizedDVPortEvent";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;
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
    public final String VNIC;
    public final String VNIC_LENGTH_;
    public final String VNIC_LENGTH_PC;
    public final VNIC_PORT_ARGUMENT VNIC_;

    /**
     * @param path path to the property within the enclosing data object.
     */
    public VM_POWERING_ON_WITH_CUSTOMIZED_DVPORT_EVENT(final String path) {
        // Path "e" gives "e.dynamicType"; each later string field is built the same way.
        DYNAMIC_TYPE = path + '.' + "dynamicType";
        KEY = path + '.' + "key";
        CHAIN_ID = path + '.' + "chainId";
        CREATED_TIME = path + '.' + "createdTime";
        USER_NAME = path + '.' + "userName";
        DATACENTER = path + '.' + "datacenter";
        DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(path + ".datacenter");
        COMPUTE_RESOURCE = path + '.' + "computeResource";
        COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(path + ".computeResource");
        HOST = path + '.' + "host";
        HOST_ = new HOST_EVENT_ARGUMENT(path + ".host");
        VM = path + '.' + "vm";
        VM_ = new VM_EVENT_ARGUMENT(path + ".vm");
        DS = path + '.' + "ds";
        DS_ = new DATASTORE_EVENT_ARGUMENT(path + ".ds");
        NET = path + '.' + "net";
        NET_ = new NETWORK_EVENT_ARGUMENT(path + ".net");
        DVS = path + '.' + "dvs";
        DVS_ = new DVS_EVENT_ARGUMENT(path + ".dvs");
        FULL_FORMATTED_MESSAGE = path + '.' + "fullFormattedMessage";
        CHANGE_TAG = path + '.' + "changeTag";
        TEMPLATE = path + '.' + "template";
        // With path "e", VNIC is "e.vnic", VNIC_LENGTH_ is "e.vnic._length" and VNIC_LENGTH_PC is
        // "e.vnic.length"; the two length paths differ only in the underscore of the last segment.
        VNIC = path + '.' + "vnic";
        VNIC_LENGTH_ = path + '.' + "vnic._length";
        VNIC_LENGTH_PC = path + '.' + "vnic.length";
        // Rooted at the same string as VNIC, not at either length path, so nested vnic paths start
        // from "e.vnic".
        VNIC_ = new VNIC_PORT_ARGUMENT(path + ".vnic");
    }
}
