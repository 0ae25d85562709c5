package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.vim.net.WinNetBIOSConfigInfo;

public
class WinNetBIOSConfigInfoImpl extends WinNetBIOSConfigInfo {
private static final long serialVersionUID =    1L;
private String                                  primaryWINS;
private String                                  secondaryWINS;

public
WinNetBIOSConfigInfoImpl()
{
}

public
WinNetBIOSConfigInfoImpl(
   String                                       mode,
   String                                       primaryWINS,
   String                                       secondaryWINS)
{
   // mode is stored in the superclass field. This class has no mode field of its own.
   super(mode, primaryWINS, secondaryWINS);
   this.primaryWINS = primaryWINS;
   this.secondaryWINS = secondaryWINS;
}

public String
getPrimaryWINS()
{
   return this.primaryWINS;
}

public void
setPrimaryWINS(String                              primaryWINS)
{
   this.primaryWINS = primaryWINS;
}

public String
getSecondaryWINS()
{
   return this.secondaryWINS;
}

public void
setSecondaryWINS(String                            secondaryWINS)
{
   this.secondaryWINS = secondaryWINS;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(80); 
   // primaryWINS and secondaryWINS are printed first. mode appears only later, under the
   // NetBIOSConfigInfoImpl header that super.toString() prints, so the output names both classes.
   buf.append( WinNetBIOSConfigInfoImpl.class.getName())
      .append(":\n");

   buf.append("primaryWINS = ");
   buf.append(this.primaryWINS);
   buf.append(",\n");
   buf.append("secondaryWINS = ");
   buf.append(this.secondaryWINS);
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}

} // End of Class: WinNetBIOSConfigInfoImpl
