package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.QueryProfileResult;

/**
 * The {@code QueryProfileResultImpl} data object represents information about the {@code Profile}s
 * associated with an object.
 */
@SuppressWarnings("all")
public class QueryProfileResultImpl extends DynamicDataImpl implements QueryProfileResult {

    private static final long serialVersionUID = 1L;

    /**
     * Represents the {@code ServerObjectRef} of the queried object.
     */
    private ServerObjectRef object;

    /**
     * Represents Unique IDs of the {@code Profile}s associated with the object.
     */
    private ProfileId[] profileId;

    /**
     * Represents the corresponding {@code Fault} if any.
     */
    private Exception fault;

    public QueryProfileResultImpl() {

    }

    /**
     * The array is stored by reference, not copied, so later writes by the caller show through
     * getProfileId.
     */
    public QueryProfileResultImpl(ServerObjectRef object, ProfileId[] profileId, Exception fault) {

        this.object = object;
        this.profileId = profileId;
        this.fault = fault;
    }

    /**
     * @return Represents the {@code ServerObjectRef} of the queried object.
     */
    @Override
    public ServerObjectRef getObject() {

        return this.object;
    }

    /**
     * @param object Represents the {@code ServerObjectRef} of the queried object.
     */
    @Override
    public void setObject(ServerObjectRef object) {

        this.object = object;
    }

    /**
     * @return Represents Unique IDs of the {@code Profile}s associated with the object.
     */
    @Override
    public ProfileId[] getProfileId() {

        // Returns the stored array itself. Writing into it changes this result.
        return this.profileId;
    }

    /**
     * @param profileId Represents Unique IDs of the {@code Profile}s associated with the object.
     */
    @Override
    public void setProfileId(ProfileId[] profileId) {

        this.profileId = profileId;
    }

    /**
     * @return Represents the corresponding {@code Fault} if any.
     */
    @Override
    public Exception getFault() {

        return this.fault;
    }

    /**
     * @param fault Represents the corresponding {@code Fault} if any.
     */
    @Override
    public void setFault(Exception fault) {

        this.fault = fault;
    }

    /**
     * @see Object#toString()
     *
     * @return String
     */
    @Override
    public String toString() {

        // 30 * 4 = 120 chars initial capacity. The builder grows as needed.
        StringBuilder sb = new StringBuilder(30 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding."
                + "impl.pbm.profile.QueryProfileResultImpl:").append('\n');

        sb.append("object = ");
        // The object reference is printed by class name and hex hash so that its own toString is
        // not invoked. The guard avoids calling getClass() on null.
        if (this.object == null) {
            sb.append("null");
        } else {
            sb.append(this.object.getClass().getName()).append('@').append(
                    Integer.toHexString(this.object.hashCode()));
        }
        sb.append(',').append('\n');

        sb.append("profileId = ");
        // StringBuilder.append(Object) uses the array's own toString, so this shows the array type
        // and a hash, not the individual ids. A null array prints as "null".
        sb.append(this.profileId).append(',').append('\n');

        sb.append("fault = ");
        if (this.fault == null) {
            sb.append("null");
        } else {
            sb.append(this.fault.getClass().getName()).append('@').append(
                    Integer.toHexString(this.fault.hashCode()));
        }
        sb.append('\n');

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
