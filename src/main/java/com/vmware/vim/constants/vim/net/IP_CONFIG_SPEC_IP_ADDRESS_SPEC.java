package com.vmware.vim.constants.vim.net;

/**
* <pre>
IP address specification.
</pre>
*/
public final class IP_CONFIG_SPEC_IP_ADDRESS_SPEC {
   public final static String TYPE_ = "NetIpConfigSpecIpAddressSpec";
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
Change operation to apply to this address.
</pre>
*/
public final String OPERATION;

// Constructor which creates object with the specified prefix
public IP_CONFIG_SPEC_IP_ADDRESS_SPEC(final String varName){
   // Prefix "n.ipAddress" gives PREFIX_LENGTH "n.ipAddress.prefixLength".
   DYNAMIC_TYPE = varName + ".dynamicType";
   IP_ADDRESS = varName + ".ipAddress";
   PREFIX_LENGTH = varName + ".prefixLength";
   // Takes the place of the origin, state and lifetime paths of IP_CONFIG_INFO_IP_ADDRESS;
   // ipAddress and prefixLength are shared.
   OPERATION = varName + ".operation";
}
}
