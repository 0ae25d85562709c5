/*
 * Reports the NetBIOS mode as a serializable data object with a single string property, whose
 * expected values are the names of the nested Mode constants.
 */
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents the NetBIOS configuration.
 */
@versionClass(version6.class)
@wsdlName("NetBIOSConfigInfo")
@data
@propertyOrder("mode")
public class NetBIOSConfigInfo extends DynamicDataImpl {
/**
 * Fixed serialization version id for this class.
 */
private static final long serialVersionUID = 1L;



/**
  * Possible NetBIOS modes.
  */
@versionClass(version6.class)
@wsdlName("NetBIOSConfigInfoMode")
public enum Mode {

   /**
     * NetBIOS mode is unknown.
     */
   unknown,
   /**
     * Enabled.
     */
   enabled,
   /**
     * Disabled.
     */
   disabled,
   /**
     * Enabled using DHCP.
     */
   enabledViaDHCP,
}



/**
  * Current NetBIOS mode.
  *
  * @see Mode
  */
public String mode;

public NetBIOSConfigInfo() {
}

public NetBIOSConfigInfo(
      String mode) {
   // Stored as given, with no check against Mode; for example, Mode.enabledViaDHCP.name() yields
   // the string enabledViaDHCP, which matches a constant.
   this.mode = mode;
}



@versionClass(version6.class)
public String getMode() {
   return this.mode;
}

@versionClass(version6.class)
public void setMode(String mode) {
   this.mode = mode;
}

@Override
public String toString() {
   StringBuilder objString = new StringBuilder(40);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".NetBIOSConfigInfo");
   objString.append(":\n");
   objString.append("mode = ");
   // A null mode prints as the word null, followed by the parent's dump.
   objString.append(this.mode);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
