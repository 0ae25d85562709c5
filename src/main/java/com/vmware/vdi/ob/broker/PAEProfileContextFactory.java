package com.vmware.vdi.ob.broker;

import javax.naming.NamingException;

import net.calvero.pae.profile.model.PAEContext;

/** Completes a user's context from the broker's directory (the user's profile). */
public interface PAEProfileContextFactory {

   /** The user's context with what the directory holds for the user; the one to use from here on. */
   PAEContext loadProfileAndContext(PAEContext paeContext) throws NamingException;
}
