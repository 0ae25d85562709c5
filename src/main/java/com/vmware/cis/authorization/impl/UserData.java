/*
 * Per-principal record with a full-access flag, an invalid flag and an atomic reference count.
 * Because the invalid flag is volatile, a change is seen by other threads without locking.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.core.Principal;

import java.util.concurrent.atomic.AtomicInteger;

class UserData {

   private final Principal _principal;
   private final AtomicInteger _refCount;
   private final boolean _fullAccess;
   private volatile boolean _invalid;

   public UserData(Principal principal, boolean fullAccess) {
      _principal = principal;
      _refCount = new AtomicInteger(0);
      _fullAccess = fullAccess;
      _invalid = false;
   }
   
   public void setInvalid(boolean invalid) {
      _invalid = invalid;
   }
   
   public boolean isInvalid() {
      return _invalid;
   }
   
   public Principal getPrincipal() {
      return _principal;
   }

   public boolean isFullAccess() {
      return _fullAccess;
   }

   public int getRef() {
      return _refCount.get();
   }

   /**
    * Overwrites the count outright, unlike incRef and decRef.
    */
   public void setRef(int refCount) {
      _refCount.set(refCount);
   }

   public void incRef() {
      _refCount.incrementAndGet();
   }

   /**
    * True only when this decrement lands exactly on zero, e.g. from 1. From 0 the count goes to -1
    * and the method returns false.
    */
   public boolean decRef() {
      return (_refCount.decrementAndGet() == 0);
   }
}
