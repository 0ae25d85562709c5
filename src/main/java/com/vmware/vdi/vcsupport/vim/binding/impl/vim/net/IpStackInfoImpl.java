package com.vmware.vdi.vcsupport.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.IpStackInfo;

import java.util.Calendar;

/**
 * Holds the neighbor table and the default routers as two arrays. The no-arg constructor leaves
 * both null, and either may stay null.
 */
public
class IpStackInfoImpl extends IpStackInfo {
/**
 * Changing this value stops instances serialized under the old value from deserializing.
 */
private static final long serialVersionUID =    1L;
private IpStackInfo.NetToMedia[]                neighbor;
private IpStackInfo.DefaultRouter[]             defaultRouter;

public
IpStackInfoImpl()
{
}

public
IpStackInfoImpl(
   IpStackInfo.NetToMedia[]                     neighbor,
   IpStackInfo.DefaultRouter[]                  defaultRouter)
{
   // Both arrays are kept by reference and returned as is by their getters, so element changes are
   // shared with the caller.
   this.neighbor = neighbor;
   this.defaultRouter = defaultRouter;
}

public IpStackInfo.NetToMedia[]
getNeighbor()
{
   return this.neighbor;
}

public void
setNeighbor(IpStackInfo.NetToMedia[]               neighbor)
{
   this.neighbor = neighbor;
}

public IpStackInfo.DefaultRouter[]
getDefaultRouter()
{
   return this.defaultRouter;
}

public void
setDefaultRouter(IpStackInfo.DefaultRouter[]       defaultRouter)
{
   this.defaultRouter = defaultRouter;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(80); 
   buf.append( IpStackInfoImpl.class.getName())
      .append(":\n");

   buf.append("neighbor = ");
   // Arrays append as type and hash code, or "null", so neither neighbor nor defaultRouter entries
   // are listed here.
   buf.append(this.neighbor);
   buf.append(",\n");
   buf.append("defaultRouter = ");
   buf.append(this.defaultRouter);
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}


/**
 * One default router entry. ipAddress, device and preference are plain strings kept as given, and
 * lifetime is a Calendar.
 */
public static
class DefaultRouterImpl extends IpStackInfo.DefaultRouter {
private static final long serialVersionUID =    1L;
private String                                  ipAddress;
private String                                  device;
private Calendar                                lifetime;
private String                                  preference;

public
DefaultRouterImpl()
{
}

public
DefaultRouterImpl(
   String                                       ipAddress,
   String                                       device,
   Calendar                                     lifetime,
   String                                       preference)
{
   this.ipAddress = ipAddress;
   this.device = device;
   // The Calendar is kept by reference. Calling set or add on the caller's Calendar afterwards
   // changes the lifetime seen here.
   this.lifetime = lifetime;
   this.preference = preference;
}

public String
getIpAddress()
{
   return this.ipAddress;
}

public void
setIpAddress(String                                ipAddress)
{
   this.ipAddress = ipAddress;
}

public String
getDevice()
{
   return this.device;
}

public void
setDevice(String                                   device)
{
   this.device = device;
}

public Calendar
getLifetime()
{
   // Returns the stored Calendar itself, so changing it changes this entry.
   return this.lifetime;
}

public void
setLifetime(Calendar                               lifetime)
{
   this.lifetime = lifetime;
}

public String
getPreference()
{
   return this.preference;
}

public void
setPreference(String                               preference)
{
   this.preference = preference;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(160); 
   buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpStackInfoImpl.DefaultRouterImpl")
      .append(":\n");

   buf.append("ipAddress = ");
   buf.append(this.ipAddress);
   buf.append(",\n");
   buf.append("device = ");
   buf.append(this.device);
   buf.append(",\n");
   buf.append("lifetime = ");
   // Calendar's own toString lists its internal fields rather than a formatted date. The output
   // easily passes the initial capacity, and the builder grows as needed.
   buf.append(this.lifetime);
   buf.append(",\n");
   buf.append("preference = ");
   buf.append(this.preference);
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}

} // End of Nested Class: DefaultRouterImpl

/**
 * One neighbor entry with ipAddress, physicalAddress, device and type. All four are strings kept
 * as given, with no format check.
 */
public static
class NetToMediaImpl extends IpStackInfo.NetToMedia {
private static final long serialVersionUID =    1L;
private String                                  ipAddress;
private String                                  physicalAddress;
private String                                  device;
private String                                  type;

public
NetToMediaImpl()
{
}

public
NetToMediaImpl(
   String                                       ipAddress,
   String                                       physicalAddress,
   String                                       device,
   String                                       type)
{
   this.ipAddress = ipAddress;
   this.physicalAddress = physicalAddress;
   this.device = device;
   this.type = type;
}

public String
getIpAddress()
{
   return this.ipAddress;
}

public void
setIpAddress(String                                ipAddress)
{
   this.ipAddress = ipAddress;
}

public String
getPhysicalAddress()
{
   return this.physicalAddress;
}

public void
setPhysicalAddress(String                          physicalAddress)
{
   this.physicalAddress = physicalAddress;
}

public String
getDevice()
{
   return this.device;
}

public void
setDevice(String                                   device)
{
   this.device = device;
}

public String
getType()
{
   return this.type;
}

public void
setType(String                                     type)
{
   this.type = type;
}

public String
toString()
{
   //Make the length big larger then the default 16
   StringBuilder buf = new StringBuilder(160); 
   // This literal uses a dot where Class.getName() would give a dollar sign, so a rename or move
   // needs a matching edit here.
   buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.net.IpStackInfoImpl.NetToMediaImpl")
      .append(":\n");

   buf.append("ipAddress = ");
   buf.append(this.ipAddress);
   buf.append(",\n");
   buf.append("physicalAddress = ");
   buf.append(this.physicalAddress);
   buf.append(",\n");
   buf.append("device = ");
   buf.append(this.device);
   buf.append(",\n");
   buf.append("type = ");
   buf.append(this.type);
   buf.append("\n");

   buf.append("inherited from ");
   buf.append(super.toString());

   return buf.toString();
}

} // End of Nested Class: NetToMediaImpl

} // End of Class: IpStackInfoImpl
