/*
 * Marks a class with a numeric weight that stays readable through reflection at run time.
 */
package com.vmware.openstack.service.job;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WeightAnnotation {
   double weight();
}
