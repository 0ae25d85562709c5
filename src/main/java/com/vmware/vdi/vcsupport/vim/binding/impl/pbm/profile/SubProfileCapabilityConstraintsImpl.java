package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;

/**
 * The {@code SubProfileCapabilityConstraintsImpl} data object represents capability based constraints for a
 * {@code Profile}, expressed as a list of sub-profiles.
 */
@SuppressWarnings("all")
public class SubProfileCapabilityConstraintsImpl extends CapabilityConstraintsImpl
        implements SubProfileCapabilityConstraints {

    private static final long serialVersionUID = 1L;

    /**
     * Represents list of capability based sub-profiles corresponding to the profile.
     */
    private SubProfile[] subProfiles;

    public SubProfileCapabilityConstraintsImpl() {

    }

    /**
     * The caller's array is kept, not copied. Elements may be SubProfileImpl or
     * SubProfileWithCandidatesImpl, since the latter extends the former.
     */
    public SubProfileCapabilityConstraintsImpl(SubProfile[] subProfiles) {

        this.subProfiles = subProfiles;
    }

    /**
     * @return Represents list of capability based sub-profiles corresponding to the profile.
     */
    @Override
    public SubProfile[] getSubProfiles() {

        // Returns the stored array itself, so writes into it change this object's sub-profiles.
        return this.subProfiles;
    }

    /**
     * @param subProfiles Represents list of capability based sub-profiles corresponding to the profile.
     */
    @Override
    public void setSubProfiles(SubProfile[] subProfiles) {

        this.subProfiles = subProfiles;
    }

    /**
     * @see Object#toString()
     *
     * @return String
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder(10 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding."
                + "impl.pbm.profile.SubProfileCapabilityConstraintsImpl:").append('\n');

        sb.append("subProfiles = ");
        // Appending the array prints its type and a hash, not the sub-profiles. A null array
        // prints as "null".
        sb.append(this.subProfiles).append('\n');

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }

    /**
     * The {@code SubProfileWithCandidates} data object represents information about a sub-profile
     * along with the candidate {@code PlacementHub}s for it.
     */
    @SuppressWarnings("all")
    public static class SubProfileWithCandidatesImpl extends SubProfileImpl
            implements SubProfileWithCandidates {

        private static final long serialVersionUID = 1L;

        /**
         * Candidate hubs for the corresponding sub-profile.
         */
        private PlacementHub[] candidateHubs;

        /**
         * Leaves candidateHubs and the inherited name, capability and forceProvision all null.
         */
        public SubProfileWithCandidatesImpl() {

        }

        public SubProfileWithCandidatesImpl(String name, CapabilityInstance[] capability,
                Boolean forceProvision, PlacementHub[] candidateHubs) {

            // The superclass constructor must run first. It fills name, capability and
            // forceProvision, so only candidateHubs is set here.
            super(name, capability, forceProvision);
            this.candidateHubs = candidateHubs;
        }

        /**
         * @return Candidate hubs for the corresponding sub-profile.
         */
        @Override
        public PlacementHub[] getCandidateHubs() {

            return this.candidateHubs;
        }

        /**
         * @param candidateHubs Candidate hubs for the corresponding sub-profile.
         */
        @Override
        public void setCandidateHubs(PlacementHub[] candidateHubs) {

            this.candidateHubs = candidateHubs;
        }

        /**
         * @see Object#toString()
         *
         * @return String
         */
        @Override
        public String toString() {

            StringBuilder sb = new StringBuilder(10 * 4);
            sb.append("com.vmware.vdi.vcsupport.vim.binding."
                    + "impl.pbm.profile.SubProfileCapabilityConstraintsImpl."
                    + "SubProfileWithCandidatesImpl:").append('\n');

            sb.append("candidateHubs = ");
            // As with the other arrays, this shows the array type and a hash, not the hubs. Null
            // prints as "null".
            sb.append(this.candidateHubs).append('\n');

            // super.toString() here is SubProfileImpl's, which adds its own "inherited from"
            // section. The dump therefore nests two levels of inherited output.
            sb.append("inherited from ").append(super.toString());
            return sb.toString();
        }
    }

    /**
     * The {@code SubProfileImpl} data object represents information about a sub-profile corresponding to a profile.
     */
    @SuppressWarnings("all")
    public static class SubProfileImpl extends DynamicDataImpl implements SubProfile {

        private static final long serialVersionUID = 1L;

        /**
         * Represents the name of the sub-profile.
         */
        private String name;

        /**
         * Represents list of {@code CapabilityInstance} for the corresponding sub-profile.
         */
        private CapabilityInstance[] capability;

        /**
         * Represents whether force provisioning applies to the sub-profile.
         */
        private Boolean forceProvision;

        public SubProfileImpl() {

        }

        /**
         * forceProvision is a Boolean, so null is a third state kept apart from false. Arrays are
         * stored by reference.
         */
        public SubProfileImpl(String name, CapabilityInstance[] capability, Boolean forceProvision) {

            this.name = name;
            this.capability = capability;
            this.forceProvision = forceProvision;
        }

        /**
         * @return Represents the name of the sub-profile.
         */
        @Override
        public String getName() {

            return this.name;
        }

        /**
         * @param name Represents the name of the sub-profile.
         */
        @Override
        public void setName(String name) {

            this.name = name;
        }

        /**
         * @return Represents list of {@code CapabilityInstance} for the corresponding sub-profile.
         */
        @Override
        public CapabilityInstance[] getCapability() {

            return this.capability;
        }

        /**
         * @param capability Represents list of {@code CapabilityInstance} for the corresponding sub-profile.
         */
        @Override
        public void setCapability(CapabilityInstance[] capability) {

            this.capability = capability;
        }

        /**
         * Represents whether force provisioning applies to the sub-profile.
         * @return {@code Boolean}
         */
        @Override
        public Boolean isForceProvision() {

            // Reads the same field as getForceProvision, so both names always agree. Unboxing a
            // null result into boolean throws NullPointerException.
            return this.forceProvision;
        }

        /**
         * Represents whether force provisioning applies to the sub-profile.
         * @return {@code Boolean}
         */
        @Override
        public Boolean getForceProvision() {

            // Same value as isForceProvision. Either accessor may return null.
            return this.forceProvision;
        }

        /**
         * @param forceProvision Represents whether force provisioning applies to the sub-profile.
         */
        @Override
        public void setForceProvision(Boolean forceProvision) {

            this.forceProvision = forceProvision;
        }

        /**
         * @see Object#toString()
         *
         * @return String
         */
        @Override
        public String toString() {

            // 30 * 4 = 120 chars initial capacity. The nested class name alone takes much of it,
            // and the builder grows past it.
            StringBuilder sb = new StringBuilder(30 * 4);
            sb.append("com.vmware.vdi.vcsupport.vim.binding."
                    + "impl.pbm.profile.SubProfileCapabilityConstraintsImpl."
                    + "SubProfileImpl:").append('\n');

            sb.append("name = ");
            sb.append(this.name).append(',').append('\n');

            sb.append("capability = ");
            // The capability array prints as its type and a hash, not the instances. Null prints
            // as "null".
            sb.append(this.capability).append(',').append('\n');

            sb.append("forceProvision = ");
            // A null forceProvision prints as "null", which keeps it distinguishable from "false"
            // in the dump.
            sb.append(this.forceProvision).append('\n');

            sb.append("inherited from ").append(super.toString());
            return sb.toString();
        }
    }
}
