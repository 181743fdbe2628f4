/*
 * Marker interface with no methods; UserAccount implements it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.session.model;

public interface Account {
}
