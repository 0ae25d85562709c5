package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Information about an IP stack: its neighbors and default routers.
 */
@versionClass(version6.class)
@wsdlName("NetIpStackInfo")
@data
@propertyOrder({"neighbor",
   "defaultRouter"})
public class IpStackInfo extends DynamicDataImpl {
// Kept fixed at 1L. Changing it breaks deserialization of instances serialized earlier.
private static final long serialVersionUID = 1L;



/**
  * Possible types of entries in the IP neighbor cache.
  */
@versionClass(version6.class)
@wsdlName("NetIpStackInfoEntryType")
public enum EntryType {

   /**
     * None of the following.
     */
   other,
   /**
     * Indicates an invalidated mapping.
     */
   invalid,
   /**
     * Indicates a dynamically learned mapping.
     */
   dynamic,
   /**
     * Indicates a manually configured mapping.
     */
   manual,
}



/**
  * Possible preferences of a default router.
  */
@versionClass(version6.class)
@wsdlName("NetIpStackInfoPreference")
public enum Preference {

   /**
     * Reserved.
     */
   reserved,
   /**
     * Low priority.
     */
   low,
   /**
     * Medium priority.
     */
   medium,
   /**
     * High priority.
     */
   high,
}



/**
  * A neighbor entry.
  */
@versionClass(version6.class)
@wsdlName("NetIpStackInfoNetToMedia")
@data
@propertyOrder({"ipAddress", "physicalAddress", "device", "type"})
public static class NetToMedia extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
     * The IP address of the entry.
     */
   public String ipAddress;
   
   /**
     * The physical (MAC) address of the entry.
     */
   public String physicalAddress;
   
   /**
     * The adapter through which this entry is reached.
     */
   public String device;
   
   /**
     * The type of the entry.
     *
     * @see EntryType
     */
   public String type;

   // All four fields start null.
   public NetToMedia() {
   }

   // type is a plain String, so values other than EntryType's constant names are stored without
   // complaint.
   public NetToMedia(
         String ipAddress,
         String physicalAddress,
         String device,
         String type) {
      this.ipAddress = ipAddress;
      this.physicalAddress = physicalAddress;
      this.device = device;
      this.type = type;
   }
   
   /**
     * The IP address of the entry.
     */
@versionClass(version6.class)
public String getIpAddress() {
   return this.ipAddress;
}

   /**
     * The IP address of the entry.
     */
@versionClass(version6.class)
public void setIpAddress(String ipAddress) {
   this.ipAddress = ipAddress;
}

   /**
     * The physical (MAC) address of the entry.
     */
@versionClass(version6.class)
public String getPhysicalAddress() {
   return this.physicalAddress;
}

   /**
     * The physical (MAC) address of the entry.
     */
@versionClass(version6.class)
public void setPhysicalAddress(String physicalAddress) {
   this.physicalAddress = physicalAddress;
}

   /**
     * The adapter through which this entry is reached.
     */
@versionClass(version6.class)
public String getDevice() {
   return this.device;
}

   /**
     * The adapter through which this entry is reached.
     */
@versionClass(version6.class)
public void setDevice(String device) {
   this.device = device;
}

   /**
     * The type of the entry.
     *
     * @see EntryType
     */
@versionClass(version6.class)
public String getType() {
   return this.type;
}

   /**
     * The type of the entry.
     *
     * @see EntryType
     */
@versionClass(version6.class)
public void setType(String type) {
   // To store an EntryType constant, pass its name(). For example, EntryType.manual.name() yields
   // "manual".
   this.type = type;
}

