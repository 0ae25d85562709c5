package com.vmware.vr.client.impex.tool.io.request;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.PromiseImpl;
import com.vmware.vr.client.impex.tool.io.InputWaiterRequester;

/**
 * A single prompt step whose outcome is published through a promise. Only final requests carry an
 * exit status.
 */
public abstract class Request<T> {
  private final boolean _isFinal;

  private final PromiseImpl<T> _promise = new PromiseImpl<>();

  public Request(boolean isFinal) {
    this._isFinal = isFinal;
  }

  public Promise<T> getResult() {
    return _promise;
  }

  /**
   * Sets the result directly, without calling handle.
   */
  public Promise<T> resolve(T result) {
    _promise.setResult(result);
    return getResult();
  }

  public boolean isFinal() {
    return _isFinal;
  }

  /**
   * The result or error is stored in the promise first. The exception is then rethrown so the
   * caller also sees it.
   */
  public final void execute() {
    try {
      T result = handle();
      _promise.setResult(result);
    } catch (RuntimeException re) {
      _promise.setError(re);
      throw re;
    }
  }

  public InputWaiterRequester.ExitStatus getExitStatus() {
    throw new IllegalStateException("Non-final request.");
  }

  public abstract T handle();
}
