/*
 * Translates farm session timeout settings between the stored integer timeout attributes and the
 * REST policy enums. The read transforms decode a stored integer into a policy: -1 means
 * immediate, 0 means never, and any other value means "after". The create transforms run the other
 * way: each one reads the policy that is already on the partial object and writes the stored
 * timeout. That policy attribute must therefore be populated before the create transform's set is
 * invoked.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.AbstractWriteOnlyMultiAttrTransform;
import com.vmware.vdi.rest.inventory.model.InventoryEnums.DisconnectedSessionTimeoutPolicy;
import com.vmware.vdi.rest.inventory.model.InventoryEnums.EmptySessionTimeoutPolicy;
import com.vmware.vdi.rest.inventory.model.InventoryEnums.PreLaunchSessionTimeoutPolicy;

public class FarmSessionSettingsAttrTransform {

    /**
     * Throwing here, as well as keeping the constructor private, makes even a reflective
     * instantiation fail; only the nested static classes are meant to be used.
     */
    private FarmSessionSettingsAttrTransform() {
        throw new IllegalStateException("Farm session settings attribute transforms class");
    }

    /**
     * Read-only transform that derives the disconnected-session policy from the single stored
     * timeout integer.
     */
    static class DisconnectedSessionTimeoutPolicyTransform
            extends AbstractReadOnlySingleAttrTransform<DisconnectedSessionTimeoutPolicy, Integer> {

        public DisconnectedSessionTimeoutPolicyTransform(AttrDefn<Integer> storedAttr) {
            super(storedAttr);
        }

        @Override
        protected DisconnectedSessionTimeoutPolicy get(Integer storedValue) {
            // A missing stored value is reported as NEVER, the same as a stored 0.
            if (storedValue == null) {
                return DisconnectedSessionTimeoutPolicy.NEVER;
            }

            // Example: -1 gives IMMEDIATELY, 0 gives NEVER, and any other value such as 30 or -5
            // gives AFTER.
            switch (storedValue) {
            case -1:
                return DisconnectedSessionTimeoutPolicy.IMMEDIATELY;
            case 0:
                return DisconnectedSessionTimeoutPolicy.NEVER;
            default:
                return DisconnectedSessionTimeoutPolicy.AFTER;
            }
        }
    }

    static class EmptySessionTimeoutPolicyTransform
            extends AbstractReadOnlySingleAttrTransform<EmptySessionTimeoutPolicy, Integer> {
        public EmptySessionTimeoutPolicyTransform(AttrDefn<Integer> storedAttr) {
            super(storedAttr);
        }

        @Override
        protected EmptySessionTimeoutPolicy get(Integer storedValue) {
            // There is no null branch here, so a null stored value throws NullPointerException
            // when it is unboxed for the switch. Otherwise the mapping is -1 to IMMEDIATE, 0 to
            // NEVER and anything else to AFTER.
            switch (storedValue) {
            case -1:
                return EmptySessionTimeoutPolicy.IMMEDIATE;
            case 0:
                return EmptySessionTimeoutPolicy.NEVER;
            default:
                return EmptySessionTimeoutPolicy.AFTER;
            }
        }
    }

    /**
     * Write-only transform for farm creation. The incoming value is the timeout length, but the
     * policy stored under the create-policy attribute decides what is actually stored.
     */
    static class DisconnectedSessionTimeoutCreateTransform extends AbstractWriteOnlyMultiAttrTransform<Integer> {
        public DisconnectedSessionTimeoutCreateTransform(AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public void set(DALPartialObject po, Integer value) {
            DisconnectedSessionTimeoutPolicy policy = (DisconnectedSessionTimeoutPolicy) (po
                    .get(FarmEntityDefinition.DISCONNECTED_SESSION_TIMEOUT_POLICY_CREATE));

            // A null policy throws NullPointerException at the switch. Example: AFTER with value
            // 15 stores 15, while IMMEDIATELY stores -1 whatever the value is.
            switch (policy) {

            case IMMEDIATELY:
                po.set(FarmEntityDefinition.FARM_DISCONNECT_SESSION_TIMEOUT_STORED, -1);
                break;

            case NEVER:
                po.set(FarmEntityDefinition.FARM_DISCONNECT_SESSION_TIMEOUT_STORED, 0);
                break;

            case AFTER:
                po.set(FarmEntityDefinition.FARM_DISCONNECT_SESSION_TIMEOUT_STORED, value);
                break;
            // Any other policy constant leaves the stored timeout attribute untouched.
            default:
                break;

            }
        }
    }

    /**
     * Same scheme as the disconnected create transform, applied to the empty-session timeout:
     * NEVER stores 0, IMMEDIATE stores -1 and AFTER stores the given value.
     */
    static class EmptySessionTimeoutCreateTransform extends AbstractWriteOnlyMultiAttrTransform<Integer> {
        public EmptySessionTimeoutCreateTransform(AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public void set(DALPartialObject po, Integer value) {
            EmptySessionTimeoutPolicy policy = (EmptySessionTimeoutPolicy) (po
                    .get(FarmEntityDefinition.EMPTY_SESSION_TIMEOUT_POLICY_CREATE));

            switch (policy) {
            case NEVER:
                po.set(FarmEntityDefinition.FARM_EMPTY_SESSION_TIMEOUT_STORED, 0);
                break;

            case IMMEDIATE:
                po.set(FarmEntityDefinition.FARM_EMPTY_SESSION_TIMEOUT_STORED, -1);
                break;

            case AFTER:
                po.set(FarmEntityDefinition.FARM_EMPTY_SESSION_TIMEOUT_STORED, value);
                break;
            default:
                break;
            }
        }
    }

    static class PreLaunchSessionTimeoutCreateTransform extends AbstractWriteOnlyMultiAttrTransform<Integer> {
        public PreLaunchSessionTimeoutCreateTransform(AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public void set(DALPartialObject po, Integer value) {
            PreLaunchSessionTimeoutPolicy policy = (PreLaunchSessionTimeoutPolicy) (po
                    .get(FarmEntityDefinition.PRE_LAUNCH_SESSION_TIMEOUT_POLICY_CREATE));

            // This uses an identity comparison rather than a switch, so a null policy takes the
            // else branch instead of throwing.
            if (PreLaunchSessionTimeoutPolicy.NEVER == policy) {
                po.set(FarmEntityDefinition.FARM_PRE_LAUNCH_SESSION_TIMEOUT_STORED, 0);
            } else {
                // Any policy other than NEVER stores the value, and a null value falls back to 10.
                // Example: AFTER with no value stores 10.
                po.set(FarmEntityDefinition.FARM_PRE_LAUNCH_SESSION_TIMEOUT_STORED, value == null ? 10 : value);
            }
        }
    }
}
