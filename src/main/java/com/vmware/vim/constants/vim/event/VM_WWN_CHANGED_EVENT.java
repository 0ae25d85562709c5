package com.vmware.vim.constants.vim.event;

/**
 * Path strings for one VmWwnChangedEvent under a base path given by the caller. All fields are
 * final and are fixed by the constructor.
 */
public final class VM_WWN_CHANGED_EVENT {
   public static final String TYPE_ = "VmWwnChangedEvent";

   /**
    * Same name as TYPE_ with the "vim25:" prefix added. Keep the two in step.
    */
   public static final String NS_TYPE_ = "vim25:VmWwnChangedEvent";

   /**
    * XPath expression {BASE}.dynamicType.
    */
   public final String DYNAMIC_TYPE;
   /**
    * XPath expression {BASE}.key.
    */
   public final String KEY;
   /**
    * XPath expression {BASE}.chainId.
    */
   public final String CHAIN_ID;
   /**
    * XPath expression {BASE}.createdTime.
    */
   public final String CREATED_TIME;
   /**
    * XPath expression {BASE}.userName.
    */
   public final String USER_NAME;
   /**
    * XPath expression {BASE}.datacenter.
    */
   public final String DATACENTER;
   /**
    * XPath expression {BASE}.datacenter.
    */
   public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
   /**
    * XPath expression {BASE}.computeResource.
    */
   public final String COMPUTE_RESOURCE;
   /**
    * XPath expression {BASE}.computeResource.
    */
   public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
   /**
    * XPath expression {BASE}.host.
    */
   public final String HOST;
   /**
    * XPath expression {BASE}.host.
    */
   public final HOST_EVENT_ARGUMENT HOST_;
   /**
    * XPath expression {BASE}.vm.
    */
   public final String VM;
   /**
    * XPath expression {BASE}.vm.
    */
   public final VM_EVENT_ARGUMENT VM_;
   /**
    * XPath expression {BASE}.ds.
    */
   public final String DS;
   /**
    * XPath expression {BASE}.ds.
    */
   public final DATASTORE_EVENT_ARGUMENT DS_;
   /**
    * XPath expression {BASE}.net.
    */
   public final String NET;
   /**
    * XPath expression {BASE}.net.
    */
   public final NETWORK_EVENT_ARGUMENT NET_;
   /**
    * XPath expression {BASE}.dvs.
    */
   public final String DVS;
   /**
    * XPath expression {BASE}.dvs.
    */
   public final DVS_EVENT_ARGUMENT DVS_;
   /**
    * XPath expression {BASE}.fullFormattedMessage.
    */
   public final String FULL_FORMATTED_MESSAGE;
   /**
    * XPath expression {BASE}.changeTag.
    */
   public final String CHANGE_TAG;
   /**
    * XPath expression {BASE}.template.
    */
   public final String TEMPLATE;
   /**
    * XPath expression {BASE}.oldNodeWwns.
    */
   public final String OLD_NODE_WWNS;
   /**
    * XPath expression {BASE}.oldNodeWwns._length.
    */
   public final String OLD_NODE_WWNS_LENGTH_;
   /**
    * XPath expression {BASE}.oldNodeWwns.length.
    */
   public final String OLD_NODE_WWNS_LENGTH_PC;
   /**
    * XPath expression {BASE}.oldPortWwns.
    */
   public final String OLD_PORT_WWNS;
   /**
    * XPath expression {BASE}.oldPortWwns._length.
    */
   public final String OLD_PORT_WWNS_LENGTH_;
   /**
    * XPath expression {BASE}.oldPortWwns.length.
    */
   public final String OLD_PORT_WWNS_LENGTH_PC;
   /**
    * XPath expression {BASE}.newNodeWwns.
    */
   public final String NEW_NODE_WWNS;
   /**
    * XPath expression {BASE}.newNodeWwns._length.
    */
   public final String NEW_NODE_WWNS_LENGTH_;
   /**
    * XPath expression {BASE}.newNodeWwns.length.
    */
   public final String NEW_NODE_WWNS_LENGTH_PC;
   /**
    * XPath expression {BASE}.newPortWwns.
    */
   public final String NEW_PORT_WWNS;
   /**
    * XPath expression {BASE}.newPortWwns._length.
    */
   public final String NEW_PORT_WWNS_LENGTH_;
   /**
    * XPath expression {BASE}.newPortWwns.length.
    */
   public final String NEW_PORT_WWNS_LENGTH_PC;

   /**
    * The base is joined as it is. A null base gives "null.oldNodeWwns", and an empty base gives
    * ".oldNodeWwns". Seven nested argument objects are built for each instance.
    */
   public VM_WWN_CHANGED_EVENT(final String base) {
      super();
      this.DYNAMIC_TYPE = base + ".dynamicType";
      this.KEY = base + ".key";
      this.CHAIN_ID = base + ".chainId";
      this.CREATED_TIME = base + ".createdTime";
      this.USER_NAME = base + ".userName";
      this.DATACENTER = base + ".datacenter";
      // The nested argument shares the DATACENTER path, so its expressions extend it.
      this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(base + ".datacenter");
      this.COMPUTE_RESOURCE = base + ".computeResource";
      this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(base + ".computeResource");
      this.HOST = base + ".host";
      this.HOST_ = new HOST_EVENT_ARGUMENT(base + ".host");
      this.VM = base + ".vm";
      this.VM_ = new VM_EVENT_ARGUMENT(base + ".vm");
      this.DS = base + ".ds";
      this.DS_ = new DATASTORE_EVENT_ARGUMENT(base + ".ds");
      this.NET = base + ".net";
      this.NET_ = new NETWORK_EVENT_ARGUMENT(base + ".net");
      this.DVS = base + ".dvs";
      this.DVS_ = new DVS_EVENT_ARGUMENT(base + ".dvs");
      this.FULL_FORMATTED_MESSAGE = base + ".fullFormattedMessage";
      this.CHANGE_TAG = base + ".changeTag";
      this.TEMPLATE = base + ".template";
      // Four WWN arrays follow, old and new node and port. Each has three paths: the array,
      // "._length" and ".length". That makes twelve strings in all. For a base of "ev",
      // OLD_NODE_WWNS_LENGTH_ is "ev.oldNodeWwns._length" and OLD_NODE_WWNS_LENGTH_PC is
      // "ev.oldNodeWwns.length".
      this.OLD_NODE_WWNS = base + ".oldNodeWwns";
      this.OLD_NODE_WWNS_LENGTH_ = base + ".oldNodeWwns._length";
      this.OLD_NODE_WWNS_LENGTH_PC = base + ".oldNodeWwns.length";
      this.OLD_PORT_WWNS = base + ".oldPortWwns";
      this.OLD_PORT_WWNS_LENGTH_ = base + ".oldPortWwns._length";
      this.OLD_PORT_WWNS_LENGTH_PC = base + ".oldPortWwns.length";
      // The new arrays mirror the old ones in order and suffixes. A field added to one side needs
      // its partner on the other side to keep the pairs aligned.
      this.NEW_NODE_WWNS = base + ".newNodeWwns";
      this.NEW_NODE_WWNS_LENGTH_ = base + ".newNodeWwns._length";
      this.NEW_NODE_WWNS_LENGTH_PC = base + ".newNodeWwns.length";
      this.NEW_PORT_WWNS = base + ".newPortWwns";
      this.NEW_PORT_WWNS_LENGTH_ = base + ".newPortWwns._length";
      this.NEW_PORT_WWNS_LENGTH_PC = base + ".newPortWwns.length";
   }

}
