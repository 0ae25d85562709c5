/*
 * Defines a remote license-management interface for a site, together with the enums and data
 * classes its calls carry. Every interface method returns void and hands its result, or just
 * completion, to the Future passed as its last argument. Annotations bind each method and
 * parameter to a wire name, a required privilege and a version class. The data classes nest:
 * LicenseAssignment holds a LicenseInfo, HttpProxySpec holds HttpProxyInfo and Credentials, and
 * SitePeerInfo holds a Peer with FeatureState entries. Each data class keeps public fields behind
 * getter and setter pairs and overrides toString to print an indented dump that recurses into
 * nested values.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * 	LicenseManager
 * 	Manages licenses for a site
 */
@fullyQualifiedEvdatixName("dr.LicenseManager")
@managed
@versionClass(version0.class)
@wsdlName("DrLicenseManager")
public interface LicenseManager extends ManagedObject{
	/**
	 * 	Get the license assignment of the site asset
	 */
	@readonly
	@name("asset")
	@privilege("System.View")
	@versionClass(version0.class)
	void getAsset(
		Future<com.vmware.vim.binding.dr.LicenseManager.LicenseAssignment> asset);

	/**
	 * Get all feature states
	 */
	@readonly
	@name("featureState")
	@privilege("System.View")
	@versionClass(version21.class)
	@optional
	@map
	void getFeatureState(
	@optional Future<com.vmware.vim.binding.dr.LicenseManager.SiteFeatureState[]> featureState);

	/**
	 * Get all operational mode info
	 */
	@readonly
	@name("operationalModeInfo")
	@privilege("System.View")
	@versionClass(version21.class)
	@optional
	@map
	void getOperationalModeInfo(
	@optional Future<com.vmware.vim.binding.dr.LicenseManager.OperationalModeInfo[]> operationalModeInfo);

	/**
	 * Get all license type info
	 */
	@readonly
	@name("licenseTypeInfo")
	@privilege("System.View")
	@versionClass(version21.class)
	@optional
	@map
	void getLicenseTypeInfo(
	@optional Future<com.vmware.vim.binding.dr.LicenseManager.LicenseTypeInfo[]> licenseTypeInfo);

	/**
	 * Force a sync of the current license state
	 */
	@versionClass(version0.class)
	@wsdlName("ForceSync")
	@privilege("System.View")
	void forceSync(
		Future<Void> forceSync);

	/**
	 * Get the DPX site configurations
	 */
	@readonly
	@name("dpxInfo")
	@privilege("System.View")
	@versionClass(version21.class)
	@optional
	void getDpxInfo(
	@optional Future<com.vmware.vim.binding.dr.LicenseManager.DpxConfiguration> dpxInfo);

	/**
	 * Set the DPX configuration
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManager_SetDpxConfiguration")
	@privilege("VcDr.DpxAgent.com.vmware.vcDr.ConvertLicense")
	@faults({"InvalidArgument", "InvalidState"})
	void setDpxConfiguration(
		@name("spec") @versionClass(version21.class) String spec,
		@name("providerId") @versionClass(version21.class) String providerId,
		@name("accessToken") @versionClass(version21.class) String accessToken,
		@name("httpProxy") @versionClass(version21.class) @optional com.vmware.vim.binding.dr.LicenseManager.HttpProxySpec httpProxy,
		Future<Void> setDpxConfiguration);

	/**
	 * Set the DPX configuration together with a public key (internal access)
	 */
	@versionClass(version21.class)
	@wsdlName("RemoteSetDpxConfiguration")
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@faults({"InvalidArgument", "InvalidState"})
	void remoteSetDpxConfiguration(
		@name("spec") @versionClass(version21.class) String spec,
		@name("publicKey") @versionClass(version21.class) String publicKey,
		Future<Void> remoteSetDpxConfiguration);

	/**
	 * Get the peer site license info
	 */
	@readonly
	@name("peer")
	@privilege("System.View")
	@versionClass(version21.class)
	@optional
	@map
	void getPeer(
	@optional Future<com.vmware.vim.binding.dr.LicenseManager.SitePeerInfo[]> peer);

	/**
	 * 	Cost Unit of a particular License Key
	 */
	@versionClass(version0.class)
	@wsdlName("DrCostUnit")
	public enum CostUnit{
		/**
		 * LicenseInfo.costUnit is declared as a String rather than as CostUnit, so neither its
		 * setter nor its constructor limits it to these six names. Code that needs the enum must
		 * convert the text itself, and valueOf throws IllegalArgumentException on any text that is
		 * not exactly one of these constants.
		 */
		host,
		cpuCore,
		cpuPackage,
		server,
		vm,
		unknown
	}

	/**
	 * 	LicenseInfo
	 * 	Stores data about a particular license key.
	 */
	@versionClass(version0.class)
	@wsdlName("DrLicenseInfo")
	@data
	@propertyOrder(value={"licenseKey", "editionKey", "displayName", "total", "used", "costUnit", "productName", "productVersion", "expiryDays", "expiryDate", "addonFeatures", "limits"})
	public static class LicenseInfo extends DynamicDataImpl{
	
		// Pinned serialization version. Changing it makes Java deserialization reject LicenseInfo
		// bytes written under the old value with an InvalidClassException.
		private static final long serialVersionUID = 1L;
		
