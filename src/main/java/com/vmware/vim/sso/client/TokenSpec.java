package com.vmware.vim.sso.client;

/**
 * What a token request asks for: the lifetime, whether the token is renewable, how it is
 * delegated, and how its subject is confirmed.
 */
public final class TokenSpec {

   /** How the token's subject is confirmed; DEFAULT follows the client's configuration. */
   public enum Confirmation {
      DEFAULT, NONE
   }

   /** Whether the token may be delegated, to whom, and on whose behalf it is issued. */
   public static final class DelegationSpec {
      private final boolean _delegable;
      private final String _delegateTo;
      private final SamlToken _actAsToken;

      public DelegationSpec(boolean delegable) {
         this(delegable, null);
      }

      public DelegationSpec(boolean delegable, String delegateTo) {
         _delegable = delegable;
         _delegateTo = delegateTo;
         _actAsToken = null;
      }

      /** A token issued to act as the subject of {@code actAsToken}. */
      public DelegationSpec(SamlToken actAsToken, boolean delegable) {
         _delegable = delegable;
         _delegateTo = null;
         _actAsToken = actAsToken;
      }

      public boolean isDelegable() {
         return _delegable;
      }

      public String getDelegateTo() {
         return _delegateTo;
      }

      public SamlToken getActAsToken() {
         return _actAsToken;
      }
   }

   private final long _tokenLifetime;
   private final boolean _renewable;
   private final DelegationSpec _delegationSpec;
   private final Confirmation _confirmation;

   private TokenSpec(Builder builder) {
      _tokenLifetime = builder._tokenLifetime;
      _renewable = builder._renewable;
      _delegationSpec = builder._delegationSpec;
      _confirmation = builder._confirmation;
   }

   /** @return the lifetime asked for, in seconds */
   public long getTokenLifetime() {
      return _tokenLifetime;
   }

   public boolean isRenewable() {
      return _renewable;
   }

   /** @return the delegation asked for; not delegable where none was given */
   public DelegationSpec getDelegationSpec() {
      return _delegationSpec;
   }

   public Confirmation getConfirmation() {
      return _confirmation;
   }

   public static final class Builder {
      private final long _tokenLifetime;
      private boolean _renewable;
      private DelegationSpec _delegationSpec = new DelegationSpec(false);
      private Confirmation _confirmation = Confirmation.DEFAULT;

      /** @param tokenLifetime the lifetime asked for, in seconds */
      public Builder(long tokenLifetime) {
         if (tokenLifetime <= 0) {
            throw new IllegalArgumentException("The token lifetime must be positive");
         }
         _tokenLifetime = tokenLifetime;
      }

      public Builder renewable(boolean renewable) {
         _renewable = renewable;
         return this;
      }

      public Builder delegationSpec(DelegationSpec delegationSpec) {
         _delegationSpec = delegationSpec;
         return this;
      }

      public Builder confirmation(Confirmation confirmation) {
         _confirmation = confirmation;
         return this;
      }

      public TokenSpec createTokenSpec() {
         return new TokenSpec(this);
      }
   }
}
