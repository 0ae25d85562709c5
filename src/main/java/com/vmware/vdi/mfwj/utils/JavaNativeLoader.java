package com.vmware.vdi.mfwj.utils;

import com.vmware.vdi.logger.Logger;

/** Loads native lib from the java.library.path.
 */
public class JavaNativeLoader {
	private static Logger log = Logger.getLogger(JavaNativeLoader.class);
	public static final String PROPERTY_NAME          = "com.vmware.vdi.mfwj.nativelib";
	public static final String PROPERTY_DEFAULT_WIN   = "mfw_java";
	public static final String PROPERTY_DEFAULT_LINUX = "MessageFrameWork-utf8-md-so";

	private final static JavaNativeLoader instance = new JavaNativeLoader();
	private boolean loaded = false;

	/** Loads the JNI native lib once.
	 * The library name is taken from the PROPERTY_NAME system property,
	 * defaulting to PROPERTY_DEFAULT_WIN on Windows and PROPERTY_DEFAULT_LINUX on Linux.
	 * @throws RuntimeException if the library cannot be loaded
	 */
	public static final void loadLibrary() {
		instance.loadNative();

	}

	/**
	 * Synchronized so concurrent callers load the library at most once.
	 */
	private synchronized void loadNative() {
		if (loaded) {
			return;
		}

		// On a host that is neither Windows nor Linux, lib stays null, System.loadLibrary throws
		// NullPointerException, and it is rethrown as RuntimeException.
		String lib = null;
		if (HostUtils.isWindows()) {
			lib = System.getProperty(PROPERTY_NAME, PROPERTY_DEFAULT_WIN);
		}
		else if (HostUtils.isLinux()) {
			lib = System.getProperty(PROPERTY_NAME, PROPERTY_DEFAULT_LINUX);
		}

		try {
			System.loadLibrary(lib);
			// Set only after a successful load, so a failed load is tried again on the next call.
			loaded = true;
		}
		catch (SecurityException | UnsatisfiedLinkError | NullPointerException e) {
			log.error("Failed to load native lib: " + e.toString());
			throw new RuntimeException(e);
		}
		if (log.isDebugEnabled()) {
			log.debug("Loaded native lib: " + lib);
		}
	}
}
