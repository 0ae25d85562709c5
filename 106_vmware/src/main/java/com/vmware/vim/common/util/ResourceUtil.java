package com.vmware.vim.common.util;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * A helper class for resources (e.g. files).
 *
 */
public abstract class ResourceUtil {

    /**
     * Returns a {@link File} representation of the specified {@code fileResourceName} located in
     * the same package as the specified {@code referentialClass}.
     *
     * <p/>
     * This method is internally calling {@link #getResourceFile(String)}.
     *
     * @param fileResourceName The name of the file resource
     * @param referentialClass The class based on which package, the {@code fileResourceName} should
     * be relatively located.
     * @return The obtained {@link File} object based on the provided parameters.
     * @throws IllegalArgumentException if the given file cannot be found.
     */
    public static File getResourceFile(String fileResourceName, Class<?> referentialClass)
            throws IllegalArgumentException {
        // The name is resolved under the class's package path. For example, a class in com.example
        // with "a.txt" gives "com/example/a.txt".
        String resourceFullName = getResourceFullName(fileResourceName, referentialClass);
        return getResourceFile(resourceFullName);
    }


    /**
     * Returns a {@link File} representation of the specified {@code fileResourceName} located in
     * the resources folder.
     *
     * @return A representation of the resource file as a {@link File} object.
     * @see #getResourceFile(String, Class)
     */
    public static File getResourceFile(String fileResourceName) throws IllegalArgumentException {
        try {
            // Looks the resource up through ResourceUtil's own class loader, not through the
            // loader of any referential class.
            URI resourceURI = getURL(fileResourceName).toURI();

            // toURI plus getPath decodes escapes such as %20, so a path containing spaces maps to
            // the real file name. An opaque URI, such as a resource inside a jar, has no path.
            if (resourceURI.getPath() == null) {
                throw new IllegalArgumentException(
                    String.format("Resource '%s' is not a file.", fileResourceName));
            }
            return new File(resourceURI.getPath());
        } catch (URISyntaxException e) {
            // A URL that is not a valid URI is reported as a missing resource.
            throw new IllegalArgumentException(
                String.format("Resource '%s' cannot be found.", fileResourceName));
        }
    }


    /**
     * Opens the specified {@code fileResourceName} located in the same package as the
     * specified {@code referentialClass} as a stream.
     *
     * @param fileResourceName The name of the resource
     * @param referentialClass The class whose package and class loader are used
     * @return the resource stream
     * @throws IllegalArgumentException if the resource cannot be found.
     */
    public static InputStream getResourceAsStream(String fileResourceName, Class<?> referentialClass) {
        String resourceFullName = getResourceFullName(fileResourceName, referentialClass);
        // Unlike getResourceFile, this uses the referential class's loader, so resources visible
        // only to that loader are found.
        ClassLoader cellClassLoader = referentialClass.getClassLoader();
        InputStream cellAddressBookResourceAsStream = cellClassLoader.getResourceAsStream(resourceFullName);

        // The class loader returns null for a missing resource. That null is turned into an
        // exception, so callers never get null. The caller owns the returned stream and must close
        // it.
        if (cellAddressBookResourceAsStream == null) {
            throw new IllegalArgumentException(
                    String.format("Resource '%s' cannot be found.", resourceFullName));
        }

        return cellAddressBookResourceAsStream;
    }


    /**
     * A simple resource URL getter encapsulating the
     * path null-validation and corresponding exception.
     *
     * @param resourceName the path to the resource
     * @return {@link java.net.URL}
     */
    public static URL getURL(String resourceName) {
        if (resourceName == null) {
            throw new NullPointerException("resourceName is null");
        }

        // A null result means no resource by that name is visible to ResourceUtil's class loader.
        URL configurationUrl = ResourceUtil.class.getClassLoader().getResource(resourceName);

        if (configurationUrl == null) {
            throw new IllegalArgumentException(
                    String.format("Resource '%s' cannot be found.", resourceName));
        }

        return configurationUrl;
    }


    /**
     * Builds "package/path/" + fileResourceName with dots replaced by slashes. No leading slash is
     * added, as ClassLoader lookups expect.
     */
    private static String getResourceFullName(String fileResourceName, Class<?> referentialClass) {
        if (fileResourceName == null) {
            throw new NullPointerException("resourceName is null");
        }

        if (referentialClass == null) {
            throw new NullPointerException("referentialClass is null");
        }

        String resourceFullName = referentialClass.getPackage().getName().replace('.', '/') + '/' + fileResourceName;
        return resourceFullName;
    }


    private ResourceUtil() {
        // Hidden constructor
    }
}
