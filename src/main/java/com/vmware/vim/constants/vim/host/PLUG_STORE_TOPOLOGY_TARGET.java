package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPlugStoreTopologyTarget. */
public final class PLUG_STORE_TOPOLOGY_TARGET {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPlugStoreTopologyTarget";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPlugStoreTopologyTarget";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** the unique key  */
   public final String KEY;
   /** the transport information for the target  */
   public final String TRANSPORT;
   /** the transport information for the target, typed version  */
   public final TARGET_TRANSPORT TRANSPORT_;

   /**
    * Generate a path to vim25:HostPlugStoreTopologyTarget objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PLUG_STORE_TOPOLOGY_TARGET(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      // TRANSPORT and TRANSPORT_ share the ".transport" prefix. The string names the property
      // itself, and the typed object on the next line takes that prefix to reach its members, so
      // both must change together.
      this.TRANSPORT = path + ".transport";
      this.TRANSPORT_ = new TARGET_TRANSPORT(path + ".transport");
   }
}
