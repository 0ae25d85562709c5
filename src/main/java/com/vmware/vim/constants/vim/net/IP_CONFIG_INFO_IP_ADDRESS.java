package com.vmware.vim.constants.vim.net;

/**
* <pre>
IP address information.
</pre>
*/
public final class IP_CONFIG_INFO_IP_ADDRESS {
   public final static String TYPE_ = "NetIpConfigInfoIpAddress";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /**
* <pre>
IP address.
</pre>
*/
public final String IP_ADDRESS;
   /**
* <pre>
The number of significant bits in the prefix or subnet mask.
</pre>
*/
public final String PREFIX_LENGTH;
   /**
* <pre>
The origin of the IP address.
</pre>
*/
public final String ORIGIN;
   /**
* <pre>
The state of this IP address.
</pre>
*/
public final String STATE;
   /**
* <pre>
The remaining lifetime of this address.
</pre>
*/
public final String LIFETIME;

// Constructor which creates object with the specified prefix
public IP_CONFIG_INFO_IP_ADDRESS(final String varName){
   // Prefix "n.ipAddress" gives IP_ADDRESS "n.ipAddress.ipAddress". The segment repeats because
   // the array and its member share a name.
   DYNAMIC_TYPE = varName + ".dynamicType";
   IP_ADDRESS = varName + ".ipAddress";
   PREFIX_LENGTH = varName + ".prefixLength";
   // The origin, state and lifetime paths exist only here; the spec variant has an operation path
   // in their place.
   ORIGIN = varName + ".origin";
   STATE = varName + ".state";
   LIFETIME = varName + ".lifetime";
}
}
