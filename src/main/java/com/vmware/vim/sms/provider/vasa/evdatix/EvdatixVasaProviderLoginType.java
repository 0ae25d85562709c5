package com.vmware.vim.sms.provider.vasa.evdatix;

/**
 * This enum identifies the type of VASA Provider login to be attempted. There
 * are currently two supported mechanisms.
 */
public enum EvdatixVasaProviderLoginType {
   /**
    * Reordering these constants changes their ordinal() values, so add new mechanisms after the
    * last one.
    */
   LoginByUsernamePassword,
   LoginByToken
}
