/*
 * Derives three display properties for virtual machines and vApps from their managedBy source
 * property: a "managed by" label and 16- and 32-pixel icons. The constructor registers this
 * adapter for both types, declaring each property as derived from that type's managedBy path.
 * getProperties turns each object with a managedBy value into a ManagementInfo, groups them by
 * server GUID to fetch all servers' extensions in one call, attaches the matching extension and
 * entity info, then builds one result item per object with only the requested properties. The
 * extension manager proxy is injected through the setter; while it is unset, labels fall back to
 * the extension key and icons are null.
 */
package com.vmware.vsphere.client.vcextension.impl;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.ext.ManagedEntityInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.DerivedPropertyData;
import com.vmware.vise.data.query.DerivedPropertyInfo;
import com.vmware.vise.data.query.DerivedPropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.vcextension.RemoteImageManager;
import com.vmware.vsphere.client.vcextension.RemoteImageSpec;
import com.vmware.vsphere.client.vcextension.common.VcExtensionManagerProxy;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ManagedByPropertyProvider implements DerivedPropertyProviderAdapter {
	
	private static final String PROPERTY_MANAGED_BY_16 = "managedByIcon16";
	private static final String PROPERTY_MANAGED_BY_32 = "managedByIcon32";	
    private static final String PROPERTY_MANAGED_INFO = "managedByInfo";

    /**
     * Maps each supported managed type to the path of its managedBy source property; its keys also
     * decide which types are registered.
     */
    private static final Map<Class<?>, String> MANAGEDBY_PROPERTY_BY_SUPPORTED_TYPE;
    static {
        MANAGEDBY_PROPERTY_BY_SUPPORTED_TYPE = new HashMap<Class<?>, String>();
        MANAGEDBY_PROPERTY_BY_SUPPORTED_TYPE.put(VirtualMachine.class, "config.managedBy");
        MANAGEDBY_PROPERTY_BY_SUPPORTED_TYPE.put(VirtualApp.class, "vAppConfig.managedBy");
    }

    /**
     * The same three names are both the plain and the derived properties of every registered type.
     */
    private static final String[] SUPPORTED_PROPERTIES = new String[] { PROPERTY_MANAGED_BY_16, PROPERTY_MANAGED_BY_32, PROPERTY_MANAGED_INFO };

    private static final Log _logger = LogFactory.getLog(ManagedByPropertyProvider.class);
    
    /**
     * Optional; while null, getProperties skips the extension lookup entirely.
     */
    private VcExtensionManagerProxy _extensionManager;

	/**
	 * Hold companion data used to compile the property value from source
	 * properties.
	 */
	private class ManagementInfo {
		public ManagedObjectReference managedObject;

		public ManagedByInfo managedByInfo;
		/**
		 * Filled later in addExtensionInfo from the vCenter service URL, not at construction;
		 * stays null when no extension manager is set, which makes both icon getters return null.
		 */
		public String extensionHost;

		// The following members are filled later
		public Extension extension;
		public ManagedEntityInfo managedEntityInfo;
	}	


    /**
     * Registration passes this adapter out before setExtensionManagerProxy can run, so early
     * requests behave as if no manager is set; dataService is checked but not kept.
     */
    public ManagedByPropertyProvider(DataServiceExtensionRegistry registry,
              DataService dataService) {

        Validate.notNull(registry, "extension registry null");
        Validate.notNull(dataService, "data service null");

        registry.registerDataAdapter(this, getProvidedTypeInfos());
    }


    public VcExtensionManagerProxy getExtensionManagerProxy() {
        return _extensionManager;
    }

    public void setExtensionManagerProxy(VcExtensionManagerProxy extensionManager) {
        this._extensionManager = extensionManager;
    }

    /**
     * Builds one TypeInfo per map key, so two in all; their order follows HashMap iteration and is
     * not fixed.
     */
    private TypeInfo[] getProvidedTypeInfos() {
        List<TypeInfo> typeInfos = new ArrayList<TypeInfo>();


        for (Class<?> type : MANAGEDBY_PROPERTY_BY_SUPPORTED_TYPE.keySet()) {
            TypeInfo typeInfo = new TypeInfo();
            typeInfo.type = type.getSimpleName();
            typeInfo.properties = SUPPORTED_PROPERTIES;
            typeInfo.derivedProperties = getDerivedPropertyInfos(MANAGEDBY_PROPERTY_BY_SUPPORTED_TYPE.get(type));
            typeInfos.add(typeInfo);
        }

        return ArrayUtil.toArray(typeInfos, TypeInfo.class);
    }

    /**
     * For "vAppConfig.managedBy" this yields three entries, one per supported property, each
     * naming that single path as its source.
     */
    private DerivedPropertyInfo[] getDerivedPropertyInfos(String sourceProperty) {
        List<DerivedPropertyInfo> derivedPropertyInfos = new ArrayList<DerivedPropertyInfo>();
        for (String propertyName : SUPPORTED_PROPERTIES) {
            DerivedPropertyInfo derivedInfo = new DerivedPropertyInfo();
            derivedInfo.propertyName = propertyName;
            derivedInfo.sourcePropertyNames = new String[] { sourceProperty };
            derivedPropertyInfos.add(derivedInfo);
        }

        return derivedPropertyInfos.toArray(new DerivedPropertyInfo[derivedPropertyInfos.size()]);
    }

	@Override
	public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
		ValidationUtil.paramsNotNull(propertyRequest);

		Object[] objects = propertyRequest.objects;
		PropertySpec[] properties = propertyRequest.properties;

		// No objects or no property specs means an empty result rather than an error.
		if (ArrayUtil.isNullOrEmpty(objects) || ArrayUtil.isNullOrEmpty(properties)) {
			_logger.warn("Property provider adapter got a null or empty list of properties or objects");
			return ResultUtil.newEmptyResultSet();
		}

		DerivedPropertyData derivedPropertyData = propertyRequest.derivedPropertyData;

		Map<Object, Map<String, Object>> sourcePropertyValues = derivedPropertyData.getSourcePropertyValuesByObject();
		List<ResultItem> results = new ArrayList<ResultItem>();
		Set<String> propertyNames = getPropertyNames(properties);

		// Collect the managedby objects
		List<ManagementInfo> infos = new ArrayList<ManagementInfo>();
		for (Object obj : objects) {
			// Objects with no source values get no result item at all.
			Map<String, Object> sourcePropertyValuesMap = sourcePropertyValues.get(obj);
			if (sourcePropertyValuesMap == null) {
				continue;
			}
			ManagedObjectReference objRef = (ManagedObjectReference) obj;

			Class<?> managedType = ManagedObjectUtil.getType(objRef);
			String propertyName = MANAGEDBY_PROPERTY_BY_SUPPORTED_TYPE.get(managedType);

			// A null managedBy value means the object is not managed, so it is dropped and
			// produces no result item.
			ManagedByInfo managedByInfo = getPropertyValue(sourcePropertyValuesMap, propertyName);
			if (managedByInfo != null) {
				ManagementInfo inf = new ManagementInfo();
				inf.managedObject = objRef;
				inf.managedByInfo = managedByInfo;
				infos.add(inf);
			}// else: just add nothing, no exception or such.
		}

		// Load actual extension information from vCenter.
		if (_extensionManager == null) {
			_logger.debug("No ExtensionManager available");
		} else {
			getExtensionInfo(infos);
		}

		// Build result
		for (ManagementInfo managedByObject : infos) {
			// Only warns when a lookup actually ran; without a manager every extension is null by
			// design.
			if (_extensionManager != null && managedByObject.extension == null) {
				_logger.warn(managedByObject.managedObject + " specifies a managedBy relation to an extension with the key " + managedByObject.managedByInfo.extensionKey
						+ " but no such extension is registered");
			}

			// Every remaining info yields one item, even when its extension was not found.
			ResultItem item = getResultItem(managedByObject, propertyNames);
			results.add(item);
		}

		ResultSet result = new ResultSet();
		result.items = ArrayUtil.toArray(results, ResultItem.class);
		return result;
	}

    @SuppressWarnings("unchecked")
    private static <T> T getPropertyValue(Map<String, Object> propertyValuesMap, String propName) {
    	// The cast is unchecked, so a wrong type only fails at the caller's assignment.
    	return (T) propertyValuesMap.get(propName);
    }

    /**
     * Flattens all specs into one set, so a name requested twice is handled once.
     */
    private Set<String> getPropertyNames(PropertySpec[] properties) {
        Set<String> propertyNames = new HashSet<String>();
        for (PropertySpec spec : properties) {
            for (String propertyName : spec.propertyNames) {
                propertyNames.add(propertyName);
            }
        }
        return propertyNames;
    }

	/**
	 * Example: three infos, two on GUID A and one on B, give a map with two keys holding lists of
	 * sizes two and one.
	 */
	private Map<String, List<ManagementInfo>> splitByServerGuid(List<ManagementInfo> infos) {
		Map<String, List<ManagementInfo>> result = new HashMap<String, List<ManagementInfo>>();
		for (ManagementInfo info : infos) {
			String serverGuid = info.managedObject.getServerGuid();
			if (!result.containsKey(serverGuid)) {
				result.put(serverGuid, new ArrayList<ManagementInfo>());
			}
			result.get(serverGuid).add(info);
		}
		return result;
	}

	private void getExtensionInfo(List<ManagementInfo> infos) {
		assert _extensionManager != null : "null extensionmanager proxy";

		Map<String, List<ManagementInfo>> objectsByServer = splitByServerGuid(infos);

		// One call covers every server GUID instead of a lookup per object.
		Map<String, List<Extension>> extensionsByServerGuid = _extensionManager.getAllExtensionsForServers(objectsByServer.keySet());

		for (String serverGuid : objectsByServer.keySet()) {
			List<ManagementInfo> managedByObjects = objectsByServer.get(serverGuid);
			// Note: It is important to check for nullity here, the extension
			// might not be available.
			Collection<Extension> serverExtensions = extensionsByServerGuid.get(serverGuid);
			addExtensionInfo(managedByObjects, serverGuid, serverExtensions);
		}
	}


	
	private void addExtensionInfo(List<ManagementInfo> infos, String serverGuid, Collection<Extension> serverExtensions) {
		assert infos != null;

		// The service for the GUID supplies the URL whose host replaces "*" in icon URLs.
		VcService vcService = VimSessionUtil.getService(serverGuid);
		Map<String, Extension> extensionsByKey = new HashMap<String, Extension>();
		if (serverExtensions != null) {
			for (Extension extension : serverExtensions) {
				// Indexes extensions by key; a repeated key keeps the later entry.
				extensionsByKey.put(extension.key, extension);
			}
		}
		URI vcUri = URI.create(vcService.getServiceUrl());
		for (ManagementInfo info : infos) {
			assert info.managedByInfo != null && info.managedObject != null;
			Extension managingExtension = extensionsByKey.get(info.managedByInfo.extensionKey);

			// Set before the null check, so even objects whose extension is missing carry the
			// host.
			info.extensionHost = vcUri.getHost();

			if (managingExtension == null) {
				// The info keeps a null extension, which later makes the label fall back to the
				// key.
				_logger.error("The managed-by info on the object " + info.managedObject + " refers to an extension that is unavailable.");
				continue;
			}

			info.extension = managingExtension;
			// Find the right ManagedEntityInfo - the one matching the same type.
			if (managingExtension.managedEntityInfo != null) {
				for (ManagedEntityInfo mei : managingExtension.managedEntityInfo) {
					// Matches on the managedBy type; if several entries share it, the last one
					// wins because the loop does not stop.
					if (mei.type.equals(info.managedByInfo.type)) {
						info.managedEntityInfo = mei;
					}
				}
			}
		}
	}

	
	/**
	 * Create a result item from a ManagedbyObject (populated by all stored
	 * information). Only items asked for by propertyNames will be included.
	 * 
	 * @param info
	 *            Source information
	 * @param requestedProperties
	 *            What properties does the user need?
	 * @return A ResultItem, never null.
	 */
	private ResultItem getResultItem(ManagementInfo info, Set<String> requestedProperties) {
		assert info != null;

		ArrayList<PropertyValue> propertyValues = new ArrayList<PropertyValue>();

		// Each of the three properties is added only when requested, so the item may hold none of
		// them.
		if (requestedProperties.contains(PROPERTY_MANAGED_INFO)) {
			String mbInfoString = getManagedByInfoString(info);
			PropertyValue property = ResultUtil.newProperty(PROPERTY_MANAGED_INFO, mbInfoString, info.managedObject);
			propertyValues.add(property);
		}

		if (requestedProperties.contains(PROPERTY_MANAGED_BY_16)) {
			RemoteImageSpec image16 = getManagedBy16ImageSpec(info);
			PropertyValue property = ResultUtil.newProperty(PROPERTY_MANAGED_BY_16, image16, info.managedObject);
			propertyValues.add(property);
		}
	
		if (requestedProperties.contains(PROPERTY_MANAGED_BY_32)) {
			RemoteImageSpec image32 = getManagedBy32ImageSpec(info);
			PropertyValue property = ResultUtil.newProperty(PROPERTY_MANAGED_BY_32, image32, info.managedObject);
			propertyValues.add(property);
		}

		ResultItem result = new ResultItem();
		result.resourceObject = info.managedObject;
		result.properties = ArrayUtil.toArray(propertyValues, PropertyValue.class);
		return result;
	}
	
	
	/**
	 * Get the string to be shown for the "managed by" label. 
	 * 
	 * @param info
	 *            Source information
	 * @return A string for display, or null.
	 * 
	 */
	private String getManagedByInfoString(ManagementInfo info) {
		if (info == null || info.managedByInfo == null) {
			return null;
		}
		// With no resolved extension, whether through a missing manager or an unknown key, the raw
		// key is shown instead of a label.
		if (info.extension == null) {
			// If we don't know the name of the extension at this point we'll
			// show the extensionKey.
			_logger.debug("Unable to find extension with key '"+ 
					info.managedByInfo.extensionKey +
					"' - returning extension key instead of name");
			
			return info.managedByInfo.extensionKey;
		}
				
		return info.extension.description.label;
	}

	
	private RemoteImageSpec getManagedBy16ImageSpec(ManagementInfo info) {
        // Needs both the host and the matching entity info; without either there is no URL to
        // build.
        if (info == null || info.extensionHost == null || info.managedEntityInfo == null) {
            return null;
        }

        //prefer small images
        if(info.managedEntityInfo.smallIconUrl != null && !info.managedEntityInfo.smallIconUrl.isEmpty()) {
			// Every "*" in the URL pattern becomes the vCenter host, then the image is requested
			// at 16 by 16.
			String url = info.managedEntityInfo.smallIconUrl.replace("*", info.extensionHost);
			RemoteImageSpec ris = RemoteImageManager.getInstance().getResized(url, 16, 16);
			// A null resize result falls through to the full-size icon URL instead of giving up.
			if(ris != null) {
				return ris;
			}
		}

		if(info.managedEntityInfo.iconUrl != null && !info.managedEntityInfo.iconUrl.isEmpty()) {

			String url = info.managedEntityInfo.iconUrl.replace("*", info.extensionHost);
			RemoteImageSpec ris = RemoteImageManager.getInstance().getResized(url, 16, 16);

			// Returned even when null, since there is no further fallback.
			return ris;
		}

		return null;		
	}	

	/**
	 * Uses only the full-size iconUrl; the small icon is never scaled up to 32 by 32.
	 */
	private RemoteImageSpec getManagedBy32ImageSpec(ManagementInfo info) {
		if (info == null || info.extensionHost == null || info.managedEntityInfo == null) {
			return null;
		}

		if (info.managedEntityInfo.iconUrl != null && !info.managedEntityInfo.iconUrl.isEmpty()) {
			String url = info.managedEntityInfo.iconUrl.replace("*", info.extensionHost);
			return RemoteImageManager.getInstance().getResized(url, 32, 32);
	
		}

		return null;
	}
	
}
