/*
 * Wraps an LdapContext so that each LdapContext call is forwarded to the current underlying
 * context inside a retry loop. Each call creates a fresh Retry and tries the operation. On a
 * NamingException it asks analyseException whether to give up by rethrowing, or to wait one second
 * and have the shared VDIContext reconnect this decorator before trying again. setJndiContext
 * swaps in a new underlying context and reapplies the request controls last stored by
 * setRequestControls or newInstance, so those controls carry over to the replacement. With
 * RETRY_COUNT of 1, an operation is attempted at most three times before its last exception
 * reaches the caller.
 */
package com.vmware.vdi.adamwrapper.ldap;

import com.vmware.vdi.logger.Logger;

import java.util.Hashtable;

import javax.naming.Binding;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.ExtendedRequest;
import javax.naming.ldap.ExtendedResponse;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Every overridden method follows the same loop: attempt on ctx, return on success, and hand any
 * NamingException to analyseException, which either throws or reconnects; then advance the Retry
 * and loop. Only NamingException is caught, so runtime exceptions from ctx pass straight through
 * without a retry.
 */
class VDIDirContextDecorator implements LdapContext {

   private static final Logger log = Logger.getLogger(VDIDirContextDecorator.class);
   /**
    * The current underlying context. It is replaced by setJndiContext and set to null by close.
    * Each forwarding method reads this field afresh on every loop pass, so an attempt after a
    * reconnect uses whatever context is in place by then.
    */
   private LdapContext ctx = null;
   /**
    * Shared connection owner: supplies ldapReadTimeoutMs for the timeout test and is asked to
    * reconnect this decorator between attempts.
    */
   private final VDIContext vdiCtx;
   /**
    * Controls last accepted by setRequestControls or handed to newInstance; null until one of them
    * stores a value. setJndiContext pushes this array onto each replacement context.
    */
   private Control[] requestControls;

   /**
    * Stores both references as given; no connection check happens here, so the first forwarded
    * call is what first exercises ctx.
    */
   public VDIDirContextDecorator(final LdapContext ctx,
                                 final VDIContext vdiCtx) {
      this.ctx = ctx;
      this.vdiCtx = vdiCtx;
   }

   @Override
   public void close() throws NamingException {
      // Closing is not retried. If ctx.close throws, the next line is skipped and the field keeps
      // its old context.
      ctx.close();
      // Once null, the decorator needs a new context through setJndiContext before any other
      // method is called on it.
      ctx = null;
   }

   /**
    * Swaps in a replacement context, then reapplies the stored request controls to it. The swap
    * comes first, so the new context is used even if setting the controls fails; that failure is
    * only logged at debug level and not thrown.
    */
   public void setJndiContext(final LdapContext jndiCtx) {
      this.ctx = jndiCtx;
      try {
         ctx.setRequestControls(this.requestControls);
      } catch (final NamingException e) {
         log.debug("Failed to configure request controls", e);
      }
   }

   /**
    * Per-call retry state: a countdown of remaining retries plus the start time of the current
    * attempt, which analyseException uses to measure how long the failed attempt ran.
    */
   private class Retry {

      /**
       * With 1, the countdown goes 1, 0, -1. The first and second failures still find done() false
       * and lead to a reconnect; the third failure is rethrown, so there are three attempts in
       * all.
       */
      private static final int RETRY_COUNT = 1;
      private int ct = RETRY_COUNT;
      /**
       * Taken when the Retry is built, which each method does just before its first attempt.
       */
      private long startTime = System.currentTimeMillis();

      /**
       * Called only after analyseException has returned, that is after the sleep and reconnect.
       * Resetting the start time here keeps those out of the next attempt's measured duration.
       */
      public void next() {
         ct--;
         startTime = System.currentTimeMillis();
      }

      public long getStartTime() {
         return startTime;
      }

      /**
       * True only once ct has dropped below zero, which takes two calls to next().
       */
      public boolean done() {
         return ct < 0;
      }
   }

