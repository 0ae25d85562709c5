/*
 * Marker annotations that tag code with notes, some carrying a string reason or reference. All use
 * SOURCE retention, so the compiler discards them and they cannot be read by reflection at
 * runtime.
 */
package com.vmware.daas.cloneprep.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NgvcAnnotation {

	@Retention(RetentionPolicy.SOURCE)
	public @interface DisableJndi {
	}
	
	@Retention(RetentionPolicy.SOURCE)
	public @interface CSharpRef {
		String value();
	}
	
	@Retention(RetentionPolicy.SOURCE)
	public @interface PortingIncomplete {
		String reason() default "Porting is not yet completed.";
	}
	
	@Retention(RetentionPolicy.SOURCE)
	public @interface FixMe {
		String reason() default "Fix Me Please!!!";
	}
	
	@Retention(RetentionPolicy.SOURCE)
	public @interface VisibleForTesting {
	}
	
	@Retention(RetentionPolicy.SOURCE)
	public @interface ForTestOnly {
	}
}
