package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostProtocolEndpoint. */
public final class PROTOCOL_ENDPOINT {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostProtocolEndpoint";
   /** Un-qualified type name */
   public static final String TYPE__ = "HostProtocolEndpoint";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** the protocol type of protocol endpoint  */
   public final String PE_TYPE;
   /** type of storage array  */
   public final String TYPE;
   /** UUID of protocol endpoint  */
   public final String UUID;
   /** array of host keys  */
   public final String HOST_KEY;
   /** the length of the array  */
   public final String HOST_KEY_LENGTH_;
   /** the length of the array (Perl Client)  */
   public final String HOST_KEY_LENGTH_PC;
   /** the identity of the upstream storage array  */
   public final String STORAGE_ARRAY;
   /** the IP address of NFS server  */
   public final String NFS_SERVER;
   /** the full-path of remote export  */
   public final String NFS_DIR;
   /** NFS server scope  */
   public final String NFS_SERVER_SCOPE;
   /** NFS server major version number  */
   public final String NFS_SERVER_MAJOR;
   /** NFS server authentication type  */
   public final String NFS_SERVER_AUTH_TYPE;
   /** user name for NFS4.1 - client eUID  */
   public final String NFS_SERVER_USER;
   /** device ID of protocol endpoint  */
   public final String DEVICE_ID;

   /**
    * Generate a path to vim25:HostProtocolEndpoint objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PROTOCOL_ENDPOINT(String path)
   {
      // path is used as given, with no check; a null path yields strings beginning with "null", as
      // Java string concatenation does.
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.PE_TYPE = path + ".peType";
      // TYPE holds the ".type" property path, so the type-name constant is TYPE__ and the two
      // don't clash. PE_TYPE is a separate property, "peType".
      this.TYPE = path + ".type";
      this.UUID = path + ".uuid";
      this.HOST_KEY = path + ".hostKey";
      // hostKey is the only array in this class and the only member with length paths: "._length"
      // and, for the Perl client, ".length".
      this.HOST_KEY_LENGTH_ = path + ".hostKey._length";
      this.HOST_KEY_LENGTH_PC = path + ".hostKey.length";
      this.STORAGE_ARRAY = path + ".storageArray";
      // Suffixes keep the property's camel case. With path "pe", NFS_SERVER_AUTH_TYPE becomes
      // "pe.nfsServerAuthType".
      this.NFS_SERVER = path + ".nfsServer";
      this.NFS_DIR = path + ".nfsDir";
      this.NFS_SERVER_SCOPE = path + ".nfsServerScope";
      this.NFS_SERVER_MAJOR = path + ".nfsServerMajor";
      this.NFS_SERVER_AUTH_TYPE = path + ".nfsServerAuthType";
      this.NFS_SERVER_USER = path + ".nfsServerUser";
      this.DEVICE_ID = path + ".deviceId";
   }
}