   /**
    * Validates an exception, possibly reconnects the vdiCtx to jndiCtx
    *
    * @param e
    *           the exception to analyse
    * @param r
    *           retry state
    * @throws NamingException
    *           if the operation must not be retried
    */
   private void analyseException(final NamingException e, final Retry r) throws NamingException {
      // Checked first, so once retries are spent even a connection failure is rethrown unchanged.
      if (r.done()) {
         throw e;
      }

      // Compared by exact class rather than instanceof, so a subclass of CommunicationException or
      // ServiceUnavailableException is not treated as one of them and falls through to the timeout
      // test.
      final Class<? extends NamingException> exClass = e.getClass();

      // These two exact classes lead to a reconnect however long the attempt took.
      if ((exClass == CommunicationException.class) || (exClass == ServiceUnavailableException.class)) {
         // proceed
      } else {
         // in case of LDAP timeout we want to reconnect
         final long endTime = System.currentTimeMillis();

         // Any other exception is retried only when both conditions hold: its message contains the
         // read-timeout text, and the time since the attempt started is below
         // vdiCtx.ldapReadTimeoutMs. With a limit of 5000 ms, a timeout message after 1200 ms
         // leads to a reconnect, while the same message after 6000 ms is rethrown; so is a 1200 ms
         // failure with any other message. StringUtils.contains returns false for a null message,
         // so an exception without a message is rethrown.
         if ((endTime - r.getStartTime() < vdiCtx.ldapReadTimeoutMs) && StringUtils.contains(e.getMessage(), "LDAP response read timed out")) {
            // going to reconnect
            log.warn("Timeout was detected but operation only took " + (endTime - r.getStartTime()) + " ms");
         } else {
            // all other types of Exceptions are rethrown
            throw e;
         }
      }

      log.debug("Try to reconnect to ADAM");

      try {
         // The one-second pause comes before every reconnect, so each retry adds at least a second
         // to the operation.
         Thread.sleep(1000);
      } catch (final InterruptedException e1) {
         // An interrupt ends the retries; the flag is restored and the original exception is thrown.
         log.debug("Reconnection to ADAM interrupted: " + e);
         Thread.currentThread().interrupt();
         throw e;
      }

      // Returning normally tells the calling loop to advance its Retry and try again. Because this
      // runs inside the caller's catch block, a NamingException thrown by reconnect leaves the
      // calling method in place of the original exception.
      vdiCtx.reconnect(this);
   }

   @Override
   public void bind(final Name name, final Object obj, final Attributes attrs) throws NamingException {
      final Retry r = new Retry();

      // The loop ends only through the return on success or an exception thrown by
      // analyseException; r.next() is reached only after a reconnect.
      while (true) {
         try {
            ctx.bind(name, obj, attrs);

            // The explicit return is what leaves the loop for void operations; without it a
            // successful bind would be sent again.
            return;
         } catch (final NamingException e) {
            // Throws when the failure is not retryable or retries are spent; otherwise returns
            // after the reconnect.
            analyseException(e, r);
         }

         // Counts the retry and restarts the attempt timer before the loop reads ctx again, which
         // may now hold the context set during the reconnect.
         r.next();
      }
   }

