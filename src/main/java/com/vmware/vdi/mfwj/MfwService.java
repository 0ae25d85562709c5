package com.vmware.vdi.mfwj;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a message-framework service: its queue name, what it does, and the package and
 * namespaces its client bindings are generated into (a PowerShell service also names its snap-in).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MfwService {
   String Name();

   String Desc() default "";

   String JavaPackage() default "";

   String CppNamespace() default "";

   String CsNamespace() default "";

   String SnapinName() default "";
}
