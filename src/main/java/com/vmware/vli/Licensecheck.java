package com.vmware.vli;

/**
 * Base class to check for validity and decode licenses
 *
 */
public class Licensecheck {
	

	/**
	 * prefix of a file scan path
	 */
	public static final String PATH_FILE_PREFIX = "file://";
	
	/**
	 * prefix of a registry scan path
	 */
	public static final String PATH_REG_PREFIX = "reg://";

	/**
	 * The prefix of a directory to scan for license files
	 */
	public static final String PATH_DIR_PREFIX = "dir://";

	private LicenseHandle _handle = new LicenseHandle();

	public boolean isDirty() {
		return _handle.isDirty();
	}
	
	public String getState(){
		// Also clears the dirty flag.
		return _handle.getState();
	}
	

	public enum Result {
		SUCCESS,
		INVALID_SERIAL,
		EXPIRED_SERIAL,
		NONE_MATCHING,		// product not found
		NONE_COMPATIBLE,  	// product version not found
		NONE_FOUND,			// general not found
		COPY_EXISTS,		// copy already exists
		NONE_UNLOCKED,		// none unlocked
		FAILURE,			// general failure
		UPGRADE_MISSING,	// upgrade missing
		UPGRADE_EXPIRES,	// upgrade maintenance expired
		SMP_LACKING,		// SMP mode lacking
		SMP_EXPIRED,		// SMP mode expired
		NO_PERMISSION,		// insufficient permission
		INVALID_OP_ONDIR,   // cannot perform an operation on a directory specifier
		UNDEFINED_FIELD,    // undefined field name
		FIELD_UNAVAILABLE,  // requested field is not found
		UNDEFINED_SECTION,  // undefined section name
		OUTOFMEMORY,        // out of heap space
		INVALID_ARGUMENT,   // one of the argument is incorrect
		CONVERSION_ERROR,   // data conversion failed
		MAX_FIELD_REACHED,  // the max number of fields to return is reached
		NO_LICSTATE,	       // no license state
	}

	// loading of system library for native static methods.
    static {
        // Runs once at class initialization; if the library cannot be loaded, initialization fails
        // and every later use of this class fails too.
        System.loadLibrary(getLibraryName());
    }

	// c functions
	
    /**
     *  Check if the serial number is valid for the requested product.
     *
     * @param serial the serial number to process
     * @param productId the requested product
     * @param ver the requested version
     * @param scanPath the path to be reviewed for products, prefixed with
     *        {@link #PATH_DIR_PREFIX}, {@link #PATH_REG_PREFIX} or {@link #PATH_FILE_PREFIX}
     * @return the license's attributes
     * @throws LicensecheckException if the serial is not valid for the product and version, or if
     * the system cannot perform the checks.
     */
    public synchronized LicenseAttr checkSerial( String serial,
                                    String productId,
                                    String ver,
                                    String scanPath ) throws LicensecheckException {
		LicenseAttr attr = new LicenseAttr();
		// Synchronized because every call shares and may update the one handle; 0 fills the thread
		// count argument.
		Result result = nativeCheck(serial, productId, ver, scanPath, 0, _handle, attr);
		switch (result) {
			case SUCCESS :
				break;
			// Only an expired serial hands its attributes to the caller; every other failure
			// carries a null licAttr.
			case EXPIRED_SERIAL:
				throw new LicensecheckException(result, attr);
			default:
				throw new LicensecheckException(result, null);
		}
		return attr;
    }

	private native Result nativeCheck(String serial, String productID, String ver,
									  String path, int unused_threadCount, LicenseHandle handle, LicenseAttr attr);


	public Licensecheck() {
	}

	public Licensecheck(String state) {
		// Expects a string from an earlier getState, so a new checker resumes that state.
		_handle.setState(state);
	}

    // get library name in regard to the os
    static String getLibraryName() {
        String osarch = System.getProperty("os.arch");

        // Any architecture name ending in "64", such as "amd64" or "aarch64", selects the 64-bit
        // library; others such as "x86" get the plain name.
        if (osarch.endsWith("64")) {
            return "vlicheck64";
        }
        else {
            return "vlicheck";
        }
    }
}
