package com.vmware.ph.upload;

import java.io.File;
import java.io.InputStream;

import com.vmware.ph.common.net.ProxySettings;

/**
 * Sends one stream to one upload server; a failure is thrown as a RuntimeException.
 */
public interface Uploader {

   void uploadStream(InputStream streamToUpload, File destFile, boolean shouldCreateFolder,
         ProxySettings proxySettings);
}
