package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPlugStoreTopologyPlugin. */
public final class PLUG_STORE_TOPOLOGY_PLUGIN {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPlugStoreTopologyPlugin";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPlugStoreTopologyPlugin";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** the key of this object  */
   public final String KEY;
   /** the key to the plugin information array  */
   public final String NAME;
   /** the list of keys to devices claimed by the plugin  */
   public final String DEVICE;
   /** the length of the array  */
   public final String DEVICE_LENGTH_;
   /** the length of the array (Perl Client)  */
   public final String DEVICE_LENGTH_PC;
   /** the list of keys to paths claimed by the plugin  */
   public final String CLAIMED_PATH;
   /** the length of the array  */
   public final String CLAIMED_PATH_LENGTH_;
   /** the length of the array (Perl Client)  */
   public final String CLAIMED_PATH_LENGTH_PC;

   /**
    * Generate a path to vim25:HostPlugStoreTopologyPlugin objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PLUG_STORE_TOPOLOGY_PLUGIN(String path)
   {
      // Each suffix brings its own leading dot and nothing else is added, so path should not end
      // in a dot; "p." would give "p..key".
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.NAME = path + ".name";
      this.DEVICE = path + ".device";
      // Each array gets two length paths: "._length" and, for the Perl client, ".length". With
      // path "p", DEVICE gives "p.device", "p.device._length" and "p.device.length".
      this.DEVICE_LENGTH_ = path + ".device._length";
      this.DEVICE_LENGTH_PC = path + ".device.length";
      this.CLAIMED_PATH = path + ".claimedPath";
      // The same pair is built for claimedPath. The suffix keeps the property's camel case, not
      // the constant's underscores.
      this.CLAIMED_PATH_LENGTH_ = path + ".claimedPath._length";
      this.CLAIMED_PATH_LENGTH_PC = path + ".claimedPath.length";
   }
}
