package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ReconfigOutcome;

/**
 * This class provides information about the outcome of a reconfigure task corresponding to
 * a {@code Profile}.
 */
@SuppressWarnings("all")
public class ReconfigOutcomeImpl extends DynamicDataImpl implements ReconfigOutcome {

    /**
     * Changing this value makes previously serialized ReconfigOutcomeImpl instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Represents the corresponding {@code ServerObjectRef} for which the outcome is being reported here.
     */
    private ServerObjectRef entity;

    /**
     * Represents Managed Object ID of the reconfigure task for the corresponding {@code ServerObjectRef}.
     */
    private String taskMoid;

    /**
     * Represents the corresponding {@code Fault} if any.
     */
    private Exception fault;

    public ReconfigOutcomeImpl() {

    }

    /**
     * All three arguments are stored as given, with no null checks and no check that taskMoid and
     * fault agree.
     */
    public ReconfigOutcomeImpl(ServerObjectRef entity, String taskMoid, Exception fault) {

        this.entity = entity;
        this.taskMoid = taskMoid;
        this.fault = fault;
    }

    /**
     * @return Represents the corresponding {@code ServerObjectRef} for which the outcome is being reported here.
     */
    @Override
    public ServerObjectRef getEntity() {

        return this.entity;
    }

    /**
     * @param entity Represents the corresponding {@code ServerObjectRef} for which the outcome is being reported here.
     */
    @Override
    public void setEntity(ServerObjectRef entity) {

        this.entity = entity;
    }

    /**
     * @return Represents Managed Object ID of the reconfigure task for the corresponding {@code ServerObjectRef}.
     */
    @Override
    public String getTaskMoid() {

        return this.taskMoid;
    }

    /**
     * @param taskMoid Represents Managed Object ID of the reconfigure task for the corresponding
     * {@code ServerObjectRef}.
     */
    @Override
    public void setTaskMoid(String taskMoid) {

        this.taskMoid = taskMoid;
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

        // 30 * 4 = 120 chars is only an initial size. Longer output simply grows the builder.
        StringBuilder sb = new StringBuilder(30 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding."
                + "impl.pbm.profile.ReconfigOutcomeImpl:").append('\n');

        sb.append("entity = ");
        // The entity is printed by class name and hex hash code rather than its own toString. The
        // null branch prevents a NullPointerException from getClass().
        if (this.entity == null) {
            sb.append("null");
        } else {
            sb.append(this.entity.getClass().getName()).append('@').append(
                    Integer.toHexString(this.entity.hashCode()));
        }
        sb.append(',').append('\n');

        sb.append("taskMoid = ");
        // taskMoid is a plain string, so a null value prints as "null".
        sb.append(this.taskMoid).append(',').append('\n');

        sb.append("fault = ");
        if (this.fault == null) {
            sb.append("null");
        } else {
            sb.append(this.fault.getClass().getName()).append('@').append(
                    Integer.toHexString(this.fault.hashCode()));
        }
        // The fault line ends without a comma because it is the last own field before the
        // inherited part.
        sb.append('\n');

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
