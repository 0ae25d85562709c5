package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPortGroupPort. */
public final class PORT_GROUP_PORT {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPortGroupPort";
   /** Un-qualified type name */
   public static final String TYPE__ = "HostPortGroupPort";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** key of the port data object  */
   public final String KEY;
   /** array of MAC addresses on the port  */
   public final String MAC;
   /** the length of the array  */
   public final String MAC_LENGTH_;
   /** the length of the array (Perl Client)  */
   public final String MAC_LENGTH_PC;
   /** Array of type strings to describe the port  */
   public final String TYPE;

   /**
    * Generate a path to vim25:HostPortGroupPort objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PORT_GROUP_PORT(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.MAC = path + ".mac";
      // With path "p", MAC gives "p.mac", MAC_LENGTH_ gives "p.mac._length", and MAC_LENGTH_PC,
      // for the Perl client, gives "p.mac.length".
      this.MAC_LENGTH_ = path + ".mac._length";
      this.MAC_LENGTH_PC = path + ".mac.length";
      // TYPE is the ".type" property path, not the type name. The type-name constant is TYPE__ so
      // the two don't clash.
      this.TYPE = path + ".type";
   }
}
