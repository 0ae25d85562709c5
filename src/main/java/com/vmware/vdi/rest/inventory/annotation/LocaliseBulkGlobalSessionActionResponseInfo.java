package com.vmware.vdi.rest.inventory.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a controller method returning ResponseEntity&lt;List&lt;BulkGlobalSessionActionResponseInfo&gt;&gt;
 * whose items' error keys are turned into messages in the caller's locale
 * (BulkModelLocalisationAspect).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LocaliseBulkGlobalSessionActionResponseInfo {
}
