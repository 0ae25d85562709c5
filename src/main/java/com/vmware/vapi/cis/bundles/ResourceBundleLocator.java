package com.vmware.vapi.cis.bundles;

import java.io.IOException;
import java.io.InputStream;

/**
 * A resource bundle (for instance a service's message catalogue) that the automation-API runtime
 * hands out: its name, size, type and content.
 */
public interface ResourceBundleLocator {

   String getName();

   long getLength();

   String getContentType();

   InputStream getInputStream() throws IOException;
}
