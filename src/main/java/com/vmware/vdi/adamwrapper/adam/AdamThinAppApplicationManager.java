/*
 * Reads and writes ThinApp application entries in the directory through one instance created when
 * the class loads. Each setter builds a case-insensitive attribute set and hands it to the
 * inherited append, remove or replace call. Those calls add values to, delete values from, or
 * overwrite the attribute on the entry named by the app id. serialize and deserialize map between
 * ThinAppApplication objects and entry attributes, and deserialize also loads the application's
 * MSI package through the MSI package manager. Server, member and enable operations come from the
 * shared base class.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.MsiPackage;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplicationGroup;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * DAO for ThinApp application entries
 */
public class AdamThinAppApplicationManager extends AdamThinAppApplicationPrincipalManager<ThinAppApplication>{

	/**
	 * Multi-valued attribute holding the DNs of the MSI packages the application references;
	 * addMsis, removeMsis, setMsis and getUsesMsi all act on this one attribute.
	 */
	private final static String ATTR_MSI = "pae-Packages";
	private final static String ATTR_PRODUCT_CODE = "pae-MSIProductCode";
	private final static String ATTR_PRESENTATION_TYPE = "pae-ThinAppPresentationType";
	private final static String ATTR_CURRENT_VERSION = "pae-ThinAppMSIProductVersion";
	private final static String ATTR_INSTALL_DIR = "pae-ThinAppInstallationDirectory";
	/**
	 * Name-value pairs of per-application options; setNotes keeps the notes inside this attribute
	 * under the APP_NOTES key rather than in an attribute of their own.
	 */
	private final static String ATTR_THINAPP_OPTIONS = "pae-ThinAppOptions";
	private final static String ATTR_LICENSED_COUNT = "pae-ThinAppLicensedCount";

	private final static String APP_NOTES = "AppNotes";

	/**
	 * With the private constructor this is the only instance; getDynamicSettings also reaches the
	 * manager through getInstance rather than this.
	 */
	private static AdamThinAppApplicationManager instance = new AdamThinAppApplicationManager();

	private AdamThinAppApplicationManager() { }

	public static AdamThinAppApplicationManager getInstance( ) {
		return instance;
	}
	