		// The fields are public and are also reachable through getters and setters that only read
		// or write them, so a direct field write and a setter call have the same effect. toString
		// reads every value through the getters.
		public String licenseKey;
		public String editionKey;
		public String displayName;
		// total and used are primitive ints, so an instance built with the no-argument constructor
		// reports 0 for both, and an unset count cannot be told apart from a real zero. Nothing in
		// this class keeps used within total.
		public int total;
		public int used;
		public String costUnit;
		public String productName;
		public String productVersion;
		// expiryDays is a boxed Integer, unlike total and used, so it can be null. Its getter and
		// setter carry @optional to match.
		public Integer expiryDays;
		// The Calendar is held by reference. A caller that changes the Calendar it passed in, or
		// the one it got back, changes this object's expiry date as well.
		public Calendar expiryDate;
		// Both arrays have @map accessors and may be null. toString prints null for a missing
		// array and a tagged, bracketed list otherwise. An empty array prints only the list header
		// and the closing bracket.
		public KeyValue[] addonFeatures;
		public KeyAnyValue[] limits;
	
		// Leaves every reference field null and both counts at 0, so the caller fills the object
		// afterwards through setters or field writes.
		public LicenseInfo(){
		}
		
		// Takes its values in the same order as the @propertyOrder list and stores each one as
		// given. The arrays and the Calendar are not copied, so the new object shares them with
		// the caller.
		public LicenseInfo(
			String licenseKey,
			String editionKey,
			String displayName,
			int total,
			int used,
			String costUnit,
			String productName,
			String productVersion,
			Integer expiryDays,
			Calendar expiryDate,
			KeyValue[] addonFeatures,
			KeyAnyValue[] limits
		){
			this.licenseKey = licenseKey;
			this.editionKey = editionKey;
			this.displayName = displayName;
			this.total = total;
			this.used = used;
			this.costUnit = costUnit;
			this.productName = productName;
			this.productVersion = productVersion;
			this.expiryDays = expiryDays;
			this.expiryDate = expiryDate;
			this.addonFeatures = addonFeatures;
			this.limits = limits;
		}
	
		/**
		 * 	The license key
		 *
		 * @return
		 *		licenseKey
		 */
		@versionClass(version0.class)
		public String getLicenseKey(){
			// Plain read of the public field. Every getter in these data classes works the same
			// way, with no defaulting, so a null field comes back as null.
			return licenseKey;
		}
	
		@versionClass(version0.class)
		public void setLicenseKey(String licenseKey){
			// Stores the argument without any check. This setter accepts null or an empty string,
			// as does every other setter in these data classes.
			this.licenseKey = licenseKey;
		}
	
		/**
		 * 	The edition key for the given License Key.
		 *
		 * @return
		 *		editionKey
		 */
		@versionClass(version0.class)
		public String getEditionKey(){
			return editionKey;
		}
	
		@versionClass(version0.class)
		public void setEditionKey(String editionKey){
			this.editionKey = editionKey;
		}
	
		/**
		 * 	Display name for the given License Key.
		 *
		 * @return
		 *		displayName
		 */
		@versionClass(version0.class)
		public String getDisplayName(){
			return displayName;
		}
	
		@versionClass(version0.class)
		public void setDisplayName(String displayName){
			this.displayName = displayName;
		}
	
		/**
		 * 	How many licenses are available.
		 *
		 * @return
		 *		total
		 */
		@versionClass(version0.class)
		public int getTotal(){
			return total;
		}
	
		@versionClass(version0.class)
		public void setTotal(int total){
			// No lower or upper bound is enforced, so a negative total is stored as is.
			this.total = total;
		}
	
		/**
		 * 	How many licenses are currently used.
		 *
		 * @return
		 *		used
		 */
		@versionClass(version0.class)
		public int getUsed(){
			return used;
		}
	
		@versionClass(version0.class)
		public void setUsed(int used){
			// Stored unchecked: with used set to 12 and total set to 10, both values are kept, and
			// toString prints both numbers with no remark.
			this.used = used;
		}
	
		/**
		 * 	Cost unit
		 *
		 * @return
		 *		costUnit
		 */
		@versionClass(version0.class)
		public String getCostUnit(){
			return costUnit;
		}
	
		@versionClass(version0.class)
		public void setCostUnit(String costUnit){
			// Accepts any String, not only one of the CostUnit names.
			this.costUnit = costUnit;
		}
	
		/**
		 * 	The Product Name
		 *
		 * @return
		 *		productName
		 */
		@versionClass(version0.class)
		public String getProductName(){
			return productName;
		}
	
		@versionClass(version0.class)
		public void setProductName(String productName){
			this.productName = productName;
		}
	
		/**
		 * 	The Product Version
		 *
		 * @return
		 *		productVersion
		 */
		@versionClass(version0.class)
		public String getProductVersion(){
			return productVersion;
		}
	
		@versionClass(version0.class)
		public void setProductVersion(String productVersion){
			this.productVersion = productVersion;
		}
	
		/**
		 * 	Expiration in Days
		 *
		 * @return
		 *		expiryDays
		 */
		@optional
		@versionClass(version0.class)
		public Integer getExpiryDays(){
			// May return null. Assigning the result to an int unboxes it, which throws
			// NullPointerException when no day count is set.
			return expiryDays;
		}
	
		@optional
		@versionClass(version0.class)
		public void setExpiryDays(Integer expiryDays){
			this.expiryDays = expiryDays;
		}
	
		/**
		 * 	Expiration in Date
		 *
		 * @return
		 *		expiryDate
		 */
		@optional
		@versionClass(version0.class)
		public java.util.Calendar getExpiryDate(){
			// Returns the stored Calendar itself, so any change the caller makes to it alters this
			// object.
			return expiryDate;
		}
	
