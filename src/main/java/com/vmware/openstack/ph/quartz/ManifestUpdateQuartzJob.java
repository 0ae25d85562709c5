/*
 * Fetches the remote manifest through the shared phone-home client and saves it to the file that
 * the data processing service rereads before every send, which refreshes its quota and
 * sensitive-key rules.
 */
package com.vmware.openstack.ph.quartz;

import com.vmware.openstack.ph.utils.PHConstants;
import com.vmware.openstack.ph.utils.TransmittalUtil;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

public class ManifestUpdateQuartzJob {


    /**
     * Log object.
     */
    static final Logger logger = Logger.getLogger(ManifestUpdateQuartzJob.class);


    public void execute() throws Exception {
        String manifest = TransmittalUtil.getManifest();
        String propertyFilePrefix = System.getProperty("PROPERTY_FILE_PREFIX", "");
        // The prefix is joined without adding a separator, so it must end with one; for example
        // "/etc/vio/" gives "/etc/vio/ph-manifest.json".
        File file = new File(propertyFilePrefix+ PHConstants.PHONE_HOME_MANIFEST_FILE_NAME);
        // When the fetch fails, getManifest returns an empty string, and that empty string is
        // still written over the previous file content.
        FileUtils.writeStringToFile(file, manifest);
        logger.debug("Load remote manifest succeed.");
    }

}
