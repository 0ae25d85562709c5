package com.vmware.vdi.mfwj;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes one operation of a message-framework service: the message name it answers and what
 * it does; for a cmdlet, whether each piped object is its own message (with an end message after
 * the last), the name its result list items carry, the type of its output objects, and whether it
 * is kept out of the public command list.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MfwMethod {
   String Name();

   String Desc() default "";

   boolean SendMsgPerPipeObject() default false;

   boolean SendEndNotif() default false;

   boolean Private() default false;

   String NameOf_ListObjectName() default "";

   String OutputObjectType() default "";
}