		@optional
		@versionClass(version0.class)
		public void setExpiryDate(java.util.Calendar expiryDate){
			this.expiryDate = expiryDate;
		}
	
		/**
		 * 	Other features associated with the license
		 *
		 * @return
		 *		addonFeatures
		 */
		@map
		@optional
		@versionClass(version0.class)
		public KeyValue[] getAddonFeatures(){
			return addonFeatures;
		}
	
		@map
		@optional
		@versionClass(version0.class)
		public void setAddonFeatures(KeyValue[] addonFeatures){
			this.addonFeatures = addonFeatures;
		}
	
		/**
		 * 	Limits of the license
		 *
		 * @return
		 *		limits
		 */
		@map
		@optional
		@versionClass(version0.class)
		public KeyAnyValue[] getLimits(){
			// Returns the stored array itself, not a copy. Replacing an element in it changes what
			// this object holds and what toString prints.
			return limits;
		}
	
		@map
		@optional
		@versionClass(version0.class)
		public void setLimits(KeyAnyValue[] limits){
			this.limits = limits;
		}
	
		@Override
		public String toString(){
			// 560 is only the builder's starting capacity. Longer output grows the builder, so the
			// number affects allocation but not content.
			StringBuilder objString = new StringBuilder(560);
			// The header names the type with its dr. prefix. Each nested value printed further
			// down starts with its own header from its own toString.
			objString.append("(dr.LicenseInfo) {\n");
			// getDynamicType and getDynamicProperty are inherited from DynamicDataImpl. In every
			// toString in this interface, they print first, before the declared fields.
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					// A null dynamic-property array prints the word null. A non-null array prints
					// a tagged, bracketed list with one element per line.
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						// Each element is turned into text by string concatenation, which yields
						// the text null for a null element instead of throwing. The text is then
						// passed through StringUtil.indent with true and prefixed by six spaces.
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							// A comma follows every element except the last. For a length of 3,
							// indexes 0 and 1 satisfy i < 2 and get a comma, while index 2 does
							// not.
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					// Every field except the last ends with a comma and a newline. The closing
					// field, limits, ends with a plain newline before the brace.
					objString.append(",\n");
			objString.append("   ").append("licenseKey = ").append(getLicenseKey()).append(",\n");
			objString.append("   ").append("editionKey = ").append(getEditionKey()).append(",\n");
			objString.append("   ").append("displayName = ").append(getDisplayName()).append(",\n");
			objString.append("   ").append("total = ").append(getTotal()).append(",\n");
			objString.append("   ").append("used = ").append(getUsed()).append(",\n");
			objString.append("   ").append("costUnit = ").append(getCostUnit()).append(",\n");
			objString.append("   ").append("productName = ").append(getProductName()).append(",\n");
			objString.append("   ").append("productVersion = ").append(getProductVersion()).append(",\n");
			// StringBuilder.append writes null for a null Integer, so a missing day count prints
			// as null rather than 0.
			objString.append("   ").append("expiryDays = ").append(getExpiryDays()).append(",\n");
			// The Calendar is printed with its own toString, not as a formatted date, so the
			// output lists the Calendar's internal fields.
			objString.append("   ").append("expiryDate = ").append(getExpiryDate()).append(",\n");
			objString.append("   ").append("addonFeatures = ");
					if(getAddonFeatures() == null){
						objString.append("null");
					}else{
						objString.append("(vim.KeyValue) [\n");
						for(int i=0;i<getAddonFeatures().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getAddonFeatures()[i], true));
							if(i < getAddonFeatures().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("limits = ");
					if(getLimits() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.KeyAnyValue) [\n");
						for(int i=0;i<getLimits().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getLimits()[i], true));
							if(i < getLimits().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					// limits is the last declared field, so this branch ends with a newline and no
					// comma.
					objString.append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	LicenseAssignment
	 * 	Represents an assignment of a license asset to a LicenseKey
	 */
	@versionClass(version0.class)
	@wsdlName("DrLicenseAssignment")
	@data
	@propertyOrder(value={"assetId", "displayName", "usage", "productName", "productVersion", "assignedKey", "inUseFeatures", "priorLicensed", "protectedVms"})
	public static class LicenseAssignment extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// assignedKey nests a full LicenseInfo rather than only the key text, so one assignment
		// carries that key's counts, expiry, add-on features and limits with it.
		public String assetId;
		public String displayName;
		// usage is a primitive int and reads 0 when the no-argument constructor is used and no
		// value is set afterwards.
		public int usage;
		public String productName;
		public String productVersion;
		public LicenseInfo assignedKey;
		// inUseFeatures is a String array whose accessors are marked @map. toString appends its
		// elements directly, without StringUtil.indent.
		public String[] inUseFeatures;
		// priorLicensed stays in @propertyOrder and in the toString output even though its
		// accessors are marked @Deprecated. As a primitive boolean it reads false until it is set.
		public boolean priorLicensed;
		// protectedVms holds KeyValue entries exactly as given. The array may be null, and
		// toString prints null for it in that case.
		public KeyValue[] protectedVms;
	
		public LicenseAssignment(){
		}
		
		// Parameters follow @propertyOrder. assignedKey and the arrays are kept by reference, so
		// the assignment and its caller share the same LicenseInfo and arrays.
		public LicenseAssignment(
			String assetId,
			String displayName,
			int usage,
			String productName,
			String productVersion,
			LicenseInfo assignedKey,
			String[] inUseFeatures,
			boolean priorLicensed,
			KeyValue[] protectedVms
		){
			this.assetId = assetId;
			this.displayName = displayName;
			this.usage = usage;
			this.productName = productName;
			this.productVersion = productVersion;
			this.assignedKey = assignedKey;
			this.inUseFeatures = inUseFeatures;
			this.priorLicensed = priorLicensed;
			this.protectedVms = protectedVms;
		}
	
		/**
		 * 	The asset id
		 *
		 * @return
		 *		assetId
		 */
		@versionClass(version0.class)
		public String getAssetId(){
			return assetId;
		}
	
		@versionClass(version0.class)
		public void setAssetId(String assetId){
			this.assetId = assetId;
		}
	
		/**
		 * 	Display Name
		 *
		 * @return
		 *		displayName
		 */
		@versionClass(version0.class)
		public String getDisplayName(){
			return displayName;
		}
	
		@versionClass(version0.class)
		public void setDisplayName(String displayName){
			this.displayName = displayName;
		}
	
		/**
		 * 	Amount of Usage
		 *
		 * @return
		 *		usage
		 */
		@versionClass(version0.class)
		public int getUsage(){
			// Returns 0 when usage was never set, the same as a real usage of zero.
			return usage;
		}
	
		@versionClass(version0.class)
		public void setUsage(int usage){
			this.usage = usage;
		}
	
		/**
		 * 	The Product Name
		 *
		 * @return
		 *		productName
		 */
		@versionClass(version0.class)
		public String getProductName(){
			return productName;
		}
	
		@versionClass(version0.class)
		public void setProductName(String productName){
			this.productName = productName;
		}
	
		/**
		 * 	The Product Version
		 *
		 * @return
		 *		productVersion
		 */
		@versionClass(version0.class)
		public String getProductVersion(){
			return productVersion;
		}
	
		@versionClass(version0.class)
		public void setProductVersion(String productVersion){
			this.productVersion = productVersion;
		}
	
		/**
		 * 	an assigned licensekey
		 *
		 * @return
		 *		assignedKey
		 */
		@optional
		@versionClass(version0.class)
		public LicenseInfo getAssignedKey(){
			// Marked @optional and may be null. toString checks for null and prints the word
			// rather than calling into a missing object.
			return assignedKey;
		}
	
		@optional
		@versionClass(version0.class)
		public void setAssignedKey(LicenseInfo assignedKey){
			this.assignedKey = assignedKey;
		}
	
		/**
		 * 	features in use
		 *
		 * @return
		 *		inUseFeatures
		 */
		@map
		@optional
		@versionClass(version0.class)
		public String[] getInUseFeatures(){
			return inUseFeatures;
		}
	
		@map
		@optional
		@versionClass(version0.class)
		public void setInUseFeatures(String[] inUseFeatures){
			this.inUseFeatures = inUseFeatures;
		}
	
		/**
		 * 	whether the asset was licensed before
		 *
		 * @return
		 *		priorLicensed
		 */
		@versionClass(version0.class)
		@Deprecated
		public boolean isPriorLicensed(){
			// Deprecated accessor that still returns the stored flag. toString calls it, so the
			// value keeps appearing in the printed dump.
			return priorLicensed;
		}
	
		@versionClass(version0.class)
		@Deprecated
		public void setPriorLicensed(boolean priorLicensed){
			this.priorLicensed = priorLicensed;
		}
	
		/**
		 * 	protected virtual machines as key-value pairs
		 *
		 * @return
		 *		protectedVms
		 */
		@map
		@optional
		@versionClass(version0.class)
		public KeyValue[] getProtectedVms(){
			return protectedVms;
		}
	
		@map
		@optional
		@versionClass(version0.class)
		public void setProtectedVms(KeyValue[] protectedVms){
			this.protectedVms = protectedVms;
		}
	
		@Override
		public String toString(){
			// 440 is only the builder's starting capacity, not a limit on the output.
			StringBuilder objString = new StringBuilder(440);
			objString.append("(dr.LicenseAssignment) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("assetId = ").append(getAssetId()).append(",\n");
			objString.append("   ").append("displayName = ").append(getDisplayName()).append(",\n");
			objString.append("   ").append("usage = ").append(getUsage()).append(",\n");
			objString.append("   ").append("productName = ").append(getProductName()).append(",\n");
			objString.append("   ").append("productVersion = ").append(getProductVersion()).append(",\n");
			objString.append("   ").append("assignedKey = ");
					if(getAssignedKey() == null){
						objString.append("null");
					}else{
						// A non-null nested LicenseInfo is printed through its own toString and
						// passed to StringUtil.indent with false. Unlike a list element, it gets
						// no six-space prefix, because it follows the field name on the same line.
						objString.append(StringUtil.indent("" + getAssignedKey(), false));
					}
					objString.append(",\n");
			objString.append("   ").append("inUseFeatures = ");
					if(getInUseFeatures() == null){
						objString.append("null");
					}else{
						// The (STRING) tag marks a list of plain strings. Each element is appended
						// unchanged, so a null element prints null and is never passed to
						// StringUtil.indent.
						objString.append("(STRING) [\n");
						for(int i=0;i<getInUseFeatures().length;i++){
							objString.append("      ").append(getInUseFeatures()[i]);
							if(i < getInUseFeatures().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("priorLicensed = ").append(isPriorLicensed()).append(",\n");
			objString.append("   ").append("protectedVms = ");
					if(getProtectedVms() == null){
						objString.append("null");
					}else{
						objString.append("(vim.KeyValue) [\n");
						for(int i=0;i<getProtectedVms().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getProtectedVms()[i], true));
							if(i < getProtectedVms().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	Operational mode
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerOperationalMode")
	public enum OperationalMode{
		/**
		 * OperationalModeInfo and Peer store the mode as a String, so their setters do not enforce
		 * these three constants.
		 */
		mode_operational,
		mode_degraded,
		mode_suspended
	}

	/**
	 * 	OperationalModeInfo
	 * 	Operational mode per key
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerOperationalModeInfo")
	@data
	@propertyOrder(value={"key", "operationalMode"})
	public static class OperationalModeInfo extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// key identifies the entry within the @map array that getOperationalModeInfo delivers.
		// Both key and mode are free text, and the no-argument constructor leaves both null.
		public String key;
		public String operationalMode;
	
		public OperationalModeInfo(){
		}
		
		public OperationalModeInfo(
			String key,
			String operationalMode
		){
			this.key = key;
			this.operationalMode = operationalMode;
		}
	
		/**
		 * 	site id
		 *
		 * @return
		 *		key
		 */
		@versionClass(version21.class)
		public String getKey(){
			return key;
		}
	
		@versionClass(version21.class)
		public void setKey(String key){
			this.key = key;
		}
	
		/**
		 * 	operational mode
		 *
		 * @return
		 *		operationalMode
		 */
		@versionClass(version21.class)
		public String getOperationalMode(){
			return operationalMode;
		}
	
		@versionClass(version21.class)
		public void setOperationalMode(String operationalMode){
			this.operationalMode = operationalMode;
		}
	
		@Override
		public String toString(){
			// 160 is only a starting size for the builder.
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.OperationalModeInfo) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			// operationalMode is the last field, so its line ends with a newline and no comma.
			objString.append("   ").append("key = ").append(getKey()).append(",\n");
			objString.append("   ").append("operationalMode = ").append(getOperationalMode()).append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	License Type.
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerLicenseType")
	public enum LicenseType{
		/**
		 * LicenseTypeInfo and Peer keep the license type as a String. valueOf on text outside
		 * these nine names throws IllegalArgumentException.
		 */
		legacy_unknown,
		legacy_eval,
		legacy_standard,
		legacy_essentials,
		legacy_enterprise,
		legacy_cloud,
		legacy_term,
		cloud_trial,
		cloud_subscription
	}

	/**
	 * 	LicenseTypeInfo
	 * 	License Type per key.
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerLicenseTypeInfo")
	@data
	@propertyOrder(value={"key", "licenseType"})
	public static class LicenseTypeInfo extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// Has the same key-plus-value shape as OperationalModeInfo. getLicenseTypeInfo delivers an
		// array of these, marked @map.
		public String key;
		public String licenseType;
	
		public LicenseTypeInfo(){
		}
		
		public LicenseTypeInfo(
			String key,
			String licenseType
		){
			this.key = key;
			this.licenseType = licenseType;
		}
	
		/**
		 * 	site id
		 *
		 * @return
		 *		key
		 */
		@versionClass(version21.class)
		public String getKey(){
			return key;
		}
	
		@versionClass(version21.class)
		public void setKey(String key){
			this.key = key;
		}
	
		/**
		 * 	licenseType
		 *
		 * @return
		 *		licenseType
		 */
		@versionClass(version21.class)
		public String getLicenseType(){
			return licenseType;
		}
	
		@versionClass(version21.class)
		public void setLicenseType(String licenseType){
			this.licenseType = licenseType;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.LicenseTypeInfo) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("key = ").append(getKey()).append(",\n");
			objString.append("   ").append("licenseType = ").append(getLicenseType()).append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	DR Feature
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerFeature")
	public enum Feature{
		/**
		 * FeatureState.feature is a String, so nothing ties it to these thirteen names at compile
		 * time.
		 */
		REPLICATION_ABR,
		REPLICATION_VVOL,
		REPLICATION_HBR,
		VM_PROTECT,
		VM_VMOTION,
		STRETCHED_STORAGE,
		DPX_TELEMETRY,
		LWD_INTEROP,
		PLAN_PRIORITY_GROUP,
		PLAN_REPROTECT,
		PLAN_PLANNED_MIGRATION,
		PLAN_FAILOVER,
		PLAN_TEST_FAILOVER
	}

	/**
	 * 	State of a single feature
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerFeatureState")
	@data
	@propertyOrder(value={"feature", "enabled"})
	public static class FeatureState extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// FeatureState has no key field of its own. It is grouped per site by SiteFeatureState and
		// listed per peer by Peer.
		public String feature;
		// enabled is a primitive boolean, so an instance made with the no-argument constructor
		// reports the feature as not enabled.
		public boolean enabled;
	
		public FeatureState(){
		}
		
		public FeatureState(
			String feature,
			boolean enabled
		){
			this.feature = feature;
			this.enabled = enabled;
		}
	
		/**
		 * 	DR feature
		 *
		 * @return
		 *		feature
		 */
		@versionClass(version21.class)
		public String getFeature(){
			// Returns the feature text as stored, without any check against the Feature constants.
			return feature;
		}
	
		@versionClass(version21.class)
		public void setFeature(String feature){
			this.feature = feature;
		}
	
		/**
		 * 	feature enabled flag
		 *
		 * @return
		 *		enabled
		 */
		@versionClass(version21.class)
		public boolean isEnabled(){
			// The reader is named isEnabled rather than getEnabled, following JavaBeans naming for
			// primitive booleans.
			return enabled;
		}
	
		@versionClass(version21.class)
		public void setEnabled(boolean enabled){
			this.enabled = enabled;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.FeatureState) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("feature = ").append(getFeature()).append(",\n");
			// enabled is appended as a boolean, which prints true or false.
			objString.append("   ").append("enabled = ").append(isEnabled()).append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	Per site feature states
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerSiteFeatureState")
	@data
	@propertyOrder(value={"key", "states"})
	public static class SiteFeatureState extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// key ties this entry to its place in the @map array that getFeatureState delivers.
		public String key;
		// states is marked @list rather than @map, which matches FeatureState having no key field.
		// A null array prints null, while an empty array prints an empty tagged list.
		public FeatureState[] states;
	
		public SiteFeatureState(){
		}
		
		public SiteFeatureState(
			String key,
			FeatureState[] states
		){
			this.key = key;
			this.states = states;
		}
	
		/**
		 * 	Site Id
		 *
		 * @return
		 *		key
		 */
		@versionClass(version21.class)
		public String getKey(){
			return key;
		}
	
		@versionClass(version21.class)
		public void setKey(String key){
			this.key = key;
		}
	
		/**
		 * 	DR feature states
		 *
		 * @return
		 *		states
		 */
		@list
		@optional
		@versionClass(version21.class)
		public FeatureState[] getStates(){
			// May return null. toString prints null in that case and a tagged list otherwise.
			return states;
		}
	
		@list
		@optional
		@versionClass(version21.class)
		public void setStates(FeatureState[] states){
			this.states = states;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.SiteFeatureState) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("key = ").append(getKey()).append(",\n");
			objString.append("   ").append("states = ");
					if(getStates() == null){
						objString.append("null");
					}else{
						objString.append("(dr.FeatureState) [\n");
						for(int i=0;i<getStates().length;i++){
							// Each FeatureState element prints through its own toString, so the
							// dump nests one header block per state inside this one.
							objString.append("      ").append(StringUtil.indent("" + getStates()[i], true));
							if(i < getStates().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	DrLicenseManagerCredentials
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerCredentials")
	@data
	public static class Credentials extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
	
		/**
		 * Credentials declares no properties. It serves as the declared type of
		 * HttpProxySpec.credentials, which can therefore hold a subclass such as
		 * UserPasswordCredentials.
		 */
		public Credentials(){
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(80);
			objString.append("(dr.Credentials) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					// With no declared fields, the dynamic-property block is the last item, so it
					// ends with a newline and no comma.
					objString.append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	DrLicenseManagerUserPasswordCredentials
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerUserPasswordCredentials")
	@data
	@propertyOrder(value={"username", "password"})
	public static class UserPasswordCredentials extends com.vmware.vim.binding.dr.LicenseManager.Credentials{
	
		private static final long serialVersionUID = 1L;
		
		// username is printed in full by toString, unlike password.
		public String username;
		// password carries @secret on both of its accessors, and toString never prints its value.
		public String password;
	
		public UserPasswordCredentials(){
		}
		
		public UserPasswordCredentials(
			String username,
			String password
		){
			this.username = username;
			this.password = password;
		}
	
		@versionClass(version21.class)
		public String getUsername(){
			return username;
		}
	
		@versionClass(version21.class)
		public void setUsername(String username){
			this.username = username;
		}
	
		@secret
		@versionClass(version21.class)
		public String getPassword(){
			// Returns the actual password text. Only toString withholds it.
			return password;
		}
	
		@secret
		@versionClass(version21.class)
		public void setPassword(String password){
			this.password = password;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.UserPasswordCredentials) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("username = ").append(getUsername()).append(",\n");
			objString.append("   ").append("password = ");
					// Only whether a password is present is shown: null when it is unset and the
					// fixed text (not shown) otherwise. An empty-string password therefore also
					// prints as (not shown).
					if(getPassword() == null){
						objString.append("null");
					}else{
						objString.append("(not shown)");
					}
					objString.append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	DrLicenseManagerHttpProxyInfo
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerHttpProxyInfo")
	@data
	@propertyOrder(value={"host", "port", "useSsl", "thumbprint"})
	public static class HttpProxyInfo extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// host is the only property here whose accessors lack @optional. port and useSsl are boxed
		// so that they can be null when not given.
		public String host;
		public Integer port;
		// useSsl has two readers, the deprecated isUseSsl and getUseSsl, and both return this same
		// field.
		public Boolean useSsl;
		public String thumbprint;
	
		public HttpProxyInfo(){
		}
		
		public HttpProxyInfo(
			String host,
			Integer port,
			Boolean useSsl,
			String thumbprint
		){
			this.host = host;
			this.port = port;
			this.useSsl = useSsl;
			this.thumbprint = thumbprint;
		}
	
		@versionClass(version21.class)
		public String getHost(){
			// Returns the host as stored. No format check is made on it here.
			return host;
		}
	
		@versionClass(version21.class)
		public void setHost(String host){
			this.host = host;
		}
	
		@optional
		@versionClass(version21.class)
		public Integer getPort(){
			return port;
		}
	
		@optional
		@versionClass(version21.class)
		public void setPort(Integer port){
			this.port = port;
		}
	
		@optional
		@versionClass(version21.class)
		@Deprecated
		public Boolean isUseSsl(){
			// Returns the same field as getUseSsl. toString calls this reader, so either reader
			// matches the printed value.
			return useSsl;
		}
	
		@optional
		@versionClass(version21.class)
		public Boolean getUseSsl(){
			return useSsl;
		}
	
		@optional
		@versionClass(version21.class)
		public void setUseSsl(Boolean useSsl){
			this.useSsl = useSsl;
		}
	
		@optional
		@versionClass(version21.class)
		public String getThumbprint(){
			return thumbprint;
		}
	
		@optional
		@versionClass(version21.class)
		public void setThumbprint(String thumbprint){
			this.thumbprint = thumbprint;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(240);
			objString.append("(dr.HttpProxyInfo) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("host = ").append(getHost()).append(",\n");
			// A null port or useSsl prints as null, because append with a null object reference
			// writes that word.
			objString.append("   ").append("port = ").append(getPort()).append(",\n");
			objString.append("   ").append("useSsl = ").append(isUseSsl()).append(",\n");
			objString.append("   ").append("thumbprint = ").append(getThumbprint()).append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	DrLicenseManagerHttpProxySpec
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerHttpProxySpec")
	@data
	@propertyOrder(value={"proxy", "credentials"})
	public static class HttpProxySpec extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// proxy's accessors lack @optional, while credentials' accessors carry it.
		// setDpxConfiguration takes a whole HttpProxySpec as its optional httpProxy argument.
		public HttpProxyInfo proxy;
		// Declared as the base Credentials type, so this field may hold a UserPasswordCredentials.
		// toString then runs the runtime type's override, which withholds the password.
		public Credentials credentials;
	
		public HttpProxySpec(){
		}
		
		public HttpProxySpec(
			HttpProxyInfo proxy,
			Credentials credentials
		){
			this.proxy = proxy;
			this.credentials = credentials;
		}
	
		@versionClass(version21.class)
		public HttpProxyInfo getProxy(){
			// Returns whatever was set, null included. The annotations are not checked by this
			// class.
			return proxy;
		}
	
		@versionClass(version21.class)
		public void setProxy(HttpProxyInfo proxy){
			this.proxy = proxy;
		}
	
		@optional
		@versionClass(version21.class)
		public Credentials getCredentials(){
			return credentials;
		}
	
		@optional
		@versionClass(version21.class)
		public void setCredentials(Credentials credentials){
			this.credentials = credentials;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.HttpProxySpec) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("proxy = ");
					if(getProxy() == null){
						objString.append("null");
					}else{
						objString.append(StringUtil.indent("" + getProxy(), false));
					}
					objString.append(",\n");
			objString.append("   ").append("credentials = ");
					if(getCredentials() == null){
						objString.append("null");
					}else{
						// String concatenation calls the runtime toString, so a
						// UserPasswordCredentials prints (not shown) instead of its password.
						objString.append(StringUtil.indent("" + getCredentials(), false));
					}
					objString.append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	DrLicenseManagerSiteDpxConfiguration
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerSiteDpxConfiguration")
	@data
	@propertyOrder(value={"key", "configuration"})
	public static class SiteDpxConfiguration extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// key links this configuration text to an entry in the @map siteDpxConfig array of
		// DpxConfiguration. The configuration is kept and printed as a plain String, with no
		// parsing here.
		public String key;
		public String configuration;
	
		public SiteDpxConfiguration(){
		}
		
		public SiteDpxConfiguration(
			String key,
			String configuration
		){
			this.key = key;
			this.configuration = configuration;
		}
	
		/**
		 * 	site id
		 *
		 * @return
		 *		key
		 */
		@versionClass(version21.class)
		public String getKey(){
			return key;
		}
	
		@versionClass(version21.class)
		public void setKey(String key){
			this.key = key;
		}
	
		@versionClass(version21.class)
		public String getConfiguration(){
			return configuration;
		}
	
		@versionClass(version21.class)
		public void setConfiguration(String configuration){
			this.configuration = configuration;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.SiteDpxConfiguration) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("key = ").append(getKey()).append(",\n");
			objString.append("   ").append("configuration = ").append(getConfiguration()).append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	DrLicenseManagerDpxConfiguration
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerDpxConfiguration")
	@data
	@propertyOrder(value={"pubKey", "siteDpxConfig"})
	public static class DpxConfiguration extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// pubKey is optional and may be null, and siteDpxConfig is a @map array of per-site
		// entries keyed by SiteDpxConfiguration.key. getDpxInfo delivers the whole object as one
		// optional value, not as an array.
		public String pubKey;
		public SiteDpxConfiguration[] siteDpxConfig;
	
		public DpxConfiguration(){
		}
		
		public DpxConfiguration(
			String pubKey,
			SiteDpxConfiguration[] siteDpxConfig
		){
			// Stores both values as given, so the array is shared with the caller rather than
			// copied.
			this.pubKey = pubKey;
			this.siteDpxConfig = siteDpxConfig;
		}
	
		@optional
		@versionClass(version21.class)
		public String getPubKey(){
			return pubKey;
		}
	
		@optional
		@versionClass(version21.class)
		public void setPubKey(String pubKey){
			this.pubKey = pubKey;
		}
	
		@map
		@optional
		@versionClass(version21.class)
		public SiteDpxConfiguration[] getSiteDpxConfig(){
			// Returns the stored array itself, not a copy.
			return siteDpxConfig;
		}
	
		@map
		@optional
		@versionClass(version21.class)
		public void setSiteDpxConfig(SiteDpxConfiguration[] siteDpxConfig){
			this.siteDpxConfig = siteDpxConfig;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.DpxConfiguration) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("pubKey = ").append(getPubKey()).append(",\n");
			objString.append("   ").append("siteDpxConfig = ");
					if(getSiteDpxConfig() == null){
						objString.append("null");
					}else{
						objString.append("(dr.SiteDpxConfiguration) [\n");
						for(int i=0;i<getSiteDpxConfig().length;i++){
							// Each site entry is printed through its own toString, including its
							// full configuration text.
							objString.append("      ").append(StringUtil.indent("" + getSiteDpxConfig()[i], true));
							if(i < getSiteDpxConfig().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	DrLicenseManagerPeer
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerPeer")
	@data
	@propertyOrder(value={"site", "licenseType", "operationalMode", "states"})
	public static class Peer extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// site is a ManagedObjectReference whose accessors name RemoteSite as the referenced type
		// through @managedObjectType. Only the reference is held, not the object it points to.
		public ManagedObjectReference site;
		// licenseType and operationalMode are Strings, as in LicenseTypeInfo and
		// OperationalModeInfo, rather than the LicenseType and OperationalMode enum types.
		public String licenseType;
		public String operationalMode;
		// states is a @list of FeatureState entries, the same shape that SiteFeatureState uses per
		// site.
		public FeatureState[] states;
	
		public Peer(){
		}
		
		public Peer(
			ManagedObjectReference site,
			String licenseType,
			String operationalMode,
			FeatureState[] states
		){
			this.site = site;
			this.licenseType = licenseType;
			this.operationalMode = operationalMode;
			this.states = states;
		}
	
		@managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
		@versionClass(version21.class)
		public ManagedObjectReference getSite(){
			// Returns the stored reference itself.
			return site;
		}
	
		@managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
		@versionClass(version21.class)
		public void setSite(ManagedObjectReference site){
			this.site = site;
		}
	
		/**
		 * 	licenseType
		 *
		 * @return
		 *		licenseType
		 */
		@versionClass(version21.class)
		public String getLicenseType(){
			return licenseType;
		}
	
		@versionClass(version21.class)
		public void setLicenseType(String licenseType){
			this.licenseType = licenseType;
		}
	
		@versionClass(version21.class)
		public String getOperationalMode(){
			return operationalMode;
		}
	
		@versionClass(version21.class)
		public void setOperationalMode(String operationalMode){
			this.operationalMode = operationalMode;
		}
	
		@list
		@optional
		@versionClass(version21.class)
		public FeatureState[] getStates(){
			return states;
		}
	
		@list
		@optional
		@versionClass(version21.class)
		public void setStates(FeatureState[] states){
			this.states = states;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(240);
			objString.append("(dr.Peer) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("site = ");
					if(getSite() == null){
						objString.append("null");
					}else{
						// A non-null reference prints through its own toString and is passed to
						// StringUtil.indent with false, as nested single objects are elsewhere in
						// this interface.
						objString.append(StringUtil.indent("" + getSite(), false));
					}
					objString.append(",\n");
			objString.append("   ").append("licenseType = ").append(getLicenseType()).append(",\n");
			objString.append("   ").append("operationalMode = ").append(getOperationalMode()).append(",\n");
			objString.append("   ").append("states = ");
					if(getStates() == null){
						objString.append("null");
					}else{
						objString.append("(dr.FeatureState) [\n");
						for(int i=0;i<getStates().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getStates()[i], true));
							if(i < getStates().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

	/**
	 * 	site to peer info
	 */
	@versionClass(version21.class)
	@wsdlName("DrLicenseManagerSitePeerInfo")
	@data
	@propertyOrder(value={"key", "peerInfo"})
	public static class SitePeerInfo extends DynamicDataImpl{
	
		private static final long serialVersionUID = 1L;
		
		// key names the entry in the @map array that getPeer delivers, and peerInfo holds that
		// entry's Peer. Both are null after the no-argument constructor.
		public String key;
		public Peer peerInfo;
	
		public SitePeerInfo(){
		}
		
		public SitePeerInfo(
			String key,
			Peer peerInfo
		){
			this.key = key;
			this.peerInfo = peerInfo;
		}
	
		/**
		 * 	site id
		 *
		 * @return
		 *		key
		 */
		@versionClass(version21.class)
		public String getKey(){
			return key;
		}
	
		@versionClass(version21.class)
		public void setKey(String key){
			this.key = key;
		}
	
		@versionClass(version21.class)
		public Peer getPeerInfo(){
			return peerInfo;
		}
	
		@versionClass(version21.class)
		public void setPeerInfo(Peer peerInfo){
			this.peerInfo = peerInfo;
		}
	
		@Override
		public String toString(){
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.SitePeerInfo) {\n");
			objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
			objString.append("   ").append("dynamicProperty = ");
					if(getDynamicProperty() == null){
						objString.append("null");
					}else{
						objString.append("(evdatix.DynamicProperty) [\n");
						for(int i=0;i<getDynamicProperty().length;i++){
							objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
							if(i < getDynamicProperty().length -1)
								objString.append(",");
							objString.append("\n");
						}
						objString.append("   ").append("]");
					}
					objString.append(",\n");
			objString.append("   ").append("key = ").append(getKey()).append(",\n");
			objString.append("   ").append("peerInfo = ");
					if(getPeerInfo() == null){
						objString.append("null");
					}else{
						// peerInfo's own toString recurses into its site and its feature states,
						// so one SitePeerInfo can print many lines.
						objString.append(StringUtil.indent("" + getPeerInfo(), false));
					}
					objString.append("\n");
			objString.append("}");
			
			return objString.toString();
		}
	}

}
