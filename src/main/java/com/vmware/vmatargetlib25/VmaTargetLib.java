/*
 * Loads the native library behind target lookups and exposes static enumerate and query calls that
 * forward directly to it.
 */
package com.vmware.vmatargetlib25;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

public class VmaTargetLib {

	static 
	{
		try {
			System.setProperty("java.library.path", "/opt/vmware/vma/lib" + File.pathSeparator + System.getProperty("java.library.path"));
			// Both directories are prepended, so lib64 ends up searched before lib.
			System.setProperty("java.library.path", "/opt/vmware/vma/lib64" + File.pathSeparator + System.getProperty("java.library.path"));

			// Reset the cached search path so the updated java.library.path is honoured
			Field fieldSysPath;
			// Throws if the runtime lacks this private field; the catch only prints it, and
			// loading proceeds with the cached path.
			fieldSysPath = ClassLoader.class.getDeclaredField("sys_paths");
			fieldSysPath.setAccessible(true);
			if (fieldSysPath !=null) {
				fieldSysPath.set(System.class.getClassLoader(), null);
			}
		} catch (Exception e) {
			System.out.println("Error initializing vmatargetlib_java.");
			e.printStackTrace();
		}
		
		// Runs even if path setup failed; a missing library throws here and class initialization
		// fails.
		System.loadLibrary("vmatargetlib25_java"); 
	}

	private native static VmaTarget[] nativeEnumerateTargets() throws Exception;
	private native static VmaTarget nativeQueryTarget(String name) throws IOException;

	public static VmaTarget[] enumerateTargets() throws Exception {
		return nativeEnumerateTargets();
	}

	public static VmaTarget queryTarget(String name) throws Exception {
		return nativeQueryTarget(name);
	}
}
