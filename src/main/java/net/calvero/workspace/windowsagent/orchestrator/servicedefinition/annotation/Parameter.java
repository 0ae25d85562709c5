package net.calvero.workspace.windowsagent.orchestrator.servicedefinition.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A parameter of an operation. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Parameter {
   String Name();

   boolean Required() default false;
}
