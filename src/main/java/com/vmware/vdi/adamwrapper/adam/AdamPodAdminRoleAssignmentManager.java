/*
 * Reads and writes pod admin role assignment entries kept under the global folder base DN, as a
 * singleton. deserialize derives the role name from the stored role DN and the folder id from the
 * entry's own DN, mapping the Groups container to the root folder "/". Folder-scoped lookups and
 * the member and delete operations build their targets from a folder id, where "/" means the base
 * itself and any other folder adds an OU component. The local pod GUID is loaded once and cached
 * in the shared instance, and the local-pod queries filter on it.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamPodAdminRoleAssignment;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamPodAdminRoleAssignmentManager extends AdamEntityManager<AdamPodAdminRoleAssignment> {
	/**
	 * "/" marks the root folder: getGlobalAccessGroupRootDir and getId add no OU component for it.
	 */
	private static final String ROOT_FOLDER_ID = "/";
	//PodAdminRolAssignment attributes
    private static final String ATTR_POD_GUID = "pae-GUID";
    private static final String ATTR_ADMIN_ROLE_DN ="pae-AdminRoleDN";
    private static final String ATTR_MEMBERS = "member";
    
    private static AdamPodAdminRoleAssignmentManager instance = new AdamPodAdminRoleAssignmentManager();

    /**
     * Lazily filled by getLocalPodGuid and never cleared, so it keeps the value from the first
     * context that produced a non-null GUID.
     */
    private String localPodGUID;
	    
	private AdamPodAdminRoleAssignmentManager() { }

    @Override
    protected List<String> getObjectClass() {
       return Utility.makeStringList("pae-PodAdminRoleAssignment");
    }
    
    public static AdamPodAdminRoleAssignmentManager getInstance() {
    	return instance;
    }

	@Override
	protected String getRootDir(VDIContext ctx) {
		return ctx.getGlobalFolderBaseDN();
	}

	@Override
    protected String getEntityId(AdamPodAdminRoleAssignment folder) {
        return folder.getCn();
    }

    @Override
    protected AdamPodAdminRoleAssignment deserialize(Attributes attributes) throws ADAMServerException {
        String cn 			= getAttribute(attributes, "CN");
        String dn			= getAttribute(attributes, "DistinguishedName");
        String podGUID		= getAttribute(attributes, ATTR_POD_GUID);
        String adminRoleDN	= getAttribute(attributes, ATTR_ADMIN_ROLE_DN);
        String adminRoleName= getCN(null,adminRoleDN);	//the role name is the CN part of the full role DN
        List<String> members= getListAttr(attributes, ATTR_MEMBERS);
        // objectGUID comes back as raw bytes and is converted to a string form before being stored
        // on the assignment.
        byte[] guidBytes 	= getByteArrayAttr(attributes, "objectGUID");
        String objectGUID 	= Utility.convertToObjectGUID(guidBytes);
        // Strips the entry's own cn from its DN so that getCN yields the enclosing container.
        // Only the first literal occurrence, the entry's own cn, is removed.
        String folderId = getCN(null,dn.replaceFirst(Pattern.quote(cn + ","), ""));

        // An assignment whose enclosing container is named Groups, in any letter case, is reported
        // as sitting in the root folder.
        if ("Groups".equalsIgnoreCase(folderId)) {
            folderId = ROOT_FOLDER_ID;
        }
        
        return new AdamPodAdminRoleAssignment(cn, dn, folderId, podGUID, adminRoleDN, adminRoleName, members, objectGUID);
    }

	@Override
	protected String[] getEntityAttributes() {
		return new String[] {	"CN", "DistinguishedName", ATTR_POD_GUID, ATTR_ADMIN_ROLE_DN,
								ATTR_MEMBERS, "objectGUID"}; 
	}
	
	@Override
	protected Attributes serialize(AdamPodAdminRoleAssignment assignment) {
		Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_POD_GUID, assignment.getPodGUID());
        addAttribute(attributes, ATTR_ADMIN_ROLE_DN, assignment.getAdminRoleDN());
        // The member collection is written as one multi-valued attribute.
        addAttribute(attributes, ATTR_MEMBERS,assignment.getMembers());
		return attributes;
	}
	
	@Override
	public String getDN(VDIContext ctx, AdamPodAdminRoleAssignment entity) {
		Utility.validateArgument(ctx != null, "ctx == null");
		Utility.validateArgument(entity != null, "entity == null");
		// Returns the DN carried by the entity instead of building one from its id, so the entity
		// must have been read with its DN set.
		return entity.getDn();
	}
	
    public List<AdamPodAdminRoleAssignment> getLocalPodAssignmentsOnFolder(VDIContext ctx, String folderId) throws ADAMServerException {
    	return getPodAssignmentsOnFolder(ctx, folderId, getLocalPodGuid(ctx));
    }
    
    public String getLocalPodGuid(VDIContext ctx) throws ADAMServerException {
    	// A null result is not cached, so the lookup is retried on the next call.
    	if (null == localPodGUID) {
    		localPodGUID = AdamLMVCommonConfigManager.Factory.getInstance().getPodGUID(ctx);
    	}
    	return localPodGUID;
    }
    
    public List<AdamPodAdminRoleAssignment> getLocalPodAssignmentsOnFolder(VDIContext ctx, String folderId,  boolean cleanseConflicts) throws ADAMServerException {
		return getPodAssignmentsOnFolder(ctx, folderId, getLocalPodGuid(ctx), cleanseConflicts);
	}

	public List<AdamPodAdminRoleAssignment> getPodAssignmentsOnFolder(VDIContext ctx, String folderId, String podGUID) throws ADAMServerException {
		return getPodAssignmentsOnFolder(ctx, folderId, podGUID, true);
	}
    
	public List<AdamPodAdminRoleAssignment> getPodAssignmentsOnFolder(VDIContext ctx, String folderId, String podGUID, boolean cleanseConflicts) throws ADAMServerException {
		Utility.validateArgument(ctx != null, "ctx == null");
		String rootDir = getGlobalAccessGroupRootDir(ctx, folderId);
	    // Filters on pae-GUID equal to podGUID, so only assignments of that pod are returned; the
	    // three-argument overload passes true for cleanseConflicts.
	    Attributes filters = new BasicAttributes(ATTR_POD_GUID, podGUID, true);
	    return search(ctx, filters, null, getObjectClass(), rootDir, 2000, cleanseConflicts);
	}

	public String getGlobalAccessGroupRootDir(VDIContext ctx, String folderId) {
		String rootDir = getRootDir(ctx);
		if (folderId != null && !ROOT_FOLDER_ID.equals(folderId)) {
			// For example folderId "Sales" with a base of BASE gives "OU=Sales,BASE"; a null or
			// "/" folder leaves the base unchanged.
			rootDir =  "OU=" + folderId + "," + rootDir;
		}
		return rootDir;
	}
	
	public List<AdamPodAdminRoleAssignment> getAllAssignmentsOnFolder(VDIContext ctx, String folderId) throws ADAMServerException {
		Utility.validateArgument(ctx != null, "ctx == null");
		String rootDir = getGlobalAccessGroupRootDir(ctx, folderId);
	    // No attribute filter is passed, so assignments of every pod under the folder are
	    // returned.
	    return search(ctx, null, null, getObjectClass(), rootDir, 2000, true);
	}
	
	public void addMembers(VDIContext ctx, String id, Collection<String> members, String globalFolderId) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_MEMBERS, members);
		// The id is qualified with its folder first, so append is given the relative name of the
		// entry inside the base.
		id = getId(id, globalFolderId);
		append(ctx, id, attributes);
	}

	
	public void removeMembers(VDIContext ctx, String id, Collection<String> deleteMembers, String globalFolderId) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_MEMBERS, deleteMembers);
		id = getId(id, globalFolderId);
		remove(ctx, id, attributes);
	}

	public void removePodAdminRoleAssignment(VDIContext ctx, String id, String globalFolderId) throws ADAMServerException {
		id = getId(id, globalFolderId);
		delete(ctx, id);
	}

	public void removePodAdminRoleAssignments(VDIContext ctx, List<String> ids, String globalFolderId) throws ADAMServerException {
		List<String> assignmentIds = new ArrayList<>();
		for(String id: ids) {
			id = getId(id, globalFolderId);
			assignmentIds.add(id);
		}
		// All ids are qualified first and then removed in a single delete call.
		delete(ctx, assignmentIds);
	}

	public AdamPodAdminRoleAssignment getAdamPodAdminRoleAssignment(VDIContext ctx, String adamFolderId, String roleCn) throws ADAMServerException {
		List<AdamPodAdminRoleAssignment> assignments = getLocalPodAssignmentsOnFolder(ctx, adamFolderId);
		for(AdamPodAdminRoleAssignment assignment: assignments) {
			// Only the local pod's assignments on the folder are checked; the first whose role
			// name matches roleCn ignoring case is returned, and null if none does.
			if (assignment.getAdminRoleName().equalsIgnoreCase(roleCn))  {
				return assignment;
			}
		}
		return null;
	}
	
	public List<AdamPodAdminRoleAssignment> getAllLocalAdamPodAdminRoleAssignment(VDIContext ctx) throws ADAMServerException {
		String localPodGuid = getLocalPodGuid(ctx);
		StringBuilder sb = new StringBuilder();
		// With a local GUID of G the filter reads "(&(pae-GUID=G))" and is run as a subtree search
		// from the base, so assignments in every folder are included.
		sb.append("(&").append("(pae-GUID=").append(localPodGuid).append("))");
		return searchAdam(ctx, getRootDir(ctx), sb.toString(), Utility.getSubtreeSearchContol(), getEntityAttributes());
	}

	private String getId(String id, String globalFolderId) {
		// Unlike getGlobalAccessGroupRootDir, a null folder is not treated as root here. For
		// example id "CN=x" with folder "Sales" becomes "CN=x,OU=Sales", and with "/" stays
		// "CN=x".
		if (!ROOT_FOLDER_ID.equals(globalFolderId)) {
			id =  id +",OU=" + globalFolderId;
		}
		return id;
	}
	
	 public void replaceMembers(VDIContext vdiCtx, String id, Set<String> retainMembers, String adamGlobalFolderId) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		// The set passed to replace becomes the entry's whole member list, so members not in
		// retainMembers end up dropped.
		addAttribute(attributes, ATTR_MEMBERS, retainMembers);
		id = getId(id, adamGlobalFolderId);
		replace(vdiCtx, id, attributes);
	 }
}