   @Override
public String toString() {
   // 160 is an initial capacity only; the builder grows as needed.
   StringBuilder objString = new StringBuilder(160);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpStackInfo.NetToMedia");
   objString.append(":\n");
   objString.append("ipAddress = ");
   objString.append(this.ipAddress);
   objString.append(",\n");
   objString.append("physicalAddress = ");
   objString.append(this.physicalAddress);
   objString.append(",\n");
   objString.append("device = ");
   objString.append(this.device);
   objString.append(",\n");
   objString.append("type = ");
   objString.append(this.type);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
/**
  * A default router entry.
  */
@versionClass(version6.class)
@wsdlName("NetIpStackInfoDefaultRouter")
@data
@propertyOrder({"ipAddress", "device", "lifetime", "preference"})
public static class DefaultRouter extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
     * The IP address of the router.
     */
   public String ipAddress;
   
   /**
     * The adapter through which the router is reached.
     */
   public String device;
   
   /**
     * The lifetime associated to the default router.
     */
   public Calendar lifetime;
   
   /**
     * The preference associated to the default router.
     *
     * @see Preference
     */
   public String preference;

   // All four fields start null.
   public DefaultRouter() {
   }

   public DefaultRouter(
         String ipAddress,
         String device,
         Calendar lifetime,
         String preference) {
      this.ipAddress = ipAddress;
      this.device = device;
      // Calendar is mutable and kept by reference. A caller changing it afterwards changes this
      // router's lifetime.
      this.lifetime = lifetime;
      this.preference = preference;
   }
   
   /**
     * The IP address of the router.
     */
@versionClass(version6.class)
public String getIpAddress() {
   return this.ipAddress;
}

   /**
     * The IP address of the router.
     */
@versionClass(version6.class)
public void setIpAddress(String ipAddress) {
   this.ipAddress = ipAddress;
}

   /**
     * The adapter through which the router is reached.
     */
@versionClass(version6.class)
public String getDevice() {
   return this.device;
}

   /**
     * The adapter through which the router is reached.
     */
@versionClass(version6.class)
public void setDevice(String device) {
   this.device = device;
}

   /**
     * The lifetime associated to the default router.
     */
@versionClass(version6.class)
public Calendar getLifetime() {
   // Returns the stored Calendar itself, so modifying the result modifies this object.
   return this.lifetime;
}

   /**
     * The lifetime associated to the default router.
     */
@versionClass(version6.class)
public void setLifetime(Calendar lifetime) {
   this.lifetime = lifetime;
}

   /**
     * The preference associated to the default router.
     *
     * @see Preference
     */
@versionClass(version6.class)
public String getPreference() {
   return this.preference;
}

   /**
     * The preference associated to the default router.
     *
     * @see Preference
     */
@versionClass(version6.class)
public void setPreference(String preference) {
   // Stored unchecked. Preference.high.name() yields "high"; any other string, null included, is
   // kept as is.
   this.preference = preference;
}

   @Override
public String toString() {
   StringBuilder objString = new StringBuilder(160);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpStackInfo.DefaultRouter");
   objString.append(":\n");
   objString.append("ipAddress = ");
   objString.append(this.ipAddress);
   objString.append(",\n");
   objString.append("device = ");
   objString.append(this.device);
   objString.append(",\n");
   objString.append("lifetime = ");
   // Appends Calendar.toString(), which lists the calendar's internal fields rather than a
   // formatted date.
   objString.append(this.lifetime);
   objString.append(",\n");
   objString.append("preference = ");
   objString.append(this.preference);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
/**
  * List of neighbors.
  */
public NetToMedia neighbor[];
/**
  * The default router list.
  */
public DefaultRouter defaultRouter[];

// Both arrays start null rather than empty.
public IpStackInfo() {
}

public IpStackInfo(
      IpStackInfo.NetToMedia[] neighbor,
      IpStackInfo.DefaultRouter[] defaultRouter) {
   // Arrays are kept by reference, not copied.
   this.neighbor = neighbor;
   this.defaultRouter = defaultRouter;
}



/**
  * List of neighbors.
  */
@list
@optional
@versionClass(version6.class)
public NetToMedia[] getNeighbor() {
   return this.neighbor;
}

   /**
     * List of neighbors.
     */
@list
@optional
@versionClass(version6.class)
public void setNeighbor(NetToMedia[] neighbor) {
   this.neighbor = neighbor;
}

   /**
     * The default router list.
     */
@list
@optional
@versionClass(version6.class)
public DefaultRouter[] getDefaultRouter() {
   return this.defaultRouter;
}

   /**
     * The default router list.
     */
@list
@optional
@versionClass(version6.class)
public void setDefaultRouter(DefaultRouter[] defaultRouter) {
   this.defaultRouter = defaultRouter;
}

@Override
public String toString() {
   StringBuilder objString = new StringBuilder(80);
   objString.append("com.vmware.vim.binding.vim.net");
   objString.append(".IpStackInfo");
   objString.append(":\n");
   objString.append("neighbor = ");
   // String.valueOf on the array prints its type and identity hash, not the neighbor entries.
   objString.append(this.neighbor);
   objString.append(",\n");
   objString.append("defaultRouter = ");
   // Likewise prints only the array's identity, not the routers.
   objString.append(this.defaultRouter);
   objString.append("\ninherited from ");
   objString.append(super.toString());
   return objString.toString();
}
}
