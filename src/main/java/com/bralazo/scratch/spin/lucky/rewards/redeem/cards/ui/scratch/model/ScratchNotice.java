/*
 * Declares an empty class with no members of any kind.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model;

public class ScratchNotice {}
