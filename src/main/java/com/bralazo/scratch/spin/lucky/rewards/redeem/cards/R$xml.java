/*
 * Four XML resource IDs, numbered consecutively from 0x7f130000 in name order, each a compile-time
 * int constant.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

public final class R$xml {
    public static final int appsflyer_backup_rules = 0x7f130000;
    public static final int hyprmx_provider_paths = 0x7f130001;
    public static final int network_security_config = 0x7f130002;
    public static final int remote_config_defaults = 0x7f130003;
}
