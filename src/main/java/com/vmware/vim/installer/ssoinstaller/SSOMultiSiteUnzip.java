/*
 * Unpacks the multisite replica zip that SSODeployment writes, then deletes the zip. The
 * constructor rejects null paths with InstallException, and doUnzip passes the zip, the entry name
 * "instance.pkg" and two targets under the destination to Unzip.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.logging.CoreLogger;

import java.io.File;

public class SSOMultiSiteUnzip {
    private String sourceZipFile;
    private String destination;
    private static final String INSTANCE_PKG = "instance.pkg";
    private static final String WEB_APPS_LOCATION = "/webapps/ims/WEB-INF/classes";
    private static CoreLogger logger = CoreLogger.getInstance();

    public SSOMultiSiteUnzip(String sourceZip, String destinationFile) throws InstallException{
       logger.info("Performing unzip operation...");
       if(sourceZip == null || destinationFile == null){
          logger.error("Could not perovide proper location to extact zip file of Multisite zip. Provide zip location is:" + sourceZip + " and destincation location is " + destinationFile);
          throw new InstallException("Could not unzip Primary MultiSite node zip file") ;
       }
       
       sourceZipFile = sourceZip;
       destination = destinationFile;
    }

    public void doUnzip() throws InstallException{
       Unzip unZip = new Unzip();
       // Targets "<destination>/utils" first, then the webapps classes directory. That second path
       // gets a double slash, because WEB_APPS_LOCATION starts with '/'.
       unZip.unzipFile(sourceZipFile, INSTANCE_PKG, destination + '/' + "utils");
       unZip.unzipFilesExcuteOneFile(sourceZipFile, INSTANCE_PKG, destination + '/' + WEB_APPS_LOCATION);
       deleteZipFile();
    }

    private void deleteZipFile() {
       // Any failure to delete is ignored.
       new File(sourceZipFile).delete();
    }
}
