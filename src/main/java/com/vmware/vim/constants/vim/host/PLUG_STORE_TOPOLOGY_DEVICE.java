package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPlugStoreTopologyDevice. */
public final class PLUG_STORE_TOPOLOGY_DEVICE {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPlugStoreTopologyDevice";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPlugStoreTopologyDevice";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** the key of this object  */
   public final String KEY;
   /** the human readable identifier, logical unit number, used to map some clients devices to devices displayed from the API */
   public final String LUN;
   /** the unique path identifiers assigned by host connectivity software  */
   public final String PATH;
   /** the length of the array  */
   public final String PATH_LENGTH_;
   /** the length of the array (Perl Client)  */
   public final String PATH_LENGTH_PC;

   /**
    * Generate a path to vim25:HostPlugStoreTopologyDevice objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PLUG_STORE_TOPOLOGY_DEVICE(String path)
   {
      // No check is made on path; a null path yields strings starting with "null", as Java string
      // concatenation does.
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.LUN = path + ".lun";
      this.PATH = path + ".path";
      // Two spellings of the array length: "._length" here, and ".length" for the Perl client on
      // the next line. With path "d", this gives "d.path._length" and then "d.path.length".
      this.PATH_LENGTH_ = path + ".path._length";
      this.PATH_LENGTH_PC = path + ".path.length";
   }
}
