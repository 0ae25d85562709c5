package com.vmware.cis.data.legacysvc.session;

import com.google.common.base.Function;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang.Validate;

/**
 * Store of sessions by id, guarded by a fair read-write lock so that client code
 * needs no synchronization or lock code of its own.
 *
 * All operations performed on this store are thread safe, it is used to track login
 * sessions and therefore it also provides ways to iterate over the whole collection
 * of sessions in a thread safe manner.
 */
public final class SessionStore {

   /**
    * Fair mode hands the lock to waiting threads in roughly arrival order, so a steady stream of
    * readers does not starve updateAll or add.
    */
   private final ReadWriteLock _rwLock = new ReentrantReadWriteLock(true);
   private final Map<String, Session> _sessionById =
      new ConcurrentHashMap<String, Session>();

   /**
    * Retrieves {@code Session} from {@code SessionStore} by id.
    *
    * @param id
    *           Id of the {@code Session}, must be non null and not empty.
    * @return Session or null if not found
    * @throws IllegalArgumentException
    *            if {@code id} is null or empty
    */
  public Session get(String id) {

     // Fails with IllegalArgumentException on a null or empty id, before any lock is taken.
     Validate.notEmpty(id, "id must not be null or empty.");

     beginRead();
     try {

        return _sessionById.get(id);

     } finally {
        endRead();
     }
  }

   /**
    * Removes session by id, with no consequences if there is no such id in session
    * store.
    *
    * @return the removed session or null if session with such id doesn't exist.
    * @throws IllegalArgumentException if {@code id} is null or empty
    */
  public Session remove(String id) {

     Validate.notEmpty(id, "id must not be null or empty.");

     beginWrite();
     try {

        return _sessionById.remove(id);

     } finally {
        endWrite();
     }
  }

  /**
   * Checks if session with given id exists in the store.
   *
   * @param id Id of session to verify its existence in store.
   * @return true if session exists in store
   * @throws IllegalArgumentException if {@code id} is null or empty
   */
  public boolean exists(String id) {

     Validate.notEmpty(id, "id must not be null or empty.");

     beginRead();
     try {

        return _sessionById.containsKey(id);

     } finally {
        endRead();
     }
  }

  /**
   * Add new session to store.
   */
  public void add(Session session) {

     Validate.notNull(session, "session must not be null.");

     beginWrite();
     try {

        _sessionById.put(session.getId(), session);

     } finally {
        endWrite();
     }
  }

  /**
   * Retrieves the session identified by the input ID and passes it to the given function
   * for processing. No {@link Session} -> null.
   */
  public <T> T withSession(String id, Function<Session, T> action) {

     // The id is not validated here; a null id makes ConcurrentHashMap throw NullPointerException.
     // The action runs under the read lock, so it must not call add, remove or updateAll: a read
     // lock cannot be upgraded to a write lock, and the call would block forever.
     beginRead();
     try {

        return action.apply(_sessionById.get(id));

     } finally {
        endRead();
     }
  }

  /**
   *
   * Enables making a collective operation over session store in atomic way, all other
   * operations waits until this one finishes, basically this enables mutation operations
   * over session store.
   *
   * @param action operation to perform over session store
   * @return result of operation performed by function
   */
  public <T> T updateAll(Function<Collection<Session>, T> action) {

     beginWrite();
     try {

        // The action receives the live values view. Removals through its iterator change the
        // store, and the view must not be used after this call returns.
        return action.apply(_sessionById.values());

     } finally {
        endWrite();
     }
  }

  ////////////////////////////////
  //
  //   Read - write sync methods
  //
  ////////////////////////////////

  private void beginRead() {
     _rwLock.readLock().lock();
  }

  private void endRead() {
     _rwLock.readLock().unlock();
  }

  private void beginWrite() {
     _rwLock.writeLock().lock();
  }

  private void endWrite() {
     _rwLock.writeLock().unlock();
  }
}
