/*
 * Adds nothing to BaseResponse, so a reply parsed into it exposes only code and message through
 * getters.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

public class EmptyResponse extends BaseResponse {
}
