/*
 * Holds the single raw resource ID, keep, as a compile-time int constant.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

public final class R$raw {
    public static final int keep = 0x7f0f0000;
}
