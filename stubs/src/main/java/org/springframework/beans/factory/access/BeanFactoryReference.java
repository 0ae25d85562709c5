/*
 * Stand-in for Spring 4's handle to a shared bean factory (removed in Spring 5, the version this
 * build pins): the identity engine's bean factory locator hands one out.
 */
package org.springframework.beans.factory.access;

import org.springframework.beans.factory.BeanFactory;

public interface BeanFactoryReference {

   BeanFactory getFactory();

   void release();
}
