package net.calvero.workspace.windowsagent.orchestrator.servicedefinition.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names an operation of an annotated service (Verb + Noun where no name is given) and its parameters. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cmdlet {
   String OperationName() default "";

   String Verb() default "";

   String Noun() default "";

   Parameter[] Params() default {};
}
