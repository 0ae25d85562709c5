/*
 * Runs a Designate validation on the remote Jarvis service and returns the raw response body as a
 * string. Unlike the task classes beside it, it does not extend JarvisRemoteAsyncCallTask.
 * validate calls the client directly and returns once the response is back.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.DesignateValidatorSpec;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisValidateDesignate  {

    private static final Logger logger = Logger.getLogger(JarvisValidateDesignate.class);

    public String validate(DesignateValidatorSpec designateSpec, ClusterDeployment deployment) {
        // getAttributes must be non-null, because its toString is evaluated even when debug
        // logging is off.
        logger.debug("Run validation for cluster: "
                     + designateSpec.getClusterName()
                     + " with parameters: "
                     + designateSpec.getAttributes().toString());
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());

        ResponseEntity<String> response = ansibleClient.validateDesignate(designateSpec, deployment);
        logger.debug("Validate Designate Task's Response: " + response);

        // The body is returned as is, without checking the status code; it may be null if the
        // response has no body.
        return response.getBody();
    }
}
