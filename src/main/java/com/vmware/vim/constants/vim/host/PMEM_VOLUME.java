package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPMemVolume. */
public final class PMEM_VOLUME {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPMemVolume";
   /** Un-qualified type name */
   public static final String TYPE__ = "HostPMemVolume";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** volume type  */
   public final String TYPE;
   /** volume name  */
   public final String NAME;
   /** volume capacity  */
   public final String CAPACITY;
   /** volume UUID  */
   public final String UUID;
   /** volume version  */
   public final String VERSION;

   /**
    * Generate a path to vim25:HostPMemVolume objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PMEM_VOLUME(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      // TYPE holds the ".type" property path. The type-name constant is therefore TYPE__, with two
      // underscores, so the two names don't clash.
      this.TYPE = path + ".type";
      this.NAME = path + ".name";
      this.CAPACITY = path + ".capacity";
      this.UUID = path + ".uuid";
      this.VERSION = path + ".version";
   }
}
