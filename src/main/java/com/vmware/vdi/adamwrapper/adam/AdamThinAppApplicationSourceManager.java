/*
 * Keeps ThinApp application source entries in the directory through one instance built at class
 * load. serialize writes description, display name and UNC path, and deserialize reads those back
 * along with CN as the id. The disabled flag is written separately by setEnable as the inverse of
 * enabled. getForPackages turns MSI packages into their source DNs and loads those entries in one
 * list lookup, while updateAppSource and setEnable each replace attributes on a single entry found
 * by id.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.MsiPackage;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplicationSource;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.LinkedList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * DAO for ThinApp application source entries, stored under the app source base DN.
 */
public class AdamThinAppApplicationSourceManager extends AdamEntityManager<ThinAppApplicationSource> {
	
	/**
	 * UNC path of the source share, written by serialize and read back by deserialize.
	 */
	private final static String ATTR_PATH = "pae-UNCPath"; 
	/**
	 * Declared here because this class extends AdamEntityManager directly, not the ThinApp
	 * principal base.
	 */
	private final static String ATTR_DISABLED = "pae-Disabled";
		
	
	/**
	 * Created eagerly, and the private constructor below keeps it the only instance.
	 */
	private static AdamThinAppApplicationSourceManager instance = new AdamThinAppApplicationSourceManager();
	
	@Override
	protected List<String> getObjectClass() {
		return Utility.makeStringList("pae-ThinAppApplicationSource");
	}
	
	private AdamThinAppApplicationSourceManager() { }
	
	public static AdamThinAppApplicationSourceManager getInstance() {
		return instance;
	}
	
	/**
	 * Stores the inverse of enabled in pae-Disabled.
	 */
	public void setEnable(VDIContext ctx, String appSourceId, boolean enabled) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_DISABLED, !enabled);
		replace(ctx, appSourceId, attributes);
	}
	
	/**
	 * One source DN per package, duplicates kept. Packages sharing a source yield repeated DNs.
	 */
	public List<ThinAppApplicationSource> getForPackages(VDIContext ctx, List<MsiPackage> msis) throws ADAMServerException {
		// An empty package list gives an empty DN list for getByDnList.
		List<String> dns = new LinkedList<String>();  
		for(MsiPackage msi : msis) {
			// A package with no source DN adds null to the list.
			dns.add(msi.getSourceDN());
		}
		return getByDnList(ctx, dns);
	}
	
	/**
	 * Replaces description and display name together in a single modify.
	 */
	public void updateAppSource(VDIContext ctx, String appSourceId, String description, String name) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, "Description", description);
		addAttribute(attributes, "pae-DisplayName", name);
		replace(ctx, appSourceId, attributes);
	}

	@Override
	protected ThinAppApplicationSource deserialize(Attributes attributes) throws ADAMServerException {
		String id = getAttribute(attributes, "CN");
		String displayName = getAttribute(attributes, "pae-DisplayName");
		String description = getAttribute(attributes, "Description");
		String path = getAttribute(attributes, ATTR_PATH);
		boolean disabled = false;
		return new ThinAppApplicationSource(id, displayName, description,path, disabled);
	}
	
	@Override
	protected String[] getEntityAttributes() {
		// Attributes requested for each entry, where CN is what deserialize uses as the id.
		return new String[] {"CN", "pae-DisplayName", "Description", ATTR_PATH, ATTR_DISABLED
		};
	}

	@Override
	protected String getEntityId(ThinAppApplicationSource appSource) {
		return appSource.getId();
	}

	@Override
	protected String getRootDir(VDIContext ctx) {
		// Sources sit under their own base DN, apart from the application base DN used by the
		// application managers.
		return ctx.getAppSourceBaseDN();
	}

	@Override
	protected Attributes serialize(ThinAppApplicationSource entity) {
		// No CN or pae-Disabled is written here, so the id comes from getEntityId and the flag
		// only from setEnable.
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, "Description", entity.getDescription());
		addAttribute(attributes, "pae-DisplayName", entity.getDisplayName());
		addAttribute(attributes, ATTR_PATH, entity.getPath());
		return attributes;
	}

}
