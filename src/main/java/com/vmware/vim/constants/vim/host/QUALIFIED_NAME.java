package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostQualifiedName. */
public final class QUALIFIED_NAME {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostQualifiedName";
   /** Un-qualified type name */
   public static final String TYPE__ = "HostQualifiedName";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** namespace path, starts from root "/"  */
   public final String VALUE;
   /** qualified domain type  */
   public final String TYPE;

   /**
    * Generate a path to vim25:HostQualifiedName objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public QUALIFIED_NAME(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.VALUE = path + ".value";
      // TYPE holds the ".type" property path, so the type-name constant is TYPE__. With path "q",
      // TYPE is "q.type" and VALUE is "q.value".
      this.TYPE = path + ".type";
   }
}
