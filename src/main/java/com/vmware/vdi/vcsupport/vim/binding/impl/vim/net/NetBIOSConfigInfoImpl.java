package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.NetBIOSConfigInfo;

/**
 * Superclass of WinNetBIOSConfigInfoImpl. mode is a plain string with no check, and it is null
 * after the no-arg constructor.
 */
public
class NetBIOSConfigInfoImpl extends NetBIOSConfigInfo {
private static final long serialVersionUID =    1L;
private String                                  mode;

public
NetBIOSConfigInfoImpl()
{
}

public
NetBIOSConfigInfoImpl(
   String                                       mode)
{
   this.mode = mode;
}

public String
getMode()
{
   return this.mode;
}

public void
setMode(String                                     mode)
{
   this.mode = mode;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(40); 
   // Uses the class literal rather than getClass(), so a subclass calling super.toString() still
   // gets this header, followed by mode.
   buf.append( NetBIOSConfigInfoImpl.class.getName())
      .append(":\n");

   buf.append("mode = ");
   buf.append(this.mode);
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}

} // End of Class: NetBIOSConfigInfoImpl
