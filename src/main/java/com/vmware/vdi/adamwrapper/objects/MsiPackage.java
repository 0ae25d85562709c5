package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;
import java.util.Map;

/**
 * Object represents an ADAM MSI package.
 */
public class MsiPackage
{
   /**
    * cn is the entry's id and is returned by both getId() and getCn().
    */
   private String cn;
   private String displayName;
   private String description;
   private boolean disabled;
   private String path;
   private String source;
   private List<String> shortcuts;
   private String icon;
   private String msiType;
   private String msiVersion;
   private boolean requiresElevatedPrivileges;
   private String inventoryName;
   private String thinAppVersion;
   private Map<String, String> dynamicSettings;
   private List<String> optionalApplinkDNs;
   private List<String> requiredApplinkDNs;
   private String primaryContainer;

   public MsiPackage ()
   {
   }
   /**
    * The parameter order differs from the field order: primaryContainer comes right after path,
    * and shortcuts comes after dynamicSettings. Positional callers must match this signature, not
    * the field list.
    */
   public MsiPackage(String cn, String displayName, String description,
         boolean disabled, String path, String primaryContainer, String source, String icon, String msiType,
         String msiVersion, boolean requiresElevatedPrivileges, String inventoryName, String thinAppVersion,
         Map<String, String> dynamicSettings, List<String> shortcuts, List<String> optionalApplinkDNs,
         List<String> requiredApplinkDNs)
   {
      this.cn = cn;
      this.displayName = displayName;
      this.description = description;
      this.disabled = disabled;
      this.path = path;
      this.source = source;
      this.icon = icon;
      this.msiType = msiType;
      this.msiVersion = msiVersion;
      this.requiresElevatedPrivileges = requiresElevatedPrivileges;
      this.inventoryName = inventoryName;
      this.thinAppVersion = thinAppVersion;
      // The map and the lists are stored by reference, so later changes the caller makes to them
      // show through this object.
      this.dynamicSettings = dynamicSettings;
      this.shortcuts = shortcuts;
      this.primaryContainer = primaryContainer;
      this.optionalApplinkDNs = optionalApplinkDNs;
      this.requiredApplinkDNs = requiredApplinkDNs;
   }

   /**
    * Same value as getCn().
    */
   public String getId()
   {
      return this.cn;
   }

   public String getDisplayName()
   {
      return this.displayName;
   }

   public String getDescription()
   {
      return this.description;
   }

   public boolean isDisabled()
   {
      return this.disabled;
   }

   public String getPath()
   {
      return this.path;
   }

   public String getPrimaryContainer()
   {
      return this.primaryContainer;
   }

   public String getMsiVersion()
   {
      return this.msiVersion;
   }

   /**
    * Returns all shortcut DNs.
    *
    * @return the shortcut DNs
    */
   public List<String> getShortcutDNs()
   {
      // Returns the same list as getShortcuts().
      return this.shortcuts;
   }

   /**
    * Returns the optional applink DNs.
    *
    * @return the optional applink DNs
    */
   public List<String> getOptionalApplinkDNs()
   {
      return optionalApplinkDNs;
   }

   /**
    * Returns the required applink DNs.
    *
    * @return the required applink DNs
    */
   public List<String> getRequiredApplinkDNs()
   {
      return requiredApplinkDNs;
   }

   /**
    * Returns the source of MSI package.
    *
    * @return source reference
    */
   public String getSourceDN()
   {
      // Returns the same value as getSource().
      return this.source;
   }

   /**
    * Returns image of package as a base 64 encoded string.
    *
    * @return encoded icon image
    */
   public String getIcon()
   {
      return this.icon;
   }

   /**
    * Get byte array from the base64 encoded format of the icon.
    *
    * @return the associated byte array
    */
   public byte[] getIconByteArry()
   {
      // A null icon gives null rather than an empty array. Any non-null value is passed to the
      // Base64 decoder as it stands.
      return this.icon != null ? Utility.getBase64DecodedByteArray(this.icon) : null;
   }

   /**
    * Returns the type of install (i.e. MSI, ThinApp, etc).
    *
    * @return install type
    */
   public String getMsiType()
   {
      return msiType;
   }

   /**
    * Returns whether the package requires elevated privileges.
    *
    * @return true if package requires elevated privileges
    */
   public boolean getRequiresElevatedPrivileges()
   {
      return requiresElevatedPrivileges;
   }

   /**
    * Returns the inventory name.
    *
    * @return the inventory name
    */
   public String getInventoryName()
   {
      return inventoryName;
   }

   /**
    * Returns the ThinApp version of the package.
    *
    * @return thinapp version
    */
   public String getThinAppVersion()
   {
      return thinAppVersion;
   }

   /**
    * Retrieve the value of a requested dynamic setting.
    *
    * @param setting
    *           name of the required setting
    * @return the requested setting value
    */
   public String getDynamicSetting(String setting)
   {
      // Requires dynamicSettings to be set. The no-argument constructor leaves it null, and then
      // this throws NullPointerException. An unknown setting name gives null.
      return dynamicSettings.get(setting);
   }

   /**
    * Returns a map of all known dynamic settings.
    *
    * @return Map of settings. Key is name of setting
    */
   public Map<String, String> getDynamicSettings()
   {
      return dynamicSettings;
   }

   public int hashCode()
   {
      // The hash is taken from path alone, matching equals(). A null path hashes to 0.
      return path == null ? 0 : path.hashCode();
   }

   public boolean equals(Object o)
   {
      // Also rejects null, since instanceof is false for null.
      if (!(o instanceof MsiPackage))
      {
         return false;
      }
      MsiPackage msiPackage = (MsiPackage) o;
      // Equality compares path alone. This path must be non-null, or the call throws
      // NullPointerException.
      return this.path.equals(msiPackage.getPath());
   }
    
   public String getCn() {
		return cn;
	}
	public void setCn(String cn) {
		this.cn = cn;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public List<String> getShortcuts() {
		return shortcuts;
	}
	public void setShortcuts(List<String> shortcuts) {
		this.shortcuts = shortcuts;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
   /**
    * Set a byte array value into base64 encoded format.
    *
    * @param imageData
    *           the associated byte array
    */
   public void setIcon(byte[] imageData)
   {
      // A null array clears the icon instead of encoding an empty value.
      if (imageData == null)
      {
         this.icon = null;
      }
      else
      {
         this.icon = Utility.getBase64EncodedString(imageData);
      }
   }

   public void setMsiType(String msiType) {
		this.msiType = msiType;
	}
	public void setMsiVersion(String msiVersion) {
		this.msiVersion = msiVersion;
	}
	public void setRequiresElevatedPrivileges(boolean requiresElevatedPrivileges) {
		this.requiresElevatedPrivileges = requiresElevatedPrivileges;
	}
	public void setInventoryName(String inventoryName) {
		this.inventoryName = inventoryName;
	}
	public void setThinAppVersion(String thinAppVersion) {
		this.thinAppVersion = thinAppVersion;
	}
	public void setDynamicSettings(Map<String, String> dynamicSettings) {
		this.dynamicSettings = dynamicSettings;
	}
	public void setOptionalApplinkDNs(List<String> optionalApplinkDNs) {
		this.optionalApplinkDNs = optionalApplinkDNs;
	}
	public void setRequiredApplinkDNs(List<String> requiredApplinkDNs) {
		this.requiredApplinkDNs = requiredApplinkDNs;
	}
	public void setPrimaryContainer(String primaryContainer) {
		this.primaryContainer = primaryContainer;
	}
	
}
