/*
 * Converts group entries between directory attribute sets and VDMGroup objects and changes their
 * membership. A group's state is its CN plus a multi-valued member attribute. addMembers and
 * removeMembers send only member values to the inherited append and remove, so they change
 * membership without re-serializing the whole group.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VDMGroup;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamVDMGroupManager extends AdamEntityManager<VDMGroup> {


    /**
     * Multi-valued attribute holding a group's members; serialize fills it from getMemberDns, and
     * deserialize reads it back as a list.
     */
    private static final String ATTR_MEMBERS = "member";

    private AdamVDMGroupManager() {
    }


    private static final AdamVDMGroupManager instance = new AdamVDMGroupManager();

    public static AdamVDMGroupManager getInstance() {
        return instance;
    }

    @Override
    protected VDMGroup deserialize(Attributes attributes) throws ADAMServerException {
        String cn = getAttribute(attributes, "CN");
        List<String> members = getListAttr(attributes, ATTR_MEMBERS);
        VDMGroup vdmGroup = new VDMGroup(cn, members);
        return vdmGroup;
    }


    @Override
    protected String getEntityId(VDMGroup vdmGroup) {
        return vdmGroup.getId();
    }


    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("group");
    }

    @Override
    protected String getRootDir(VDIContext ctx) {
        return ctx.getGroupBaseDN();
    }

    @Override
    protected Attributes serialize(VDMGroup vdmGroup) {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_MEMBERS, vdmGroup.getMemberDns());
        return attributes;
    }


    public void addMembers(String vdmGroupId, List<String> sids, VDIContext ctx) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_MEMBERS, sids);
        // The given values go under the member attribute and are passed to append for the group
        // id, so no full group is rebuilt.
        append(ctx, vdmGroupId, attributes);
    }

    public void removeMembers(String vdmGroupId, List<String> sids, VDIContext ctx) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_MEMBERS, sids);
        // Same attribute set as addMembers, handed to remove instead, so only the listed values
        // are taken out.
        remove(ctx, vdmGroupId, attributes);
    }
}
