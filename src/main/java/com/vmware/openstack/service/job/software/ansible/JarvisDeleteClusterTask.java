/*
 * Deletes a remote deployment through the Jarvis REST client as a synchronous call and reports the
 * outcome in a map with the keys succeed and errorMessage. jarvisSyncCall sends a delete for
 * targetName and treats a 204 reply or a 404 client error as success. Any other returned status is
 * recorded as a failure with that status in the message, and every other client error is thrown on
 * to the caller.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.service.job.software.ManagementOperation;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

public class JarvisDeleteClusterTask extends JarvisRemoteSyncCallTask {
  private static final Logger logger = Logger.getLogger(JarvisDeleteClusterTask.class);

  public JarvisDeleteClusterTask(ManagementOperation clusterOperation,String targetName) {
    super(clusterOperation, targetName);
  }

  @Override
  public Map<String, Object> jarvisSyncCall() {
    JarvisRestClient jarvisClient = new JarvisRestClient(new RestTemplate());
    Map<String, Object> result = new HashMap<String, Object>();
    // The map starts out as a failure, so succeed reads false unless one of the branches below
    // sets it to true.
    result.put("succeed", false);
    result.put("errorMessage", "");
    ResponseEntity<Void> response = null;
    logger.info("Send request to jarvis to delete the deployment.");
    try {
      response = jarvisClient.deleteDeployment(targetName);
      logger.info(" response : " + response);
      // Only 204 No Content counts as success, so a 200 reply is reported as a failure with its
      // status in errorMessage.
      if (HttpStatus.NO_CONTENT == response.getStatusCode()) {
        result.put("succeed", true);
      } else {
        result.put("succeed", false);
        result.put("errorMessage", "Unexpected response status: "
            + response.getStatusCode());
      }
    } catch (HttpClientErrorException ex) {
      // A 404 means the deployment was not found, and that still counts as deleted; any other
      // client error is rethrown.
      if (HttpStatus.NOT_FOUND != ex.getStatusCode()) {
        throw ex;
      }
      logger.info("The deployment cannot be found.");
      result.put("succeed", true);
    }
    return result;
  }

}