	/**
	 * Adds the given MSI DNs to the values already on the entry instead of overwriting them;
	 * setMsis is the overwriting form.
	 */
	public void addMsis(VDIContext ctx, String appId, List<String> msis) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_MSI, msis);
		append(ctx, appId, attributes);
	}
	
	/**
	 * Deletes only the listed MSI DNs from the entry and leaves any other package DNs in place.
	 */
	public void removeMsis(VDIContext ctx, String appId, List<String> msis) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_MSI, msis);
		remove(ctx, appId, attributes);
	}
	
	public void setMsis(VDIContext ctx, String appId, List<String> msiDNs) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_MSI, msiDNs);
		replace(ctx, appId, attributes);
	}
		
	public void setDisplayName(VDIContext ctx, String appId, String displayName) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, "pae-DisplayName", displayName);
		replace(ctx, appId, attributes);
	}
	
	public void setLicensingCount(VDIContext ctx, String appId, int count) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_LICENSED_COUNT, count);
		replace(ctx, appId, attributes);
	}

	/**
	 * Saves the notes under the AppNotes key of the ThinApp options.
	 */
	public void setNotes(VDIContext ctx, String appId, String notes) throws ADAMServerException{
		// Read-modify-write: the whole options map is fetched, the AppNotes key is set, and the
		// full map is written back with replace, so the other option keys survive the overwrite.
		// When the stored application has no options map, no notes are added and the null map is
		// passed on to addAttribute.
		Attributes attributes = new BasicAttributes(true);
		Map<String, String> dynamicSettings = getDynamicSettings(ctx, appId);

		if (dynamicSettings != null){
			dynamicSettings.put(APP_NOTES, notes);
		}
		addAttribute(attributes, ATTR_THINAPP_OPTIONS, dynamicSettings);
		replace(ctx,appId,attributes);
	}
	
	public Map<String,String> getDynamicSettings(VDIContext ctx, String appId) throws ADAMServerException {
		// Loads the full entry by id just to return its options map; setNotes edits the map
		// returned here before writing it back.
		ThinAppApplication app = getInstance().getById(ctx, appId);	
		return app.getDynamicSettings();
	}
	
	/**
	 * @return ThinApp applications that reference specified MSI
	 */
	public List<ThinAppApplication> getUsesMsi(VDIContext ctx, String msiDN) throws ADAMServerException {
		// Matches every entry whose pae-Packages values include msiDN, so an application listing
		// several MSIs is found by any one of them.
		Attributes filter = new BasicAttributes(true);
		addAttribute(filter, ATTR_MSI, msiDN);
		return search(ctx, filter, null);
	}
	
	public List<ThinAppApplication> getForApplicationGroups(VDIContext ctx, List<ThinAppApplicationGroup> groups) throws ADAMServerException {
		// Concatenates the application DNs of every group in order; a DN shared by two groups
		// appears twice in the list given to getByDnList.
		List<String> dns = new LinkedList<String>();  
		for(ThinAppApplicationGroup grp : groups) {
			dns.addAll(grp.getAppDNs());
		}
		return getByDnList(ctx, dns);
	}

	/**
	 * The unchecked cast assumes getNvpAttr returns a HashMap for the options attribute.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected ThinAppApplication deserialize(Attributes attributes)
			throws ADAMServerException {
		String id = getAttribute(attributes, "CN");
		String displayName = getAttribute(attributes, "pae-DisplayName");
		String description = getAttribute(attributes, "Description");
		boolean disabled = getBoolAttr(attributes, ATTR_DISABLED);
		List<String> msis = getListAttr(attributes, ATTR_MSI);
		List<String> members = getListAttr(attributes, ATTR_USERSIDS);
		List<String> serverDNs = getListAttr(attributes, ATTR_SERVERS_FULL);
		List<String> streamingServerDNs = getListAttr(attributes, ATTR_SERVERS_STREAM);
		String presentationType = getAttribute(attributes, ATTR_PRESENTATION_TYPE);
		HashMap<String,String> dynamicSettings = (HashMap<String,String>)getNvpAttr(attributes, ATTR_THINAPP_OPTIONS);
		String installDir = getAttribute(attributes, ATTR_INSTALL_DIR);
		int licenseCount = getIntAttr(attributes, ATTR_LICENSED_COUNT);
		 
		//Only the first MSI is used; a ThinApp application is expected to have a single MSI.
		VDIContext ctx = VDIContext.getDefaultContext();

		MsiPackage msiPackage = null;
		// deserialize receives no context, so it takes the default one itself, and the finally
		// block releases it whether or not the MSI lookup throws.
		try {
			msiPackage =AdamMsiPackageManager.getInstance().getByDN(ctx, msis.get(0));
		}finally{
			VDIContext.release(ctx);
		}
		
		ThinAppApplication thinApp = new ThinAppApplication(id, displayName, description,
				disabled, msis, members, serverDNs, streamingServerDNs,
				dynamicSettings, presentationType, installDir, msiPackage);
		
		// The licensed count is not a constructor argument, so it is set on the object after
		// construction.
		thinApp.setLicensedCount(licenseCount);
		
		return thinApp;
	}
	
	@Override
	protected String[] getEntityAttributes() {
		// Every attribute that serialize writes appears here, together with CN.
		return new String[] {"CN", "pae-DisplayName", "Description", ATTR_DISABLED, ATTR_PRODUCT_CODE,
				ATTR_PRESENTATION_TYPE, ATTR_INSTALL_DIR, ATTR_THINAPP_OPTIONS,
				ATTR_CURRENT_VERSION, ATTR_USERSIDS, ATTR_SERVERS_FULL,
				ATTR_SERVERS_STREAM, ATTR_MSI,ATTR_LICENSED_COUNT
		};
	}

	@Override
	protected String getEntityId(ThinAppApplication app) {
		return app.getId();
	}
	
	@Override
	protected List<String> getObjectClass() {
		return Utility.makeStringList("pae-ThinAppApplication");
	}

	@Override
	protected String getRootDir(VDIContext ctx) {
		return ctx.getAppBaseDN();
	}
	
	@Override
	protected Attributes serialize(ThinAppApplication entity) {
		// Builds the full attribute set for an entry: user SIDs go through buildMemberAttributes
		// and the options map is turned into name-value pairs by getNVPsFromMap, the form that
		// getNvpAttr reads in deserialize.
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, "Description", entity.getDescription());
		addAttribute(attributes, "pae-DisplayName", entity.getDisplayName());
		addAttribute(attributes, ATTR_DISABLED, entity.isDisabled());
		addAttribute(attributes, ATTR_USERSIDS, Utility.buildMemberAttributes(entity.getUserSids()));
		addAttribute(attributes, ATTR_SERVERS_FULL, entity.getServerDNs());
		addAttribute(attributes, ATTR_SERVERS_STREAM, entity.getStreamingServerDNs());
		addAttribute(attributes, ATTR_MSI, entity.getMsiDNs());
		addAttribute(attributes, ATTR_PRODUCT_CODE, entity.getProductCode());
		addAttribute(attributes, ATTR_PRESENTATION_TYPE, entity.getPresentationType());
		addAttribute(attributes, ATTR_CURRENT_VERSION, entity.getCurrentVersion());
		addAttribute(attributes, ATTR_INSTALL_DIR, entity.getInstallDir());
		addAttribute(attributes, ATTR_THINAPP_OPTIONS, Utility.getNVPsFromMap(entity.getDynamicSettings()));
		addAttribute(attributes, ATTR_LICENSED_COUNT, entity.getLicensedCount());
		return attributes;
	}
	
	/**
	 * Returns a null-value App Id that can be used for special-cases where we need to use a
	 * null value (or a GUID) for the id.
	 */
	public String getNullAppId(){
		// Both halves of the UUID are zero, so every call returns the same string and results can
		// be compared with equals.
		return new UUID(0,0).toString();
	}
}
