/*
 * Runs the designate check through JarvisValidateDesignate and turns its string outcome into a
 * DesignateValidatorResult.
 */
package com.vmware.openstack.validation;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.DesignateValidatorResult;
import com.vmware.openstack.apitypes.DesignateValidatorSpec;
import com.vmware.openstack.service.job.software.ansible.JarvisValidateDesignate;

import org.apache.log4j.Logger;

public class DesignateValidator {
    private static final Logger logger = Logger.getLogger(DesignateValidator.class);
    private static final String SUCCESS = "SUCCESS";

    public static DesignateValidatorResult validate(DesignateValidatorSpec designateSpec, ClusterDeployment deployment) {
        logger.info("Start designate validation task");
        JarvisValidateDesignate designateValidator = new JarvisValidateDesignate();
        String res = designateValidator.validate(designateSpec, deployment);
        DesignateValidatorResult result = new DesignateValidatorResult();
        // Only the exact, case-sensitive string "SUCCESS" marks the result as validated; any other
        // returned text yields false.
        if (res.equals(SUCCESS)) {
            result.setValidated(true);
        } else {
            result.setValidated(false);
        }
        return result;
    }
}
