/*
 * Has no fields, so Gson reads any JSON object into it and keeps nothing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

public class CommonStatus {
}