   @Override
   public void bind(final String name, final Object obj, final Attributes attrs) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.bind(name, obj, attrs);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public DirContext createSubcontext(final Name name, final Attributes attrs) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.createSubcontext(name, attrs);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public DirContext createSubcontext(final String name, final Attributes attrs) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.createSubcontext(name, attrs);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Attributes getAttributes(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getAttributes(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Attributes getAttributes(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getAttributes(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Attributes getAttributes(final Name name, final String[] attrIds) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getAttributes(name, attrIds);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Attributes getAttributes(final String name, final String[] attrIds) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getAttributes(name, attrIds);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public DirContext getSchema(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getSchema(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public DirContext getSchema(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getSchema(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public DirContext getSchemaClassDefinition(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getSchemaClassDefinition(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public DirContext getSchemaClassDefinition(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getSchemaClassDefinition(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void modifyAttributes(final Name name, final ModificationItem[] mods) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.modifyAttributes(name, mods);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void modifyAttributes(final String name, final ModificationItem[] mods) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.modifyAttributes(name, mods);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void modifyAttributes(final Name name, final int mod_op, final Attributes attrs) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.modifyAttributes(name, mod_op, attrs);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void modifyAttributes(final String name, final int mod_op, final Attributes attrs) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.modifyAttributes(name, mod_op, attrs);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void rebind(final Name name, final Object obj, final Attributes attrs) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.rebind(name, obj, attrs);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void rebind(final String name, final Object obj, final Attributes attrs) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.rebind(name, obj, attrs);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<SearchResult> search(final Name name, final Attributes matchingAttributes) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.search(name, matchingAttributes);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<SearchResult> search(final String name, final Attributes matchingAttributes)
      throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.search(name, matchingAttributes);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<SearchResult> search(final Name name,
                                                 final Attributes matchingAttributes,
                                                 final String[] attributesToReturn) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.search(name, matchingAttributes, attributesToReturn);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<SearchResult> search(final String name,
                                                 final Attributes matchingAttributes,
                                                 final String[] attributesToReturn) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.search(name, matchingAttributes, attributesToReturn);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<SearchResult> search(final Name name,
                                                 final String filter,
                                                 final SearchControls cons) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.search(name, filter, cons);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<SearchResult> search(final String name,
                                                 final String filter,
                                                 final SearchControls cons) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.search(name, filter, cons);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<SearchResult> search(final Name name,
                                                 final String filterExpr,
                                                 final Object[] filterArgs,
                                                 final SearchControls cons) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.search(name, filterExpr, filterArgs, cons);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<SearchResult> search(final String name,
                                                 final String filterExpr,
                                                 final Object[] filterArgs,
                                                 final SearchControls cons) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.search(name, filterExpr, filterArgs, cons);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Object addToEnvironment(final String propName, final Object propVal) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.addToEnvironment(propName, propVal);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void bind(final Name name, final Object obj) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.bind(name, obj);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void bind(final String name, final Object obj) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.bind(name, obj);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Name composeName(final Name name, final Name prefix) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.composeName(name, prefix);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public String composeName(final String name, final String prefix) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.composeName(name, prefix);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Context createSubcontext(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.createSubcontext(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Context createSubcontext(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.createSubcontext(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void destroySubcontext(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.destroySubcontext(name);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void destroySubcontext(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.destroySubcontext(name);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Hashtable<?, ?> getEnvironment() throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getEnvironment();
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public String getNameInNamespace() throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getNameInNamespace();
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NameParser getNameParser(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getNameParser(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NameParser getNameParser(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getNameParser(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<NameClassPair> list(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.list(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<NameClassPair> list(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.list(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<Binding> listBindings(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.listBindings(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public NamingEnumeration<Binding> listBindings(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.listBindings(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Object lookup(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.lookup(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Object lookup(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.lookup(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Object lookupLink(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.lookupLink(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Object lookupLink(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.lookupLink(name);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void rebind(final Name name, final Object obj) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.rebind(name, obj);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void rebind(final String name, final Object obj) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.rebind(name, obj);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Object removeFromEnvironment(final String propName) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.removeFromEnvironment(propName);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void rename(final Name oldName, final Name newName) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.rename(oldName, newName);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void rename(final String oldName, final String newName) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.rename(oldName, newName);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void unbind(final Name name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.unbind(name);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void unbind(final String name) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.unbind(name);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public ExtendedResponse extendedOperation(final ExtendedRequest request) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.extendedOperation(request);
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Control[] getConnectControls() throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getConnectControls();
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Control[] getRequestControls() throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getRequestControls();
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public Control[] getResponseControls() throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            return ctx.getResponseControls();
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public LdapContext newInstance(final Control[] requestControls) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            // Check the connection is OK before creating the new instance.
            this.ctx.getAttributes("");

            // If the attempt above is successful then go ahead and return a new instance.
            final LdapContext newInstance = this.ctx.newInstance(requestControls);
            // The child is wrapped in its own decorator sharing the same vdiCtx, so calls on it
            // also retry and reconnect.
            final VDIDirContextDecorator result = new VDIDirContextDecorator(newInstance, vdiCtx);
            // The constructor does not take the controls, so they are stored directly;
            // setJndiContext on the child can then reapply them.
            result.requestControls = requestControls;
            return result;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void reconnect(final Control[] connCtls) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            ctx.reconnect(connCtls);

            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

   @Override
   public void setRequestControls(final Control[] requestControls) throws NamingException {
      final Retry r = new Retry();

      while (true) {
         try {
            this.ctx.setRequestControls(requestControls);
            // Stored only after ctx accepts the controls, so a failed attempt never leaves the
            // field holding controls the context rejected.
            this.requestControls = requestControls;
            return;
         } catch (final NamingException e) {
            analyseException(e, r);
         }

         r.next();
      }
   }

}
